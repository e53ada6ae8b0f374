/*
 * Attaches a screen's frame counts to a performance trace as metrics and logs a one-line summary.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

public abstract class TraceMetricsReporter {
    public static final PerfLogger logger = PerfLogger.getInstance();

    public static void putFrameMetrics(Trace trace, FrameCounts frameCounts) {
        int totalFrames = frameCounts.totalFrames;
        int frozenFrames = frameCounts.frozenFrames;
        int slowFrames = frameCounts.slowFrames;
        // Zero counts are skipped, so a trace with no slow frames carries no slow-frame metric.
        // The log line below still prints all three counts, zeros included.
        if (totalFrames > 0) {
            trace.putMetric("_fr_tot", totalFrames);
        }
        if (slowFrames > 0) {
            trace.putMetric("_fr_slo", slowFrames);
        }
        if (frozenFrames > 0) {
            trace.putMetric("_fr_fzn", frozenFrames);
        }
        String str = "Screen trace: " + trace.d + " _fr_tot:" + frameCounts.totalFrames + " _fr_slo:" + slowFrames + " _fr_fzn:" + frozenFrames;
        PerfLogger perfLogger = logger;
        perfLogger.log(str);
    }
}
