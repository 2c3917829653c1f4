// Stand-in for AdError of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
