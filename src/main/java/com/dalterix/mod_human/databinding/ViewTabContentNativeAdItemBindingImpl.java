// Generated-style binding implementation of layout/view_tab_content_native_ad_item.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

public class ViewTabContentNativeAdItemBindingImpl extends ViewTabContentNativeAdItemBinding {
    /**
     * Two slots with one include. setIncludes(0, ...) states that the root, slot 0, holds an
     * include of view_native_ad whose binding goes into slot 1. The constructor casts slot 1 to
     * ViewNativeAdBinding.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(0, new String[] {"view_native_ad"}, new int[] {1}, new int[] {R.layout.view_native_ad});
    }
    private long mDirtyFlags = -1L;

    public ViewTabContentNativeAdItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewTabContentNativeAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewNativeAdBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of the ad binding, so any rebind the child requests is
        // scheduled through this one.
        setContainedBinding(this.nativeAd);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        // Dirties the child too, so the first pass rebinds both bindings.
        nativeAd.invalidateAll();
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Work pending in the included binding also counts, even when this flag is 0.
        return nativeAd.hasPendingBindings();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Brings the included ad binding up to date in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(nativeAd);
    }
}
