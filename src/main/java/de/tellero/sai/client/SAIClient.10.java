package de.tellero.sai.client;

import de.dravozo.ConnectionListener;
import de.dravozo.DataElement;
import de.dravozo.DataListener;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.DravozoClientAsync;
import de.dravozo.discovery.DiscoveryListener;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Client for the SAI data set, built on DravozoClientAsync. It also registers as DravozoService,
 * DiscoveryListener and ConnectionListener, and the nested adapter turns incoming data objects
 * into typed SAI callbacks.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService, DiscoveryListener, ConnectionListener {

	/**
	 * Receives incoming data objects, picks the matching SAI type by its URL, and forwards
	 * the decoded values or call results to the SAI listener.
	 */
	private class SAIDataListenerAdapter implements DataListener {
		/**
		 * onData and onDataError call this listener without a null check, so it must be set before
		 * the first data object or error is delivered. Otherwise every callback throws a
		 * NullPointerException.
		 */
		private SAIListener saiListener;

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
