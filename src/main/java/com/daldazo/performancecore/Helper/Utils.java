/*
 * Static helpers that reach the app through MainActivity.getInstance() and DataPool: they turn raw
 * telemetry values into display numbers, convert units and pixel sizes, and format durations and
 * decimal strings. They also change screen orientation and add fragments, then poll with
 * Thread.sleep until the change shows, which blocks the calling thread. Further helpers copy the
 * racetrack database between the data directory and external storage, build dialogs and pick the
 * better of two GPS fixes. Percentage layouts and speed units come from DataPool, so its display
 * length and speed unit must be set before those helpers are used.
 */
package com.daldazo.performancecore.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.fragments.BaseScreen;
import com.daldazo.performancecore.tracks.TrackPoint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
	protected static final String TAG = Utils.class.getSimpleName();

	protected static long time;
	/**
	 * 120000 ms; isBetterLocation uses it as the window that decides whether a fix is clearly
	 * newer or older.
	 */
	private static final int TWO_MINUTES = 1000 * 60 * 2;

	// Default parameter
	public static final double MILAGE_CONST = 0.6213711;
	public static final int SEGMENT_SPEED_ID = 5;

	// shared preferences for settings
	public static final String UNITS_SHARED_PREFS = "UNITS_SHARED_PREFS";
	public static final String FEATURE_VERSION_SHARED_PREFS = "FEATURE_VERSION_SHARED_PREFS";

	/**
	 * Polls the configuration every 30 ms and returns only once it reports landscape; an interrupt
	 * is swallowed, so the loop keeps polling.
	 */
	public static void setOrientationLandscape() {
		Utils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// wait until new orientation is set
		while (MainActivity.getInstance().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE){
			try {
				Thread.sleep(30);
			} catch (InterruptedException ie) {}
		}
	}

	/**
	 * Same polling as setOrientationLandscape, but waits for portrait.
	 */
	public static void setOrientationPortrait() {
		Utils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// wait until new orientation is set
		while (MainActivity.getInstance().getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT){
			try {
				Thread.sleep(30);
			} catch (InterruptedException ie) {}
		}
	}

	public static void setOrientation(int orientation) {
		MainActivity.getInstance().setRequestedOrientation(orientation);
	}

	/**
	 * Each size or margin is a percentage of DataPool.getDisplayLength() and is truncated to int;
	 * a value of zero or below leaves that field of params as it was. Example: display length 1920
	 * and perc_width 10 give width 192.
	 */
	public static void setPercParamValues(ViewGroup.MarginLayoutParams params, float perc_width, float perc_height, float perc_margin_top,
			float perc_margin_bottom, float perc_margin_left, float perc_margin_right) {
		if (perc_width > 0) {
			params.width = (int) (DataPool.getDisplayLength() * perc_width /100.0f);
		}
		if (perc_height > 0) {
			params.height = (int) (DataPool.getDisplayLength() * perc_height /100.0f);
		}
		if (perc_margin_top > 0) {
			params.topMargin = (int) (DataPool.getDisplayLength() * perc_margin_top /100.0f);
		}
		if (perc_margin_bottom > 0) {
			params.bottomMargin = (int) (DataPool.getDisplayLength() * perc_margin_bottom /100.0f);
		}
		if (perc_margin_left > 0) {
			params.leftMargin = (int) (DataPool.getDisplayLength() * perc_margin_left /100.0f);
		}
		if (perc_margin_right > 0) {
			params.rightMargin = (int) (DataPool.getDisplayLength() * perc_margin_right /100.0f);
		}
	}

	/**
	 * Truncates before converting, so the speed is rounded down twice: 99.9 becomes 99, and in MIL
	 * mode 99 * 0.6213711 = 61.5 becomes 61.
	 */
	public static int calcDisplaySpeed(double speed) {
		int speed_int = (int) speed;

		if (DataPool.getSpeedUnit().equals(DataPool.ESpeedUnit.MIL)) {
			speed_int = convertToMilage(speed_int);
		}

		return speed_int;
	}

	/**
	 * Scales by 0.01 and truncates: 6543 gives 65.
	 */
	public static int calcDisplayRevolutions(double rev) {
		return (int) ((float) rev * 0.01f);
	}

	/**
	 * Keeps one decimal by truncating toward zero: 1.27 gives 12.7, then 12, then 1.2, and -1.27
	 * gives -1.2.
	 */
	public static float calcDisplayAcceleration(double acceleration) {
		return (int) ((float) acceleration * 10.0f) / 10.0f;
	}

	/**
	 * Reports braking as a positive magnitude; a value of zero or above shows as 0: -0.85 gives
	 * 0.8.
	 */
	public static float calcDisplayNegAcceleration(double negAcceleration) {
		if (negAcceleration < 0) {
			return calcDisplayAcceleration(-1.0 * negAcceleration);
		}
		return 0.0f;
	}

	/**
	 * Scales by 100 and truncates: 0.456 gives 45.
	 */
	public static int calcDisplayPedalForce(double pedalForce) {
		return (int) ((float) pedalForce * 100.0f);
	}

	public static int calcDisplayBrakeActuation(double brakeActuation) {
		return (int) brakeActuation;
	}

	public static int convertToMilage(int speed) {
		return (int) (speed*MILAGE_CONST);
	}

	public static String getString(final int id) {
		return MainActivity.getInstance().getApplicationContext().getResources().getString(id);
	}

	/**
	 * Adds 0.5 before truncation to round half up: density 1.5 and 15 dp give 22.5 + 0.5, so 23.
	 */
	public static int convertDpToPx(final int dp) {
		final float scale = MainActivity.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Lowercases the whole string and then uppercases only its first character, so "hELLO" gives
	 * "Hello"; an empty string throws from charAt(0).
	 */
	public static String makeFirstLetterUpperCase(String sString) {
		sString = sString.toLowerCase();
		return Character.toString(sString.charAt(0)).toUpperCase() + sString.substring(1);
	}

	/**
	 * Copies the database file under the data directory to racetrack.db.bak at the root of
	 * external storage, and only when that storage is writable; any failure is logged and not
	 * rethrown.
	 */
	public static void exportDB(){
		try {
			File sd = Environment.getExternalStorageDirectory();
			File data = Environment.getDataDirectory();

			String currentDBPath = "//data//com.daldazo.performancecore//databases//racetrack.db";
			String backupDBPath = "racetrack.db.bak";
			File currentDB = new File(data, currentDBPath);
			File backupDB = new File(sd, backupDBPath);

			if (sd.canWrite()) {
				copyFile(currentDB, backupDB);

				CQLog.debug(TAG, "Backup Successful! " + backupDB.getAbsolutePath());

			}
		} catch (Exception e) {
			CQLog.error(TAG, "Backup Failed!");
		}
	}

	/**
	 * Copies the file from to the file to; both channels are closed also when the copy fails.
	 */
	private static void copyFile(File from, File to) throws IOException {
		try (FileChannel source = new FileInputStream(from).getChannel();
			 FileChannel destination = new FileOutputStream(to).getChannel()) {
			// Copies source.size() bytes starting at position 0 of the destination.
			destination.transferFrom(source, 0, source.size());
		}
	}

	/**
	 * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast only returns its
	 * last intent. Any non-zero EXTRA_PLUGGED value counts, so any plugged power source gives
	 * true. A null intent or an exception gives false.
	 */
	public static boolean isUSBPlugged()
    {
        Intent batteryStateIntent=null;
        boolean ret = false;

        try {
            batteryStateIntent = MainActivity.getInstance().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

            if (batteryStateIntent != null) {
                int plugged = batteryStateIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                ret = (plugged != 0);
            }
        } catch (final Exception e) {
        }

        return ret;
    }

	/**
	 * Blocks until the screen reports it has started, checking every 20 ms; if it never starts,
	 * this never returns.
	 */
	public static void waitUntilScreenInitialized(final BaseScreen scr) {
		while(!scr.isStarted()) {
			try {
				Thread.sleep(20);
			} catch (final InterruptedException e) {}
		}
	}

	public static void addFrag(final BaseScreen scr) {
		final FragmentManager manager = MainActivity.getInstance().getSupportFragmentManager();
		final FragmentTransaction trans = manager.beginTransaction();

	    trans.add(R.id.fragment_container, scr);

	    // Commits even after the activity state was saved; in that case the transaction may be
	    // lost on restore.
	    trans.commitAllowingStateLoss();
	}

	/**
	 * Adds the fragment only when it has not started, so a repeated call does not add it twice,
	 * and then blocks until it starts.
	 */
	public static void handleInitialization(final BaseScreen scr) {
     	 if(!scr.isStarted()){
     		Utils.addFrag(scr);
     	    Utils.waitUntilScreenInitialized(scr);
     	 }
	}
	
	/**
	 * Posts the menu change to the UI thread, so callers may run on any thread.
	 */
	public static void setDrabefenMenuMode(final boolean drabefen){
		MainActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MainActivity.getInstance().setMenuMode(drabefen);
		      }
		});
	}

	/**
	 * Start and stop both go through startService; only the action set on the intent differs.
	 */
	public static void startForegroundService() {
		Intent startIntent = new Intent(MainActivity.getInstance(), ForegroundService.class);
		startIntent.setAction(ForegroundService.START_FOREGROUND_ACTION);
		MainActivity.getInstance().startService(startIntent);
	}

	public static void stopForegroundService() {
		Intent stopIntent = new Intent(MainActivity.getInstance(), ForegroundService.class);
		stopIntent.setAction(ForegroundService.STOP_FOREGROUND_ACTION);
		MainActivity.getInstance().startService(stopIntent);
	}

	/**
	 * Copies racetrack.db.bak from external storage onto the path built from currentDBPath under
	 * the data directory. The variable names are swapped compared with exportDB: backupDB is the
	 * destination here. Failures are logged only.
	 */
	public static void importDB(){
		try {
			File sd = Environment.getExternalStorageDirectory();
			File data = Environment.getDataDirectory();

			String currentDBPath = "//data//com.vw.drabefen.sport//databases//racetrack.db";
			String backupDBPath = "racetrack.db.bak";
			File backupDB = new File(data, currentDBPath);
			File currentDB = new File(sd, backupDBPath);

			if (sd.canWrite()) {
				copyFile(currentDB, backupDB);
				CQLog.info(TAG, "Import Successful!");
			}
		} catch (Exception e) {
			CQLog.error(TAG, "Import Failed!");
		}
	}

	/**
	 * Scales by densityDpi / 160 and truncates: 10 dip at 320 dpi gives 20.
	 */
	public static int dip2px(int dip, DisplayMetrics displaymetrics) {
		int pixel = (int) ((float)dip * ((float)displaymetrics.densityDpi / 160F));
		return pixel;
	}

	/**
	 * Returns whichever side has the larger magnitude, with the sign kept, and a tie goes to the
	 * negative value: positive 0.4 and negative -0.6 give -0.6.
	 */
	public static double getLongAccelerationValue(final TrackPoint trackPoint) {
		if (trackPoint.getLongAccelerationPositive() > Math.abs(trackPoint.getLongAccelerationNegative())) {
			return trackPoint.getLongAccelerationPositive();
		} else {
			return trackPoint.getLongAccelerationNegative();
		}
	}

	/**
	 * Same selection as getLongAccelerationValue, applied to lateral values.
	 */
	public static double getLateralAccelerationValue(final TrackPoint trackPoint) {
		if (trackPoint.getLateralAccelerationPositive() > Math.abs(trackPoint.getLateralAccelerationNegative())) {
			return trackPoint.getLateralAccelerationPositive();
		} else {
			return trackPoint.getLateralAccelerationNegative();
		}
	}

	/**
	 * Seconds within the current minute: 3725000 ms leaves 125000 after the hour modulo and 5000
	 * after the minute modulo, so 5.
	 */
	public static int toSeconds(final long durationInMillis) {
	    return (int)((durationInMillis % (1000 * 60 * 60)) % (1000 * 60) / 1000);
	}

	/**
	 * Minutes within the current hour: 3725000 ms leaves 125000, and 125000 / 60000 gives 2.
	 */
	public static int toMinutes(final long durationInMillis) {
	    return (int)((durationInMillis % (1000 * 60 * 60)) / (1000 * 60));
	}

	/**
	 * Whole hours with no upper bound: 3725000 ms gives 1.
	 */
	public static int toHours(final long durationInMillis) {
	    return (int)(durationInMillis / (1000 * 60 * 60));
	}

	/**
	 * Finds the first number with a comma or dot separator anywhere in d. It keeps at most
	 * decimalPlace digits after the separator by truncation and always writes a dot. Example:
	 * "12,3456" with 2 gives "12.34", and with 0 gives "12". Input without a separator comes back
	 * unchanged. An empty integer part stays empty: ",5" with 1 gives ".5".
	 */
	public static String getShortenedNumber(String d, final int decimalPlace) {
		String ret;
		final Pattern regex = Pattern.compile("(-?\\d*)[,\\.](\\d{0,"+decimalPlace+"})",Pattern.UNICODE_CASE | Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		final Matcher regexMatcherAvg = regex.matcher(d);

		if (regexMatcherAvg.find()) {
			if (decimalPlace == 0) {
			    ret = regexMatcherAvg.group(1);
			} else {
			    ret = regexMatcherAvg.group(1) + "." + regexMatcherAvg.group(2);
			}
		} else {
		    ret = String.valueOf(d);
		}

		return ret;
    }

	/**
	 * Clears focus after hiding the keyboard so the view does not keep focus.
	 */
	public static void hideKeyboard(final InputMethodManager inputMethodService, final View view) {
		inputMethodService.hideSoftInputFromWindow(view.getWindowToken(), 0);

		view.clearFocus();
	}

	/**
	 * Clamps the value to the range between 0 and maxRange
	 * @param value
	 * @return a float between 0 and maxRange
	 */
	public static float setToMaxMinRange(float value, float maxRange) {
		// NaN fails both comparisons and is returned unchanged.
		if (value < 0) {
			value = 0;
		} else if (value > maxRange) {
			value = maxRange;
		}
		return value;
	}

	/**
	 * Returns the trimmed name, or null when nothing but whitespace remains; a null argument
	 * throws.
	 */
	public static String checkTrackName(String s) {
		s = s.trim();

		final int length = s.length();

		if (length <= 0) {
			return null;
		} else {
			return s;
		}
	}

	/**
	 * Uses the physical horizontal dpi rather than the density bucket and rounds: xdpi 401 and 10
	 * dp give 25.06, so 25.
	 */
	public static int dpToPx(final Context context, float dp) {
		float px = context.getResources().getDisplayMetrics().xdpi;

		return Math.round((px/160) * dp);
	}

	public static Resources getResources() {
		return MainActivity.getInstance().getResources();
	}

	public static FragmentManager getCurrentFragmentManager() {
		return MainActivity.getInstance().getSupportFragmentManager();
	}

	/**
	 * The only button dismisses the dialog and finishes MainActivity.
	 */
	public static void showUpdatePlayServiceDialog(final Context context) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setMessage(R.string.update_play_services);
		builder.setNeutralButton(R.string.update_play_services_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				dialog.dismiss();
				MainActivity.getInstance().finish();
			}
		});

		final AlertDialog dialog = builder.create();

		dialog.show();
	}

	/**
	 * Has no buttons; it closes on a touch outside it. The padding is in raw pixels and the text
	 * size is in sp.
	 */
	public static void showGpsNotReadyDialog() {
		final StringBuilder message = new StringBuilder(Utils.getString(R.string.liveRecorder_no_gps_position));
		final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.getInstance());

		final TextView msg = new TextView(MainActivity.getInstance());
		msg.setText(message.toString());
		msg.setPadding(10, 10, 10, 10);
		msg.setTextSize(25);
		msg.setGravity(Gravity.CENTER);

		builder.setView(msg);

		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Same layout as showGpsNotReadyDialog, with a different message.
	 */
	public static void showGpsDisabledDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.getInstance());
		final StringBuilder message = new StringBuilder(Utils.getString(R.string.liveRecorder_enable_gps));

		final TextView msg = new TextView(MainActivity.getInstance());
		msg.setText(message.toString());
		msg.setPadding(10, 10, 10, 10);
		msg.setTextSize(25);
		msg.setGravity(Gravity.CENTER);

		builder.setView(msg);

		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/** Determines whether one Location reading is better than the current Location fix
	  * @param location  The new Location that you want to evaluate
	  * @param currentBestLocation  The current Location fix, to which you want to compare the new one
	  */
	public static boolean isBetterLocation(final Location location, final Location currentBestLocation) {
	 if (currentBestLocation == null) {
	  // A new location is always better than no location
	  return true;
	 }

	 // Check whether the new location fix is newer or older
	 final long timeDelta = location.getTime() - currentBestLocation.getTime();
	 // A delta of exactly 120000 ms is neither significantly newer nor older, so the fix falls
	 // through to the accuracy checks.
	 final boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
	 final boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
	 final boolean isNewer = timeDelta > 0;

	 // If it's been more than two minutes since the current location, use the new location
	 if (isSignificantlyNewer) {
	  return true;
	 // If the new location is more than two minutes older, it must be worse
	 } else if (isSignificantlyOlder) {
	  return false;
	 }

	 // Check whether the new location fix is more or less accurate
	 final int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
	 final boolean isLessAccurate = accuracyDelta > 0;
	 final boolean isMoreAccurate = accuracyDelta < 0;
	 final boolean isSignificantlyLessAccurate = accuracyDelta > 200;

	 // Check if the old and new location are from the same provider
	 final boolean isFromSameProvider = isSameProvider(location.getProvider(),
	  currentBestLocation.getProvider());

	 // Determine location quality using a combination of timeliness and accuracy
	 if (isMoreAccurate) {
	  return true;
	 } else if (isNewer && !isLessAccurate) {
	  return true;
	 } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
	  return true;
	 }
	 return false;
	}

	/** Checks whether two providers are the same */
	private static boolean isSameProvider(final String provider1, final String provider2) {
	 // Two null providers count as the same.
	 if (provider1 == null) {
	   return provider2 == null;
	 }
	 return provider1.equals(provider2);
	}
}
