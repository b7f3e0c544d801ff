/*
 * Builds share dialogs for a recorded track and sends its summary either to a short list of
 * installed apps or, as an image, to Facebook. showCustomShareDialog is the entry point. It
 * queries handlers for plain-text ACTION_SEND, keeps four packages, puts a Facebook placeholder at
 * index 0 and hands the list to SharingListAdapter, which draws row 0 as Facebook. A click on
 * another row starts that app with an explicit intent carrying getRandomContent text. A click on
 * row 0 checks the network, probes an HTTP endpoint off the main thread, then runs
 * prepareFacebookPost, which opens a new Facebook session and, once it is opened, has
 * shareOnFacebook post a bordered snapshot of the live instrument view.
 */
package com.daldazo.performancecore.Helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.widget.FacebookDialog;
import com.daldazo.performancecore.Control;
import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackPoint;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Class to prepare and send sharing data
 * 
 */
public class SharingController {

	protected static final String TAG = SharingController.class.getSimpleName();
	/**
	 * Context used for resources, the package manager, file output, the dialog builder and
	 * startActivity; it is set once in the constructor and never replaced.
	 */
	protected Context m_context;

	public SharingController(Context context) {
		m_context = context;
	}
	
	
	/**
	 * Saves a Bitmap to local memory, and returns a path for the SharingIntent/Dialog
	 * @param trackId The id of the stored track
	 */
	public String saveLiveInstrumentImage(long trackId, Bitmap bitmap) {
		// saving
		String filename = Long.toString(trackId) + ".png";

		// The bitmap is scaled to 100x100 whatever its aspect ratio, then written as PNG (the
		// quality argument has no effect for PNG) under the track id, so track 42 becomes 42.png.
		Bitmap bm = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
		try {
			FileOutputStream stream;
			// Mode 0 is Context.MODE_PRIVATE, so the file sits in the app's private files area and
			// an existing file of the same name is overwritten.
			stream = m_context.openFileOutput(filename, 0);
			bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
			stream.close();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while opening, compressing or closing yields null instead of a path, so
			// callers must check for null.
			return null;
		}
		// create path to file
		String packageName = m_context.getPackageName();
		return "content://" + packageName + "/" + filename;
	}

