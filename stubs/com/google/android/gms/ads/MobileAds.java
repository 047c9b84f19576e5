/* Stand-in for Google Mobile Ads, which no registry here serves: an ad service is not rebuilt, so this
 * only lets the app's code run (see README). */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener before returning, whereas the real initialize answers later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
