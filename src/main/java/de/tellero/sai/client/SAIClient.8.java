package de.tellero.sai.client;

import de.dravozo.ConnectionListener;
import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DravozoClientAsync;
import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.gen.DravozoFunction;
import de.dravozo.gen.DravozoObject;
import de.dravozo.util.DravozoService;
import de.tellero.sai.ResultException;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Typed wrapper over the DRAVOZO client. Each subscribe and unsubscribe method names one DRAVOZO
 * object, and each function method builds a DataObject for one DRAVOZO function. Arguments go out as
 * named DataElements. Throughout this class the third constructor argument is 0 with numbers, 4
 * with enumeration strings and 8 with plain strings, so keep that pairing when adding parameters.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService, DiscoveryListener, ConnectionListener {
  /**
   * Per-listener unsubscribes look up the adapter for a listener here. When the listener has no
   * entry, they do nothing and raise no exception.
   */
  private HashMap<SAIListener, SAIDataListenerAdapter> saiDataListenerAdapters;

  /**
   * The listeners that global subscriptions fan out to. While this set is empty, every global
   * subscribe throws IllegalArgumentException.
   */
  private HashSet<SAIListener> saiListeners;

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

}
