/*
 * Coroutine exception handler registered under Dispatcher2.Key that turns an uncaught failure into
 * view-model state. The kind fixed at construction picks which flows of the shared
 * PreferenceViewModel are overwritten; each handled kind publishes an error value and then logs
 * the throwable through Logger2.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends kotlin.coroutines.a implements ExceptionHandler {
   public final int kind;
   public final PreferenceViewModel channel;

   public ExceptionHandlerElement(PreferenceViewModel channel, int kind) {
      super(Dispatcher2.Key);
      this.kind = kind;
      this.channel = channel;
   }

   @Override
   public void handleException(Throwable throwable, CoroutineContext context) {
      PreferenceViewModel viewModel = this.channel;
      // These getClass calls throw NullPointerException if the context or throwable is null,
      // before any flow changes.
      context.getClass();
      throwable.getClass();
      Object current;
      switch (this.kind) {
         // Kinds 0 and 2 and the default were moved to ExceptionHandlerElementParts.java.
         case 1:
            // Each read-then-compareAndSet loop retries until it wins, so the new value lands even
            // when another thread writes the flow in between; items are emptied before the error
            // is published.
            do {
               current = viewModel.itemsFlow.getValue();
            } while (!viewModel.itemsFlow.compareAndSet(current, ReviewItemsEmpty.INSTANCE));

            do {
               current = viewModel.errorFlow.getValue();
            } while (!viewModel.errorFlow.compareAndSet(current, throwable));

            Logger2.instance.error(throwable);
            break;
         case 3:
            String message = viewModel.errorMapper.map(throwable);
            // A null mapping becomes an empty message, so ErrorMessageResult never receives null.
            if (message == null) {
               message = "";
            }

            do {
               current = viewModel.contrastFlow.getValue();
            } while (!viewModel.contrastFlow.compareAndSet(current, new ErrorMessageResult(message)));

            Logger2.instance.error(throwable);
            break;
         case 4:
            do {
               current = viewModel.state.getValue();
            } while (!viewModel.state.compareAndSet(current, new ErrorState(throwable)));

            Logger2.instance.error(throwable);
            break;
      }

   }
}
