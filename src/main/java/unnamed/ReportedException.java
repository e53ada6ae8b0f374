/*
 * Runtime exception whose message-only constructor may also report the message through a feature
 * check, and whose toString shows only the message.
 */
package unnamed;

import java.security.SecureRandom;

import org.jetbrains.annotations.NotNull;

public class ReportedException extends RuntimeException {
    public static final long serialVersionUID = 1L;
    @NotNull
    public static final ExceptionCompanion Companion = new ExceptionCompanion();
    public static final SecureRandom random = new SecureRandom();

    public ReportedException() {
        super();
    }

    public ReportedException(String message) {
        super(message);
        // Reporting needs a non-null message, the manager's enabled flag and a draw of 51 to 99
        // out of 0 to 99, about 49 in 100; the other constructors never report.
        if (message != null && FacebookFeatureManager.enabled.get() && random.nextInt(100) > 50) {
            FeatureChecker.check(new StringTask(message, 9), Feature.ErrorReport);
        }
    }

    public ReportedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReportedException(Throwable cause) {
        super(cause);
    }

    @Override
    public String toString() {
        String message = getMessage();
        // Returns an empty string rather than null when there is no message.
        return message != null ? message : "";
    }
}
