// Generated-style binding of layout/view_tab_content_native_ad_item: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalterix.mod_human.R;

public abstract class ViewTabContentNativeAdItemBinding extends ViewDataBinding {
    /**
     * The included ad layout's own binding, through which its ad views are reached. It is set once
     * in the constructor.
     */
    public final ViewNativeAdBinding nativeAd;

    protected ViewTabContentNativeAdItemBinding(Object bindingComponent, View root, int localFieldCount,
            ViewNativeAdBinding nativeAd) {
        super(bindingComponent, root, localFieldCount);
        this.nativeAd = nativeAd;
    }

    /**
     * Inflates the layout with the default component. With attachToRoot false, root only supplies
     * layout params, and the new view is not added to it.
     */
    public static ViewTabContentNativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_tab_content_native_ad_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
