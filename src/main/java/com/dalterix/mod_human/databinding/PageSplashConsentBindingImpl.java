// Generated-style binding implementation of layout/page_splash_consent.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

/**
 * Binds the splash consent page, where three ViewStubs stand in for layouts that are inflated on
 * demand. Rebinding runs the bindings of whichever stubs have been inflated.
 */
public class PageSplashConsentBindingImpl extends PageSplashConsentBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // gdpr, more_options and normal occupy slots 1 to 3, and the proxies below are built in
        // that order.
        sViewsWithIds.put(R.id.gdpr, 1);
        sViewsWithIds.put(R.id.more_options, 2);
        sViewsWithIds.put(R.id.normal, 3);
    }
    private long mDirtyFlags = -1L;

    public PageSplashConsentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageSplashConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each stub found by mapBindings is wrapped in a new ViewStubProxy, which tracks the stub
        // and, after inflation, the inflated view and its binding.
        super(bindingComponent, root, 0,
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1]),
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]),
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3]));
        ((View) bindings[0]).setTag(null);
        // Links each proxy back to this binding, so a layout inflated from the stub gets its
        // binding created with this binding's component.
        this.gdpr.setContainingBinding(this);
        this.moreOptions.setContainingBinding(this);
        this.normal.setContainingBinding(this);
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
        // getBinding stays null until the stub is inflated into a binding layout, so stubs that
        // were never shown are skipped. Each of the three stubs is checked on its own.
        if (gdpr.getBinding() != null) executeBindingsOn(gdpr.getBinding());
        if (moreOptions.getBinding() != null) executeBindingsOn(moreOptions.getBinding());
        if (normal.getBinding() != null) executeBindingsOn(normal.getBinding());
    }
}
