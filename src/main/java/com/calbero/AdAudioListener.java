/*
 * Callback events an audio ad reports, from loading to closing.
 */
package com.calbero;

public interface AdAudioListener {
    void onAdFinished();

    void onAdClosed();

    void onAdLoaded();

    void onAdCached();

    void onAdFailed();

    void onAdProgress();

    void onAdClicked();
}
