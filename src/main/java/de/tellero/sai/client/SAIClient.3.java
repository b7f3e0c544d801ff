package de.tellero.sai.client;
import de.dravozo.ConnectionListener;
import de.dravozo.DravozoClientAsync;
import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.gen.DravozoObject;
import de.dravozo.util.DravozoService;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class encapsulates the details of using the SAI-API via DravoZo. Every
 * data point offered by the SAI-API is available for (de)subscription. Data
 * is delivered to the registered {@link SAIListener} instances.
 * 
 * Overloads without a {@link SAIListener} parameter subscribe the data point
 * globally for every registered {@link SAIListener}; they fail if no
 * {@link SAIListener} is registered. Methods with a {@link SAIListener}
 * parameter target that listener only.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService,
    DiscoveryListener, ConnectionListener {

  /**
   * Maps each SAIListener to the adapter used by its per-listener unsubscribe calls. A listener
   * with no entry here cannot be unsubscribed on its own; those calls become no-ops.
   */
  private HashMap<SAIListener, SAIDataListenerAdapter> saiDataListenerAdapters;
  /**
   * The listeners that global subscriptions are made for. While this set is empty, every global
   * subscribe method throws IllegalArgumentException.
   */
  private HashSet<SAIListener> saiListeners;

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

}
