/*
 * Full-screen paywall dialog that lets a subclass reveal its close button only after a delay. The
 * start and stop callbacks toggle a flag, and the delayed task checks that flag before it calls
 * afterFewTime.
 */
package com.dalterix.mod_human.bindings

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.dalterix.mod_human.R
import com.dalterix.mod_human.views.MainActivity

abstract class ViewBindingPaywall<B: ViewDataBinding>(
    mainActivity: MainActivity
): ViewBindingDialog<MainActivity, B>(mainActivity, R.style.Theme_App_Paywall, true) {

    companion object {
        private const val CLOSE_BUTTON_DELAY = 5_000L
    }

    private var isCanShowCloseButton: Boolean = false
    var onBuyCallback : (() -> Unit)? = null


    abstract fun afterFewTime()

    /**
     * For example, after a call here, afterFewTime runs five seconds later on the main thread, but
     * only if the dialog isn't stopped at that moment.
     */
    protected fun showCloseButtonWithDelay() {
        isCanShowCloseButton = true
        Handler(Looper.getMainLooper()).postDelayed({
            if(isCanShowCloseButton) {
                afterFewTime()
            }
        }, CLOSE_BUTTON_DELAY)
    }

    override fun onStart() {
        super.onStart()
        isCanShowCloseButton = true
    }

    override fun onStop() {
        isCanShowCloseButton = false
        super.onStop()
    }



}
