/*
 * Declares a callback contract through which an implementation receives three kinds of notice: a
 * data error as an Exception, an update carrying one value object from the de.tellero.sai package,
 * and a request result carrying an int requestId plus any returned values. No method has a default
 * body, so an implementing class must supply every one, even if empty. The nested enumerations
 * type the result codes and MIME types handed to the result callbacks, and also list source, band,
 * play mode, import type and play type choices. No state is held here.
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

/**
 * Adding a method here breaks compilation of every existing implementation, because there is no
 * default body to fall back on; either give a new callback a default body or change each
 * implementer in the same step.
 */
public interface SAIListener {

    /**
     * Failures arrive as an Exception argument rather than being thrown, so the implementation
     * decides whether to log, rethrow or ignore them; there is no requestId, so the error cannot
     * be tied to one request from these arguments alone.
     */
    void onDataError(Exception e);

    /**
     * Each on...Update method takes one object whose type matches its name, AbsChargingAirPressure
     * here; the value's fields live in that class, and this interface adds no filtering or caching
     * of repeated values.
     */
    void onAbsChargingAirPressureUpdate(AbsChargingAirPressure event);

    void onAccIsActiveUpdate(AccIsActive event);

    void onAcceleratorKickDownUpdate(AcceleratorKickDown event);

    void onAcceleratorPositionUpdate(AcceleratorPosition event);

    void onBlinkingStateUpdate(BlinkingState event);

    void onBrakePressureUpdate(BrakePressure event);

    void onCar_vehicleInformationUpdate(Car_vehicleInformation event);

    void onCar_vehicleStateUpdate(Car_vehicleState event);

    void onClutchUpdate(Clutch event);

    void onCoastingIsActiveUpdate(CoastingIsActive event);

    void onConsumptionLongTermGeneralUpdate(ConsumptionLongTermGeneral event);

    void onConsumptionShortTermGeneralUpdate(ConsumptionShortTermGeneral event);

    void onContext_StatesUpdate(Context_States event);

    void onCoolantTemperatureUpdate(CoolantTemperature event);

    void onCurrentConsumptionPrimaryUpdate(CurrentConsumptionPrimary event);

    void onCurrentConsumptionSecondaryUpdate(CurrentConsumptionSecondary event);

    void onCurrentGearUpdate(CurrentGear event);

    void onCurrentOutputPowerUpdate(CurrentOutputPower event);

    void onCurrentTorqueUpdate(CurrentTorque event);

    void onCycleConsumptionPrimaryUpdate(CycleConsumptionPrimary event);

    void onCycleConsumptionSecondaryUpdate(CycleConsumptionSecondary event);

    void onDisplayNightDesignUpdate(DisplayNightDesign event);

    void onDriverIsBrakingUpdate(DriverIsBraking event);

    void onEcoHMI_EventUpdate(EcoHMI_Event event);

    void onEcoHMI_ScoreUpdate(EcoHMI_Score event);

    void onEngineSpeedUpdate(EngineSpeed event);

    void onEngineTypesUpdate(EngineTypes event);

    void onExAc_ResourcesUpdate(ExAc_Resources event);

    /**
     * Client and autoTouch are boxed Integer and Boolean, so they may be null; unboxing them
     * directly, for instance in an if on autoTouch, throws NullPointerException when null, while
     * requestId is a primitive int and always has a value.
     */
    void onExAc_GetTokenResult(Integer Client, Boolean autoTouch, int requestId);

    /**
     * The same boxed-null caution applies to autoTouch; requestId is the only argument that
     * identifies which release request this result answers.
     */
    void onExAc_ReleaseTokenResult(Boolean autoTouch, int requestId);

    /**
     * Only the requestId is passed, so nothing in these arguments tells success from failure of
     * the touch.
     */
    void onExAc_TouchTokenResult(int requestId);

    void onFuelLevelStateUpdate(FuelLevelState event);

    void onFuelWarningPrimaryTankUpdate(FuelWarningPrimaryTank event);

    void onFuelWarningSecondaryTankUpdate(FuelWarningSecondaryTank event);

