/*
 * Drives a live vehicle instrument screen that connects to a vehicle, shows its readings on a
 * gauge and, on request, records them as a track of stored points. Requests from the menu and
 * start/stop buttons, start(), stop(), vehicle connection events and a one-second periodic trigger
 * all become integer signals queued to a dedicated looper thread. There handleMessage_ dispatches
 * each signal by the current EState, and switchToState runs the entry actions of the next state.
 * Vehicle reading and location callbacks write into shared track points and the current location
 * under m_trackPointSync, keeping both the latest value and the peak since the last stored point.
 * While recording, a runnable on the control thread stores at most one point per second through
 * TrackManager, and a runnable on the main thread refreshes the elapsed-time display.
 */
package com.daldazo.performancecore.fragments;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldazo.performancecore.Helper.CQLog;
import com.daldazo.performancecore.Helper.TestMode;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.ISignalListener;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackManager;
import com.daldazo.performancecore.tracks.TrackPoint;
import com.daldazo.performancecore.vehicle.IVehicle;
import com.daldazo.performancecore.vehicle.IVehicleListener;
import com.daldazo.performancecore.views.liveinstrument.LiveInstrumentView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements the click, vehicle and location listener interfaces itself, so all three callback
 * streams land in this one object and share its fields.
 */
public class ScrLiveRecorder extends BaseScreen implements View.OnClickListener, IVehicleListener, LocationListener
{
    protected final String TAG = ScrLiveRecorder.class.getSimpleName();

    protected final int TIMER_INTERVAL_MS = 33; // ~ 30 fps
    /**
     * The recording icon is shown for the first 500 ms of each elapsed second and hidden for the
     * rest, so it blinks once per second.
     */
    protected final int TIMER_ICON_PERIOD_MS = 500;
    /**
     * Signal codes for the control thread; the vehicle connection info codes 200, 201 and 202
     * arrive through onConnected in the same integer space, so new codes must not collide with
     * them.
     */
    protected final int SIG_MENU = 102;
    protected final int SIG_START = 104;
    protected final int SIG_STOP = 105;
    protected final int SIG_START_STOP = 106;
    protected final int SIG_PERIODIC_TRIGGER = 107;

    protected final int SIG_DISCONNECTED = 113;

    /**
     * Counted in one-second periodic triggers while in OPEN_CONNECTION; the reconnect fires on the
     * tick where the count exceeds 15, about 16 seconds after entering the state.
     */
    protected final int RECONNECT_TIMEOUT_SEC = 15;

    protected final String GPS_PROVIDER = LocationManager.GPS_PROVIDER;

    /**
     * Both values are the minimum time and distance for phone GPS updates; MIN_DISTANCE_METER also
     * filters vehicle positions in onUpdateVehiclePosition.
     */
    protected final int MIN_POSITION_UPDATE_RATE_MS = 1000;
    protected final int MIN_DISTANCE_METER = 10;

    protected ISignalListener m_client = null;

    /**
     * Created on the control thread at the first SIG_START, so m_periodicTriggerRunnable runs
     * there and keeps reposting itself for the life of that thread.
     */
    protected Handler m_periodicTriggerHandler = null;

    /**
     * Guards m_trackPoint, m_dbTrackPoint, m_location, m_initLocation and m_initGPSSearch, which
     * the vehicle and location callbacks write while the control thread reads and replaces them.
     */
    protected Object m_trackPointSync = new Object();
    /**
     * Tick counter toward RECONNECT_TIMEOUT_SEC, reset on each OPEN_CONNECTION entry and after
     * each reconnect attempt.
     */
    protected int m_secCnt = 0;
    /**
     * Countdown of periodic ticks during which the finish flag stays visible after a recording
     * ends; -1 means no countdown is running.
     */
    protected int m_secCnt2 = -1;

    /**
     * Created once in onCreateView; its non-null value also marks that the one-time setup there
     * has been done.
     */
    protected Thread s_threadCtrl = null;
    /**
     * volatile because onCreateView polls it from the main thread until the control thread has
     * created its handler.
     */
    protected volatile Handler s_ctrlHandler = null;
    /**
     * Read and changed on the control thread once it runs; switchToState assigns it only after the
     * entry actions, so those actions still see the old state.
     */
    protected EState m_state = EState.OFF;
    /**
     * Set when the vehicle reports a failed subscription, so the periodic reconnect does not
     * replace the unsupported-vehicle text with the connect-failed text.
     */
    protected boolean s_subscribeError = false;

    /**
     * Latest value of every vehicle reading, used to seed each new peak window.
     */
    protected TrackPoint m_trackPoint = new TrackPoint();

