/*
 * Tests how premium status arrives through the Purchases customer info listener. They also test
 * how MainActivity's showInterstitial and showRewarded report to their callbacks in three cases:
 * premium, ads loaded, and no ad able to load.
 */
package com.dalterix.mod_human

import android.os.Looper
import com.google.android.gms.ads.MobileAds
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PremiumTest : AppTest() {

    /**
     * Customer info whose single entitlement is pro, active or not according to the flag.
     */
    private fun customer(pro: Boolean) = CustomerInfo(EntitlementInfos(mapOf("pro" to EntitlementInfo("pro", pro))))

    @Test
    fun proFromUpdatedCustomerInfoMakesPremiumAndRebuildsTheTabsWithoutAds() {
        val activity = launchHome()
        assertEquals(5, activity.grid.adapter!!.itemCount)
        Purchases.sharedInstance.updatedCustomerInfoListener!!.onReceived(customer(true))
        assertTrue(manager.isPremium)
        assertFalse(activity.isNativeAdsNotEmpty())
        // The grid drops from 5 items to 4 once native ads are cleared; the rebuild happens later,
        // hence the wait.
        waitUntil { activity.grid.adapter!!.itemCount == 4 }

        Purchases.sharedInstance.updatedCustomerInfoListener!!.onReceived(customer(false))
        assertFalse(manager.isPremium)
    }

    @Test
    fun premiumSkipsTheInterstitialAndCountsAsRewarded() {
        val activity = launch(premium = true)
        val events = mutableListOf<String>()
        // With premium the callbacks run at once, with no looper turn and no ad: showed then
        // closed, and rewarded true without completed.
        activity.showInterstitial({ events += "closed" }, { events += "showed" })
        activity.showRewarded({ events += "completed" }, { events += "rewarded $it" })
        assertEquals(listOf("showed", "closed", "rewarded true"), events)
    }

    @Test
    fun loadedAdsReportShowedThenClosedAndTheEarnedRewardOnceWhenTheNextLoadFails() {
        val activity = launchHome()
        // Idling lets the ad loads posted during launch deliver their ads; failLoads is set only
        // afterwards, so only later loads fail.
        shadowOf(Looper.getMainLooper()).idle()
        MobileAds.failLoads = true
        val events = mutableListOf<String>()
        activity.showInterstitial({ events += "closed" }, { events += "showed" })
        activity.showRewarded({ events += "completed" }, { events += "rewarded $it" })
        assertTrue(events.isEmpty())
        waitUntil { events.size == 4 }
        // One more idle after the four events checks that the failing load adds nothing, such as a
        // second reward.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("showed", "completed", "closed", "rewarded true"), events)
    }

    @Test
    fun withoutLoadedAdsTheInterstitialReleasesAndNoRewardIsReported() {
        MobileAds.failLoads = true
        val activity = launchHome()
        val events = mutableListOf<String>()
        activity.showInterstitial({ events += "closed" }, { events += "showed" })
        activity.showRewarded({ events += "completed" }, { events += "rewarded $it" })
        assertEquals(listOf("showed", "closed", "rewarded false"), events)
    }
}
