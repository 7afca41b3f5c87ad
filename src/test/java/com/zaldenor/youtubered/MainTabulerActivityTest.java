/*
 * Drives the main tab screen as the app reaches it, through startMain, and checks what it shows
 * and does. That covers the two tabs of six questions and the storage permission request, the tab
 * and click interstitials, and the notification and promotion dialog that the remote settings
 * drive. It also covers the ad flags after a failed read, the language dialog and saved language,
 * the share item and the double back to exit. MainTabulerActivity keeps ad flags and read data in
 * static fields that outlive one activity, so tests that check them reset them first.
 */
package com.zaldenor.youtubered;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldenor.youtubered.ui.DescriptionYouTubeListActivity;
import com.zaldenor.youtubered.ui.MainTabulerActivity;
import com.zaldenor.youtubered.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTabulerActivityTest extends AppCase {

    /**
     * Reads a row as it was laid out: page is the pager child (0 for the first tab, 1 for the
     * second) and position is the list child. It therefore reaches only rows the ListView has made
     * views for.
     */
    private static String row(MainTabulerActivity main, int page, int position) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        ListView list = (ListView) pager.getChildAt(page).findViewById(R.id.listMainYoutube);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvQuestion)).getText().toString();
    }

    @Test
    public void tabsShowSixQuestionsEachAndAskForStorage() {
        MainTabulerActivity main = startMain();
        assertEquals("Youtube Red", ((Toolbar) main.findViewById(R.id.toolbar2)).getTitle().toString());
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        assertEquals("Youtube Red, What?", tabs.getTabAt(0).getText().toString());
        assertEquals("What is New?", tabs.getTabAt(1).getText().toString());
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        assertEquals(6, ((ListView) pager.getChildAt(0).findViewById(R.id.listMainYoutube)).getAdapter().getCount());
        assertEquals(6, ((ListView) pager.getChildAt(1).findViewById(R.id.listMainYoutube)).getAdapter().getCount());
        assertEquals("What is YouTube Red?", row(main, 0, 0));
        assertEquals("Why did Music Key become YouTube Red?", row(main, 1, 0));
        assertNotNull(pager.getChildAt(0).findViewById(R.id.adsViewBanner));
        // List equality is ordered, so the request must name write storage first and read storage
        // second.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void tabTapShowsPageAndRequestsTabAd() {
        MainTabulerActivity main = startMain();
        // The interstitial field is read by reflection. Being null right after start shows that
        // the non-null value after the tap comes from the tab change.
        assertNull(ReflectionHelpers.getField(main, "mInterstitialAd"));
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertNotNull(ReflectionHelpers.getField(main, "mInterstitialAd"));
    }

    @Test
    public void dueNotificationIsPostedAndNextTimeSaved() {
        // With notifications on and 30 days, the saved next time must be at least the time before
        // start plus 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms.
        settings(true, 30, "false");
        long before = System.currentTimeMillis();
        MainTabulerActivity main = startMain();
        // Looks up the posted notification by id 1.
        Notification posted = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("FAQ news", shadowOf(posted).getContentTitle().toString());
        assertEquals("Read it", shadowOf(posted).getContentText().toString());
        assertTrue(new SessionManager(main).getAppTime() >= before + 30L * 24 * 60 * 60 * 1000);
    }

    @Test
    public void notificationWaitsUntilItsTime() {
        settings(true, 1, "false");
        // The activity is only built, not created, to get a Context for SessionManager. The value
        // 60000 is stored before startMain reads it.
        new SessionManager(Robolectric.buildActivity(MainTabulerActivity.class).get()).setAppTime(60000L);
        MainTabulerActivity main = startMain();
        assertEquals(0, shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void readErrorTurnsAdFlagsOn() {
        // These flags are static and keep values from earlier tests, so they are cleared first.
        // The true values afterwards then come from this start.
        MainTabulerActivity.isTabAds = MainTabulerActivity.isClickAds = MainTabulerActivity.isBannerAds = false;
        System.setProperty("firebase.database.file", new java.io.File("no-such-database.json").getAbsolutePath());
        startMain();
        assertTrue(MainTabulerActivity.isTabAds && MainTabulerActivity.isClickAds && MainTabulerActivity.isBannerAds);
    }

    @Test
    public void promotionDialogOnlyWhenEnabledAndOncePerRun() {
        startMain();
        // The default settings set userad enable to 'false', so the first start shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        settings(false, 1, "true");
        MainTabulerActivity main = startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Try it", ((TextView) dialog.findViewById(R.id.tvDiaTitle)).getText().toString());
        dialog.findViewById(R.id.btnDiaOk).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/app", opened.getDataString());
        startMain();
        // The third start, with the promotion still enabled, leaves the same dialog object as the
        // latest one, so it made no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void languageChoiceRefreshesBothTabsAndIsSaved() {
        MainTabulerActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_language);
        TextView indonesian = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvEndonez);
        assertEquals("Bahasa Indonesia", indonesian.getText().toString());
        // The resources still give English before the choice, so the Indonesian rows later come
        // from the tap and not from the start.
        assertEquals("What is YouTube Red?", main.getString(R.string.what_is_youtube_red));
        indonesian.performClick();
        // Runs what the tap left on the main looper before the rows are read.
        shadowOf(main.getMainLooper()).idle();
        assertEquals("Apa itu YouTube Red?", row(main, 0, 0));
        assertEquals("Mengapa Music Key menjadi YouTube Red?", row(main, 1, 0));
        // "in" is the locale code Android uses for Indonesian.
        assertEquals("in", new SessionManager(main).getLanguageString());
    }

    @Test
    public void languageChoiceReachesRecreatedTabViews() {
        MainTabulerActivity main = startMain();
        FragmentManager fragments = main.getSupportFragmentManager();
        // Detaching and attaching each tab fragment makes it build new views. The language change
        // then has to reach views made after the first layout, not only the original ones.
        for (Fragment tab : fragments.getFragments()) {
            fragments.beginTransaction().detach(tab).commitNow();
            fragments.beginTransaction().attach(tab).commitNow();
        }
        shadowOf(main).clickMenuItem(R.id.action_language);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGerman).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertEquals("Was ist YouTube Red?", row(main, 0, 0));
        assertEquals("Warum wurde Music Key zu YouTube Red?", row(main, 1, 0));
    }

    @Test
    public void settingsAreReadOnlyWhileStarted() {
        // The field is static, so it is cleared to show whether this activity's read delivered
        // anything.
        MainTabulerActivity.firebaseDataSucess = null;
        ActivityController<MainTabulerActivity> main = Robolectric.buildActivity(MainTabulerActivity.class).create().start().stop();
        shadowOf(main.get().getMainLooper()).idle();
        assertNull(MainTabulerActivity.firebaseDataSucess);
        // restart runs onRestart and onStart again, and this time the posted answer reaches the
        // listener.
        main.restart();
        shadowOf(main.get().getMainLooper()).idle();
        assertNotNull(MainTabulerActivity.firebaseDataSucess);
    }

    @Test
    public void savedLanguageIsUsedOnNextStart() {
        Context app = Robolectric.buildActivity(MainTabulerActivity.class).get();
        // commit writes synchronously, so the saved "de" is already in place under the app's file
        // and key when startMain runs.
        app.getSharedPreferences("Locale Preference", Context.MODE_PRIVATE).edit().putString("Saved Locale", "de").commit();
        assertEquals("Was ist YouTube Red?", row(startMain(), 0, 0));
    }

    @Test
    public void shareOpensTheStorePage() {
        MainTabulerActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_share);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zaldenor.youtubered", opened.getDataString());
    }

    @Test
    public void questionTapOpensDetailAndRequestsClickAd() {
        MainTabulerActivity main = startMain();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        ((ListView) pager.getChildAt(0).findViewById(R.id.listMainYoutube)).getChildAt(2).performClick();
        // The third row of the first tab: its question and answer arrive as the extras the adapter
        // puts in.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DescriptionYouTubeListActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("When and where did it start?", detail.getStringExtra("title"));
        assertEquals("On 28 October 2015, in the United States.", detail.getStringExtra("description"));
        // The default settings have ClickAds true, so the tap also requests an interstitial.
        assertNotNull(ReflectionHelpers.getField(main, "mInterstitialAd"));
    }

    @Test
    public void backTwiceGoesHomeAndEachVisitAsksAgain() {
        MainTabulerActivity main = startMain();
        // Drops the Intents started during launch, so the null after the first back shows that
        // back itself started nothing.
        shadowOf(main).clearNextStartedActivities();
        main.onBackPressed();
        assertEquals("Press Back again to Exit.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // After going home the first-press state is reset, so a third back shows the toast again
        // (two in all) instead of leaving.
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
