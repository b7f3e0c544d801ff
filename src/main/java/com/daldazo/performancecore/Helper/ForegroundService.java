package com.daldazo.performancecore.Helper;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.daldazo.performancecore.R;

/**
 * Keeps the process in the foreground while the app is projected in the car, so the control
 * thread, the recorder and the vehicle connection keep running when the phone app is in the
 * background. Started and stopped through Utils.startForegroundService/stopForegroundService.
 */
public class ForegroundService extends Service {

	public static final String START_FOREGROUND_ACTION = "com.daldazo.performancecore.action.START_FOREGROUND";
	public static final String STOP_FOREGROUND_ACTION = "com.daldazo.performancecore.action.STOP_FOREGROUND";

	private static final int NOTIFICATION_ID = 1;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String action = intent != null ? intent.getAction() : null;
		if (START_FOREGROUND_ACTION.equals(action)) {
			startForeground(NOTIFICATION_ID, buildNotification());
		} else if (STOP_FOREGROUND_ACTION.equals(action)) {
			stopForeground(true);
			stopSelf();
		}
		// The process is killed on exit, so the service is not restarted.
		return START_NOT_STICKY;
	}

	private Notification buildNotification() {
		return new Notification.Builder(this).setContentTitle(getString(R.string.app_name))
				.setSmallIcon(R.drawable.icon_logo)
				.setOngoing(true)
				.build();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
