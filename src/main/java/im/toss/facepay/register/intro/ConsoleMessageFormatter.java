/*
 * Builds a one-line text for a WebView console message in the form "[LEVEL] message -- from
 * source:line". describeConsoleMessage only forwards to formatConsoleMessage. Both step the shared
 * static counters, and the formatter returns its text on the branch where the stepped value is
 * odd.
 */
package im.toss.facepay.register.intro;

import android.webkit.ConsoleMessage;

public final class ConsoleMessageFormatter {
    // Control-flow counters stepped on every call.
    private static int counter = 1;
    private static int state;

    private static final String formatConsoleMessage(ConsoleMessage consoleMessage) {
        // With state at 0 the step is 55, which is odd, so the returning branch runs; counter
        // becomes 55 and state then becomes (55 + 105) % 128 = 32.
        int step = state + 55;
        counter = step % 128;
        if (step % 2 != 0) {
            ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
            String message = consoleMessage.message();
            String sourceId = consoleMessage.sourceId();
            int lineNumber = consoleMessage.lineNumber();
            String formatted = "[" + level + "] " + message + " -- from " + sourceId + ":" + lineNumber;
            state = (counter + 105) % 128;
            return formatted;
        }
        ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
        String message = consoleMessage.message();
        String sourceId = consoleMessage.sourceId();
        int lineNumber = consoleMessage.lineNumber();
        new StringBuilder("[").append(level).append("] ").append(message).append(" -- from ").append(sourceId)
                .append(":").append(lineNumber);
        throw null;
    }

    private static String describeConsoleMessage(ConsoleMessage consoleMessage) {
        // With counter at 1 the step is 96, which is even, so the call falls through to the plain
        // return of the formatted text.
        int step = counter + 95;
        state = step % 128;
        if (step % 2 != 0) {
            formatConsoleMessage(consoleMessage);
            throw null;
        }
        return formatConsoleMessage(consoleMessage);
    }
}
