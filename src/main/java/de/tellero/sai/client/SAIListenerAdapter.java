/*
 * Gives a do-nothing implementation of every callback that SAIListener requires, so a listener can
 * extend it and override only the callbacks it cares about. There are two kinds of callback. Each
 * update callback receives one data object from de.tellero.sai. Each result callback receives the
 * values a request returned, plus a responseId. The class has no fields and no shared state, and
 * every method body is empty, so calls may come in any order or number without effect here.
 * SAIListener and the enumeration types used in the result signatures are not imported, so they
 * resolve from this same package.
 */
package de.tellero.sai.client;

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

import java.util.List;

public class SAIListenerAdapter implements SAIListener {
	
	/**
	 * Every update callback from here down follows one pattern: it takes a single data argument,
	 * ignores it and keeps no reference to it, so a null argument causes no error in this class.
	 * An override that reads the argument needs its own null handling.
	 */
	@Override
	public void onNav_CurrentPositionUpdate (Nav_CurrentPosition data) {
	}
	
	@Override
	public void onMediaBrowser_ListStateUpdate (MediaBrowser_ListState data) {
	}
	
	@Override
	public void onCoolantTemperatureUpdate (CoolantTemperature data) {
	}
	
	@Override
	public void onSound_VolumeSetupUpdate (Sound_VolumeSetup data) {
	}
	
	@Override
	public void onLongTermConsumptionSecondaryUpdate (LongTermConsumptionSecondary data) {
	}
	
	@Override
	public void onVehicleDateUpdate (VehicleDate data) {
	}
	
	@Override
	public void onFuelWarningPrimaryTankUpdate (FuelWarningPrimaryTank data) {
	}
	
	@Override
	public void onBrakePressureUpdate (BrakePressure data) {
	}
	
	@Override
	public void onCycleConsumptionPrimaryUpdate (CycleConsumptionPrimary data) {
	}
	
	@Override
	public void onSystem_activeSourceUpdate (System_activeSource data) {
	}
	
	@Override
	public void onRadio_TextUpdate (Radio_Text data) {
	}
	
	@Override
	public void onRecuperationLevelUpdate (RecuperationLevel data) {
	}
	
	@Override
	public void onRadio_AMPresetsUpdate (Radio_AMPresets data) {
	}
	
	@Override
	public void onRadio_AvailableBandsUpdate (Radio_AvailableBands data) {
	}
	
	@Override
	public void onGearboxOilTemperatureUpdate (GearboxOilTemperature data) {
	}
	
	@Override
	public void onRadio_TAUpdate (Radio_TA data) {
	}
	
	@Override
	public void onContext_StatesUpdate (Context_States data) {
	}
	
	@Override
	public void onNav_GuidanceDestinationUpdate (Nav_GuidanceDestination data) {
	}
	
	@Override
	public void onPowermeterUpdate (Powermeter data) {
	}
	
	@Override
	public void onNav_GeoPositionUpdate (Nav_GeoPosition data) {
	}
	
	@Override
	public void onEngineSpeedUpdate (EngineSpeed data) {
	}
	
	@Override
	public void onYawRateUpdate (YawRate data) {
	}
	
	@Override
	public void onRadio_FMStationsUpdate (Radio_FMStations data) {
	}
	
	@Override
	public void onMedia_PlayModeUpdate (Media_PlayMode data) {
	}
	
	@Override
	public void onNav_HeadingUpdate (Nav_Heading data) {
	}
	
	@Override
	public void onSystem_RestrictionModeUpdate (System_RestrictionMode data) {
	}
	
	@Override
	public void onCurrentGearUpdate (CurrentGear data) {
	}
	
	@Override
	public void onFuelLevelStateUpdate (FuelLevelState data) {
	}
	
	@Override
	public void onCurrentConsumptionSecondaryUpdate (CurrentConsumptionSecondary data) {
	}
	
	@Override
	public void onRecommendedGearUpdate (RecommendedGear data) {
	}
	
	@Override
	public void onRadio_TunerUpdate (Radio_Tuner data) {
	}
	
	@Override
	public void onSystem_HMISkinUpdate (System_HMISkin data) {
	}
	
	@Override
	public void onMediaBrowser_FollowModeUpdate (MediaBrowser_FollowMode data) {
	}
	
	@Override
	public void onRadio_FrequencyRangesUpdate (Radio_FrequencyRanges data) {
	}
	
	@Override
	public void onTotalDistanceUpdate (TotalDistance data) {
	}
	
	@Override
	public void onMedia_AvailableSourcesUpdate (Media_AvailableSources data) {
	}
	
	@Override
	public void onMaxChargingAirPressureUpdate (MaxChargingAirPressure data) {
	}
	
