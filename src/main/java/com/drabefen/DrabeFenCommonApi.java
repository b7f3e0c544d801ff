package com.drabefen;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.util.Log;

import com.drabefen.android.commonapi.ICommonAPIService;

import java.util.List;

/**
 * The class DrabeFenCommonApi is a singleton and holds the drabefen
 * service. Through it you can call the interface ICommonAPIService.
 */
public class DrabeFenCommonApi implements ServiceConnection {

	/**
	 * String constant for logging.
	 */
	private static final String LOG_TAG = DrabeFenCommonApi.class.getCanonicalName();

	/**
	 * Singleton class variable.
	 */
	private static volatile DrabeFenCommonApi mInstance = null;

	/**
	 * Member variable for Drabefen AIDL Service interface.
	 */
	private static volatile ICommonAPIService mService = null;

	/**
	 * Member variable which tells whether a binding is registered.
	 */
	private static volatile boolean mBound = false;

	/**
	 * Member variable to hold and call the ServiceConnected callback.
	 */
	private static ServiceConnectedCallback onServiceConnectedCallback = null;

	/**
	 * Member variable to hold and call the ServiceDisconnected callback.
	 */
	private static ServiceDisconnectedCallback onServiceDisconnectedCallback = null;

	/**
	 * Callback class, which fires if the service is initialized.
	 */
	public interface ServiceConnectedCallback {
		void connected();
	}
	
	/**
	 * Callback class, which fires if the service is killed.
	 */
	public interface ServiceDisconnectedCallback {
		void disconnected();
	}

	/**
	 * The function to get the instance of DrabeFenCommonApi
	 *
	 * @return instance of DrabeFenCommonApi
	 */
	public static DrabeFenCommonApi getInstance() {
		// Created on the first call and reused afterwards, so bindService and unbindService both
		// get the same ServiceConnection object.
		if (mInstance == null) {
			mInstance = new DrabeFenCommonApi();
		}
		return mInstance;
	}

	/**
	 * The function to get the service.
	 *
	 * @return service instance
	 */
	public static ICommonAPIService getService() {
		// Null until onServiceConnected has run, and null again after disconnectService or
		// onServiceDisconnected, so callers must check before use.
		return mService;
	}

	/**
	 * The function to set the service
	 *
	 * @param service which is set as service
	 */
	public static void setService(ICommonAPIService service) {
		mService = service;
	}

	/**
	 * The function to connect to the service.
	 *
	 * @param appContext for binding the service
	 */
	public static void connectService(Context appContext) {
		Log.d(LOG_TAG, "connectService Called");

		// Only binds while no service interface is held, so a call after a successful connection
		// registers no second binding.
		if(mService == null) {
			// get the service intent and start the service binding
			Intent localIntent = createExplicitFromImplicitIntent(appContext, new Intent("com.drabefen.android.service.BIND"));
			if(localIntent != null) {
				mBound = appContext.bindService(localIntent, DrabeFenCommonApi.getInstance(), Context.BIND_AUTO_CREATE);
			}
		}
	}

	/**
	 * The function to disconnect the service.
	 *
	 * @param appContext for unbinding the service
	 */
	public static void disconnectService(Context appContext) {
		Log.d(LOG_TAG, "disconnectService Called");

		// unbindService is reached whenever a binding is registered. The disconnected
		// callback fires only from this path.
		if(mBound) {
			appContext.unbindService(DrabeFenCommonApi.getInstance());
			mBound = false;
		}
		if(mService != null) {
			// set the service to null
			// Cleared before the callback runs, so getService already returns null inside
			// disconnected().
			mService = null;

			if(onServiceDisconnectedCallback != null) {
				// if in onServiceDisconnectedCallback is set,
				// call the disconnected method of it
				onServiceDisconnectedCallback.disconnected();
			}
		}
	}

	/**
	 * The function to handle the service connected event.
	 *
	 * @param name of the calling component
	 * @param service which is used
	 */
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		Log.d(LOG_TAG, "onServiceConnected Called");
		// asInterface gives the local object when the binder lives in this process and a proxy
		// otherwise. It is stored before the callback so connected() can use getService.
		mService = ICommonAPIService.Stub.asInterface(service);
		if(onServiceConnectedCallback != null) {
			// if in onServiceConnectedCallback is set,
			// call the connected method on it
			onServiceConnectedCallback.connected();
		}
	}

	/**
	 * The function to handle the service disconnected event.
	 *
	 * @param name of the disconnected component
	 */
	@Override
	public void onServiceDisconnected(ComponentName name) {
		Log.d(LOG_TAG, "onServiceDisconnected Called");
		// The system calls this when the service process goes away. The binding stays registered,
		// and onServiceConnected may fire again later. The disconnected callback is not fired
		// here.
		mService = null;
	}

	/**
	 * The function to set the onServiceConnected callback.
	 * With this method you can implement the connected callback.
	 * This callback fires if the service is started.
	 *
	 * @param serviceConnectedCallback - Callback
	 */
	public static void setOnServiceConnected(ServiceConnectedCallback serviceConnectedCallback) {
		// Only one listener is kept. A later call replaces it, and null removes it.
		DrabeFenCommonApi.onServiceConnectedCallback = serviceConnectedCallback;
	}
	
	/**
	 * The function to set the onServiceDisconnected callback.
	 * With this method you can implement the disconnected callback.
	 * This callback fires if the service is killed.
	 *
	 * @param serviceDisconnectedCallback - Callback
	 */
	public static void setOnServiceDisconnected(ServiceDisconnectedCallback serviceDisconnectedCallback) {
		// Only one listener is kept. It is invoked from disconnectService only.
		DrabeFenCommonApi.onServiceDisconnectedCallback = serviceDisconnectedCallback;
	}
	
	/**
	 * The function to create an explicit intent from an implicit intent.
	 * Returns null unless exactly one service matches the implicit intent.
	 *
	 * @param context - app context
	 * @param implicitIntent - intent for binding a service
	 * @return explicit intent
	 */
	public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {

        // Retrieve all services that can match the given intent
        PackageManager pm = context.getPackageManager();
        // Flags 0 apply no extra filtering, so every service declaring a matching intent filter is
        // returned.
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);

        Intent explicitIntent = null;

        // Make sure only one match was found
        if (resolveInfo != null && resolveInfo.size() == 1) {

            // Get component info and create ComponentName
            ResolveInfo serviceInfo = resolveInfo.get(0);
            String packageName = serviceInfo.serviceInfo.packageName;
            String className = serviceInfo.serviceInfo.name;
            // The component comes from the single match, so the explicit intent reaches exactly
            // that service.
            ComponentName component = new ComponentName(packageName, className);

            // Create a new intent. Use the old one for extras and such reuse
            explicitIntent = new Intent(implicitIntent);

            // Set the component to be explicit
            explicitIntent.setComponent(component);

        }

        // Null when zero or more than one service matched. Otherwise it is a copy of the implicit
        // intent with its action and extras kept.
        return explicitIntent;
    }
}
