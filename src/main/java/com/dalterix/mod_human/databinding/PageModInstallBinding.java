// Generated-style binding of layout/page_mod_install: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the install page's views: the description text, the download button, the image, the
 * install text action, and the native ad card together with the binding of the layout included
 * inside it.
 */
public abstract class PageModInstallBinding extends ViewDataBinding {
    public final TextView description;
    public final Button downloadAction;
    public final ImageView img;
    public final AppCompatTextView installAction;
    /**
     * This is the binding of the included view_native_ad layout, not a view. Its bindings run as
     * part of this binding's own.
     */
    public final ViewNativeAdBinding nativeAd;
    /**
     * The card that contains the included ad layout.
     */
    public final MaterialCardView nativeAdCard;

    protected PageModInstallBinding(Object bindingComponent, View root, int localFieldCount,
            TextView description, Button downloadAction, ImageView img, AppCompatTextView installAction,
            ViewNativeAdBinding nativeAd, MaterialCardView nativeAdCard) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.downloadAction = downloadAction;
        this.img = img;
        this.installAction = installAction;
        this.nativeAd = nativeAd;
        this.nativeAdCard = nativeAdCard;
    }
}
