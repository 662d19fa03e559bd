/*
 * Finds the activity the package declares for the launcher intent and builds it with that intent.
 * setup() takes it through its whole start-up, and the test prints its name and title. If any step
 * throws, the test prints the trace instead.
 */
package com.renlevel.aboud;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a tap on its launcher icon does, under Robolectric, and prints what happened.
 * Run by the README's start command only; the default test run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void launch() throws ClassNotFoundException
    {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo;
        System.out.println("Launching " + info.name);
        // asSubclass throws ClassCastException if the declared class is not an Activity.
        Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
        try
        {
            Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
            System.out.println("Showing " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        }
        catch (RuntimeException e)
        {
            System.out.println(info.name + " stopped:");
            e.printStackTrace(System.out);
        }
    }
}
