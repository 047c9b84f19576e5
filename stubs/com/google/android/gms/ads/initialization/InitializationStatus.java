/* Stand-in for Google Mobile Ads, which no registry here serves: an ad service is not rebuilt, so this
 * only lets the app's code run (see README). */
package com.google.android.gms.ads.initialization;

public class InitializationStatus { }
