/*
 * Extends OneSignal's NotificationExtenderService; onNotificationProcessing returns false for
 * every incoming notification without reading it.
 */
package com.zaldenor.youtubered.broadcast;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

 public class NotificationExtenderBareBonesExample extends NotificationExtenderService {
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        return false;
    }
}
