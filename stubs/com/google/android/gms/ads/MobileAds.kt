// Stand-in for MobileAds of the Google Mobile Ads SDK (play-services-ads): no ad network, loads are
// answered on the main looper as a network's would be.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /**
     * Test switch: when true, every ad load answers onAdFailedToLoad instead of delivering an ad.
     * Read when the load completes. It is static state, so a test that sets it resets it.
     */
    @JvmStatic
    var failLoads = false

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        postToMainLooper { listener.onInitializationComplete(InitializationStatus()) }
    }
}

/**
 * Runs block later on the main looper, the way a network answer arrives.
 */
internal fun postToMainLooper(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block() }
}

/**
 * The error every load reports while MobileAds.failLoads is set.
 */
internal fun standInLoadError() = LoadAdError(3, "Stand-in ad network: loads are set to fail")
