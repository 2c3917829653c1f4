// Stand-in for AdLoader of the Google Mobile Ads SDK (play-services-ads): delivers stand-in native
// ads, or a load error while MobileAds.failLoads is set.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val nativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {

    fun loadAds(request: AdRequest, maxNumberOfAds: Int) {
        postToMainLooper {
            if (MobileAds.failLoads) {
                adListener?.onAdFailedToLoad(standInLoadError())
            } else {
                repeat(maxNumberOfAds) { nativeAdLoadedListener?.onNativeAdLoaded(NativeAd()) }
            }
        }
    }

    /**
     * The stand-in network has one kind of ad, so the context, ad unit and options change nothing.
     */
    class Builder(context: Context, adUnitId: String) {
        private var nativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder {
            nativeAdLoadedListener = listener
            return this
        }

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build() = AdLoader(nativeAdLoadedListener, adListener)
    }
}
