/*
 * Tests of the Paywall dialog that MainActivity.showPaywall opens, one layout per value of the
 * remote config long paywall_index_new. showPaywall sets that value as a default and runs the
 * looper until the config returns it. Only then does it ask the activity for the paywall, so the
 * dialog is built from the new index. It also stores the activity that the assertions read strings
 * from.
 */
package com.dalterix.mod_human

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalterix.mod_human.views.MainActivity
import com.dalterix.mod_human.views.Paywall
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PaywallTest : AppTest() {

    /**
     * Set by showPaywall; reading it before that throws.
     */
    private lateinit var activity: MainActivity

    /** The paywall as the home page shows it, with paywall_index_new set first when given. */
    private fun showPaywall(index: Long? = null): Paywall {
        activity = launchHome()
        if (index != null) {
            Firebase.remoteConfig.setDefaultsAsync(mapOf("paywall_index_new" to index))
            // setDefaultsAsync finishes later, so without this wait the paywall could be built
            // from the previous index.
            waitUntil { Firebase.remoteConfig.getLong("paywall_index_new") == index }
        }
        activity.showPaywall()
        return ShadowDialog.getLatestDialog() as Paywall
    }

    @Test
    fun defaultPaywallShowsThePriceAndSubscribingEndsUnpaid() {
        val paywall = showPaywall()
        assertNotNull(paywall.findViewById(R.id.img_animation))
        assertTrue(paywall.findViewById<TextView>(R.id.description).text.contains("$4.99"))
        // Forced true so that the wait below proves subscribing wrote false, rather than the flag
        // keeping its default; the dialog stays open afterwards.
        manager.isPremium = true
        paywall.findViewById<View>(R.id.action_subscribe).performClick()
        waitUntil { !manager.isPremium }
        assertTrue(paywall.isShowing)
    }

    @Test
    fun closeButtonAppearsAfterFiveSecondsAndClosesThroughAnInterstitial() {
        val paywall = showPaywall(0)
        assertNull(paywall.findViewById(R.id.img_animation))
        val close = paywall.findViewById<View>(R.id.close_action)
        // Idling 4900 ms and then 100 ms brackets the close delay: the button is still gone at 4.9
        // s and visible at exactly 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(View.GONE, close.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        waitUntil { !paywall.isShowing }
    }

    @Test
    fun paywallThreeStepsThroughThreeTitlesBeforeBuying() {
        val paywall = showPaywall(3)
        val title = paywall.findViewById<TextView>(R.id.title)
        val price = paywall.findViewById<TextView>(R.id.price_description)
        val buy = paywall.findViewById<View>(R.id.action_subscribe)
        val titles = mutableListOf(title.text.toString())
        // Each of the first two buy clicks only advances the title while the price stays
        // invisible; the initial title plus two more make three.
        repeat(2) {
            assertEquals(View.INVISIBLE, price.visibility)
            buy.performClick()
            titles += title.text.toString()
        }
        assertEquals(listOf(R.string.paywall_3_title_1, R.string.paywall_3_title_2, R.string.paywall_3_title_3).map { activity.getString(it) }, titles)
        assertEquals(View.VISIBLE, price.visibility)
        assertTrue(price.text.contains("$4.99"))
        manager.isPremium = true
        buy.performClick()
        waitUntil { !manager.isPremium }
    }

    @Test
    fun indexOutOfRangeFallsBackToPaywallOne() {
        // Index 7 has no layout of its own, so the default layout with the animation is expected.
        assertNotNull(showPaywall(7).findViewById(R.id.img_animation))
    }

    @Test
    fun withoutAnOfferingThePaywallErrorShows() {
        val activity = launch(gdpr = false)
        activity.showPaywall()
        assertEquals(activity.getString(R.string.paywall_error), latestToast)
        assertFalse(ShadowDialog.getLatestDialog() is Paywall)
    }
}
