// Generated-style binding of layout/paywall_1: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class Paywall1Binding extends ViewDataBinding {
    protected Paywall1Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
