/*
 * Wraps a single Delegate, fixed at construction.
 */
package unnamed;

public final class ResultHolder {
   public final Delegate delegate;

   public ResultHolder(Delegate delegate) {
      super();
      this.delegate = delegate;
   }
}
