/*
 * Forwards each AdMob ad-loaded callback to the wrapped InterstitialRunnable by calling its run
 * method.
 */
package com.solletix.zombieGirlTheLovers;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
	private final InterstitialRunnable runnable;

	InterstitialAdListener(InterstitialRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onAdLoaded() {
		runnable.run();
	}
}
