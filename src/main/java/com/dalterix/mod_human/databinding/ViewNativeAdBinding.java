// Generated-style binding of layout/view_native_ad: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Gives callers typed access to the nine views of the native ad layout. The constructor only
 * stores the references that ViewNativeAdBindingImpl takes from its mapBindings array. The fields
 * are final, so they stay fixed for the life of the binding.
 */
public abstract class ViewNativeAdBinding extends ViewDataBinding {
    public final TextView adAdvertiser;
    public final ShapeableImageView adAppIcon;
    public final AppCompatButton adCallToAction;
    public final TextView adDescription;
    public final TextView adHeadline;
    public final TextView adPrice;
    public final RatingBar adStars;
    public final TextView adStore;
    /**
     * The layout's root view, which is slot 0 of the mapped array. The eight fields above come
     * from slots 1 to 8.
     */
    public final NativeAdView adView;

    protected ViewNativeAdBinding(Object bindingComponent, View root, int localFieldCount,
            TextView adAdvertiser, ShapeableImageView adAppIcon, AppCompatButton adCallToAction,
            TextView adDescription, TextView adHeadline, TextView adPrice, RatingBar adStars, TextView adStore,
            NativeAdView adView) {
        // localFieldCount sizes the parent's table of observed fields. The implementation passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adCallToAction = adCallToAction;
        this.adDescription = adDescription;
        this.adHeadline = adHeadline;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.adView = adView;
    }
}
