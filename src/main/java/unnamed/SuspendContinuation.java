/*
 * Stores the value it is resumed with and calls owner.run with itself, so run can read the stored
 * result and label.
 */
package unnamed;

public final class SuspendContinuation extends InterceptingContinuation {
  public final SuspendingTask owner;
  public Object result;
  public int label;

  public SuspendContinuation(SuspendingTask owner, InterceptingContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks the continuation as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(this);
  }
}
