/*
 * Stand-in for the Presage (Ogury) ad callbacks (see io.presage.Presage).
 */
package io.presage.utils;

public interface IADHandler {

    void onAdNotFound();

    void onAdFound();

    void onAdClosed();

    void onAdError(int code);

    void onAdDisplayed();
}
