// Stand-in for com.google.firebase.auth.PlayGamesAuthCredential (Firebase Auth is not served by Maven Central).
package com.google.firebase.auth;

public class PlayGamesAuthCredential extends AuthCredential {
    /** The serverAuthCode. */
    public final String a;

    public PlayGamesAuthCredential(String a) {
        this.a = a;
    }

    @Override
    public String getProvider() {
        return "playgames.google.com";
    }
}
