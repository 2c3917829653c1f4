// Generated-style binding of layout/card_view_mod: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalterix.mod_human.R;

/**
 * Holds the four views of a mod card that callers fill in: the img and imgPremium images and the
 * likes and title texts.
 */
public abstract class CardViewModBinding extends ViewDataBinding {
    public final ImageView img;
    public final ImageView imgPremium;
    public final TextView likes;
    public final TextView title;

    /**
     * Arguments arrive in the order img, imgPremium, likes, title, which matches slots 1 to 4 of
     * the subclass's bindings array.
     */
    protected CardViewModBinding(Object bindingComponent, View root, int localFieldCount, ImageView img,
            ImageView imgPremium, TextView likes, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.imgPremium = imgPremium;
        this.likes = likes;
        this.title = title;
    }

    /**
     * Inflates card_view_mod through the superclass with the default component. attachToRoot
     * decides whether the new view is added to root.
     */
    public static CardViewModBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.card_view_mod, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
