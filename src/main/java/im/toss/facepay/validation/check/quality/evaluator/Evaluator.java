/*
 * Defines the contract for quality checks that turn one input into a scored result.
 */
package im.toss.facepay.validation.check.quality.evaluator;

import im.toss.facepay.validation.check.quality.EvaluationResult;

import org.jetbrains.annotations.NotNull;

public interface Evaluator<Input, Value> {

    @NotNull
    EvaluationResult<Value> evaluate(Input input);

}
