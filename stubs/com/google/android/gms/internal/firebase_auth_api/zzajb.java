// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzajb, Firebase Auth's shrunk sign-in-with-IdP
// request (not served by Maven Central). It holds what the caller gives it.
package com.google.android.gms.internal.firebase_auth_api;

public class zzajb {
    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String oauthTokenSecretSource;
    public final String oauthTokenSecret;
    public final String authCode;
    public final String requestUri;
    public final String pendingToken;
    public final String nonce;

    public zzajb(String idToken, String accessToken, String providerId, String oauthTokenSecretSource,
                 String oauthTokenSecret, String authCode, String requestUri, String pendingToken, String nonce) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.oauthTokenSecretSource = oauthTokenSecretSource;
        this.oauthTokenSecret = oauthTokenSecret;
        this.authCode = authCode;
        this.requestUri = requestUri;
        this.pendingToken = pendingToken;
        this.nonce = nonce;
    }
}
