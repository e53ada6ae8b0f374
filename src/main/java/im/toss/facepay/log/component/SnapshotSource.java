package im.toss.facepay.log.component;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ResumeCallback;

/**
 * read reports through the callback and may return null, while snapshot returns one directly and
 * never null.
 */
public interface SnapshotSource {
    @Nullable
    Object read(@NotNull ResumeCallback<? super Snapshot> callback);

    @NotNull
    Snapshot snapshot();
}
