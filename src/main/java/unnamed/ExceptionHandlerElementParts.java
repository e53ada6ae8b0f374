package unnamed;

// Moved out of ExceptionHandlerElement.java (R8-merged: the Explore view model's launch error handlers, under their R8
// name vn2 where ActionCallback 10 launches the map's areas load; kinds 1, 3 and 4 stay there, out of the build): the class
// line with kinds 0 and 2 and the default, the failure published on the view model's error flow, then logged.
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler that publishes the failure to one of the view model's flows, chosen
 * by kind, and then logs it.
 */
public final class ExceptionHandlerElementParts extends AbstractCoroutineContextElement implements ExceptionHandler {
   public final int kind;
   public final PreferenceViewModel channel;

   public ExceptionHandlerElementParts(PreferenceViewModel channel, int kind) {
      super(Dispatcher2.key);
      this.kind = kind;
      this.channel = channel;
   }

   @Override
   public void handleException(Throwable throwable, CoroutineContext context) {
      PreferenceViewModel viewModel = this.channel;
      context.getClass();
      throwable.getClass();
      Throwable current;
      switch (this.kind) {
         case 0:
            // The compare-and-set loop always ends with the new value stored. It retries only when
            // another writer changed the flow in between.
            do {
               current = viewModel.errorFlow.getValue();
            } while (!viewModel.errorFlow.compareAndSet(current, throwable));

            Logger2.instance.error(throwable);
            break;
         case 2:
            do {
               current = viewModel.errorFlow.getValue();
            } while (!viewModel.errorFlow.compareAndSet(current, throwable));

            Logger2.instance.error(throwable);
            break;
         // Kinds 1, 3 and 4 are in ExceptionHandlerElement.java, out of the build.
         case 1:
         case 3:
         case 4:
            throw new IllegalArgumentException("kind " + this.kind);
         // Kinds 0 and 2 and any unknown kind all behave the same.
         default:
            do {
               current = viewModel.errorFlow.getValue();
            } while (!viewModel.errorFlow.compareAndSet(current, throwable));

            Logger2.instance.error(throwable);
      }

   }
}
