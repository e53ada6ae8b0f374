package com.bridero.kint5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Window;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: starts the backend stand-in and the app under Robolectric (TestApplication), follows the activities
 * each screen starts, as a device would, and reports what is on screen.
 *   mvn -q test -Dtest=Launch                              (launcher activity)
 *   mvn -q test -Dtest=Launch -Dlaunch=.feature.main.MainActivity -Dshot=target/launch.png
 *   mvn -q test -Dtest=Launch -Dlaunch=kint5://trips/1     (a deep link, sent to the launcher)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestApplication.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        System.out.println("backend:     " + System.getProperty("kint5.api_base_url"));
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("launch", "");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent intent = name.isEmpty() ? launcher
                : name.contains("://") ? launcher.setAction(Intent.ACTION_VIEW).setData(Uri.parse(name))
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        System.out.println("application: " + app.getClass().getName());
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("stopped:     " + e.getMessage() + " is not in the build yet (pom.xml's kept-out list)");
            return;
        }
        Activity activity = show(cls, intent);
        for (int wait = 0; wait < 250; wait++) {
            Screen.recompose();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) { Thread.sleep(20); continue; }
            System.out.println("started:     " + next.getComponent().getClassName());
            activity = show(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            wait = 0;
        }

        System.out.println("activity:    " + activity.getClass().getName());
        // A dialog activity (update suggestion, confirm) draws in its own window: that window is what shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Window window = dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow();
        if (window != activity.getWindow()) System.out.println("dialog:      " + dialog.getClass().getName());
        for (String t : Screen.texts(window.getDecorView())) System.out.println("text:        " + t);
        File png = new File(System.getProperty("shot", "launch.png"));
        Screen.shot(window.getDecorView(), png);
        System.out.println("screenshot:  " + png.getAbsolutePath());
    }

    /** Creates the activity and, unless it finished at once (the launcher's splash stays until it is gone), shows it. */
    private static Activity show(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
        return controller.get();
    }
}
