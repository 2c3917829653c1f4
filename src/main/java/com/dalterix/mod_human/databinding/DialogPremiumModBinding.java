// Generated-style binding of layout/dialog_premium_mod: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the premium dialog's close image button and its two action buttons, getPremiumAction and
 * watchAdAction.
 */
public abstract class DialogPremiumModBinding extends ViewDataBinding {
    public final AppCompatImageButton closeAction;
    public final Button getPremiumAction;
    public final Button watchAdAction;

    /**
     * Stores the three buttons as the subclass passes them, in slot order 1 to 3.
     */
    protected DialogPremiumModBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton closeAction, Button getPremiumAction, Button watchAdAction) {
        super(bindingComponent, root, localFieldCount);
        this.closeAction = closeAction;
        this.getPremiumAction = getPremiumAction;
        this.watchAdAction = watchAdAction;
    }
}
