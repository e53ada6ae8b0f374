/*
 * Generic marker type over an input and a value type; it declares no methods.
 */
package im.toss.facepay.validation.image.process.checker;

public interface ImageChecker<Input, Value> {

}
