package unnamed;

public final class SourceFilterReceiver extends AbstractHostController {
   /**
    * Adds nothing to AbstractHostController; the value is passed straight through.
    */
   public SourceFilterReceiver(int value) {
      super(value);
   }
}
