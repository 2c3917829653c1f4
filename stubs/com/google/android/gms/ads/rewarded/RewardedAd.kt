// Stand-in for RewardedAd of the Google Mobile Ads SDK (play-services-ads): showing it reports the
// shown ad, the earned reward, then the user closing it.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.postToMainLooper
import com.google.android.gms.ads.standInLoadError

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Unlike the SDK, which displays an ad, this stub shows nothing and always grants the reward
     * before reporting dismissal.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        postToMainLooper {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            listener.onUserEarnedReward(RewardItem())
            postToMainLooper { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            postToMainLooper {
                if (MobileAds.failLoads) {
                    callback.onAdFailedToLoad(standInLoadError())
                } else {
                    callback.onAdLoaded(RewardedAd())
                }
            }
        }
    }
}
