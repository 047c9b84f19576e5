/* Stand-in for Google Mobile Ads, which no registry here serves: an ad service is not rebuilt, so this
 * only lets the app's code run (see README). */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Loads an ad for any ad unit, answering on the main thread as a finished network load would; a
 * shown ad is closed on the main thread's next turn, as a user closing it would. It can't be shown
 * over a finishing activity.
 */
public class InterstitialAd {

    private final String adUnitId;
    private FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // With no callback nothing is shown here, whereas the real SDK shows the ad anyway.
        if (callback == null)
            return;
        if (activity == null || activity.isFinishing())
            callback.onAdFailedToShowFullScreenContent(new AdError("ad " + adUnitId + " has no activity to show in"));
        else
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onAdDismissedFullScreenContent();
                }
            });
    }
}