    void onGearTransmissionModeUpdate(GearTransmissionMode event);

    void onGearboxOilTemperatureUpdate(GearboxOilTemperature event);

    /**
     * The image arrives as a raw byte array, with resultCode and imageMimeType as separate enums;
     * how data must be decoded depends on imageMimeType, for example IMAGE_PNG versus a raw pixel
     * layout such as IMAGE_R8_G8_B8_A8, and resultCode should be checked before data is used.
     */
    void onGetImageByLocatorResult(byte[] data, GetImageByLocatorResultEnumeration resultCode, GetImageByLocatorMimeTypeEnumeration imageMimeType, int requestId);

    /**
     * width, height and colorDepth are boxed Integer and resolutionRatio a boxed Double, so each
     * can be null. The MIME type and result code use the GetImageInformation enums, distinct types
     * from the GetImageByLocator enums even where constants share names, so a value of one cannot
     * be passed as the other.
     */
    void onGetImageInformationByLocatorResult(Integer width, Integer height, Integer colorDepth, Double resolutionRatio, GetImageInformationByLocatorMimeTypeEnumeration imageMimeType, GetImageInformationByLocatorResultEnumeration resultCode, int requestId);

    void onLateralAccelerationUpdate(LateralAcceleration event);

    void onLongTermConsumptionPrimaryUpdate(LongTermConsumptionPrimary event);

    void onLongTermConsumptionSecondaryUpdate(LongTermConsumptionSecondary event);

    void onLongitudinalAccelerationUpdate(LongitudinalAcceleration event);

    void onMaxChargingAirPressureUpdate(MaxChargingAirPressure event);

    void onMaxOutputPowerUpdate(MaxOutputPower event);

    /**
     * Results that carry only a requestId, like this one, report no status; an implementation
     * tracking pending requests can only match the id and mark that request answered.
     */
    void onMediaBrowser_ChangeFolderResult(int requestId);

    void onMediaBrowser_FollowModeOffResult(int requestId);

    void onMediaBrowser_FollowModeOnResult(int requestId);

    void onMediaBrowser_FollowModeUpdate(MediaBrowser_FollowMode event);

    /**
     * The two boxed Integer ids may be null, while the trailing int error is primitive; entries is
     * a List reference and so may be null or empty, which a handler iterating it must allow for.
     */
    void onMediaBrowser_GetListResult(Integer requestId1, Integer requestId2, List<MediaBrowser_Entry> entries, int error);

    void onMediaBrowser_ListStateUpdate(MediaBrowser_ListState event);

    void onMediaBrowser_PathCurrentTrackUpdate(MediaBrowser_PathCurrentTrack event);

    void onMediaBrowser_PathUpdate(MediaBrowser_Path event);

    void onMediaBrowser_PlayResult(int requestId);

    void onMediaBrowser_SetSourceResult(int requestId);

    void onMedia_AvailableSourcesUpdate(Media_AvailableSources event);

    void onMedia_NextTrackResult(int requestId);

    void onMedia_PauseResult(int requestId);

    void onMedia_PlayModeUpdate(Media_PlayMode event);

    void onMedia_PlayResult(int requestId);

    void onMedia_PlayerStateUpdate(Media_PlayerState event);

    void onMedia_PreviousTrackResult(int requestId);

    void onMedia_SetPlayModeResult(int requestId);

    void onMedia_SetTrackTimeResult(int requestId);

    void onMedia_SwitchSourceResult(int requestId);

    void onMedia_TrackUpdate(Media_Track event);

    void onNav_AltitudeUpdate(Nav_Altitude event);

    void onNav_CurrentPositionUpdate(Nav_CurrentPosition event);

    void onNav_GeoPositionUpdate(Nav_GeoPosition event);

    /**
     * A switch on resultCode must cover IMPORTED, FAILED, ERROR and GUIDANCE_STARTED, or carry a
     * default branch; trackName is a String reference and may be null.
     */
    void onNav_GpxImportResult(Nav_GpxImportResultEnumeration resultCode, String trackName, int requestId);

