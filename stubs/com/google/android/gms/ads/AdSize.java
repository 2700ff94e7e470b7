// Stand-in for AdMob's ad sizes.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * BANNER carries no dimensions here, unlike AdMob's fixed banner size.
	 */
	public static final AdSize BANNER = new AdSize();
}
