// Generated-style binding implementation of layout/dialog_rate.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

/**
 * Binds the rating dialog. Its five id views are found once in the constructor, and because no
 * variables are bound, executeBindings has only the dirty flag to clear.
 */
public class DialogRateBindingImpl extends DialogRateBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The five ids map to slots 1 to 5 in put order. The constructor's casts must keep the
        // same order.
        sViewsWithIds.put(R.id.arrow, 1);
        sViewsWithIds.put(R.id.close_action, 2);
        sViewsWithIds.put(R.id.feedback_action, 3);
        sViewsWithIds.put(R.id.rating_selector, 4);
        sViewsWithIds.put(R.id.submit_action, 5);
    }
    private long mDirtyFlags = -1L;

    public DialogRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to ScaleRatingBar, so the layout must use that class for rating_selector.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (com.willy.ratingbar.ScaleRatingBar) bindings[4],
                (android.widget.Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view.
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

    /**
     * Resets the flag under this object's lock, the same lock that hasPendingBindings reads under.
     */
    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