	@Override
	public void onSPI_ConnectedDeviceUpdate (SPI_ConnectedDevice data) {
	}
	
	@Override
	public void onCurrentConsumptionPrimaryUpdate (CurrentConsumptionPrimary data) {
	}
	
	@Override
	public void onCycleConsumptionSecondaryUpdate (CycleConsumptionSecondary data) {
	}
	
	@Override
	public void onSystem_ProximityRecognitionUpdate (System_ProximityRecognition data) {
	}
	
	@Override
	public void onShortTermConsumptionSecondaryUpdate (ShortTermConsumptionSecondary data) {
	}
	
	@Override
	public void onVehicleTimeUpdate (VehicleTime data) {
	}
	
	@Override
	public void onRadio_DABPresetsUpdate (Radio_DABPresets data) {
	}
	
	@Override
	public void onLongitudinalAccelerationUpdate (LongitudinalAcceleration data) {
	}
	
	@Override
	public void onUnitDateFormatUpdate (UnitDateFormat data) {
	}
	
	@Override
	public void onSound_BalanceFaderUpdate (Sound_BalanceFader data) {
	}
	
	@Override
	public void onNav_LastDestinationsUpdate (Nav_LastDestinations data) {
	}
	
	@Override
	public void onVehicleSpeedUpdate (VehicleSpeed data) {
	}
	
	@Override
	public void onMedia_TrackUpdate (Media_Track data) {
	}
	
	@Override
	public void onSeatHeater_zone1Update (SeatHeater_zone1 data) {
	}
	
	@Override
	public void onSeatHeater_zone2Update (SeatHeater_zone2 data) {
	}
	
	@Override
	public void onVehicleIdenticationNumberUpdate (
			VehicleIdenticationNumber data) {
	}
	
	@Override
	public void onSystem_UnitDistanceUpdate (System_UnitDistance data) {
	}
	
	@Override
	public void onGearTransmissionModeUpdate (GearTransmissionMode data) {
	}
	
	@Override
	public void onExAc_ResourcesUpdate (ExAc_Resources data) {
	}
	
	@Override
	public void onRelChargingAirPressureUpdate (RelChargingAirPressure data) {
	}
	
	@Override
	public void onSound_VolumeUpdate (Sound_Volume data) {
	}
	
	@Override
	public void onCoastingIsActiveUpdate (CoastingIsActive data) {
	}
	
	@Override
	public void onMaxOutputPowerUpdate (MaxOutputPower data) {
	}
	
	@Override
	public void onEngineTypesUpdate (EngineTypes data) {
	}
	
	@Override
	public void onCurrentOutputPowerUpdate (CurrentOutputPower data) {
	}
	
	@Override
	public void onUnitTemperatureUpdate (UnitTemperature data) {
	}
	
	@Override
	public void onSound_BalanceFaderSetupUpdate (Sound_BalanceFaderSetup data) {
	}
	
	@Override
	public void onWheelAngleUpdate (WheelAngle data) {
	}
	
	@Override
	public void onConsumptionShortTermGeneralUpdate (ConsumptionShortTermGeneral data) {
	}
	
	@Override
	public void onOutsideTemperatureUpdate (OutsideTemperature data) {
	}
	
	@Override
	public void onMediaBrowser_PathUpdate (MediaBrowser_Path data) {
	}
	
	@Override
	public void onNav_GuidanceStateUpdate (Nav_GuidanceState data) {
	}
	
	@Override
	public void onFuelWarningSecondaryTankUpdate (FuelWarningSecondaryTank data) {
	}
	
	@Override
	public void onBlinkingStateUpdate (BlinkingState data) {
	}
	
	@Override
	public void onDisplayNightDesignUpdate (DisplayNightDesign data) {
	}
	
	@Override
	public void onEcoHMI_EventUpdate (EcoHMI_Event data) {
	}
	
	@Override
	public void onTankLevelPrimaryUpdate (TankLevelPrimary data) {
	}
	
	@Override
	public void onAcceleratorPositionUpdate (AcceleratorPosition data) {
	}
	
	@Override
	public void onOilLevelUpdate (OilLevel data) {
	}
	
	@Override
	public void onUnitPressureUpdate (UnitPressure data) {
	}
	
	@Override
	public void onEcoHMI_ScoreUpdate (EcoHMI_Score data) {
	}
	
	@Override
	public void onCar_vehicleInformationUpdate (Car_vehicleInformation data) {
	}
	
	@Override
	public void onSystem_DayNightUpdate (System_DayNight data) {
	}
	
	@Override
	public void onAccIsActiveUpdate (AccIsActive data) {
	}
	
