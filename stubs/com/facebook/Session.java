// Stand-in for the social network SDK (com.facebook.Session), a sign-in service. There is no
// sign-in service here, so nobody is ever signed in: opening a session fails with
// CLOSED_LOGIN_FAILED. As in the SDK, state changes reach the callbacks later, on the main looper,
// so a callback added right after openForRead still hears the result.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session {
    private static Session s_activeSession;

    private final String m_applicationId;
    private final List<StatusCallback> m_callbacks = new ArrayList<>();
    private SessionState m_state = SessionState.CREATED;

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static final class Builder {
        private String m_applicationId;

        public Builder(Context context) {
        }

        public Builder setApplicationId(String applicationId) {
            m_applicationId = applicationId;
            return this;
        }

        public Session build() {
            return new Session(m_applicationId);
        }
    }

    public static final class OpenRequest {
        public OpenRequest(Activity activity) {
        }

        /** The stand-in has no way to sign in, so every behaviour ends the same. */
        public OpenRequest setLoginBehavior(SessionLoginBehavior loginBehavior) {
            return this;
        }
    }

    private Session(String applicationId) {
        m_applicationId = applicationId;
    }

    public static Session getActiveSession() {
        return s_activeSession;
    }

    public static void setActiveSession(Session session) {
        s_activeSession = session;
    }

    public final void addCallback(StatusCallback callback) {
        synchronized (m_callbacks) {
            if (!m_callbacks.contains(callback)) {
                m_callbacks.add(callback);
            }
        }
    }

    /** Starts sign-in, which fails at once: there is no sign-in service. */
    public final void openForRead(OpenRequest openRequest) {
        if (m_state == SessionState.CREATED) {
            setState(SessionState.OPENING, null);
            setState(SessionState.CLOSED_LOGIN_FAILED,
                    new Exception("no sign-in service for application " + m_applicationId));
        }
    }

    /** No sign-in activity is ever started, so no result belongs to this session. */
    public final boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Only an open session has permissions to refresh, and none is ever open. */
    public final void refreshPermissions() {
    }

    public final void close() {
        if (m_state == SessionState.CREATED || m_state == SessionState.OPENING) {
            setState(SessionState.CLOSED_LOGIN_FAILED, null);
        } else if (m_state == SessionState.OPENED || m_state == SessionState.OPENED_TOKEN_UPDATED) {
            setState(SessionState.CLOSED, null);
        }
    }

    /** No token is ever stored, so this only closes the session. */
    public final void closeAndClearTokenInformation() {
        close();
    }

    private void setState(final SessionState state, final Exception exception) {
        m_state = state;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<StatusCallback> callbacks;
                synchronized (m_callbacks) {
                    callbacks = new ArrayList<>(m_callbacks);
                }
                for (StatusCallback callback : callbacks) {
                    callback.call(Session.this, state, exception);
                }
            }
        });
    }
}
