// Stand-in for the social network SDK (com.facebook.SessionLoginBehavior), a sign-in service: how a
// session asks the user to sign in.
package com.facebook;

public enum SessionLoginBehavior {
    SSO_WITH_FALLBACK
}