    void onNav_GuidanceDestinationUpdate(Nav_GuidanceDestination event);

    void onNav_GuidanceRemainingUpdate(Nav_GuidanceRemaining event);

    void onNav_GuidanceStateUpdate(Nav_GuidanceState event);

    void onNav_HeadingUpdate(Nav_Heading event);

    void onNav_LastDestinationsUpdate(Nav_LastDestinations event);

    /**
     * Ten location values precede requestId: three boxed Double coordinates and seven Strings, any
     * of which may be null, so each needs a null check before unboxing or string use.
     */
    void onNav_ResolveAddressResult(Double latitude, Double longitude, Double altitude, String iso3166, String state, String city, String zipCode, String street, String house, String junction, int requestId);

    /**
     * The parameter list is identical to onNav_ResolveAddressResult, so both callbacks can forward
     * to one shared handler taking the same ten values and the requestId.
     */
    void onNav_ResolveLastDestinationResult(Double latitude, Double longitude, Double altitude, String iso3166, String state, String city, String zipCode, String street, String house, String junction, int requestId);

    /**
     * resultCode has seven possible constants; a switch with a default branch keeps compiling and
     * handles a constant added later, where one listing only SUCCESSFUL would silently drop the
     * rest.
     */
    void onNav_StartGuidanceResult(Nav_StartGuidanceResultEnumeration resultCode, int requestId);

    void onNav_StopGuidanceResult(int requestId);

    void onOilLevelUpdate(OilLevel event);

    void onOilTemperatureUpdate(OilTemperature event);

    void onOutsideTemperatureUpdate(OutsideTemperature event);

    void onPowermeterUpdate(Powermeter event);

    void onRadio_AMPresetsUpdate(Radio_AMPresets event);

    void onRadio_AMStationsUpdate(Radio_AMStations event);

    void onRadio_ActivateBandResult(int requestId);

    void onRadio_AvailableBandsUpdate(Radio_AvailableBands event);

    void onRadio_DABEnsemblesUpdate(Radio_DABEnsembles event);

    void onRadio_DABPresetsUpdate(Radio_DABPresets event);

    void onRadio_DABServiceComponentUpdate(Radio_DABServiceComponent event);

    void onRadio_DABServicesUpdate(Radio_DABServices event);

    void onRadio_FMPresetsUpdate(Radio_FMPresets event);

    void onRadio_FMStationsUpdate(Radio_FMStations event);

    void onRadio_FrequencyDecreaseResult(int requestId);

    void onRadio_FrequencyIncreaseResult(int requestId);

    void onRadio_FrequencyRangesUpdate(Radio_FrequencyRanges event);

    void onRadio_PresetDeleteResult(int requestId);

    void onRadio_PresetStoreResult(int requestId);

    void onRadio_SeekBackwardResult(int requestId);

    void onRadio_SeekForwardResult(int requestId);

    void onRadio_StationNextResult(int requestId);

    void onRadio_StationPreviousResult(int requestId);

    void onRadio_TAUpdate(Radio_TA event);

    void onRadio_TextUpdate(Radio_Text event);

    void onRadio_TuneFrequencyResult(int requestId);

    void onRadio_TuneStationResult(int requestId);

    void onRadio_TunerUpdate(Radio_Tuner event);

    void onRecommendedGearUpdate(RecommendedGear event);

    void onRecuperationLevelUpdate(RecuperationLevel event);

    void onRelChargingAirPressureUpdate(RelChargingAirPressure event);

    void onSPI_ActivateAudioResult(int requestId);

    void onSPI_ConnectedDeviceUpdate(SPI_ConnectedDevice event);

    void onSeatHeater_zone1Update(SeatHeater_zone1 event);

    void onSeatHeater_zone2Update(SeatHeater_zone2 event);

    void onShortTermConsumptionPrimaryUpdate(ShortTermConsumptionPrimary event);

    void onShortTermConsumptionSecondaryUpdate(ShortTermConsumptionSecondary event);