	@Override
	public void onRadio_AMStationsUpdate (Radio_AMStations data) {
	}
	
	@Override
	public void onTankLevelSecondaryUpdate (TankLevelSecondary data) {
	}
	
	@Override
	public void onMedia_PlayerStateUpdate (Media_PlayerState data) {
	}
	
	@Override
	public void onNav_AltitudeUpdate (Nav_Altitude data) {
	}
	
	@Override
	public void onCar_vehicleStateUpdate (Car_vehicleState data) {
	}
	
	@Override
	public void onClutchUpdate (Clutch data) {
	}
	
	@Override
	public void onMediaBrowser_PathCurrentTrackUpdate (
			MediaBrowser_PathCurrentTrack data) {
	}
	
	@Override
	public void onLongTermConsumptionPrimaryUpdate (LongTermConsumptionPrimary data) {
	}
	
	@Override
	public void onUnitTimeFormatUpdate (UnitTimeFormat data) {
	}
	
	@Override
	public void onOilTemperatureUpdate (OilTemperature data) {
	}
	
	@Override
	public void onCurrentTorqueUpdate (CurrentTorque data) {
	}
	
	@Override
	public void onLateralAccelerationUpdate (LateralAcceleration data) {
	}
	
	@Override
	public void onConsumptionLongTermGeneralUpdate (ConsumptionLongTermGeneral data) {
	}
	
	@Override
	public void onDriverIsBrakingUpdate (DriverIsBraking data) {
	}
	
	@Override
	public void onAbsChargingAirPressureUpdate (AbsChargingAirPressure data) {
	}
	
	@Override
	public void onRadio_FMPresetsUpdate (Radio_FMPresets data) {
	}
	
	@Override
	public void onAcceleratorKickDownUpdate (AcceleratorKickDown data) {
	}
	
	@Override
	public void onSystem_LanguageUpdate (System_Language data) {
	}
	
	@Override
	public void onShortTermConsumptionPrimaryUpdate (ShortTermConsumptionPrimary data) {
	}
	
	@Override
	public void onNav_GuidanceRemainingUpdate (Nav_GuidanceRemaining data) {
	}
	
	@Override
	public void onRadio_DABServiceComponentUpdate (
			Radio_DABServiceComponent data) {
	}
	
	@Override
	public void onRadio_DABEnsemblesUpdate (Radio_DABEnsembles data) {
	}
	
	@Override
	public void onRadio_DABServicesUpdate (Radio_DABServices data) {
	}
	
