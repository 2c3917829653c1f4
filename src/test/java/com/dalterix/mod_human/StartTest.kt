/*
 * Start-up tests. They check that the launcher intent reaches MainActivity on the splash page,
 * with its toolbar hidden and a drawer present. They also check the consent screen shown when gdpr
 * is false: it stores the accept or opt-out choice in the content manager, opens its links in a
 * browser, and is skipped once gdpr is true.
 */
package com.dalterix.mod_human

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.dalterix.mod_human.views.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun launcherStartsAppAndMainActivityOnTheSplashPage() {
        val context = InstrumentationRegistry.getInstrumentation().targetContext
        Host.installProviders(context)
        // The launch intent comes from the manifest's launcher entry, so this checks that
        // MainActivity is that entry.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        assertTrue(context is App)
        // No looper is run after setup, so the first destination is still the splash page.
        assertEquals(R.id.nav_splash_page, activity.nav.currentDestination!!.id)
        assertNotNull(activity.supportActionBar)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(5, activity.findViewById<NavigationView>(R.id.nav_view).menu.size())
        assertTrue(activity.findViewById<View>(R.id.drawer_layout) is DrawerLayout)
    }

    @Test
    fun firstStartAsksConsentAndStoresTheChoice() {
        val activity = launch(gdpr = false)
        activity.findViewById<View>(R.id.btn_accept).performClick()
        assertTrue(manager.isGdprCompleted)
        assertTrue(manager.isAdsPersonalized)
        // Accepting replaces the consent layout with the normal one.
        assertNull(activity.findViewById(R.id.inflated_gdpr))
        assertNotNull(activity.findViewById(R.id.inflated_normal))
    }

    @Test
    fun moreOptionsCanDisablePersonalizedAds() {
        val activity = launch(gdpr = false)
        activity.findViewById<View>(R.id.btn_more_options).performClick()
        // The disable button is reached through more options, and choosing it still completes
        // consent.
        activity.findViewById<View>(R.id.btn_disable_personalized_ads).performClick()
        assertTrue(manager.isGdprCompleted)
        assertFalse(manager.isAdsPersonalized)
    }

    @Test
    fun consentLinksOpenTheBrowser() {
        val activity = launch(gdpr = false)
        activity.findViewById<AppCompatTextView>(R.id.btn_terms_ou_use).performClick()
        val started = shadowOf(activity as Activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The terms text view opens its link string with ACTION_VIEW.
        assertEquals(activity.getString(R.string.terms_of_use_link), started.dataString)
    }

    @Test
    fun nextStartSkipsConsent() {
        val activity = launch(gdpr = true)
        assertNull(activity.findViewById(R.id.inflated_gdpr))
        activity.waitForPage(R.id.nav_home_page)
    }
}
