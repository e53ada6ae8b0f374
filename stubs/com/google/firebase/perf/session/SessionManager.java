// Stand-in for com.google.firebase.perf.session.SessionManager (Performance Monitoring is not served by Maven
// Central). b(...) is the shrunk step that logs a session's gauges: nothing is measured here.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void b(SessionManager manager, Context context, PerfSession session) {
    }
}
