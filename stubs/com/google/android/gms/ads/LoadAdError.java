// Stand-in for Google's mobile ads SDK, which no registry here serves: no ad server is reached.
package com.google.android.gms.ads;

/** Why an ad could not be loaded. */
public class LoadAdError extends AdError {
}
