// Generated-style binding of layout/page_splash_consent: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Holds proxies for three view stubs (gdpr, moreOptions and normal). Each stub may be inflated
 * later, and until then only the stub exists.
 */
public abstract class PageSplashConsentBinding extends ViewDataBinding {
    public final ViewStubProxy gdpr;
    public final ViewStubProxy moreOptions;
    public final ViewStubProxy normal;

    /**
     * Stores the proxies that the subclass builds around the stubs in slots 1 to 3.
     */
    protected PageSplashConsentBinding(Object bindingComponent, View root, int localFieldCount,
            ViewStubProxy gdpr, ViewStubProxy moreOptions, ViewStubProxy normal) {
        super(bindingComponent, root, localFieldCount);
        this.gdpr = gdpr;
        this.moreOptions = moreOptions;
        this.normal = normal;
    }
}
