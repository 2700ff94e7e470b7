// Stand-in for nend's interstitial module: logs what it is asked to do.
package net.nend.NendModule;

import android.util.Log;

public class NendInterstitialModule {
	public static void showNADInterstitialViewFromBackKey() {
		Log.d("nend", "showNADInterstitialViewFromBackKey");
	}
}
