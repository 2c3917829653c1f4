// Generated-style binding implementation of layout/page_home.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

/**
 * Binds the home page. The pager and the tab strip are found once, and with no variables,
 * rebinding only clears the pending flag.
 */
public class PageHomeBindingImpl extends PageHomeBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tabs_content goes to slot 1 and tabs_layout to slot 2.
        sViewsWithIds.put(R.id.tabs_content, 1);
        sViewsWithIds.put(R.id.tabs_layout, 2);
    }
    private long mDirtyFlags = -1L;

    public PageHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not kept in a field. Only its tag is cleared below.
        super(bindingComponent, root, 0,
                (androidx.viewpager2.widget.ViewPager2) bindings[1],
                (com.google.android.material.tabs.TabLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Calling this again later sets the flag back to 1 and schedules another rebind that has
     * nothing to set.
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
