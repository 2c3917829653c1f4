/*
 * Shows a non-cancelable purchase dialog for one RevenueCat package in one of four layouts, chosen
 * by the content manager's paywall index. getLayoutId maps that index to a layout, and
 * initializeLayout branches on the same mapping to fill in the price text, wire any privacy and
 * terms links, and connect the buy control to onBuyCallback. Every branch reaches
 * showCloseButtonWithDelay, the last one only after two taps. afterFewTime reveals the close
 * button, which shows an interstitial through the main activity before the dialog is dismissed.
 */
package com.dalterix.mod_human.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.dalterix.mod_human.App
import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingPaywall
import com.revenuecat.purchases.Package

class Paywall(private val mainActivity: MainActivity, private val product: Package) : ViewBindingPaywall<ViewDataBinding>(mainActivity) {
  override fun getLayoutId(): Int {
      val layoutIds =
          listOf(
              R.layout.paywall_0,
              R.layout.paywall_1,
              R.layout.paywall_2,
              R.layout.paywall_3)

      // out-of-range indices fall back to the second layout
      val finalIndex = App.instance.appContentManager.paywallIndex.let { index ->
        if (index < 0 || index >= layoutIds.size)
          // For example, an index of -1 or 4 becomes 1 and shows paywall_1, while an index of 2
          // shows paywall_2.
          1
        else
          index
      }

      return layoutIds[finalIndex]
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Back presses and taps outside the dialog do not close it, so the close button set up in
    // afterFewTime is the exit provided here.
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    initializeLayout()
  }

  private fun initializeLayout() {
    val rootView = binding.root

    // Each case looks up views belonging to its own layout, so this must match the layout id as
    // long as paywallIndex stays unchanged.
    when (getLayoutId()) {
      R.layout.paywall_0 -> {
        // setup description
        rootView.findViewById<AppCompatTextView>(R.id.description)?.apply {
          // The package's formatted price fills the string resource's placeholder, and every
          // branch does the same with its own string.
          text = rootView.context.getString(R.string.after_3_day_freel_trial_will_chagre_s_for_year_subscription_will_auto_renew_you_can_unsubscribe_here, product.product.price.formatted)
        }

        // buy button
        rootView.findViewById<MaterialCardView>(R.id.action_subscribe)?.apply {
          // The buy control only invokes onBuyCallback, so a tap does nothing if no callback has
          // been set.
          setOnClickListener { onBuyCallback?.invoke() }
        }

        showCloseButtonWithDelay()
      }
      R.layout.paywall_1 -> {
        // setup gif animation
        rootView.findViewById<AppCompatImageView>(R.id.img_animation).apply {
          // Glide decodes the drawable as a GIF so that the image view plays it as an animation.
          Glide.with(this).asGif().load(R.drawable.bg_paywall_1_img_animation).into(this)
        }

        // setup description
        rootView.findViewById<AppCompatTextView>(R.id.description)?.apply {
          text = rootView.context.getString(R.string.after_3_day_free_trial_will_charge_s_for_each_month, product.product.price.formatted)
        }

        // actions (links)
        rootView.findViewById<AppCompatTextView>(R.id.btn_privacy).apply {
          // Both links open URLs stored in string resources through the activity's
          // openUrlInBrowser.
          setOnClickListener { activity.openUrlInBrowser(activity.getString(R.string.privacy_policy_link)) }
        }
        rootView.findViewById<AppCompatTextView>(R.id.btn_terms_ou_use).apply {
          setOnClickListener { activity.openUrlInBrowser(activity.getString(R.string.terms_of_use_link)) }
        }

        // buy button
        rootView.findViewById<MaterialCardView>(R.id.action_subscribe)?.apply {
          setOnClickListener { onBuyCallback?.invoke() }
        }

        showCloseButtonWithDelay()
      }
      R.layout.paywall_2 -> {
        rootView.findViewById<AppCompatTextView>(R.id.price_description)?.apply {
          text = rootView.context.getString(R.string.paywall_2_price_description, product.product.price.formatted)
        }

        rootView.findViewById<AppCompatTextView>(R.id.btn_privacy).apply {
          setOnClickListener { activity.openUrlInBrowser(activity.getString(R.string.privacy_policy_link)) }
        }

        rootView.findViewById<AppCompatTextView>(R.id.btn_terms_ou_use).apply {
          setOnClickListener { activity.openUrlInBrowser(activity.getString(R.string.terms_of_use_link)) }
        }

        rootView.findViewById<AppCompatButton>(R.id.action_subscribe)?.apply {
          setOnClickListener { onBuyCallback?.invoke() }
        }

        showCloseButtonWithDelay()
      }
      R.layout.paywall_3 -> {
        // The price is filled in now but kept hidden until the third step makes it visible;
        // INVISIBLE keeps its space in the layout.
        val priceDescription = rootView.findViewById<MaterialTextView>(R.id.price_description)?.apply {
          visibility = View.INVISIBLE
          text = rootView.context.getString(R.string.paywall_3_price_description, product.product.price.formatted)
        }

        rootView.findViewById<AppCompatTextView>(R.id.btn_privacy).apply { setOnClickListener { activity.openUrlInBrowser(activity.getString(R.string.privacy_policy_link)) } }
        rootView.findViewById<AppCompatTextView>(R.id.btn_terms_ou_use).apply { setOnClickListener { activity.openUrlInBrowser(activity.getString(R.string.terms_of_use_link)) } }

        // The title and image start at step one; the buy button then moves through the steps by
        // replacing its own click listener.
        val title = rootView.findViewById<MaterialTextView>(R.id.title).apply { setText(R.string.paywall_3_title_1) }
        val buyButton = rootView.findViewById<AppCompatButton>(R.id.action_subscribe)
        val image = rootView.findViewById<AppCompatImageView>(R.id.img).apply { setImageResource(R.drawable.bg_paywall_3_img_1) }
        // The first tap switches to step two's title and image and installs the next listener,
        // without buying anything.
        buyButton?.setOnClickListener {
          title.setText(R.string.paywall_3_title_2)
          image.setImageResource(R.drawable.bg_paywall_3_img_2)

          // The second tap shows step three, reveals the price, and only now starts the
          // close-button delay, whereas the other layouts start it immediately.
          buyButton.setOnClickListener {
            // Set third step title
            title.setText(R.string.paywall_3_title_3)
            priceDescription?.visibility = View.VISIBLE
            image.setImageResource(R.drawable.bg_paywall_3_img_3)

            showCloseButtonWithDelay()

            // Set button action with purchase
            buyButton.setOnClickListener { onBuyCallback?.invoke() }
          }
        }
      }
      else -> {
        // Cannot happen while getLayoutId only returns entries of layoutIds.
        throw RuntimeException("WTF?!")
      }
    }
  }

  override fun afterFewTime() {
    // setup close button
    binding.root.findViewById<AppCompatImageButton>(R.id.close_action)?.apply {
      visibility = View.VISIBLE
      setOnClickListener {
        // The callback given to showInterstitial posts dismiss to the main looper 250 ms later; if
        // creating the handler or posting throws, it dismisses at once instead.
        mainActivity.showInterstitial(null, {
          try {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ dismiss() }, 250)
          } catch (ignored: Exception) {
            dismiss()
          }
        })
      }
    }
  }
}
