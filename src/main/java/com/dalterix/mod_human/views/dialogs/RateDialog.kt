/*
 * Collects a star rating and routes it: low ratings can leave feedback by email, and higher ones
 * open the app's store page built from its package name. onCreate wires the buttons and the rating
 * listener, then calls updateDialog(0) so the first screen matches an empty rating. updateDialog
 * changes the submit label and shows or hides the feedback link and the arrow as the rating moves.
 * Both the submit and the feedback clicks mark rating as completed in the shared content manager
 * before dismissing.
 */
package com.dalterix.mod_human.views.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dalterix.mod_human.App
import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingDialog
import com.dalterix.mod_human.databinding.DialogRateBinding
import com.dalterix.mod_human.other.Utils
import com.dalterix.mod_human.views.MainActivity

class RateDialog(mainActivity: MainActivity) : ViewBindingDialog<MainActivity, DialogRateBinding>(mainActivity) {
    override fun getLayoutId(): Int = R.layout.dialog_rate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            Utils.underline(feedbackAction)
            feedbackAction.setOnClickListener {
                App.instance.appContentManager.isRateCompleted = true
                openEmailClient()
                dismiss()
            }
            closeAction.setOnClickListener { dismiss() }
            submitAction.setOnClickListener {
                App.instance.appContentManager.isRateCompleted = true
                // toInt truncates, so 3.5 stars counts as 3 and gets the thank-you, while 4.0
                // opens the store page; submitting with no stars gives 0 and also gets the
                // thank-you.
                val value = ratingSelector.rating.toInt()
                // Low ratings only get a thank-you; high ratings are sent to the store page
                if (value in 0..3) {
                    Toast.makeText(activity, R.string.thanks, Toast.LENGTH_SHORT).show()
                } else activity.openUrlInBrowser("https://play.google.com/store/apps/details?id=${activity.packageName}")
                dismiss()
            }
            // Each change is truncated the same way as on submit, so the label and links agree
            // with what submit will do.
            ratingSelector.setOnRatingChangeListener { _, rating, _ ->
                updateDialog(rating.toInt())
            }
            updateDialog(0)
        }
    }

    private fun openEmailClient() {
        Utils.tryCatch {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:feedback@mail.example")
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.leave_feedback)))
        }
    }

    private fun updateDialog(rating: Int) {
        with(binding) {
            // No stars yet: show the arrow and hide the feedback link.
            if (rating == 0) {
                submitAction.setText(R.string.rate)
                feedbackAction.visibility = View.GONE
                arrow.visibility = View.VISIBLE
            } else if (rating in 1..3) {
                submitAction.setText(R.string.rate)
                feedbackAction.visibility = View.VISIBLE
                arrow.visibility = View.GONE
                // After any star is picked, the selector's minimum is raised to 1, matching the
                // 1..3 and 4+ branches that follow.
                ratingSelector.minimumStars = 1f
            } else {
                submitAction.setText(R.string.rate_on_gp)
                feedbackAction.visibility = View.GONE
                arrow.visibility = View.GONE
                ratingSelector.minimumStars = 1f
            }
        }
    }
}
