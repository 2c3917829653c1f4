// Generated-style binding of layout/dialog_rate: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds the rating dialog's views: the arrow image, the close button, the feedback text action,
 * the ScaleRatingBar selector and the submit button.
 */
public abstract class DialogRateBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final AppCompatImageButton closeAction;
    public final AppCompatTextView feedbackAction;
    /**
     * Typed as the rating library's ScaleRatingBar, so callers can use its own API without a cast.
     */
    public final ScaleRatingBar ratingSelector;
    public final Button submitAction;

    /**
     * Takes the five views in slot order (arrow, close, feedback, rating, submit) and stores each
     * one unchanged.
     */
    protected DialogRateBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrow,
            AppCompatImageButton closeAction, AppCompatTextView feedbackAction, ScaleRatingBar ratingSelector,
            Button submitAction) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.closeAction = closeAction;
        this.feedbackAction = feedbackAction;
        this.ratingSelector = ratingSelector;
        this.submitAction = submitAction;
    }
}
