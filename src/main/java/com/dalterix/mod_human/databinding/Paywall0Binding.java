// Generated-style binding of layout/paywall_0: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class Paywall0Binding extends ViewDataBinding {
    protected Paywall0Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
