// Stand-in for com.google.firebase.perf.session.PerfSession (Performance Monitoring is not served by Maven Central).
package com.google.firebase.perf.session;

public class PerfSession {
}
