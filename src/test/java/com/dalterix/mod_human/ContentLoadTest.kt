/*
 * Checks what the app does with its loaded content. It covers tab titles from the default file and
 * from the ru file, and likes within range. It checks that a server-error toast appears while the
 * app stays on the splash page when the content server is down. It also covers the paywall on a
 * first run and the stored ad personalization on later runs.
 */
package com.dalterix.mod_human

import com.dalterix.mod_human.views.Paywall
import com.google.android.gms.ads.AdRequest
import com.google.ads.mediation.admob.AdMobAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

class ContentLoadTest : AppTest() {

    @Test
    fun loadsTheDefaultFileForALanguageWithoutOneAndAssignsLikes() {
        launch()
        waitUntil { manager.getAllTabs().isNotEmpty() }
        assertEquals(listOf("Cars", "Weapons", "Characters"), manager.getAllTabs().map { it.title })
        // The range 500 until 15000 is half-open: 14999 passes, 15000 fails.
        assertTrue(manager.getAllTabs().flatMap { it.mods }.all { it.likes in 500 until 15000 })
    }

    @Test
    @Config(qualifiers = "ru")
    fun loadsTheFileOfTheDeviceLanguage() {
        launch()
        waitUntil { manager.getAllTabs().isNotEmpty() }
        assertEquals("Машины", manager.getAllTabs().first().title)
    }

    @Test
    fun failedFetchShowsTheServerErrorAndStaysOnSplash() {
        // whileServerDown stops the server, runs the block, and restarts the server on the same
        // port in finally. The wait for the toast must therefore stay inside the block, so it
        // happens while the server is down.
        val activity = Host.whileServerDown {
            launch().also { waitUntil { latestToast != null } }
        }
        assertEquals(activity.getString(R.string.error_server_error), latestToast)
        assertEquals(R.id.nav_splash_page, activity.nav.currentDestination!!.id)
    }

    @Test
    fun firstRunOpensHomeAndShowsThePaywall() {
        val activity = launch(firstRun = true)
        activity.waitForPage(R.id.nav_home_page)
        waitUntil { ShadowDialog.getLatestDialog() is Paywall }
        assertFalse(manager.isFirstRun)
    }

    @Test
    fun laterRunsStartAdsWithTheStoredPersonalizationThenOpenHome() {
        manager.isAdsPersonalized = false
        val activity = launchHome()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(activity.isNativeAdsNotEmpty())
        val request = activity.javaClass.getDeclaredField("adRequest").apply { isAccessible = true }.get(activity) as AdRequest
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter::class.java)!!.getString("npa"))
    }
}
