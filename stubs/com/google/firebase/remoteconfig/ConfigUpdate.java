// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (Firebase Remote Config is not served by Maven Central):
// a real-time update (nothing is fetched, so none arrives).
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
