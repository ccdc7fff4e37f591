/*
 * Stand-in for the ad SDK (see AdListener): the one banner size the app asks for.
 */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
