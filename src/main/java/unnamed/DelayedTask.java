/*
 * Runs one of three deferred jobs, chosen by kind. Kind 0 moves a log write onto the disk-write
 * worker by submitting a copy of itself as kind 1. Kind 1 appends a timestamped message to the log
 * store. Kind 2, built from a Context, updates the shared session state in SessionTrackerState: it
 * starts a session, restarts one or counts an interruption, then stamps and persists the session.
 */
package unnamed;

import android.content.Context;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final long time;
    public final String tag;
    public final Object payload;

    public DelayedTask(CrashlyticsController controller, long time, String tag, int kind) {
        this.kind = kind;
        this.payload = controller;
        this.time = time;
        this.tag = tag;
    }

    /**
     * This constructor always sets kind 2, the session-tracking job.
     */
    public DelayedTask(long time, String tag, Context payload) {
        this.kind = 2;
        this.time = time;
        this.tag = tag;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsController crashlyticsController = (CrashlyticsController) this.payload;
                long time = this.time;
                String message = this.tag;
                // The same time and tag are carried into the kind 1 task, so the log entry records
                // when it was requested, not when it was written.
                crashlyticsController.workers.diskWriteWorker.submit(new DelayedTask(crashlyticsController, time, message, 1));
                return;
            case 1:
                CrashlyticsController controller = (CrashlyticsController) this.payload;
                long timestamp = this.time;
                String logMessage = this.tag;
                CrashlyticsCore crashlyticsCore = controller.core;
                ActiveSession activeSession = crashlyticsCore.activeSession;
                // While the active session is handling an exception, the message is dropped
                // instead of written.
                if (activeSession == null || !activeSession.handlingException.get()) {
                    ((LogFileStore) crashlyticsCore.logHolder.logStore).writeToLog(timestamp, logMessage);
                    return;
                }
                return;
            default:
                long eventTime = this.time;
                String activityName = this.tag;
                Context context = (Context) this.payload;
                SessionInfo session = SessionTrackerState.currentSession;
                Long lastEventTime = null;
                if (session != null) {
                    lastEventTime = session.lastEventTime;
                }
                // With no current session, the first event starts one and reports an app
                // activation.
                if (SessionTrackerState.currentSession == null) {
                    SessionTrackerState.currentSession = new SessionInfo(eventTime, null);
                    String appId = SessionTrackerState.appId;
                    context.getClass();
                    FacebookSessionTracker.logActivateApp(context, activityName, appId);
                } else if (lastEventTime != null) {
                    // Both times are in milliseconds, so the timeout in seconds is multiplied by
                    // 1000.
                    long elapsed = eventTime - lastEventTime.longValue();
                    String trackerTag = SessionTrackerState.tag;
                    AppSettings settings = AppSettingsManager.getSettings(FacebookFeatureManager.getApplicationId());
                    // A gap longer than the session timeout (default 60 s) starts a new session.
                    if (elapsed > (settings == null ? 60 : settings.sessionTimeoutSeconds) * 1000) {
                        FacebookSessionTracker.logDeactivateApp(activityName, SessionTrackerState.currentSession, SessionTrackerState.appId);
                        String appId = SessionTrackerState.appId;
                        context.getClass();
                        FacebookSessionTracker.logActivateApp(context, activityName, appId);
                        SessionTrackerState.currentSession = new SessionInfo(eventTime, null);
                    } else if (elapsed > 1000) {
                        // A gap above one second but within the timeout counts as an interruption.
                        // For example, events at 10,000 and 12,500 ms leave a 2,500 ms gap, which
                        // is above 1,000 but within the 60,000 ms timeout, so the interruption
                        // count rises by one.
                        SessionInfo current = SessionTrackerState.currentSession;
                        if (current != null) {
                            current.interruptionCount++;
                        }
                    }
                }
                // Whichever branch ran, the current session takes this event's time and is then
                // persisted. A session whose last event time was null gets only this update.
                SessionInfo updated = SessionTrackerState.currentSession;
                if (updated != null) {
                    updated.lastEventTime = Long.valueOf(eventTime);
                }
                SessionInfo toPersist = SessionTrackerState.currentSession;
                if (toPersist != null) {
                    toPersist.persist();
                    return;
                }
                return;
        }
    }
}
