/*
 * Drives the navigation drawer on the home activity. Menu items switch pages, and the drawer then
 * closes. The privacy and terms items start ACTION_VIEW intents for the two link strings. Back
 * closes an open drawer without finishing the activity.
 */
package com.dalterix.mod_human

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DrawerTest : AppTest() {

    @Test
    fun drawerPicksOpenPagesAndTheDrawerClosesAfterwards() {
        val activity = launchHome()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        assertEquals(listOf(View.VISIBLE, 0f), listOf(toolbar.visibility, toolbar.elevation))

        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false)
        menu.performIdentifierAction(R.id.nav_subscription_info_page, 0)
        activity.waitForPage(R.id.nav_subscription_info_page)
        // Each poll calls computeScroll to advance the drawer's closing scroll, so isDrawerOpen
        // can turn false.
        waitUntil { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        assertTrue(activity.getString(R.string.text_subscription_info) in Host.shownTexts(activity.page.requireView()))
        // Away from home the toolbar has an elevation of 4, against 0 on home.
        assertEquals(4f, toolbar.elevation)

        menu.performIdentifierAction(R.id.nav_instruction_page, 0)
        activity.waitForPage(R.id.nav_instruction_page)
        menu.performIdentifierAction(R.id.nav_home_page, 0)
        activity.waitForPage(R.id.nav_home_page)
    }

    @Test
    fun privacyAndTermsOpenTheBrowser() {
        val activity = launchHome()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        menu.performIdentifierAction(R.id.nav_privacy_policy, 0)
        menu.performIdentifierAction(R.id.nav_terms_of_use, 0)
        // nextStartedActivity returns the latest intent first, so reversing restores the order of
        // the taps: privacy, then terms.
        val opened = List(2) { shadowOf(activity).nextStartedActivity }.reversed()
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), opened.map { it.action })
        assertEquals(listOf(R.string.privacy_policy_link, R.string.terms_of_use_link).map { activity.getString(it) }, opened.map { it.dataString })
    }

    @Test
    fun backClosesTheOpenDrawerFirst() {
        val activity = launchHome()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitUntil { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        // Because the activity is not finishing, the back press went to the drawer rather than
        // closing the activity.
        assertFalse(activity.isFinishing)
        assertEquals(R.id.nav_home_page, activity.nav.currentDestination!!.id)
    }
}
