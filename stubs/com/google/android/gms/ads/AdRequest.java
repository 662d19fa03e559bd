// Stand-in for the ads SDK's AdRequest: a request with no targeting, as the activities build it.
package com.google.android.gms.ads;

public class AdRequest
{
    public static class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