    void onSound_BalanceFaderSetupUpdate(Sound_BalanceFaderSetup event);

    void onSound_BalanceFaderUpdate(Sound_BalanceFader event);

    void onSound_DecreaseVolumeResult(int requestId);

    void onSound_IncreaseVolumeResult(int requestId);

    void onSound_MuteResult(int requestId);

    void onSound_SetBalanceFaderResult(int requestId);

    void onSound_UnmuteResult(int requestId);

    void onSound_VolumeSetupUpdate(Sound_VolumeSetup event);

    void onSound_VolumeUpdate(Sound_Volume event);

    void onSystem_DayNightUpdate(System_DayNight event);

    void onSystem_HMISkinUpdate(System_HMISkin event);

    void onSystem_LanguageUpdate(System_Language event);

    void onSystem_ProximityRecognitionUpdate(System_ProximityRecognition event);

    void onSystem_RestrictionModeUpdate(System_RestrictionMode event);

    void onSystem_UnitDistanceUpdate(System_UnitDistance event);

    void onSystem_activeSourceUpdate(System_activeSource event);

    void onTankLevelPrimaryUpdate(TankLevelPrimary event);

    void onTankLevelSecondaryUpdate(TankLevelSecondary event);

    void onTotalDistanceUpdate(TotalDistance event);

    void onUnitDateFormatUpdate(UnitDateFormat event);

    void onUnitPressureUpdate(UnitPressure event);

    void onUnitTemperatureUpdate(UnitTemperature event);

    void onUnitTimeFormatUpdate(UnitTimeFormat event);

    void onVehicleDateUpdate(VehicleDate event);

    void onVehicleIdenticationNumberUpdate(VehicleIdenticationNumber event);

    void onVehicleSpeedUpdate(VehicleSpeed event);

    void onVehicleTimeUpdate(VehicleTime event);

    void onWheelAngleUpdate(WheelAngle event);

    void onYawRateUpdate(YawRate event);

    // Declarations of enumerations
    public enum GetImageByLocatorMimeTypeEnumeration {
        /**
         * Constant order fixes ordinal(): IMAGE_PNG is 0 and UNKNOWN is 7, so reordering or
         * inserting constants changes any value derived from ordinal(), while name() and valueOf()
         * depend only on spelling.
         */
        IMAGE_PNG, IMAGE_JPG, IMAGE_BMP, IMAGE_GIF, IMAGE_R4_G4_B4_A4, IMAGE_R8_G8_B8_A8, IMAGE_R8_G8_B8, UNKNOWN
    }

    public enum GetImageByLocatorResultEnumeration {
        /**
         * FILE_SIZE_TO_BIG is a fifth constant that GetImageInformationByLocatorResultEnumeration
         * lacks, so valueOf("FILE_SIZE_TO_BIG") on that other enum throws
         * IllegalArgumentException.
         */
        OK, ERROR, LOCATOR_NOT_FOUND, SYSTEM_NOT_READY, FILE_SIZE_TO_BIG
    }

    /**
     * Ordinals follow declaration order: OFF is 0, REPEAT_TRACK 1 and REPEAT_FOLDER 2.
     */
    public enum Media_SetPlayModeModeEnumeration {
        OFF, REPEAT_TRACK, REPEAT_FOLDER
    }

    /**
     * Band names put underscores between letters, so valueOf needs that exact spelling: "F_M"
     * resolves while "FM" throws IllegalArgumentException. D_M_B appears here but in no other band
     * enum, so converting it by name into those throws.
     */
    public enum Radio_ActivateBandBandEnumeration {
        A_M, F_M, D_A_B, S_D_A_R_S, D_M_B
    }

    /**
     * Four constants, one fewer than GetImageByLocatorResultEnumeration; OK is 0 and
     * SYSTEM_NOT_READY is 3.
     */
    public enum GetImageInformationByLocatorResultEnumeration {
        OK, ERROR, LOCATOR_NOT_FOUND, SYSTEM_NOT_READY
    }

