/*
 * Add and remove pair for multi-window mode change listeners that take androidx Consumer
 * callbacks.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface mq5 {
    void addOnMultiWindowModeChangedListener(Consumer callback);

    void removeOnMultiWindowModeChangedListener(Consumer callback);
}
