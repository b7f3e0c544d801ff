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
 * Client for named attributes. Most attributes here follow one pattern: a global subscribe that
 * fans out to every registered listener, a single-listener subscribe, a protected overload that
 * takes ival and the global flag directly, an unsubscribe of the whole attribute by name, and a
 * per-listener unsubscribe that looks up the listener's adapter. An attribute's name string must
 * be spelled the same in all of its methods, because that string is all that ties a subscribe to
 * its unsubscribe.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService,
        DiscoveryListener, ConnectionListener {

    /**
     * Maps each listener to the adapter used when unsubscribing it individually. The per-listener
     * unsubscribe methods skip any listener that has no entry here, so such a listener can only be
     * removed by the by-name unsubscribe.
     */
    private HashMap<SAIListener, SAIDataListenerAdapter> saiDataListenerAdapters;
    /**
     * The listeners that the global subscribe methods fan out to. Because this is a set, a
     * listener that compares equal to one already present is held once and gets exactly one
     * subscribeObject call per global subscribe. While the set is empty, every global subscribe
     * throws.
     */
    private HashSet<SAIListener> saiListeners;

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

}
