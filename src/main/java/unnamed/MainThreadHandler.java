/*
 * Pairs a WorkerPool with a Looper. The static mainInstance is built once when the class loads,
 * from a pool constructed with 5 and the main thread's looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHandler {
   public static final MainThreadHandler mainInstance;
   public final WorkerPool pool;
   public final Looper looper;

   public MainThreadHandler(WorkerPool pool, Looper looper) {
      this.pool = pool;
      this.looper = looper;
   }

   static {
      WorkerPool pool = new WorkerPool(5);
      Looper mainLooper = Looper.getMainLooper();
      mainInstance = new MainThreadHandler(pool, mainLooper);
   }
}
