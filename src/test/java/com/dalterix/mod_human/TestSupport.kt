/*
 * Base class for the Robolectric tests. launch writes the start flags into the content manager and
 * then builds MainActivity. waitUntil pumps the main looper until a condition holds, which lets
 * the page, grid and card helpers wait for navigation and RecyclerView binding that finish on
 * later looper turns.
 */
package com.dalterix.mod_human

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalterix.mod_human.views.MainActivity
import com.dalterix.mod_human.views.pages.TabContentPage
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import java.time.Duration
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Read through App.instance on each access, so it always gives the current test application's
     * manager.
     */
    val manager get() = App.instance.appContentManager

    @After
    fun resetStatics() {
        MobileAds.failLoads = false
        FirebaseApp.clearInstancesForTest()
    }

    /** Starts MainActivity as the launcher would, with the stored flags given. */
    fun launch(gdpr: Boolean = true, firstRun: Boolean = false, premium: Boolean = false): MainActivity {
        // The flags are written before the activity is built, so its creation sees them.
        Host.installProviders(App.instance)
        manager.isGdprCompleted = gdpr
        manager.isFirstRun = firstRun
        manager.isPremium = premium
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the main looper, in steps of 20 ms of its clock and of real time, until done. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    val MainActivity.nav get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val MainActivity.page: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun MainActivity.waitForPage(id: Int) = waitUntil {
        val destination = nav.currentDestination as? FragmentNavigator.Destination
        // The class check keeps waiting while the previous page's fragment is still primary after
        // the destination changes.
        destination?.id == id && page.javaClass.name == destination.className && page.view?.isAttachedToWindow == true
    }

    fun launchHome(premium: Boolean = false) = launch(premium = premium).apply { waitForPage(R.id.nav_home_page) }

    /** The grid of the shown tab, once its cards are bound. */
    val MainActivity.grid: RecyclerView
        get() {
            var grid: RecyclerView? = null
            waitUntil {
                // Only a resumed TabContentPage counts, so the grid returned is that of the tab in
                // view, once position 0 is bound.
                grid = page.childFragmentManager.fragments.firstOrNull { it is TabContentPage && it.isResumed }?.view as RecyclerView?
                grid?.findViewHolderForAdapterPosition(0) != null
            }
            return grid!!
        }

    fun RecyclerView.card(position: Int): View {
        // Scrolls first so the holder at that position gets bound; a position outside the adapter
        // ends in timed out.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    val latestToast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()
}
