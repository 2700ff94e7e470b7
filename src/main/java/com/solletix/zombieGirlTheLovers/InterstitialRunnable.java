/*
 * Shows the shared interstitial ad when it has loaded; otherwise replaces it with a fresh ad
 * object, starts loading it with the activity's shared request, and attaches a listener built
 * around this runnable.
 */
package com.solletix.zombieGirlTheLovers;

import com.google.android.gms.ads.InterstitialAd;

class InterstitialRunnable implements Runnable {
    @Override
    public void run() {
        if (zombieGirlTheLovers.interstitial.isLoaded()) {
            zombieGirlTheLovers.interstitial.show();
        } else {
            // 未読み込みの場合は新しく作成して読み込む
            zombieGirlTheLovers.interstitial = new InterstitialAd(zombieGirlTheLovers._activity);
            zombieGirlTheLovers.interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
            zombieGirlTheLovers.interstitial.loadAd(zombieGirlTheLovers.adRequest);

            // The listener is handed this same runnable.
            zombieGirlTheLovers.interstitial.setAdListener(new InterstitialAdListener(this));
        }
    }
}
