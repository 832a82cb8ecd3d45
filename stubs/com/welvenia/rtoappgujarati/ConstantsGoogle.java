package com.welvenia.rtoappgujarati;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the ad service, which is not rebuilt here: no ad is loaded, so each slot stays
 * empty.
 */
public class ConstantsGoogle {

    public static void loadbanner(View adView) {
    }

    public static void refreshAd(View nativeFrame, Activity activity) {
    }
}
