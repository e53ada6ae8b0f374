/*
 * Receives one named log record with status, error, raw bytes and headers.
 */
package unnamed;

import java.util.Map;

public interface LogSink {
    void log(final String name, final int status, final Throwable error, final byte[] data, final Map headers);
}
