// Stand-in for RewardedAdLoadCallback of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.LoadAdError

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {
    }

    open fun onAdFailedToLoad(error: LoadAdError) {
    }
}