    /**
     * Same constants in the same order as GetImageByLocatorMimeTypeEnumeration, so ordinals line
     * up, IMAGE_GIF being 3 in both, although the types stay separate.
     */
    public enum GetImageInformationByLocatorMimeTypeEnumeration {
        IMAGE_PNG, IMAGE_JPG, IMAGE_BMP, IMAGE_GIF, IMAGE_R4_G4_B4_A4, IMAGE_R8_G8_B8_A8, IMAGE_R8_G8_B8, UNKNOWN
    }

    public enum Media_SwitchSourceSourceEnumeration {
        /**
         * The order matches MediaBrowser_SetSourceSourceEnumeration exactly, so converting with
         * valueOf(other.name()) succeeds for every constant; U_S_B has ordinal 6 and U_S_B4_PART2
         * ordinal 15.
         */
        C_D_D_V_D_INTERNAL, S_D_CARD, A_U_X, C_D_D_V_D_CHANGER, H_D_D, B_T_AUDIO, U_S_B, S_D_CARD2, W_L_A_N, U_S_B2, U_S_B3, U_S_B1_PART2, U_S_B2_PART2, U_S_B3_PART2, U_S_B4, U_S_B4_PART2
    }

    public enum MediaBrowser_PlayTypeEnumeration {
        /**
         * UNKNOWN is declared first and so has ordinal 0; FAVORITE_FOLDER is last with ordinal 14.
         */
        UNKNOWN, AUDIO, VIDEO, IMAGE, FOLDER, PLAYLIST, PLAYLIST_FOLDER, AUDIO_FOLDER, VIDEO_FOLDER, IMAGE_FOLDER, ARTIST_FOLDER, ALBUM_FOLDER, TITLE_FOLDER, GENRE_FOLDER, FAVORITE_FOLDER
    }

    public enum Nav_GpxImportResultEnumeration {
        IMPORTED, FAILED, ERROR, GUIDANCE_STARTED
    }

    /**
     * Three import types with ordinals TOUR 0, ROUTE 1 and TRACK 2.
     */
    public enum Nav_GpxImportTypeEnumeration {
        TOUR, ROUTE, TRACK
    }

    public enum Radio_TuneStationBandEnumeration {
        /**
         * Four bands in the order A_M 0, F_M 1, D_A_B 2, S_D_A_R_S 3, the same as both preset band
         * enums.
         */
        A_M, F_M, D_A_B, S_D_A_R_S
    }

    public enum Radio_PresetDeleteBandEnumeration {
        A_M, F_M, D_A_B, S_D_A_R_S
    }

    public enum Nav_StartGuidanceResultEnumeration {
        SUCCESSFUL, CONFIRMATION_REQUESTED, REFUSED, INTERNAL_ERROR, CALCULATION_ONGOING, NOT_NAVIGABLE, NO_DATA
    }

    public enum Radio_TuneFrequencyBandEnumeration {
        /**
         * The order differs from the other four-band enums: D_A_B is 0 and A_M is 2 here, while
         * A_M is 0 in the tune-station and preset enums. Converting by ordinal() would therefore
         * map D_A_B to A_M; converting by name() and valueOf keeps the band.
         */
        D_A_B, F_M, A_M, S_D_A_R_S
    }

    public enum Radio_PresetStoreBandEnumeration {
        /**
         * Same constants and order as Radio_PresetDeleteBandEnumeration, so ordinals and names
         * agree between them.
         */
        A_M, F_M, D_A_B, S_D_A_R_S
    }

    public enum MediaBrowser_SetSourceSourceEnumeration {
        /**
         * Identical in constants and order to Media_SwitchSourceSourceEnumeration; a change to one
         * list must be repeated in the other to keep name-based conversion working.
         */
        C_D_D_V_D_INTERNAL, S_D_CARD, A_U_X, C_D_D_V_D_CHANGER, H_D_D, B_T_AUDIO, U_S_B, S_D_CARD2, W_L_A_N, U_S_B2, U_S_B3, U_S_B1_PART2, U_S_B2_PART2, U_S_B3_PART2, U_S_B4, U_S_B4_PART2
    }
}
