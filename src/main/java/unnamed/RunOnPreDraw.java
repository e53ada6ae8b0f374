/*
 * Registered by add as both a pre-draw listener and an attach listener. It refreshes observer on
 * attach and unregisters both listeners on the first pre-draw or on detach. A pre-draw runs the
 * action, while a detach removes the listeners without running it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

// Runs the action once before the next draw of the view, then unregisters itself.
public final class RunOnPreDraw implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   private final Runnable action;
   public ViewTreeObserver observer;
   private final View view;

   public RunOnPreDraw(View view, Runnable action) {
      this.view = view;
      this.observer = view.getViewTreeObserver();
      this.action = action;
   }

   /**
    * A null view goes to ErrorHelpers.fail instead of registering anything.
    */
   public static void add(View view, Runnable action) {
      if (view != null) {
         RunOnPreDraw listener = new RunOnPreDraw(view, action);
         view.getViewTreeObserver().addOnPreDrawListener(listener);
         view.addOnAttachStateChangeListener(listener);
      } else {
         ErrorHelpers.fail("view == null");
      }
   }

   @Override
   public final boolean onPreDraw() {
      // A ViewTreeObserver that is no longer alive rejects listener calls. In that case, removal
      // goes through the view's current observer.
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
      this.action.run();
      // Returning true lets the pending draw go ahead.
      return true;
   }

   @Override
   public final void onViewAttachedToWindow(View attachedView) {
      // A view gets a new ViewTreeObserver when attached, so the stored one is replaced.
      this.observer = attachedView.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View detachedView) {
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
   }
}
