// Stand-in for com.google.firebase.auth.zze, Firebase Auth's shrunk generic OAuth credential (not served by
// Maven Central): a = provider id, b = ID token, c = access token, d = a prepared assertion, e = pending token,
// f = secret, i = raw nonce.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzajb;

public class zze extends AuthCredential {
    public String a;
    public String b;
    public String c;
    public zzajb d;
    public String e;
    public String f;
    public String i;

    @Override
    public String getProvider() {
        return a;
    }
}
