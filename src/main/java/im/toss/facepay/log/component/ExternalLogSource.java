/*
 * Declares one method that returns a non-null ExternalLogItem.
 */
package im.toss.facepay.log.component;

import im.toss.facepay.log.model.ExternalLogItem;

import org.jetbrains.annotations.NotNull;

public interface ExternalLogSource {
    @NotNull
    ExternalLogItem item();
}
