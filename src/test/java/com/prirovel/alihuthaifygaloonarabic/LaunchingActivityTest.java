/*
 * Robolectric tests that drive LaunchingActivity, the entry screen, through its image clicks,
 * theme radios, options menu, back presses and consent flow, and check the activities it starts,
 * its toasts, the night mode and the stored consent status. The consent and ad classes answer
 * updates, form loads and ad loads through posts to the main looper, so tests drain it with idle()
 * before asserting what those answers change. Consent status sits in SharedPreferences and is read
 * back through a fresh ConsentInformation each time.
 */
package com.prirovel.alihuthaifygaloonarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchingActivityTest {

    /**
     * The default night mode is static AppCompat state, so without this reset a test that clicks
     * the dark radio would change the theme of later tests in the same run.
     */
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Reports a network with internet access, as the app asks for it. */
    private static void goOnline() {
        // UserMessagingPlatform.loadConsentForm loads the form only when the active network has
        // NET_CAPABILITY_INTERNET; without this call every form load fails.
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static LaunchingActivity launch() {
        return Robolectric.buildActivity(LaunchingActivity.class).setup().get();
    }

    /**
     * Runs every task posted to the main looper, including those that the tasks themselves post.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call builds a new ConsentInformation, which reads the shared preference, so it sees a
     * status written through any other instance.
     */
    private static int consentStatus(Activity activity) {
        return UserMessagingPlatform.getConsentInformation(activity).getConsentStatus();
    }

    /** Opens the screen that the activity started last and checks the title that it draws. */
    private static void assertOpened(Activity from, Class<? extends Activity> screen, int title) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, started).setup().get();
        ViewGroup content = opened.findViewById(android.R.id.content);
        assertEquals(opened.getString(title), ((TextView) content.getChildAt(0)).getText().toString());
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    private static void assertViews(Intent started, String address) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(address, started.getDataString());
    }

    private static Menu optionsMenu(Activity activity) {
        // Calling onCreateOptionsMenu on a RoboMenu fills the menu without an action bar having to
        // draw it.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    /**
     * Builds a fresh menu for each choice; the result is null when the item starts nothing, as
     * with the consent item.
     */
    private static Intent select(Activity activity, int item) {
        activity.onOptionsItemSelected(optionsMenu(activity).findItem(item));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsTheScreenAndOnlineObtainsConsent() {
        goOnline();
        LaunchingActivity activity = launch();
        for (int view : new int[] {R.id.radioDayMode, R.id.radioDarkMode, R.id.athan, R.id.listen,
                R.id.listenAndRead, R.id.ourApps}) {
            assertTrue(activity.findViewById(view).isShown());
        }
        // OBTAINED is written only by ConsentForm.show, so this status proves that the update
        // answered, a form was loaded and it was shown.
        idle();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consentStatus(activity));
    }

    @Test
    public void offlineLaunchAsksNoConsent() {
        LaunchingActivity activity = launch();
        // Any consent update writes REQUIRED unless consent is OBTAINED, so UNKNOWN after draining
        // means that no update was requested at all.
        idle();
        assertEquals(ConsentInformation.ConsentStatus.UNKNOWN, consentStatus(activity));
    }

    @Test
    public void themeRadiosSetNightMode() {
        LaunchingActivity activity = launch();
        activity.findViewById(R.id.radioDarkMode).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        activity.findViewById(R.id.radioDayMode).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void adhanOpensAdhan() {
        LaunchingActivity activity = launch();
        activity.findViewById(R.id.athan).performClick();
        assertOpened(activity, Adhan.class, R.string.adhan);
    }

    @Test
    public void offlineListenImagesOpenTheirScreensAtOnce() {
        LaunchingActivity activity = launch();
        activity.findViewById(R.id.listen).performClick();
        assertOpened(activity, ListenActivity.class, R.string.listen);
        activity.findViewById(R.id.listenAndRead).performClick();
        assertOpened(activity, MainActivity.class, R.string.listen_and_read);
    }

    /**
     * Both clicks land before the looper is drained, so nothing may start yet; after idle,
     * assertOpened checks that exactly one start came from the two clicks.
     */
    private static void assertOpensAfterAd(int image, Class<? extends Activity> screen, int title) {
        goOnline();
        LaunchingActivity activity = launch();
        idle();
        activity.findViewById(image).performClick();
        activity.findViewById(image).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertOpened(activity, screen, title);
    }

    @Test
    public void onlineListenOpensOnceAfterTheInterstitial() {
        assertOpensAfterAd(R.id.listen, ListenActivity.class, R.string.listen);
    }

    @Test
    public void onlineListenAndReadOpensOnceAfterTheInterstitial() {
        assertOpensAfterAd(R.id.listenAndRead, MainActivity.class, R.string.listen_and_read);
    }

    @Test
    public void ourAppsOpensTheDeveloperPage() {
        LaunchingActivity activity = launch();
        activity.findViewById(R.id.ourApps).performClick();
        assertViews(shadowOf(activity).getNextStartedActivity(),
                "https://play.google.com/store/apps/developer?id=Example+Developer");
    }

    @Test
    public void menuSharesPrivacyPolicyAndRating() {
        LaunchingActivity activity = launch();
        // The menu has share, privacy policy, rate the app and change consent.
        assertEquals(4, optionsMenu(activity).size());

        Intent share = select(activity, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_budy_massage), share.getStringExtra(Intent.EXTRA_TEXT));

        assertViews(select(activity, R.id.privacy_policy), "https://appmaker.example/privacypolicy.html");
        assertViews(select(activity, R.id.rate_the_app),
                "https://play.google.com/store/apps/details?id=com.prirovel.alihuthaifygaloonarabic");
    }

    @Test
    public void changeConsentResetsObtainedConsentAndAsksAgainElseShowsTheToast() {
        goOnline();
        LaunchingActivity activity = launch();
        // The first choice is expected to reset consent to UNKNOWN without a toast.
        select(activity, R.id.change_consent_for_personalized_ads);
        assertEquals(ConsentInformation.ConsentStatus.UNKNOWN, consentStatus(activity));
        assertNull(ShadowToast.getTextOfLatestToast());

        // With consent no longer obtained, the same item shows the toast. Draining then lets
        // consent be requested again, and it ends OBTAINED.
        select(activity, R.id.change_consent_for_personalized_ads);
        assertEquals(activity.getString(R.string.you_are_of_line_or_not_in_EEA), ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consentStatus(activity));
    }

    @Test
    public void consentFormThatFailsToLoadIsRetriedOnlyAFewTimes() {
        goOnline();
        LaunchingActivity activity = launch();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Replacing the capabilities with an empty set after launch makes every later form load
        // fail, while the launch itself stayed online.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        select(activity, R.id.change_consent_for_personalized_ads);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The cap of ten tasks keeps an endless retry loop from hanging the test; if the retries
        // never stop, the looper is still busy here and the next assert fails.
        for (int task = 0; task < 10 && !looper.isIdle(); task++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
        // REQUIRED comes from the update, and no form ever showed to turn it into OBTAINED.
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consentStatus(activity));
    }

    @Test
    public void changeConsentStartedOfflineShowsTheToast() {
        LaunchingActivity activity = launch();
        select(activity, R.id.change_consent_for_personalized_ads);
        assertEquals(activity.getString(R.string.you_are_of_line_or_not_in_EEA), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        LaunchingActivity activity = launch();
        // The main looper's clock does not move between these two calls, so the second press falls
        // inside the two-second window.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
