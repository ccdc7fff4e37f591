/*
 * Stand-in for the ad SDK, which is not served and whose network is not reached: only the
 * members that Adsmanager calls. Callbacks of an ad's life; each does nothing unless overridden.
 */
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
