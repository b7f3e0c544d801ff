package de.tellero.sai.client;

import de.dravozo.Capabilities;
import de.dravozo.ConnectionConfiguration;
import de.dravozo.ConnectionListener;
import de.dravozo.DataElement;
import de.dravozo.DataListener;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.DravozoClientAsync;
import de.dravozo.DravozoException;
import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.discovery.DiscoveryManager;
import de.dravozo.discovery.ServiceDescription;
import de.dravozo.gen.DravozoFunction;
import de.dravozo.gen.DravozoObject;
import de.dravozo.util.DataObjectAccess;
import de.dravozo.util.DravozoService;
import de.tellero.sai.AbsChargingAirPressure;
import de.tellero.sai.AccIsActive;
import de.tellero.sai.AcceleratorKickDown;
import de.tellero.sai.AcceleratorPosition;
import de.tellero.sai.BlinkingState;
import de.tellero.sai.BrakePressure;
import de.tellero.sai.Car_vehicleInformation;
import de.tellero.sai.Car_vehicleState;
import de.tellero.sai.Clutch;
import de.tellero.sai.CoastingIsActive;
import de.tellero.sai.ConsumptionLongTermGeneral;
import de.tellero.sai.ConsumptionShortTermGeneral;
import de.tellero.sai.Context_States;
import de.tellero.sai.CoolantTemperature;
import de.tellero.sai.CurrentConsumptionPrimary;
import de.tellero.sai.CurrentConsumptionSecondary;
import de.tellero.sai.CurrentGear;
import de.tellero.sai.CurrentOutputPower;
import de.tellero.sai.CurrentTorque;
import de.tellero.sai.CycleConsumptionPrimary;
import de.tellero.sai.CycleConsumptionSecondary;
import de.tellero.sai.DisplayNightDesign;
import de.tellero.sai.DriverIsBraking;
import de.tellero.sai.EcoHMI_Event;
import de.tellero.sai.EcoHMI_Score;
import de.tellero.sai.EngineSpeed;
import de.tellero.sai.EngineTypes;
import de.tellero.sai.ExAc_Resources;
import de.tellero.sai.FuelLevelState;
import de.tellero.sai.FuelWarningPrimaryTank;
import de.tellero.sai.FuelWarningSecondaryTank;
import de.tellero.sai.GearTransmissionMode;
import de.tellero.sai.GearboxOilTemperature;
import de.tellero.sai.LateralAcceleration;
import de.tellero.sai.LongTermConsumptionPrimary;
import de.tellero.sai.LongTermConsumptionSecondary;
import de.tellero.sai.LongitudinalAcceleration;
import de.tellero.sai.MaxChargingAirPressure;
import de.tellero.sai.MaxOutputPower;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.MediaBrowser_FollowMode;
import de.tellero.sai.MediaBrowser_ListState;
import de.tellero.sai.MediaBrowser_Path;
import de.tellero.sai.MediaBrowser_PathCurrentTrack;
import de.tellero.sai.Media_AvailableSources;
import de.tellero.sai.Media_PlayMode;
import de.tellero.sai.Media_PlayerState;
import de.tellero.sai.Media_Track;
import de.tellero.sai.Nav_Altitude;
import de.tellero.sai.Nav_CurrentPosition;
import de.tellero.sai.Nav_GeoPosition;
import de.tellero.sai.Nav_GuidanceDestination;
import de.tellero.sai.Nav_GuidanceRemaining;
import de.tellero.sai.Nav_GuidanceState;
import de.tellero.sai.Nav_Heading;
import de.tellero.sai.Nav_LastDestinations;
import de.tellero.sai.OilLevel;
import de.tellero.sai.OilTemperature;
import de.tellero.sai.OutsideTemperature;
import de.tellero.sai.Powermeter;
import de.tellero.sai.Radio_AMPresets;
import de.tellero.sai.Radio_AMStations;
import de.tellero.sai.Radio_AvailableBands;
import de.tellero.sai.Radio_DABEnsembles;
import de.tellero.sai.Radio_DABPresets;
import de.tellero.sai.Radio_DABServiceComponent;
import de.tellero.sai.Radio_DABServices;
import de.tellero.sai.Radio_FMPresets;
import de.tellero.sai.Radio_FMStations;
import de.tellero.sai.Radio_FrequencyRanges;
import de.tellero.sai.Radio_TA;
import de.tellero.sai.Radio_Text;
import de.tellero.sai.Radio_Tuner;
import de.tellero.sai.RecommendedGear;
import de.tellero.sai.RecuperationLevel;
import de.tellero.sai.RelChargingAirPressure;
import de.tellero.sai.ResultException;
import de.tellero.sai.SPI_ConnectedDevice;
import de.tellero.sai.SeatHeater_zone1;
import de.tellero.sai.SeatHeater_zone2;
import de.tellero.sai.ShortTermConsumptionPrimary;
import de.tellero.sai.ShortTermConsumptionSecondary;
import de.tellero.sai.Sound_BalanceFader;
import de.tellero.sai.Sound_BalanceFaderSetup;
import de.tellero.sai.Sound_Volume;
import de.tellero.sai.Sound_VolumeSetup;
import de.tellero.sai.System_DayNight;
import de.tellero.sai.System_HMISkin;
import de.tellero.sai.System_Language;
import de.tellero.sai.System_ProximityRecognition;
import de.tellero.sai.System_RestrictionMode;
import de.tellero.sai.System_UnitDistance;
import de.tellero.sai.System_activeSource;
import de.tellero.sai.TankLevelPrimary;
import de.tellero.sai.TankLevelSecondary;
import de.tellero.sai.TotalDistance;
import de.tellero.sai.UnitDateFormat;
import de.tellero.sai.UnitPressure;
import de.tellero.sai.UnitTemperature;
import de.tellero.sai.UnitTimeFormat;
import de.tellero.sai.VehicleDate;
import de.tellero.sai.VehicleIdenticationNumber;
import de.tellero.sai.VehicleSpeed;
import de.tellero.sai.VehicleTime;
import de.tellero.sai.WheelAngle;
import de.tellero.sai.YawRate;

