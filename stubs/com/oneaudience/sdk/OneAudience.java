/*
 * Stand-in for the OneAudience audience-data service: it collects and sends nothing.
 */
package com.oneaudience.sdk;

import android.content.Context;

public class OneAudience {

    public static void init(Context context, String appKey) {
    }
}
