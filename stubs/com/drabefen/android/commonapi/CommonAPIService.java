/*
 * Stand-in for the phone's car-connection service (the app that answers
 * com.drabefen.android.service.BIND). Its only state is whether a car session is up, a setting:
 * the system property "drabefen.session" ("true" or "false"), read on every query.
 */
package com.drabefen.android.commonapi;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CommonAPIService extends Service
{
  public static final String SESSION_PROPERTY = "drabefen.session";

  private final ICommonAPIService.Stub m_binder = new ICommonAPIService.Stub()
  {
    @Override public IConnectionManager getConnectionManager(String packageName, IConnectionListener listener)
    {
      return new IConnectionManager.Stub()
      {
        @Override public boolean isDrabeFenSessionEstablished()
        {
          return Boolean.getBoolean(SESSION_PROPERTY);
        }

        @Override public void unregister()
        {
        }
      };
    }
  };

  @Override
  public IBinder onBind(Intent intent)
  {
    return m_binder;
  }
}