import org.apache.commons.net.util.SubnetUtils;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * SAI client on top of the asynchronous DRAVOZO client. It connects either to a fixed address or to
 * a service found by discovery, and registers itself as its own connection listener.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService, DiscoveryListener, ConnectionListener {
	
	/**
	 * This is in milliseconds, as it is passed straight to Timer.schedule.
	 */
	private static int RECONNECT_DELAY = 3000;
	/**
	 * This is the upper bound on failed-connect counts; the retries stop once it is reached.
	 */
	private static int RECONNECT_COUNT = 4;
	
	/**
	 * These strings are sent as object and command names and must match the service's names
	 * exactly, including case.
	 */
	public static final String URL_SYSTEM_DAYNIGHT = "System_DayNight";
	public static final String URL_SYSTEM_LANGUAGE = "System_Language";
	public static final String URL_SYSTEM_PROXIMITYRECOGNITION = "System_ProximityRecognition";
	public static final String URL_SYSTEM_UNITDISTANCE = "System_UnitDistance";
	public static final String URL_SYSTEM_RESTRICTIONMODE = "System_RestrictionMode";
	public static final String URL_SYSTEM_HMISKIN = "System_HMISkin";
	public static final String URL_SEATHEATER_ZONE1 = "seatHeater_zone1";
	public static final String URL_SEATHEATER_ZONE2 = "seatHeater_zone2";
	public static final String URL_CAR_VEHICLESTATE = "Car_vehicleState";
	public static final String URL_CAR_VEHICLEINFORMATION = "Car_vehicleInformation";
	public static final String URL_RADIO_AMSTATIONS = "Radio_AMStations";
	public static final String URL_RADIO_FMSTATIONS = "Radio_FMStations";
	public static final String URL_RADIO_DABSERVICES = "Radio_DABServices";
	public static final String URL_RADIO_DABENSEMBLES = "Radio_DABEnsembles";
	public static final String URL_RADIO_FREQUENCYRANGES = "Radio_FrequencyRanges";
	public static final String URL_RADIO_AVAILABLEBANDS = "Radio_AvailableBands";
	public static final String URL_MEDIA_AVAILABLESOURCES = "Media_AvailableSources";
	public static final String URL_MEDIABROWSER_LISTSTATE = "MediaBrowser_ListState";
	public static final String URL_MEDIABROWSER_PATH = "MediaBrowser_Path";
	public static final String URL_MEDIABROWSER_PATHCURRENTTRACK = "MediaBrowser_PathCurrentTrack";
	public static final String URL_MEDIABROWSER_FOLLOWMODE = "MediaBrowser_FollowMode";
	public static final String URL_MEDIA_PLAYERSTATE = "Media_PlayerState";
	public static final String URL_MEDIA_TRACK = "Media_Track";
	public static final String URL_MEDIA_PLAYMODE = "Media_PlayMode";
	public static final String URL_NAV_GEOPOSITION = "Nav_GeoPosition";
	public static final String URL_NAV_HEADING = "Nav_Heading";
	public static final String URL_NAV_ALTITUDE = "Nav_Altitude";
	public static final String URL_NAV_LASTDESTINATIONS = "Nav_LastDestinations";
	public static final String URL_NAV_CURRENTPOSITION = "Nav_CurrentPosition";
	
	public static final String URL_EXAC_GETTOKEN = "ExAc_GetToken";
	public static final String URL_EXAC_TOUCHTOKEN = "ExAc_TouchToken";
	public static final String URL_EXAC_RELEASETOKEN = "ExAc_ReleaseToken";
	public static final String URL_EXAC_RESOURCES = "ExAc_Resources";
	public static final String URL_CONTEXT_STATES = "Context_States";

	public static final String URL_ACCISACTIVE = "accIsActive";
	public static final String URL_BLINKINGSTATE = "blinkingState";
	public static final String URL_COASTINGISACTIVE = "coastingIsActive";
	public static final String URL_FUELLEVELSTATE = "fuelLevelState";
	public static final String URL_FUELWARNINGPRIMARYTANK = "fuelWarningPrimaryTank";
	public static final String URL_FUELWARNINGSECONDARYTANK = "fuelWarningSecondaryTank";
	public static final String URL_RECUPERATIONLEVEL = "recuperationLevel";
	public static final String URL_ENGINETYPES = "engineTypes";
	public static final String URL_CLUTCH = "clutch";
	public static final String URL_CURRENTTORQUE = "currentTorque";
	public static final String URL_OILTEMPERATURE = "oilTemperature";
	public static final String URL_COOLANTTEMPERATURE = "coolantTemperature";
	public static final String URL_LATERALACCELERATION = "lateralAcceleration";
	public static final String URL_LONGITUDINALACCELERATION = "longitudinalAcceleration";
	public static final String URL_TOTALDISTANCE = "totalDistance";
	public static final String URL_ACCELERATORKICKDOWN = "acceleratorKickDown";
	public static final String URL_ACCELERATORPOSITION = "acceleratorPosition";
	public static final String URL_GEARBOXOILTEMPERATURE = "gearboxOilTemperature";
	public static final String URL_CYCLECONSUMPTIONPRIMARY = "cycleConsumptionPrimary";
	public static final String URL_LONGTERMCONSUMPTIONSECONDARY = "longTermConsumptionSecondary";
	public static final String URL_CYCLECONSUMPTIONSECONDARY = "cycleConsumptionSecondary";
	public static final String URL_YAWRATE = "yawRate";
	public static final String URL_BRAKEPRESSURE = "brakePressure";
	public static final String URL_ENGINESPEED = "engineSpeed";
	public static final String URL_LONGTERMCONSUMPTIONPRIMARY = "longTermConsumptionPrimary";
	public static final String URL_SHORTTERMCONSUMPTIONPRIMARY = "shortTermConsumptionPrimary";
	public static final String URL_GEARTRANSMISSIONMODE = "gearTransmissionMode";
	public static final String URL_CURRENTOUTPUTPOWER = "currentOutputPower";
	public static final String URL_DRIVERISBRAKING = "driverIsBraking";
	public static final String URL_TANKLEVELPRIMARY = "tankLevelPrimary";
	public static final String URL_OUTSIDETEMPERATURE = "outsideTemperature";
	public static final String URL_WHEELANGLE = "wheelAngle";
	public static final String URL_SHORTTERMCONSUMPTIONSECONDARY = "shortTermConsumptionSecondary";
	public static final String URL_POWERMETER = "powermeter";
	public static final String URL_VEHICLETIME = "vehicleTime";
	public static final String URL_VEHICLEIDENTICATIONNUMBER = "vehicleIdenticationNumber";
	public static final String URL_TANKLEVELSECONDARY = "tankLevelSecondary";
	public static final String URL_DISPLAYNIGHTDESIGN = "displayNightDesign";
	public static final String URL_VEHICLEDATE = "vehicleDate";
	public static final String URL_UNITTIMEFORMAT = "unitTimeFormat";
	public static final String URL_UNITPRESSURE = "unitPressure";
	public static final String URL_UNITTEMPERATURE = "unitTemperature";
	public static final String URL_UNITDATEFORMAT = "unitDateFormat";
	public static final String URL_MAXOUTPUTPOWER = "maxOutputPower";
	public static final String URL_ECOHMI_SCORE = "EcoHMI_Score";
	public static final String URL_CONSUMPTIONSHORTTERMGENERAL = "consumptionShortTermGeneral";
	public static final String URL_RELCHARGINGAIRPRESSURE = "relChargingAirPressure";
	public static final String URL_ABSCHARGINGAIRPRESSURE = "absChargingAirPressure";
	public static final String URL_MAXCHARGINGAIRPRESSURE = "maxChargingAirPressure";
	public static final String URL_RECOMMENDEDGEAR = "recommendedGear";
	public static final String URL_ECOHMI_EVENT = "EcoHMI_Event";
	public static final String URL_VEHICLESPEED = "vehicleSpeed";
	public static final String URL_CONSUMPTIONLONGTERMGENERAL = "consumptionLongTermGeneral";
	public static final String URL_CURRENTGEAR = "currentGear";
	public static final String URL_OILLEVEL = "oilLevel";
	public static final String URL_CURRENTCONSUMPTIONPRIMARY = "currentConsumptionPrimary";
	public static final String URL_CURRENTCONSUMPTIONSECONDARY = "currentConsumptionSecondary";
	
	public static final String URL_MEDIA_PLAY = "Media_Play";
	public static final String URL_MEDIA_PAUSE = "Media_Pause";
	public static final String URL_MEDIA_PREVIOUSTRACK = "Media_PreviousTrack";
	public static final String URL_MEDIA_NEXTTRACK = "Media_NextTrack";
	public static final String URL_MEDIA_SWITCHSOURCE = "Media_SwitchSource";
	public static final String URL_MEDIA_SETTRACKTIME = "Media_SetTrackTime";
	public static final String URL_MEDIA_SETPLAYMODE = "Media_SetPlayMode";
	public static final String URL_MEDIABROWSER_SETSOURCE = "MediaBrowser_SetSource";
	public static final String URL_MEDIABROWSER_FOLLOWMODEON = "MediaBrowser_FollowModeOn";
	public static final String URL_MEDIABROWSER_FOLLOWMODEOFF = "MediaBrowser_FollowModeOff";
	public static final String URL_MEDIABROWSER_GETLIST = "MediaBrowser_GetList";
	public static final String URL_MEDIABROWSER_CHANGEFOLDER = "MediaBrowser_ChangeFolder";
	public static final String URL_MEDIABROWSER_PLAY = "MediaBrowser_Play";
	
	public static final String URL_RADIO_FREQUENCYINCREASE = "Radio_FrequencyIncrease";
	public static final String URL_RADIO_FREQUENCYDECREASE = "Radio_FrequencyDecrease";
	public static final String URL_RADIO_AMPRESETS = "Radio_AMPresets";
	public static final String URL_RADIO_FMPRESETS = "Radio_FMPresets";
	public static final String URL_RADIO_DABPRESETS = "Radio_DABPresets";
	public static final String URL_RADIO_SEEKFORWARD = "Radio_SeekForward";
	public static final String URL_RADIO_SEEKBACKWARD = "Radio_SeekBackward";
	public static final String URL_RADIO_STATIONPREVIOUS = "Radio_StationPrevious";
	public static final String URL_RADIO_STATIONNEXT = "Radio_StationNext";
	public static final String URL_RADIO_TUNEFREQUENCY = "Radio_TuneFrequency";
	public static final String URL_RADIO_TUNESTATION = "Radio_TuneStation";
	public static final String URL_RADIO_ACTIVATEBAND = "Radio_ActivateBand";
	public static final String URL_RADIO_PRESETSTORE = "Radio_PresetStore";
	public static final String URL_RADIO_PRESETDELETE = "Radio_PresetDelete";
	public static final String URL_RADIO_TUNER = "Radio_Tuner";
	
	public static final String URL_SPI_ACTIVATEAUDIO = "SPI_ActivateAudio";
	public static final String URL_SPI_CONNECTEDDEVICE = "SPI_ConnectedDevice";
	
	public static final String URL_NAV_GUIDANCEDESTINATION = "Nav_GuidanceDestination";
	public static final String URL_NAV_GUIDANCEREMAINING = "Nav_GuidanceRemaining";
	public static final String URL_NAV_GPXIMPORT = "Nav_GpxImport";
	public static final String URL_NAV_GUIDANCESTATE = "Nav_GuidanceState";
	public static final String URL_NAV_RESOLVELASTDESTINATION = "Nav_ResolveLastDestination";
	public static final String URL_NAV_RESOLVEADDRESS = "Nav_ResolveAddress";
	public static final String URL_NAV_STARTGUIDANCE = "Nav_StartGuidance";
	public static final String URL_NAV_STOPGUIDANCE = "Nav_StopGuidance";
	public static final String URL_SOUND_SETBALANCEFADER = "Sound_SetBalanceFader";
	public static final String URL_SOUND_BALANCEFADER = "Sound_BalanceFader";
	public static final String URL_SOUND_VOLUME = "Sound_Volume";
	public static final String URL_SOUND_INCREASEVOLUME = "Sound_IncreaseVolume";
	public static final String URL_SOUND_DECREASEVOLUME = "Sound_DecreaseVolume";
	public static final String URL_SOUND_MUTE = "Sound_Mute";
	public static final String URL_SOUND_UNMUTE = "Sound_Unmute";
	public static final String URL_SOUND_BALANCEFADERSETUP = "Sound_BalanceFaderSetup";
	public static final String URL_SOUND_VOLUMESETUP = "Sound_VolumeSetup";
	public static final String URL_RADIO_TEXT = "Radio_Text";
	public static final String URL_RADIO_DABSERVICECOMPONENT = "Radio_DABServiceComponent";
	public static final String URL_RADIO_TA = "Radio_TA";
	public static final String URL_GETIMAGEBYLOCATOR = "GetImageByLocator";
	public static final String URL_GETIMAGEINFORMATIONBYLOCATOR = "GetImageInformationByLocator";
	public static final String URL_SYSTEM_ACTIVESOURCE = "System_activeSource";

	private String username;
	private String password;
	private boolean authenticated;
	
	int reconnectCount = 0;
	
	private Timer reconnectTimer;
	private ScheduledExecutorService aliveScheduler;
	
	private ScheduledFuture<?> scheduledSendFuture;
	private ScheduledFuture<?> scheduledTimerFuture;

	private long lastSendingKeepAliveTime = 0;
	
	int retryAliveCounter = 0;
	private DiscoveryManager discoveryManager;
	/**
	 * Null until the first non-preferred service is cached, and set back to null once a connection
	 * is started from discovery.
	 */
	private ArrayList<ServiceDescription> serviceDescriptionCacheList;
	private String address;
	private boolean addressProvided;
	private HashMap<SAIListener, SAIDataListenerAdapter> saiDataListenerAdapters;
	/**
	 * A set, so each listener is registered at most once. Global subscriptions iterate it in no
	 * defined order.
	 */
	private HashSet<SAIListener> saiListeners;
	
	private SAIConfiguration saiConfiguration;

	/**
	 * Creates a new SAI client based on the URI.
	 * 
	 * @param address
	 *                The URI of the SAI interface.
	 */
	public SAIClient(String address) {
		super(address);
		// The address is given, so connect() goes straight to the base client and never runs
		// discovery.
		this.address = address;
		this.addressProvided = true;

		saiDataListenerAdapters = new HashMap<SAIListener, SAIClient.SAIDataListenerAdapter>();
		saiListeners = new HashSet<SAIListener>();
		
		saiConfiguration = new SAIConfiguration();
		addConnectionListener(this);
	}

	/**
	 * Creates a new SAI client. The service to connect must be discovered in advance.
	 */
	public SAIClient() {
		super();
		// A null address makes connect() use socket discovery.
		this.address = null;
		saiDataListenerAdapters = new HashMap<SAIListener, SAIDataListenerAdapter>();
		saiListeners = new HashSet<SAIListener>();
		saiConfiguration = new SAIConfiguration();
		addConnectionListener(this);
	}
	
	public SAIClient(SAIConfiguration saiConfiguration) {
		// Delegation builds a default configuration first, which is then replaced by the given
		// one.
		this();
		this.saiConfiguration = saiConfiguration;
	}

	public SAIClient(String address, SAIConfiguration saiConfiguration) {
		this(address);
		this.saiConfiguration = saiConfiguration;
	}

	@Override
	public synchronized void connect() {
		// Without an address, this only starts discovery. The actual connect happens later from
		// discoveryEvent or discoveryFinished.
		if(address == null){
			try {
				discoveryManager = new DiscoveryManager("socket");
				discoveryManager.discoverServices(this, null, true);
			} catch (IOException e) {
				// A discovery start failure goes to the connection listeners instead of being
				// thrown from connect().
				notifyConnectionListeners(4, e);
			}
		} else {
			super.connect();
		}
	}

	@Override
	public synchronized void shutdown() {
		// The reconnect timer and discovery are stopped before the base shutdown, so neither can
		// start a new connection afterwards.
		if (reconnectTimer != null)
			reconnectTimer.cancel();
		if (discoveryManager != null)
			try {
				// A failure to cancel discovery is printed and shutdown continues.
				discoveryManager.cancelDiscovery();
			} catch (IOException e) {
				e.printStackTrace(); // FIXME: Improve handling of exceptions
			}
		cancelKeepAliveThreads();
		super.shutdown();
	}

	@Override
	public synchronized void disconnect() {
		// Keep-alive tasks are cancelled before the connection closes, so none of them sends on a
		// closed connection.
		cancelKeepAliveThreads();
		super.disconnect();
	}

	@Override
	public void authenticate(String username, String password) throws IllegalArgumentException, IOException,
			DravozoException {
		// The credentials are stored even if authentication then throws. The flag below is set
		// only when the base call returns normally.
		this.username = username;
		this.password = password;
		super.authenticate(username, password);
		authenticated = true;
	}

	/**
	 * @see DiscoveryListener#discoveryEvent(int, ServiceDescription)
	 */
	@Override
	public void discoveryEvent(int statusCode, ServiceDescription serviceDescription) {
		// Only status code 1 with a service status of 1 leads to connecting. Every other code and
		// status is ignored.
		switch (statusCode) {
		case 1: {
			if (serviceDescription.getStatus() == ServiceDescription.STATUS_ACTIVE) {
				
				// Services outside the preferred interface's subnet are cached for later if waiting for the best connection
				if(!isPreferred(serviceDescription) && saiConfiguration.isWaitForBestConnection()) {
					if(serviceDescriptionCacheList == null)
						serviceDescriptionCacheList = new ArrayList<ServiceDescription>();
					serviceDescriptionCacheList.add(serviceDescription);
					break;
				}
				
				// Dropping the cache here means discoveryFinished will not connect a second time
				// to a cached fallback.
				serviceDescriptionCacheList = null;
				address = serviceDescription.getAddress();
				// The configuration must be set on the command processor before super.connect(),
				// or the connection would not use the discovered address and the heartbeat
				// settings.
				ConnectionConfiguration config = new ConnectionConfiguration(address);
				config.setHeartbeatInterval(saiConfiguration.getHeartBeatInterval());
				config.setUseHeartbeat(saiConfiguration.isUseHeartBeat());
				cmdProc.setConnectionConfiguration(config);
				super.connect();
				try {
					// Discovery is cancelled only after the connection has been started, so no
					// further discovery events trigger another connect.
					discoveryManager.cancelDiscovery();
				} catch (IOException e) {
					notifyConnectionListeners(4, e);
				}
			}
			break;
		}
		}
	}

	private boolean isPreferred(ServiceDescription serviceDescription) {
		boolean inRange = false;
		
		String interfaceIP = getPreferredInterface();
		if(interfaceIP != null) {
			try {
				URI serviceURI = new URI(serviceDescription.getAddress());
				String serviceIP = serviceURI.getHost();
				SubnetUtils utils = new SubnetUtils(interfaceIP);
				inRange = utils.getInfo().isInRange(serviceIP);
	        } catch (URISyntaxException e) {

	        }
		}

		return inRange;
	}
	
	// Returns the IPv4 address in CIDR notation of the first non-loopback "rndis" interface, or null
	private String getPreferredInterface(){
        try {
            Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface netint : Collections.list(nets)) {
            	List<InterfaceAddress> addresses = netint.getInterfaceAddresses();
                for(InterfaceAddress addr : addresses) {
                	InetAddress iaddr =addr.getAddress();
                    if (iaddr instanceof Inet4Address && !iaddr.isLoopbackAddress() && netint.getName().toLowerCase().contains("rndis")) {
                    	return iaddr.getHostAddress() + "/" +addr.getNetworkPrefixLength();
                    }
                }
            }
        }
        catch (Exception e) { }

		return null;
	}

	@Override
	public void discoveryFinished(boolean discoverySuccessfull) {
		// If a preferred service already connected, this does nothing. Otherwise it falls back to
		// the earliest cached service, in the order it was reported.
		if (!isConnected()){
			if(serviceDescriptionCacheList != null && serviceDescriptionCacheList.size() > 0) {
				address = serviceDescriptionCacheList.get(0).getAddress();
				ConnectionConfiguration config = new ConnectionConfiguration(address);
				config.setHeartbeatInterval(saiConfiguration.getHeartBeatInterval());
				config.setUseHeartbeat(saiConfiguration.isUseHeartBeat());
				cmdProc.setConnectionConfiguration(config);
				super.connect();
				// This is cleared only after connect, so a later discoveryFinished without new
				// events reports failure instead of reconnecting.
				serviceDescriptionCacheList = null;
			} else {
				// Listeners are told through the connection callback; no exception is thrown to
				// the caller.
				notifyConnectionListeners(4, new IllegalStateException("Autoconnection timed out or was canceled. No service discovered."));
			}
		}
	}


	@Override
	public String getServiceName() {
		// The service is identified as "SAI" version 1.0.
		return "SAI";
	}


	@Override
	public int getServiceMajorVersion() {
		return 1;
	}

	@Override
	public int getServiceMinorVersion() {
		return 0;
	}
	
	@DravozoObject
	public void subscribeNav_CurrentPosition(int ival) throws IOException,
			IllegalArgumentException {
		// A global subscription needs at least one registered SAIListener. With none, it throws
		// before anything is subscribed.
		if (saiListeners.size() == 0) {
			throw new IllegalArgumentException(
					"Global subscription without existing SAIListener is disallowed."
					+ "Please register at least one SAIListener first or subscribe with specific SAIListener.");
		} else {
			// Subscribes the same object once per registered listener, each time with the global
			// flag set.
			for (SAIListener listener : saiListeners)
				subscribeObject(URL_NAV_CURRENTPOSITION, ival,
						createSAIListener(listener), true);
		}
	}

	public void subscribeNav_CurrentPosition(int ival, SAIListener listener)
			throws IOException, IllegalArgumentException {
		// Subscribes only for the given listener, not globally.
		subscribeObject(URL_NAV_CURRENTPOSITION, ival,
				createSAIListener(listener), false);
	}

	protected void subscribeNav_CurrentPosition(int ival, SAIListener listener,
			boolean global) throws IllegalArgumentException, IOException {
		subscribeObject(URL_NAV_CURRENTPOSITION, ival,
				createSAIListener(listener), global);
	}

	public void unsubscribeNav_CurrentPosition() throws IOException {
		// Removes the subscription for this object without naming a listener.
		unsubscribeObject(URL_NAV_CURRENTPOSITION);
	}

	public void unsubscribeNav_CurrentPosition(SAIListener listener)
			throws IOException {
		// A listener without a registered adapter is ignored, and nothing is sent.
		if (saiDataListenerAdapters.containsKey(listener)) {
			unsubscribeObject(URL_NAV_CURRENTPOSITION, saiDataListenerAdapters.get(listener));
		}
	}

	@DravozoObject
	public void subscribeMediaBrowser_ListState(int ival) throws IOException,
			IllegalArgumentException {
		// Same rule as the global Nav_CurrentPosition subscription: at least one registered
		// SAIListener is required.
		if (saiListeners.size() == 0) {
			throw new IllegalArgumentException(
					"Global subscription without existing SAIListener is disallowed."
							+ "Please register at least one SAIListener first or subscribe with specific SAIListener.");
		} else {
			for (SAIListener listener : saiListeners)
				subscribeObject(URL_MEDIABROWSER_LISTSTATE, ival,
						createSAIListener(listener), true);
		}
	}

    /**
     * Subscribes saiListener for changes of dravozo object MediaBrowser_ListState of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeMediaBrowser_ListState(int maxRate, SAIListener saiListener) throws IOException,
            IllegalArgumentException {
        // global is false, so this subscription covers saiListener alone, whatever saiListeners
        // holds. maxRate is passed on with no range check here.
        subscribeObject("MediaBrowser_ListState", maxRate, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object MediaBrowser_ListState of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeMediaBrowser_ListState(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Protected so subclasses can choose the global flag. The public overloads always pass
        // false for one listener and true in the loop over saiListeners.
        subscribeObject("MediaBrowser_ListState", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object MediaBrowser_ListState.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeMediaBrowser_ListState() throws IOException {
        // Clears the object for every listener in one call. saiDataListenerAdapters is left
        // unchanged, so per-listener unsubscribes still find their adapters afterwards.
        unsubscribeObject("MediaBrowser_ListState");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object MediaBrowser_ListState, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeMediaBrowser_ListState(SAIListener saiListener) throws IOException {
        // A listener with no entry in saiDataListenerAdapters is skipped, and no request reaches
        // the server. The lookup uses the listener's equals and hashCode. The entry is not removed
        // here, so the same adapter stays mapped for other objects. HashMap accepts a null key, so
        // null only matches if an entry was stored under null.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("MediaBrowser_ListState", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object coolantTemperature of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeCoolantTemperature(int maxRate) throws IOException, IllegalArgumentException {
        // An empty set would make the loop below do nothing without notice, so it is rejected
        // before any server call. The single-listener overload does not check this set.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // A new adapter is made for each registered listener on every call, so N listeners lead to
        // N subscribeObject calls for the same object, all with global set to true. HashSet order
        // is unspecified, so no listener is subscribed first by rule. If one call throws, the loop
        // ends there: later listeners are not subscribed and earlier calls are not undone in this
        // method. saiListeners must not be changed while the loop runs, as a HashSet iterator
        // fails fast on concurrent changes.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("coolantTemperature", maxRate, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object coolantTemperature of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeCoolantTemperature(int maxRate, SAIListener saiListener) throws IOException,
            IllegalArgumentException {
        // Per-listener subscription, global false. saiListeners need not contain saiListener.
        subscribeObject("coolantTemperature", maxRate, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object coolantTemperature of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeCoolantTemperature(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Caller picks both rate and global flag; no check on either.
        subscribeObject("coolantTemperature", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object coolantTemperature.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeCoolantTemperature() throws IOException {
        // Removes all subscriptions to coolantTemperature; adapter map untouched.
        unsubscribeObject("coolantTemperature");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object coolantTemperature, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeCoolantTemperature(SAIListener saiListener) throws IOException {
        // No request is sent if saiListener has no mapped adapter.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("coolantTemperature", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object Sound_VolumeSetup of the server.
     * The object is subscribed with max rate 0.
     *
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeSound_VolumeSetup() throws IOException {
        // Same empty-set rule as the other global subscribes; nothing is sent when it fails.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // One global subscription per registered listener at rate 0; stops at the first
        // IOException.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("Sound_VolumeSetup", 0, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Sound_VolumeSetup of the server.
     * The object is subscribed with max rate 0.
     *
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeSound_VolumeSetup(SAIListener saiListener) throws IOException {
        // The public overloads fix the rate at 0 for this object; only the protected variant sends
        // another value.
        subscribeObject("Sound_VolumeSetup", 0, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Sound_VolumeSetup of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeSound_VolumeSetup(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Unlike the public overloads, this one lets the rate differ from 0.
        subscribeObject("Sound_VolumeSetup", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object Sound_VolumeSetup.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeSound_VolumeSetup() throws IOException {
        // Removes every listener's subscription to Sound_VolumeSetup.
        unsubscribeObject("Sound_VolumeSetup");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object Sound_VolumeSetup, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeSound_VolumeSetup(SAIListener saiListener) throws IOException {
        // Silent no-op for a listener that has no adapter entry.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("Sound_VolumeSetup", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object longTermConsumptionSecondary of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeLongTermConsumptionSecondary(int maxRate) throws IOException, IllegalArgumentException {
        // Rejects the call before any server request when no listener is registered.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // One global subscription per registered listener with the same maxRate; a failure leaves
        // later listeners unsubscribed.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("longTermConsumptionSecondary", maxRate, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object longTermConsumptionSecondary of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeLongTermConsumptionSecondary(int maxRate, SAIListener saiListener) throws IOException,
            IllegalArgumentException {
        // Only saiListener is served; global is false.
        subscribeObject("longTermConsumptionSecondary", maxRate, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object longTermConsumptionSecondary of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeLongTermConsumptionSecondary(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Caller-chosen rate and global flag.
        subscribeObject("longTermConsumptionSecondary", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object longTermConsumptionSecondary.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeLongTermConsumptionSecondary() throws IOException {
        // Drops all listeners from longTermConsumptionSecondary.
        unsubscribeObject("longTermConsumptionSecondary");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object longTermConsumptionSecondary, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeLongTermConsumptionSecondary(SAIListener saiListener) throws IOException {
        // Skips listeners with no adapter mapped.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("longTermConsumptionSecondary", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object vehicleDate of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeVehicleDate(int maxRate) throws IOException, IllegalArgumentException {
        // Guard against a global subscription with an empty listener set.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Each registered listener gets its own adapter and its own global subscription.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("vehicleDate", maxRate, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object vehicleDate of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeVehicleDate(int maxRate, SAIListener saiListener) throws IOException, IllegalArgumentException {
        // Per-listener subscription that ignores saiListeners.
        subscribeObject("vehicleDate", maxRate, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object vehicleDate of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeVehicleDate(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Subclass hook for the global flag.
        subscribeObject("vehicleDate", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object vehicleDate.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeVehicleDate() throws IOException {
        // Removes all vehicleDate subscriptions at once.
        unsubscribeObject("vehicleDate");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object vehicleDate, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeVehicleDate(SAIListener saiListener) throws IOException {
        // No server call when saiListener has no adapter.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("vehicleDate", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object fuelWarningPrimaryTank of the server.
     * The object is subscribed with max rate 0.
     *
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeFuelWarningPrimaryTank() throws IOException {
        // Empty set is rejected before the loop, so nothing is half subscribed.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Global subscription at rate 0 for each listener; order follows the HashSet.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("fuelWarningPrimaryTank", 0, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object fuelWarningPrimaryTank of the server.
     * The object is subscribed with max rate 0.
     *
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeFuelWarningPrimaryTank(SAIListener saiListener) throws IOException {
        // Rate fixed at 0, global false.
        subscribeObject("fuelWarningPrimaryTank", 0, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object fuelWarningPrimaryTank of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeFuelWarningPrimaryTank(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Only this variant can send a nonzero rate for fuelWarningPrimaryTank.
        subscribeObject("fuelWarningPrimaryTank", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object fuelWarningPrimaryTank.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeFuelWarningPrimaryTank() throws IOException {
        // Clears fuelWarningPrimaryTank for all listeners.
        unsubscribeObject("fuelWarningPrimaryTank");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object fuelWarningPrimaryTank, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeFuelWarningPrimaryTank(SAIListener saiListener) throws IOException {
        // Unmapped listeners are ignored here.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("fuelWarningPrimaryTank", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object brakePressure of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeBrakePressure(int maxRate) throws IOException, IllegalArgumentException {
        // Throws when saiListeners is empty, before any request.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Loops with a fresh adapter per listener; an IOException ends the loop early.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("brakePressure", maxRate, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object brakePressure of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeBrakePressure(int maxRate, SAIListener saiListener) throws IOException, IllegalArgumentException {
        // global false: only saiListener receives updates from this subscription.
        subscribeObject("brakePressure", maxRate, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object brakePressure of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeBrakePressure(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Caller sets rate and global flag.
        subscribeObject("brakePressure", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object brakePressure.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeBrakePressure() throws IOException {
        // Removes every brakePressure subscription.
        unsubscribeObject("brakePressure");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object brakePressure, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeBrakePressure(SAIListener saiListener) throws IOException {
        // Does nothing for a listener without an adapter entry.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("brakePressure", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object cycleConsumptionPrimary of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeCycleConsumptionPrimary(int maxRate) throws IOException, IllegalArgumentException {
        // Empty-set check shared by all global subscribes.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Same maxRate for every registered listener, each subscribed as global.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("cycleConsumptionPrimary", maxRate, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object cycleConsumptionPrimary of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeCycleConsumptionPrimary(int maxRate, SAIListener saiListener) throws IOException,
            IllegalArgumentException {
        // Subscribes saiListener alone, not the registered set.
        subscribeObject("cycleConsumptionPrimary", maxRate, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object cycleConsumptionPrimary of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeCycleConsumptionPrimary(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Free rate and global flag for subclasses.
        subscribeObject("cycleConsumptionPrimary", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object cycleConsumptionPrimary.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeCycleConsumptionPrimary() throws IOException {
        // Removes all cycleConsumptionPrimary subscriptions.
        unsubscribeObject("cycleConsumptionPrimary");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object cycleConsumptionPrimary, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeCycleConsumptionPrimary(SAIListener saiListener) throws IOException {
        // Unmapped listener means no request.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("cycleConsumptionPrimary", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object System_activeSource of the server.
     * The object is subscribed with max rate 0.
     *
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeSystem_activeSource() throws IOException {
        // Refuses a global subscribe with no registered listener.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Rate 0 for each registered listener, global true.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("System_activeSource", 0, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object System_activeSource of the server.
     * The object is subscribed with max rate 0.
     *
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeSystem_activeSource(SAIListener saiListener) throws IOException {
        // Fixed rate 0, one listener, global false.
        subscribeObject("System_activeSource", 0, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object System_activeSource of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeSystem_activeSource(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Lets a subclass send a rate other than 0.
        subscribeObject("System_activeSource", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object System_activeSource.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeSystem_activeSource() throws IOException {
        // Clears System_activeSource for all listeners.
        unsubscribeObject("System_activeSource");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object System_activeSource, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeSystem_activeSource(SAIListener saiListener) throws IOException {
        // Silent no-op without an adapter entry.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("System_activeSource", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object Radio_Text of the server.
     * The object is subscribed with max rate 0.
     *
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeRadio_Text() throws IOException {
        // Rejected up front when no listener is registered.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // One global rate-0 subscription per listener; the first failure stops the loop.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("Radio_Text", 0, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Radio_Text of the server.
     * The object is subscribed with max rate 0.
     *
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeRadio_Text(SAIListener saiListener) throws IOException {
        // Rate 0 for one listener only.
        subscribeObject("Radio_Text", 0, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Radio_Text of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeRadio_Text(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Only overload with a caller-chosen rate for Radio_Text.
        subscribeObject("Radio_Text", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object Radio_Text.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRadio_Text() throws IOException {
        // Removes all Radio_Text subscriptions.
        unsubscribeObject("Radio_Text");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object Radio_Text, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRadio_Text(SAIListener saiListener) throws IOException {
        // Skips listeners that have no adapter.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("Radio_Text", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object recuperationLevel of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeRecuperationLevel(int maxRate) throws IOException, IllegalArgumentException {
        // Empty listener set throws before the loop.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Each listener subscribed globally with the given maxRate.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("recuperationLevel", maxRate, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object recuperationLevel of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeRecuperationLevel(int maxRate, SAIListener saiListener) throws IOException,
            IllegalArgumentException {
        // Per-listener subscription, independent of saiListeners.
        subscribeObject("recuperationLevel", maxRate, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object recuperationLevel of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeRecuperationLevel(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Caller chooses rate and global flag.
        subscribeObject("recuperationLevel", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object recuperationLevel.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRecuperationLevel() throws IOException {
        // Drops all recuperationLevel subscriptions.
        unsubscribeObject("recuperationLevel");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object recuperationLevel, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRecuperationLevel(SAIListener saiListener) throws IOException {
        // No server call when no adapter is mapped.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("recuperationLevel", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object Radio_AMPresets of the server.
     * The object is subscribed with max rate 0.
     *
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeRadio_AMPresets() throws IOException {
        // Guard: global subscribe needs at least one registered listener.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Rate-0 global subscription for every registered listener.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("Radio_AMPresets", 0, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Radio_AMPresets of the server.
     * The object is subscribed with max rate 0.
     *
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeRadio_AMPresets(SAIListener saiListener) throws IOException {
        // Rate fixed at 0, global false.
        subscribeObject("Radio_AMPresets", 0, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Radio_AMPresets of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeRadio_AMPresets(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Lets a subclass override the fixed rate of 0.
        subscribeObject("Radio_AMPresets", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object Radio_AMPresets.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRadio_AMPresets() throws IOException {
        // Clears Radio_AMPresets for every listener.
        unsubscribeObject("Radio_AMPresets");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object Radio_AMPresets, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRadio_AMPresets(SAIListener saiListener) throws IOException {
        // Ignores listeners with no adapter entry.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("Radio_AMPresets", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object Radio_AvailableBands of the server.
     * The object is subscribed with max rate 0.
     *
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeRadio_AvailableBands() throws IOException {
        // Throws before any request if no listener is registered.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // One adapter and one global subscription per listener at rate 0.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("Radio_AvailableBands", 0, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Radio_AvailableBands of the server.
     * The object is subscribed with max rate 0.
     *
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeRadio_AvailableBands(SAIListener saiListener) throws IOException {
        // Only saiListener, at rate 0.
        subscribeObject("Radio_AvailableBands", 0, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Radio_AvailableBands of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeRadio_AvailableBands(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Caller-chosen rate and global flag for Radio_AvailableBands.
        subscribeObject("Radio_AvailableBands", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object Radio_AvailableBands.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRadio_AvailableBands() throws IOException {
        // Removes all Radio_AvailableBands subscriptions.
        unsubscribeObject("Radio_AvailableBands");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object Radio_AvailableBands, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRadio_AvailableBands(SAIListener saiListener) throws IOException {
        // No-op for an unmapped listener.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("Radio_AvailableBands", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object gearboxOilTemperature of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeGearboxOilTemperature(int maxRate) throws IOException, IllegalArgumentException {
        // Empty set rejected before the loop runs.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Same maxRate for all listeners; a failure leaves later ones unsubscribed.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("gearboxOilTemperature", maxRate, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object gearboxOilTemperature of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeGearboxOilTemperature(int maxRate, SAIListener saiListener) throws IOException,
            IllegalArgumentException {
        // Subscribes saiListener alone, global false.
        subscribeObject("gearboxOilTemperature", maxRate, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object gearboxOilTemperature of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeGearboxOilTemperature(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Subclass hook for rate and global flag.
        subscribeObject("gearboxOilTemperature", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object gearboxOilTemperature.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeGearboxOilTemperature() throws IOException {
        // Clears gearboxOilTemperature for all listeners.
        unsubscribeObject("gearboxOilTemperature");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object gearboxOilTemperature, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeGearboxOilTemperature(SAIListener saiListener) throws IOException {
        // Skipped when saiListener has no adapter.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("gearboxOilTemperature", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object Radio_TA of the server.
     * The object is subscribed with max rate 0.
     *
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeRadio_TA() throws IOException {
        // Refuses a global subscription with an empty listener set.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Global rate-0 subscription per registered listener.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("Radio_TA", 0, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Radio_TA of the server.
     * The object is subscribed with max rate 0.
     *
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeRadio_TA(SAIListener saiListener) throws IOException {
        // Rate 0, one listener, not global.
        subscribeObject("Radio_TA", 0, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Radio_TA of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeRadio_TA(int maxRate, SAIListener saiListener, boolean global) throws IllegalArgumentException,
            IOException {
        // Only variant that can send a nonzero rate for Radio_TA.
        subscribeObject("Radio_TA", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object Radio_TA.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRadio_TA() throws IOException {
        // Removes every Radio_TA subscription.
        unsubscribeObject("Radio_TA");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object Radio_TA, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeRadio_TA(SAIListener saiListener) throws IOException {
        // No request for a listener without an adapter.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("Radio_TA", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object Context_States of the server.
     * The object is subscribed with max rate 0.
     *
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeContext_States() throws IOException {
        // Throws when saiListeners is empty.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Loops over all listeners at rate 0, each as global.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("Context_States", 0, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Context_States of the server.
     * The object is subscribed with max rate 0.
     *
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeContext_States(SAIListener saiListener) throws IOException {
        // Fixed rate 0 for this one listener.
        subscribeObject("Context_States", 0, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Context_States of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeContext_States(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Caller picks rate and global flag.
        subscribeObject("Context_States", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object Context_States.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeContext_States() throws IOException {
        // Clears Context_States for all listeners.
        unsubscribeObject("Context_States");
    }

    /**
     * Unsubscribes the adapter of saiListener from dravozo object Context_States, if saiListener has one.
     *
     * @param saiListener saiListener that should not get updates for this object anymore
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeContext_States(SAIListener saiListener) throws IOException {
        // Does nothing if saiListener has no adapter entry.
        if(saiDataListenerAdapters.containsKey(saiListener))
            unsubscribeObject("Context_States", saiDataListenerAdapters.get(saiListener));
    }

    /**
     * Subscribes all registered SAIListeners for changes of dravozo object Nav_GuidanceDestination of the server.
     * The object is subscribed with max rate 0.
     *
     * @throws IOException the object could not be subscribed on the server
     * @throws IllegalArgumentException no SAIListener is registered
     */
    @DravozoObject
    public void subscribeNav_GuidanceDestination() throws IOException {
        // Rejected before any request when no listener is registered.
        if(saiListeners.size() == 0) throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
                "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        // Rate-0 global subscription for each listener; stops at the first IOException.
        for(SAIListener saiListener : saiListeners)
            subscribeObject("Nav_GuidanceDestination", 0, createSAIListener(saiListener), true);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Nav_GuidanceDestination of the server.
     * The object is subscribed with max rate 0.
     *
     * @param saiListener listener that should be informed on data changed of this object
     * @throws IOException the object could not be subscribed on the server
     */
    public void subscribeNav_GuidanceDestination(SAIListener saiListener) throws IOException {
        // One listener at rate 0, global false.
        subscribeObject("Nav_GuidanceDestination", 0, createSAIListener(saiListener), false);
    }

    /**
     * Subscribes saiListener for changes of dravozo object Nav_GuidanceDestination of the server.
     *
     * @param maxRate update rate passed to the server for this object
     * @param saiListener listener that should be informed on data changed of this object
     * @param global whether the subscription is made as a global one
     * @throws IOException the object could not be subscribed on the server
     */
    protected void subscribeNav_GuidanceDestination(int maxRate, SAIListener saiListener, boolean global)
            throws IllegalArgumentException, IOException {
        // Lets a subclass choose a rate other than 0.
        subscribeObject("Nav_GuidanceDestination", maxRate, createSAIListener(saiListener), global);
    }

    /**
     * Unsubscribes all listeners from dravozo object Nav_GuidanceDestination.
     *
     * @throws IOException the unsubscribe fails on the server
     */
    public void unsubscribeNav_GuidanceDestination() throws IOException {
        // Removes all Nav_GuidanceDestination subscriptions; the adapter map is left unchanged.
        unsubscribeObject("Nav_GuidanceDestination");
    }

  /**
   * A listener without a stored adapter is skipped silently, as in every per-listener unsubscribe.
   */
  public void unsubscribeNav_GuidanceDestination(SAIListener saiListener)
      throws IOException {
    // Only a listener with a stored adapter in saiDataListenerAdapters is unsubscribed. For any
    // other listener, including one that was never subscribed, the method returns without calling
    // unsubscribeObject and without an error. DravoZo is handed the stored adapter rather than the
    // listener itself.
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Nav_GuidanceDestination",
          saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribePowermeter(int cycleTimestamp) throws IOException,
      IllegalArgumentException {
    // An empty listener set is rejected before any subscribeObject call. Without this check the
    // loop below would run zero times and the global subscription would quietly do nothing. The
    // listener-specific overloads skip this check, so they work even when no listener is
    // registered.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    // Each registered listener gets its own subscribeObject call with global set to true, so one
    // global subscription makes one registration per listener. HashSet iteration order is
    // unspecified, so the order of these calls is too. If one call throws IOException, the
    // listeners reached before it stay subscribed and the rest are not.
    for (SAIListener saiListener : saiListeners) {
      // The data point name must be spelled identically in every subscribe and unsubscribe
      // overload of the same data point. Changing one literal alone would leave subscriptions that
      // the matching unsubscribe no longer targets.
      subscribeObject("powermeter", cycleTimestamp
          , createSAIListener(saiListener), true);
    }
  }

  /**
   * Subscribes this one listener with global set to false. It does not look at saiListeners, so no
   * registered listener is needed.
   */
  public void subscribePowermeter(int cycleTimestamp, SAIListener saiListener)
      throws IOException, IllegalArgumentException {
    subscribeObject("powermeter", cycleTimestamp
        , createSAIListener(saiListener), false);
  }

  /**
   * Lets a subclass choose both the cycle and the global flag. The public overloads fix the flag:
   * true inside the loop over all listeners, false for a single listener.
   */
  protected void subscribePowermeter(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("powermeter", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  /**
   * This is the counterpart of the global subscribe and passes no adapter. The overload below
   * passes the listener's stored adapter instead.
   */
  public void unsubscribePowermeter() throws IOException {
    unsubscribeObject("powermeter");
  }

  public void unsubscribePowermeter(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("powermeter", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeNav_GeoPosition(int cycleTimestamp) throws IOException,
      IllegalArgumentException {
    // Same empty-set rule as for powermeter: Nav_GeoPosition cannot be subscribed globally until a
    // listener is registered.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    // One registration per listener, in unspecified order; an IOException partway leaves the
    // earlier listeners subscribed.
    for (SAIListener saiListener : saiListeners) {
      subscribeObject("Nav_GeoPosition", cycleTimestamp
          , createSAIListener(saiListener), true);
    }
  }

  public void subscribeNav_GeoPosition(int cycleTimestamp, SAIListener saiListener)
      throws IOException, IllegalArgumentException {
    subscribeObject("Nav_GeoPosition", cycleTimestamp
        , createSAIListener(saiListener), false);
  }

  protected void subscribeNav_GeoPosition(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Nav_GeoPosition", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeNav_GeoPosition() throws IOException {
    unsubscribeObject("Nav_GeoPosition");
  }

  public void unsubscribeNav_GeoPosition(SAIListener saiListener) throws IOException {
    // Unknown listeners are skipped without error.
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Nav_GeoPosition", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeEngineSpeed(int cycleTimestamp) throws IOException,
      IllegalArgumentException {
    // Throws before any request when saiListeners is empty.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("engineSpeed", cycleTimestamp
          , createSAIListener(saiListener), true);
    }
  }

  public void subscribeEngineSpeed(int cycleTimestamp, SAIListener saiListener)
      throws IOException, IllegalArgumentException {
    subscribeObject("engineSpeed", cycleTimestamp
        , createSAIListener(saiListener), false);
  }

  protected void subscribeEngineSpeed(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("engineSpeed", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeEngineSpeed() throws IOException {
    unsubscribeObject("engineSpeed");
  }

  public void unsubscribeEngineSpeed(SAIListener saiListener) throws IOException {
    // Skipped silently if the listener has no stored adapter.
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("engineSpeed", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeYawRate(int cycleTimestamp) throws IOException,
      IllegalArgumentException {
    // Throws before any request when saiListeners is empty.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("yawRate", cycleTimestamp
          , createSAIListener(saiListener), true);
    }
  }

  public void subscribeYawRate(int cycleTimestamp, SAIListener saiListener)
      throws IOException, IllegalArgumentException {
    subscribeObject("yawRate", cycleTimestamp
        , createSAIListener(saiListener), false);
  }

  protected void subscribeYawRate(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("yawRate", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeYawRate() throws IOException {
    unsubscribeObject("yawRate");
  }

  public void unsubscribeYawRate(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("yawRate", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeRadio_FMStations() throws IOException {
    // This overload declares only IOException but can still throw IllegalArgumentException, since
    // that exception is unchecked. Callers get no compiler hint about the empty-listener case.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      // Data points without a cycle argument always send 0 as the cycle value. Only the protected
      // overload lets a caller pass any other value.
      subscribeObject("Radio_FMStations", 0, createSAIListener(saiListener),
          true);
    }
  }

  public void subscribeRadio_FMStations(SAIListener saiListener)
      throws IOException {
    subscribeObject("Radio_FMStations", 0, createSAIListener(saiListener),
        false);
  }

  /**
   * This protected overload is the only way to give Radio_FMStations a cycle value other than 0 or
   * to choose the global flag freely.
   */
  protected void subscribeRadio_FMStations(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Radio_FMStations", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeRadio_FMStations() throws IOException {
    unsubscribeObject("Radio_FMStations");
  }

  public void unsubscribeRadio_FMStations(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Radio_FMStations", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeMedia_PlayMode() throws IOException {
    // Throws IllegalArgumentException on an empty listener set even though only IOException is
    // declared.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      // The cycle value is always 0 here.
      subscribeObject("Media_PlayMode", 0, createSAIListener(saiListener), true);
    }
  }

  public void subscribeMedia_PlayMode(SAIListener saiListener)
      throws IOException {
    subscribeObject("Media_PlayMode", 0, createSAIListener(saiListener), false);
  }

  /**
   * The only overload that can send a non-zero cycle value for Media_PlayMode.
   */
  protected void subscribeMedia_PlayMode(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Media_PlayMode", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeMedia_PlayMode() throws IOException {
    unsubscribeObject("Media_PlayMode");
  }

  public void unsubscribeMedia_PlayMode(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Media_PlayMode", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeNav_Heading(int cycleTimestamp) throws IOException,
      IllegalArgumentException {
    // Throws before any request when saiListeners is empty.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("Nav_Heading", cycleTimestamp
          , createSAIListener(saiListener), true);
    }
  }

  public void subscribeNav_Heading(int cycleTimestamp, SAIListener saiListener)
      throws IOException, IllegalArgumentException {
    subscribeObject("Nav_Heading", cycleTimestamp
        , createSAIListener(saiListener), false);
  }

  protected void subscribeNav_Heading(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Nav_Heading", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeNav_Heading() throws IOException {
    unsubscribeObject("Nav_Heading");
  }

  public void unsubscribeNav_Heading(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Nav_Heading", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeSystem_RestrictionMode() throws IOException {
    // Throws on an empty listener set although only IOException is declared.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      // The cycle value is always 0 here, as for every data point whose public overloads take no
      // cycle argument.
      subscribeObject("System_RestrictionMode", 0, createSAIListener(saiListener),
          true);
    }
  }

  public void subscribeSystem_RestrictionMode(SAIListener saiListener)
      throws IOException {
    subscribeObject("System_RestrictionMode", 0, createSAIListener(saiListener),
        false);
  }

  /**
   * The only overload that can send a non-zero cycle value for System_RestrictionMode.
   */
  protected void subscribeSystem_RestrictionMode(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("System_RestrictionMode", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeSystem_RestrictionMode() throws IOException {
    unsubscribeObject("System_RestrictionMode");
  }

  public void unsubscribeSystem_RestrictionMode(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("System_RestrictionMode", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeCurrentGear(int cycleTimestamp) throws IOException,
      IllegalArgumentException {
    // Throws before any request when saiListeners is empty.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("currentGear", cycleTimestamp
          , createSAIListener(saiListener), true);
    }
  }

  public void subscribeCurrentGear(int cycleTimestamp, SAIListener saiListener)
      throws IOException, IllegalArgumentException {
    subscribeObject("currentGear", cycleTimestamp
        , createSAIListener(saiListener), false);
  }

  protected void subscribeCurrentGear(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("currentGear", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeCurrentGear() throws IOException {
    unsubscribeObject("currentGear");
  }

  public void unsubscribeCurrentGear(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("currentGear", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeFuelLevelState() throws IOException {
    // Throws on an empty listener set although only IOException is declared.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      // The cycle value is always 0 here.
      subscribeObject("fuelLevelState", 0, createSAIListener(saiListener),
          true);
    }
  }

  public void subscribeFuelLevelState(SAIListener saiListener)
      throws IOException {
    subscribeObject("fuelLevelState", 0, createSAIListener(saiListener),
        false);
  }

  protected void subscribeFuelLevelState(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("fuelLevelState", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeFuelLevelState() throws IOException {
    unsubscribeObject("fuelLevelState");
  }

  public void unsubscribeFuelLevelState(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("fuelLevelState", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeCurrentConsumptionSecondary(int cycleTimestamp) throws IOException,
      IllegalArgumentException {
    // Throws before any request when saiListeners is empty.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("currentConsumptionSecondary", cycleTimestamp
          , createSAIListener(saiListener), true);
    }
  }

  public void subscribeCurrentConsumptionSecondary(int cycleTimestamp, SAIListener saiListener)
      throws IOException, IllegalArgumentException {
    subscribeObject("currentConsumptionSecondary", cycleTimestamp
        , createSAIListener(saiListener), false);
  }

  protected void subscribeCurrentConsumptionSecondary(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("currentConsumptionSecondary", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeCurrentConsumptionSecondary() throws IOException {
    unsubscribeObject("currentConsumptionSecondary");
  }

  public void unsubscribeCurrentConsumptionSecondary(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("currentConsumptionSecondary", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeRecommendedGear(int cycleTimestamp) throws IOException,
      IllegalArgumentException {
    // Throws before any request when saiListeners is empty.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("recommendedGear", cycleTimestamp
          , createSAIListener(saiListener), true);
    }
  }

  public void subscribeRecommendedGear(int cycleTimestamp, SAIListener saiListener)
      throws IOException, IllegalArgumentException {
    subscribeObject("recommendedGear", cycleTimestamp
        , createSAIListener(saiListener), false);
  }

  protected void subscribeRecommendedGear(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("recommendedGear", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeRecommendedGear() throws IOException {
    unsubscribeObject("recommendedGear");
  }

  public void unsubscribeRecommendedGear(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("recommendedGear", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeRadio_Tuner() throws IOException {
    // Throws on an empty listener set although only IOException is declared.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      // The cycle value is always 0 here; use the protected overload for another value.
      subscribeObject("Radio_Tuner", 0, createSAIListener(saiListener), true);
    }
  }

  public void subscribeRadio_Tuner(SAIListener saiListener)
      throws IOException {
    subscribeObject("Radio_Tuner", 0, createSAIListener(saiListener),
        false);
  }

  protected void subscribeRadio_Tuner(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Radio_Tuner", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeRadio_Tuner() throws IOException {
    unsubscribeObject("Radio_Tuner");
  }

  public void unsubscribeRadio_Tuner(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Radio_Tuner", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeSystem_HMISkin() throws IOException {
    // Throws on an empty listener set although only IOException is declared.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("System_HMISkin", 0, createSAIListener(saiListener),
          true);
    }
  }

  public void subscribeSystem_HMISkin(SAIListener saiListener)
      throws IOException {
    subscribeObject("System_HMISkin", 0, createSAIListener(saiListener),
        false);
  }

  protected void subscribeSystem_HMISkin(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("System_HMISkin", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeSystem_HMISkin() throws IOException {
    unsubscribeObject("System_HMISkin");
  }

  public void unsubscribeSystem_HMISkin(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("System_HMISkin", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeMediaBrowser_FollowMode() throws IOException {
    // Throws on an empty listener set although only IOException is declared.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("MediaBrowser_FollowMode", 0, createSAIListener(saiListener),
          true);
    }
  }

  public void subscribeMediaBrowser_FollowMode(SAIListener saiListener)
      throws IOException {
    subscribeObject("MediaBrowser_FollowMode", 0, createSAIListener(saiListener),
        false);
  }

  protected void subscribeMediaBrowser_FollowMode(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("MediaBrowser_FollowMode", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeMediaBrowser_FollowMode() throws IOException {
    unsubscribeObject("MediaBrowser_FollowMode");
  }

  public void unsubscribeMediaBrowser_FollowMode(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("MediaBrowser_FollowMode", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeRadio_FrequencyRanges() throws IOException {
    // Throws on an empty listener set although only IOException is declared.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("Radio_FrequencyRanges", 0, createSAIListener(saiListener),
          true);
    }
  }

  public void subscribeRadio_FrequencyRanges(SAIListener saiListener)
      throws IOException {
    subscribeObject("Radio_FrequencyRanges", 0, createSAIListener(saiListener),
        false);
  }

  protected void subscribeRadio_FrequencyRanges(int cycleTimestamp,
      SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Radio_FrequencyRanges", cycleTimestamp
        , createSAIListener(saiListener), global);
  }

  public void unsubscribeRadio_FrequencyRanges() throws IOException {
    unsubscribeObject("Radio_FrequencyRanges");
  }

  public void unsubscribeRadio_FrequencyRanges(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Radio_FrequencyRanges", saiDataListenerAdapters
          .get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeTotalDistance(int cycleTimestamp) throws IOException,
      IllegalArgumentException {
    // Throws before any request when saiListeners is empty.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException(
          "Global subscription without existing SAIListener is disallowed."
              + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }

    for (SAIListener saiListener : saiListeners) {
      subscribeObject("totalDistance", cycleTimestamp
          , createSAIListener(saiListener), true);
    }
  }

  /**
   * Sends global set to false and does not check saiListeners.
   */
  public void subscribeTotalDistance(int cycleTimestamp, SAIListener saiListener)
      throws IOException, IllegalArgumentException {
    subscribeObject("totalDistance", cycleTimestamp
        , createSAIListener(saiListener), false);
  }

  /**
   * The caller chooses both the interval and the global flag, and nothing here checks whether any
   * listener is registered.
   */
  protected void subscribeTotalDistance(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("totalDistance", ival, createSAIListener(saiListener), global);
  }

  /**
   * Unsubscribes by object name alone, passing no listener or adapter.
   */
  public void unsubscribeTotalDistance() throws IOException {
    unsubscribeObject("totalDistance");

  }

  public void unsubscribeTotalDistance(SAIListener saiListener) throws IOException {
    // Unsubscribes with the adapter stored for this listener, not a fresh one from
    // createSAIListener. A listener with no entry in the map is ignored, with no error and no I/O.
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("totalDistance", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeMedia_AvailableSources() throws IOException {
    // Every global subscribe follows this rule: with no registered listener it throws
    // IllegalArgumentException instead of subscribing nothing. The exception is unchecked, so it
    // escapes even where only IOException is declared.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      // Makes one subscribeObject call per listener, each flagged global. If a call throws
      // IOException, the listeners already handled stay subscribed and the remaining ones are
      // skipped.
      for (SAIListener saiListener : saiListeners) {
        // Objects whose public methods take no interval always pass 0 here.
        subscribeObject("Media_AvailableSources", 0, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeMedia_AvailableSources(SAIListener saiListener) throws IOException {
    // Subscribes only the given listener and flags the subscription as not global. The listener is
    // not checked against saiListeners.
    subscribeObject("Media_AvailableSources", 0, createSAIListener(saiListener), false);
  }

  /**
   * Unlike the public forms, which pass 0, this protected form lets the caller set the interval.
   */
  protected void subscribeMedia_AvailableSources(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("Media_AvailableSources", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeMedia_AvailableSources() throws IOException {
    unsubscribeObject("Media_AvailableSources");

  }

  public void unsubscribeMedia_AvailableSources(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Media_AvailableSources", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeMaxChargingAirPressure(int ival) throws IOException, IllegalArgumentException {
    // The same empty-set rule applies here. The interval ival is passed unchanged to every
    // listener's subscription.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("maxChargingAirPressure", ival, createSAIListener(saiListener), true);
      }
    }
  }

  /**
   * Subscribes only the given listener and flags it as not global. The listener need not be in
   * saiListeners.
   */
  public void subscribeMaxChargingAirPressure(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("maxChargingAirPressure", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeMaxChargingAirPressure(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("maxChargingAirPressure", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeMaxChargingAirPressure() throws IOException {
    unsubscribeObject("maxChargingAirPressure");

  }

  public void unsubscribeMaxChargingAirPressure(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("maxChargingAirPressure", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeSPI_ConnectedDevice(int ival) throws IOException, IllegalArgumentException {
    // The empty-set check runs before any I/O, so an empty set leaves the connection untouched.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("SPI_ConnectedDevice", ival, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeSPI_ConnectedDevice(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("SPI_ConnectedDevice", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeSPI_ConnectedDevice(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("SPI_ConnectedDevice", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeSPI_ConnectedDevice() throws IOException {
    unsubscribeObject("SPI_ConnectedDevice");

  }

  public void unsubscribeSPI_ConnectedDevice(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("SPI_ConnectedDevice", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeCurrentConsumptionPrimary(int ival) throws IOException, IllegalArgumentException {
    // The result of createSAIListener is passed directly on each iteration. Any adapter kept per
    // listener comes from that call, not from this loop.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("currentConsumptionPrimary", ival, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeCurrentConsumptionPrimary(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("currentConsumptionPrimary", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeCurrentConsumptionPrimary(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("currentConsumptionPrimary", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeCurrentConsumptionPrimary() throws IOException {
    unsubscribeObject("currentConsumptionPrimary");

  }

  public void unsubscribeCurrentConsumptionPrimary(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("currentConsumptionPrimary", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeCycleConsumptionSecondary(int ival) throws IOException, IllegalArgumentException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("cycleConsumptionSecondary", ival, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeCycleConsumptionSecondary(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("cycleConsumptionSecondary", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeCycleConsumptionSecondary(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("cycleConsumptionSecondary", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeCycleConsumptionSecondary() throws IOException {
    unsubscribeObject("cycleConsumptionSecondary");

  }

  public void unsubscribeCycleConsumptionSecondary(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("cycleConsumptionSecondary", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeSystem_ProximityRecognition() throws IOException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        // This object's public forms take no interval and always use 0.
        subscribeObject("System_ProximityRecognition", 0, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeSystem_ProximityRecognition(SAIListener saiListener) throws IOException {
    subscribeObject("System_ProximityRecognition", 0, createSAIListener(saiListener), false);
  }

  /**
   * Takes an interval even though this object's public subscribe methods always pass 0.
   */
  protected void subscribeSystem_ProximityRecognition(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("System_ProximityRecognition", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeSystem_ProximityRecognition() throws IOException {
    unsubscribeObject("System_ProximityRecognition");

  }

  public void unsubscribeSystem_ProximityRecognition(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("System_ProximityRecognition", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeShortTermConsumptionSecondary(int ival) throws IOException, IllegalArgumentException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("shortTermConsumptionSecondary", ival, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeShortTermConsumptionSecondary(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("shortTermConsumptionSecondary", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeShortTermConsumptionSecondary(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("shortTermConsumptionSecondary", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeShortTermConsumptionSecondary() throws IOException {
    unsubscribeObject("shortTermConsumptionSecondary");

  }

  public void unsubscribeShortTermConsumptionSecondary(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("shortTermConsumptionSecondary", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeVehicleTime(int ival) throws IOException, IllegalArgumentException {
    // Each listener gets its own global subscription with the same interval, so n listeners mean n
    // subscribeObject calls.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("vehicleTime", ival, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeVehicleTime(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("vehicleTime", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeVehicleTime(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("vehicleTime", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeVehicleTime() throws IOException {
    unsubscribeObject("vehicleTime");

  }

  public void unsubscribeVehicleTime(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("vehicleTime", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeRadio_DABPresets() throws IOException {
    // An empty set throws here, even though the method declares only IOException.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("Radio_DABPresets", 0, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeRadio_DABPresets(SAIListener saiListener) throws IOException {
    subscribeObject("Radio_DABPresets", 0, createSAIListener(saiListener), false);
  }

  protected void subscribeRadio_DABPresets(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("Radio_DABPresets", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeRadio_DABPresets() throws IOException {
    unsubscribeObject("Radio_DABPresets");

  }

  public void unsubscribeRadio_DABPresets(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Radio_DABPresets", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeLongitudinalAcceleration(int ival) throws IOException, IllegalArgumentException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("longitudinalAcceleration", ival, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeLongitudinalAcceleration(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("longitudinalAcceleration", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeLongitudinalAcceleration(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("longitudinalAcceleration", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeLongitudinalAcceleration() throws IOException {
    unsubscribeObject("longitudinalAcceleration");

  }

  public void unsubscribeLongitudinalAcceleration(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("longitudinalAcceleration", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeUnitDateFormat(int ival) throws IOException, IllegalArgumentException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("unitDateFormat", ival, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeUnitDateFormat(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("unitDateFormat", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeUnitDateFormat(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("unitDateFormat", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeUnitDateFormat() throws IOException {
    unsubscribeObject("unitDateFormat");

  }

  public void unsubscribeUnitDateFormat(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("unitDateFormat", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeSound_BalanceFader() throws IOException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("Sound_BalanceFader", 0, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeSound_BalanceFader(SAIListener saiListener) throws IOException {
    subscribeObject("Sound_BalanceFader", 0, createSAIListener(saiListener), false);
  }

  protected void subscribeSound_BalanceFader(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("Sound_BalanceFader", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeSound_BalanceFader() throws IOException {
    unsubscribeObject("Sound_BalanceFader");

  }

  public void unsubscribeSound_BalanceFader(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Sound_BalanceFader", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeNav_LastDestinations(int ival) throws IOException, IllegalArgumentException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("Nav_LastDestinations", ival, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeNav_LastDestinations(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("Nav_LastDestinations", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeNav_LastDestinations(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("Nav_LastDestinations", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeNav_LastDestinations() throws IOException {
    unsubscribeObject("Nav_LastDestinations");

  }

  public void unsubscribeNav_LastDestinations(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Nav_LastDestinations", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeVehicleSpeed(int ival) throws IOException, IllegalArgumentException {
    // The iteration order of the HashSet decides the order of the subscriptions, not the order in
    // which listeners were added.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("vehicleSpeed", ival, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeVehicleSpeed(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("vehicleSpeed", ival, createSAIListener(saiListener), false);
  }

  protected void subscribeVehicleSpeed(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("vehicleSpeed", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeVehicleSpeed() throws IOException {
    unsubscribeObject("vehicleSpeed");

  }

  public void unsubscribeVehicleSpeed(SAIListener saiListener) throws IOException {
    // If the listener was never given an adapter in saiDataListenerAdapters, this does nothing.
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("vehicleSpeed", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeMedia_Track() throws IOException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("Media_Track", 0, createSAIListener(saiListener), true);
      }
    }
  }

  public void subscribeMedia_Track(SAIListener saiListener) throws IOException {
    subscribeObject("Media_Track", 0, createSAIListener(saiListener), false);
  }

  protected void subscribeMedia_Track(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException {
    subscribeObject("Media_Track", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeMedia_Track() throws IOException {
    unsubscribeObject("Media_Track");

  }

  public void unsubscribeMedia_Track(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Media_Track", saiDataListenerAdapters.get(saiListener));
    }

  }

  @DravozoObject
  public void subscribeSeatHeater_zone1(int ival) throws IOException, IllegalArgumentException {
    // The empty-set rule and per-listener fan-out are the same as for the other global subscribes.
    // A failure partway through leaves the earlier listeners subscribed.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    } else {
      for (SAIListener saiListener : saiListeners) {
        subscribeObject("seatHeater_zone1", ival, createSAIListener(saiListener), true);
      }
    }
  }

  /**
   * Subscribes the given listener only and flags it as not global. Registering other listeners has
   * no effect on it.
   */
  public void subscribeSeatHeater_zone1(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    subscribeObject("seatHeater_zone1", ival, createSAIListener(saiListener), false);
  }

	/**
	 * The caller chooses isGlobal, and saiListeners is not checked, so this works even when no
	 * listener is registered.
	 */
	protected void subscribeSeatHeater_zone1(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("seatHeater_zone1", t, createSAIListener(list), isGlobal);
	}
	/**
	 * Only the object name is passed, with no adapter, unlike the per-listener overload below.
	 */
	public void unsubscribeSeatHeater_zone1() throws IOException{
		unsubscribeObject("seatHeater_zone1");
	}
	public void unsubscribeSeatHeater_zone1(SAIListener list) throws IOException{
		// A listener with no entry in saiDataListenerAdapters makes this a no-op, with no
		// exception and no request sent.
		if(saiDataListenerAdapters.containsKey(list)){
			// The adapter stored for this listener in saiDataListenerAdapters is passed, not the
			// listener itself.
			unsubscribeObject("seatHeater_zone1", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeSeatHeater_zone2(int t) throws IOException, IllegalArgumentException{
		// An empty saiListeners set makes a global subscription fail with IllegalArgumentException
		// before any request is sent. Callers must register a listener first or use the overload
		// that takes one.
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		// createSAIListener is called once per registered listener, and each result gets its own
		// subscribeObject call with isGlobal true. Three listeners mean three subscriptions.
		// HashSet order is unspecified. An IOException part way leaves the listeners handled
		// before it subscribed and the rest not.
		for(SAIListener saiListener: saiListeners){
			subscribeObject("seatHeater_zone2", t, createSAIListener(saiListener), true);
		}
	}
	/**
	 * Subscribes only the given listener with isGlobal false. saiListeners is not consulted, so an
	 * empty set does not stop this call.
	 */
	public void subscribeSeatHeater_zone2(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("seatHeater_zone2", t, createSAIListener(list), false);
	}
	/**
	 * Same call as the public overloads, but isGlobal comes from the caller instead of being fixed
	 * to true or false.
	 */
	protected void subscribeSeatHeater_zone2(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("seatHeater_zone2", t, createSAIListener(list), isGlobal);
	}
	/**
	 * Only the object name is passed. Listener-specific removal goes through the overload that
	 * takes a SAIListener.
	 */
	public void unsubscribeSeatHeater_zone2() throws IOException{
		unsubscribeObject("seatHeater_zone2");
	}
	/**
	 * This has the same guard as the other per-listener unsubscribes: nothing happens unless the
	 * listener has an adapter in saiDataListenerAdapters.
	 */
	public void unsubscribeSeatHeater_zone2(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("seatHeater_zone2", saiDataListenerAdapters.get(list));
		}
	}
	/**
	 * The string vehicleIdenticationNumber is the object name passed to subscribeObject and
	 * unsubscribeObject. The method names follow it, and changing the string alone changes which
	 * object is requested.
	 */
	@DravozoObject
	public void subscribeVehicleIdenticationNumber(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("vehicleIdenticationNumber", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeVehicleIdenticationNumber(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("vehicleIdenticationNumber", t, createSAIListener(list), false);
	}
	protected void subscribeVehicleIdenticationNumber(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("vehicleIdenticationNumber", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeVehicleIdenticationNumber() throws IOException{
		unsubscribeObject("vehicleIdenticationNumber");
	}
	public void unsubscribeVehicleIdenticationNumber(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("vehicleIdenticationNumber", saiDataListenerAdapters.get(list));
		}
	}
	/**
	 * The public overloads of this object take no t and pass 0 in its place.
	 */
	@DravozoObject
	public void subscribeSystem_UnitDistance() throws IOException{
		// The method declares only IOException, yet the unchecked IllegalArgumentException is
		// still thrown here when saiListeners is empty.
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("System_UnitDistance", 0, createSAIListener(saiListener), true);
		}
	}
	/**
	 * 0 is sent in place of t, and isGlobal is false.
	 */
	public void subscribeSystem_UnitDistance(SAIListener list) throws IOException{
		subscribeObject("System_UnitDistance", 0,  createSAIListener(list), false);
	}
	/**
	 * Unlike the public overloads, this one forwards t unchanged, so a nonzero value can reach
	 * subscribeObject for this object.
	 */
	protected void subscribeSystem_UnitDistance(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("System_UnitDistance", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeSystem_UnitDistance() throws IOException{
		unsubscribeObject("System_UnitDistance");
	}
	public void unsubscribeSystem_UnitDistance(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("System_UnitDistance", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeGearTransmissionMode(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("gearTransmissionMode", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeGearTransmissionMode(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("gearTransmissionMode", t, createSAIListener(list), false);
	}
	protected void subscribeGearTransmissionMode(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("gearTransmissionMode", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeGearTransmissionMode() throws IOException{
		unsubscribeObject("gearTransmissionMode");
	}
	public void unsubscribeGearTransmissionMode(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("gearTransmissionMode", saiDataListenerAdapters.get(list));
		}
	}
	/**
	 * As with System_UnitDistance, the public overloads send 0 in place of t. The empty-set check
	 * still throws IllegalArgumentException despite the IOException-only signature.
	 */
	@DravozoObject
	public void subscribeExAc_Resources() throws IOException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("ExAc_Resources", 0, createSAIListener(saiListener), true);
		}
	}
	public void subscribeExAc_Resources(SAIListener list) throws IOException{
		subscribeObject("ExAc_Resources", 0, createSAIListener(list), false);
	}
	/**
	 * The protected overload forwards t unchanged, unlike the public ones for this object.
	 */
	protected void subscribeExAc_Resources(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("ExAc_Resources", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeExAc_Resources() throws IOException{
		unsubscribeObject("ExAc_Resources");
	}
	public void unsubscribeExAc_Resources(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("ExAc_Resources", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeRelChargingAirPressure(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("relChargingAirPressure", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeRelChargingAirPressure(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("relChargingAirPressure", t, createSAIListener(list), false);
	}
	protected void subscribeRelChargingAirPressure(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("relChargingAirPressure", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeRelChargingAirPressure() throws IOException{
		unsubscribeObject("relChargingAirPressure");
	}
	public void unsubscribeRelChargingAirPressure(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("relChargingAirPressure", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeSound_Volume(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("Sound_Volume", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeSound_Volume(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("Sound_Volume", t, createSAIListener(list), false);
	}
	protected void subscribeSound_Volume(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("Sound_Volume", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeSound_Volume() throws IOException{
		unsubscribeObject("Sound_Volume");
	}
	public void unsubscribeSound_Volume(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("Sound_Volume", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeCoastingIsActive(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("coastingIsActive", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeCoastingIsActive(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("coastingIsActive", t, createSAIListener(list), false);
	}
	protected void subscribeCoastingIsActive(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("coastingIsActive", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeCoastingIsActive() throws IOException{
		unsubscribeObject("coastingIsActive");
	}
	public void unsubscribeCoastingIsActive(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("coastingIsActive", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeMaxOutputPower(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("maxOutputPower", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeMaxOutputPower(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("maxOutputPower", t, createSAIListener(list), false);
	}
	protected void subscribeMaxOutputPower(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("maxOutputPower", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeMaxOutputPower() throws IOException{
		unsubscribeObject("maxOutputPower");
	}
	public void unsubscribeMaxOutputPower(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("maxOutputPower", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeEngineTypes(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("engineTypes", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeEngineTypes(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("engineTypes", t, createSAIListener(list), false);
	}
	protected void subscribeEngineTypes(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("engineTypes", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeEngineTypes() throws IOException{
		unsubscribeObject("engineTypes");
	}
	public void unsubscribeEngineTypes(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("engineTypes", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeCurrentOutputPower(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("currentOutputPower", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeCurrentOutputPower(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("currentOutputPower", t, createSAIListener(list), false);
	}
	protected void subscribeCurrentOutputPower(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("currentOutputPower", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeCurrentOutputPower() throws IOException{
		unsubscribeObject("currentOutputPower");
	}
	public void unsubscribeCurrentOutputPower(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("currentOutputPower", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeUnitTemperature(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("unitTemperature", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeUnitTemperature(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("unitTemperature", t, createSAIListener(list), false);
	}
	protected void subscribeUnitTemperature(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("unitTemperature", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeUnitTemperature() throws IOException{
		unsubscribeObject("unitTemperature");
	}
	public void unsubscribeUnitTemperature(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("unitTemperature", saiDataListenerAdapters.get(list));
		}
	}
	/**
	 * As with System_UnitDistance, the public overloads send 0 in place of t. An empty
	 * saiListeners still raises IllegalArgumentException.
	 */
	@DravozoObject
	public void subscribeSound_BalanceFaderSetup() throws IOException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("Sound_BalanceFaderSetup", 0, createSAIListener(saiListener), true);
		}
	}
	public void subscribeSound_BalanceFaderSetup(SAIListener list) throws IOException{
		subscribeObject("Sound_BalanceFaderSetup", 0, createSAIListener(list), false);
	}
	/**
	 * The protected overload forwards t unchanged, so it can send values the public overloads
	 * never do.
	 */
	protected void subscribeSound_BalanceFaderSetup(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("Sound_BalanceFaderSetup", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeSound_BalanceFaderSetup() throws IOException{
		unsubscribeObject("Sound_BalanceFaderSetup");
	}
	public void unsubscribeSound_BalanceFaderSetup(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("Sound_BalanceFaderSetup", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeWheelAngle(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("wheelAngle", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeWheelAngle(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("wheelAngle", t, createSAIListener(list), false);
	}
	protected void subscribeWheelAngle(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("wheelAngle", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeWheelAngle() throws IOException{
		unsubscribeObject("wheelAngle");
	}
	public void unsubscribeWheelAngle(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("wheelAngle", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeConsumptionShortTermGeneral(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("consumptionShortTermGeneral", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeConsumptionShortTermGeneral(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("consumptionShortTermGeneral", t, createSAIListener(list), false);
	}
	protected void subscribeConsumptionShortTermGeneral(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("consumptionShortTermGeneral", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeConsumptionShortTermGeneral() throws IOException{
		unsubscribeObject("consumptionShortTermGeneral");
	}
	public void unsubscribeConsumptionShortTermGeneral(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("consumptionShortTermGeneral", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeOutsideTemperature(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("outsideTemperature", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeOutsideTemperature(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("outsideTemperature", t, createSAIListener(list), false);
	}
	protected void subscribeOutsideTemperature(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("outsideTemperature", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeOutsideTemperature() throws IOException{
		unsubscribeObject("outsideTemperature");
	}

    /**
     * Unsubscribes the given SAIListener from the attribute
     * outsideTemperature, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeOutsideTemperature(SAIListener saiListener)
            throws IOException {
        // A listener with no entry makes this method do nothing and raise no error. That includes
        // null, unless a null key was stored. A caller cannot tell this no-op from a real
        // unsubscribe.
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            // The adapter comes from the map, not from createSAIListener, so unsubscribing never
            // creates a new adapter.
            this.unsubscribeObject("outsideTemperature", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * MediaBrowser_Path.
     *
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeMediaBrowser_Path() throws IOException {
        // The empty check runs before any subscribeObject call, so an empty set fails fast with
        // nothing subscribed. IllegalArgumentException is unchecked, which is why this method can
        // throw it while declaring only IOException.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // HashSet has no defined iteration order, so the listeners are subscribed in no
            // particular order. If subscribeObject throws an IOException partway through, the loop
            // stops. Listeners already visited stay subscribed with global set to true, the
            // remaining ones are never subscribed, and nothing here undoes the earlier calls.
            for (SAIListener saiListener : saiListeners) {
                // ival is fixed at 0 for this attribute, so callers of the public forms cannot
                // choose it. Only the protected three-argument overload passes a different value.
                int ival = 0;
                // true marks these as global subscriptions. The single-listener form passes false
                // for the same attribute name.
                boolean global = true;
                // An adapter is requested for each listener on every call. Calling this method
                // twice therefore calls createSAIListener and subscribeObject twice per listener,
                // and nothing here prevents repeat subscriptions.
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("MediaBrowser_Path", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * MediaBrowser_Path.
     *
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeMediaBrowser_Path(SAIListener saiListener) throws IOException {
        // Uses the same ival of 0 as the global form, so the two forms differ only in the global
        // flag.
        int ival = 0;
        boolean global = false;
        // This path never reads saiListeners, so it works even when no listener is registered and
        // does not require the listener to be in that set.
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("MediaBrowser_Path", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Lower-level entry point with no empty-set check and no loop. It subscribes exactly one
     * listener with the caller's ival and global flag. Passing true for global does not fan out to
     * the other registered listeners.
     */
    protected void subscribeMediaBrowser_Path(int ival, SAIListener saiListener, boolean global) throws
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("MediaBrowser_Path",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute MediaBrowser_Path.
     * 
     * @throws IOException
     */
    public void unsubscribeMediaBrowser_Path() throws IOException  {
        // Names no adapter, so it removes the attribute by name. It leaves saiDataListenerAdapters
        // and saiListeners unchanged. Use the per-listener overload to drop only one listener.
        this.unsubscribeObject("MediaBrowser_Path");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * MediaBrowser_Path, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeMediaBrowser_Path(SAIListener saiListener)
            throws IOException {
        // Same silent no-op as the other per-listener unsubscribes when the listener has no stored
        // adapter.
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("MediaBrowser_Path", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * Nav_GuidanceState.
     *
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeNav_GuidanceState() throws IOException {
        // Same empty-set rule as subscribeMediaBrowser_Path(): it throws before anything is
        // subscribed.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Arbitrary order, and it stops at the first IOException with earlier listeners left
            // subscribed.
            for (SAIListener saiListener : saiListeners) {
                int ival = 0;
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("Nav_GuidanceState", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * Nav_GuidanceState.
     *
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeNav_GuidanceState(SAIListener saiListener) throws IOException {
        // ival stays 0 here, matching the global form of this attribute.
        int ival = 0;
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("Nav_GuidanceState", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes only the given listener, even when global is true.
     */
    protected void subscribeNav_GuidanceState(int ival, SAIListener saiListener, boolean global) throws
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("Nav_GuidanceState",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute Nav_GuidanceState.
     * 
     * @throws IOException
     */
    public void unsubscribeNav_GuidanceState() throws IOException  {
        // Removes the attribute by name and does not touch either listener collection.
        this.unsubscribeObject("Nav_GuidanceState");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * Nav_GuidanceState, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeNav_GuidanceState(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("Nav_GuidanceState", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * fuelWarningSecondaryTank.
     *
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeFuelWarningSecondaryTank() throws IOException {
        // Same empty-set rule: it throws before anything is subscribed.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Arbitrary order, and a failure partway leaves earlier listeners subscribed.
            for (SAIListener saiListener : saiListeners) {
                int ival = 0;
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("fuelWarningSecondaryTank", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * fuelWarningSecondaryTank.
     *
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeFuelWarningSecondaryTank(SAIListener saiListener) throws IOException {
        int ival = 0;
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("fuelWarningSecondaryTank", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes only the given listener, with no empty-set check.
     */
    protected void subscribeFuelWarningSecondaryTank(int ival, SAIListener saiListener, boolean global) throws
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("fuelWarningSecondaryTank",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute fuelWarningSecondaryTank.
     * 
     * @throws IOException
     */
    public void unsubscribeFuelWarningSecondaryTank() throws IOException  {
        // Removes the attribute by name, covering both global and single-listener subscriptions
        // made under it.
        this.unsubscribeObject("fuelWarningSecondaryTank");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * fuelWarningSecondaryTank, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeFuelWarningSecondaryTank(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("fuelWarningSecondaryTank", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * blinkingState.
     *
     * @param ival - the IValue that should be used by the subscription
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeBlinkingState(int ival, SAIListener saiListener)
            throws IOException,IllegalArgumentException {
        // Unlike the attributes fixed at an ival of 0, blinkingState takes ival from the caller.
        // The value is passed to subscribeObject unchanged, with no range check here.
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("blinkingState", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * blinkingState.
     *
     * @param ival - the IValue that should be used by the subscription
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeBlinkingState(int ival)
            throws IOException,IllegalArgumentException {
        // The IllegalArgumentException here means no listener is registered, not a bad ival. This
        // method does not check ival.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // The same ival is used for every listener in the loop, so all global subscriptions to
            // blinkingState made by one call share one value.
            for (SAIListener saiListener : saiListeners) {
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("blinkingState", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Differs from the public two-argument form only in that the caller chooses the global flag.
     * Unlike the one-argument form, it neither checks saiListeners nor loops.
     */
    protected void subscribeBlinkingState(int ival, SAIListener saiListener, boolean global) throws 
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("blinkingState",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute blinkingState.
     * 
     * @throws IOException
     */
    public void unsubscribeBlinkingState() throws IOException  {
        // Removes the blinkingState attribute by name, whatever ival each subscription used.
        this.unsubscribeObject("blinkingState");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * blinkingState, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeBlinkingState(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("blinkingState", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * displayNightDesign.
     *
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeDisplayNightDesign() throws IOException {
        // Same empty-set rule: it throws before anything is subscribed.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Arbitrary order, and a failure partway leaves earlier listeners subscribed.
            for (SAIListener saiListener : saiListeners) {
                int ival = 0;
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("displayNightDesign", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * displayNightDesign.
     *
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeDisplayNightDesign(SAIListener saiListener) throws IOException {
        int ival = 0;
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("displayNightDesign", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes only the given listener, even when global is true.
     */
    protected void subscribeDisplayNightDesign(int ival, SAIListener saiListener, boolean global) throws
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("displayNightDesign",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute displayNightDesign.
     * 
     * @throws IOException
     */
    public void unsubscribeDisplayNightDesign() throws IOException  {
        this.unsubscribeObject("displayNightDesign");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * displayNightDesign, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeDisplayNightDesign(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("displayNightDesign", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * EcoHMI_Event.
     *
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeEcoHMI_Event() throws IOException {
        // Same empty-set rule: it throws before anything is subscribed.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Arbitrary order, and a failure partway leaves earlier listeners subscribed.
            for (SAIListener saiListener : saiListeners) {
                int ival = 0;
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("EcoHMI_Event", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * EcoHMI_Event.
     *
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeEcoHMI_Event(SAIListener saiListener) throws IOException {
        int ival = 0;
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("EcoHMI_Event", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes only the given listener, even when global is true.
     */
    protected void subscribeEcoHMI_Event(int ival, SAIListener saiListener, boolean global) throws
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("EcoHMI_Event",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute EcoHMI_Event.
     * 
     * @throws IOException
     */
    public void unsubscribeEcoHMI_Event() throws IOException  {
        this.unsubscribeObject("EcoHMI_Event");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * EcoHMI_Event, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeEcoHMI_Event(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("EcoHMI_Event", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * tankLevelPrimary.
     *
     * @param ival - the IValue that should be used by the subscription
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeTankLevelPrimary(int ival, SAIListener saiListener)
            throws IOException,IllegalArgumentException {
        // ival comes from the caller and is passed through unchecked.
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("tankLevelPrimary", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * tankLevelPrimary.
     *
     * @param ival - the IValue that should be used by the subscription
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeTankLevelPrimary(int ival)
            throws IOException,IllegalArgumentException {
        // The exception signals an empty listener set, not a bad ival.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Every listener receives the same ival. The loop stops at the first IOException.
            for (SAIListener saiListener : saiListeners) {
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("tankLevelPrimary", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes only the given listener, with the caller's ival and flag.
     */
    protected void subscribeTankLevelPrimary(int ival, SAIListener saiListener, boolean global) throws 
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("tankLevelPrimary",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute tankLevelPrimary.
     * 
     * @throws IOException
     */
    public void unsubscribeTankLevelPrimary() throws IOException  {
        this.unsubscribeObject("tankLevelPrimary");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * tankLevelPrimary, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeTankLevelPrimary(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("tankLevelPrimary", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * acceleratorPosition.
     *
     * @param ival - the IValue that should be used by the subscription
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeAcceleratorPosition(int ival, SAIListener saiListener)
            throws IOException,IllegalArgumentException {
        // ival comes from the caller and is passed through unchecked.
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("acceleratorPosition", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * acceleratorPosition.
     *
     * @param ival - the IValue that should be used by the subscription
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeAcceleratorPosition(int ival)
            throws IOException,IllegalArgumentException {
        // The exception signals an empty listener set, not a bad ival.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Every listener receives the same ival. The loop stops at the first IOException.
            for (SAIListener saiListener : saiListeners) {
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("acceleratorPosition", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes only the given listener, with the caller's ival and flag.
     */
    protected void subscribeAcceleratorPosition(int ival, SAIListener saiListener, boolean global) throws 
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("acceleratorPosition",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute acceleratorPosition.
     * 
     * @throws IOException
     */
    public void unsubscribeAcceleratorPosition() throws IOException  {
        this.unsubscribeObject("acceleratorPosition");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * acceleratorPosition, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeAcceleratorPosition(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("acceleratorPosition", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * oilLevel.
     *
     * @param ival - the IValue that should be used by the subscription
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeOilLevel(int ival, SAIListener saiListener)
            throws IOException,IllegalArgumentException {
        // ival comes from the caller and is passed through unchecked.
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("oilLevel", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * oilLevel.
     *
     * @param ival - the IValue that should be used by the subscription
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeOilLevel(int ival)
            throws IOException,IllegalArgumentException {
        // The exception signals an empty listener set, not a bad ival.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Every listener receives the same ival. The loop stops at the first IOException.
            for (SAIListener saiListener : saiListeners) {
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("oilLevel", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes only the given listener, with the caller's ival and flag.
     */
    protected void subscribeOilLevel(int ival, SAIListener saiListener, boolean global) throws 
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("oilLevel",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute oilLevel.
     * 
     * @throws IOException
     */
    public void unsubscribeOilLevel() throws IOException  {
        this.unsubscribeObject("oilLevel");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * oilLevel, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeOilLevel(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("oilLevel", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * unitPressure.
     *
     * @param ival - the IValue that should be used by the subscription
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeUnitPressure(int ival, SAIListener saiListener)
            throws IOException,IllegalArgumentException {
        // ival comes from the caller and is passed through unchecked.
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("unitPressure", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * unitPressure.
     *
     * @param ival - the IValue that should be used by the subscription
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeUnitPressure(int ival)
            throws IOException,IllegalArgumentException {
        // The exception signals an empty listener set, not a bad ival.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Every listener receives the same ival. The loop stops at the first IOException.
            for (SAIListener saiListener : saiListeners) {
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("unitPressure", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes only the given listener, with the caller's ival and flag.
     */
    protected void subscribeUnitPressure(int ival, SAIListener saiListener, boolean global) throws 
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("unitPressure",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute unitPressure.
     * 
     * @throws IOException
     */
    public void unsubscribeUnitPressure() throws IOException  {
        this.unsubscribeObject("unitPressure");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * unitPressure, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeUnitPressure(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("unitPressure", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * EcoHMI_Score.
     *
     * @param ival - the IValue that should be used by the subscription
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeEcoHMI_Score(int ival, SAIListener saiListener)
            throws IOException,IllegalArgumentException {
        // ival comes from the caller and is passed through unchecked.
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("EcoHMI_Score", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * EcoHMI_Score.
     *
     * @param ival - the IValue that should be used by the subscription
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeEcoHMI_Score(int ival)
            throws IOException,IllegalArgumentException {
        // The exception signals an empty listener set, not a bad ival.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Every listener receives the same ival. The loop stops at the first IOException.
            for (SAIListener saiListener : saiListeners) {
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("EcoHMI_Score", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes only the given listener, with the caller's ival and flag.
     */
    protected void subscribeEcoHMI_Score(int ival, SAIListener saiListener, boolean global) throws 
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("EcoHMI_Score",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute EcoHMI_Score.
     * 
     * @throws IOException
     */
    public void unsubscribeEcoHMI_Score() throws IOException  {
        this.unsubscribeObject("EcoHMI_Score");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * EcoHMI_Score, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeEcoHMI_Score(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("EcoHMI_Score", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * Car_vehicleInformation.
     *
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeCar_vehicleInformation() throws IOException {
        // Same empty-set rule: it throws before anything is subscribed.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Arbitrary order, and a failure partway leaves earlier listeners subscribed.
            for (SAIListener saiListener : saiListeners) {
                int ival = 0;
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("Car_vehicleInformation", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * Car_vehicleInformation.
     *
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeCar_vehicleInformation(SAIListener saiListener) throws IOException {
        int ival = 0;
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("Car_vehicleInformation", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes only the given listener, even when global is true.
     */
    protected void subscribeCar_vehicleInformation(int ival, SAIListener saiListener, boolean global) throws
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("Car_vehicleInformation",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute Car_vehicleInformation.
     * 
     * @throws IOException
     */
    public void unsubscribeCar_vehicleInformation() throws IOException  {
        this.unsubscribeObject("Car_vehicleInformation");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * Car_vehicleInformation, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeCar_vehicleInformation(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("Car_vehicleInformation", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * System_DayNight.
     *
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeSystem_DayNight() throws IOException {
        // Same empty-set rule: it throws before anything is subscribed.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Arbitrary order, and a failure partway leaves earlier listeners subscribed.
            for (SAIListener saiListener : saiListeners) {
                int ival = 0;
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("System_DayNight", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * System_DayNight.
     *
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeSystem_DayNight(SAIListener saiListener) throws IOException {
        int ival = 0;
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("System_DayNight", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes only the given listener, even when global is true.
     */
    protected void subscribeSystem_DayNight(int ival, SAIListener saiListener, boolean global) throws
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("System_DayNight",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute System_DayNight.
     * 
     * @throws IOException
     */
    public void unsubscribeSystem_DayNight() throws IOException  {
        this.unsubscribeObject("System_DayNight");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * System_DayNight, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeSystem_DayNight(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("System_DayNight", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * accIsActive.
     *
     * @param ival - the IValue that should be used by the subscription
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeAccIsActive(int ival, SAIListener saiListener)
            throws IOException,IllegalArgumentException {
        // ival comes from the caller and is passed through unchecked.
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("accIsActive", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * accIsActive.
     *
     * @param ival - the IValue that should be used by the subscription
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeAccIsActive(int ival)
            throws IOException,IllegalArgumentException {
        // The exception signals an empty listener set, not a bad ival.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Every listener receives the same ival. The loop stops at the first IOException.
            for (SAIListener saiListener : saiListeners) {
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("accIsActive", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes only the given listener, with the caller's ival and flag.
     */
    protected void subscribeAccIsActive(int ival, SAIListener saiListener, boolean global) throws 
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("accIsActive",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute accIsActive.
     * 
     * @throws IOException
     */
    public void unsubscribeAccIsActive() throws IOException  {
        this.unsubscribeObject("accIsActive");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * accIsActive, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeAccIsActive(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("accIsActive", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * Radio_AMStations.
     *
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeRadio_AMStations() throws IOException {
        // Same empty-set rule: it throws before anything is subscribed.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Arbitrary order, and a failure partway leaves earlier listeners subscribed.
            for (SAIListener saiListener : saiListeners) {
                int ival = 0;
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("Radio_AMStations", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * Radio_AMStations.
     *
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeRadio_AMStations(SAIListener saiListener) throws IOException {
        int ival = 0;
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("Radio_AMStations", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes only the given listener, even when global is true.
     */
    protected void subscribeRadio_AMStations(int ival, SAIListener saiListener, boolean global) throws
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("Radio_AMStations",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute Radio_AMStations.
     * 
     * @throws IOException
     */
    public void unsubscribeRadio_AMStations() throws IOException  {
        this.unsubscribeObject("Radio_AMStations");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * Radio_AMStations, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeRadio_AMStations(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("Radio_AMStations", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * tankLevelSecondary.
     *
     * @param ival - the IValue that should be used by the subscription
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeTankLevelSecondary(int ival, SAIListener saiListener)
            throws IOException,IllegalArgumentException {
        // ival comes from the caller and is passed through unchecked.
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("tankLevelSecondary", ival, saiDataListenerAdapter,
                global);
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * tankLevelSecondary.
     *
     * @param ival - the IValue that should be used by the subscription
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeTankLevelSecondary(int ival)
            throws IOException,IllegalArgumentException {
        // The exception signals an empty listener set, not a bad ival.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Every listener receives the same ival. The loop stops at the first IOException.
            for (SAIListener saiListener : saiListeners) {
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("tankLevelSecondary", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes only the given listener, with the caller's ival and flag.
     */
    protected void subscribeTankLevelSecondary(int ival, SAIListener saiListener, boolean global) throws 
        IllegalArgumentException, IOException {
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("tankLevelSecondary",ival,saiDataListenerAdapter, global);
    }

    /**
     * Unsubscribes the attribute tankLevelSecondary.
     * 
     * @throws IOException
     */
    public void unsubscribeTankLevelSecondary() throws IOException  {
        this.unsubscribeObject("tankLevelSecondary");
    }

    /**
     * Unsubscribes the given SAIListener from the attribute
     * tankLevelSecondary, if an adapter exists for it.
     * 
     * @param saiListener
     *            - the specific listener for the subscribe
     * @throws IOException
     */
    public void unsubscribeTankLevelSecondary(SAIListener saiListener)
            throws IOException {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            this.unsubscribeObject("tankLevelSecondary", saiDataListenerAdapters
                    .get(saiListener));
        }
    }

    /**
     * Subscribes every registered SAIListener to the data of the attribute
     * Media_PlayerState.
     *
     * @throws IOException
     * @throws IllegalArgumentException
     *             - if no SAIListener is registered
     */
    @DravozoObject
    public void subscribeMedia_PlayerState() throws IOException {
        // Same empty-set rule: it throws before anything is subscribed.
        if (saiListeners.size() == 0) {
            throw new IllegalArgumentException(
                    "Global subscription without existing SAIListener is disallowed."
                    + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
        } else {
            // Arbitrary order, and a failure partway leaves earlier listeners subscribed.
            for (SAIListener saiListener : saiListeners) {
                int ival = 0;
                boolean global = true;
                SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
                this.subscribeObject("Media_PlayerState", ival, saiDataListenerAdapter,
                        global);
            }
        }
    }

    /**
     * Subscribes the given SAIListener to the data of the attribute
     * Media_PlayerState.
     *
     * @param saiListener
     *            - the SAIListener that should be subscribed
     * @throws IOException
     */
    public void subscribeMedia_PlayerState(SAIListener saiListener) throws IOException {
        // ival stays 0, matching the global form, and the listener need not be registered.
        int ival = 0;
        boolean global = false;
        SAIDataListenerAdapter saiDataListenerAdapter = createSAIListener(saiListener);
        this.subscribeObject("Media_PlayerState", ival, saiDataListenerAdapter,
                global);
    }

	/**
	 * Shared form behind both public variants. global is true when subscribing on behalf of every
	 * registered listener and false for a single one. ival is passed through unchecked, so zero or
	 * negative values reach subscribeObject as given.
	 */
	protected void subscribeMedia_PlayerState(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("Media_PlayerState", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send Media_PlayerState objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeMedia_PlayerState(int ival) throws IOException, IllegalArgumentException
	{
		// The check runs before any subscribeObject call, so an empty listener set gives
		// IllegalArgumentException with nothing subscribed.
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		// Makes one subscribeObject call per registered listener, each with a fresh adapter from
		// createSAIListener and global set to true. HashSet iteration order is unspecified, so
		// listeners are subscribed in no fixed order. If one call throws IOException, the loop
		// stops there: listeners already handled stay subscribed and the rest are never reached.
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("Media_PlayerState", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send Media_PlayerState objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeMedia_PlayerState(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		// Unlike the global form, this does not require saiListener to be in saiListeners, and it
		// sends global as false.
		subscribeObject("Media_PlayerState", ival, createSAIListener(saiListener), false);
	}
	
	/**
	 * Unsubscribes by object name alone, without naming a listener or an adapter, and does not
	 * consult saiListeners.
	 */
	public void unsubscribeMedia_PlayerState() throws IOException
	{
		unsubscribeObject("Media_PlayerState");
	}
	
	public void unsubscribeMedia_PlayerState(SAIListener saiListener) throws IOException
	{
		// A listener with no adapter entry is skipped silently. No unsubscribeObject call is made,
		// so no IOException can come from it.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			// Passes the adapter stored for this listener, not a new one from createSAIListener.
			unsubscribeObject("Media_PlayerState", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern as Media_PlayerState, for the object named Nav_Altitude.
	 */
	protected void subscribeNav_Altitude(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("Nav_Altitude", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send Nav_Altitude objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeNav_Altitude(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		// A failure part way through leaves earlier listeners subscribed, as in every global
		// subscribe here.
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("Nav_Altitude", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send Nav_Altitude objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeNav_Altitude(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("Nav_Altitude", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeNav_Altitude() throws IOException
	{
		unsubscribeObject("Nav_Altitude");
	}
	
	public void unsubscribeNav_Altitude(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("Nav_Altitude", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named Car_vehicleState with a lowercase v.
	 */
	protected void subscribeCar_vehicleState(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("Car_vehicleState", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send Car_vehicleState objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeCar_vehicleState(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("Car_vehicleState", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send Car_vehicleState objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeCar_vehicleState(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("Car_vehicleState", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeCar_vehicleState() throws IOException
	{
		unsubscribeObject("Car_vehicleState");
	}
	
	public void unsubscribeCar_vehicleState(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("Car_vehicleState", saiDataListenerAdapters.get(saiListener));
		}
	}
	protected void subscribeClutch(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		// The object name is the lowercase "clutch", while the method names use Clutch. Only the
		// literal is passed to subscribeObject.
		subscribeObject("clutch", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send clutch objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeClutch(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("clutch", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send clutch objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeClutch(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("clutch", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeClutch() throws IOException
	{
		unsubscribeObject("clutch");
	}
	
	public void unsubscribeClutch(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("clutch", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Unlike the public forms of this object, which fix ival at 0, this protected form forwards
	 * any ival.
	 */
	protected void subscribeMediaBrowser_PathCurrentTrack(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("MediaBrowser_PathCurrentTrack", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send MediaBrowser_PathCurrentTrack objects to every registered SAIListener.
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeMediaBrowser_PathCurrentTrack() throws IOException
	{
		// This method declares only IOException. The IllegalArgumentException below is unchecked
		// and is still thrown when no listener is registered.
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			// The public forms of this object take no ival, and both always send 0.
			subscribeObject("MediaBrowser_PathCurrentTrack", 0, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send MediaBrowser_PathCurrentTrack objects to a specific SAIListener.
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeMediaBrowser_PathCurrentTrack(SAIListener saiListener) throws IOException
	{
		// ival is fixed at 0, as in the global form.
		subscribeObject("MediaBrowser_PathCurrentTrack", 0, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeMediaBrowser_PathCurrentTrack() throws IOException
	{
		unsubscribeObject("MediaBrowser_PathCurrentTrack");
	}
	
	public void unsubscribeMediaBrowser_PathCurrentTrack(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("MediaBrowser_PathCurrentTrack", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named longTermConsumptionPrimary, starting in lowercase.
	 */
	protected void subscribeLongTermConsumptionPrimary(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("longTermConsumptionPrimary", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send longTermConsumptionPrimary objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeLongTermConsumptionPrimary(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("longTermConsumptionPrimary", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send longTermConsumptionPrimary objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeLongTermConsumptionPrimary(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("longTermConsumptionPrimary", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeLongTermConsumptionPrimary() throws IOException
	{
		unsubscribeObject("longTermConsumptionPrimary");
	}
	
	public void unsubscribeLongTermConsumptionPrimary(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("longTermConsumptionPrimary", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named unitTimeFormat.
	 */
	protected void subscribeUnitTimeFormat(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("unitTimeFormat", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send unitTimeFormat objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeUnitTimeFormat(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("unitTimeFormat", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send unitTimeFormat objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeUnitTimeFormat(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("unitTimeFormat", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeUnitTimeFormat() throws IOException
	{
		unsubscribeObject("unitTimeFormat");
	}
	
	public void unsubscribeUnitTimeFormat(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("unitTimeFormat", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named oilTemperature.
	 */
	protected void subscribeOilTemperature(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("oilTemperature", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send oilTemperature objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeOilTemperature(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("oilTemperature", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send oilTemperature objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeOilTemperature(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("oilTemperature", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeOilTemperature() throws IOException
	{
		unsubscribeObject("oilTemperature");
	}
	
	public void unsubscribeOilTemperature(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("oilTemperature", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named currentTorque.
	 */
	protected void subscribeCurrentTorque(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("currentTorque", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send currentTorque objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeCurrentTorque(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("currentTorque", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send currentTorque objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeCurrentTorque(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("currentTorque", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeCurrentTorque() throws IOException
	{
		unsubscribeObject("currentTorque");
	}
	
	public void unsubscribeCurrentTorque(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("currentTorque", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named lateralAcceleration.
	 */
	protected void subscribeLateralAcceleration(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("lateralAcceleration", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send lateralAcceleration objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeLateralAcceleration(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("lateralAcceleration", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send lateralAcceleration objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeLateralAcceleration(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("lateralAcceleration", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeLateralAcceleration() throws IOException
	{
		unsubscribeObject("lateralAcceleration");
	}
	
	public void unsubscribeLateralAcceleration(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("lateralAcceleration", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named consumptionLongTermGeneral.
	 */
	protected void subscribeConsumptionLongTermGeneral(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("consumptionLongTermGeneral", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send consumptionLongTermGeneral objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeConsumptionLongTermGeneral(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("consumptionLongTermGeneral", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send consumptionLongTermGeneral objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeConsumptionLongTermGeneral(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("consumptionLongTermGeneral", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeConsumptionLongTermGeneral() throws IOException
	{
		unsubscribeObject("consumptionLongTermGeneral");
	}
	
	public void unsubscribeConsumptionLongTermGeneral(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("consumptionLongTermGeneral", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named driverIsBraking.
	 */
	protected void subscribeDriverIsBraking(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("driverIsBraking", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send driverIsBraking objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeDriverIsBraking(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("driverIsBraking", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send driverIsBraking objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeDriverIsBraking(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("driverIsBraking", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeDriverIsBraking() throws IOException
	{
		unsubscribeObject("driverIsBraking");
	}
	
	public void unsubscribeDriverIsBraking(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("driverIsBraking", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named absChargingAirPressure.
	 */
	protected void subscribeAbsChargingAirPressure(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("absChargingAirPressure", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send absChargingAirPressure objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeAbsChargingAirPressure(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("absChargingAirPressure", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send absChargingAirPressure objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeAbsChargingAirPressure(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("absChargingAirPressure", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeAbsChargingAirPressure() throws IOException
	{
		unsubscribeObject("absChargingAirPressure");
	}
	
	public void unsubscribeAbsChargingAirPressure(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("absChargingAirPressure", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Unlike the public forms of this object, which fix ival at 0, this protected form forwards
	 * any ival.
	 */
	protected void subscribeRadio_FMPresets(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("Radio_FMPresets", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send Radio_FMPresets objects to every registered SAIListener.
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeRadio_FMPresets() throws IOException
	{
		// This method declares only IOException. The unchecked IllegalArgumentException below is
		// still thrown on an empty listener set.
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			// ival is always 0 for the public Radio_FMPresets subscriptions.
			subscribeObject("Radio_FMPresets", 0, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send Radio_FMPresets objects to a specific SAIListener.
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeRadio_FMPresets(SAIListener saiListener) throws IOException
	{
		// ival is fixed at 0, as in the global form.
		subscribeObject("Radio_FMPresets", 0, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeRadio_FMPresets() throws IOException
	{
		unsubscribeObject("Radio_FMPresets");
	}
	
	public void unsubscribeRadio_FMPresets(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("Radio_FMPresets", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named acceleratorKickDown.
	 */
	protected void subscribeAcceleratorKickDown(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("acceleratorKickDown", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send acceleratorKickDown objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeAcceleratorKickDown(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("acceleratorKickDown", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send acceleratorKickDown objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeAcceleratorKickDown(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("acceleratorKickDown", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeAcceleratorKickDown() throws IOException
	{
		unsubscribeObject("acceleratorKickDown");
	}
	
	public void unsubscribeAcceleratorKickDown(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("acceleratorKickDown", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Unlike the public forms of this object, which fix ival at 0, this protected form forwards
	 * any ival.
	 */
	protected void subscribeSystem_Language(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("System_Language", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send System_Language objects to every registered SAIListener.
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeSystem_Language() throws IOException
	{
		// This method declares only IOException. The unchecked IllegalArgumentException below is
		// still thrown on an empty listener set.
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			// ival is always 0 for the public System_Language subscriptions.
			subscribeObject("System_Language", 0, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send System_Language objects to a specific SAIListener.
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeSystem_Language(SAIListener saiListener) throws IOException
	{
		// ival is fixed at 0, as in the global form.
		subscribeObject("System_Language", 0, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeSystem_Language() throws IOException
	{
		unsubscribeObject("System_Language");
	}
	
	public void unsubscribeSystem_Language(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("System_Language", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named shortTermConsumptionPrimary.
	 */
	protected void subscribeShortTermConsumptionPrimary(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("shortTermConsumptionPrimary", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send shortTermConsumptionPrimary objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeShortTermConsumptionPrimary(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("shortTermConsumptionPrimary", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send shortTermConsumptionPrimary objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeShortTermConsumptionPrimary(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("shortTermConsumptionPrimary", ival, createSAIListener(saiListener), false);
	}
	
	/**
	 * Unsubscribes by name alone and does not consult saiListeners or saiDataListenerAdapters.
	 */
	public void unsubscribeShortTermConsumptionPrimary() throws IOException
	{
		unsubscribeObject("shortTermConsumptionPrimary");
	}

  public enum Radio_TuneStationBandEnumeration {
    A_M, F_M, D_A_B, S_D_A_R_S
  }

  public enum Radio_PresetDeleteBandEnumeration {
    A_M, F_M, D_A_B, S_D_A_R_S
  }

  public enum Radio_TuneFrequencyBandEnumeration {
    D_A_B, F_M, A_M, S_D_A_R_S
  }

  public enum Radio_PresetStoreBandEnumeration {
    A_M, F_M, D_A_B, S_D_A_R_S
  }

  /**
   * Every constant here needs a case in media_SwitchSource, or that call throws
   * IllegalArgumentException.
   */
  public enum SourceEnumeration {
    C_D_D_V_D_INTERNAL, S_D_CARD, A_U_X, C_D_D_V_D_CHANGER, H_D_D, B_T_AUDIO, U_S_B, S_D_CARD2, W_L_A_N, U_S_B2, U_S_B3,
    U_S_B1_PART2, U_S_B2_PART2, U_S_B3_PART2, U_S_B4, U_S_B4_PART2
  }

  /**
   * Does nothing, without an exception, for a listener that has no entry in
   * saiDataListenerAdapters.
   */
  public void unsubscribeShortTermConsumptionPrimary(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("shortTermConsumptionPrimary", saiDataListenerAdapters.get(saiListener));
    }
  }

  /**
   * Subscribes Nav_GuidanceRemaining for all registered SAIListeners.
   */
  @DravozoObject
  public void subscribeNav_GuidanceRemaining(int ival) throws IOException, IllegalArgumentException {
    // Checked before the loop, so a global subscribe with no listeners fails with
    // IllegalArgumentException instead of silently subscribing nothing.
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed."
          + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }
    // Makes one subscribeObject call per registered listener, in HashSet iteration order, which is
    // unspecified. If one call throws IOException, the listeners handled before it stay subscribed
    // and the rest are skipped.
    for (SAIListener saiListener : saiListeners) {
      subscribeObject("Nav_GuidanceRemaining", ival, createSAIListener(saiListener), true);
    }
  }

  /**
   * Subscribes Nav_GuidanceRemaining for one SAIListener.
   * @param saiListener   SAIListener to use for subscription
   */
  public void subscribeNav_GuidanceRemaining(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException {
    // Does not require the listener to be registered in saiListeners, and passes global as false.
    subscribeObject("Nav_GuidanceRemaining", ival, createSAIListener(saiListener), false);
  }

  /**
   * @param saiListener   SAIListener to use for subscription
   */
  protected void subscribeNav_GuidanceRemaining(int ival, SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Nav_GuidanceRemaining", ival, createSAIListener(saiListener), global);
  }

  /**
   * Passes no adapter and does not consult saiDataListenerAdapters, unlike the per-listener
   * overload below.
   */
  public void unsubscribeNav_GuidanceRemaining() throws IOException {
    unsubscribeObject("Nav_GuidanceRemaining");
  }

  /**
   * Unsubscribe to specific SAIListener.
   * @param saiListener  SAIListener, to which subscription was done.
   */
  public void unsubscribeNav_GuidanceRemaining(SAIListener saiListener) throws IOException {
    // An unknown listener is ignored here rather than reported.
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Nav_GuidanceRemaining", saiDataListenerAdapters.get(saiListener));
    }
  }

  /**
   * Subscribes Radio_DABServiceComponent for all registered SAIListeners.
   */
  @DravozoObject
  public void subscribeRadio_DABServiceComponent() throws IOException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed."
          + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }
    for (SAIListener saiListener : saiListeners) {
      // The interval is fixed at 0 for this object. Only the protected overload accepts an
      // explicit interval.
      subscribeObject("Radio_DABServiceComponent", 0, createSAIListener(saiListener), true);
    }
  }

  /**
   * Subscribes Radio_DABServiceComponent for one SAIListener.
   * @param saiListener   SAIListener to use for subscription
   */
  public void subscribeRadio_DABServiceComponent(SAIListener saiListener) throws IOException {
    // Per-listener form: the interval is fixed at 0 and global is false.
    subscribeObject("Radio_DABServiceComponent", 0, createSAIListener(saiListener), false);
  }

  /**
   * @param saiListener   SAIListener to use for subscription
   */
  protected void subscribeRadio_DABServiceComponent(int ival, SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Radio_DABServiceComponent", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeRadio_DABServiceComponent() throws IOException {
    unsubscribeObject("Radio_DABServiceComponent");
  }

  /**
   * Unsubscribe to specific SAIListener.
   * @param saiListener  SAIListener, to which subscription was done.
   */
  public void unsubscribeRadio_DABServiceComponent(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Radio_DABServiceComponent", saiDataListenerAdapters.get(saiListener));
    }
  }

  /**
   * Subscribes Radio_DABEnsembles for all registered SAIListeners.
   */
  @DravozoObject
  public void subscribeRadio_DABEnsembles() throws IOException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed."
          + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }
    for (SAIListener saiListener : saiListeners) {
      // Same fan-out as the other global subscribes: the interval is fixed at 0, and a failure
      // part-way leaves earlier listeners subscribed.
      subscribeObject("Radio_DABEnsembles", 0, createSAIListener(saiListener), true);
    }
  }

  /**
   * Subscribes Radio_DABEnsembles for one SAIListener.
   * @param saiListener   SAIListener to use for subscription
   */
  public void subscribeRadio_DABEnsembles(SAIListener saiListener) throws IOException {
    subscribeObject("Radio_DABEnsembles", 0, createSAIListener(saiListener), false);
  }

  /**
   * @param saiListener   SAIListener to use for subscription
   */
  protected void subscribeRadio_DABEnsembles(int ival, SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Radio_DABEnsembles", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeRadio_DABEnsembles() throws IOException {
    unsubscribeObject("Radio_DABEnsembles");
  }

  /**
   * Unsubscribe to specific SAIListener.
   * @param saiListener  SAIListener, to which subscription was done.
   */
  public void unsubscribeRadio_DABEnsembles(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Radio_DABEnsembles", saiDataListenerAdapters.get(saiListener));
    }
  }

  /**
   * Subscribes Radio_DABServices for all registered SAIListeners.
   */
  @DravozoObject
  public void subscribeRadio_DABServices() throws IOException {
    if (saiListeners.size() == 0) {
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed."
          + "Please register at least one SAIListener first or subscribe with specific SAIListener.");
    }
    for (SAIListener saiListener : saiListeners) {
      subscribeObject("Radio_DABServices", 0, createSAIListener(saiListener), true);
    }
  }

  /**
   * Subscribes Radio_DABServices for one SAIListener.
   * @param saiListener   SAIListener to use for subscription
   */
  public void subscribeRadio_DABServices(SAIListener saiListener) throws IOException {
    subscribeObject("Radio_DABServices", 0, createSAIListener(saiListener), false);
  }

  /**
   * @param saiListener   SAIListener to use for subscription
   */
  protected void subscribeRadio_DABServices(int ival, SAIListener saiListener, boolean global)
      throws IllegalArgumentException, IOException {
    subscribeObject("Radio_DABServices", ival, createSAIListener(saiListener), global);
  }

  public void unsubscribeRadio_DABServices() throws IOException {
    unsubscribeObject("Radio_DABServices");
  }

  /**
   * Unsubscribe to specific SAIListener.
   * @param saiListener  SAIListener, to which subscription was done.
   */
  public void unsubscribeRadio_DABServices(SAIListener saiListener) throws IOException {
    if (saiDataListenerAdapters.containsKey(saiListener)) {
      unsubscribeObject("Radio_DABServices", saiDataListenerAdapters.get(saiListener));
    }
  }

  @DravozoFunction
  public int radio_StationPrevious() throws IOException, IllegalArgumentException {
    // The function takes no arguments, so a null call object is passed instead of an empty
    // DataObject. The other parameterless functions in this class do the same.
    DataObject callObj = null;

    return callFunctionAsync("Radio_StationPrevious", callObj);
  }

  /**
   * Sends the source as its DRAVOZO enumeration string.
   */
  @DravozoFunction
  public int mediaBrowser_SetSource(SourceEnumeration source) throws IOException, IllegalArgumentException {
    DataObject callObj = new DataObject("MediaBrowser_SetSource");
    if (source != null) {
      String dravozoEnum;
      // The wire string comes from the constant name, not its ordinal, so reordering the enum
      // constants does not change what is sent. For example, C_D_D_V_D_INTERNAL is sent as
      // "CDDVDInternal" and U_S_B1_PART2 as "USB1Part2". A constant added to SourceEnumeration
      // without a case here falls to the default branch and throws IllegalArgumentException.
      switch (source) {
        case C_D_D_V_D_INTERNAL:
          dravozoEnum = "CDDVDInternal";
          break;
        case S_D_CARD:
          dravozoEnum = "SDCard";
          break;
        case A_U_X:
          dravozoEnum = "AUX";
          break;
        case C_D_D_V_D_CHANGER:
          dravozoEnum = "CDDVDChanger";
          break;
        case H_D_D:
          dravozoEnum = "HDD";
          break;
        case B_T_AUDIO:
          dravozoEnum = "BTAudio";
          break;
        case U_S_B:
          dravozoEnum = "USB";
          break;
        case S_D_CARD2:
          dravozoEnum = "SDCard2";
          break;
        case W_L_A_N:
          dravozoEnum = "WLAN";
          break;
        case U_S_B2:
          dravozoEnum = "USB2";
          break;
        case U_S_B3:
          dravozoEnum = "USB3";
          break;
        case U_S_B1_PART2:
          dravozoEnum = "USB1Part2";
          break;
        case U_S_B2_PART2:
          dravozoEnum = "USB2Part2";
          break;
        case U_S_B3_PART2:
          dravozoEnum = "USB3Part2";
          break;
        case U_S_B4:
          dravozoEnum = "USB4";
          break;
        case U_S_B4_PART2:
          dravozoEnum = "USB4Part2";
          break;
        // Not reachable with the current constants; only a constant added without a matching case
        // ends up here.
        default:
          throw new IllegalArgumentException("Invalid enumeration value for source");
      }
      callObj.addElement(new DataElement("Source", dravozoEnum, 4));
    } else {
      // A null source is still sent, as a Source element with a null value, so the call object
      // always carries the parameter.
      callObj.addElement(new DataElement("Source", null, 4));
    }

    return callFunctionAsync("MediaBrowser_SetSource", callObj);
  }

  @DravozoFunction
  public int exAc_ReleaseToken(String resourceID) throws IOException, IllegalArgumentException {
    DataObject callObj = new DataObject("ExAc_ReleaseToken");
    // Both branches add the element, so a null resourceID is sent as a null-valued element rather
    // than left out.
    if (resourceID != null) {
      callObj.addElement(new DataElement("resourceID", resourceID, 8));
    } else {
      callObj.addElement(new DataElement("resourceID", null, 8));
    }

    return callFunctionAsync("ExAc_ReleaseToken", callObj);
  }

  @DravozoFunction
  public int radio_PresetStore(Integer index, Radio_PresetStoreBandEnumeration band)
      throws IOException, IllegalArgumentException {
    DataObject callObj = new DataObject("Radio_PresetStore");
    // A null index still adds an Index element with a null value. Nothing here range-checks the
    // index.
    if (index != null) {
      callObj.addElement(new DataElement("Index", index, 0));
    } else {
      callObj.addElement(new DataElement("Index", null, 0));
    }
    // A null band is sent as a null-valued Band element. Only a non-null constant without a case
    // throws.
    if (band != null) {
      String dravozoEnum;
      switch (band) {
        case A_M:
          dravozoEnum = "AM";
          break;
        case F_M:
          dravozoEnum = "FM";
          break;
        case D_A_B:
          dravozoEnum = "DAB";
          break;
        case S_D_A_R_S:
          dravozoEnum = "SDARS";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for band");
      }
      callObj.addElement(new DataElement("Band", dravozoEnum, 4));
    } else {
      callObj.addElement(new DataElement("Band", null, 4));
    }

    return callFunctionAsync("Radio_PresetStore", callObj);
  }

  @DravozoFunction
  public int sound_Unmute() throws IOException, IllegalArgumentException {
    DataObject callObj = null;

    return callFunctionAsync("Sound_Unmute", callObj);
  }

  @DravozoFunction
  public int radio_StationNext() throws IOException, IllegalArgumentException {
    DataObject callObj = null;

    return callFunctionAsync("Radio_StationNext", callObj);
  }

  @DravozoFunction
  public int sound_SetBalanceFader(Integer fader, Integer balance) throws IOException, IllegalArgumentException {
    DataObject callObj = new DataObject("Sound_SetBalanceFader");
    // Fader and balance are passed on unchecked, and each can be null independently.
    if (fader != null) {
      callObj.addElement(new DataElement("Fader", fader, 0));
    } else {
      callObj.addElement(new DataElement("Fader", null, 0));
    }
    if (balance != null) {
      callObj.addElement(new DataElement("Balance", balance, 0));
    } else {
      callObj.addElement(new DataElement("Balance", null, 0));
    }

    return callFunctionAsync("Sound_SetBalanceFader", callObj);
  }

  @DravozoFunction
  public int nav_StopGuidance() throws IOException, IllegalArgumentException {
    DataObject callObj = null;

    return callFunctionAsync("Nav_StopGuidance", callObj);
  }

  @DravozoFunction
  public int sound_Mute() throws IOException, IllegalArgumentException {
    DataObject callObj = null;

    return callFunctionAsync("Sound_Mute", callObj);
  }

  @DravozoFunction
  public int media_Play() throws IOException, IllegalArgumentException {
    DataObject callObj = null;

    return callFunctionAsync("Media_Play", callObj);
  }

  @DravozoFunction
  public int radio_TuneFrequency(Integer frequency, Radio_TuneFrequencyBandEnumeration band, String frequencyLabel)
      throws IOException, IllegalArgumentException {
    DataObject callObj = new DataObject("Radio_TuneFrequency");
    if (frequency != null) {
      callObj.addElement(new DataElement("Frequency", frequency, 0));
    } else {
      callObj.addElement(new DataElement("Frequency", null, 0));
    }
    if (band != null) {
      String dravozoEnum;
      // The cases follow this enum's own declaration order, and they yield the same strings as the
      // other band enums.
      switch (band) {
        case D_A_B:
          dravozoEnum = "DAB";
          break;
        case F_M:
          dravozoEnum = "FM";
          break;
        case A_M:
          dravozoEnum = "AM";
          break;
        case S_D_A_R_S:
          dravozoEnum = "SDARS";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for band");
      }
      callObj.addElement(new DataElement("Band", dravozoEnum, 4));
    } else {
      callObj.addElement(new DataElement("Band", null, 4));
    }
    // The label is sent as a plain string next to the numeric Frequency, and nothing checks that
    // the two agree.
    if (frequencyLabel != null) {
      callObj.addElement(new DataElement("FrequencyLabel", frequencyLabel, 8));
    } else {
      callObj.addElement(new DataElement("FrequencyLabel", null, 8));
    }

    return callFunctionAsync("Radio_TuneFrequency", callObj);
  }

  @DravozoFunction
  public int exAc_GetToken(String resourceID) throws IOException, IllegalArgumentException {
    DataObject callObj = new DataObject("ExAc_GetToken");
    if (resourceID != null) {
      callObj.addElement(new DataElement("resourceID", resourceID, 8));
    } else {
      callObj.addElement(new DataElement("resourceID", null, 8));
    }

    return callFunctionAsync("ExAc_GetToken", callObj);
  }

  @DravozoFunction
  public int sound_IncreaseVolume() throws IOException, IllegalArgumentException {
    DataObject callObj = null;

    return callFunctionAsync("Sound_IncreaseVolume", callObj);
  }

  @DravozoFunction
  public int mediaBrowser_FollowModeOn() throws IOException, IllegalArgumentException {
    DataObject callObj = null;

    return callFunctionAsync("MediaBrowser_FollowModeOn", callObj);
  }

  @DravozoFunction
  public int radio_SeekBackward() throws IOException, IllegalArgumentException {
    DataObject callObj = null;

    return callFunctionAsync("Radio_SeekBackward", callObj);
  }

  /**
   * Longitude is the first parameter and is added before Latitude. Callers must pass longitude
   * first, and neither value is range-checked.
   */
  @DravozoFunction
  public int nav_StartGuidance(Double longitude, Double latitude)
      throws IOException, IllegalArgumentException, ResultException {
    DataObject callObj = new DataObject("Nav_StartGuidance");
    if (longitude != null) {
      callObj.addElement(new DataElement("Longitude", longitude, 0));
    } else {
      callObj.addElement(new DataElement("Longitude", null, 0));
    }
    if (latitude != null) {
      callObj.addElement(new DataElement("Latitude", latitude, 0));
    } else {
      callObj.addElement(new DataElement("Latitude", null, 0));
    }

    return callFunctionAsync("Nav_StartGuidance", callObj);
  }

  @DravozoFunction
  public int radio_FrequencyDecrease() throws IOException, IllegalArgumentException {
    DataObject callObj = null;

    return callFunctionAsync("Radio_FrequencyDecrease", callObj);
  }

  @DravozoFunction
  public int radio_PresetDelete(Integer index, Radio_PresetDeleteBandEnumeration band)
      throws IOException, IllegalArgumentException {
    DataObject callObj = new DataObject("Radio_PresetDelete");
    if (index != null) {
      callObj.addElement(new DataElement("Index", index, 0));
    } else {
      callObj.addElement(new DataElement("Index", null, 0));
    }
    if (band != null) {
      String dravozoEnum;
      switch (band) {
        case A_M:
          dravozoEnum = "AM";
          break;
        case F_M:
          dravozoEnum = "FM";
          break;
        case D_A_B:
          dravozoEnum = "DAB";
          break;
        case S_D_A_R_S:
          dravozoEnum = "SDARS";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for band");
      }
      callObj.addElement(new DataElement("Band", dravozoEnum, 4));
    } else {
      callObj.addElement(new DataElement("Band", null, 4));
    }

    return callFunctionAsync("Radio_PresetDelete", callObj);
  }

  @DravozoFunction
  public int nav_ResolveAddress(String country, String state, String city, String postalCode, String street,
                                String housenumber) throws IOException, IllegalArgumentException {
    // Every address field is always added, and fields the caller leaves null are sent with a null
    // value.
    DataObject callObj = new DataObject("Nav_ResolveAddress");
    if (country != null) {
      callObj.addElement(new DataElement("Country", country, 8));
    } else {
      callObj.addElement(new DataElement("Country", null, 8));
    }
    if (state != null) {
      callObj.addElement(new DataElement("State", state, 8));
    } else {
      callObj.addElement(new DataElement("State", null, 8));
    }
    if (city != null) {
      callObj.addElement(new DataElement("City", city, 8));
    } else {
      callObj.addElement(new DataElement("City", null, 8));
    }
    if (postalCode != null) {
      callObj.addElement(new DataElement("PostalCode", postalCode, 8));
    } else {
      callObj.addElement(new DataElement("PostalCode", null, 8));
    }
    if (street != null) {
      callObj.addElement(new DataElement("Street", street, 8));
    } else {
      callObj.addElement(new DataElement("Street", null, 8));
    }
    if (housenumber != null) {
      callObj.addElement(new DataElement("Housenumber", housenumber, 8));
    } else {
      callObj.addElement(new DataElement("Housenumber", null, 8));
    }

    return callFunctionAsync("Nav_ResolveAddress", callObj);
  }

  @DravozoFunction
  public int mediaBrowser_GetList(Integer offset) throws IOException, IllegalArgumentException {
    DataObject callObj = new DataObject("MediaBrowser_GetList");
    // A null offset is sent as a null Offset element rather than defaulting to 0.
    if (offset != null) {
      callObj.addElement(new DataElement("Offset", offset, 0));
    } else {
      callObj.addElement(new DataElement("Offset", null, 0));
    }

    return callFunctionAsync("MediaBrowser_GetList", callObj);
  }

  @DravozoFunction
  public int exAc_TouchToken(String resourceID) throws IOException, IllegalArgumentException {
    DataObject callObj = new DataObject("ExAc_TouchToken");
    if (resourceID != null) {
      callObj.addElement(new DataElement("resourceID", resourceID, 8));
    } else {
      callObj.addElement(new DataElement("resourceID", null, 8));
    }

    return callFunctionAsync("ExAc_TouchToken", callObj);
  }

  @DravozoFunction
  public int radio_TuneStation(Integer frequency, Integer pICode, Integer serviceId, Integer ensembleId,
                               Integer extendedCountryCode, Integer serviceComponentId,
                               Radio_TuneStationBandEnumeration band, String name, String shortName)
      throws IOException, IllegalArgumentException {

    // All nine parameters are always added, in parameter order. Identifiers that do not apply to
    // the chosen band are simply sent as null-valued elements.
    DataObject callObj = new DataObject("Radio_TuneStation");
    if (frequency != null) {
      callObj.addElement(new DataElement("Frequency", frequency, 0));
    } else {
      callObj.addElement(new DataElement("Frequency", null, 0));
    }
    if (pICode != null) {
      callObj.addElement(new DataElement("PICode", pICode, 0));
    } else {
      callObj.addElement(new DataElement("PICode", null, 0));
    }
    if (serviceId != null) {
      callObj.addElement(new DataElement("ServiceId", serviceId, 0));
    } else {
      callObj.addElement(new DataElement("ServiceId", null, 0));
    }
    if (ensembleId != null) {
      callObj.addElement(new DataElement("EnsembleId", ensembleId, 0));
    } else {
      callObj.addElement(new DataElement("EnsembleId", null, 0));
    }
    if (extendedCountryCode != null) {
      callObj.addElement(new DataElement("ExtendedCountryCode", extendedCountryCode, 0));
    } else {
      callObj.addElement(new DataElement("ExtendedCountryCode", null, 0));
    }
    if (serviceComponentId != null) {
      callObj.addElement(new DataElement("ServiceComponentId", serviceComponentId, 0));
    } else {
      callObj.addElement(new DataElement("ServiceComponentId", null, 0));
    }
    // The band uses the same name-to-string mapping as the preset and frequency methods, and it
    // throws only for a constant without a case.
    if (band != null) {
      String dravozoEnum;
      switch (band) {
        case A_M:
          dravozoEnum = "AM";
          break;
        case F_M:
          dravozoEnum = "FM";
          break;
        case D_A_B:
          dravozoEnum = "DAB";
          break;
        case S_D_A_R_S:
          dravozoEnum = "SDARS";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for band");
      }
      callObj.addElement(new DataElement("Band", dravozoEnum, 4));
    } else {
      callObj.addElement(new DataElement("Band", null, 4));
    }
    if (name != null) {
      callObj.addElement(new DataElement("Name", name, 8));
    } else {
      callObj.addElement(new DataElement("Name", null, 8));
    }
    if (shortName != null) {
      callObj.addElement(new DataElement("ShortName", shortName, 8));
    } else {
      callObj.addElement(new DataElement("ShortName", null, 8));
    }

    return callFunctionAsync("Radio_TuneStation", callObj);
  }

    @DravozoFunction
    public int sound_DecreaseVolume() throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = null;
        
        return callFunctionAsync("Sound_DecreaseVolume", callObj);
    }
    
    /**
    * Type: Type of the imported locations: tour, route or track.
    * Name: Name of the imported locations.
    */
    @DravozoFunction
    public int nav_GpxImport(byte[] file,
                             Nav_GpxImportTypeEnumeration type,
                             String name)
        throws IOException, IllegalArgumentException, ResultException {
        // prepare call object
        
        DataObject callObj = new DataObject("Nav_GpxImport");
        // A null argument still adds the element with a null value, so every call object holds all
        // its elements.
        if (file != null) {
            callObj.addElement(new DataElement("File", file, 3));
        } else {
            callObj.addElement(new DataElement("File", null, 3));
        }
        if (type != null) {
            String dravozoEnum = null;
            // Enum constants become the exact wire strings. A constant missing from this switch is
            // rejected with IllegalArgumentException, so new constants must be added here.
            switch (type) {
                case TOUR: dravozoEnum = "tour"; break;
                case ROUTE: dravozoEnum = "route"; break;
                case TRACK: dravozoEnum = "track"; break;
                default: throw new IllegalArgumentException("Invalid enumeration value for type");
            }
            callObj.addElement(new DataElement("Type", dravozoEnum, 4));
        } else {
            callObj.addElement(new DataElement("Type", null, 4));
        }
        if (name != null) {
            callObj.addElement(new DataElement("Name", name, 8));
        } else {
            callObj.addElement(new DataElement("Name", null, 8));
        }
        
        return callFunctionAsync("Nav_GpxImport", callObj);
    }
    
    @DravozoFunction
    public int media_Pause() throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = null;
        
        return callFunctionAsync("Media_Pause", callObj);
    }
    
    /**
    * Elapsed: New track time.
    */
    @DravozoFunction
    public int media_SetTrackTime(Integer elapsed) throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = new DataObject("Media_SetTrackTime");
        if (elapsed != null) {
            callObj.addElement(new DataElement("Elapsed", elapsed, 0));
        } else {
            callObj.addElement(new DataElement("Elapsed", null, 0));
        }
        
        return callFunctionAsync("Media_SetTrackTime", callObj);
    }
    
    @DravozoFunction
    public int sPI_ActivateAudio() throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = null;
        
        return callFunctionAsync("SPI_ActivateAudio", callObj);
    }
    
    /**
    * Type: Category of the media element to play.
    * Identifier: Unique identifier of the item to play.
    */
    @DravozoFunction
    public int mediaBrowser_Play(MediaBrowser_PlayTypeEnumeration type,
                                 String identifier) throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = new DataObject("MediaBrowser_Play");
        if (type != null) {
            String dravozoEnum = null;
            switch (type) {
                case UNKNOWN: dravozoEnum = "Unknown"; break;
                case AUDIO: dravozoEnum = "Audio"; break;
                case VIDEO: dravozoEnum = "Video"; break;
                case IMAGE: dravozoEnum = "Image"; break;
                case FOLDER: dravozoEnum = "Folder"; break;
                case PLAYLIST: dravozoEnum = "Playlist"; break;
                case PLAYLIST_FOLDER: dravozoEnum = "PlaylistFolder"; break;
                case AUDIO_FOLDER: dravozoEnum = "AudioFolder"; break;
                case VIDEO_FOLDER: dravozoEnum = "VideoFolder"; break;
                case IMAGE_FOLDER: dravozoEnum = "ImageFolder"; break;
                case ARTIST_FOLDER: dravozoEnum = "ArtistFolder"; break;
                case ALBUM_FOLDER: dravozoEnum = "AlbumFolder"; break;
                case TITLE_FOLDER: dravozoEnum = "TitleFolder"; break;
                case GENRE_FOLDER: dravozoEnum = "GenreFolder"; break;
                case FAVORITE_FOLDER: dravozoEnum = "FavoriteFolder"; break;
                default: throw new IllegalArgumentException("Invalid enumeration value for type");
            }
            callObj.addElement(new DataElement("Type", dravozoEnum, 4));
        } else {
            callObj.addElement(new DataElement("Type", null, 4));
        }
        if (identifier != null) {
            callObj.addElement(new DataElement("Identifier", identifier, 8));
        } else {
            callObj.addElement(new DataElement("Identifier", null, 8));
        }
        
        return callFunctionAsync("MediaBrowser_Play", callObj);
    }
    
    @DravozoFunction
    public int mediaBrowser_FollowModeOff() throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = null;
        
        return callFunctionAsync("MediaBrowser_FollowModeOff", callObj);
    }
    
    /**
    * Source: Media source that should be activated.
    */
    @DravozoFunction
    public int media_SwitchSource(SourceEnumeration source) throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = new DataObject("Media_SwitchSource");
        if (source != null) {
            String dravozoEnum = null;
            switch (source) {
                case C_D_D_V_D_INTERNAL: dravozoEnum = "CDDVDInternal"; break;
                case S_D_CARD: dravozoEnum = "SDCard"; break;
                case A_U_X: dravozoEnum = "AUX"; break;
                case C_D_D_V_D_CHANGER: dravozoEnum = "CDDVDChanger"; break;
                case H_D_D: dravozoEnum = "HDD"; break;
                case B_T_AUDIO: dravozoEnum = "BTAudio"; break;
                case U_S_B: dravozoEnum = "USB"; break;
                case S_D_CARD2: dravozoEnum = "SDCard2"; break;
                case W_L_A_N: dravozoEnum = "WLAN"; break;
                case U_S_B2: dravozoEnum = "USB2"; break;
                case U_S_B3: dravozoEnum = "USB3"; break;
                case U_S_B1_PART2: dravozoEnum = "USB1Part2"; break;
                case U_S_B2_PART2: dravozoEnum = "USB2Part2"; break;
                case U_S_B3_PART2: dravozoEnum = "USB3Part2"; break;
                case U_S_B4: dravozoEnum = "USB4"; break;
                case U_S_B4_PART2: dravozoEnum = "USB4Part2"; break;
                default: throw new IllegalArgumentException("Invalid enumeration value for source");
            }
            callObj.addElement(new DataElement("Source", dravozoEnum, 4));
        } else {
            callObj.addElement(new DataElement("Source", null, 4));
        }
        
        return callFunctionAsync("Media_SwitchSource", callObj);
    }
    
    @DravozoFunction
    public int nav_ResolveLastDestination(Integer id) throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = new DataObject("Nav_ResolveLastDestination");
        if (id != null) {
            callObj.addElement(new DataElement("id", id, 0));
        } else {
            callObj.addElement(new DataElement("id", null, 0));
        }
        
        return callFunctionAsync("Nav_ResolveLastDestination", callObj);
    }
    
    /**
    * Path: Path of the new media browser folder.
    */
    @DravozoFunction
    public int mediaBrowser_ChangeFolder(List<MediaBrowser_Entry> path) throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = new DataObject("MediaBrowser_ChangeFolder");
        if (path != null) {
            DataObjectList doList = new DataObjectList();
            for (int cnt = 0; cnt < path.size(); cnt++) {
                // Each entry must also be a DataObjectAccess or the cast fails. An empty list is
                // sent as an empty DataObjectList.
                doList.addObject(((DataObjectAccess)path.get(cnt)).getDataObject());
            }
            callObj.addElement(new DataElement("Path", doList, 5));
        } else {
            callObj.addElement(new DataElement("Path", null, 5));
        }
        
        return callFunctionAsync("MediaBrowser_ChangeFolder", callObj);
    }
    
    /**
    * ResourceLocator: Unique identifier of the image.
    */
    @DravozoFunction
    public int getImageInformationByLocator(String resourceLocator)
        throws IOException, IllegalArgumentException, ResultException {
        // prepare call object
        
        DataObject callObj = new DataObject("GetImageInformationByLocator");
        if (resourceLocator != null) {
            callObj.addElement(new DataElement("ResourceLocator", resourceLocator, 8));
        } else {
            callObj.addElement(new DataElement("ResourceLocator", null, 8));
        }
        
        return callFunctionAsync("GetImageInformationByLocator", callObj);
    }
    
    /**
    * Band: Radio band to activate.
    */
    @DravozoFunction
    public int radio_ActivateBand(Radio_ActivateBandBandEnumeration band) throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = new DataObject("Radio_ActivateBand");
        if (band != null) {
            String dravozoEnum = null;
            switch (band) {
                case A_M: dravozoEnum = "AM"; break;
                case F_M: dravozoEnum = "FM"; break;
                case D_A_B: dravozoEnum = "DAB"; break;
                case S_D_A_R_S: dravozoEnum = "SDARS"; break;
                case D_M_B: dravozoEnum = "DMB"; break;
                default: throw new IllegalArgumentException("Invalid enumeration value for band");
            }
            callObj.addElement(new DataElement("Band", dravozoEnum, 4));
        } else {
            callObj.addElement(new DataElement("Band", null, 4));
        }
        
        return callFunctionAsync("Radio_ActivateBand", callObj);
    }
    
    @DravozoFunction
    public int radio_FrequencyIncrease() throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = null;
        
        return callFunctionAsync("Radio_FrequencyIncrease", callObj);
    }
    
    @DravozoFunction
    public int media_NextTrack() throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = null;
        
        return callFunctionAsync("Media_NextTrack", callObj);
    }
    
    @DravozoFunction
    public int media_PreviousTrack() throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = null;
        
        return callFunctionAsync("Media_PreviousTrack", callObj);
    }
    
    @DravozoFunction
    public int radio_SeekForward() throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = null;
        
        return callFunctionAsync("Radio_SeekForward", callObj);
    }
    
    /**
    * MixMode: Activates random play mode.
    * PMLTMode: Activates programmed mix listening mode.
    * Mode: Repeat play.
    */
    @DravozoFunction
    public int media_SetPlayMode(Boolean mixMode,
                                 Boolean pMLTMode,
                                 ModeEnumeration mode) throws IOException, IllegalArgumentException {
        // prepare call object
        
        DataObject callObj = new DataObject("Media_SetPlayMode");
        if (mixMode != null) {
            callObj.addElement(new DataElement("MixMode", mixMode, 1));
        } else {
            callObj.addElement(new DataElement("MixMode", null, 1));
        }
        if (pMLTMode != null) {
            callObj.addElement(new DataElement("PMLTMode", pMLTMode, 1));
        } else {
            callObj.addElement(new DataElement("PMLTMode", null, 1));
        }
        if (mode != null) {
            String dravozoEnum = null;
            switch (mode) {
                case OFF: dravozoEnum = "Off"; break;
                case REPEAT_TRACK: dravozoEnum = "RepeatTrack"; break;
                case REPEAT_FOLDER: dravozoEnum = "RepeatFolder"; break;
                default: throw new IllegalArgumentException("Invalid enumeration value for mode");
            }
            callObj.addElement(new DataElement("Mode", dravozoEnum, 4));
        } else {
            callObj.addElement(new DataElement("Mode", null, 4));
        }
        
        return callFunctionAsync("Media_SetPlayMode", callObj);
    }
    
    /**
    * maxPixelX: Maximal width of the returned image.
    * maxPixelY: Maximal height of the returned image.
    * ResourceLocator: Unique identifier of the image.
    */
    @DravozoFunction
    public int getImageByLocator(Integer maxPixelX,
                                 Integer maxPixelY,
                                 String resourceLocator)
        throws IOException, IllegalArgumentException, ResultException {
        // prepare call object
        
        DataObject callObj = new DataObject("GetImageByLocator");
        if (maxPixelX != null) {
            callObj.addElement(new DataElement("maxPixelX", maxPixelX, 0));
        } else {
            callObj.addElement(new DataElement("maxPixelX", null, 0));
        }
        if (maxPixelY != null) {
            callObj.addElement(new DataElement("maxPixelY", maxPixelY, 0));
        } else {
            callObj.addElement(new DataElement("maxPixelY", null, 0));
        }
        if (resourceLocator != null) {
            callObj.addElement(new DataElement("ResourceLocator", resourceLocator, 8));
        } else {
            callObj.addElement(new DataElement("ResourceLocator", null, 8));
        }
        
        return callFunctionAsync("GetImageByLocator", callObj);
    }
    
    /**
     * Each listener gets exactly one adapter. Adding it again reuses the stored adapter, so the
     * same instance reaches addDataListener and can later be removed.
     */
    private SAIDataListenerAdapter createSAIListener(SAIListener saiListener) {
        synchronized (saiDataListenerAdapters) {
            SAIDataListenerAdapter adapter = saiDataListenerAdapters.get(saiListener);
            if (adapter == null) {
                adapter = new SAIDataListenerAdapter(saiListener);
                saiDataListenerAdapters.put(saiListener, adapter);
            }
            return adapter;
        }
    }
    
    public void addSAIListener(SAIListener saiListener) {
        addDataListener(createSAIListener(saiListener));
        synchronized (saiListeners) {
            saiListeners.add(saiListener);
        }
    }
    
    /**
     * A listener without an adapter is ignored. The adapter has to be read from the map before its
     * entry is removed, or removeDataListener would get null.
     */
    public void removeSAIListener(SAIListener saiListener) {
        if (saiDataListenerAdapters.containsKey(saiListener)) {
            synchronized (saiListeners) {
                saiListeners.remove(saiListener);
            }
            removeDataListener(saiDataListenerAdapters.get(saiListener));
            removeSAIListenerAdapter(saiListener);
        }
    }
    
    private void removeSAIListenerAdapter(SAIListener saiListener) {
        synchronized (saiDataListenerAdapters) {
            saiDataListenerAdapters.remove(saiListener);
        }
    }
    
    
    /**
     * Nothing is done unless auto-reconnect is on and cmdProc exists. Without a provided address,
     * the old address is cleared and a new attempt starts at once. With a provided address, the
     * attempt waits RECONNECT_DELAY milliseconds.
     */
    private synchronized void reconnect() {
        if (saiConfiguration.isAutoReconnect() && cmdProc != null) {
            cmdProc.notifyConnectionListeners(5, null);
            if (!addressProvided) {
                address = null;
                new Thread(new Runnable() {
                    public void run() {
                        // The old connection is closed before a new one is opened, unless the
                        // client was shut down before this thread ran.
                        synchronized (SAIClient.this) {
                            if (cmdProc != null) {
                                disconnect();
                                connect();
                            }
                        }
                    }
                }).start();
            } else {
                reconnectTimer = new Timer();
                reconnectTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        disconnect();
                        connect();
                    }
                }, RECONNECT_DELAY);
            }
        }
    }
    
    private void keepAlive() {
        if (saiConfiguration.isUseKeepAlive() && cmdProc != null) {
            if (aliveScheduler == null) {
                aliveScheduler = Executors.newSingleThreadScheduledExecutor();
            }
            // Resetting before the tasks are scheduled keeps the check from counting time or
            // misses left over from an earlier connection.
            onResetKeepAliveCounterAndSendingTime();
            int keepAliveTimeout = saiConfiguration.getKeepAliveTimeout();
            System.err.println("start keep alive...");
            // periodically sends an alive request; a successful answer resets the retry counter
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Each alive request runs on its own thread so that a slow alive() never
                    // blocks the single scheduler thread, which also has to run the timeout check.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                alive();
                                // The reset happens only after alive() returns normally. A failed
                                // request is swallowed here and is noticed only by the timeout
                                // check.
                                onResetKeepAliveCounterAndSendingTime();
                            } catch (DravozoException | IOException e) {}
                        }
                    }).start();
                }
            };
            // Sending starts at once with no delay and repeats every keepAliveTimeout seconds.
            scheduledSendFuture = aliveScheduler.scheduleAtFixedRate(runnable, 0L, keepAliveTimeout, TimeUnit.SECONDS);
            // counts missed answers and reports an error once the configured retries are used up
            Runnable timerRunnable = new Runnable() {
                @Override
                public void run() {
                    long currentTime = System.currentTimeMillis();
                    // keepAliveTimeout is in seconds while the timestamps are in milliseconds, so
                    // it is scaled by 1000L as a long. Example: timeout 5 and retries 3 with no
                    // answers means the check runs at 5, 10 and 15 s, and the error is first
                    // reported on the third tick in which the time is strictly past the limit.
                    // After that it is reported on every later tick until an answer resets the
                    // counter.
                    if (currentTime > lastSendingKeepAliveTime + keepAliveTimeout * 1000L) {
                        retryAliveCounter++;
                        if (retryAliveCounter >= saiConfiguration.getKeepAliveRetries()) {
                            notifyConnectionListenerOnKeepALiveError();
                        }
                    }
                }
            };
            // The first check is one full timeout after the start, so the first request has that
            // long to be answered.
            scheduledTimerFuture = aliveScheduler.scheduleAtFixedRate(timerRunnable, keepAliveTimeout, keepAliveTimeout,
                    TimeUnit.SECONDS);
        }
    }
    
    private void onResetKeepAliveCounterAndSendingTime() {
        retryAliveCounter = 0;
        lastSendingKeepAliveTime = System.currentTimeMillis();
    }
    
    private void notifyConnectionListenerOnKeepALiveError() {
        cmdProc.notifyConnectionListeners(7,
                new DravozoException(13,
                "Did not receive keep alive response in appropriate time. Connection may be slow or is gone."));
    }
    
    /**
     * The futures are cancelled with interruption and the scheduler is shut down. The scheduler
     * field is then nulled because a shut-down executor takes no new tasks, and keepAlive() builds
     * a fresh one.
     */
    private void cancelKeepAliveThreads() {
        if (scheduledSendFuture != null) {
            scheduledSendFuture.cancel(true);
        }
        if (scheduledTimerFuture != null) {
            scheduledTimerFuture.cancel(true);
        }
        if (aliveScheduler != null) {
            aliveScheduler.shutdownNow();
            aliveScheduler = null;
        }
    }
    
    @Override
    public void onConnectionSuccessful(Capabilities capabilities) {
        keepAlive();
    }
    
    @Override
    public void onConnectionClosed(boolean closedByServer, String message) {
        cancelKeepAliveThreads();
        // Only a close by the server leads to a reconnect; a close from this side does not.
        if (closedByServer) {
            // reconnect() is synchronized, so it runs on its own thread and the callback does not
            // wait for the lock.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    reconnect();
                }
            }).start();
        }
    }
    
    @Override
    public void onConnectionClosedOnError(Exception e) {
        cancelKeepAliveThreads();
        // A close on error always tries to reconnect, subject to the checks inside reconnect().
        new Thread(new Runnable() {
            @Override
            public void run() {
                reconnect();
            }
        }).start();
    }
    
    @Override
    public void onConnectionFailed(Exception e) {
        cancelKeepAliveThreads();
        // A failed connect is retried only when a fixed address was given and auto-reconnect is
        // on.
        if (saiConfiguration.isAutoReconnect() && addressProvided) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // reconnectCount is incremented before the compare, so with RECONNECT_COUNT 4
                    // the failures that push the count to 1, 2 and 3 retry. The failure that
                    // pushes it to 4 stops the retries until onReconnectSuccessful sets it back to
                    // 0.
                    if (++reconnectCount < RECONNECT_COUNT) {
                        reconnect();
                    }
                }
            }).start();
        }
    }
    
    @Override
    public void onReconnect() {}
    
    /**
     * After a reconnect, the stored credentials are sent again only if the client had
     * authenticated before. Subscriptions and keep-alive are then restored, and any failure goes
     * to notifyError instead of being thrown.
     */
    @Override
    public void onReconnectSuccessful() {
        reconnectCount = 0;
        try {
            if (authenticated) {
                authenticate(username, password);
            }
            resubscribe();
            keepAlive();
        } catch (Exception e) {
            notifyError(e);
        }
    }
    
    @Override
    public void onDataloss() {}
    
    /**
     * This is the only band set that includes D_M_B. The switch in radio_ActivateBand must list
     * every constant.
     */
    public enum Radio_ActivateBandBandEnumeration {
        A_M, F_M, D_A_B, S_D_A_R_S, D_M_B
    }
    
    public enum MediaBrowser_PlayTypeEnumeration {
        UNKNOWN, AUDIO, VIDEO, IMAGE, FOLDER, PLAYLIST, PLAYLIST_FOLDER, AUDIO_FOLDER, VIDEO_FOLDER, IMAGE_FOLDER, ARTIST_FOLDER, ALBUM_FOLDER, TITLE_FOLDER, GENRE_FOLDER, FAVORITE_FOLDER
    }
    
    public enum ModeEnumeration {
        OFF, REPEAT_TRACK, REPEAT_FOLDER
    }
    
    public enum Nav_GpxImportTypeEnumeration {
        TOUR, ROUTE, TRACK
    }

	/**
	 * Receives incoming data objects, picks the matching SAI type by its URL, and forwards
	 * the decoded values or call results to the SAI listener. It wraps that SAIListener so it
	 * can be registered as a DataListener, and is keyed by that listener in
	 * saiDataListenerAdapters.
	 */
	private class SAIDataListenerAdapter implements DataListener {
		/**
		 * onData and onDataError call this listener without a null check, so it must be set before
		 * the first data object or error is delivered. Otherwise every callback throws a
		 * NullPointerException.
		 */
		private SAIListener saiListener;

		public SAIDataListenerAdapter (SAIListener saiListener) {
			this.saiListener = saiListener;
		}

		/**
		 * The URL is matched with String.equals, so matching is exact and case-sensitive and the
		 * first equal branch wins. No two branches test the same string, so reordering changes
		 * only how many comparisons a URL costs, not which branch runs. Each URL near the end of
		 * the chain is compared against every string before it. A null URL throws at the first
		 * comparison. Two kinds of objects share this channel. Subscribed values are wrapped in
		 * their SAI type and passed to an on...Update callback. Command replies are passed to an
		 * on...Result callback together with the response id.
		 */
		@Override
		public void onData(DataObject dataObject) {
			// A new wrapper is built from the raw DataObject for every update and handed straight
			// to the listener. Nothing is cached here, so the listener sees each update exactly
			// once.
			if (dataObject.getUrl().equals("Nav_CurrentPosition")) {
				Nav_CurrentPosition obj = new Nav_CurrentPosition(dataObject);
				saiListener.onNav_CurrentPositionUpdate(obj);
			} else if (dataObject.getUrl().equals("MediaBrowser_ListState")) {
				MediaBrowser_ListState obj = new MediaBrowser_ListState(dataObject);
				saiListener.onMediaBrowser_ListStateUpdate(obj);
			} else if (dataObject.getUrl().equals("coolantTemperature")) {
				CoolantTemperature obj = new CoolantTemperature(dataObject);
				saiListener.onCoolantTemperatureUpdate(obj);
			} else if (dataObject.getUrl().equals("Sound_VolumeSetup")) {
				Sound_VolumeSetup obj = new Sound_VolumeSetup(dataObject);
				saiListener.onSound_VolumeSetupUpdate(obj);
			} else if (dataObject.getUrl().equals("longTermConsumptionSecondary")) {
				LongTermConsumptionSecondary obj = new LongTermConsumptionSecondary(dataObject);
				saiListener.onLongTermConsumptionSecondaryUpdate(obj);
			} else if (dataObject.getUrl().equals("vehicleDate")) {
				VehicleDate obj = new VehicleDate(dataObject);
				saiListener.onVehicleDateUpdate(obj);
			} else if (dataObject.getUrl().equals("fuelWarningPrimaryTank")) {
				FuelWarningPrimaryTank obj = new FuelWarningPrimaryTank(dataObject);
				saiListener.onFuelWarningPrimaryTankUpdate(obj);
			} else if (dataObject.getUrl().equals("brakePressure")) {
				BrakePressure obj = new BrakePressure(dataObject);
				saiListener.onBrakePressureUpdate(obj);
			} else if (dataObject.getUrl().equals("cycleConsumptionPrimary")) {
				CycleConsumptionPrimary obj = new CycleConsumptionPrimary(dataObject);
				saiListener.onCycleConsumptionPrimaryUpdate(obj);
			} else if (dataObject.getUrl().equals("System_activeSource")) {
				System_activeSource obj = new System_activeSource(dataObject);
				saiListener.onSystem_activeSourceUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_Text")) {
				Radio_Text obj = new Radio_Text(dataObject);
				saiListener.onRadio_TextUpdate(obj);
			} else if (dataObject.getUrl().equals("recuperationLevel")) {
				RecuperationLevel obj = new RecuperationLevel(dataObject);
				saiListener.onRecuperationLevelUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_AMPresets")) {
				Radio_AMPresets obj = new Radio_AMPresets(dataObject);
				saiListener.onRadio_AMPresetsUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_AvailableBands")) {
				Radio_AvailableBands obj = new Radio_AvailableBands(dataObject);
				saiListener.onRadio_AvailableBandsUpdate(obj);
			} else if (dataObject.getUrl().equals("gearboxOilTemperature")) {
				GearboxOilTemperature obj = new GearboxOilTemperature(dataObject);
				saiListener.onGearboxOilTemperatureUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_TA")) {
				Radio_TA obj = new Radio_TA(dataObject);
				saiListener.onRadio_TAUpdate(obj);
			} else if (dataObject.getUrl().equals("Context_States")) {
				Context_States obj = new Context_States(dataObject);
				saiListener.onContext_StatesUpdate(obj);
			} else if (dataObject.getUrl().equals("Nav_GuidanceDestination")) {
				Nav_GuidanceDestination obj = new Nav_GuidanceDestination(dataObject);
				saiListener.onNav_GuidanceDestinationUpdate(obj);
			} else if (dataObject.getUrl().equals("powermeter")) {
				Powermeter obj = new Powermeter(dataObject);
				saiListener.onPowermeterUpdate(obj);
			} else if (dataObject.getUrl().equals("Nav_GeoPosition")) {
				Nav_GeoPosition obj = new Nav_GeoPosition(dataObject);
				saiListener.onNav_GeoPositionUpdate(obj);
			} else if (dataObject.getUrl().equals("engineSpeed")) {
				EngineSpeed obj = new EngineSpeed(dataObject);
				saiListener.onEngineSpeedUpdate(obj);
			} else if (dataObject.getUrl().equals("yawRate")) {
				YawRate obj = new YawRate(dataObject);
				saiListener.onYawRateUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_FMStations")) {
				Radio_FMStations obj = new Radio_FMStations(dataObject);
				saiListener.onRadio_FMStationsUpdate(obj);
			} else if (dataObject.getUrl().equals("Media_PlayMode")) {
				Media_PlayMode obj = new Media_PlayMode(dataObject);
				saiListener.onMedia_PlayModeUpdate(obj);
			} else if (dataObject.getUrl().equals("Nav_Heading")) {
				Nav_Heading obj = new Nav_Heading(dataObject);
				saiListener.onNav_HeadingUpdate(obj);
			} else if (dataObject.getUrl().equals("System_RestrictionMode")) {
				System_RestrictionMode obj = new System_RestrictionMode(dataObject);
				saiListener.onSystem_RestrictionModeUpdate(obj);
			} else if (dataObject.getUrl().equals("currentGear")) {
				CurrentGear obj = new CurrentGear(dataObject);
				saiListener.onCurrentGearUpdate(obj);
			} else if (dataObject.getUrl().equals("fuelLevelState")) {
				FuelLevelState obj = new FuelLevelState(dataObject);
				saiListener.onFuelLevelStateUpdate(obj);
			} else if (dataObject.getUrl().equals("currentConsumptionSecondary")) {
				CurrentConsumptionSecondary obj = new CurrentConsumptionSecondary(dataObject);
				saiListener.onCurrentConsumptionSecondaryUpdate(obj);
			} else if (dataObject.getUrl().equals("recommendedGear")) {
				RecommendedGear obj = new RecommendedGear(dataObject);
				saiListener.onRecommendedGearUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_Tuner")) {
				Radio_Tuner obj = new Radio_Tuner(dataObject);
				saiListener.onRadio_TunerUpdate(obj);
			} else if (dataObject.getUrl().equals("System_HMISkin")) {
				System_HMISkin obj = new System_HMISkin(dataObject);
				saiListener.onSystem_HMISkinUpdate(obj);
			} else if (dataObject.getUrl().equals("MediaBrowser_FollowMode")) {
				MediaBrowser_FollowMode obj = new MediaBrowser_FollowMode(dataObject);
				saiListener.onMediaBrowser_FollowModeUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_FrequencyRanges")) {
				Radio_FrequencyRanges obj = new Radio_FrequencyRanges(dataObject);
				saiListener.onRadio_FrequencyRangesUpdate(obj);
			} else if (dataObject.getUrl().equals("totalDistance")) {
				TotalDistance obj = new TotalDistance(dataObject);
				saiListener.onTotalDistanceUpdate(obj);
			} else if (dataObject.getUrl().equals("Media_AvailableSources")) {
				Media_AvailableSources obj = new Media_AvailableSources(dataObject);
				saiListener.onMedia_AvailableSourcesUpdate(obj);
			} else if (dataObject.getUrl().equals("maxChargingAirPressure")) {
				MaxChargingAirPressure obj = new MaxChargingAirPressure(dataObject);
				saiListener.onMaxChargingAirPressureUpdate(obj);
			} else if (dataObject.getUrl().equals("SPI_ConnectedDevice")) {
				SPI_ConnectedDevice obj = new SPI_ConnectedDevice(dataObject);
				saiListener.onSPI_ConnectedDeviceUpdate(obj);
			} else if (dataObject.getUrl().equals("currentConsumptionPrimary")) {
				CurrentConsumptionPrimary obj = new CurrentConsumptionPrimary(dataObject);
				saiListener.onCurrentConsumptionPrimaryUpdate(obj);
			} else if (dataObject.getUrl().equals("cycleConsumptionSecondary")) {
				CycleConsumptionSecondary obj = new CycleConsumptionSecondary(dataObject);
				saiListener.onCycleConsumptionSecondaryUpdate(obj);
			} else if (dataObject.getUrl().equals("System_ProximityRecognition")) {
				System_ProximityRecognition obj = new System_ProximityRecognition(dataObject);
				saiListener.onSystem_ProximityRecognitionUpdate(obj);
			} else if (dataObject.getUrl().equals("shortTermConsumptionSecondary")) {
				ShortTermConsumptionSecondary obj = new ShortTermConsumptionSecondary(dataObject);
				saiListener.onShortTermConsumptionSecondaryUpdate(obj);
			} else if (dataObject.getUrl().equals("vehicleTime")) {
				VehicleTime obj = new VehicleTime(dataObject);
				saiListener.onVehicleTimeUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_DABPresets")) {
				Radio_DABPresets obj = new Radio_DABPresets(dataObject);
				saiListener.onRadio_DABPresetsUpdate(obj);
			} else if (dataObject.getUrl().equals("longitudinalAcceleration")) {
				LongitudinalAcceleration obj = new LongitudinalAcceleration(dataObject);
				saiListener.onLongitudinalAccelerationUpdate(obj);
			} else if (dataObject.getUrl().equals("unitDateFormat")) {
				UnitDateFormat obj = new UnitDateFormat(dataObject);
				saiListener.onUnitDateFormatUpdate(obj);
			} else if (dataObject.getUrl().equals("Sound_BalanceFader")) {
				Sound_BalanceFader obj = new Sound_BalanceFader(dataObject);
				saiListener.onSound_BalanceFaderUpdate(obj);
			} else if (dataObject.getUrl().equals("Nav_LastDestinations")) {
				Nav_LastDestinations obj = new Nav_LastDestinations(dataObject);
				saiListener.onNav_LastDestinationsUpdate(obj);
			} else if (dataObject.getUrl().equals("vehicleSpeed")) {
				VehicleSpeed obj = new VehicleSpeed(dataObject);
				saiListener.onVehicleSpeedUpdate(obj);
			} else if (dataObject.getUrl().equals("Media_Track")) {
				Media_Track obj = new Media_Track(dataObject);
				saiListener.onMedia_TrackUpdate(obj);
			} else if (dataObject.getUrl().equals("seatHeater_zone1")) {
				SeatHeater_zone1 obj = new SeatHeater_zone1(dataObject);
				saiListener.onSeatHeater_zone1Update(obj);
			} else if (dataObject.getUrl().equals("seatHeater_zone2")) {
				SeatHeater_zone2 obj = new SeatHeater_zone2(dataObject);
				saiListener.onSeatHeater_zone2Update(obj);
			} else if (dataObject.getUrl().equals("vehicleIdenticationNumber")) {
				VehicleIdenticationNumber obj = new VehicleIdenticationNumber(dataObject);
				saiListener.onVehicleIdenticationNumberUpdate(obj);
			} else if (dataObject.getUrl().equals("System_UnitDistance")) {
				System_UnitDistance obj = new System_UnitDistance(dataObject);
				saiListener.onSystem_UnitDistanceUpdate(obj);
			} else if (dataObject.getUrl().equals("gearTransmissionMode")) {
				GearTransmissionMode obj = new GearTransmissionMode(dataObject);
				saiListener.onGearTransmissionModeUpdate(obj);
			} else if (dataObject.getUrl().equals("ExAc_Resources")) {
				ExAc_Resources obj = new ExAc_Resources(dataObject);
				saiListener.onExAc_ResourcesUpdate(obj);
			} else if (dataObject.getUrl().equals("relChargingAirPressure")) {
				RelChargingAirPressure obj = new RelChargingAirPressure(dataObject);
				saiListener.onRelChargingAirPressureUpdate(obj);
			} else if (dataObject.getUrl().equals("Sound_Volume")) {
				Sound_Volume obj = new Sound_Volume(dataObject);
				saiListener.onSound_VolumeUpdate(obj);
			} else if (dataObject.getUrl().equals("coastingIsActive")) {
				CoastingIsActive obj = new CoastingIsActive(dataObject);
				saiListener.onCoastingIsActiveUpdate(obj);
			} else if (dataObject.getUrl().equals("maxOutputPower")) {
				MaxOutputPower obj = new MaxOutputPower(dataObject);
				saiListener.onMaxOutputPowerUpdate(obj);
			} else if (dataObject.getUrl().equals("engineTypes")) {
				EngineTypes obj = new EngineTypes(dataObject);
				saiListener.onEngineTypesUpdate(obj);
			} else if (dataObject.getUrl().equals("currentOutputPower")) {
				CurrentOutputPower obj = new CurrentOutputPower(dataObject);
				saiListener.onCurrentOutputPowerUpdate(obj);
			} else if (dataObject.getUrl().equals("unitTemperature")) {
				UnitTemperature obj = new UnitTemperature(dataObject);
				saiListener.onUnitTemperatureUpdate(obj);
			} else if (dataObject.getUrl().equals("Sound_BalanceFaderSetup")) {
				Sound_BalanceFaderSetup obj = new Sound_BalanceFaderSetup(dataObject);
				saiListener.onSound_BalanceFaderSetupUpdate(obj);
			} else if (dataObject.getUrl().equals("wheelAngle")) {
				WheelAngle obj = new WheelAngle(dataObject);
				saiListener.onWheelAngleUpdate(obj);
			} else if (dataObject.getUrl().equals("consumptionShortTermGeneral")) {
				ConsumptionShortTermGeneral obj = new ConsumptionShortTermGeneral(dataObject);
				saiListener.onConsumptionShortTermGeneralUpdate(obj);
			} else if (dataObject.getUrl().equals("outsideTemperature")) {
				OutsideTemperature obj = new OutsideTemperature(dataObject);
				saiListener.onOutsideTemperatureUpdate(obj);
			} else if (dataObject.getUrl().equals("MediaBrowser_Path")) {
				MediaBrowser_Path obj = new MediaBrowser_Path(dataObject);
				saiListener.onMediaBrowser_PathUpdate(obj);
			} else if (dataObject.getUrl().equals("Nav_GuidanceState")) {
				Nav_GuidanceState obj = new Nav_GuidanceState(dataObject);
				saiListener.onNav_GuidanceStateUpdate(obj);
			} else if (dataObject.getUrl().equals("fuelWarningSecondaryTank")) {
				FuelWarningSecondaryTank obj = new FuelWarningSecondaryTank(dataObject);
				saiListener.onFuelWarningSecondaryTankUpdate(obj);
			} else if (dataObject.getUrl().equals("blinkingState")) {
				BlinkingState obj = new BlinkingState(dataObject);
				saiListener.onBlinkingStateUpdate(obj);
			} else if (dataObject.getUrl().equals("displayNightDesign")) {
				DisplayNightDesign obj = new DisplayNightDesign(dataObject);
				saiListener.onDisplayNightDesignUpdate(obj);
			} else if (dataObject.getUrl().equals("EcoHMI_Event")) {
				EcoHMI_Event obj = new EcoHMI_Event(dataObject);
				saiListener.onEcoHMI_EventUpdate(obj);
			} else if (dataObject.getUrl().equals("tankLevelPrimary")) {
				TankLevelPrimary obj = new TankLevelPrimary(dataObject);
				saiListener.onTankLevelPrimaryUpdate(obj);
			} else if (dataObject.getUrl().equals("acceleratorPosition")) {
				AcceleratorPosition obj = new AcceleratorPosition(dataObject);
				saiListener.onAcceleratorPositionUpdate(obj);
			} else if (dataObject.getUrl().equals("oilLevel")) {
				OilLevel obj = new OilLevel(dataObject);
				saiListener.onOilLevelUpdate(obj);
			} else if (dataObject.getUrl().equals("unitPressure")) {
				UnitPressure obj = new UnitPressure(dataObject);
				saiListener.onUnitPressureUpdate(obj);
			} else if (dataObject.getUrl().equals("EcoHMI_Score")) {
				EcoHMI_Score obj = new EcoHMI_Score(dataObject);
				saiListener.onEcoHMI_ScoreUpdate(obj);
			} else if (dataObject.getUrl().equals("Car_vehicleInformation")) {
				Car_vehicleInformation obj = new Car_vehicleInformation(dataObject);
				saiListener.onCar_vehicleInformationUpdate(obj);
			} else if (dataObject.getUrl().equals("System_DayNight")) {
				System_DayNight obj = new System_DayNight(dataObject);
				saiListener.onSystem_DayNightUpdate(obj);
			} else if (dataObject.getUrl().equals("accIsActive")) {
				AccIsActive obj = new AccIsActive(dataObject);
				saiListener.onAccIsActiveUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_AMStations")) {
				Radio_AMStations obj = new Radio_AMStations(dataObject);
				saiListener.onRadio_AMStationsUpdate(obj);
			} else if (dataObject.getUrl().equals("tankLevelSecondary")) {
				TankLevelSecondary obj = new TankLevelSecondary(dataObject);
				saiListener.onTankLevelSecondaryUpdate(obj);
			} else if (dataObject.getUrl().equals("Media_PlayerState")) {
				Media_PlayerState obj = new Media_PlayerState(dataObject);
				saiListener.onMedia_PlayerStateUpdate(obj);
			} else if (dataObject.getUrl().equals("Nav_Altitude")) {
				Nav_Altitude obj = new Nav_Altitude(dataObject);
				saiListener.onNav_AltitudeUpdate(obj);
			} else if (dataObject.getUrl().equals("Car_vehicleState")) {
				Car_vehicleState obj = new Car_vehicleState(dataObject);
				saiListener.onCar_vehicleStateUpdate(obj);
			} else if (dataObject.getUrl().equals("clutch")) {
				Clutch obj = new Clutch(dataObject);
				saiListener.onClutchUpdate(obj);
			} else if (dataObject.getUrl().equals("MediaBrowser_PathCurrentTrack")) {
				MediaBrowser_PathCurrentTrack obj = new MediaBrowser_PathCurrentTrack(dataObject);
				saiListener.onMediaBrowser_PathCurrentTrackUpdate(obj);
			} else if (dataObject.getUrl().equals("longTermConsumptionPrimary")) {
				LongTermConsumptionPrimary obj = new LongTermConsumptionPrimary(dataObject);
				saiListener.onLongTermConsumptionPrimaryUpdate(obj);
			} else if (dataObject.getUrl().equals("unitTimeFormat")) {
				UnitTimeFormat obj = new UnitTimeFormat(dataObject);
				saiListener.onUnitTimeFormatUpdate(obj);
			} else if (dataObject.getUrl().equals("oilTemperature")) {
				OilTemperature obj = new OilTemperature(dataObject);
				saiListener.onOilTemperatureUpdate(obj);
			} else if (dataObject.getUrl().equals("currentTorque")) {
				CurrentTorque obj = new CurrentTorque(dataObject);
				saiListener.onCurrentTorqueUpdate(obj);
			} else if (dataObject.getUrl().equals("lateralAcceleration")) {
				LateralAcceleration obj = new LateralAcceleration(dataObject);
				saiListener.onLateralAccelerationUpdate(obj);
			} else if (dataObject.getUrl().equals("consumptionLongTermGeneral")) {
				ConsumptionLongTermGeneral obj = new ConsumptionLongTermGeneral(dataObject);
				saiListener.onConsumptionLongTermGeneralUpdate(obj);
			} else if (dataObject.getUrl().equals("driverIsBraking")) {
				DriverIsBraking obj = new DriverIsBraking(dataObject);
				saiListener.onDriverIsBrakingUpdate(obj);
			} else if (dataObject.getUrl().equals("absChargingAirPressure")) {
				AbsChargingAirPressure obj = new AbsChargingAirPressure(dataObject);
				saiListener.onAbsChargingAirPressureUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_FMPresets")) {
				Radio_FMPresets obj = new Radio_FMPresets(dataObject);
				saiListener.onRadio_FMPresetsUpdate(obj);
			} else if (dataObject.getUrl().equals("acceleratorKickDown")) {
				AcceleratorKickDown obj = new AcceleratorKickDown(dataObject);
				saiListener.onAcceleratorKickDownUpdate(obj);
			} else if (dataObject.getUrl().equals("System_Language")) {
				System_Language obj = new System_Language(dataObject);
				saiListener.onSystem_LanguageUpdate(obj);
			} else if (dataObject.getUrl().equals("shortTermConsumptionPrimary")) {
				ShortTermConsumptionPrimary obj = new ShortTermConsumptionPrimary(dataObject);
				saiListener.onShortTermConsumptionPrimaryUpdate(obj);
			} else if (dataObject.getUrl().equals("Nav_GuidanceRemaining")) {
				Nav_GuidanceRemaining obj = new Nav_GuidanceRemaining(dataObject);
				saiListener.onNav_GuidanceRemainingUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_DABServiceComponent")) {
				Radio_DABServiceComponent obj = new Radio_DABServiceComponent(dataObject);
				saiListener.onRadio_DABServiceComponentUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_DABEnsembles")) {
				Radio_DABEnsembles obj = new Radio_DABEnsembles(dataObject);
				saiListener.onRadio_DABEnsemblesUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_DABServices")) {
				Radio_DABServices obj = new Radio_DABServices(dataObject);
				saiListener.onRadio_DABServicesUpdate(obj);
			} else if (dataObject.getUrl().equals("Radio_StationPrevious")) {
				saiListener.onRadio_StationPreviousResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("MediaBrowser_SetSource")) {
				saiListener.onMediaBrowser_SetSourceResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("ExAc_ReleaseToken")) {
				DataElement element;
				// This stays null when the reply has no "released" element or the element has no
				// value. The listener then gets null rather than false.
				Boolean released = null;

				element = dataObject.getElement("released");
				if(element != null && element.hasValue()) {
					released = element.getValueAsBoolean();
				}
				saiListener.onExAc_ReleaseTokenResult(released, dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_PresetStore")) {
				saiListener.onRadio_PresetStoreResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Sound_Unmute")) {
				saiListener.onSound_UnmuteResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_StationNext")) {
				saiListener.onRadio_StationNextResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Sound_SetBalanceFader")) {
				saiListener.onSound_SetBalanceFaderResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Nav_StopGuidance")) {
				saiListener.onNav_StopGuidanceResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Sound_Mute")) {
				saiListener.onSound_MuteResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Media_Play")) {
				saiListener.onMedia_PlayResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_TuneFrequency")) {
				saiListener.onRadio_TuneFrequencyResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("ExAc_GetToken")) {
				DataElement element;
				// token and gotToken are read independently, so either can be null while the other
				// is set. A reply carrying only "gotToken" yields a null token.
				Integer token = null;
				Boolean gotToken = null;

				element = dataObject.getElement("token");
				if(element != null && element.hasValue()) {
					token = element.getValueAsInteger();
				}
				element = dataObject.getElement("gotToken");
				if(element != null && element.hasValue()) {
					gotToken = element.getValueAsBoolean();
				}
				saiListener.onExAc_GetTokenResult(token, gotToken, dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Sound_IncreaseVolume")) {
				saiListener.onSound_IncreaseVolumeResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("MediaBrowser_FollowModeOn")) {
				saiListener.onMediaBrowser_FollowModeOnResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_SeekBackward")) {
				saiListener.onRadio_SeekBackwardResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Nav_StartGuidance")) {
				DataElement element;
				// This stays null when the "Result" element is absent. The listener must accept a
				// null result.
				SAIListener.Nav_StartGuidanceResultEnumeration result = null;
				String dravozoEnumStringResult;

				element = dataObject.getElement("Result");
				// The value is lower-cased before matching, so "Successful", "SUCCESSFUL" and
				// "successful" all map to SUCCESSFUL. The constants below must therefore be
				// written in lower case.
				dravozoEnumStringResult = (element != null && element.hasValue()) ? element.getValueAsString().toLowerCase() : null;
				if(dravozoEnumStringResult != null) {
					if (dravozoEnumStringResult.equals("successful")) {
						result = SAIListener.Nav_StartGuidanceResultEnumeration.SUCCESSFUL;
					} else if (dravozoEnumStringResult.equals("confirmation_requested")) {
						result = SAIListener.Nav_StartGuidanceResultEnumeration.CONFIRMATION_REQUESTED;
					} else if (dravozoEnumStringResult.equals("refused")) {
						result = SAIListener.Nav_StartGuidanceResultEnumeration.REFUSED;
					} else if (dravozoEnumStringResult.equals("internal_error")) {
						result = SAIListener.Nav_StartGuidanceResultEnumeration.INTERNAL_ERROR;
					} else if (dravozoEnumStringResult.equals("calculation_ongoing")) {
						result = SAIListener.Nav_StartGuidanceResultEnumeration.CALCULATION_ONGOING;
					} else if (dravozoEnumStringResult.equals("not_navigable")) {
						result = SAIListener.Nav_StartGuidanceResultEnumeration.NOT_NAVIGABLE;
					} else if (dravozoEnumStringResult.equals("nodata")) {
						result = SAIListener.Nav_StartGuidanceResultEnumeration.NO_DATA;
					} else {
						throw new IllegalArgumentException("Illegal enumeration value present for url " + dataObject.getUrl() + ": " + dravozoEnumStringResult);
					}
				}
				saiListener.onNav_StartGuidanceResult(result, dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_FrequencyDecrease")) {
				saiListener.onRadio_FrequencyDecreaseResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_PresetDelete")) {
				saiListener.onRadio_PresetDeleteResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Nav_ResolveAddress")) {
				// Every address field is optional. Each one is null when its element is missing or
				// empty, so a reply may carry coordinates without text fields, or text without
				// coordinates.
				DataElement element;
				Double longitude = null;
				Double latitude = null;
				Double altitude = null;
				String country = null;
				String state = null;
				String city = null;
				String postalCode = null;
				String street = null;
				String housenumber = null;
				String description = null;

				element = dataObject.getElement("Longitude");
				if(element != null && element.hasValue()) {
					longitude = element.getValueAsDouble();
				}
				element = dataObject.getElement("Latitude");
				if(element != null && element.hasValue()) {
					latitude = element.getValueAsDouble();
				}
				element = dataObject.getElement("Altitude");
				if(element != null && element.hasValue()) {
					altitude = element.getValueAsDouble();
				}
				element = dataObject.getElement("Country");
				if(element != null && element.hasValue()) {
					country = element.getValueAsString();
				}
				element = dataObject.getElement("State");
				if(element != null && element.hasValue()) {
					state = element.getValueAsString();
				}
				element = dataObject.getElement("City");
				if(element != null && element.hasValue()) {
					city = element.getValueAsString();
				}
				element = dataObject.getElement("PostalCode");
				if(element != null && element.hasValue()) {
					postalCode = element.getValueAsString();
				}
				element = dataObject.getElement("Street");
				if(element != null && element.hasValue()) {
					street = element.getValueAsString();
				}
				element = dataObject.getElement("Housenumber");
				if(element != null && element.hasValue()) {
					housenumber = element.getValueAsString();
				}
				element = dataObject.getElement("Description");
				if(element != null && element.hasValue()) {
					description = element.getValueAsString();
				}
				// Seven of these arguments are Strings, so swapping two of them still compiles.
				// The order must follow the listener method exactly.
				saiListener.onNav_ResolveAddressResult(longitude, latitude, altitude, country, state, city, postalCode, street, housenumber, description, dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("MediaBrowser_GetList")) {
				DataElement element;
				Integer modCount = null;
				Integer offset = null;
				// The list is created even when the "List" element is absent. Unlike the other
				// fields, the listener always receives a non-null list, possibly empty.
				List<MediaBrowser_Entry> list;

				element = dataObject.getElement("ModCount");
				if(element != null && element.hasValue()) {
					modCount = element.getValueAsInteger();
				}
				element = dataObject.getElement("Offset");
				if(element != null && element.hasValue()) {
					offset = element.getValueAsInteger();
				}
				element = dataObject.getElement("List");
				list = new ArrayList<MediaBrowser_Entry>();
				if(element != null && element.hasValue()) {
					DataObjectList doList = element.getValueAsDataObjectList();
					// Entries keep the index order of the received list, and each one is wrapped
					// in its own MediaBrowser_Entry.
					for(int i=0;i<doList.size();i++) {
						list.add(new MediaBrowser_Entry(doList.getObject(i)));
					}
				}
				// modCount and offset can be null even when the list has entries, and the list can
				// be empty when both are set.
				saiListener.onMediaBrowser_GetListResult(modCount, offset, list, dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("ExAc_TouchToken")) {
				saiListener.onExAc_TouchTokenResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_TuneStation")) {
				saiListener.onRadio_TuneStationResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Sound_DecreaseVolume")) {
				saiListener.onSound_DecreaseVolumeResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Nav_GpxImport")) {
				DataElement element;
				// Result and Name are decoded separately. A reply may carry a name with no result,
				// or a result with no name.
				SAIListener.Nav_GpxImportResultEnumeration result = null;
				String dravozoEnumStringResult;
				String name = null;

				element = dataObject.getElement("Result");
				dravozoEnumStringResult = (element != null && element.hasValue()) ? element.getValueAsString().toLowerCase() : null;
				if(dravozoEnumStringResult != null) {
					if (dravozoEnumStringResult.equals("imported")) {
						result = SAIListener.Nav_GpxImportResultEnumeration.IMPORTED;
					} else if (dravozoEnumStringResult.equals("failed")) {
						result = SAIListener.Nav_GpxImportResultEnumeration.FAILED;
					} else if (dravozoEnumStringResult.equals("error")) {
						result = SAIListener.Nav_GpxImportResultEnumeration.ERROR;
					} else if (dravozoEnumStringResult.equals("guidance_started")) {
						result = SAIListener.Nav_GpxImportResultEnumeration.GUIDANCE_STARTED;
					} else {
						throw new IllegalArgumentException("Illegal enumeration value present for url " + dataObject.getUrl() + ": " + dravozoEnumStringResult);
					}
				}
				// Name is read only after Result has parsed. An unknown Result value throws before
				// this point, so the name is lost with it.
				element = dataObject.getElement("Name");
				if(element != null && element.hasValue()) {
					name = element.getValueAsString();
				}
				saiListener.onNav_GpxImportResult(result, name, dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Media_Pause")) {
				saiListener.onMedia_PauseResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Media_SetTrackTime")) {
				saiListener.onMedia_SetTrackTimeResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("SPI_ActivateAudio")) {
				saiListener.onSPI_ActivateAudioResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("MediaBrowser_Play")) {
				saiListener.onMediaBrowser_PlayResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("MediaBrowser_FollowModeOff")) {
				saiListener.onMediaBrowser_FollowModeOffResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Media_SwitchSource")) {
				saiListener.onMedia_SwitchSourceResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Nav_ResolveLastDestination")) {
				// This decodes the same fields, in the same order, as the Nav_ResolveAddress
				// branch. The two must stay in step if a field is added or renamed.
				DataElement element;
				Double longitude = null;
				Double latitude = null;
				Double altitude = null;
				String country = null;
				String state = null;
				String city = null;
				String postalCode = null;
				String street = null;
				String housenumber = null;
				String description = null;

				element = dataObject.getElement("Longitude");
				if(element != null && element.hasValue()) {
					longitude = element.getValueAsDouble();
				}
				element = dataObject.getElement("Latitude");
				if(element != null && element.hasValue()) {
					latitude = element.getValueAsDouble();
				}
				element = dataObject.getElement("Altitude");
				if(element != null && element.hasValue()) {
					altitude = element.getValueAsDouble();
				}
				element = dataObject.getElement("Country");
				if(element != null && element.hasValue()) {
					country = element.getValueAsString();
				}
				element = dataObject.getElement("State");
				if(element != null && element.hasValue()) {
					state = element.getValueAsString();
				}
				element = dataObject.getElement("City");
				if(element != null && element.hasValue()) {
					city = element.getValueAsString();
				}
				element = dataObject.getElement("PostalCode");
				if(element != null && element.hasValue()) {
					postalCode = element.getValueAsString();
				}
				element = dataObject.getElement("Street");
				if(element != null && element.hasValue()) {
					street = element.getValueAsString();
				}
				element = dataObject.getElement("Housenumber");
				if(element != null && element.hasValue()) {
					housenumber = element.getValueAsString();
				}
				element = dataObject.getElement("Description");
				if(element != null && element.hasValue()) {
					description = element.getValueAsString();
				}
				saiListener.onNav_ResolveLastDestinationResult(longitude, latitude, altitude, country, state, city, postalCode, street, housenumber, description, dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("MediaBrowser_ChangeFolder")) {
				saiListener.onMediaBrowser_ChangeFolderResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("GetImageInformationByLocator")) {
				DataElement element;
				Integer filesize = null;
				Integer pixelX = null;
				Integer pixelY = null;
				// hash is decoded as a Double, not an Integer like the other numeric fields here.
				// It is null when absent.
				Double hash = null;
				SAIListener.GetImageInformationByLocatorMimeTypeEnumeration mimeType = null;
				String dravozoEnumStringMimeType;
				SAIListener.GetImageInformationByLocatorResultEnumeration result = null;
				String dravozoEnumStringResult;

				// Element names are case-sensitive and differ in style within one reply:
				// "filesize", "pixelX" and "hash" are lower camel case, while "MimeType" and
				// "Result" are capitalised.
				element = dataObject.getElement("filesize");
				if(element != null && element.hasValue()) {
					filesize = element.getValueAsInteger();
				}
				element = dataObject.getElement("pixelX");
				if(element != null && element.hasValue()) {
					pixelX = element.getValueAsInteger();
				}
				element = dataObject.getElement("pixelY");
				if(element != null && element.hasValue()) {
					pixelY = element.getValueAsInteger();
				}
				element = dataObject.getElement("hash");
				if(element != null && element.hasValue()) {
					hash = element.getValueAsDouble();
				}
				element = dataObject.getElement("MimeType");
				// Lower-casing means "IMAGE_PNG" and "image_png" both match. For example,
				// "Image_R4G4B4A4" becomes "image_r4g4b4a4" and maps to IMAGE_R4_G4_B4_A4.
				dravozoEnumStringMimeType = (element != null && element.hasValue()) ? element.getValueAsString().toLowerCase() : null;
				if(dravozoEnumStringMimeType != null) {
					if (dravozoEnumStringMimeType.equals("image_png")) {
						mimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_PNG;
					} else if (dravozoEnumStringMimeType.equals("image_jpg")) {
						mimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_JPG;
					} else if (dravozoEnumStringMimeType.equals("image_bmp")) {
						mimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_BMP;
					} else if (dravozoEnumStringMimeType.equals("image_gif")) {
						mimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_GIF;
					} else if (dravozoEnumStringMimeType.equals("image_r4g4b4a4")) {
						mimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_R4_G4_B4_A4;
					} else if (dravozoEnumStringMimeType.equals("image_r8g8b8a8")) {
						mimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8_A8;
					} else if (dravozoEnumStringMimeType.equals("image_r8g8b8")) {
						mimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8;
					} else if (dravozoEnumStringMimeType.equals("unknown")) {
						mimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.UNKNOWN;
					} else {
						// An unknown mime type throws before "Result" is read, so no callback is
						// made even if the result itself is valid.
						throw new IllegalArgumentException("Illegal enumeration value present for url " + dataObject.getUrl() + ": " + dravozoEnumStringMimeType);
					}
				}
				element = dataObject.getElement("Result");
				// The wire values have no separators. "LocatorNotFound" lower-cases to
				// "locatornotfound" and maps to LOCATOR_NOT_FOUND.
				dravozoEnumStringResult = (element != null && element.hasValue()) ? element.getValueAsString().toLowerCase() : null;
				if(dravozoEnumStringResult != null) {
					if (dravozoEnumStringResult.equals("ok")) {
						result = SAIListener.GetImageInformationByLocatorResultEnumeration.OK;
					} else if (dravozoEnumStringResult.equals("error")) {
						result = SAIListener.GetImageInformationByLocatorResultEnumeration.ERROR;
					} else if (dravozoEnumStringResult.equals("locatornotfound")) {
						result = SAIListener.GetImageInformationByLocatorResultEnumeration.LOCATOR_NOT_FOUND;
					} else if (dravozoEnumStringResult.equals("systemnotready")) {
						result = SAIListener.GetImageInformationByLocatorResultEnumeration.SYSTEM_NOT_READY;
					} else {
						throw new IllegalArgumentException("Illegal enumeration value present for url " + dataObject.getUrl() + ": " + dravozoEnumStringResult);
					}
				}
				// Argument order is filesize, pixelX, pixelY, hash, mimeType, result. Note that
				// the GetImageByLocator callback below takes result before mimeType.
				saiListener.onGetImageInformationByLocatorResult(filesize, pixelX, pixelY, hash, mimeType, result, dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_ActivateBand")) {
				saiListener.onRadio_ActivateBandResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_FrequencyIncrease")) {
				saiListener.onRadio_FrequencyIncreaseResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Media_NextTrack")) {
				saiListener.onMedia_NextTrackResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Media_PreviousTrack")) {
				saiListener.onMedia_PreviousTrackResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Radio_SeekForward")) {
				saiListener.onRadio_SeekForwardResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("Media_SetPlayMode")) {
				saiListener.onMedia_SetPlayModeResult(dataObject.getResponseId());
			} else if (dataObject.getUrl().equals("GetImageByLocator")) {
				DataElement element;
				byte[] resourceData = null;
				SAIListener.GetImageByLocatorResultEnumeration result = null;
				String dravozoEnumStringResult;
				SAIListener.GetImageByLocatorMimeTypeEnumeration mimeType = null;
				String dravozoEnumStringMimeType;

				// The byte array is passed on as received. It is null when the element is absent,
				// for example alongside a non-OK result.
				element = dataObject.getElement("ResourceData");
				if(element != null && element.hasValue()) {
					resourceData = element.getValueAsByteArray();
				}
				element = dataObject.getElement("Result");
				// Here Result is parsed before MimeType, the reverse of the
				// GetImageInformationByLocator branch. An unknown result throws before the mime
				// type is read.
				dravozoEnumStringResult = (element != null && element.hasValue()) ? element.getValueAsString().toLowerCase() : null;
				if(dravozoEnumStringResult != null) {
					if (dravozoEnumStringResult.equals("ok")) {
						result = SAIListener.GetImageByLocatorResultEnumeration.OK;
					} else if (dravozoEnumStringResult.equals("error")) {
						result = SAIListener.GetImageByLocatorResultEnumeration.ERROR;
					} else if (dravozoEnumStringResult.equals("locatornotfound")) {
						result = SAIListener.GetImageByLocatorResultEnumeration.LOCATOR_NOT_FOUND;
					} else if (dravozoEnumStringResult.equals("systemnotready")) {
						result = SAIListener.GetImageByLocatorResultEnumeration.SYSTEM_NOT_READY;
					} else if (dravozoEnumStringResult.equals("filesizetobig")) {
						result = SAIListener.GetImageByLocatorResultEnumeration.FILE_SIZE_TO_BIG;
					} else {
						throw new IllegalArgumentException("Illegal enumeration value present for url " + dataObject.getUrl() + ": " + dravozoEnumStringResult);
					}
				}
				element = dataObject.getElement("MimeType");
				dravozoEnumStringMimeType = (element != null && element.hasValue()) ? element.getValueAsString().toLowerCase() : null;
				if(dravozoEnumStringMimeType != null) {
					if (dravozoEnumStringMimeType.equals("image_png")) {
						mimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_PNG;
					} else if (dravozoEnumStringMimeType.equals("image_jpg")) {
						mimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_JPG;
					} else if (dravozoEnumStringMimeType.equals("image_bmp")) {
						mimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_BMP;
					} else if (dravozoEnumStringMimeType.equals("image_gif")) {
						mimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_GIF;
					} else if (dravozoEnumStringMimeType.equals("image_r4g4b4a4")) {
						mimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_R4_G4_B4_A4;
					} else if (dravozoEnumStringMimeType.equals("image_r8g8b8a8")) {
						mimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8_A8;
					} else if (dravozoEnumStringMimeType.equals("image_r8g8b8")) {
						mimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8;
					} else if (dravozoEnumStringMimeType.equals("unknown")) {
						mimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.UNKNOWN;
					} else {
						throw new IllegalArgumentException("Illegal enumeration value present for url " + dataObject.getUrl() + ": " + dravozoEnumStringMimeType);
					}
				}
				// The order here is resourceData, result, mimeType, unlike the image information
				// callback.
				saiListener.onGetImageByLocatorResult(resourceData, result, mimeType, dataObject.getResponseId());
			} else {
				// Unknown URLs are only written to standard error. No listener method is called
				// and nothing is thrown, so a newly added URL is silently dropped until it gets a
				// branch here.
				System.err.println("onData(): Unknown url received:" + dataObject.getUrl());
			}
		}

		/**
		 * The exception is forwarded unchanged, with no wrapping, retry or logging at this level.
		 */
		@Override
		public void onDataError(Exception exception) {
			saiListener.onDataError(exception);
		}

	}
}
