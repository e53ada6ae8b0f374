// Stand-in for Firebase Auth's shrunk user-info class (not served by Maven Central):
// a = uid, b = provider id, c = display name, e = email.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.UserInfo;

public class zzab implements UserInfo {
    public String a;
    public String b;
    public String c;
    public String e;

    public zzab(String uid, String providerId, String displayName, String email) {
        this.a = uid;
        this.b = providerId;
        this.c = displayName;
        this.e = email;
    }

    @Override
    public String getUid() {
        return a;
    }

    @Override
    public String getProviderId() {
        return b;
    }

    @Override
    public String getDisplayName() {
        return c;
    }

    @Override
    public String getEmail() {
        return e;
    }
}
