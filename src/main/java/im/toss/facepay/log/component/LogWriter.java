/*
 * Takes ExternalLogItem entries through write and offers flush, whose result may be null.
 */
package im.toss.facepay.log.component;

import im.toss.facepay.log.model.ExternalLogItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogWriter {
    @Nullable
    Object flush();

    void write(@NotNull ExternalLogItem log);
}
