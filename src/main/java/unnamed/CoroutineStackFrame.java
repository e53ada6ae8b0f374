/*
 * Links a frame to another of the same type, so frames form a chain.
 */
package unnamed;

public interface CoroutineStackFrame {
  public CoroutineStackFrame getCallerFrame();
}
