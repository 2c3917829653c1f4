/*
 * Base dialog that inflates a subclass's data-binding layout and sizes its window when it is
 * created. The binding is inflated lazily on first access, normally when onCreate passes its root
 * to setContentView. The window gets a transparent background and either fills the screen or takes
 * 90% of the activity's display width and height.
 */
package com.dalterix.mod_human.bindings

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class ViewBindingDialog<Activity: ViewBindingActivity<*>, Binding: ViewDataBinding>(
    protected val activity: Activity,
    theme: Int = 0,
    private val isFullScreen: Boolean = false
): Dialog(activity, theme) {

    protected abstract fun getLayoutId(): Int

    protected val binding: Binding by lazy {
        DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // copyFrom starts from the window's current attributes, so only the width and height
        // change when they are reassigned.
        window?.let {
            val windowLP = WindowManager.LayoutParams()
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displayMetrics = activity.resources.displayMetrics
            windowLP.copyFrom(it.attributes)

            if (isFullScreen) {
                windowLP.width = WindowManager.LayoutParams.MATCH_PARENT
                windowLP.height = WindowManager.LayoutParams.MATCH_PARENT
            } else {
                // For example, a 1080×2400 display gives a 972×2160 window; toInt truncates any
                // fractional pixel.
                windowLP.width = (displayMetrics.widthPixels * 0.90f).toInt()
                windowLP.height = (displayMetrics.heightPixels * 0.9f).toInt()
            }

            it.attributes = windowLP
        }
    }
}
