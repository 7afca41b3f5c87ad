/*
 * Checks the launcher screen. launch first confirms through the PackageManager that the manifest's
 * launcher is PolicySplash, then builds it from that launch Intent. With the default database the
 * two ad flags end up true and false. The OK button starts the main screen and finishes the
 * splash. A database that fails to parse turns both flags on.
 */
package com.zaldenor.youtubered;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zaldenor.youtubered.ui.MainTabulerActivity;
import com.zaldenor.youtubered.ui.PolicySplash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PolicySplashTest extends AppCase {

    private PolicySplash launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PolicySplash.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(PolicySplash.class, launcher).setup().get();
    }

    @Test
    public void launcherShowsPolicyAndReadsAdFlags() {
        PolicySplash splash = launch();
        assertEquals("OK", ((TextView) splash.findViewById(R.id.btnSplaceOk)).getText().toString());
        // Both flags are private fields read by reflection, so renaming them breaks these checks.
        assertTrue((Boolean) ReflectionHelpers.getField(splash, "isAdsMob"));
        assertFalse((Boolean) ReflectionHelpers.getField(splash, "isFbAds"));
    }

    @Test
    public void okOpensTheTabsAndFinishes() {
        PolicySplash splash = launch();
        splash.findViewById(R.id.btnSplaceOk).performClick();
        // Runs what the click leaves due on the main looper within 10 ms before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(MainTabulerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void readErrorTurnsBothAdFlagsOn() {
        database("not json");
        Activity splash = launch();
        assertTrue((Boolean) ReflectionHelpers.getField(splash, "isAdsMob"));
        assertTrue((Boolean) ReflectionHelpers.getField(splash, "isFbAds"));
    }
}
