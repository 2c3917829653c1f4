/*
 * Shows a premium offer with three actions: buy premium, watch an ad, or close. show(watchAd,
 * buyPremium) stores both callbacks and then displays the dialog. onCreate wires each button to
 * run its stored callback and then dismiss. Close only dismisses.
 */
package com.dalterix.mod_human.views.dialogs

import android.os.Bundle
import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingDialog
import com.dalterix.mod_human.databinding.DialogPremiumModBinding
import com.dalterix.mod_human.views.MainActivity

class PremiumDialog(mainActivity: MainActivity) : ViewBindingDialog<MainActivity, DialogPremiumModBinding>(mainActivity) {
    override fun getLayoutId(): Int = R.layout.dialog_premium_mod

    /**
     * Stays null until the two-argument show is called, so a click before then skips the callback
     * and only dismisses.
     */
    private var watchAdCallback: (() -> Unit)? = null
    private var buyPremiumCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.getPremiumAction.setOnClickListener {
            buyPremiumCallback?.invoke()
            dismiss()
        }
        binding.watchAdAction.setOnClickListener {
            watchAdCallback?.invoke()
            dismiss()
        }
        binding.closeAction.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each call replaces both stored callbacks, so the latest pair is the one that runs.
     */
    fun show(watchAdCallback: () -> Unit, buyPremiumCallback: () -> Unit) {
        this.watchAdCallback = watchAdCallback
        this.buyPremiumCallback = buyPremiumCallback
        show()
    }
}
