// Generated-style binding of layout/view_stub_more_options: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalterix.mod_human.R;

/**
 * Typed references to the two buttons and the tip text of view_stub_more_options. btnAccept here
 * is a separate view from the field of the same name in ViewStubGdprBinding.
 */
public abstract class ViewStubMoreOptionsBinding extends ViewDataBinding {
    public final Button btnAccept;
    public final Button btnDisablePersonalizedAds;
    public final TextView tip;

    protected ViewStubMoreOptionsBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnAccept, Button btnDisablePersonalizedAds, TextView tip) {
        super(bindingComponent, root, localFieldCount);
        this.btnAccept = btnAccept;
        this.btnDisablePersonalizedAds = btnDisablePersonalizedAds;
        this.tip = tip;
    }

    /**
     * Binds an already inflated root rather than inflating one. The cast narrows the untyped
     * result of the base bind.
     */
    public static ViewStubMoreOptionsBinding bind(View view) {
        return (ViewStubMoreOptionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_stub_more_options);
    }
}
