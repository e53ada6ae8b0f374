/*
 * Prepares an activity to draw behind its system bars. It builds a pair of bar styles and picks a
 * StatusBarStyler suited to the running API level, caching it in a static field for later calls.
 * It wraps the styler, both styles, the activity and its decor view in an EdgeToEdgeRunnable. It
 * attaches a hidden overlay view that carries the runnable, unless a suitably tagged child is
 * already present. Last, it runs the runnable once and applies the styler to the window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;

import java.util.Iterator;

public abstract class EdgeToEdgeSetup {
    /**
     * Light scrim color: white with alpha 230 of 255, passed as the first color of the scrim
     * style.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    /**
     * Dark scrim color: gray 27,27,27 with alpha 128 of 255, passed as the second color of the
     * scrim style.
     */
    public static final int darkScrim = Color.argb(128, 27, 27, 27);
    /**
     * Created by the first call to apply and reused by every later call in the process, so the
     * API-level choice is made once.
     */
    public static StatusBarStyler controller;

    public static void apply(ComponentActivity componentActivity, BarStyle systemBarStyle, int i) {
        // Bit 0 of i selects the default style and discards the caller's one. For example i=1
        // builds a style with both colors 0, while i=0 keeps systemBarStyle as passed.
        if ((i & 1) != 0) {
            systemBarStyle = SystemBarStyleFactory.create(BarStyle.Companion, 0, 0);
        }
        BarStyle scrimStyle = SystemBarStyleFactory.create(BarStyle.Companion, lightScrim, darkScrim);
        View decorView = componentActivity.getWindow().getDecorView();
        StatusBarStyler statusBarStyler = controller;
        if (statusBarStyler == null) {
            // API 35 and up gets Api35StatusBarStyler, API 30 through 34 gets
            // Api30StatusBarStyler, and anything older gets the base StatusBarStyler.
            controller = Build.VERSION.SDK_INT >= 35 ? new Api35StatusBarStyler() : Build.VERSION.SDK_INT >= 30 ? new Api30StatusBarStyler() : new StatusBarStyler();
            statusBarStyler = controller;
        }
        EdgeToEdgeRunnable edgeToEdgeRunnable = new EdgeToEdgeRunnable(statusBarStyler, systemBarStyle, scrimStyle, componentActivity, decorView, 1);
        // The cast assumes the decor view is a ViewGroup, and it is used as the parent for the
        // overlay.
        ViewGroup rootView = (ViewGroup) decorView;
        Iterator<View> it = new ViewGroupChildren(rootView).iterator();
        // The overlay view is added only when no child already carries a controller tag.
        while (true) {
            ViewGroupChildIterator viewGroupChildIterator = (ViewGroupChildIterator) it;
            if (!viewGroupChildIterator.hasNext()) {
                Context context = rootView.getContext();
                // The loop reaches this branch only after checking every child and finding none
                // whose tag is a SystemBarController.
                EdgeToEdgeOverlayView edgeToEdgeOverlayView = new EdgeToEdgeOverlayView(edgeToEdgeRunnable, context);
                // The overlay is tagged with the cached controller, so later calls can recognize
                // it by that tag when they scan the children.
                edgeToEdgeOverlayView.setTag(controller);
                // Visibility 8 is View.GONE, so the overlay takes no layout space, and
                // setWillNotDraw keeps it from drawing.
                edgeToEdgeOverlayView.setVisibility(8);
                edgeToEdgeOverlayView.setWillNotDraw(true);
                rootView.addView(edgeToEdgeOverlayView);
                break;
            }
            // Finding one tagged child ends the scan, and no second overlay is added to this decor
            // view.
            if (((View) viewGroupChildIterator.next()).getTag() instanceof SystemBarController) {
                break;
            }
        }
        // The runnable runs right away, after the overlay is in place and before the styler
        // touches the window.
        edgeToEdgeRunnable.run();
        Window window = componentActivity.getWindow();
        statusBarStyler.applyTo(window);
    }
}
