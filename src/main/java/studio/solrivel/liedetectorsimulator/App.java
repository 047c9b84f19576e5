/*
 * Handles a single interstitial ad through static state shared by the whole process. initAds
 * starts the Mobile Ads SDK and then loads an ad. showInterstitialAd shows a loaded ad, whose
 * dismissal or show failure later calls AppListener.onAdClosed; with no ad ready, or with ads
 * removed, it calls the listener at once. removedAds stops both loading and showing.
 */
package studio.solrivel.liedetectorsimulator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class App extends Application {

    /**
     * Kept only in this static field, so it is false again at every process start; setRemovedAds
     * does not store it anywhere else.
     */
    private static boolean removedAds = false;

    /**
     * Set when a load finishes and cleared as soon as it is shown, so each loaded ad is shown at
     * most once.
     */
    private static InterstitialAd mInterstitialAd;
    /**
     * The full-screen callback reads this field when the ad closes, so it notifies whichever
     * listener was last passed to showInterstitialAd.
     */
    private static AppListener appListener;


    public App() { }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void initAds(Activity activity) {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitialAd(activity);
            }
        });
    }

    private static void loadInterstitialAd(final Context context) {
        if (removedAds)
            return;
        // There is no load-failure override, so a failed load leaves mInterstitialAd as it was,
        // and each successful load overwrites it.
        InterstitialAd.load(context,
                context.getString(R.string.interstitial_ad_id),
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded( InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                if (appListener != null) {
                                    appListener.onAdClosed();
                                }
                                super.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                if (appListener != null) {
                                    appListener.onAdClosed();
                                }
                                super.onAdFailedToShowFullScreenContent(adError);
                            }
                        });
                    }
                }
        );
    }

    public interface AppListener {
        void onAdClosed();
    }

    public static void showInterstitialAd (Activity activity, AppListener listener) {
        // Stored before any branch so that the callback of an ad shown below reports to this
        // caller.
        appListener = listener;
        if (removedAds) {
            if (listener != null) {
                listener.onAdClosed();
            }
            return;
        }
        // In this branch the listener is not called directly; it fires from the full-screen
        // callback once the ad is dismissed or fails to show.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd = null;
            loadInterstitialAd(activity); // auto re-load AD.
        } else {
             loadInterstitialAd(activity);
             // no ad loaded yet, so continue right away
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

    public static boolean getRemovedAds() {
        return removedAds;
    }

    public static void setRemovedAds(boolean removedAds) {
        App.removedAds = removedAds;
    }
}
