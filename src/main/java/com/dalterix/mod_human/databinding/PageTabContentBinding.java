// Generated-style binding of layout/page_tab_content: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the RecyclerView that forms the tab page, which is also the layout's root view.
 */
public abstract class PageTabContentBinding extends ViewDataBinding {
    public final RecyclerView pageContent;

    protected PageTabContentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView pageContent) {
        super(bindingComponent, root, localFieldCount);
        this.pageContent = pageContent;
    }
}
