/*
 * Declares a step that maps Input to Output through continuation callbacks, plus reset and
 * readiness checks.
 */
package im.toss.facepay.validation.c.a.a;

import kotlin.Unit;

import unnamed.ResumeCallback;

public interface ValidationStep<Input, Output> {
    Object process(Input input, ResumeCallback<? super Output> continuation);

    Object reset(ResumeCallback<? super Unit> continuation);

    boolean isReady();
}
