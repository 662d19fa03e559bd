/*
 * Robolectric tests for the app's three screens. launchStoppedAtCheck builds a screen, requires
 * its own onCreate to throw a NullPointerException, and hands back the half-created activity,
 * whose views already exist. Each test then checks those views by id and type, or clicks buttons
 * and reads what the click started: store intents and an exit dialog.
 */
package com.renlevel.aboud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
    /** Creates the screen, which stops at its package check, and returns it with its layout set. */
    private static <T extends Activity> T launchStoppedAtCheck(Class<T> screen)
    {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        // assertThrows fails the test if create() returns normally, so a screen whose onCreate
        // stops throwing breaks every test here.
        NullPointerException e = assertThrows(NullPointerException.class, controller::create);
        // Only the top stack frame is checked: the exception must come from the screen's own
        // onCreate, not from framework or library code it calls.
        assertEquals(screen.getName(), e.getStackTrace()[0].getClassName());
        assertEquals("onCreate", e.getStackTrace()[0].getMethodName());
        // get() still returns the activity after create() threw, so views set up before the throw
        // can be looked up.
        return controller.get();
    }

    private static void assertView(Activity activity, int id, Class<? extends View> type)
    {
        View view = activity.findViewById(id);
        // The failure message is the id's resource entry name, such as "bttn_2_2", so a missing
        // view is named.
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        // On a type mismatch the message gives the class actually found.
        assertTrue(view.getClass().getName(), type.isInstance(view));
    }

    @Test
    public void eachScreenSetsItsLayoutThenStopsAtItsPackageCheck()
    {
        Activity splash = launchStoppedAtCheck(SplashScreen.class);
        assertView(splash, R.id.tv, TextView.class);
        assertView(splash, R.id.iv, ImageView.class);

        // Both later screens carry a banner view with the same id, adView.
        Activity menu = launchStoppedAtCheck(MainActivity.class);
        assertView(menu, R.id.adView, AdView.class);
        assertView(menu, R.id.text1, TextView.class);
        assertView(menu, R.id.bttn_1_1, Button.class);
        assertView(menu, R.id.checkboxplay, CheckBox.class);

        Activity video = launchStoppedAtCheck(Main2Activity.class);
        assertView(video, R.id.adView, AdView.class);
        assertView(video, R.id.text1, TextView.class);
        assertView(video, R.id.bttn_2_1, Button.class);
        assertView(video, R.id.bttn_2_2, Button.class);
        assertView(video, R.id.bttn_3_1, Button.class);
        assertView(video, R.id.shareButton, ImageButton.class);
        assertView(video, R.id.vv, VideoView.class);
    }

    @Test
    public void rateAndMoreAppsButtonsOpenTheStorePages()
    {
        Activity video = launchStoppedAtCheck(Main2Activity.class);

        // The click only works if the listener was attached before onCreate threw.
        video.findViewById(R.id.bttn_2_2).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the second click
        // sees that click's intent. If nothing was started it gives null, and the next line fails
        // with a NullPointerException.
        Intent rate = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.renlevel.aboud", rate.getDataString());

        video.findViewById(R.id.bttn_3_1).performClick();
        Intent moreApps = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=example-developer", moreApps.getDataString());
    }

    @Test
    public void exitButtonAsksFirstAndNoKeepsTheAppRunning()
    {
        Activity video = launchStoppedAtCheck(Main2Activity.class);

        video.findViewById(R.id.bttn_2_1).performClick();
        Dialog latest = ShadowDialog.getLatestDialog();
        // The message prints the dialog actually found when it is not the support AlertDialog.
        assertTrue(String.valueOf(latest), latest instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) latest;
        assertTrue(dialog.isShowing());
        // The title comes from the appcompat layout's id, because the support AlertDialog uses
        // that layout. The message keeps the platform's id.
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("كليب دق الباب - نتالي مرايات", title.getText().toString());
        assertEquals("هل حقا تريد الخروج؟", message.getText().toString());
        assertEquals("نعم", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Button no = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("لا", no.getText().toString());

        no.performClick();
        // The button's dismiss is posted to the main looper, so the looper must run before
        // isShowing can turn false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Checks that the negative button left the activity running instead of calling finish().
        assertFalse(video.isFinishing());
    }
}
