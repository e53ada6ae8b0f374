/*
 * Creates a FlowCollector3 from a subscriber-count flow. Companion refers to
 * SharingStartedPolicy.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SuspendFactory {
    @NotNull
    public static final SharingStartedPolicy Companion = SharingStartedPolicy.INSTANCE;

    FlowCollector3 create(SubscriberCountFlow subscriberCount);
}
