package de.tellero.sai.client;

import de.dravozo.ConnectionConfiguration;
import de.dravozo.ConnectionListener;
import de.dravozo.DravozoClientAsync;
import de.dravozo.DravozoException;
import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.discovery.DiscoveryManager;
import de.dravozo.discovery.ServiceDescription;
import de.dravozo.gen.DravozoObject;
import de.dravozo.util.DravozoService;
import de.tellero.sai.client.util.SubnetUtils;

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
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * SAI client on top of the asynchronous DRAVOZO client. It connects either to a fixed address or to
 * a service found by discovery, and registers itself as its own connection listener.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService, DiscoveryListener, ConnectionListener {
	
	private static int RECONNECT_DELAY = 3000;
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
			if (serviceDescription.getStatus() == 1) {
				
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
}
