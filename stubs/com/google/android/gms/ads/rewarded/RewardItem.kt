// Stand-in for RewardItem of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads.rewarded

class RewardItem
