// Generated-style binding implementation of layout/view_native_ad.
package com.dalterix.mod_human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dalterix.mod_human.R;

public class ViewNativeAdBindingImpl extends ViewNativeAdBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot numbers must
     * agree with the casts in the private constructor: ad_price at 6, for example, is read back as
     * bindings[6] and cast to TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_advertiser, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_call_to_action, 3);
        sViewsWithIds.put(R.id.ad_description, 4);
        sViewsWithIds.put(R.id.ad_headline, 5);
        sViewsWithIds.put(R.id.ad_price, 6);
        sViewsWithIds.put(R.id.ad_stars, 7);
        sViewsWithIds.put(R.id.ad_store, 8);
    }
    private long mDirtyFlags = -1L;

    public ViewNativeAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewNativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes adView, the last argument. If a view's type differs from
        // its cast, construction throws ClassCastException here; a plain ImageView at ad_app_icon
        // would be one such case.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (com.google.android.material.imageview.ShapeableImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatButton) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.RatingBar) bindings[7],
                (android.widget.TextView) bindings[8],
                (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]);
        // adView is the root, so this clears the root's layout tag before setRootTag stores this
        // binding on it.
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    /**
     * No observed fields are registered (the count is 0), so field changes never trigger a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
