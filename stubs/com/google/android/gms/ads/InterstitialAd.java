// Stand-in for AdMob's interstitial: it loads later on the main thread; a loaded ad shows once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener = new AdListener() {};
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		Log.d("InterstitialAd", "loadAd " + adUnitId);
		// Always succeeds after one main-looper turn; AdMob fetches over the network and can fail.
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			listener.onAdLoaded();
		});
	}

	public void show() {
		if (loaded) {
			loaded = false;
			Log.d("InterstitialAd", "show");
		}
	}
}
