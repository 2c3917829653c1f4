// Generated-style binding of layout/view_stub_gdpr: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalterix.mod_human.R;

/**
 * Typed references to four views of view_stub_gdpr: one Button and three AppCompatTextViews. The
 * implementation's constructor sets them once, and they are final afterwards.
 */
public abstract class ViewStubGdprBinding extends ViewDataBinding {
    public final Button btnAccept;
    public final AppCompatTextView btnMoreOptions;
    public final AppCompatTextView btnPrivacy;
    public final AppCompatTextView btnTermsOuUse;

    protected ViewStubGdprBinding(Object bindingComponent, View root, int localFieldCount, Button btnAccept,
            AppCompatTextView btnMoreOptions, AppCompatTextView btnPrivacy, AppCompatTextView btnTermsOuUse) {
        super(bindingComponent, root, localFieldCount);
        this.btnAccept = btnAccept;
        this.btnMoreOptions = btnMoreOptions;
        this.btnPrivacy = btnPrivacy;
        this.btnTermsOuUse = btnTermsOuUse;
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one. DataBindingUtil
     * selects the implementation by the layout id. The result is cast because the base bind
     * returns a plain ViewDataBinding.
     */
    public static ViewStubGdprBinding bind(View view) {
        return (ViewStubGdprBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_stub_gdpr);
    }
}
