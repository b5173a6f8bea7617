// Stand-in for Google's consent SDK, which no registry here serves: no consent server is reached.
package com.google.android.ump;

import android.app.Activity;

/** A consent form whose user consents whenever it shows. */
public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
        new ConsentInformation(activity).setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        dismissedListener.onConsentFormDismissed(null);
    }
}
