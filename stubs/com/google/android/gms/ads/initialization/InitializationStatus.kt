// Stand-in for InitializationStatus of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads.initialization

class InitializationStatus
