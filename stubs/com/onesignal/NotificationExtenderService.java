/*
 * Stand-in for OneSignal's notification extender (see OneSignal): receives a push as an Intent
 * with "title" and "message" extras, hands it to onNotificationProcessing and, when that returns
 * false, displays it.
 */
package com.onesignal;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public abstract class NotificationExtenderService extends IntentService {

    private static int nextId = 1;

    public NotificationExtenderService() {
        super("NotificationExtenderService");
    }

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    protected void onHandleIntent(Intent intent) {
        OSNotificationReceivedResult result = new OSNotificationReceivedResult(
                intent.getStringExtra("title"), intent.getStringExtra("message"));
        if (onNotificationProcessing(result)) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(getResources().getIdentifier("ic_os_notification_fallback_white_24dp", "drawable", getPackageName()))
                .setContentTitle(result.title)
                .setContentText(result.message)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(nextId++, builder.build());
    }
}
