/*
 * Holds one native-ad row of the tab content list; bind passes the layout's nativeAd view and the
 * given NativeAd to Utils.populate.
 */
package com.dalterix.mod_human.views.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.dalterix.mod_human.databinding.ViewTabContentNativeAdItemBinding
import com.dalterix.mod_human.other.Utils

class TabContentNativeAdItemViewHolder(
    private val binding: ViewTabContentNativeAdItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on each bind, so a recycled holder gets whichever ad the adapter passes.
     */
    fun bind(model: NativeAd) {
        Utils.populate(binding.nativeAd, model)
    }
}
