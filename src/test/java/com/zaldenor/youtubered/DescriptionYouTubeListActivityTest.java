/*
 * Checks the detail screen as a user opens it. Before each test the second question on the main
 * screen's second tab is tapped, and the detail activity is built from the Intent that tap
 * started. The tests read the question and answer it shows, check that its share button opens the
 * store page, and check that both the up arrow and back start the main screen with flags that
 * reuse the existing one.
 */
package com.zaldenor.youtubered;

import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldenor.youtubered.ui.DescriptionYouTubeListActivity;
import com.zaldenor.youtubered.ui.MainTabulerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DescriptionYouTubeListActivityTest extends AppCase {

    private DescriptionYouTubeListActivity detail;

    @Before
    public void openSecondQuestion() {
        MainTabulerActivity main = startMain();
        // The pager's child 1 is the second tab's page and the list's child 1 is its second row.
        // Both pages are reached as pager children without switching tabs.
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        ((ListView) pager.getChildAt(1).findViewById(R.id.listMainYoutube)).getChildAt(1).performClick();
        // Built from the started Intent, the activity gets that row's "title" and "description"
        // extras.
        detail = Robolectric.buildActivity(DescriptionYouTubeListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsQuestionAndAnswer() {
        // The second question of the second tab appears both as the toolbar title and in the
        // expanded text.
        assertEquals("What do I get with it?", ((CollapsingToolbarLayout) detail.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals("What do I get with it?", ((TextView) detail.findViewById(R.id.tvExpandedQuestion)).getText().toString());
        assertEquals("Ad-free videos, background play and offline saving.", ((TextView) detail.findViewById(R.id.tvYoutubeDescribtion)).getText().toString());
    }

    @Test
    public void shareButtonOpensTheStorePage() {
        detail.findViewById(R.id.fbShare).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zaldenor.youtubered", opened.getDataString());
    }

    @Test
    public void upArrowAndBackReturnToTheMainScreen() {
        // android.R.id.home is the toolbar's up arrow, which goes through the menu item path.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertReturnsToTheMainScreen(shadowOf(detail).getNextStartedActivity());
        // Back both finishes this screen and starts the main screen, so a second Intent is checked
        // after the one from the up arrow.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertReturnsToTheMainScreen(shadowOf(detail).getNextStartedActivity());
    }

    /** The main screen under this one is brought back, not stacked again. */
    private static void assertReturnsToTheMainScreen(Intent main) {
        assertEquals(MainTabulerActivity.class.getName(), main.getComponent().getClassName());
        // getFlags is compared whole, so any extra flag on the Intent fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
    }
}