	/**
	 * Returns a bare plain-text ACTION_SEND intent; the dialog's click handler adds subject, text
	 * and the target component afterwards.
	 */
	public Intent createShareIntent(String path) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		// The target app's activity is cleared from this task when the task is reset from the
		// launcher, so reopening the app does not land in the share screen.
		sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		sharingIntent.setType("text/plain");
		return sharingIntent;
	}
	
	public void showCustomShareDialog(final String path, final Track track, final List<TrackPoint> trackPoints, final TrackPoint trackPointMaxValues, final Bitmap preparedBitmap)
	{
		//toast, in case there is no or a bad internet connection 
		final Toast internetNotAvailable = Toast.makeText(MainActivity.getInstance(), R.string.facebook_network_not_available, Toast.LENGTH_LONG);
		
		// filterApps must run before the placeholder is inserted, because the placeholder
		// ResolveInfo has no activityInfo and the filter dereferences it for every entry.
		final List<ResolveInfo> suitableApps = getSuitableApps();
		filterApps(suitableApps);

		//add placeholder entry, which is for Facebook
		suitableApps.add(0, new ResolveInfo());
		
		// Adapter positions equal indices into suitableApps, which the click listener relies on
		// when it looks up the chosen app by which.
		SharingListAdapter adapter = new SharingListAdapter(suitableApps);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(m_context, android.R.style.Theme_Dialog)
		.setAdapter(adapter,
		 		new DialogInterface.OnClickListener()  {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Index 0 is always the Facebook placeholder; every other index maps to a
						// real app kept by filterApps.
						if(which == 0){
							//Click on FB
							if(isNetworkAvailable()){
								// isNetworkAvailable only says an interface is connected; this
								// task also checks that a real request gets HTTP 200, doing the
								// network call on a background thread.
								AsyncTask<Void, Void, Boolean> connectionTest = new AsyncTask<Void, Void, Boolean>() {
								    @Override
								    protected Boolean doInBackground(Void... params) {
								        HttpURLConnection urlc = null;
								        try {
											URL url = new URL("http://www.connectivity-check.example/");
											urlc = (HttpURLConnection) url.openConnection();
											// Only the connect phase is bounded at 2.5 seconds;
											// any IOException, including a timeout, is logged and
											// the task reports false.
											urlc.setConnectTimeout(2500);
											urlc.connect();
										    if (urlc.getResponseCode() == 200) {
										        return true;
										    }
										} catch (IOException e) {
											CQLog.error(TAG, e.getMessage());
										} finally {
											// The connection is released on every path, including
											// after a successful 200.
											if (urlc != null) {
												urlc.disconnect();
											}
										}
								        return false;
								    }

								    @Override
								    protected void onPostExecute(Boolean bool) {
								        // onPostExecute runs on the main thread, so the Facebook
								        // session and dialog are created there; a false result
								        // shows the same toast as a missing network.
								        if(bool){
								        	// preparing the dialog is necessary to have on main thread after async preparation
									        prepareFacebookPost(path, track, trackPoints, trackPointMaxValues);
								        }
								        else{
								        	internetNotAvailable.show();
								        }
								    }
								};	
								connectionTest.execute();
							}
							else{
								internetNotAvailable.show();
							}
						}
						else{
							// The chosen entry is launched by explicit component, so the system
							// chooser is bypassed and only that app receives the text.
							ResolveInfo info = suitableApps.get(which);
							//package name
							ActivityInfo activity = info.activityInfo;
					    	ComponentName name=new ComponentName(activity.applicationInfo.packageName, activity.name); 
					    	//intent
							Intent intent = createShareIntent(path);
							// The subject is the app name followed by " App"; the body is one
							// shuffled headline plus the track statistics block from the
							// three-argument getRandomContent.
							intent.putExtra(Intent.EXTRA_SUBJECT, m_context.getResources().getString(R.string.app_name)+" App");
							intent.putExtra(Intent.EXTRA_TEXT, getRandomContent(track, trackPoints, trackPointMaxValues));
							intent.setComponent(name);

							m_context.startActivity(intent);
						}
					}
				});
				
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		    @Override
			public void onClick(DialogInterface dialog, int which) {
		        dialog.dismiss();
		    }
		});
		// create an alert dialog from builder
		AlertDialog alert = builder.create();
		alert.show();		
		adapter.notifyDataSetChanged();
	}
	
	private void prepareFacebookPost(final String path, final Track track, final List<TrackPoint> trackPoints, final TrackPoint trackPointMaxValues){
		try{
			// The snapshot is taken at once and captured by the callback, so it shows the view as
			// it looked when Facebook was tapped, not when login finishes.
			final Bitmap image = createDrawable2FromView(MainActivity.getInstance(), Control.getInstance().getScrAnalysisPortrait().getMaxAvOverlay().getLiveInstrument());
			
            // Any existing active session is closed and its token cleared, so each share starts
            // from a new session instead of a cached token.
            Session session = Session.getActiveSession();
            if (session != null) {
            	session.closeAndClearTokenInformation();
            }
            session = new Session.Builder(MainActivity.getInstance()).setApplicationId("YOUR_FACEBOOK_APP_ID").build();
            session.refreshPermissions();
            
			Session.setActiveSession(session);
			Session.OpenRequest openRequest = new Session.OpenRequest(MainActivity.getInstance());
			openRequest.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);
			// The callback is added after openForRead is requested. Only OPENED triggers the
			// share; CLOSED_LOGIN_FAILED clears the token, CLOSED calls close, and
			// OPENED_TOKEN_UPDATED does nothing.
			session.openForRead(openRequest);
            session.addCallback(new Session.StatusCallback() {
                        @Override
                        public void call(Session session, SessionState state, Exception exception) {
							if (state == SessionState.OPENED) {
                            	//Opens the Facebook connect Dialog
	                        	shareOnFacebook(image);
	                        } 
							else if(state == SessionState.OPENED_TOKEN_UPDATED) {
	                        } 
							else if(state == SessionState.CLOSED_LOGIN_FAILED) {
                                session.closeAndClearTokenInformation();
                            }
							else if(state == SessionState.CLOSED) {
								session.close();
							}
		                }
                    });		
		}catch(Exception ex){ 
			// Any exception while capturing the view or opening the session is only logged; the
			// user sees no message in that case.
			CQLog.error(TAG, ex.getMessage());
		}
		
	}
	
	/**
	 * Scales the snapshot to 800x800, adds the white frame and presents the native photo share
	 * dialog; if that dialog cannot present photos, or anything throws, nothing is shown.
	 */
	private void shareOnFacebook(Bitmap image){
		try{
			image = Bitmap.createScaledBitmap(image, 800, 800, true);
			
			List<Bitmap> bitmaps = new ArrayList<Bitmap>(); //Any number of bitmaps
			bitmaps.add(addBorder(image));
		    if (FacebookDialog.canPresentShareDialog(MainActivity.getInstance(), FacebookDialog.ShareDialogFeature.PHOTOS)) {
		        FacebookDialog shareDialog = new FacebookDialog.PhotoShareDialogBuilder(MainActivity.getInstance())
		            .addPhotos(bitmaps)
		            .build();
		        shareDialog.present();
		    }
		}catch(Exception e){}
	}

	/**
	 * Pads the bitmap with white, 220 px left and right and 40 px top and bottom; an 800x800 input
	 * gives a 1240x880 bitmap with the image drawn at (220, 40).
	 */
	private Bitmap addBorder(Bitmap bmp) {
	    int hori = 220;
	    int vert = 40;

        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + hori*2, bmp.getHeight() + vert*2, bmp.getConfig());
	    Canvas canvas = new Canvas(bmpWithBorder);
	    canvas.drawColor(Color.WHITE);
	    canvas.drawBitmap(bmp, hori, vert, null);
	    return bmpWithBorder;
	}
	
	/**
	 * Lists activities that accept plain-text ACTION_SEND and match the default category;
	 * showCustomShareDialog then filters this list and inserts into it directly.
	 */
	protected List<ResolveInfo> getSuitableApps() {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		List<ResolveInfo> activityList = m_context.getPackageManager().queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY);

		return activityList;
	}

	//Only mail, Google+ and Twitter are allowed
	protected void filterApps(List<ResolveInfo> apps){
		// Iterating from the end lets remove(i) run without shifting entries still to be checked.
		// Matching ignores case, and every activity of an allowed package stays, so one app may
		// appear more than once.
		for (int i = apps.size()-1;i >= 0; i--) {
			ResolveInfo info = apps.get(i);
			//Remove apps from list which are not: Google Plus, Google Mail, Email, Twitter
			if(!info.activityInfo.applicationInfo.packageName.equalsIgnoreCase("com.google.android.gm") 
			&& !info.activityInfo.applicationInfo.packageName.equalsIgnoreCase("com.google.android.apps.plus")
			&& !info.activityInfo.applicationInfo.packageName.equalsIgnoreCase("com.google.android.email")
			&& !info.activityInfo.applicationInfo.packageName.equalsIgnoreCase("com.twitter.android")
			){
				apps.remove(i);
			}
		}	
	}
	
	/**
	 * Builds five headline candidates from string resources, puts the max speed into the xxx
	 * marker and the positive longitudinal acceleration into the x.x marker, each with one
	 * decimal, and returns one picked at random by shuffling; e.g. a speed of 187.24 is inserted
	 * as 187.2.
	 */
	public String getRandomContent(final TrackPoint trackPointMaxValues)
	{		
		List<String> myList = new ArrayList<String>();		
		String string = m_context.getResources().getString(R.string.socialsharing_text1);
		// Locale.US keeps a dot as decimal separator whatever the device locale, since replace
		// inserts the formatted text verbatim.
		string = string.replace("xxx", String.format(Locale.US, "%.1f", trackPointMaxValues.getVehicleSpeed()));
		myList.add(string);
		string = m_context.getResources().getString(R.string.socialsharing_text2);
		myList.add(string);
		string = m_context.getResources().getString(R.string.socialsharing_text3);
		myList.add(string);
		string = m_context.getResources().getString(R.string.socialsharing_text4);
		string = string.replace("x.x", String.format(Locale.US, "%.1f", trackPointMaxValues.getLongAccelerationPositive()));
		myList.add(string);
		string = m_context.getResources().getString(R.string.socialsharing_text5);
		myList.add(string);
		
		Collections.shuffle(myList);
		return myList.isEmpty() ? "" : myList.get(0);
	}
	
	/**
	 * Picks a headline the same way as the single-argument overload, then appends duration,
	 * distance and peak values for speed, RPM, longitudinal and lateral g-forces, gas pedal and
	 * braking.
	 */
	public String getRandomContent(final Track track, final List<TrackPoint> trackPoints, final TrackPoint trackPointMaxValues)
	{
		List<String> myList = new ArrayList<String>();		
		String string;		
		string = m_context.getResources().getString(R.string.socialsharing_text1);
		string = string.replace("xxx", String.format(Locale.US, "%.1f", trackPointMaxValues.getVehicleSpeed()));
		myList.add(string);
		string = m_context.getResources().getString(R.string.socialsharing_text2);
		myList.add(string);
		string = m_context.getResources().getString(R.string.socialsharing_text3);
		myList.add(string);
		string = m_context.getResources().getString(R.string.socialsharing_text4);
		string = string.replace("x.x", String.format(Locale.US, "%.1f", trackPointMaxValues.getLongAccelerationPositive()));
		myList.add(string);
		string = m_context.getResources().getString(R.string.socialsharing_text5);
		myList.add(string);
		
		Collections.shuffle(myList);
		
		// The distance unit label and the speed text switch together when the speed unit setting
		// is miles; otherwise the km label and the sharing speed unit string are used.
		String shortcutKm = Utils.getString(R.string.unit_shortcut_km);
		String speed;
		// The cast truncates, so a maximum of 123.9 becomes 123 before any conversion to miles.
		int topSpeed = (int) trackPointMaxValues.getVehicleSpeed();
		if (DataPool.getSpeedUnit().equals(DataPool.ESpeedUnit.MIL)) {
			shortcutKm = Utils.getString(R.string.unit_shortcut_mil);
			speed = Integer.toString(Utils.convertToMilage(topSpeed)) + " " + Utils.getString(R.string.liveInstrument_SPEED_UNIT_IMPERIAL);
		}
		else {
			speed = Integer.toString(topSpeed) + " " + Utils.getString(R.string.socialsharing_speed_unit);
		}
		
		String text;
		text = m_context.getResources().getString(R.string.socialsharing_duration) + ": " + track.getDurationInMin() + " min \n";
		text += m_context.getResources().getString(R.string.socialsharing_distance) + ": " + Utils.getShortenedNumber(String.valueOf(Track.getDistance(trackPoints)), 2) + " " + shortcutKm + " \n\n";
		text += m_context.getResources().getString(R.string.socialsharing_peak_values) + ": \n";
		text += Utils.makeFirstLetterUpperCase(m_context.getResources().getString(R.string.liveInstrument_SPEED)) + ": " + speed + "\n";
		text += Utils.makeFirstLetterUpperCase(m_context.getResources().getString(R.string.liveInstrument_RPM)) + ": " + Utils.getShortenedNumber(String.valueOf(trackPointMaxValues.getEngineSpeed()/100), 0) + " " + m_context.getResources().getString(R.string.socialsharing_rpm_unit) + " \n";
		// The negative longitudinal maximum is sign-flipped before formatting and a literal minus
		// is prepended, so a stored -0.8 is passed on as 0.8 and printed after the "-".
		text += Utils.makeFirstLetterUpperCase(m_context.getResources().getString(R.string.socialsharing_gforce_rear)) + ": -" + Utils.getShortenedNumber(String.valueOf(-1*trackPointMaxValues.getLongAccelerationNegative()), 1) +" " + m_context.getResources().getString(R.string.socialsharing_gforce_unit) + "\n";
		text += Utils.makeFirstLetterUpperCase(m_context.getResources().getString(R.string.socialsharing_gforce_front)) + ": " + Utils.getShortenedNumber(String.valueOf(trackPointMaxValues.getLongAccelerationPositive()), 1) +" " + m_context.getResources().getString(R.string.socialsharing_gforce_unit) + "\n";
		text += Utils.makeFirstLetterUpperCase(m_context.getResources().getString(R.string.socialsharing_gforce_left)) + ": " + Utils.calcDisplayAcceleration(trackPointMaxValues.getLateralAccelerationPositive()) +" " + m_context.getResources().getString(R.string.socialsharing_gforce_unit) + "\n";
		text += Utils.makeFirstLetterUpperCase(m_context.getResources().getString(R.string.socialsharing_gforce_right)) + ": " + Utils.calcDisplayNegAcceleration(trackPointMaxValues.getLateralAccelerationNegative()) +" " + m_context.getResources().getString(R.string.socialsharing_gforce_unit) + "\n";
		// Pedal force is multiplied by 100 before formatting with zero decimals, so 0.75 is passed
		// on as 75.0.
		text += Utils.makeFirstLetterUpperCase(m_context.getResources().getString(R.string.liveInstrument_GAS)) + ": " + Utils.getShortenedNumber(String.valueOf(trackPointMaxValues.getPedalForce()*100), 0) +" " + m_context.getResources().getString(R.string.liveInstrument_PRESSURE_UNIT) + "\n";
		text += Utils.makeFirstLetterUpperCase(m_context.getResources().getString(R.string.liveInstrument_BREAKING)) + ": " + Utils.getShortenedNumber(String.valueOf(trackPointMaxValues.getBreakingActuation()), 0) +" " + m_context.getResources().getString(R.string.socialsharing_braking_unit) + "\n";

		// The headline and the statistics block are joined by a single newline.
		return myList.isEmpty() ? "" : myList.get(0) + "\n" + text;
	}
	
    /**
     * True only when an active network exists and reports connected; it does not prove the
     * internet is reachable, hence the extra HTTP probe.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager 
             = (ConnectivityManager) MainActivity.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
	
	/**
	 * Adapter over the same list the click listener reads; getItem and getItemId both return the
	 * position itself.
	 */
	protected class SharingListAdapter extends BaseAdapter{
		protected List<ResolveInfo> apps;
		protected final LayoutInflater inflater;
		protected final PackageManager packageManager;
		
		protected SharingListAdapter(List<ResolveInfo> apps) {
			super();
			this.apps = apps;
	        this.inflater = LayoutInflater.from(m_context);
	        packageManager = m_context.getPackageManager();
		}

		@Override
		public int getCount() {
			if(apps != null) return apps.size();
			else return 0;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {

	        ResolveInfo resolveInfo = apps.get(position);

	        // Recycled rows are reused as they are; both branches below set icon, label and color,
	        // so a reused row keeps no stale content.
	        if (convertView == null) 
	            convertView = inflater.inflate(R.layout.entry_socialsharing, parent, false);
	        
	        // Row 0 holds the placeholder ResolveInfo, which has no activity to load an icon or
	        // label from, so it falls to the else branch with the bundled Facebook logo and a
	        // fixed label.
	        if (resolveInfo != null && position > 0 ) {
		        final ImageView imageView = (ImageView) convertView.findViewById(R.id.sharingAppImage);	  
		        imageView.setImageDrawable(resolveInfo.loadIcon(packageManager));
		        
		        final TextView textView = (TextView) convertView.findViewById(R.id.sharingAppName);
		        textView.setText(resolveInfo.loadLabel(packageManager));
		        textView.setTextColor(Color.BLACK);
	        }
	        else if(resolveInfo != null){
		        final ImageView imageView = (ImageView) convertView.findViewById(R.id.sharingAppImage);	    
		        imageView.setImageResource(R.drawable.icon_fb_logo);
		        final TextView textView = (TextView) convertView.findViewById(R.id.sharingAppName);
		        textView.setText("Facebook");
		        textView.setTextColor(Color.BLACK);
	        }	        

	        return convertView;
	    }
	}

	/**
	 * Renders the view into a new ARGB_8888 bitmap at its measured size. The context must be an
	 * Activity, because of the cast, and the view must already be measured, because a zero width
	 * or height makes createBitmap throw.
	 */
	protected Bitmap createDrawable2FromView(Context context, View view) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		view.buildDrawingCache();
		Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}
	
}
