/*
 * Base activity that sets its content from the layout id a subclass supplies, using data binding.
 * It keeps the binding, cast to the subclass's type, for later callbacks, and it can open links in
 * an external viewer.
 */
package com.dalterix.mod_human.bindings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalterix.mod_human.other.Utils

abstract class ViewBindingActivity<BindingType> : AppCompatActivity() {

    protected abstract fun getLayoutId(): Int

    private var layoutBinding: BindingType? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked because of erasure, so a BindingType that doesn't match the
        // layout's generated binding fails later, at the point of use, not here.
        layoutBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as BindingType
    }

    /**
     * Does nothing before onCreate has set the binding.
     */
    fun withNotNullBinding(action: (BindingType) -> Unit) {
        layoutBinding?.let(action)
    }

    fun openUrlInBrowser(url: String) {
        Utils.tryCatch {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
