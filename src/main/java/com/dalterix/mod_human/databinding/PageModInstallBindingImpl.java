// Generated-style binding implementation of layout/page_mod_install.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

/**
 * Binds the install page and drives the included native ad binding. Invalidation, pending checks
 * and execution are each passed on to nativeAd after this binding handles its own flag.
 */
public class PageModInstallBindingImpl extends PageModInstallBinding {
    /**
     * 7 slots: 0 is the root, 1 the ad card, 2 the included binding, and 3 to 6 the id views.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view in slot 1 contains one include of view_native_ad. mapBindings creates that
        // include's binding and stores it in slot 2.
        sIncludes.setIncludes(1, new String[] {"view_native_ad"}, new int[] {2}, new int[] {R.layout.view_native_ad});
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.download_action, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.install_action, 6);
    }
    private long mDirtyFlags = -1L;

    public PageModInstallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 matches the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PageModInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[3],
                (android.widget.Button) bindings[4],
                (android.widget.ImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (ViewNativeAdBinding) bindings[2],
                (com.google.android.material.card.MaterialCardView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.nativeAdCard.setTag(null);
        // Makes this binding the container of nativeAd, so the included binding's rebind requests
        // go through this one.
        setContainedBinding(this.nativeAd);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        // Invalidates the included binding as well, so a full refresh reaches the ad views.
        nativeAd.invalidateAll();
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        // Checks its own flag under its lock, then asks nativeAd outside that lock, so this method
        // never holds both bindings' locks at once.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return nativeAd.hasPendingBindings();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Runs nativeAd's pending bindings after clearing this flag. This binding has nothing of
        // its own to set.
        executeBindingsOn(nativeAd);
    }
}
