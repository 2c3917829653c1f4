// Stand-in for OnUserEarnedRewardListener of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
