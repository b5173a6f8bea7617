/*
 * Runs the app's launch screen. It has buttons that open the athan, listen and listen-and-read
 * screens, an app-wide day/dark theme switch, and an options menu for sharing, the privacy policy,
 * changing ad consent and rating. When online at creation, it starts the Mobile Ads SDK, asks the
 * User Messaging Platform for consent status (showing its form when needed) and preloads two
 * interstitials into fields. The listen and listen-and-read buttons each load a fresh interstitial
 * and show it, then open their screen when the ad closes or when loading or showing fails. The
 * lifecycle callbacks reload ads after an hour or after a pause, and two back presses within two
 * seconds close the screen.
 */
package com.prirovel.alihuthaifygaloonarabic;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the state that the listeners and lifecycle callbacks share: ad references, the loading
 * flag and load timestamp, back-press timing and consent information.
 */
public class LaunchingActivity extends AppCompatActivity {
    /**
     * Time of the last back press that showed the exit toast, in milliseconds. It is 0 until the
     * first press, so the first press always falls outside the two-second window.
     */
    private long backPressedTime;
    /**
     * Kept so the exit toast can be cancelled when the second press closes the screen.
     */
    private Toast backToast;

    private RadioGroup themeRadioGroup;
    private RadioButton dayModeRadioButton, darkModeRadioButton;
    private ImageView athan, listen, listenAndRead;
    private Button ourApps;
    /**
     * Ad unit for banner ads, exposed as a public constant; the interstitial loads in this class
     * all use INT_AD_UNIT_ID.
     */
    public static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Filled by the preloads in onCreate and onResume and overwritten by the click handlers' own
     * loads. The click paths show the ad they just loaded and set the field back to null once it
     * closes.
     */
    public InterstitialAd interstitialAdListen,interstitialAdListenAndRead;
    private static final String INT_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

