/*
 * Shared helpers: two wrappers run a block and log any Exception through Timber instead of letting
 * it propagate, one fills the native ad layout from a NativeAd, and one underlines a text view.
 * They share no state and can be called in any order.
 */
package com.dalterix.mod_human.other

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.imageview.ShapeableImageView
import com.dalterix.mod_human.databinding.ViewNativeAdBinding

import timber.log.Timber

object Utils {

    /**
     * Only Exception subclasses are caught and logged; other Throwables still propagate to the
     * caller.
     */
    suspend fun tryCatchSuspend(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Each child view is registered with the ad view under its asset role before it is filled, so
     * the SDK knows which view shows which asset.
     */
    fun populate(binding: ViewNativeAdBinding, model: NativeAd) = with(binding) {
        adView.headlineView = adHeadline
        adView.callToActionView = adCallToAction
        adView.iconView = adAppIcon
        adView.priceView = adPrice
        adView.starRatingView = adStars
        adView.storeView = adStore
        adView.advertiserView = adAdvertiser
        adView.bodyView = adDescription

        (adView.headlineView as TextView).text = model.headline

        // Each optional asset follows one pattern: if it is missing, its view is hidden; otherwise
        // its value is written and the view is shown.
        if (model.body.isNullOrEmpty()) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = model.body
        }

        if (model.callToAction.isNullOrEmpty()) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as AppCompatButton).text = model.callToAction
        }

        if (model.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ShapeableImageView).setImageDrawable(
                model.icon!!.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        if (model.price.isNullOrEmpty()) {
            adView.priceView?.visibility = View.GONE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = model.price
        }

        if (model.store.isNullOrEmpty()) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = model.store
        }

        // A rating of 0.0 is treated as absent, so a zero-star bar is never shown.
        if (model.starRating == null || model.starRating == 0.0) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar).rating = model.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (model.advertiser.isNullOrEmpty()) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = model.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // The ad is attached only after all views are filled.
        adView.setNativeAd(model)
    }

    fun underline(view: AppCompatTextView) = with(view) {
        val spannable = SpannableString(text)
        // The span covers the whole current text with flags 0; for text "Terms" it runs from 0 to
        // 5, and empty text gets a 0-to-0 span.
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        text = spannable
    }

    /**
     * This is the non-suspending twin of tryCatchSuspend, for plain blocks.
     */
    fun tryCatch(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
