package com.bridero.kint5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app under Robolectric and reports what is on screen.
 *   mvn -q test -Dtest=Launch                              (launcher activity)
 *   mvn -q test -Dtest=Launch -Dlaunch=.MainActivity -Dshot=target/launch.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("launch", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("application: " + app.getClass().getName());
        System.out.println("activity:    " + activity.getClass().getName());
        for (String t : Screen.texts(activity)) System.out.println("text:        " + t);
        File png = new File(System.getProperty("shot", "launch.png"));
        Screen.shot(activity, png);
        System.out.println("screenshot:  " + png.getAbsolutePath());
    }
}
