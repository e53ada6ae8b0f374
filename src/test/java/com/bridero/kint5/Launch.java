package com.bridero.kint5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.bridero.kint5.backend.BackendStandIn;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the backend stand-in and the app under Robolectric and reports what is on screen.
 *   mvn -q test -Dtest=Launch                              (launcher activity)
 *   mvn -q test -Dtest=Launch -Dlaunch=.MainActivity -Dshot=target/launch.png
 *   mvn -q test -Dtest=Launch -Dlaunch=kint5://trips/1     (a deep link, sent to the launcher)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        BackendStandIn backend = BackendStandIn.Companion.start();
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
            backend.stop();
            return;
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("activity:    " + activity.getClass().getName());
        for (String t : Screen.texts(activity)) System.out.println("text:        " + t);
        File png = new File(System.getProperty("shot", "launch.png"));
        Screen.shot(activity, png);
        System.out.println("screenshot:  " + png.getAbsolutePath());
        backend.stop();
    }
}
