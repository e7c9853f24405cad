// Stand-in for the ad service's banner view: no ad service is reached here and no ad is served.
// It takes the requests that the screens hand it, so that their code runs as it would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest lastAdRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        lastAdRequest = adRequest;
    }

    /** The request last handed to loadAd, or null before the first. */
    public AdRequest getLastAdRequest() {
        return lastAdRequest;
    }
}
