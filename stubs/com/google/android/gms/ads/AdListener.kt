// Stand-in for AdListener of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {
    }
}
