// Stand-in for com.google.firebase.auth.GetTokenResult (Firebase Auth is not served by Maven Central).
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
