/*
 * Marker type for a processing step typed by its input and output.
 */
package im.toss.facepay.validation.image.process.inference;

public interface InferenceStep<Input, Output> {
}
