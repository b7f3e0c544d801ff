/*
 * Hosts the main screen. On creation it stores the real display size in DataPool, checks Google
 * Play Services, builds a bitmap cache, and wires the side-drawer menu and the settings dialog.
 * Menu clicks, back presses and orientation changes become ESignal values sent to Control. A
 * static reference, set first in onCreate, lets other classes reach the activity through
 * getInstance. The m_closed flag is shared between UI-thread drawer callbacks and closeMenuWait on
 * a calling thread, and destroying the activity stops Control and ends the process.
 */
package com.daldazo.performancecore;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.Session;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.daldazo.performancecore.ISignalListener.ESignal;
import com.daldazo.performancecore.Helper.BitmapMemoryCache;
import com.daldazo.performancecore.Helper.CQLog;
import com.daldazo.performancecore.Helper.SettingsDialog;
import com.daldazo.performancecore.Helper.TutorialController;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.tracks.TrackManager;

/**
 * Main activity class for this application.
 */
public class MainActivity extends FragmentActivity implements
		OnClickListener,DrawerLayout.DrawerListener {

	protected static final String TAG = MainActivity.class.getSimpleName();
	
	/**
	 * Static reference to access the this class.
	 */
	protected static MainActivity m_this = null;
	
	/**
	 * Consist a copy of the bitmap which can be read from the ressource folder.
	 * This may very performance consuming and accesses should be minimized.
	 */
	protected BitmapMemoryCache m_bitmapCache;
	
	/**
	 * Whether the activity is paused, and whether the menu drawer has closed.
	 */
	protected boolean m_paused = false;
	/**
	 * Volatile because closeMenuWait polls it on the calling thread while the UI thread sets it;
	 * true means no close is pending.
	 */
	protected volatile boolean m_closed = true;

	/**
	 * The side drawer menu.
	 */
	protected DrawerLayout m_menuDrawer;
	/**
	 * m_menuDrawerLayoutL is the panel the drawer opens and closes; the other two are alternative
	 * contents that setMenuMode shows or hides.
	 */
	protected ViewGroup m_menuDrawerLayout, m_menuDrawerLayoutL,m_drabefenMenuDrawerLayout;
	protected View m_menuLiveRecorder, m_menuFeatureTutorial, m_menuConnectTutorial, 
                   m_menuSettings,m_mlmenuFeatureTutorial;
	/**
	 * Both show the same track count, refreshed each time the drawer opens.
	 */
	protected TextView m_trackCount,m_mltrackCount;

	protected SettingsDialog m_settingsDialog;
	
	
	public static MainActivity getInstance() {
		return m_this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before anything else so the getInstance call in the display lookup below already
		// works.
		MainActivity.m_this = this;
		
		// The saved instance state is deliberately not restored.
		super.onCreate(null);

		Display display = getInstance().getWindowManager()
                .getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics gives the full physical size, including system bars.
        display.getRealMetrics(metrics);
        // Example: 1080x1920 in portrait and 1920x1080 in landscape both store length 1920 and
        // height 1080. A square screen takes the else branch with equal values.
        if(metrics.widthPixels>metrics.heightPixels){
        	// Landscape
        	DataPool.setDisplayLength(metrics.widthPixels);
        	DataPool.setDisplayHeight(metrics.heightPixels);
        }
        else{
        	// Portrait
        	DataPool.setDisplayLength(metrics.heightPixels);
        	DataPool.setDisplayHeight(metrics.widthPixels);
        }

		setContentView(R.layout.activity_main);
		
		// Check if Google Play Services exists on the phone
		switch (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext())) {
		case ConnectionResult.SUCCESS:
			// Everything is okee
			break;
		// Any result other than SUCCESS shows the update dialog, but startup carries on either
		// way.
		default:
			Utils.showUpdatePlayServiceDialog(m_this);
			break;
		}
		
		initControl();
		
		
		m_bitmapCache = new BitmapMemoryCache();

		
		// Must follow setContentView, because it looks up views in that layout; it leaves the menu
		// in drabefen mode.
		setupMenu();
		
		m_settingsDialog = new SettingsDialog(m_this);
		
		
	}
	
	public BitmapMemoryCache getBitmapCache() {
		return m_bitmapCache;
	}
	
	public boolean isPaused(){
		return m_paused;
	}
	
	/**
	 * Closes first, then locks, so the user cannot swipe the drawer open until setMenuMode(false)
	 * unlocks it.
	 */
	public void disableMenu() {
		closeMenu();
		m_menuDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}
	/**
	 * true shows the drabefen content and locks the drawer closed against swiping; false shows the
	 * portrait content and unlocks it.
	 */
	public void setMenuMode(boolean drabeFen){
		if (drabeFen){
			m_menuDrawerLayout.setVisibility(View.GONE);
			m_drabefenMenuDrawerLayout.setVisibility(View.VISIBLE);
			m_menuDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}
		else{
			m_menuDrawerLayout.setVisibility(View.VISIBLE);
			m_drabefenMenuDrawerLayout.setVisibility(View.GONE);
			m_menuDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		}
	}
	
	public void openMenu() {
		m_menuDrawer.openDrawer(m_menuDrawerLayoutL);
	}
	
	/**
	 * Opens the same panel as openMenu; which content appears depends on the last setMenuMode
	 * call.
	 */
	public void openDrabefenMenu() {
		m_menuDrawer.openDrawer(m_menuDrawerLayoutL);
	}

	public void closeMenu() {
		m_menuDrawer.closeDrawer(m_menuDrawerLayoutL);
	}
	/**
	 * Blocks the caller until the drawer reports closed or 20 polls of 50 ms (about one second)
	 * pass. Calling it on the UI thread would stop the posted Runnable and onDrawerClosed from
	 * running, so the full second would always elapse.
	 */
	public void closeMenuWait(){
		// Cleared before posting. The Runnable sets it back at once if the drawer is already shut;
		// otherwise onDrawerClosed does so when closing ends.
		m_closed =false;
		getInstance().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if (m_menuDrawer.isDrawerOpen(m_menuDrawerLayoutL)==true){
					m_menuDrawer.closeDrawer(m_menuDrawerLayoutL);
				}
				else{
					m_closed=true;
				}
			}
			
		});
		// Wait up to about one second for the drawer to report it has closed
		int cnt=0;
		while (m_closed==false&&cnt<20) {
			cnt++;
			// An interrupt is swallowed and polling simply continues.
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}
	public void closeSettingDialog(){
		// Posting to the UI thread lets this be called from any thread.
		getInstance().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				m_settingsDialog.close();
			}
			
		});
	}

	@Override
	public void onClick(View v) {
		// Item clicks send their ESignal to Control, then close the drawer; the close buttons only
		// close it, and settings closes before showing the dialog. Unmatched ids do nothing.
		int id = v.getId();
		if (id == R.id.drabefen_menu_button_close) {
			closeMenu();
		} else if (id == R.id.drabefen_menu_item_life) {
			Control.getInstance().sendSignal(ESignal.SIG_SWITCH_TO_LIVE_RECORDER);
			closeMenu();
		} else if (id == R.id.drabefen_menu_item_tracks) {
			Control.getInstance().sendSignal(ESignal.SIG_SWITCH_TO_TRACK_LIST);
			closeMenu();
		} else if (id == R.id.drabefen_menu_feature_tutorial) {
			Control.getInstance().sendSignal(ESignal.SIG_SWITCH_TO_FEATURE_TUTORIAL);
			closeMenu();
		} else if (id == R.id.menu_button_close) {
			closeMenu();
		} else if (id == R.id.menu_item_tracks) {
			Control.getInstance().sendSignal(ESignal.SIG_SWITCH_TO_TRACK_LIST);
			closeMenu();
		} else if (id == R.id.menu_connect_tutorial) {
			Control.getInstance().sendSignal(ESignal.SIG_SWITCH_TO_CONNECT_TUTORIAL);
			closeMenu();
		} else if (id == R.id.menu_feature_tutorial) {
			Control.getInstance().sendSignal(ESignal.SIG_SWITCH_TO_FEATURE_TUTORIAL);
			closeMenu();
		} else if (id == R.id.menu_item_settings_layout) {
			closeMenu();
			m_settingsDialog.show();
		}
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		// Counted from TrackManager on every open, so the numbers are current without other
		// updates.
		m_trackCount.setText(Integer.toString(TrackManager.getInstance()
				.getAllTracks().size()));
		m_mltrackCount.setText(Integer.toString(TrackManager.getInstance()
				.getAllTracks().size()));
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		// Ends the wait in closeMenuWait.
		m_closed = true;
	}

	@Override
	public void onDrawerStateChanged(int newState) {		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Forward orientation changes to the core logic
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Control.getInstance().sendSignal(ESignal.SIG_SWITCH_TO_LANDSCAPE);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Control.getInstance().sendSignal(ESignal.SIG_SWITCH_TO_PORTRAIT);
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the activity never finishes here directly; Control decides what
		// SIG_BACK does.
		Control.getInstance().sendSignal(ESignal.SIG_BACK);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the result to the active Session; any exception, such as when no session is
		// active, is ignored.
		try{
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode,
					data);
		} catch (Exception e){
			// ignored
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Created only to log whether it reports a new version.
		TutorialController tutorialController = new TutorialController();
		CQLog.debug(TAG, "new version: " + Boolean.toString(tutorialController.isNewVersion())); 
		m_paused = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		m_paused = true;
	}

	@Override
	protected void onDestroy() {
		// Control is stopped before teardown; killProcess then ends the process, so static state
		// such as DataPool and m_this starts fresh on the next launch.
		Control.getInstance().stop();
		super.onDestroy();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	
	/**
	 * Empty hook run in onCreate before the bitmap cache and menu exist.
	 */
	protected void initControl() {
	}
	
	protected void setupMenu() {
		
		m_menuDrawerLayoutL = (ViewGroup) findViewById(R.id.left_drawer);
		m_menuDrawerLayout = (ViewGroup) findViewById(R.id.left_drawer_portrait);
		m_drabefenMenuDrawerLayout = (ViewGroup) findViewById(R.id.drabefen_left_drawer);

		m_menuDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		m_menuDrawer.setScrimColor(Color.BLACK);

		TextView disclaimer = (TextView) findViewById(R.id.menu_disclaimer);
		disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
		// Makes links in the disclaimer clickable and draws them in light grey.
		disclaimer.setLinkTextColor(Color.rgb(211, 211, 211));
		
		View menuClose = findViewById(R.id.menu_button_close);
		View mlmenuClose = findViewById(R.id.drabefen_menu_button_close);
		
		m_menuLiveRecorder = findViewById(R.id.drabefen_menu_item_life);
		View mlmenuGo2Tracks = findViewById(R.id.drabefen_menu_item_tracks);
		View menuGo2Tracks = findViewById(R.id.menu_item_tracks);
		
		m_mlmenuFeatureTutorial = findViewById(R.id.drabefen_menu_feature_tutorial);
		
		m_menuConnectTutorial = findViewById(R.id.menu_connect_tutorial);
		m_menuFeatureTutorial = findViewById(R.id.menu_feature_tutorial);
		m_menuSettings = findViewById(R.id.menu_item_settings_layout);
		
		m_mltrackCount = (TextView) findViewById(R.id.drabefen_menu_item_tracks_count);

		m_menuSettings = findViewById(R.id.menu_item_settings_layout);
		m_trackCount = (TextView) findViewById(R.id.menu_item_tracks_count);
		// Each registered view is dispatched by id in onClick.
		menuClose.setOnClickListener(this);
		mlmenuClose.setOnClickListener(this);

		m_menuLiveRecorder.setOnClickListener(this);
		m_menuSettings.setOnClickListener(this);
		menuGo2Tracks.setOnClickListener(this);
		mlmenuGo2Tracks.setOnClickListener(this);

		// Needed for onDrawerOpened to refresh the counts and onDrawerClosed to set m_closed.
		m_menuDrawer.setDrawerListener(this);
		
		m_menuConnectTutorial.setOnClickListener(this);
		m_menuFeatureTutorial.setOnClickListener(this);
		
		m_mlmenuFeatureTutorial.setOnClickListener(this);
		
		// The menu starts in drabefen mode, with the drawer locked closed.
		setMenuMode(true);
		
	}

}
