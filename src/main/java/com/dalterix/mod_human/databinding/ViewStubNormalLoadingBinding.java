// Generated-style binding of layout/view_stub_normal_loading: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStubNormalLoadingBinding extends ViewDataBinding {
    protected ViewStubNormalLoadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
