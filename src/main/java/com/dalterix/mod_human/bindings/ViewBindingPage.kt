/*
 * Base fragment that inflates a subclass's data-binding layout and hands the binding to the
 * onCreateView and onViewCreated hooks. It releases the binding when the view is destroyed.
 * Subclasses override these binding-typed hooks instead of the framework callbacks.
 */
package com.dalterix.mod_human.bindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class ViewBindingPage<BindingType: ViewDataBinding> : Fragment() {

    protected abstract fun getLayoutId(): Int

    private var layoutBinding: BindingType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        layoutBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The binding-typed hook runs before the root is returned, so the view isn't attached to
        // the container yet.
        withNotNullBinding(::onCreateView)
        return layoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withNotNullBinding(::onViewCreated)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding, and through it the view hierarchy, isn't held while the fragment
        // outlives its view.
        layoutBinding = null
    }

    open fun onCreateView(binding: BindingType) {}
    open fun onViewCreated(binding: BindingType) {}

    /**
     * Does nothing before onCreateView has inflated the layout or after onDestroyView.
     */
    protected fun withNotNullBinding(action: (BindingType) -> Unit) {
        layoutBinding?.let(action)
    }
}
