/*
 * Stand-in for OneSignal's received push (see OneSignal).
 */
package com.onesignal;

public class OSNotificationReceivedResult {

    public final String title;
    public final String message;

    OSNotificationReceivedResult(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
