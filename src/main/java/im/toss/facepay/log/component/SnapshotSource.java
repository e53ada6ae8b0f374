/*
 * Declares a read method that takes a Kotlin Continuation for a Snapshot, alongside snapshot,
 * which returns one directly.
 */
package im.toss.facepay.log.component;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface SnapshotSource {
    @Nullable
    Object read(@NotNull Continuation<? super Snapshot> callback);

    @NotNull
    Snapshot snapshot();
}
