// Generated-style binding implementation of layout/page_instruction.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the instruction page, whose root view is the RecyclerView itself.
 */
public class PageInstructionBindingImpl extends PageInstructionBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id. The only slot needed is the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public PageInstructionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 1 slot: the root, which becomes instructionContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PageInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        // Clears the root's layout tag through the field, which refers to the same view as root.
        this.instructionContent.setTag(null);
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
        synchronized (this) { mDirtyFlags = 0; }
    }
}
