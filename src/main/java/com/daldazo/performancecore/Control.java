/*
 * Runs the app as a singleton state machine that switches between a landscape mirror-link mode and
 * a portrait handheld mode, with a start-up pre-loader and a paused state between them. Signals
 * from power receivers, screens and a one-second periodic trigger are posted to a dedicated looper
 * thread, so handleSignal handles them one at a time, in order. Each signal is dispatched on the
 * main state first and then on that mode's sub state. Fragment and view changes are posted to the
 * UI thread, and the control thread often blocks with short sleeps until they finish. initialize
 * must run before any signal is sent, because sendSignal needs the control thread's handler to
 * exist.
 */
package com.daldazo.performancecore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drabefen.DrabeFenCommonApi;
import com.drabefen.android.commonapi.IConnectionListener;
import com.drabefen.android.commonapi.IConnectionManager;
import com.daldazo.performancecore.Helper.CQLog;
import com.daldazo.performancecore.Helper.TestMode;
import com.daldazo.performancecore.Helper.TutorialController;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.fragments.BaseScreen;
import com.daldazo.performancecore.fragments.MaxAvOverlay;
import com.daldazo.performancecore.fragments.ScrAnalysisLandscape;
import com.daldazo.performancecore.fragments.ScrAnalysisPortrait;
import com.daldazo.performancecore.fragments.ScrConnectTutorial;
import com.daldazo.performancecore.fragments.ScrFeatureTutorial;
import com.daldazo.performancecore.fragments.ScrLiveRecorder;
import com.daldazo.performancecore.fragments.ScrMaxAv;
import com.daldazo.performancecore.fragments.ScrPreLoader;
import com.daldazo.performancecore.fragments.ScrTrackList;
import com.daldazo.performancecore.tracks.TrackManager;
import com.daldazo.performancecore.vehicle.IVehicle;

public class Control implements ISignalListener, DrabeFenCommonApi.ServiceConnectedCallback
{
    /**
     * Log tag used for every CQLog call in this class.
     */
    protected final String                  TAG                 = Control.class.getSimpleName();

    // minimum display time of the pre-loader
    protected final int                     PRELOADER_MIN_TIME_MS = 1000;             // in ms

    // singleton instance
    protected static Control                m_this;

    // control thread
    protected Thread                        m_threadCtrl        = null;
    /**
     * Written by the control thread in ControlThread.run and polled by initialize on the calling
     * thread, hence volatile; sendSignal dereferences it, so signals can only be sent once
     * initialize has returned from its wait loop.
     */
    protected volatile Handler              m_ctrlHandler       = null;

    // states for ml and hh mode.
    protected EStates                       s_mainState         = EStates.INITIALIZE;
    /**
     * The two sub states are read only while the main state is MIRROR_LINK or HANDHELD
     * respectively; they keep their last value while the other mode is active.
     */
    protected ESubStateML                   s_stateML           = ESubStateML.LIVE_RECORDER;
    protected ESubStatesHandheld            s_stateHandheld     = ESubStatesHandheld.TRACK_LIST;

    // managers and controllers as member
    protected long                          m_lastBackPressed   = 0;                  // used in 'handleAppFinish()'
    /**
     * Decides on entry to either mode whether the feature tutorial comes first, and records the
     * seen version when that tutorial is left with back.
     */
    protected TutorialController            m_tutorialController = new TutorialController();

    // USB listener
    protected BroadcastReceiver             usbOn = null;
    /**
     * Both receivers are kept as fields so that stop can unregister the same instances that
     * initialize registered.
     */
    protected BroadcastReceiver             usbOff = null;

    // start:
    // - drabefen session

    IConnectionListener                     mConnectionListener = new IConnectionListener.Stub()
    {
        // All three service callbacks are ignored; the session state is instead polled through
        // isDrabeFenSessionEstablished on periodic triggers and power signals.
        @Override public void onDrabeFenSessionChanged(boolean iconnected) throws RemoteException {}
        @Override public void onRemoteDisplayConnectionChanged(int status) throws RemoteException {}
        @Override public void onAudioConnectionsChanged( Bundle audioProtocols ) throws RemoteException {}
    };
    /**
     * Set in connected and cleared in stop; while it is null, isDrabeFenSessionEstablished returns
     * false.
     */
    protected IConnectionManager            mConnectionManager  = null;
    // end:
    // - drabefen session

    // track manager
    TrackManager                            m_trackManager;

    // interface to the vehicle
    IVehicle                                m_vehicleIF;

    // fragments for the different states
    protected ScrPreLoader                  s_scrSplashPortr;
    /**
     * Every screen fragment is created once in initialize and reused. Landscape screens are added
     * on entering MIRROR_LINK and portrait ones on entering HANDHELD, and removeScreens removes
     * all of them.
     */
    protected ScrPreLoader                  s_scrSplashLandsc;
    protected ScrFeatureTutorial            s_scrFeatureTutorialLandsc;
    protected ScrFeatureTutorial            s_scrFeatureTutorialPortr;
    protected ScrTrackList                  s_scrTrackListLandsc;
    protected ScrTrackList                  s_scrTrackListPortr;
    protected ScrAnalysisPortrait           s_scrAnalysisPortrait;
    protected ScrAnalysisLandscape          s_scrAnalysisLandsc;
    protected ScrLiveRecorder               s_scrLiveRecorder;
    protected ScrMaxAv                      s_scrMaxAv;
    protected ScrConnectTutorial            s_scrConnectTutorial;

