package com.zaldenor.youtubered;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zaldenor.youtubered.broadcast.NotificationExtenderBareBonesExample;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NotificationExtenderBareBonesExampleTest extends AppCase {

    @Test
    public void incomingPushIsDisplayed() {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.onesignal.NotificationExtender").setPackage(app.getPackageName());
        assertEquals(NotificationExtenderBareBonesExample.class.getName(),
                app.getPackageManager().resolveService(push, 0).serviceInfo.name);
        push.putExtra("title", "New answers").putExtra("message", "Two questions added");
        // Starts the service with flags 0 and start id 1.
        Robolectric.buildService(NotificationExtenderBareBonesExample.class, push).create().startCommand(0, 1);
        // An IntentService handles its Intent on its own worker looper, so every looper is idled,
        // not just the main one.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New answers", shadowOf(shown).getContentTitle().toString());
        assertEquals("Two questions added", shadowOf(shown).getContentText().toString());
    }
}
