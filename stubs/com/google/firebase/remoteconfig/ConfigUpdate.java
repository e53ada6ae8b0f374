// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (Firebase Remote Config is not served by Maven Central):
// the keys a real-time update changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
