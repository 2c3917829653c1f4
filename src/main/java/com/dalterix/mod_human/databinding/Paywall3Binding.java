// Generated-style binding of layout/paywall_3: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class Paywall3Binding extends ViewDataBinding {
    protected Paywall3Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
