package im.toss.facepay.validation.core.frame.stage;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ResumableCallback;

public interface FrameProcessor<Input, Output> {
    boolean isReady();
    @Nullable
    Object process(Input in, @NotNull ResumableCallback<? super Output> cb);
    @Nullable
    Object flush(@NotNull ResumableCallback<? super Unit> cb);
}
