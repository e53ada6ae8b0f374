/*
 * Holder subclass with no members of its own, shared through its static instance.
 */
package unnamed;

public final class EmptyHolder extends Holder {
  public static final EmptyHolder instance = new EmptyHolder();
}
