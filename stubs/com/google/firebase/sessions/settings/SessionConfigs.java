// Stand-in for com.google.firebase.sessions.settings.SessionConfigs (Firebase Sessions is not served by Maven
// Central): the cached session settings, none set.
package com.google.firebase.sessions.settings;

public class SessionConfigs {
}
