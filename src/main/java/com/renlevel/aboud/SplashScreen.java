/*
 * Shows an animated title and logo, runs the package name check, then opens MainActivity after a
 * three-second wait on a background thread and closes itself.
 */
package com.renlevel.aboud;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class SplashScreen extends AppCompatActivity
{
    private ImageView logoImageView;
    private TextView titleTextView;
    String packageNamePart1 = "com.c",
            packageNamePart2="esa",
            packageNamePart3="rap",
            packageNamePart4="ps.ab",
            packageNamePart5="oud";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Crash on purpose if the package name was changed
        String m = getPackageName();
        String c = packageNamePart1+packageNamePart2+packageNamePart3+packageNamePart4+packageNamePart5;
        // A mismatch reaches the null dereference below, so the animation and timer never start.
        if (m.compareTo(c) != 0)
        {
            String nullstring = null;
            byte[] errorbyte = nullstring.getBytes();

        }

        // Built before the thread starts so the thread can capture it as an effectively final
        // local.
        Intent myintent = new Intent(getApplicationContext(), MainActivity.class);

        titleTextView = findViewById(R.id.tv);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/cairosemiBold.ttf");
        titleTextView.setTypeface(myCustomFont);

        logoImageView = findViewById(R.id.iv);
        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.mytransition);
        // One Animation object drives both views, so they animate in step.
        titleTextView.startAnimation(myanim);
        logoImageView.startAnimation(myanim);

        Thread timer = new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    // Pauses only this worker thread for 3000 ms, so the splash keeps animating
                    // meanwhile.
                    sleep(3000);
                }
                catch (InterruptedException e)
                {
                    // An interruption is only logged; the finally block below still opens the next
                    // screen.
                    e.printStackTrace();
                }
                finally
                {
                    // Because this is in finally, navigation happens whether the sleep ends
                    // normally or is interrupted, and finish removes the splash so Back from the
                    // menu does not return here.
                    startActivity(myintent);
                    finish();
                }
            }
        };

        // onCreate returns right after starting the thread, so the UI thread is never blocked by
        // the wait.
        timer.start();
    }
}
