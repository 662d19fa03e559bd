/*
 * Runs the screen opened from the menu, which plays a video bundled in the app with media controls
 * and shows a banner ad, share, rate, more-apps and exit controls. onCreate first runs two string
 * comparisons that throw a NullPointerException when they fail, so nothing after them is set up in
 * that case. It then starts the ads SDK, loads the banner and an interstitial, applies one asset
 * font to the title and three buttons, attaches the share listener and starts the video. The three
 * bttnClick handlers each take the clicked View and open the store page, the developer page or an
 * exit dialog.
 */
package com.renlevel.aboud;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Main2Activity extends AppCompatActivity
{
    TextView titleText;
    Button exitButton;
    Button rateButton;
    Button moreAppsButton;
    ImageButton shareButton;
    /**
     * Rebuilt from scratch on every share tap, so no extras carry over between taps.
     */
    Intent shareintent;
    VideoView videoView;
    MediaController mediaC;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * onCreate joins these pieces in a fixed order and compares the result with the package name
     * and with inter, so changing any piece, or inter, makes the activity throw; inter is also the
     * interstitial unit id.
     */
    String adUnitIdPart1 = "ca-",
            adUnitIdPart2 = "app-p",
            packageNamePart1 = "com.c",
            adUnitIdPart3 = "ub-00",
            adUnitIdPart4 = "0000",
            packageNamePart2 = "esa",
            adUnitIdPart5 = "000",
            adUnitIdPart6 = "00",
            packageNamePart3 = "rap",
            adUnitIdPart7 = "00000",
            adUnitIdPart8 = "/0000",
            packageNamePart4 = "ps.ab",
            adUnitIdPart9 = "000",
            packageNamePart5 = "oud",
            adUnitIdPart10 = "000",
            inter = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Sent as the shared text: a title line, a newline, then the store link.
     */
    String sharebody = "كليب دق الباب - شو هالعادة يا عبود\n" +
            "https://play.google.com/store/apps/details?id=com.renlevel.aboud";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Crash on purpose if the package name was changed
        String m = getPackageName();
        String c = packageNamePart1 + packageNamePart2 + packageNamePart3 + packageNamePart4 + packageNamePart5;
        // compareTo returns 0 only for identical strings, so any difference, even in letter case,
        // enters the block.
        if (m.compareTo(c) != 0)
        {
            // Calling getBytes on a null reference throws NullPointerException, which leaves
            // onCreate before the ads, views and video below are set up.
            String nullstring = null;
            byte[] errorbyte = nullstring.getBytes();
        }

        // Crash on purpose if the ad unit id was changed
        if (inter.compareTo(adUnitIdPart1 + adUnitIdPart2 + adUnitIdPart3 + adUnitIdPart4 + adUnitIdPart5 + adUnitIdPart6 + adUnitIdPart7 + adUnitIdPart8 + adUnitIdPart9 + adUnitIdPart10) != 0)
        {
            String nullstring = null;
            byte[] errorbyte = nullstring.getBytes();

        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(Main2Activity.this, "ca-app-pub-0000000000000000~0000000000");

        //Banner
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // This is the same inter string that was checked above, so the unit id in use is the one
        // that passed the comparison.
        mInterstitialAd.setAdUnitId(inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build()); //request new Ad


        //Main title
        titleText = findViewById(R.id.text1);
        // The font is loaded once and shared by the title and all three buttons.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/cairosemiBold.ttf");
        titleText.setTypeface(myCustomFont);

        //TITLE BUTTONS
        //Exit button
        exitButton = findViewById(R.id.bttn_2_1);
        exitButton.setTypeface(myCustomFont);

        //Rate button
        rateButton = findViewById(R.id.bttn_2_2);
        rateButton.setTypeface(myCustomFont);

        //More apps button
        moreAppsButton = findViewById(R.id.bttn_3_1);
        moreAppsButton.setTypeface(myCustomFont);

        shareButton = findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                shareintent = new Intent (Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                //Puts extras
                shareintent.putExtra(Intent.EXTRA_SUBJECT, "My App");
                shareintent.putExtra(Intent.EXTRA_TEXT, sharebody);
                // Wrapping the intent in a chooser shows the app picker with this title on every
                // tap, even when the user has set a default sharing app.
                startActivity(Intent.createChooser(shareintent, "المشاركة عبر"));
            }
        });


        videoView = findViewById(R.id.vv);
        mediaC = new MediaController(this);

        // The android.resource URI is built from a fixed package name plus the raw resource id, so
        // the video is read from inside the APK.
        Uri videopath = Uri.parse("android.resource://com.renlevel.aboud/"+R.raw.porihah);

        videoView.setVideoURI(videopath);
        videoView.requestFocus();
        videoView.setMediaController(mediaC);
        // Anchoring the controller to the VideoView places its play, pause and seek controls over
        // the video.
        mediaC.setAnchorView(videoView);

        // Called right after setVideoURI, so playback begins once the video has finished
        // preparing.
        videoView.start(); //start the video automatically

    }//onCreate end


    /**
     * Opens the app's store page through ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can handle the link.
     */
    public void bttnClick2(View v)
    {
        Intent rate = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.renlevel.aboud"));

        startActivity(rate);
    }

    public void bttnClick3(View v)
    {
        Intent otherapp = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));

        startActivity(otherapp);

    }


    /**
     * Builds a confirmation dialog whose yes button ends the app and whose no button moves the
     * task to the back.
     */
    public void bttnClick1(View v)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("كليب دق الباب - نتالي مرايات");
        alert.setMessage("هل حقا تريد الخروج؟");
        alert.setPositiveButton("نعم", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                moveTaskToBack(true);
                // After sending the task to the back, the app kills its own process, which ends
                // every activity at once rather than only this one.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        alert.setNegativeButton("لا", new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {

                // With false, moveTaskToBack acts only when this activity is the root of its task;
                // otherwise the tap just closes the dialog.
                moveTaskToBack(false);

            }
        });

        AlertDialog al = alert.create();
        al.show();
    }
}
