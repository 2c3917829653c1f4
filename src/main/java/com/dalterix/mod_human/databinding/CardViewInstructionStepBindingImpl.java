// Generated-style binding implementation of layout/card_view_instruction_step.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

/**
 * Binds the instruction step card. img is looked up once and the layout has no variables, so each
 * rebind only resets the pending flag.
 */
public class CardViewInstructionStepBindingImpl extends CardViewInstructionStepBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // img takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.img, 1);
    }
    private long mDirtyFlags = -1L;

    public CardViewInstructionStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardViewInstructionStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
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
        synchronized (this) { mDirtyFlags = 0; }
    }
}
