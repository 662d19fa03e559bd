// Stand-in for the ads SDK's full-screen ad: no ad server exists here, so no ad ever loads and
// none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void loadAd(AdRequest request)
    {
    }

    public boolean isLoaded()
    {
        // Fixed at false, while the SDK's ad returns true once an ad has loaded.
        return false;
    }

    public void show()
    {
    }
}
