// Stand-in for LoadAdError of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
