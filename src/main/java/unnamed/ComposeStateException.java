/*
 * A message-less unchecked exception type with no members of its own.
 */
package unnamed;

public final class ComposeStateException extends RuntimeException {
}
