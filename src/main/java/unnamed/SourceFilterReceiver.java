/*
 * LocationConfig subclass whose constructor only forwards its int to the superclass.
 */
package unnamed;

public final class SourceFilterReceiver extends LocationConfig {
   public SourceFilterReceiver(int value) {
      super(value);
   }
}
