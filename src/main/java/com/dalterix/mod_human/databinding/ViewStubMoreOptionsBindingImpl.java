// Generated-style binding implementation of layout/view_stub_more_options.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

public class ViewStubMoreOptionsBindingImpl extends ViewStubMoreOptionsBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Three ids sit in slots 1 to 3, in the order of the constructor's casts: btn_accept is
     * btnAccept, btn_disable_personalized_ads is btnDisablePersonalizedAds, and tip is tip.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_accept, 1);
        sViewsWithIds.put(R.id.btn_disable_personalized_ads, 2);
        sViewsWithIds.put(R.id.tip, 3);
    }
    private long mDirtyFlags = -1L;

    public ViewStubMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewStubMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be Buttons and slot 3 must be a TextView. Otherwise the cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[1],
                (android.widget.Button) bindings[2],
                (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view. The root's
        // own layout tag was cleared just before this.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        // Nothing is bound, so the pass just resets the dirty flag.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
