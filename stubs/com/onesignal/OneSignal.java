/*
 * Stand-in for the OneSignal push service (its package needs Firebase and Play services versions
 * that no registry here serves). Pushes reach the app through NotificationExtenderService.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public void init() {
        }
    }
}
