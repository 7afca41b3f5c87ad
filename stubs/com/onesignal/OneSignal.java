/*
 * Stand-in for the OneSignal push service (its package needs Firebase and Play services versions
 * that no registry here serves). Pushes reach the app through NotificationExtenderService.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    static Context appContext;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public void init() {
            appContext = context.getApplicationContext();
        }
    }
}
