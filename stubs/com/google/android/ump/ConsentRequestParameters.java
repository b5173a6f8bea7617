// Stand-in for Google's consent SDK, which no registry here serves: no consent server is reached.
package com.google.android.ump;

/** The parameters of a consent update; they change nothing here. */
public class ConsentRequestParameters {

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
