package de.tellero.sai.client;

import de.dravozo.Capabilities;
import de.dravozo.ConnectionListener;
import de.dravozo.DataElement;
import de.dravozo.DataListener;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.DravozoClientAsync;
import de.dravozo.DravozoException;
import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.gen.DravozoFunction;
import de.dravozo.util.DataObjectAccess;
import de.dravozo.util.DravozoService;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.ResultException;

import java.io.IOException;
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
 * This client sends the generated function calls asynchronously and uses its own connection
 * callbacks to run keep-alive and automatic reconnects.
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
    private ScheduledExecutorService aliveScheduler;
    private boolean authenticated;
    private String password;
    private Timer reconnectTimer;
    private ScheduledFuture<?> scheduledSendFuture;
    private ScheduledFuture<?> scheduledTimerFuture;
    private String username;
    int reconnectCount = 0;
    private long lastSendingKeepAliveTime = 0L;
    int retryAliveCounter = 0;
    private String address;
    private SAIConfiguration saiConfiguration;
    private boolean addressProvided;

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
    
    
    private HashMap<SAIListener, SAIDataListenerAdapter> saiDataListenerAdapters;
    private HashSet<SAIListener> saiListeners;
    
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
                        // The old connection is closed before a new one is opened.
                        disconnect();
                        connect();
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
     * This wraps a SAIListener so it can be registered as a DataListener. It is keyed by that
     * listener in saiDataListenerAdapters.
     */
    private class SAIDataListenerAdapter implements DataListener {
        private SAIListener saiListener;
        
        public SAIDataListenerAdapter (SAIListener saiListener) {
            this.saiListener = saiListener;
        }
        
    }
    
    /**
     * This is the only band set that includes D_M_B. The switch in radio_ActivateBand must list
     * every constant.
     */
    public enum Radio_ActivateBandBandEnumeration {
        A_M, F_M, D_A_B, S_D_A_R_S, D_M_B
    }
    
    public enum Radio_PresetDeleteBandEnumeration {
        A_M, F_M, D_A_B, S_D_A_R_S
    }
    
    public enum Radio_PresetStoreBandEnumeration {
        A_M, F_M, D_A_B, S_D_A_R_S
    }
    
    public enum Radio_TuneFrequencyBandEnumeration {
        D_A_B, F_M, A_M, S_D_A_R_S
    }
    
    public enum Radio_TuneStationBandEnumeration {
        A_M, F_M, D_A_B, S_D_A_R_S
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
     * Every constant here needs a case in media_SwitchSource, or that call throws
     * IllegalArgumentException.
     */
    public enum SourceEnumeration {
        C_D_D_V_D_INTERNAL, S_D_CARD, A_U_X, C_D_D_V_D_CHANGER, H_D_D, B_T_AUDIO, U_S_B, S_D_CARD2, W_L_A_N, U_S_B2, U_S_B3, U_S_B1_PART2, U_S_B2_PART2, U_S_B3_PART2, U_S_B4, U_S_B4_PART2
    }
    
}