	/**
	 * From here on the callbacks carry a request's outcome. Each one takes an int responseId,
	 * which is a primitive and so never null; the adapter discards it, so a subclass that needs to
	 * match an outcome to its request must override the callback and read it.
	 */
	@Override
	public void onRadio_StationPreviousResult(int responseId) {
	}
	@Override
	public void onMediaBrowser_SetSourceResult(int responseId) {
	}
	/**
	 * The released flag is a boxed Boolean and may be null. An override that unboxes it directly,
	 * for example in an if condition, throws a NullPointerException on null, so it should be
	 * compared with Boolean.TRUE.equals instead.
	 */
	@Override
	public void onExAc_ReleaseTokenResult(Boolean released, int responseId) {
	}
	@Override
	public void onRadio_PresetStoreResult(int responseId) {
	}
	@Override
	public void onSound_UnmuteResult(int responseId) {
	}
	@Override
	public void onRadio_StationNextResult(int responseId) {
	}
	@Override
	public void onSound_SetBalanceFaderResult(int responseId) {
	}
	@Override
	public void onNav_StopGuidanceResult(int responseId) {
	}
	@Override
	public void onSound_MuteResult(int responseId) {
	}
	@Override
	public void onMedia_PlayResult(int responseId) {
	}
	@Override
	public void onRadio_TuneFrequencyResult(int responseId) {
	}
	/**
	 * Both token and gotToken are boxed, so either may be null. An override that assigns token to
	 * an int, or tests gotToken as a plain boolean, must check for null first or it will throw.
	 */
	@Override
	public void onExAc_GetTokenResult(Integer token, Boolean gotToken,
			int responseId) {
	}
	@Override
	public void onSound_IncreaseVolumeResult(int responseId) {
	}
	@Override
	public void onMediaBrowser_FollowModeOnResult(int responseId) {
	}
	@Override
	public void onRadio_SeekBackwardResult(int responseId) {
	}
	/**
	 * The result is an enumeration from this package, and it may be null like any reference. An
	 * override that switches on it throws a NullPointerException for null, because a switch on an
	 * enum dereferences the value.
	 */
	@Override
	public void onNav_StartGuidanceResult(Nav_StartGuidanceResultEnumeration result, int responseId) {
	}
	@Override
	public void onRadio_FrequencyDecreaseResult(int responseId) {
	}
	@Override
	public void onRadio_PresetDeleteResult(int responseId) {
	}
	/**
	 * The coordinates arrive as boxed Double values and the address parts as separate Strings, so
	 * any of them may be null. An override that does arithmetic on longitude, latitude or altitude
	 * must check for null before unboxing. The adapter keeps none of these values.
	 */
	@Override
	public void onNav_ResolveAddressResult(Double longitude, Double latitude,
			Double altitude, String country, String state,
			String city, String postalCode, String street,
			String housenumber, String description, int responseId) {
	}
	/**
	 * The list is passed by reference and not copied here; a subclass that stores it shares the
	 * same list object with the caller. modCount and offset are boxed Integers, so an override
	 * must check for null before using them as int values, for example when computing an index
	 * such as offset plus a position in list.
	 */
	@Override
	public void onMediaBrowser_GetListResult(Integer modCount, Integer offset,
			List<MediaBrowser_Entry> list, int responseId) {
	}
	@Override
	public void onExAc_TouchTokenResult(int responseId) {
	}
	@Override
	public void onRadio_TuneStationResult(int responseId) {
	}
	@Override
	public void onSound_DecreaseVolumeResult(int responseId) {
	}
	/**
	 * Carries an enumeration result together with a name String; both are references that may be
	 * null, and the adapter reads neither.
	 */
	@Override
	public void onNav_GpxImportResult(Nav_GpxImportResultEnumeration result, String name, int responseId) {
	}
	@Override
	public void onMedia_PauseResult(int responseId) {
	}
	@Override
	public void onMedia_SetTrackTimeResult(int responseId) {
	}
	@Override
	public void onSPI_ActivateAudioResult(int responseId) {
	}
	@Override
	public void onMediaBrowser_PlayResult(int responseId) {
	}
	@Override
	public void onMediaBrowser_FollowModeOffResult(int responseId) {
	}
	@Override
	public void onMedia_SwitchSourceResult(int responseId) {
	}
	/**
	 * This has the same parameter shape as onNav_ResolveAddressResult, with boxed coordinates and
	 * String address parts, so the same null checks apply to an override. Because the two
	 * signatures are identical apart from the method name, a subclass must override each one
	 * separately to handle both.
	 */
	@Override
	public void onNav_ResolveLastDestinationResult(Double longitude, Double latitude,
			Double altitude, String country, String state,
			String city, String postalCode, String street,
			String housenumber, String description, int responseId) {
	}
	@Override
	public void onMediaBrowser_ChangeFolderResult(int responseId) {
	}
	/**
	 * filesize, pixelX and pixelY are boxed Integers and hash is a boxed Double, so an override
	 * must check each for null before unboxing, for example before multiplying pixelX by pixelY to
	 * get a pixel count. mimeType and result are enumerations from this package and may also be
	 * null.
	 */
	@Override
	public void onGetImageInformationByLocatorResult(Integer filesize, Integer pixelX,
			Integer pixelY, Double hash, GetImageInformationByLocatorMimeTypeEnumeration mimeType,
			GetImageInformationByLocatorResultEnumeration result, int responseId) {
	}
	@Override
	public void onRadio_ActivateBandResult(int responseId) {
	}
	@Override
	public void onRadio_FrequencyIncreaseResult(int responseId) {
	}
	@Override
	public void onMedia_NextTrackResult(int responseId) {
	}
	@Override
	public void onMedia_PreviousTrackResult(int responseId) {
	}
	@Override
	public void onRadio_SeekForwardResult(int responseId) {
	}
	@Override
	public void onMedia_SetPlayModeResult(int responseId) {
	}
	/**
	 * The resourceData array is passed by reference, and the adapter neither reads nor copies it.
	 * A subclass that keeps the array shares it with the caller, so any later change made through
	 * either reference is seen by both. Note that result comes before mimeType in this signature,
	 * whereas onGetImageInformationByLocatorResult puts mimeType first; an override must follow
	 * this order.
	 */
	@Override
	public void onGetImageByLocatorResult(byte[] resourceData,
			GetImageByLocatorResultEnumeration result,
			 GetImageByLocatorMimeTypeEnumeration mimeType, int responseId) {
	}
	
	/**
	 * The default body discards the exception: it is neither logged nor rethrown, so a listener
	 * built on this adapter sees no sign of a data error unless it overrides this method. The
	 * parameter type is Exception, so an override receives the checked or unchecked exception
	 * exactly as passed, and any exception the override itself throws goes back to whatever called
	 * it.
	 */
	@Override
	public void onDataError (Exception ex) {
	}

}