    /**
     * Shared by both ads. Every load, preload or click, stamps it, so the hour check in onResume
     * measures from the most recent load of either ad.
     */
    private long adLoadedTime = 0L; // Time when the ad was loaded
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, which fits in an int, so widening it to long loses nothing.
     */
    private static final long AD_MAX_HOLD_DURATION = 60 * 60 * 1000; // 1 hour
    /**
     * One flag for both buttons: while a click-started load of either ad is pending, taps on both
     * listen and listen-and-read are ignored. Only the click-path load callbacks clear it.
     */
    private boolean isAdLoading = false; // Prevent repeated ad loading
    /**
     * Set in onPause and cleared at the end of onResume, so onResume can tell a return from a
     * pause apart from the first resume after onCreate.
     */
    private boolean isAppInBackground = false;
    /**
     * Caps the retries in loadForm's load-error callback. The count lives in formLoadRetries,
     * which nothing in this class resets, so the cap covers the activity's whole life.
     */
    private static final int MAX_FORM_LOAD_RETRIES = 3;
    private int formLoadRetries = 0; // Consent form loads that failed so far
    /**
     * Bound to the main looper; onDestroy empties whatever is queued on it.
     */
    Handler adHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launching);
        // Ad and consent setup run only when an active network declares internet capability at
        // creation. Offline, consentInformation stays null, which the consent menu item checks
        // for.
        if (isInternetAvailable()) {
            try {
                initializeAdMob(); // Initialize AdMob SDK
                getConsentStatus();
            } catch (Exception e) {
            }
        }
        // The preloads are requested straight away, without waiting for SDK initialization or the
        // consent callback; their results land in the interstitial fields asynchronously.
        if (isInternetAvailable()) {
            try {
                loadListenAd(); // listen ad
                loadListenAndReadAd(); // listen & read ad
            } catch (Exception e) {
            }
        }
        try {
            themeRadioGroup = findViewById(R.id.radioGroup);
            dayModeRadioButton = findViewById(R.id.radioDayMode);
            darkModeRadioButton = findViewById(R.id.radioDarkMode);

            athan = findViewById(R.id.athan);
            listen = findViewById(R.id.listen);
            listenAndRead = findViewById(R.id.listenAndRead);
            ourApps = findViewById(R.id.ourApps);
        } catch (Exception e) {
        }

        // setDefaultNightMode applies app-wide, and AppCompat recreates running activities to
        // apply it. A cleared group reports -1, which matches neither branch and leaves the mode
        // as it is.
        themeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            try {
                if (checkedId == R.id.radioDayMode) {
                    // Day Mode selected
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else if (checkedId == R.id.radioDarkMode) {
                    // Dark Mode selected
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
            } catch (Exception e) {
            }
        });
        // Opens the athan screen directly, with no ad.
        athan.setOnClickListener(v -> {
            StartAthanActivity();
        });

        // Offline, the tap goes straight to the screen. Online, it starts a fresh interstitial
        // load and navigates from whichever callback ends it: dismissal, failure to show, failure
        // to load, or an exception. The ad preloaded into interstitialAdListen is not shown here;
        // the new load overwrites the field.
        listen.setOnClickListener(v -> {
            try {
                // Check if internet is unavailable
                if (!isInternetAvailable()) {
                    StartListenActivity(); // Start the activity without loading ads
                    return;
                }

                // Prevent multiple ad loads at the same time
                if (isAdLoading) {
                    // A tap during a pending load does nothing, with no navigation and no new
                    // request. The user must tap again after a load callback clears the flag.
                    return; // Exit if an ad is already being loaded
                }

                // Set before the request so that a second tap arriving before the callback is
                // refused.
                isAdLoading = true; // Set flag to indicate loading
                AdRequest adRequest = new AdRequest.Builder().build();

                // load returns at once; the callbacks below run later, when the request finishes.
                InterstitialAd.load(this, INT_AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
                        try {
                            // Restamping adLoadedTime restarts onResume's hour check from this
                            // load.
                            interstitialAdListen = loadedInterstitialAd; // Assign the loaded ad
                            adLoadedTime = System.currentTimeMillis(); // Track ad load time
                            isAdLoading = false; // Reset loading flag

                            // Set FullScreenContentCallback for showing the ad
                            interstitialAdListen.setFullScreenContentCallback(new FullScreenContentCallback() {
                                // Navigation waits until the user closes the ad. The field is then
                                // nulled because an interstitial is shown only once.
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    try {
                                        StartListenActivity(); // Navigate after ad is dismissed
                                        interstitialAdListen = null; // Clear reference
                                    } catch (Exception e) {
                                        StartListenActivity();
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    try {
                                        StartListenActivity(); // Proceed on failure
                                        interstitialAdListen = null; // Clear reference
                                    } catch (Exception e) {
                                        StartListenActivity();
                                    }
                                }
                            });

                            // Show the loaded ad
                            try {
                                // If the SDK cannot show the ad, onAdFailedToShowFullScreenContent
                                // above does the navigation.
                                showAd(interstitialAdListen);
                            } catch (Exception e) {
                                StartListenActivity(); // Fallback if show fails
                            }

                        } catch (Exception e) {
                            StartListenActivity(); // Navigate on error
                            isAdLoading = false; // Reset loading flag
                        }
                    }

                    // A failed load still opens the screen, so the button works without an ad. The
                    // flag is cleared so the next tap can try again.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        try {
                            StartListenActivity(); // Navigate if ad fails to load
                            isAdLoading = false; // Reset loading flag
                        } catch (Exception e) {
                            StartListenActivity();
                        }
                    }
                });
            } catch (Exception e) {
                StartListenActivity(); // Navigate on general error
            }
        });

        // Same flow as the listen button, but it uses interstitialAdListenAndRead and opens
        // MainActivity. It shares isAdLoading and adLoadedTime with the listen flow, so a pending
        // load from either button blocks both.
        listenAndRead.setOnClickListener(v -> {
            try {
                // Check if internet is unavailable
                if (!isInternetAvailable()) {
                    StartShowMoreActivity(); // Start the activity without loading ads
                    return;
                }

                // Prevent multiple ad loads at the same time
                if (isAdLoading) {
                    return; // Exit if an ad is already being loaded
                }

                isAdLoading = true; // Set flag to indicate loading
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(this, INT_AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
                        try {
                            interstitialAdListenAndRead = loadedInterstitialAd; // Assign the loaded ad
                            adLoadedTime = System.currentTimeMillis(); // Track ad load time
                            isAdLoading = false; // Reset loading flag

                            // Set FullScreenContentCallback for showing the ad
                            interstitialAdListenAndRead.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    try {
                                        StartShowMoreActivity(); // Navigate after ad is dismissed
                                        interstitialAdListenAndRead = null; // Clear reference
                                    } catch (Exception e) {
                                        StartShowMoreActivity();
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    try {
                                        StartShowMoreActivity(); // Proceed on failure
                                        interstitialAdListenAndRead = null; // Clear reference
                                    } catch (Exception e) {
                                        StartShowMoreActivity();
                                    }
                                }
                            });

                            // Show the loaded ad
                            try {
                                showAd(interstitialAdListenAndRead);
                            } catch (Exception e) {
                                StartShowMoreActivity(); // Fallback if show fails
                            }

                        } catch (Exception e) {
                            StartShowMoreActivity(); // Navigate on error
                            isAdLoading = false; // Reset loading flag
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        try {
                            StartShowMoreActivity(); // Navigate if ad fails to load
                            isAdLoading = false; // Reset loading flag
                        } catch (Exception e) {
                            StartShowMoreActivity();
                        }
                    }
                });
            } catch (Exception e) {
                StartShowMoreActivity(); // Navigate on general error
            }
        });


        // Opens the developer's store page in whatever app handles the link. With no handler,
        // startActivity throws and the tap does nothing.
        ourApps.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
            }catch (Exception e){}

        });

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started, and it replaces the default back behaviour.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Worked example: a press at 10,000 ms shows the toast and stores 10,000. A press
                // at 11,500 passes 10,000 + 2,000 > 11,500 and finishes. A press at 12,500 instead
                // shows the toast again and restarts the window.
                try {
                    // Check if the back button is pressed twice within 2 seconds
                    if (backPressedTime + 2000 > System.currentTimeMillis()) {
                        try {
                            if (backToast != null) {
                                backToast.cancel();
                            }
                            // The toast is cancelled first so it does not linger after the
                            // activity closes; the return skips the timestamp update.
                            finish(); // Close the activity
                        } catch (Exception e) {
                            finish(); // Close the activity on error
                        }
                        return;
                    } else {
                        try {
                            // Show the toast only
                            backToast = Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT);
                            // The timestamp below is updated even if the toast fails, so a second
                            // press within two seconds still exits.
                            backToast.show();
                        } catch (Exception ignored) {
                        }
                    }
                    // Update the timestamp
                    backPressedTime = System.currentTimeMillis();
                } catch (Exception ignored) {
                }
            }
        });

    }

    /**
     * A null ad is skipped silently and exceptions from show are swallowed. Callers learn that
     * nothing was shown only through the SDK's failure callback.
     */
    private void showAd(InterstitialAd ad) {
        if (ad != null) {
            try {
                ad.show(this); // Show the ad
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Each start helper builds an explicit intent from the application context and starts it from
     * this activity, so no new-task flag is needed. Failures, such as an undeclared activity, are
     * swallowed.
     */
    private void StartAthanActivity() {
        try {
            Intent startActivity = new Intent(getApplicationContext(), Adhan.class);
            startActivity(startActivity);
        } catch (Exception ignored) {
        }
    }

    private void StartListenActivity() {
        try {
            Intent startActivity = new Intent(getApplicationContext(), ListenActivity.class);
            startActivity(startActivity);
        } catch (Exception ignored) {
        }
    }

    /**
     * The listen-and-read button lands here, and it opens MainActivity.
     */
    private void StartShowMoreActivity() {
        try {
            Intent startActivity = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(startActivity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks only that the active network declares internet capability, not that it is validated
     * or reachable. Returns false when there is no manager, no capabilities for the active
     * network, or any exception.
     */
    private boolean isInternetAvailable() {
        boolean result = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    result = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The completion callback is empty, so nothing waits for initialization to finish before ads
     * are requested.
     */
    private void initializeAdMob() {
        try {
            // Initialize AdMob SDK
            MobileAds.initialize(this, initializationStatus -> {
                // Callback for initialization complete
            });
        } catch (Exception e) {
        }
    }

    /**
     * Background preload for the listen ad: success stores it and restamps adLoadedTime, and
     * failure clears the field. It never touches isAdLoading, so a preload in flight does not
     * block a button tap.
     */
    private void loadListenAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this, INT_AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
                    interstitialAdListen = loadedInterstitialAd; // Store the loaded ad
                    adLoadedTime = System.currentTimeMillis(); // Track ad load time
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    interstitialAdListen = null; // Handle ad load failure
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Twin of loadListenAd for the listen-and-read field; both use the same interstitial unit id.
     */
    private void loadListenAndReadAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this, INT_AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
                    interstitialAdListenAndRead = loadedInterstitialAd; // Store the loaded ad
                    adLoadedTime = System.currentTimeMillis(); // Track ad load time
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    interstitialAdListenAndRead = null; // Handle ad load failure
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reload ads only if it has been more than 1 hour since the last load
        if ((System.currentTimeMillis() - adLoadedTime) > AD_MAX_HOLD_DURATION) {
            // adLoadedTime starts at 0, so unless a load callback has already stamped it, the
            // first resume sees far more than an hour and drops and reloads both ads. Example: a
            // last load at 1,000,000 ms and a resume at 4,700,000 give 3,700,000 > 3,600,000, so
            // both reload; a resume at 4,500,000 does not reload.
            try {
                // Clear resources for ads (if applicable)
                interstitialAdListen = null;
                interstitialAdListenAndRead = null;

                // Reload listen ad
                loadListenAd();

                // Reload listen and read ad
                loadListenAndReadAd();

            } catch (Exception e) {
            }
        }

        // Any pause, such as another screen or a full-screen ad coming to the front, makes the
        // next resume reload both ads. This check runs independently of the hour check, so one
        // resume can request each ad twice. Neither reload checks connectivity; offline, the
        // failure callbacks just null the fields.
        if (isAppInBackground) {
            try {

                // Reload listen ad
                loadListenAd();

                // Reload listen and read ad
                loadListenAndReadAd();

            } catch (Exception e) {
            }
        }
        // Cleared after both checks, so only the first resume after a pause triggers this reload.
        isAppInBackground = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            isAppInBackground = true; // Mark the app as in the background
        } catch (Exception e) {
        }
    }

    /**
     * Drops both ad references and empties the handler's queue. Nothing here cancels ad or consent
     * requests already made.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Clear all ad references when the activity is destroyed
            if (interstitialAdListen != null) {
                interstitialAdListen = null;
            }
            if (interstitialAdListenAndRead != null) {
                interstitialAdListenAndRead = null;
            }
            if (adHandler != null) {
                adHandler.removeCallbacksAndMessages(null); // Clear the handler
            }
        } catch (Exception e) {
        }
    }

    /**
     * Null until getConsentStatus sets it, which happens only when online at creation or through
     * resetConsent. loadForm and resetConsent require it to be set first.
     */
    private ConsentInformation consentInformation;

    /**
     * Three steps, each of which abandons the rest on an exception: fetch the consent object,
     * build parameters marking the user as not under the age of consent, and request an update. On
     * success, the form is loaded only if one is available; request errors are ignored.
     */
    public void getConsentStatus() {
        try {
            consentInformation = UserMessagingPlatform.getConsentInformation(this);
        } catch (Exception e) {
            return;
        }

        // Set tag for under age of consent.
        ConsentRequestParameters params;
        try {
            params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        } catch (Exception e) {
            return;
        }

        try {
            consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    () -> {
                        if (consentInformation.isConsentFormAvailable()) {
                            try {
                                loadForm();
                            } catch (Exception ignored) {
                            }
                        }
                    },
                    formError -> {
                        // Errors are ignored.
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Loads a consent form and shows it only while the status is UNKNOWN or REQUIRED, so a user
     * whose status is OBTAINED or NOT_REQUIRED sees nothing.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN
                            || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        try {
                            // The listener passed to show runs when the form is dismissed. It
                            // loads the form again, which shows it once more only if the status is
                            // still UNKNOWN or REQUIRED. These reloads do not count against
                            // formLoadRetries.
                            consentForm.show(
                                    LaunchingActivity.this,
                                    formError -> {
                                        try {
                                            loadForm();
                                        } catch (Exception ignored) {
                                        }
                                    });
                        } catch (Exception ignored) {
                        }
                    }
                },
                formError -> {
                    // Handle the error
                    try {
                        // A load error retries the load, up to MAX_FORM_LOAD_RETRIES times in all.
                        if (formLoadRetries++ < MAX_FORM_LOAD_RETRIES) {
                            // The post-increment compares the old count: failures seeing 0, 1 and
                            // 2 retry, and the fourth failure sees 3 and stops. This gives at most
                            // three retries over the activity's life, shared with loads started
                            // after resetConsent.
                            loadForm();
                        }
                    } catch (Exception ignored) {
                    }
                }
        );
    }

    /**
     * Acts only on OBTAINED: it clears the stored consent, then reruns getConsentStatus so the
     * form can be loaded and shown again. Requires consentInformation to be set.
     */
    public void resetConsent() {
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            try {
                consentInformation.reset();
            } catch (Exception ignored) {
            }
            try {
                getConsentStatus();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Adds main_menu's items before the superclass call, whose result decides whether the menu is
     * shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.main_menu, menu);
        } catch (Exception ignored) {
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each id is checked in its own if, and with distinct ids at most one branch runs. Every path
     * returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.share) {
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Body and subject come from string resources, and the plain-text type lets any
                // sharing app handle the intent.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_budy_massage));
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_subject_message));
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            } catch (Exception ignored) {
            }
        }

        if (item.getItemId() == R.id.privacy_policy) {
            Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW);
            try {
                privacyPolicyIntent.setData(Uri.parse("https://appmaker.example/privacypolicy.html"));
                startActivity(privacyPolicyIntent);
            } catch (Exception ignored) {
            }
        }
        if (item.getItemId() == R.id.change_consent_for_personalized_ads) {
            try {
                // Only users who have already given consent can change it here. Any other status,
                // or no consent information (started offline), shows the toast instead.
                if (consentInformation != null
                        && consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                    resetConsent();
                } else {
                    Toast.makeText(
                            this,
                            R.string.you_are_of_line_or_not_in_EEA,
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception ignored) {
            }
        }
        // Opens this app's own store listing, keyed by its package name, for rating.
        if (item.getItemId() == R.id.rate_the_app) {
            Intent rateTheApp = new Intent(Intent.ACTION_VIEW);
            try {
                rateTheApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.prirovel.alihuthaifygaloonarabic"));
                startActivity(rateTheApp);
            } catch (Exception ignored) {
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
