// Stand-in for InterstitialAd of the Google Mobile Ads SDK (play-services-ads): showing it reports
// the shown ad, then the user closing it.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.postToMainLooper
import com.google.android.gms.ads.standInLoadError

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        postToMainLooper {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            // Dismisses itself on the next looper turn, whereas the SDK waits for the user to
            // close the ad.
            postToMainLooper { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            postToMainLooper {
                if (MobileAds.failLoads) {
                    callback.onAdFailedToLoad(standInLoadError())
                } else {
                    callback.onAdLoaded(InterstitialAd())
                }
            }
        }
    }
}
