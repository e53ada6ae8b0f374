/*
 * Runs one of four back actions when the system reports a back gesture. onBackInvoked casts the
 * stored target according to kind, so each kind must be paired with a matching target type or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback {
	// kind selects how target is invoked
	public final int kind;
	public final Object target;

  	public BackCallback(Object target, int kind) {
     	this.kind = kind;
       	this.target = target;
  	}

   	public final void onBackInvoked() {
    	switch (kind) {
        	case 0:
             	Function0 callback = (Function0)target;
                // Only kind 0 tolerates a null target; the other kinds dereference it directly.
                if (callback != null) {
                 	callback.invoke();
                }
               	break;
        	case 1:
             	androidx.appcompat.app.b owner = (androidx.appcompat.app.b)target;
                owner.d0();
               	break;
        	case 2:
            	BackPressHandler handler = (BackPressHandler)target;
               	handler.handleBack();
              	break;
        	// Any kind other than 0, 1 or 2 falls through to the Runnable path.
        	default:
             	Runnable runnable = (Runnable)target;
                runnable.run();
      	}
   	}
}