    // update handler
    protected Handler                       m_periodicTriggerHandler;
    /**
     * Reposts itself after every run, so once first posted in the SIG_START handling it queues
     * SIG_PERIODIC_TRIGGER every PRELOADER_MIN_TIME_MS for as long as its handler's looper runs.
     */
    protected Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Only queues the signal; the mode checks happen later in handleSignal on the control
            // thread.
            sendSignal( ESignal.SIG_PERIODIC_TRIGGER );
            // enqueue the runnable
            m_periodicTriggerHandler.postDelayed(this, PRELOADER_MIN_TIME_MS);
        }
    };

    // enter the singleton instance
    public Control()
    {
        // Registers this object as the instance returned by getInstance, which the screens and the
        // UI-thread runnables use.
        m_this = this;
    }

    // get the singleton instance
    public static Control getInstance()
    {
        // Returns null until a Control has been constructed.
        return m_this;
    }

    // initialize the whole application
    public void initialize(IVehicle vehicleIF)
    {
        // Kept for later use; the same interface is also passed directly to the live recorder
        // screen below.
        m_vehicleIF = vehicleIF;

        // register the usb listener
        usbOn = new ChargingOnReceiver();
        usbOff = new ChargingOffReceiver();
        // Registered on the activity; stop unregisters both, and finishApp calls stop before the
        // process ends.
        MainActivity.getInstance().registerReceiver( usbOn,new IntentFilter(Intent.ACTION_POWER_CONNECTED));
        MainActivity.getInstance().registerReceiver( usbOff,new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));

        // initialize drabefen interface
        try
        {
            // A failing DrabeFen setup is only logged. The app then runs without a connection
            // manager.
            DrabeFenCommonApi.setOnServiceConnected(this);
            // Binding happens asynchronously: connected is called back later and fills
            // mConnectionManager, so session checks report false until then.
            DrabeFenCommonApi.connectService( MainActivity.getInstance().getApplicationContext() );
        }
        catch(Exception e)
        {
            CQLog.warn(TAG, "Drabefen connection failed");
        }

        // initialize the track manager and the DB
        m_trackManager = new TrackManager( MainActivity.getInstance() );
        // Opened before the screens are built, because the track list, live recorder and portrait
        // analysis screens all receive this manager.
        m_trackManager.open();

        // initialize and register all screens
        s_scrSplashLandsc               = new ScrPreLoader      (true );
        s_scrSplashPortr                = new ScrPreLoader      (false );
        s_scrConnectTutorial            = new ScrConnectTutorial(m_this);
        s_scrFeatureTutorialLandsc      = new ScrFeatureTutorial(m_this, true );
        s_scrFeatureTutorialPortr       = new ScrFeatureTutorial(m_this, false );
        s_scrTrackListLandsc            = new ScrTrackList      (m_this, m_trackManager, true );
        s_scrTrackListPortr             = new ScrTrackList      (m_this, m_trackManager, false );
        s_scrLiveRecorder               = new ScrLiveRecorder( m_this, m_trackManager, vehicleIF);
        s_scrMaxAv                      = new ScrMaxAv          (m_this);
        s_scrAnalysisPortrait           = new ScrAnalysisPortrait ( m_this, m_trackManager );
        // The landscape analysis screen is the only screen built without the controller or the
        // track manager.
        s_scrAnalysisLandsc             = new ScrAnalysisLandscape();

        // start in initial state
        s_mainState = EStates.INITIALIZE;

        // create the control thread
        m_threadCtrl = new Thread( new ControlThread() );
        // The thread creates m_ctrlHandler inside run, so the handler does not exist yet when
        // start returns.
        m_threadCtrl.start();

        // wait until the control thread lives
        while (m_ctrlHandler == null)
        {
            try
            {
                // Polls every 30 ms until the control thread has built its handler; sending
                // SIG_START any earlier would dereference a null handler.
                Thread.sleep(30);
            }
            catch (InterruptedException e)
            {
            }
        }

        // signal the application start
        sendSignal( ESignal.SIG_START );
    }

    /**
     * Unregisters both receivers, the DrabeFen connection manager and the foreground service;
     * the control thread keeps running. A RemoteException on unregister is ignored, and the
     * manager is dropped anyway.
     */
    public void stop()
    {
        // unregister the USB listener
        MainActivity.getInstance().unregisterReceiver( usbOff);
        // Unregisters the same receiver instances that initialize registered.
        MainActivity.getInstance().unregisterReceiver( usbOn);

        if (mConnectionManager != null)
        {
            // unregister from drabefen-service
            try
            {
                mConnectionManager.unregister();
            }
            catch(RemoteException re)
            {
                // connection already lost
            }
            mConnectionManager = null;
        }
        // Stops the foreground service regardless of the current state, even if it was never
        // started in handheld mode.
        Utils.stopForegroundService();
    }

    // ---------------------------------------------------------------------------------------------

    public ScrAnalysisPortrait getScrAnalysisPortrait()
    {
        // Used by removeScreens and by UI-thread runnables in handleSignal to reach the portrait
        // analysis screen and its map fragment.
        return s_scrAnalysisPortrait;
    }

    // ---------------------------------------------------------------------------------------------

    // implementation of interface 'ISignalListener'
    public void sendSignal(ESignal sig)
    {
        // A new Message is filled for each signal: what holds the ordinal and obj the enum itself,
        // and only obj is read by HandlerExtension.
        Message msg = new Message();
        msg.what = sig.ordinal();
        msg.obj = sig;
        // Returns at once; the signal is handled later on the control thread, in the order it was
        // queued relative to all other signals.
        m_ctrlHandler.sendMessage(msg);
    }

    // implementation of interface 'ServiceConnectedCallback'

    @Override
    public void connected()
    {
        // Called by DrabeFenCommonApi once the service is bound. If the connection manager
        // cannot be fetched, it stays null and every session check reports false.
        DrabeFenCommonApi.setService(DrabeFenCommonApi.getService());
        try
        {
            // Registers with the app's package name and the listener whose callbacks are all
            // empty.
            mConnectionManager = DrabeFenCommonApi.getService().getConnectionManager( MainActivity.getInstance().getPackageName(), mConnectionListener);
        }
        catch(Exception ex)
        {
            // bad connection
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Protected members
    // ---------------------------------------------------------------------------------------------

    // receivers for plugged/unplugged events
    // all events are processed asynchronously

    protected class ChargingOnReceiver extends BroadcastReceiver
    {
        /**
         * Runs on the thread that delivers the broadcast and only queues a signal, so no state is
         * touched outside the control thread.
         */
        @Override
        public void onReceive( Context context, Intent intent )
        {
            CQLog.info(TAG, "USB device detached");
            // Matches by substring on the action; ACTION_POWER_CONNECTED contains POWER_CONNECT,
            // while the disconnected action does not.
            if( intent != null && intent.getAction().contains("POWER_CONNECT") )
            {
                sendSignal( ESignal.SIG_USB_ON );
            }
        }
    }

    /**
     * Registered only for ACTION_POWER_DISCONNECTED; it queues SIG_USB_OFF, which MIRROR_LINK
     * handles as a trigger to re-check its connection.
     */
    protected class ChargingOffReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive( Context context, Intent intent )
        {
            CQLog.info(TAG, "USB device attached");
            // The substring check passes for ACTION_POWER_DISCONNECTED, the only action this
            // receiver is registered for.
            if( intent != null && intent.getAction().contains("POWER_DISCONNECT") )
            {
                sendSignal( ESignal.SIG_USB_OFF );
            }
        }
    }

    // thread for handling all signals (serialize them)
    protected class ControlThread implements Runnable
    {
        /**
         * Looper.prepare must come before the handler is created so that it binds to this thread's
         * queue; Looper.loop then blocks and runs handleSignal for each queued message.
         */
        @Override
        public void run()
        {
            // open the message loop
            Looper.prepare();

            // create a handler extension to handle the requested thread operations
            m_ctrlHandler = new HandlerExtension();

            // execute the signal processing
            Looper.loop();
        }

        // dispatches incoming control messages to the handling thread
        protected final class HandlerExtension extends Handler
        {
            /**
             * Messages whose obj is not an ESignal are dropped silently.
             */
            @Override
            public void handleMessage(Message msg)
            {
                if( msg.obj instanceof ESignal )
                {
                    handleSignal( (ESignal)msg.obj );
                }
            }
        }
    }

    /**
     * Runs only on the control thread. In MIRROR_LINK and HANDHELD the main-state switch runs
     * first, and the sub-state switch then reads the sub state that the first switch may just have
     * changed for the same signal. Sleeps and waits inside this method delay every later queued
     * signal.
     */
    protected void handleSignal( ESignal sig )
    {
        // Periodic triggers arrive once a second and are not logged, to keep the log readable.
        if( !sig.equals(ESignal.SIG_PERIODIC_TRIGGER) )
        {
            CQLog.info(TAG, "received signal: " + sig );
        }

        // do state machine
        switch (s_mainState)
        {
            case INITIALIZE:
            {
                switch (sig)
                {
                    case SIG_START:
                    {
                        // start the periodic trigger signal
                        m_periodicTriggerHandler = new Handler();
                        // Created on the control thread, so the handler binds to the control
                        // looper and the trigger runnable also runs there.
                        m_periodicTriggerHandler.postDelayed(runnable, PRELOADER_MIN_TIME_MS);

                        // The power state sampled here alone chooses the pre-loader orientation
                        // and the first mode.
                        boolean isPlugged = Utils.isUSBPlugged();

                        long endTime = 0;
                        // show the pre-loader screen for at least the minimum time
                        if( isPlugged )
                        {
                            Utils.setOrientationLandscape();
                            Utils.addFrag( s_scrSplashLandsc );
                            Utils.waitUntilScreenInitialized( s_scrSplashLandsc );
                            // endTime is taken after the pre-loader is initialized. Example:
                            // landscape gives now + 1000 + 500 = now + 1500 ms, portrait gives now
                            // + 1000 ms.
                            endTime = System.currentTimeMillis() + PRELOADER_MIN_TIME_MS + 500;
                            showScreen( true, s_scrSplashLandsc );

                            // add the live recorder behind the pre-loader
                            try
                            {
                                Thread.sleep(200);
                            }
                            catch( InterruptedException e )
                            {
                            }
                            // Added while the pre-loader is still shown; it is initialized again
                            // and started on entry to MIRROR_LINK.
                            Utils.addFrag( s_scrLiveRecorder );
                            Utils.waitUntilScreenInitialized( s_scrLiveRecorder );
                        }
                        else
                        {
                            Utils.setOrientationPortrait();
                            Utils.addFrag( s_scrSplashPortr );
                            Utils.waitUntilScreenInitialized( s_scrSplashPortr );
                            endTime = System.currentTimeMillis() + PRELOADER_MIN_TIME_MS;
                            showScreen( true, s_scrSplashPortr );

                            // add the analysis screen behind the pre-loader
                            try
                            {
                                Thread.sleep(200);
                            }
                            catch( InterruptedException e )
                            {
                            }
                            // Added behind the portrait pre-loader; it is initialized again on
                            // entry to HANDHELD.
                            Utils.addFrag( s_scrAnalysisPortrait );
                            Utils.waitUntilScreenInitialized( s_scrAnalysisPortrait );
                        }

                        // close tracks that were left open
                        TrackManager.getInstance().closeOpenTracks();

                        // Time spent adding the second screen and closing tracks counts toward the
                        // minimum. Example: if those steps took 300 ms in portrait, this loop
                        // waits about 700 ms more in 50 ms steps.
                        while( System.currentTimeMillis() < endTime )
                        {
                            try
                            {
                                Thread.sleep(50);
                            }
                            catch (InterruptedException e)
                            {
                            }
                        }
                        // Uses the earlier sample; power changes during the pre-loader are ignored
                        // in INITIALIZE, but the first periodic trigger in the new mode checks
                        // again.
                        if( isPlugged )
                        {
                            switchToMainState( EStates.MIRROR_LINK );
                        }
                        else
                        {
                            switchToMainState( EStates.HANDHELD );
                        }
                        break;
                    }
                    default:
                    {
                    }
                }
                break;
            }

            case MIRROR_LINK:
            {
                switch( sig )
                {
                    case SIG_PERIODIC_TRIGGER:
                    case SIG_USB_OFF:
                    {
                        // switch to hh-state if no ml-connection is established
                        if (!TestMode.isTestModeEnabled() && !Utils.isUSBPlugged() && !isDrabeFenSessionEstablished())
                        {
                            // Order matters: views are hidden and awaited on the UI thread, then
                            // the recorder and the foreground service are stopped, and only then
                            // are all fragments removed so the next mode can add its own.
                            hideScreensWait();
                            s_scrLiveRecorder.stop();
                            Utils.stopForegroundService();
                            removeScreens();

                            // While the activity is paused no screens are added; the PAUSED state
                            // re-enters a mode on a later periodic trigger once the activity has
                            // resumed.
                            if( MainActivity.getInstance().isPaused() )
                            {
                                switchToMainState( EStates.PAUSED );
                            }
                            else
                            {
                                switchToMainState( EStates.HANDHELD );
                            }
                        }
                        break;
                    }

                    case SIG_SWITCH_TO_TRACK_LIST:
                    {
                        switchToSubState(ESubStateML.TRACK_LIST, true);
                        break;
                    }

                    case SIG_SWITCH_TO_FEATURE_TUTORIAL:
                    {
                        switchToSubState(ESubStateML.FEATURE_TUTORIAL, true);
                        break;
                    }

                    default:
                    {
                    }
                }

                // Handles the same signal again by ML sub state; the on flag passed to
                // switchToSubState is handed on unchanged to BaseScreen.show.
                switch (s_stateML)
                {
                    case FEATURE_TUTORIAL:
                    {
                        switch (sig)
                        {

                            case SIG_BACK:
                            {
                                m_tutorialController.saveFeatureVersion(); // remember even if the tutorial was quit with the return button
                                switchToSubState(ESubStateML.LIVE_RECORDER, false);
                                break;
                            }

                            default:
                            {
                            }
                        }
                        break;
                    }

                    case LIVE_RECORDER:
                    {
                        switch (sig)
                        {

                            case SIG_BACK:
                            {
                                // In test mode, back jumps to handheld mode directly, without the
                                // hide and remove steps that a power change runs.
                                if( TestMode.isTestModeEnabled() )
                                {
                                    switchToMainState( EStates.HANDHELD );
                                }
                                else
                                {
                                    // Passing true enlarges the toast text for the landscape
                                    // display; a second back press within the timeout finishes the
                                    // app.
                                    handleAppFinish(true);
                                }
                                break;
                            }

                            case SIG_FINISH_APP:
                            {
                                // The finish signal is handled only while the live recorder sub
                                // state is active; in every other state it is ignored.
                                finishApp();
                                break;
                            }

                            default:
                            {
                            }
                        }
                        break;
                    }

                    case TRACK_LIST:
                    {
                        switch (sig)
                        {
                            // Expects the sender to have stored the selected track in DataPool
                            // already; points, maximum and average are computed once here, and the
                            // marker index is reset to 0.
                            case SIG_TRACK_SELECTED:
                            {
                                // the selected track ID has been already updated
                                // compute stuff for the selected track to reduce the load of future screens
                                DataPool.setCurrentTrackPoints      ( DataPool.getCurrentTrack().getTrackPoints() );
                                DataPool.setCurrentMax              ( TrackManager.getInstance().getMaxTrackPoint(DataPool.getCurrentTrack().getId()) );
                                DataPool.setCurrentAverage          ( TrackManager.getInstance().getAverageTrackPoint(DataPool.getCurrentTrack().getId()) );
                                DataPool.setCurrentTrackIndex       ( 0 ); // reset the marker
                                switchToSubState(ESubStateML.MAX_AV,true);
                                break;
                            }
                            // The empty case falls through, so back from the landscape track list
                            // behaves like SIG_SWITCH_TO_LIVE_RECORDER with on set to true.
                            case SIG_BACK:
                            {
                                // no break
                            }
                            case SIG_SWITCH_TO_LIVE_RECORDER:
                            {
                                switchToSubState(ESubStateML.LIVE_RECORDER,true);
                                break;
                            }

                            default:
                            {
                            }
                        }
                        break;
                    }

                    case MAX_AV:
                    {
                        switch (sig)
                        {
                            case SIG_BACK:
                            {
                                switchToSubState(ESubStateML.TRACK_LIST,false);
                                break;
                            }
                            case SIG_SWITCH_TO_LIVE_RECORDER:
                            {
                                switchToSubState(ESubStateML.LIVE_RECORDER,false);
                                break;
                            }
                            default:
                            {
                            }
                        }
                        break;
                    }

                    default:
                    {
                    }
                }
                break;
            }

            case HANDHELD:
            {
                switch( sig )
                {
                    case SIG_PERIODIC_TRIGGER:
                    case SIG_USB_ON:
                    {
                        // switch to ml-state if a ml-connection is established
                        if( !TestMode.isTestModeEnabled() && (sig.equals(ESignal.SIG_USB_ON) || Utils.isUSBPlugged() || isDrabeFenSessionEstablished()) )
                        {
                            hideScreensWait();
                            // The settings dialog and the menu are closed before the fragments are
                            // removed; closeMenuWait is called from the control thread.
                            MainActivity.getInstance().closeSettingDialog();
                            MainActivity.getInstance().closeMenuWait();
                            removeScreens();

                            // As in mirror link, a paused activity goes to PAUSED first, and the
                            // periodic trigger later picks the mode.
                            if( MainActivity.getInstance().isPaused() )
                            {
                                switchToMainState( EStates.PAUSED );
                            }
                            else
                            {
                                switchToMainState( EStates.MIRROR_LINK );
                            }
                        }
                        break;
                    }

                    case SIG_SWITCH_TO_TRACK_LIST:
                    {
                        switchToSubState(ESubStatesHandheld.TRACK_LIST, true);
                        break;
                    }

                    case SIG_SWITCH_TO_FEATURE_TUTORIAL:
                    {
                        switchToSubState(ESubStatesHandheld.FEATURE_TUTORIAL, true);
                        break;
                    }

                    case SIG_SWITCH_TO_CONNECT_TUTORIAL:
                    {
                        switchToSubState( ESubStatesHandheld.CONNECT_TUTORIAL, true );
                        break;
                    }

                    default:
                    {
                    }
                }

                // Handles the same signal again by handheld sub state, after any switch made
                // above.
                switch( s_stateHandheld )
                {
                    case CONNECT_TUTORIAL:
                    {
                        switch( sig )
                        {
                            case SIG_BACK:
                            {
                                switchToSubState( ESubStatesHandheld.TRACK_LIST, true );
                                break;
                            }

                            default:
                            {
                            }
                        }
                        break;
                    }

                    case FEATURE_TUTORIAL:
                    {
                        switch( sig )
                        {
                            case SIG_BACK:
                            {
                                m_tutorialController.saveFeatureVersion(); // remember even if the tutorial was quit with the return button
                                switchToSubState( ESubStatesHandheld.TRACK_LIST, true );
                                break;
                            }

                            default:
                            {
                            }
                        }
                        break;
                    }

                    case TRACK_LIST:
                    {
                        switch( sig )
                        {
                            case SIG_TRACK_SELECTED:
                            {
                                // the selected track ID has been already updated
                                // compute stuff for the selected track to reduce the load of future screens
                                DataPool.setCurrentTrackPoints      ( DataPool.getCurrentTrack().getTrackPoints() );
                                DataPool.setCurrentMax              ( TrackManager.getInstance().getMaxTrackPoint(DataPool.getCurrentTrack().getId()) );
                                DataPool.setCurrentAverage          ( TrackManager.getInstance().getAverageTrackPoint(DataPool.getCurrentTrack().getId()) );
                                DataPool.setCurrentTrackIndex       ( 0 ); // reset the marker
                                // The on flag is true when the analysis view is opened from the
                                // track list.
                                switchToSubState( ESubStatesHandheld.ANALYSIS_PORTRAIT, true );

                                break;
                            }

                            case SIG_BACK:
                            {
                                // In test mode, back from the track list jumps to mirror link
                                // without removing the handheld fragments.
                                if( TestMode.isTestModeEnabled() )
                                {
                                    switchToMainState( EStates.MIRROR_LINK );
                                }
                                else
                                {
                                    handleAppFinish(false);
                                }
                                break;
                            }

                            default:
                            {
                            }
                        }
                        break;
                    }

                    case ANALYSIS_PORTRAIT:
                    {
                        switch( sig )
                        {
                            case SIG_BACK:
                            {
                                // close MaxAv overlay if it is visible
                                MainActivity.getInstance().runOnUiThread(new Runnable()
                                {
                                    public void run()
                                    {
                                        try
                                        {
                                            // Runs on the UI thread; any exception, for example
                                            // when no overlay exists yet, is swallowed. It is
                                            // queued before the track list screen is shown, so it
                                            // runs first.
                                            MaxAvOverlay f = Control.getInstance().getScrAnalysisPortrait().getMaxAvOverlay();
                                            if (f.isVisible())
                                            {
                                                f.hide();
                                            }
                                        }
                                        catch (Exception e)
                                        {}
                                    }
                                });

                                switchToSubState(ESubStatesHandheld.TRACK_LIST, false);
                                break;
                            }

                            case SIG_SWITCH_TO_LANDSCAPE:
                            {
                                // Orientation is unlocked by the landscape sub state; the back and
                                // portrait signals below return from it.
                                switchToSubState( ESubStatesHandheld.ANALYSIS_LANDSCAPE, true );
                                break;
                            }

                            case SIG_CHANGE_TO_SPEED_UNIT_MIL:
                            // Both unit signals only make the portrait analysis screen refresh
                            // itself on the UI thread; the sub state does not change.
                            case SIG_CHANGE_TO_SPEED_UNIT_KMH:
                            {
                                MainActivity.getInstance().runOnUiThread(new Runnable()
                                {
                                    public void run()
                                    {
                                        s_scrAnalysisPortrait.updateImperialUnit();
                                    }
                                });
                                break;
                            }

                            default:
                            {
                            }
                        }
                        break;
                    }

                    case ANALYSIS_LANDSCAPE:
                    {
                        switch( sig )
                        {
                            case SIG_BACK:
                            {
                                switchToSubState( ESubStatesHandheld.TRACK_LIST, true );
                                break;
                            }

                            case SIG_SWITCH_TO_PORTRAIT:
                            {
                                // Returning to portrait passes on set to false, unlike the entry
                                // from the track list.
                                switchToSubState( ESubStatesHandheld.ANALYSIS_PORTRAIT, false );
                                break;
                            }

                            default:
                            {
                            }
                        }
                        break;
                    }

                    default:
                    {
                    }
                }
                break;
            }

            // Only periodic triggers are handled here; power signals are ignored until the
            // activity resumes.
            case PAUSED:
            {
                switch( sig )
                {
                    case SIG_PERIODIC_TRIGGER:
                    {
                        if( !MainActivity.getInstance().isPaused() )
                        {
                            // Unlike the other modes, this choice does not check test mode; with
                            // power or a session it goes to mirror link.
                            if( !Utils.isUSBPlugged() && !isDrabeFenSessionEstablished() )
                            {
                                switchToMainState( EStates.HANDHELD );
                            }
                            else
                            {
                                switchToMainState( EStates.MIRROR_LINK );
                            }
                        }
                        break;
                    }
                    default:
                    {
                    }
                }
                break;
            }
            default:
            {
            }
        }
    }

    /**
     * Runs the entry actions of the new mode, which may already call switchToSubState, and only
     * then records the main state. INITIALIZE and PAUSED have no entry actions.
     */
    protected void switchToMainState( EStates s )
    {
        CQLog.info(TAG, "[new main state: " + s.toString() + "]");

        // perform global actions
        switch (s)
        {
            case MIRROR_LINK:
            {
                Utils.setDrabefenMenuMode(true);
                Utils.setOrientationLandscape();
                // The live recorder is not part of the transaction below; it is set up separately
                // through Utils.handleInitialization.
                Utils.handleInitialization( s_scrLiveRecorder );

                FragmentTransaction t = MainActivity.getInstance().getSupportFragmentManager().beginTransaction();
                t.add( R.id.fragment_container, s_scrFeatureTutorialLandsc);
                t.add( R.id.fragment_container, s_scrTrackListLandsc);
                t.add( R.id.fragment_container, s_scrMaxAv);
                // The commit is also allowed after the activity state was saved, and it runs later
                // on the UI thread, which is why the loop below polls.
                t.commitAllowingStateLoss();

                // wait until the mandatory fragment(s) are created
                while( !s_scrFeatureTutorialLandsc.isStarted() || !s_scrTrackListLandsc.isStarted() || !s_scrMaxAv.isStarted() )
                {
                    try
                    {
                        // Blocks the control thread in 50 ms steps until all three landscape
                        // fragments report started.
                        Thread.sleep(50);
                    }
                    catch (InterruptedException e)
                    {
                    }
                }

                s_scrLiveRecorder.start();
                // The recorder and the foreground service started here are stopped on the way out
                // of mirror link and in stop.
                Utils.startForegroundService();

                // A new app version first shows the feature tutorial; otherwise the live recorder
                // is shown.
                if (m_tutorialController.isNewVersion() )
                {
                    // show the feature tutorial for a new version
                    switchToSubState( ESubStateML.FEATURE_TUTORIAL, true );
                }
                else
                {
                    switchToSubState( ESubStateML.LIVE_RECORDER, true );
                }
                break;
            }

            case HANDHELD:
            {
                Utils.setDrabefenMenuMode( false );
                Utils.setOrientationPortrait();

                // add all handheld screens
                FragmentTransaction t = MainActivity.getInstance().getSupportFragmentManager().beginTransaction();

                t.add(R.id.fragment_container, s_scrConnectTutorial);
                t.add(R.id.fragment_container, s_scrFeatureTutorialPortr);
                t.add(R.id.fragment_container, s_scrTrackListPortr);
                // The portrait analysis screen is not in this transaction; it is set up separately
                // through Utils.handleInitialization after the wait.
                t.add(R.id.fragment_container, s_scrAnalysisLandsc);
                t.commitAllowingStateLoss();

                // wait until all fragments are created
                while( !s_scrConnectTutorial.isStarted() || !s_scrFeatureTutorialPortr.isStarted() || !s_scrTrackListPortr.isStarted() || !s_scrAnalysisLandsc.isStarted() )
                {
                    try
                    {
                        Thread.sleep(50);
                    }
                    catch (InterruptedException e)
                    {
                    }
                }

                // initialize the analysis screen
                Utils.handleInitialization( s_scrAnalysisPortrait );

                if (m_tutorialController.isNewVersion() )
                {
                    // show the feature tutorial for a new version
                    switchToSubState(ESubStatesHandheld.FEATURE_TUTORIAL, true);
                }
                else
                {
                    // Without a new version, handheld mode opens on the portrait track list.
                    switchToSubState( ESubStatesHandheld.TRACK_LIST, true );
                }
                break;
            }

            default:
            {
            }
        }

        // Set last, so the sub-state switches made during entry happen before the main state
        // changes.
        s_mainState = s;
    }

    /**
     * Shows the landscape screen for the sub state on the UI thread, then records the sub state
     * right away, before that screen is visible.
     */
    protected void switchToSubState( ESubStateML s, boolean on )
    {
        CQLog.info(TAG, "[new state: " + s.toString() + "]");

        // perform actions of the new state
        switch (s)
        {
            case FEATURE_TUTORIAL:
            {
                showScreen( on, s_scrFeatureTutorialLandsc );
                break;
            }

            case LIVE_RECORDER:
            {
                showScreen( on, s_scrLiveRecorder );
                break;
            }

            case TRACK_LIST:
            {
                showScreen( on, s_scrTrackListLandsc );
                break;
            }

            case MAX_AV:
            {
                showScreen( on, s_scrMaxAv);
                break;
            }
        }

        // Recorded at once, even though showScreen has only queued the change.
        s_stateML = s;
    }

    /**
     * Shows the portrait screen for the sub state and sets menu mode and orientation. The two
     * analysis views unlock the orientation, and the landscape analysis view does not change menu
     * mode.
     */
    protected void switchToSubState( ESubStatesHandheld s, boolean on )
    {
        CQLog.info(TAG, "[new state: " + s.toString() + "]");

        // perform actions of the new state
        switch (s)
        {
            case CONNECT_TUTORIAL:
            {
                Utils.setDrabefenMenuMode( false );
                Utils.setOrientationPortrait();
                showScreen( on, s_scrConnectTutorial );
                break;
            }

            case FEATURE_TUTORIAL:
            {
                Utils.setDrabefenMenuMode( false );
                Utils.setOrientationPortrait();
                showScreen( on, s_scrFeatureTutorialPortr );
                break;
            }

            case TRACK_LIST:
            {
                Utils.setDrabefenMenuMode( false );
                Utils.setOrientationPortrait();
                showScreen( on, s_scrTrackListPortr );
                break;
            }

            case ANALYSIS_PORTRAIT:
            {
                Utils.setDrabefenMenuMode( false );
                Utils.setOrientation( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ); // free orientation for the analysis portrait view
                showScreen( on, s_scrAnalysisPortrait );
                break;
            }

            case ANALYSIS_LANDSCAPE:
            {
                // close the settings dialog if it is still open
                MainActivity.getInstance().closeSettingDialog();
                Utils.setOrientation( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ); // free orientation for the analysis landscape view

                showScreen( on, s_scrAnalysisLandsc );
                break;
            }
            default:
            {
            }
        }

        // Recorded at once, even though showScreen has only queued the change.
        s_stateHandheld = s;
    }

    /**
     * Fragments that are null or have no view yet are skipped. GONE also removes a view from the
     * layout.
     */
    protected void setVisibility( Fragment f, boolean enable )
    {
        if( f == null || f.getView() == null )
        {
            return;
        }
        f.getView().setVisibility( enable ? View.VISIBLE : View.GONE );
    }

    /**
     * Asynchronous: the call returns before anything changes. On the UI thread all screens are
     * hidden first; if scr has no view yet, every screen stays hidden.
     */
    protected void showScreen( final boolean on, final BaseScreen scr )
    {
        MainActivity.getInstance().runOnUiThread( new Runnable()
        {
            public void run()
            {
                // hide all screens before showing the current one
                hideScreens();
                if( scr.getView() != null )
                {
                    scr.getView().setVisibility( View.VISIBLE );
                    scr.show( on );
                }
            }
        });
    }

    /**
     * Touches views, so it must run on the UI thread; it is called from showScreen's runnable and
     * from hideScreensWait.
     */
    protected void hideScreens()
    {
        setVisibility( s_scrSplashLandsc             , false );
        setVisibility( s_scrSplashPortr              , false );
        setVisibility( s_scrConnectTutorial          , false );
        setVisibility( s_scrFeatureTutorialLandsc    , false );
        setVisibility( s_scrFeatureTutorialPortr     , false );
        setVisibility( s_scrAnalysisPortrait         , false );
        setVisibility( s_scrTrackListLandsc          , false );
        setVisibility( s_scrTrackListPortr           , false );
        setVisibility( s_scrAnalysisLandsc           , false );
        setVisibility( s_scrLiveRecorder             , false );
        setVisibility( s_scrMaxAv                    , false );
    }

    /**
     * Called on the control thread. It commits removal of all eleven screens, then blocks until
     * the UI thread has run executePendingTransactions, so the next mode can add the same fragment
     * instances again.
     */
    protected void removeScreens()
    {
        FragmentTransaction t = MainActivity.getInstance().getSupportFragmentManager().beginTransaction();

        // remove all screens
        t.remove( s_scrSplashPortr             );
        t.remove( s_scrSplashLandsc            );
        t.remove( s_scrLiveRecorder            );
        t.remove( s_scrFeatureTutorialLandsc   );
        t.remove( s_scrTrackListLandsc         );
        t.remove( s_scrMaxAv                   );
        t.remove( s_scrTrackListPortr          );
        t.remove( s_scrAnalysisPortrait        );
        t.remove( s_scrAnalysisLandsc          );
        t.remove( s_scrConnectTutorial         );
        t.remove( s_scrFeatureTutorialPortr    );
        // The portrait analysis map fragment is removed only when one exists. It lives in the
        // analysis screen's child fragment manager.
        if( getInstance().getScrAnalysisPortrait().m_mapFrag != null )
        {
            // The map fragment's removal is committed on the child fragment manager before the
            // parent transaction is committed.
            getInstance().getScrAnalysisPortrait().getChildFragmentManager().beginTransaction().remove( getInstance().getScrAnalysisPortrait().m_mapFrag ).commitAllowingStateLoss();
        }

        t.commitAllowingStateLoss();

        // manually wait until the activity finished the transactions
        final boolean[] finished = { false };
        // The one-element array is a mutable flag that the anonymous runnable can set.
        MainActivity.getInstance().runOnUiThread( new Runnable()
        {
            public void run()
            {
                MainActivity.getInstance().getSupportFragmentManager().executePendingTransactions();
                finished[0] = true;
            }
        } );

        while( !finished[0] )
        {
            try
            {
                // Polls every 30 ms until the pending transactions have been executed.
                Thread.sleep( 30 );
            }
            catch( InterruptedException e )
            {
            }
        }

        // Cleared after removal, so the next check in removeScreens finds no map fragment until
        // one is set again.
        getInstance().getScrAnalysisPortrait().m_mapFrag = null;
    }

    /**
     * Synchronous form of hideScreens: it posts the hide to the UI thread and polls every 30 ms
     * until it has run.
     */
    protected void hideScreensWait()
    {
        final boolean[] finished = { false };
        MainActivity.getInstance().runOnUiThread( new Runnable()
        {
            public void run()
            {
                hideScreens();
                finished[0] = true;
            }
        } );

        while( !finished[0] )
        {
            try
            {
                Thread.sleep( 30 );
            }
            catch( InterruptedException e )
            {
            }
        }
    }

    /**
     * Example with a 3000 ms timeout: a first press at 10000 stores the time and shows the toast;
     * a second press at 12000 finishes the app; a press at 14000 instead shows the toast again and
     * stores 14000.
     */
    protected void handleAppFinish( boolean inDrabefen )
    {
        // first backpress -> show toast
        // second backpress (within 3s after the first one) -> close the app
        Toast toast = Toast.makeText( MainActivity.getInstance(), MainActivity.getInstance().getString( R.string.app_exit_hint ), Toast.LENGTH_LONG );
        // Maximum gap in ms between the two presses that finish the app.
        int timeout = 3000;

        if( inDrabefen )
        {
            LinearLayout linearLayout = (LinearLayout)toast.getView();
            // Relies on the toast's default view being a LinearLayout whose first child is the
            // TextView. Example: a display length of 1000 px gives 41 px text.
            TextView messageTextView = (TextView)linearLayout.getChildAt(0);
            // set the text size of the TextView
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)( DataPool.getDisplayLength() * 4.1f / 100.0f ) );
        }
        long currentMillis = System.currentTimeMillis();
        // first backpress -> show toast
        if( (currentMillis > m_lastBackPressed + timeout) || (m_lastBackPressed == 0 /*initial button press*/) )
        {
            m_lastBackPressed = currentMillis;
            toast.show();
        }
        // second backpress -> close the app
        else
        {
            if( toast != null )
            {
                toast.cancel();
            }
            finishApp();
        }
    }

    /**
     * Runs stop, finishes the activity and then kills the app's own process, which also ends the
     * control thread and its looper.
     */
    protected void finishApp()
    {
        // application finished by user
        stop();

        MainActivity.getInstance().finish();

        android.os.Process.killProcess( android.os.Process.myPid() );
    }

    /**
     * Returns true only when a connection manager exists and reports a session; any exception from
     * the remote call counts as false.
     */
    protected boolean isDrabeFenSessionEstablished()
    {
        if (mConnectionManager != null)
        {
            try
            {
                if (mConnectionManager.isDrabeFenSessionEstablished())
                {
                    return true;
                }
            }
            catch(Exception ex)
            {
                // bad connection
            }
        }
        return false;
    }

    /**
     * Handheld sub states; each one maps to one portrait screen, except ANALYSIS_LANDSCAPE, which
     * has its own landscape screen.
     */
    enum ESubStatesHandheld
    {
        CONNECT_TUTORIAL,
        FEATURE_TUTORIAL,
        TRACK_LIST,
        ANALYSIS_PORTRAIT,
        ANALYSIS_LANDSCAPE
    }

    /**
     * Mirror-link sub states; each one maps to one landscape screen in switchToSubState.
     */
    enum ESubStateML
    {
        FEATURE_TUTORIAL,
        LIVE_RECORDER,
        TRACK_LIST,
        MAX_AV
    }

    /**
     * PAUSED is entered from either mode when the activity is paused during a mode change, and is
     * left on a periodic trigger.
     */
    enum EStates
    {
        INITIALIZE,
        MIRROR_LINK,
        HANDHELD,
        PAUSED
    }
}
