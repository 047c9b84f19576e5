/* Stand-in for Google Mobile Ads, which no registry here serves: an ad service is not rebuilt, so this
 * only lets the app's code run (see README). */
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    /**
     * The real AdError also takes a code and domain; this one holds only a message.
     */
    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
