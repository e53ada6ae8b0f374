/*
 * Declares an asynchronous frame stage: callers check isReady, push each input through process
 * with a continuation for its output, then flush.
 */
package im.toss.facepay.validation.core.frame.stage;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface FrameProcessor<Input, Output> {
    boolean isReady();
    @Nullable
    Object process(Input in, @NotNull Continuation<? super Output> cb);
    @Nullable
    Object flush(@NotNull Continuation<? super Unit> cb);
}
