/*
 * Checks the home grid and what tapping its cards does. It covers one tab per category, two
 * columns holding five items with a native ad at index 2, the likes label, and the order of native
 * ads. It also covers the ways into a mod page: for free mods, for premium mods through a rewarded
 * ad or the paywall, and for a premium user.
 */
package com.dalterix.mod_human

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dalterix.mod_human.databinding.CardViewModBinding
import com.dalterix.mod_human.models.ModModel
import com.dalterix.mod_human.views.dialogs.PremiumDialog
import com.dalterix.mod_human.views.pages.ModInstallPage
import com.dalterix.mod_human.views.viewholders.ModViewHolder
import com.dalterix.mod_human.views.Paywall
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTest() {

    @Test
    fun homeShowsATabPerCategoryAndAGridWithANativeAdInThirdPlace() {
        val activity = launchHome()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs_layout)
        assertEquals(listOf("Cars", "Weapons", "Characters"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val grid = activity.grid
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Five items: four mods plus the ad at index 2, which pushes the mod after it to index 3.
        assertEquals(5, grid.adapter!!.itemCount)
        assertEquals("Red Sedan", grid.card(0).findViewById<TextView>(R.id.title).text)
        assertEquals(View.GONE, grid.card(0).findViewById<View>(R.id.img_premium).visibility)
        assertEquals(View.VISIBLE, grid.card(3).findViewById<View>(R.id.img_premium).visibility)
        assertEquals("Stand-in ad", grid.card(2).findViewById<TextView>(R.id.ad_headline).text)
        // The image arrives after binding, so the test waits for the drawable rather than
        // asserting it at once.
        waitUntil { grid.card(0).findViewById<ImageView>(R.id.img).drawable != null }
    }

    @Test
    fun likesAreShortenedWithAMagnitude() {
        val activity = launchHome()
        val holder = ModViewHolder(CardViewModBinding.inflate(activity.layoutInflater, null, false))
        val shown = listOf(0, 999, 1500, 15_000, 2_500_000).map {
            holder.bind(ModModel(1, "t", "d", "p.png", "f.zip", it, false)) {}
            holder.itemView.findViewById<TextView>(R.id.likes).text.toString()
        }
        // Below 1000 the number shows as it is. From 1000 up it gets one decimal and a suffix:
        // 1500 → 1.5K, 15_000 → 15.0K, 2_500_000 → 2.5M.
        assertEquals(listOf("0", "999", "1.5K", "15.0K", "2.5M"), shown)
    }

    @Test
    fun nativeAdsRotateInOrder() {
        val activity = launchHome()
        val ads = List(4) { activity.getNativeAd() }
        // Four calls over three ads. The fourth result is the same instance as the first, and
        // three distinct objects show that the first three differ.
        assertSame(ads[0], ads[3])
        assertEquals(3, ads.toSet().size)
    }

    @Test
    fun freeModOpensItsPageThroughTheInterstitial() {
        val activity = launchHome()
        activity.grid.card(0).performClick()
        activity.waitForPage(R.id.nav_mod_install_page)
        assertEquals("Red Sedan", activity.supportActionBar!!.title)
        assertEquals("A simple four-door family car.", activity.findViewById<TextView>(R.id.description).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.native_ad_card).visibility)
        assertTrue(activity.page is ModInstallPage)
        waitUntil { activity.page.requireView().findViewById<ImageView>(R.id.img).drawable != null }
    }

    @Test
    fun premiumModUnlocksThroughARewardedAd() {
        val activity = launchHome()
        activity.grid.card(3).performClick()
        // The cast fails the test if the latest dialog is anything other than a PremiumDialog.
        val dialog = ShadowDialog.getLatestDialog() as PremiumDialog
        dialog.findViewById<View>(R.id.watch_ad_action).performClick()
        activity.waitForPage(R.id.nav_mod_install_page)
        assertEquals("Yellow Racer", activity.supportActionBar!!.title)
        // Card 3 holds mods[2] of the first tab, because the ad at index 2 comes before it.
        assertTrue(manager.isUnlocked(manager.getAllTabs()[0].mods[2]))
    }

    @Test
    fun premiumModWithoutARewardAsksToWatch() {
        MobileAds.failLoads = true
        val activity = launchHome()
        // Here index 2 opens the premium dialog, so with loads failing the test expects no ad card
        // ahead of the premium mod.
        activity.grid.card(2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.watch_ad_action).performClick()
        waitUntil { latestToast != null }
        assertEquals(activity.getString(R.string.error_need_watch_ad), latestToast)
        assertEquals(R.id.nav_home_page, activity.nav.currentDestination!!.id)
    }

    @Test
    fun premiumDialogOffersThePaywall() {
        val activity = launchHome()
        activity.grid.card(3).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.get_premium_action).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is Paywall }
    }

    @Test
    fun premiumUserOpensPremiumModsDirectly() {
        val activity = launchHome(premium = true)
        // A premium user also gets Yellow Racer at index 2, so no ad card sits before it.
        activity.grid.card(2).performClick()
        activity.waitForPage(R.id.nav_mod_install_page)
        assertEquals("Yellow Racer", activity.supportActionBar!!.title)
        activity.findViewById<View>(R.id.download_action).performClick()
        // The download opens a dialog, and its submit action is tapped before going back home.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_action).performClick()
        activity.onBackPressed()
        activity.waitForPage(R.id.nav_home_page)
    }
}
