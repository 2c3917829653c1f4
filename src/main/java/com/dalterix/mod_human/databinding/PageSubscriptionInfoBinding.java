// Generated-style binding of layout/page_subscription_info: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PageSubscriptionInfoBinding extends ViewDataBinding {
    protected PageSubscriptionInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
