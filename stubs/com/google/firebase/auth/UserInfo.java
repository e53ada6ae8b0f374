// Stand-in for com.google.firebase.auth.UserInfo (Firebase Auth is not served by Maven Central).
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    String getEmail();
}
