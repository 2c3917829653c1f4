// Generated-style binding implementation of layout/dialog_premium_mod.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

/**
 * Binds the premium dialog. Its three buttons are found once by id, and with no variables to bind,
 * a rebind just clears mDirtyFlags.
 */
public class DialogPremiumModBindingImpl extends DialogPremiumModBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // close_action, get_premium_action and watch_ad_action take slots 1, 2 and 3, in that
        // order.
        sViewsWithIds.put(R.id.close_action, 1);
        sViewsWithIds.put(R.id.get_premium_action, 2);
        sViewsWithIds.put(R.id.watch_ad_action, 3);
    }
    private long mDirtyFlags = -1L;

    public DialogPremiumModBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three buttons. If a view is not found under its id, its slot
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPremiumModBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are cast to the field types, so the layout must use those view classes
        // under those ids.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageButton) bindings[1],
                (android.widget.Button) bindings[2],
                (android.widget.Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag while holding the lock, then requests the rebind outside it.
     */
    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
