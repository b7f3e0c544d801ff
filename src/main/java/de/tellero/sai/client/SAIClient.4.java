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
 * Client for named vehicle data objects. Each object has a global subscribe that covers every
 * registered listener, a subscribe for one listener, a protected subscribe where the caller sets
 * the global flag, an unsubscribe by name and an unsubscribe for one listener.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService, DiscoveryListener, ConnectionListener {
  /**
   * Holds one adapter per listener. The per-listener unsubscribe methods look the adapter up here,
   * so a listener with no entry cannot be unsubscribed on its own.
   */
  private HashMap<SAIListener, SAIDataListenerAdapter> saiDataListenerAdapters;

  /**
   * These are the listeners the global subscribe methods walk through. As a HashSet it holds each
   * listener once, and its iteration order is not the registration order.
   */
  private HashSet<SAIListener> saiListeners;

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

}
