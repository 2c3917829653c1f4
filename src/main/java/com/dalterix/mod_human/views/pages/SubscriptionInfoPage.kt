/*
 * A page bound to the subscription info layout; it only supplies the layout id and does nothing
 * when its view is created.
 */
package com.dalterix.mod_human.views.pages

import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingPage
import com.dalterix.mod_human.databinding.PageSubscriptionInfoBinding

class SubscriptionInfoPage : ViewBindingPage<PageSubscriptionInfoBinding>() {
  override fun onCreateView(binding: PageSubscriptionInfoBinding) {

  }

  override fun getLayoutId(): Int {
    return R.layout.page_subscription_info
  }

}
