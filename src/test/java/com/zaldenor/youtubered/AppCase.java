package com.zaldenor.youtubered;

import android.content.Intent;
import android.os.Looper;

import com.zaldenor.youtubered.ui.MainTabulerActivity;
import com.zaldenor.youtubered.ui.PolicySplash;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the device set-up and the remote settings they start with.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    /**
     * JUnit makes a new instance for each test, so this holds the value from before that test's
     * settings. System.setProperty rejects null, so the property has to be set when the tests
     * start.
     */
    private final String sample = System.getProperty("firebase.database.file");

    @Before
    public void device() {
        // With this action unbindable, the ad SDKs can't reach the advertising-id service while a
        // test runs.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // The defaults are no notification, one day, and promotion off. A test that needs other
        // values calls settings again before startMain.
        settings(false, 1, "false");
    }

    @After
    public void sampleSettings() {
        System.setProperty("firebase.database.file", sample);
    }

    /** Writes the remote database that the next screen reads. */
    protected void settings(boolean notific, int days, String userad) {
        database("{admob:{Admob_2nd:true,TabAds:true,ClickAds:true,BannerAds:true,Admob_Native:true},"
                + "fbAds:{Facebook_2nd:false},oguryAd:{oguryad:true},"
                + "notific:{enable:" + notific + ",days:" + days + ",title:'FAQ news',ticker:'News',content:'Read it'},"
                + "userad:{enable:'" + userad + "',title:'Try it',message:'A new app',yes:'Open',no:'Close',url:'https://example.com/app'}}");
    }

    protected void database(String json) {
        try {
            File file = File.createTempFile("database", ".json");
            // deleteOnExit removes the file only when the JVM ends. Each call writes a new file
            // and repoints the property, so older files are no longer read.
            file.deleteOnExit();
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
            System.setProperty("firebase.database.file", file.getPath());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** As a user gets there: the launcher's splash, then its OK button. */
    protected MainTabulerActivity startMain() {
        PolicySplash splash = Robolectric.buildActivity(PolicySplash.class).setup().get();
        splash.findViewById(R.id.btnSplaceOk).performClick();
        // Runs what the main looper has due within the next 10 ms, so the start that the OK click
        // leads to has happened before the next Intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building from the captured Intent gives the main screen whatever extras the splash
        // added, as a real start would.
        return Robolectric.buildActivity(MainTabulerActivity.class, next).setup().get();
    }
}
