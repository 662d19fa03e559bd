/*
 * Runs the menu screen: it repeats the same two string checks as the video screen, loads a banner
 * and an interstitial, and applies the asset font to the title, button and checkbox. The menu
 * button opens Main2Activity only while the checkbox is ticked and then shows the interstitial if
 * it has loaded. check1 shows a loaded interstitial and then always replaces it with a newly
 * requested one.
 */
package com.renlevel.aboud;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity
{
    TextView titleText;
    Button menuButton;
    CheckBox checkbox;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * Joined in onCreate and compared with the package name and with inter, in the same way as on
     * the video screen.
     */
    String packageNamePart1 = "com.c",
            adUnitIdPart1="ca-",
            adUnitIdPart2="app-p",
            packageNamePart2="esa",
            adUnitIdPart3="ub-00",
            packageNamePart3="rap",
            adUnitIdPart4="0000",
            adUnitIdPart5="000",
            packageNamePart4="ps.ab",
            adUnitIdPart6="00",
            packageNamePart5="oud",
            adUnitIdPart7="00000",
            inter="ca-app-pub-0000000000000000/0000000000",
            adUnitIdPart8="/0000",
            adUnitIdPart9="000",
            adUnitIdPart10="000";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Crash on purpose if the package name was changed
        String m = getPackageName();
        String c = packageNamePart1 + packageNamePart2 + packageNamePart3 + packageNamePart4 + packageNamePart5;
        // Any mismatch reaches the null dereference below, which throws before the ads and views
        // are set up.
        if (m.compareTo(c) != 0)
        {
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
        MobileAds.initialize(MainActivity.this, "ca-app-pub-0000000000000000~0000000000");

        //Banner
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstital Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build()); //request new Ad

        //Main title
        titleText = findViewById(R.id.text1);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/cairosemiBold.ttf");
        titleText.setTypeface(myCustomFont);

        //Main menu button
        menuButton = findViewById(R.id.bttn_1_1);
        menuButton.setTypeface(myCustomFont);

        //checkbox
        checkbox = findViewById(R.id.checkboxplay);
        checkbox.setTypeface(myCustomFont);

    }

    public void check1(View view)
    {
        // If the ad is not loaded yet, nothing is shown, but the object below is still replaced.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        // A new ad object is created and loaded on every call, shown or not, so the next check1 or
        // bttnClick1 works with a fresh request.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }


    public void bttnClick1(View v) 
    {
        // When the checkbox is unticked, the tap does nothing: no navigation and no ad.
        if (checkbox.isChecked()) 
        {
            Intent myintent = new Intent(MainActivity.this, Main2Activity.class);
            startActivity(myintent);
            // The ad is shown after the new screen has been started, so it appears on top of it;
            // it is not reloaded here.
            if (mInterstitialAd.isLoaded())
            {
                mInterstitialAd.show();
            }

        }
    }
}
