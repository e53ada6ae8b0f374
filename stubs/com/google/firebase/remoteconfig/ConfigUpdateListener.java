// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (Firebase Remote Config is not served by Maven
// Central): the real-time update listener the app registers.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
