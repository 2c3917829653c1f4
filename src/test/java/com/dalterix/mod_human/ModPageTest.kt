/*
 * Robolectric tests of the mod page opened from the first home card, and of RateDialog. openMod
 * uses AppTest's helpers to go from launch to the install page, and the download and install tests
 * work on that page. The two dialog tests build RateDialog directly on a plain launch. All four
 * read or reset manager.isRateCompleted, which decides whether a download asks for a rating and
 * which the dialog sets once the user rates or sends feedback.
 */
package com.dalterix.mod_human

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalterix.mod_human.views.MainActivity
import com.dalterix.mod_human.views.dialogs.RateDialog
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ModPageTest : AppTest() {

    /**
     * Clicks the first card of the home grid and waits until the install page is the attached
     * primary page, so the returned activity holds the mod page's views.
     */
    private fun openMod(): MainActivity = launchHome().apply {
        grid.card(0).performClick()
        waitForPage(R.id.nav_mod_install_page)
    }

    @Test
    fun downloadQueuesTheModFileAndAsksForARatingUntilRated() {
        val activity = openMod()
        activity.findViewById<View>(R.id.download_action).performClick()
        // The shadowed DownloadManager keeps every enqueued request, so getRequest(0) is the one
        // this click queued.
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(Host.url + "mods/car_1.zip", request.uri.toString())
        // The + lets Download and Mods be joined by one or more slashes, so the check holds even
        // if the path gets a doubled separator.
        assertTrue(request.destination.path!!.matches(Regex(".*/Download/+Mods/car_1.zip")))
        assertEquals(activity.getString(R.string.toast_downloading), latestToast)
        // isRateCompleted starts false, so the first download is expected to raise a RateDialog.
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate is RateDialog)

        // Once rated, a second download still queues, giving two requests, but the latest dialog
        // stays the same instance, so no new prompt was shown.
        manager.isRateCompleted = true
        activity.findViewById<View>(R.id.download_action).performClick()
        assertEquals(2, downloads.requestCount)
        assertSame(rate, ShadowDialog.getLatestDialog())
    }

    @Test
    fun installManuallyOpensTheElevenInstructionSteps() {
        val activity = openMod()
        activity.findViewById<View>(R.id.install_action).performClick()
        activity.waitForPage(R.id.nav_instruction_page)
        val list = activity.page.requireView() as RecyclerView
        assertEquals(11, list.adapter!!.itemCount)
        val first = list.card(0).findViewById<ImageView>(R.id.img).drawable
        // createdFromResId ties each shown drawable to its resource, so the first and last of the
        // 11 steps are checked by resource id.
        assertEquals(R.drawable.instruction_step_1, shadowOf(first).createdFromResId)
        val last = list.card(10).findViewById<ImageView>(R.id.img).drawable
        assertEquals(R.drawable.instruction_step_11, shadowOf(last).createdFromResId)
    }

    @Test
    fun rateDialogFollowsTheStarsAndSendsHighRatingsToTheStore() {
        val activity = launch()
        val dialog = RateDialog(activity).apply { show() }
        val stars = dialog.findViewById<ScaleRatingBar>(R.id.rating_selector)
        val submit = dialog.findViewById<Button>(R.id.submit_action)
        val feedback = dialog.findViewById<View>(R.id.feedback_action)
        val arrow = dialog.findViewById<View>(R.id.arrow)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(arrow.visibility, feedback.visibility))

        stars.getChildAt(1).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(arrow.visibility, feedback.visibility))
        assertEquals(activity.getString(R.string.rate), submit.text)
        // The minimum goes to 0 first so that a rating of 0 is accepted, which shows the arrow
        // returns when no star is chosen.
        stars.minimumStars = 0f
        stars.rating = 0f
        assertEquals(View.VISIBLE, arrow.visibility)

        stars.getChildAt(4).performClick()
        assertEquals(activity.getString(R.string.rate_on_gp), submit.text)
        assertEquals(View.GONE, feedback.visibility)
        submit.performClick()
        val store = shadowOf(activity).nextStartedActivity
        // Submitting a high rating opens the store page for this package, marks the rating done
        // and dismisses the dialog.
        assertEquals("https://play.google.com/store/apps/details?id=com.dalterix.mod_human", store.dataString)
        assertTrue(manager.isRateCompleted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun lowRatingGetsThanksAndFeedbackOpensTheEmailChooser() {
        val activity = launch()
        val dialog = RateDialog(activity).apply { show() }
        dialog.findViewById<ScaleRatingBar>(R.id.rating_selector).getChildAt(2).performClick()
        dialog.findViewById<View>(R.id.submit_action).performClick()
        assertEquals(activity.getString(R.string.thanks), latestToast)
        assertTrue(manager.isRateCompleted)

        // Cleared so the feedback path below can be seen to set the flag again.
        manager.isRateCompleted = false
        val mail = ComponentName("mail.app", "mail.app.Mail")
        // The fake mail app gets both an app-email launcher filter and a mailto SENDTO filter, so
        // an email intent of either form can resolve to it.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_APP_EMAIL) })
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        }
        RateDialog(activity).apply { show() }.findViewById<View>(R.id.feedback_action).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The chooser carries the email intent in EXTRA_INTENT, and that intent must resolve to
        // the fake mail activity.
        assertEquals("mail.app.Mail", activity.packageManager.resolveActivity(email, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name)
        assertTrue(manager.isRateCompleted)
    }
}
