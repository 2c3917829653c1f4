// Generated-style binding implementation of layout/view_stub_gdpr.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

public class ViewStubGdprBindingImpl extends ViewStubGdprBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must follow the constructor's casts and argument order. btn_accept at 1 is the
     * Button, and btn_privacy at 3 becomes btnPrivacy, the third view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_accept, 1);
        sViewsWithIds.put(R.id.btn_more_options, 2);
        sViewsWithIds.put(R.id.btn_privacy, 3);
        sViewsWithIds.put(R.id.btn_terms_ou_use, 4);
    }
    private long mDirtyFlags = -1L;

    public ViewStubGdprBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewStubGdprBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a Button and slots 2 to 4 must be AppCompatTextViews. Any other view type
        // under those ids fails with ClassCastException while the binding is built.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a first pass, so hasPendingBindings is true until that pass
        // runs. The pass only resets the flag.
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    /**
     * There is nothing to set, so any variable is accepted and dropped.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
