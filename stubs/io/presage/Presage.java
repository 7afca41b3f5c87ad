/*
 * Stand-in for the Presage (Ogury) ad service: there is no ad server, so every ad request is
 * answered with onAdNotFound.
 */
package io.presage;

import android.content.Context;

import io.presage.utils.IADHandler;

public class Presage {

    private static final Presage instance = new Presage();

    public static Presage getInstance() {
        return instance;
    }

    public void setContext(Context context) {
    }

    public void start() {
    }

    public void adToServe(String type, IADHandler handler) {
        handler.onAdNotFound();
    }
}
