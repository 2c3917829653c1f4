/*
 * Hosts a ViewPager2 of tab pages built from the view model's tab list, with a TabLayout that
 * takes each tab title from its TabModel. populate observes viewModel.tabs for the view's
 * lifetime. On each emission it builds a fresh TabsAdapter of TabContentPage fragments and
 * attaches a mediator that links tabs and pages. onCreateView calls populate once and registers a
 * content-manager change handler that can call it again.
 */
package com.dalterix.mod_human.views.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalterix.mod_human.App
import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingPage
import com.dalterix.mod_human.databinding.PageHomeBinding
import com.dalterix.mod_human.databinding.PageTabContentBinding
import com.dalterix.mod_human.models.TabModel
import com.dalterix.mod_human.viewmodels.HomePageViewModel

class HomePage : ViewBindingPage<PageHomeBinding>() {
    override fun getLayoutId(): Int = R.layout.page_home

    private val viewModel by viewModels<HomePageViewModel>()

    override fun onCreateView(binding: PageHomeBinding) {
        with(binding.tabsContent) {
            // Keeps up to three pages on each side of the current one alive, so nearby tabs are
            // not rebuilt while swiping.
            offscreenPageLimit = 3
            isUserInputEnabled = true
        }
        populate()
        // The tabs are rebuilt only when the change leaves premium on and the view still exists.
        App.instance.appContentManager.onChanged = {
            if (App.instance.appContentManager.isPremium && view != null) {
                populate()
            }
        }
    }

    private fun populate() = with(viewModel.tabs) {
        observe(viewLifecycleOwner) { tabs ->
            withNotNullBinding {
                with(it.tabsContent) {
                    // The child fragment manager nests the tab fragments under this page, and each
                    // emission replaces the whole adapter.
                    adapter = TabsAdapter(childFragmentManager, lifecycle, tabs.asFragmentsList())
                }
                // Attached after the adapter is set, because TabLayoutMediator needs an adapter on
                // the pager when attach runs.
                TabLayoutMediator(it.tabsLayout, it.tabsContent) { tab, i -> tab.text = tabs[i].title }.attach()
            }
        }
    }

    internal fun List<TabModel>.asFragmentsList(): List<TabContentPage> = map { TabContentPage.create(it) }

    class  TabsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val pages: List<ViewBindingPage<PageTabContentBinding>>) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = pages.size

        /**
         * Returns the fragment instances built ahead of time, not new ones per call.
         */
        override fun createFragment(position: Int): Fragment = pages[position]

        /**
         * A separate view type for each position stops RecyclerView from reusing one position's
         * holder for another.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
}
