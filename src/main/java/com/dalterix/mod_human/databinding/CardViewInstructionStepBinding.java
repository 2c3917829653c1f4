// Generated-style binding of layout/card_view_instruction_step: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalterix.mod_human.R;

/**
 * Exposes the one image view of the instruction step card. Callers create it through the static
 * inflate factory below.
 */
public abstract class CardViewInstructionStepBinding extends ViewDataBinding {
    public final ImageView img;

    protected CardViewInstructionStepBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView img) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
    }

    /**
     * Inflates card_view_instruction_step through the superclass, which returns the matching
     * binding with the default component. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    public static CardViewInstructionStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.card_view_instruction_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