    protected LocationManager m_locationManager = null;
    protected boolean m_initGPSSearch = false;
    /**
     * Phone GPS fixes collected while m_initGPSSearch is true; this becomes m_location once the
     * vehicle reports it has no GPS.
     */
    protected Location m_initLocation = null;
    /**
     * Position written into stored track points; null until a first fix or vehicle position
     * arrives, and cleared on each OPEN_CONNECTION entry.
     */
    protected Location m_location = null;
    /**
     * When true, positions come from the vehicle and phone GPS updates have been removed.
     */
    protected boolean m_vehicleGPSavailable = false;

    protected TrackManager m_trackManager = null;
    /**
     * Extremes since the last stored point: maxima for speed, engine speed, pedal force and brake,
     * and the most negative and most positive accelerations.
     */
    protected TrackPoint m_dbTrackPoint = new TrackPoint();
    protected boolean m_recording = false;
    /**
     * Created on the control thread, so m_saveTrackRunnable and its database writes run there
     * rather than on the main thread.
     */
    protected Handler m_dbTimerHandler = null;
    /**
     * DB_ADD_DATA_DURATION_MS is the minimum gap between stored points and TRACK_MANAGER_DURATION
     * the polling delay of m_saveTrackRunnable, so points land roughly every 1000 to 1020 ms.
     */
    protected final static int DB_ADD_DATA_DURATION_MS = 1000;
    protected final static int TRACK_MANAGER_DURATION = 20;
    /**
     * Wall-clock time after which the next point may be stored.
     */
    protected long m_nextTimestamp = 0;

    protected Track m_track;

    protected boolean m_timerRunning = false;
    /**
     * Wall-clock start of the current recording; m_timerTicsMs is the elapsed time derived from it
     * on each display refresh.
     */
    protected long m_timeStampStartMs = 0;
    protected long m_timerTicsMs = 0;

    protected IVehicle m_vehicleIF;

    protected Button m_btMenu;
    protected ImageView m_ivConnected;
    protected Button m_btClose;
    protected Button m_btStartStop;

    protected LiveInstrumentView m_liveInstrument;
    protected TextView m_tvLiveInstrument;

    protected TextView m_tvTime;
    protected TextView m_tvFinished;
    protected ImageView m_ivTimerIcon;
    /**
     * Created in onCreateView on the main thread, so m_timerRunnable runs there and may touch
     * views directly.
     */
    protected Handler m_timerHandler;

    protected RelativeLayout m_dialogClose;
    protected Button m_btDialogClose;
    protected Button m_btDialogBackgr;
    protected Button m_btDialogCancel;

    /**
     * States advanced only by switchToState on the control thread: OFF before start and after
     * stop, OPEN_CONNECTION while connecting, LIFE when connected and showing live values,
     * RECORDING while a track is written.
     */
    public enum EState
    {
        OFF,
        OPEN_CONNECTION,
        LIFE,
        RECORDING
    }

    /**
     * Registers this screen as the vehicle listener at once, so connection events and readings are
     * delivered here from then on.
     */
    public ScrLiveRecorder(ISignalListener client, TrackManager trackManager, IVehicle vehicleIF)
    {
        m_client = client;
        m_trackManager = trackManager;
        m_vehicleIF = vehicleIF;

        m_vehicleIF.setVehicleListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        System.gc();

        View view = inflater.inflate(R.layout.drabefen_scr_liverecorder, container, false);

        m_btMenu = (Button) view.findViewById(R.id.bt_menu);
        m_ivConnected = (ImageView) view.findViewById(R.id.iconConnected);
        m_btClose = (Button) view.findViewById(R.id.bt_close);
        m_btStartStop = (Button) view.findViewById(R.id.btStartStop);
        m_liveInstrument = (LiveInstrumentView) view.findViewById(R.id.liveInstrument);
        m_tvLiveInstrument = (TextView) view.findViewById(R.id.instrumentText);
        m_tvTime = (TextView) view.findViewById(R.id.timer_text);
        m_tvFinished = (TextView) view.findViewById(R.id.timer_text_finish);
        m_ivTimerIcon = (ImageView) view.findViewById(R.id.timer_icon);
        m_dialogClose = (RelativeLayout) view.findViewById(R.id.dialog_close);
        m_btDialogClose = (Button) view.findViewById(R.id.bt_dialog_close);
        m_btDialogBackgr = (Button) view.findViewById(R.id.bt_dialog_background);
        m_btDialogCancel = (Button) view.findViewById(R.id.bt_dialog_cancel);

        m_btMenu.setOnClickListener(this);
        m_btStartStop.setOnClickListener(this);
        m_btClose.setOnClickListener(this);
        m_btDialogClose.setOnClickListener(this);
        m_btDialogBackgr.setOnClickListener(this);
        m_btDialogCancel.setOnClickListener(this);

        // enable or disable menu button
        m_btMenu.setAlpha(1.0f);
        m_btMenu.setEnabled(true);

        // Connection icon, record button, timer and finish text start hidden; switchToState shows
        // them once the vehicle is connected.
        m_ivConnected.setVisibility(View.INVISIBLE);
        m_btStartStop.setVisibility(View.INVISIBLE);
        m_ivTimerIcon.setVisibility(View.INVISIBLE);
        m_tvTime.setVisibility(View.INVISIBLE);
        m_tvFinished.setVisibility(View.INVISIBLE);
        m_ivTimerIcon.setImageResource(R.drawable.graphic_record_off_indicator);
        m_dialogClose.setVisibility(View.GONE);

        // Only the first view creation starts the control thread and sets up the timer handler and
        // location manager; later creations reuse them and only rebind the views.
        if(s_threadCtrl == null)
        {
            m_state = EState.OFF;

            s_threadCtrl = new Thread(new ControlThread());
            s_threadCtrl.start();

            // sendSignal dereferences s_ctrlHandler, so the main thread waits in 50 ms steps until
            // the control thread has prepared its looper and created the handler.
            while(s_ctrlHandler == null)
            {
                try
                {
                    Thread.sleep(50);
                }
                catch (InterruptedException e)
                {
                }
            }

            // A no-argument Handler binds to the calling thread's looper, here the main thread.
            m_timerHandler = new Handler();
            m_timerTicsMs = 0;
            m_tvTime.setText("");
            m_tvTime.setVisibility(View.INVISIBLE);
            m_ivTimerIcon.setVisibility(View.INVISIBLE);

            // Used for phone GPS updates in OPEN_CONNECTION and for the provider check before
            // recording.
            m_locationManager = (LocationManager) MainActivity.getInstance().getSystemService(Context.LOCATION_SERVICE);

            m_liveInstrument.setState(LiveInstrumentView.EStates.DISCONNECTED);
        }

        return view;
    }

