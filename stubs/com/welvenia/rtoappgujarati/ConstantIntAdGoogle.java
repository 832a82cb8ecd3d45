package com.welvenia.rtoappgujarati;

import android.app.Activity;

/**
 * Stands in for the ad service, which is not rebuilt here: no full-screen ad is shown, so the
 * listener is called at once.
 */
public class ConstantIntAdGoogle {

    public interface onLisoner {
        void click();
    }

    public static void showFullAd(Activity activity, onLisoner lisoner) {
        lisoner.click();
    }
}
