// Stand-in for NativeAd of the Google Mobile Ads SDK (play-services-ads): a plain ad that says it
// is a stand-in, with every asset filled.
package com.google.android.gms.ads.nativead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class NativeAd(
    val headline: String? = "Stand-in ad",
    val body: String? = "This ad is a stand-in: no ad network is used.",
    val callToAction: String? = "Stand-in action",
    val icon: Image? = Image(ColorDrawable(Color.GRAY)),
    val price: String? = "Free",
    val store: String? = "Stand-in store",
    val starRating: Double? = 4.0,
    val advertiser: String? = "Stand-in advertiser"
) {

    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
