// Stand-in for Google's consent SDK, which no registry here serves: no consent server is reached.
package com.google.android.ump;

/** Why a consent form failed. */
public class FormError {
}
