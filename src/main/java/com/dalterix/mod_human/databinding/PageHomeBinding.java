// Generated-style binding of layout/page_home: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the home page's TabLayout strip and the ViewPager2 that shows the tab content.
 */
public abstract class PageHomeBinding extends ViewDataBinding {
    public final ViewPager2 tabsContent;
    public final TabLayout tabsLayout;

    /**
     * Takes tabsContent before tabsLayout, matching slots 1 and 2 of the subclass.
     */
    protected PageHomeBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 tabsContent,
            TabLayout tabsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabsContent = tabsContent;
        this.tabsLayout = tabsLayout;
    }
}