    @Override
    public void onResume()
    {
        CQLog.info(TAG, "onResume");

        // Hides the close dialog so the screen never comes back with it still open.
        m_dialogClose.setVisibility(View.GONE);
        super.onResume();
    }

    public void start()
    {
        // Requires onCreateView to have run, since the signal goes through s_ctrlHandler; only the
        // OFF state reacts to SIG_START.
        sendSignal(SIG_START);
    }

    public void stop()
    {
        // The null check skips the signal when the control thread was never started; SIG_STOP is
        // handled in every state.
        if(s_threadCtrl != null)
        {
            sendSignal(SIG_STOP);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Menu and start/stop only queue signals, so their effect depends on the state seen on the
        // control thread; the close button opens a dialog whose choices finish the app through the
        // client, move the task to the background, or hide the dialog again.
        if(v.getId() == R.id.bt_menu)
        {
            sendSignal(SIG_MENU);
        }
        else if(v.getId() == R.id.bt_close)
        {
            m_dialogClose.setVisibility(View.VISIBLE);
        }
        else if(v.getId() == R.id.btStartStop)
        {
            sendSignal(SIG_START_STOP);
        }
        else if(v.getId() == R.id.bt_dialog_close)
        {
            m_client.sendSignal(ISignalListener.ESignal.SIG_FINISH_APP);
        }
        else if(v.getId() == R.id.bt_dialog_background)
        {
            MainActivity.getInstance().moveTaskToBack(true);
        }
        else if(v.getId() == R.id.bt_dialog_cancel)
        {
            m_dialogClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConnected(int info)
    {
        // The info code is forwarded unchanged as a signal; OPEN_CONNECTION is the only state that
        // reacts to 200, 201 and 202, and any other state ignores them.
        sendSignal(info);
    }

    @Override
    public void onDisconnected()
    {
        // Only LIFE and RECORDING react, both returning to OPEN_CONNECTION to reconnect, with
        // RECORDING closing its track first.
        sendSignal(SIG_DISCONNECTED);
    }

    @Override
    public void onUpdateVehicleSpeed(double speed)
    {
        // Like the other reading callbacks, this updates the gauge, the latest value and the
        // window peak under one lock, so m_saveTrackRunnable never copies a half-updated point;
        // readings of 50, 62 and 58 within one window leave 62 to be stored.
        synchronized(m_trackPointSync)
        {
            m_liveInstrument.setSpeedValue((float) speed);

            m_trackPoint.setVehicleSpeed(speed);
            if(speed > m_dbTrackPoint.getVehicleSpeed())
            {
                m_dbTrackPoint.setVehicleSpeed(speed);
            }
        }
    }

    @Override
    public void onUpdateEngineSpeed(double engineSpeed)
    {
        synchronized(m_trackPointSync)
        {
            m_liveInstrument.setRevolutionValue((float) engineSpeed);
            m_trackPoint.setEngineSpeed(engineSpeed);
            if(engineSpeed > m_dbTrackPoint.getEngineSpeed())
            {
                m_dbTrackPoint.setEngineSpeed(engineSpeed);
            }
        }
    }

    @Override
    public void onUpdateLongitudinalAcceleration(double acceleration)
    {
        double tmpAccelNeg;
        double tmpAccelPos;

        synchronized(m_trackPointSync)
        {
            // Splits the signed value into a negative and a positive part, so -2.5 gives -2.5 and
            // 0 while 1.2 gives 0 and 1.2; the window then keeps the most negative and the most
            // positive value seen.
            tmpAccelNeg = (acceleration >= 0) ? 0 : acceleration;
            tmpAccelPos = (acceleration <= 0) ? 0 : acceleration;

            m_liveInstrument.setLongAccelValue((float) tmpAccelNeg, (float) tmpAccelPos);

            m_trackPoint.setLongAccelerationNegative(tmpAccelNeg);
            m_trackPoint.setLongAccelerationPositive(tmpAccelPos);

            if(tmpAccelNeg < m_dbTrackPoint.getLongAccelerationNegative())
            {
                m_dbTrackPoint.setLongAccelerationNegative(tmpAccelNeg);
            }
            if(tmpAccelPos > m_dbTrackPoint.getLongAccelerationPositive())
            {
                m_dbTrackPoint.setLongAccelerationPositive(tmpAccelPos);
            }
        }
    }

    @Override
    public void onUpdateLateralAcceleration(double acceleration)
    {
        double tmpAccelNeg;
        double tmpAccelPos;

        synchronized(m_trackPointSync)
        {
            // Same split as the longitudinal case, applied to lateral acceleration.
            tmpAccelNeg = (acceleration >= 0) ? 0 : acceleration;
            tmpAccelPos = (acceleration <= 0) ? 0 : acceleration;

            m_liveInstrument.setLateralAccelValue((float) tmpAccelNeg, (float) tmpAccelPos);

            m_trackPoint.setLateralAccelerationNegative(tmpAccelNeg);
            m_trackPoint.setLateralAccelerationPositive(tmpAccelPos);

            if(tmpAccelNeg < m_dbTrackPoint.getLateralAccelerationNegative())
            {
                m_dbTrackPoint.setLateralAccelerationNegative(tmpAccelNeg);
            }
            if(tmpAccelPos > m_dbTrackPoint.getLateralAccelerationPositive())
            {
                m_dbTrackPoint.setLateralAccelerationPositive(tmpAccelPos);
            }
        }
    }

    @Override
    public void onUpdatePedalForce(double pedalForce)
    {
        // Peak tracking as for speed: the window keeps the highest pedal force.
        synchronized(m_trackPointSync)
        {
            m_liveInstrument.setGasPedalValue((float) pedalForce);
            m_trackPoint.setPedalForce(pedalForce);
            if(pedalForce > m_dbTrackPoint.getPedalForce())
            {
                m_dbTrackPoint.setPedalForce(pedalForce);
            }
        }
    }

    @Override
    public void onUpdateBrakeActuation(double brakeActuation)
    {
        // Peak tracking as for speed: the window keeps the strongest brake actuation.
        synchronized(m_trackPointSync)
        {
            m_liveInstrument.setBrakingValue((float) brakeActuation);
            m_trackPoint.setBreakingActuation(brakeActuation);
            if(brakeActuation > m_dbTrackPoint.getBreakingActuation())
            {
                m_dbTrackPoint.setBreakingActuation(brakeActuation);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location)
    {
        // Phone fixes are accepted only when Utils.isBetterLocation prefers them over m_location;
        // while the initial search runs they go to m_initLocation, otherwise straight into
        // m_location, and only latitude and longitude are copied into an object owned by this
        // screen.
        if(null != location && Utils.isBetterLocation(location, m_location))
        {
            if(TestMode.isTestModeEnabled())
            {
                // TestMode.setSpeed receives the new fix together with the previous m_location,
                // before that is overwritten below.
                TestMode.setSpeed(location, m_location);
            }

            synchronized(m_trackPointSync)
            {
                if(m_initGPSSearch)
                {
                    try
                    {
                        if(m_initLocation == null)
                        {
                            m_initLocation = new Location("smarthphoneLoc");
                        }
                        m_initLocation.setLatitude(location.getLatitude());
                        m_initLocation.setLongitude(location.getLongitude());
                    }
                    catch (Exception e)
                    {
                    }
                }
                else
                {
                    if(m_location == null)
                    {
                        m_location = new Location("smarthphoneLoc");
                    }
                    m_location.setLatitude(location.getLatitude());
                    m_location.setLongitude(location.getLongitude());
                }
            }
        }
    }

    /**
     * LocationListener requires these three callbacks; provider changes are not acted on here, the
     * provider is checked on entering OPEN_CONNECTION and on SIG_START_STOP instead.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {


    }

    @Override
    public void onProviderEnabled(String provider)
    {


    }

    @Override
    public void onProviderDisabled(String provider)
    {


    }

    @Override
    public void onUpdateVehiclePosition(double latitude, double longitude)
    {
        synchronized(m_trackPointSync)
        {
            // The first vehicle position is taken as is; later ones replace it only after a move
            // of at least MIN_DISTANCE_METER, so a 4 m shift keeps the old point while a 12 m
            // shift updates it.
            if(m_location == null)
            {
                m_location = new Location("vehicleLoc");
                m_location.setLatitude(latitude);
                m_location.setLongitude(longitude);
            }
            else
            {
                Location newLoc = new Location("vehicleLoc");
                newLoc.setLatitude(latitude);
                newLoc.setLongitude(longitude);

                if(m_location.distanceTo(newLoc) >= MIN_DISTANCE_METER)
                {
                    m_location.setLatitude(latitude);
                    m_location.setLongitude(longitude);
                }
            }
        }
    }

    /******************************************************************************************************************************/
    // ControlThread

    protected class ControlThread implements Runnable
    {
        @Override
        public void run()
        {
            // Looper.prepare must precede creating the handler so it binds to this thread;
            // Looper.loop then blocks and processes signals one at a time, so state changes never
            // overlap.
            Looper.prepare();
            s_ctrlHandler = new HandlerExtension();
            Looper.loop();
        }

        protected final class HandlerExtension extends Handler
        {
            @Override
            public void handleMessage(Message msg)
            {
                // Forwards each queued signal to the screen's dispatcher on the control thread.
                handleMessage_(msg);
            }
        }
    }

    /******************************************************************************************************************************/
    // Runnables

    protected Runnable m_timerRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Clearing m_timerRunning in stopRecord ends this repost chain; an elapsed 1250 ms
            // shows 00:01.25 with the icon visible (250 < 500), while 1750 ms hides it.
            if(m_timerRunning)
            {
                m_timerTicsMs = System.currentTimeMillis() - m_timeStampStartMs;
                setTimerStr(m_timerTicsMs);
                if((int) (m_timerTicsMs % 1000) < TIMER_ICON_PERIOD_MS)
                {
                    m_ivTimerIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    m_ivTimerIcon.setVisibility(View.INVISIBLE);
                }

                m_timerHandler.postDelayed(this, TIMER_INTERVAL_MS);
            }
        }
    };

    protected Runnable m_saveTrackRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Runs on the control thread every 20 ms while m_recording is set, but stores only
            // once more than a second has passed since the last store.
            if(m_recording)
            {
                long ts = System.currentTimeMillis();
                if(ts > m_nextTimestamp)
                {
                    m_nextTimestamp = ts + DB_ADD_DATA_DURATION_MS;

                    TrackPoint tmpTrackPoint;

                    // get latest values
                    synchronized(m_trackPointSync)
                    {
                        m_dbTrackPoint.setLongitude(m_location.getLongitude());
                        m_dbTrackPoint.setLatitude(m_location.getLatitude());
                        m_dbTrackPoint.setTimeStamp();
                        m_dbTrackPoint.setTrackID(m_track.getId());

                        // Only the stronger direction survives per axis: peaks of -3 and 2 keep -3
                        // and zero the positive part, peaks of -1 and 2 keep 2; on a tie the
                        // positive part is zeroed.
                        if(Math.abs(m_dbTrackPoint.getLongAccelerationNegative()) < m_dbTrackPoint.getLongAccelerationPositive())
                        {
                            m_dbTrackPoint.setLongAccelerationNegative(0);
                        }
                        else
                        {
                            m_dbTrackPoint.setLongAccelerationPositive(0);
                        }

                        if(Math.abs(m_dbTrackPoint.getLateralAccelerationNegative()) < m_dbTrackPoint.getLateralAccelerationPositive())
                        {
                            m_dbTrackPoint.setLateralAccelerationNegative(0);
                        }
                        else
                        {
                            m_dbTrackPoint.setLateralAccelerationPositive(0);
                        }

                        // A copy goes to the database, and the next window starts from the current
                        // readings instead of the old peaks.
                        tmpTrackPoint = new TrackPoint(m_dbTrackPoint);

                        // reinit for the next value
                        m_dbTrackPoint = new TrackPoint(m_trackPoint);
                    }

                    // The store runs after the lock is released, so reading callbacks are not held
                    // up by the database write.
                    m_trackManager.createTrackPoint(tmpTrackPoint);

                    CQLog.info(TAG, "Store Track point: " + tmpTrackPoint.toString());
                }
                m_dbTimerHandler.postDelayed(this, TRACK_MANAGER_DURATION);
            }
        }
    };

    protected Runnable m_periodicTriggerRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Keeps reposting after SIG_STOP; OFF ignores the trigger, and a later SIG_START
            // reuses this loop instead of posting a second one.
            sendSignal(SIG_PERIODIC_TRIGGER);
            m_periodicTriggerHandler.postDelayed(this, 1000);
        }
    };

    /******************************************************************************************************************************/
    // Signal handling

    protected void sendSignal(int sig)
    {
        // Callable from any thread; the message is queued to the control thread, which handles
        // signals in arrival order.
        Message msg = new Message();
        msg.what = sig;

        s_ctrlHandler.sendMessage(msg);
    }

    protected void handleMessage_(Message msg)
    {
        // SIG_STOP tears down from any state, SIG_MENU opens the menu on the UI thread, and the
        // state branches handle the remaining codes, ignoring any that a state does not list.
        final int sig = msg.what;

        // The trigger arrives every second, so it is left out of the log.
        if (sig != SIG_PERIODIC_TRIGGER)
        {
            CQLog.info(TAG, "received signal: " + sig);
        }

        switch (sig)
        {
            case SIG_MENU:
            {
                // open Drabefen Menu
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        MainActivity.getInstance().openDrabefenMenu();
                    }
                });
            }
            default:
            {
                switch (m_state)
                {
                    case OFF:
                    {
                        switch (sig)
                        {
                            case SIG_START:
                            {
                                // Both handlers are created here on the control thread; the null
                                // checks make a repeat SIG_START after SIG_STOP reuse them,
                                // keeping a single periodic trigger loop.
                                if (m_dbTimerHandler == null)
                                {
                                    m_dbTimerHandler = new Handler();
                                }
                                if(m_periodicTriggerHandler == null)
                                {
                                    m_periodicTriggerHandler = new Handler();
                                    m_periodicTriggerHandler.postDelayed(m_periodicTriggerRunnable, 1000);
                                }
                                switchToState(EState.OPEN_CONNECTION);
                            }
                            break;

                            default:
                                break;
                        }
                    }
                    break;

                    case OPEN_CONNECTION:
                    {
                        switch (sig)
                        {
                            case SIG_PERIODIC_TRIGGER:
                            {
                                // The count exceeds RECONNECT_TIMEOUT_SEC on the sixteenth tick;
                                // failure is then reported unless a subscription error is already
                                // shown, and connect is retried with the count starting over.
                                m_secCnt++;
                                if (m_secCnt > RECONNECT_TIMEOUT_SEC)
                                {
                                    if(!s_subscribeError)
                                    {
                                        MainActivity.getInstance().runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                setLiveIntrumentText(R.string.liveRecorder_connect_failed);
                                            }
                                        });
                                    }
                                    m_secCnt = 0;
                                    m_vehicleIF.connect();
                                }
                            }
                            break;

                            // connected, vehicle GPS available
                            case 200:
                            {
                                // With vehicle GPS the phone updates are no longer needed; a
                                // failed removal is ignored.
                                m_vehicleGPSavailable = true;
                                try
                                {
                                    m_locationManager.removeUpdates(this);
                                }
                                catch(Exception e)
                                {}

                                switchToState(EState.LIFE);
                            }
                            break;

                            // connected, no vehicle GPS
                            case 201:
                            {
                                m_vehicleGPSavailable = false;
                                // Ends the initial search and adopts the phone fix gathered so
                                // far, which may still be null; LIFE then refuses to record until
                                // a fix arrives.
                                synchronized(m_trackPointSync)
                                {
                                    m_initGPSSearch = false;
                                    m_location = m_initLocation;
                                }
                                switchToState(EState.LIFE);
                            }
                            break;

                            // subscription failed
                            case 202:
                            {
                                // The vehicle is disconnected but the state stays OPEN_CONNECTION,
                                // so the periodic trigger still retries connect after the timeout.
                                s_subscribeError = true;
                                m_vehicleIF.disconnect();
                                MainActivity.getInstance().runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        setLiveIntrumentText(R.string.liveRecorder_vehicle_type_not_supported);
                                    }
                                });
                            }
                            break;

                            default:
                                break;
                        }
                    }
                    break;

                    case LIFE:
                    {
                        switch (sig)
                        {
                            case SIG_PERIODIC_TRIGGER:
                            {
                                // Counts down the 4 set when a recording ends; on the fourth tick
                                // the finish flag and timer display are reset, and the -1 set on
                                // state entry keeps this idle.
                                if (m_secCnt2 > 0)
                                {
                                    m_secCnt2--;
                                    if (m_secCnt2 == 0)
                                    {
                                        MainActivity.getInstance().runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                m_tvFinished.setVisibility(View.INVISIBLE);
                                                m_ivTimerIcon.setImageResource(R.drawable.graphic_record_off_indicator);
                                                m_timerTicsMs = 0;
                                                setTimerStr(m_timerTicsMs);
                                            }
                                        });
                                    }
                                }
                            }
                            break;

                            case SIG_START_STOP:
                            {
                                // Recording needs a position source, either vehicle GPS or an
                                // enabled phone GPS provider, and a known m_location, which
                                // RECORDING entry copies into the first point.
                                if (m_vehicleGPSavailable || m_locationManager.isProviderEnabled(GPS_PROVIDER))
                                {
                                    if (m_location == null)
                                    {
                                        Utils.showGpsNotReadyDialog();
                                    }
                                    else
                                    {
                                        switchToState(EState.RECORDING);
                                    }
                                }
                                else
                                {
                                    Utils.showGpsDisabledDialog();
                                }
                            }
                            break;

                            case SIG_DISCONNECTED:
                            {
                                switchToState(EState.OPEN_CONNECTION);
                            }
                            break;
                            default:
                                break;
                        }
                    }
                    break;

                    case RECORDING:
                    {
                        switch (sig)
                        {
                            case SIG_START_STOP:
                            {
                                // The track is closed before the state change, and the finish flag
                                // then stays for four trigger ticks in LIFE.
                                stopRecord();
                                MainActivity.getInstance().runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        m_tvFinished.setVisibility(View.VISIBLE);
                                        m_ivTimerIcon.setImageResource(R.drawable.icon_finish_flag);
                                    }
                                });
                                m_secCnt2 = 4;
                                switchToState(EState.LIFE);
                            }
                            break;
                            case SIG_DISCONNECTED:
                            {
                                // The track is closed before reconnecting, since OPEN_CONNECTION
                                // entry clears m_location.
                                stopRecord();
                                switchToState(EState.OPEN_CONNECTION);
                            }
                            break;

                            default:
                                break;
                        }
                    }
                    break;

                    default:
                        break;
                }
            }
            break;

            case SIG_STOP:
            {
                // Handled in every state: phone updates are removed, an active recording is
                // closed, the vehicle disconnected and the state set to OFF, whose entry has no
                // actions of its own.
                try
                {
                    m_locationManager.removeUpdates(this);
                }
                catch(Exception e)
                {}

                if(m_state.equals(EState.RECORDING))
                {
                    stopRecord();
                }

                m_vehicleIF.disconnect();
                switchToState(EState.OFF);
            }
            break;
        }
    }

    /******************************************************************************************************************************/
    // States

    protected void switchToState(EState state)
    {
        // Runs the entry actions for the target state and only then stores it in m_state; view
        // changes are posted to the UI thread because this runs on the control thread.
        CQLog.info(TAG, "[new state: " + state.toString() + "]");

        switch (state)
        {
            case OPEN_CONNECTION:
            {
                // Clearing m_location and restarting the initial search makes each connection
                // attempt gather a fresh phone fix before the vehicle reports whether it has GPS.
                synchronized(m_trackPointSync)
                {
                    m_location = null;
                    m_initGPSSearch = true;
                    m_initLocation = null;
                }

                // Any previous registration is removed before a new request; updates are requested
                // only when the GPS provider is enabled, and exceptions such as a
                // SecurityException without location permission are swallowed.
                try
                {
                    m_locationManager.removeUpdates(this);
                }
                catch(Exception e)
                {}

                try
                {
                    if(m_locationManager.isProviderEnabled(GPS_PROVIDER))
                    {
                        m_locationManager.requestLocationUpdates(GPS_PROVIDER, MIN_POSITION_UPDATE_RATE_MS, MIN_DISTANCE_METER, this);
                    }
                }
                catch(Exception e)
                {}

                m_vehicleIF.connect();

                m_liveInstrument.setState(LiveInstrumentView.EStates.DISCONNECTED);

                // Fresh latest readings, so values from the previous connection do not seed the
                // next peak window.
                synchronized(m_trackPointSync)
                {
                    m_trackPoint = new TrackPoint();
                }

                MainActivity.getInstance().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // enable or disable menu button
                        m_btMenu.setAlpha(1.0f);
                        m_btMenu.setEnabled(true);

                        m_ivConnected.setVisibility(View.INVISIBLE);
                        m_btStartStop.setVisibility(View.INVISIBLE);
                        m_ivTimerIcon.setVisibility(View.INVISIBLE);
                        m_tvTime.setVisibility(View.INVISIBLE);
                        m_tvFinished.setVisibility(View.INVISIBLE);
                        m_ivTimerIcon.setImageResource(R.drawable.graphic_record_off_indicator);

                        setLiveIntrumentText(R.string.liveRecorder_connect);
                        m_tvLiveInstrument.setVisibility(View.VISIBLE);
                    }
                });

                // Counters and the subscription flag restart for each connection attempt.
                m_secCnt = 0;
                m_secCnt2 = -1;
                s_subscribeError = false;
            }
            break;

            case LIFE:
            {
                // Shows the REC button and a zeroed grey timer; the view part is posted since this
                // runs on the control thread.
                m_liveInstrument.setState(LiveInstrumentView.EStates.CONNECTED);

                MainActivity.getInstance().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        m_ivConnected.setVisibility(View.VISIBLE);
                        // enable or disable menu button
                        m_btMenu.setAlpha(1.0f);
                        m_btMenu.setEnabled(true);
                        m_btStartStop.setVisibility(View.VISIBLE);
                        m_btStartStop.setBackgroundResource(R.drawable.btn_record);
                        m_btStartStop.setText(R.string.liveRecorder_btn_REC);
                        m_tvLiveInstrument.setVisibility(View.GONE);
                        m_ivTimerIcon.setVisibility(View.VISIBLE);
                        m_tvTime.setVisibility(View.VISIBLE);
                        m_timerTicsMs = 0;
                        setTimerStr(m_timerTicsMs);
                        m_tvTime.setTextColor(MainActivity.getInstance().getResources().getColor(R.color.grey9));
                    }
                });
            }
            break;

            case RECORDING:
            {
                // The track returned by createTrack replaces m_track, and its getId() is written
                // into every point of this recording.
                m_track = new Track();
                m_track.setTrackName(m_track.getFormattedDateTime(m_track.getStartTimeMs()));
                m_track = m_trackManager.createTrack(m_track);

                // store 1st point
                synchronized(m_trackPointSync)
                {
                    // The first point uses the current readings and position at once instead of
                    // waiting for a one-second window; m_dbTrackPoint then serves as the peak
                    // window that follows.
                    m_dbTrackPoint = new TrackPoint(m_trackPoint);
                    m_dbTrackPoint.setLongitude(m_location.getLongitude());
                    m_dbTrackPoint.setLatitude(m_location.getLatitude());
                    m_dbTrackPoint.setTimeStamp();
                    m_dbTrackPoint.setTrackID(m_track.getId());
                    m_trackManager.createTrackPoint(m_dbTrackPoint);

                    CQLog.info(TAG, "Store first track point: " + m_dbTrackPoint.toString());
                }

                // m_recording must be set before posting, because m_saveTrackRunnable stops
                // rescheduling itself when the flag is false.
                m_recording = true;
                m_dbTimerHandler.postDelayed(m_saveTrackRunnable, TRACK_MANAGER_DURATION);

                m_timerTicsMs = 0;
                m_timeStampStartMs = System.currentTimeMillis();
                m_timerRunning = true;
                // Posted to the main-thread handler, so the elapsed display updates on the UI
                // thread while this state change runs on the control thread.
                m_timerHandler.postDelayed(m_timerRunnable, TIMER_INTERVAL_MS);

                m_liveInstrument.setState(LiveInstrumentView.EStates.RECORDING);

                MainActivity.getInstance().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // enable or disable menu button
                        m_btMenu.setAlpha(0.6f);
                        m_btMenu.setEnabled(false);
                        m_btStartStop.setBackgroundResource(R.drawable.btn_finish);
                        m_btStartStop.setText(R.string.liveRecorder_btn_FIN);
                        m_tvLiveInstrument.setVisibility(View.GONE);
                        m_tvFinished.setVisibility(View.INVISIBLE);
                        m_ivTimerIcon.setVisibility(View.VISIBLE);
                        m_ivTimerIcon.setImageResource(R.drawable.graphic_record_on_indicator);
                        m_tvTime.setTextColor(Color.WHITE);
                    }
                });
                // Cancels any finish-flag countdown left from the previous recording.
                m_secCnt2 = -1;
            }
            break;

            default:
                break;
        }

        m_state = state;
    }

    /******************************************************************************************************************************/
    // Helper

    protected void setTimerStr(long timerTickMs)
    {
        // Below one hour the text is MM:SS.cc, so 83456 ms gives 01:23.45; from one hour on the
        // same pattern carries HH:MM:SS, so 3723000 ms gives 01:02.03.
        if (timerTickMs < 3600000)
        {
            m_tvTime.setText(String.format(Locale.ENGLISH, "%02d:%02d.%02d",
                TimeUnit.MILLISECONDS.toMinutes(timerTickMs) % 60,
                TimeUnit.MILLISECONDS.toSeconds(timerTickMs) % 60,
                (TimeUnit.MILLISECONDS.toMillis(timerTickMs) % 1000) / 10));
        }
        else
        {
            m_tvTime.setText(String.format(Locale.ENGLISH, "%02d:%02d.%02d",
                TimeUnit.MILLISECONDS.toHours(timerTickMs),
                TimeUnit.MILLISECONDS.toMinutes(timerTickMs) % 60,
                TimeUnit.MILLISECONDS.toSeconds(timerTickMs) % 60));
        }
    }

    protected void stopRecord()
    {
        // Each flag guards its own teardown, so calling stopRecord twice or outside a recording
        // does nothing more, and finishTrack runs once per recording.
        if(m_timerRunning)
        {
            m_timerRunning = false;
            m_timerHandler.removeCallbacks(m_timerRunnable);
        }

        if(m_recording)
        {
            m_recording = false;
            m_dbTimerHandler.removeCallbacks(m_saveTrackRunnable);
            m_trackManager.finishTrack(m_track);
        }
    }

    protected void setLiveIntrumentText(int textId)
    {
        // Touches a view, so it must run on the UI thread; callers on the control thread post it
        // through runOnUiThread.
        m_tvLiveInstrument.setText(MainActivity.getInstance().getResources().getString(textId));
    }

    /******************************************************************************************************************************/
}
