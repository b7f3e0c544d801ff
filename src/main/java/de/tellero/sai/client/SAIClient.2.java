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
 * Client that wraps an dravozo connection and offers several calls for each named server object. A
 * global subscribe covers every registered SAIListener. A public overload subscribes one listener.
 * A protected variant takes a free rate and a global flag. Unsubscribe works for all listeners or
 * for one. Object names are sent as literal strings, so each must match the server's name exactly.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService,
                                                           DiscoveryListener,
                                                           ConnectionListener {

    /**
     * container for all registered SAIListeners
     */
    private HashSet<SAIListener> saiListeners;
    /**
     * Map of SAIDataListenerAdapters related to their SAIListeners
     */
    private HashMap<SAIListener, SAIDataListenerAdapter> saiDataListenerAdapters;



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

}
