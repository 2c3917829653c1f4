// Stand-in for AdMobAdapter of the Google Mobile Ads SDK (play-services-ads), used only as the key
// of an ad request's network extras.
package com.google.ads.mediation.admob

class AdMobAdapter
