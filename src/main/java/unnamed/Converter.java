/*
 * Single-method interface mapping a ComposeState to a result of any type.
 */
package unnamed;

public interface Converter {
    Object convert(ComposeState composeState);
}
