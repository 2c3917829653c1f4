/*
 * Shows one tab's mods as a two-column card grid, sometimes with a native ad, and gates taps on
 * premium mods before navigating to the mod install page. The TabModel is stored in the fragment
 * arguments by create. refreshContent reads it back after the grid is set up and builds a mixed
 * list of ModModel items and at most one NativeAd. TabContentAdapter and the span lookup tell the
 * two apart by runtime type, through shared view-type ordinals. Taps go from the adapter's stored
 * action to onClickAction, which either opens the mod or shows PremiumDialog offering a rewarded
 * ad or the paywall.
 */
package com.dalterix.mod_human.views.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.ads.nativead.NativeAd
import com.dalterix.mod_human.App
import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingPage
import com.dalterix.mod_human.databinding.CardViewModBinding
import com.dalterix.mod_human.databinding.PageTabContentBinding
import com.dalterix.mod_human.databinding.ViewTabContentNativeAdItemBinding
import com.dalterix.mod_human.models.ModModel
import com.dalterix.mod_human.models.TabModel
import com.dalterix.mod_human.other.CustomDecoration
import com.dalterix.mod_human.views.MainActivity
import com.dalterix.mod_human.views.dialogs.PremiumDialog
import com.dalterix.mod_human.views.viewholders.ModViewHolder
import com.dalterix.mod_human.views.viewholders.TabContentNativeAdItemViewHolder

class TabContentPage : ViewBindingPage<PageTabContentBinding>() {  // 탭 컨텐츠 (카드 리스트)

  /**
   * Ordinals serve as RecyclerView view types, so reordering the entries changes the values passed
   * between getItemViewType, onCreateViewHolder and the span lookup.
   */
  private enum class ItemType { // 아이템 타입 (셀타입)
    Normal,
    NativeAd,
  }

  companion object {
    private const val MODEL_KEY = "model"
    fun create(model: TabModel): TabContentPage { // 탭 컨텐츠 생성
      val page = TabContentPage()
      val args = Bundle()
      // The model is serialized into the arguments under the same key that refreshContent reads.
      args.putSerializable(MODEL_KEY, model)
      page.arguments = args
      return page
    }
  }

  /**
   * This is null when the host is any other activity, and then every ad, dialog and navigation
   * path below does nothing.
   */
  private val mainActivity by lazy { activity as? MainActivity }

  private val mAdapter : TabContentAdapter by lazy {
    TabContentAdapter()
  }

  override fun onViewCreated(binding: PageTabContentBinding) {
    binding.pageContent.let {
      val manager = GridLayoutManager(it.context, 2).apply {
        // In two columns, a native ad takes both spans and fills a full row, while each mod card
        // takes one.
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          override fun getSpanSize(position: Int): Int {
            val type = ItemType.values()[mAdapter.getItemViewType(position)]
            return when (type) {
              ItemType.NativeAd -> 2

              ItemType.Normal -> 1
            }
          }
        }
      }
      it.layoutManager = manager
      it.setHasFixedSize(true)
      it.addItemDecoration(CustomDecoration())

      // The cast assumes the default animator; change animations are turned off because the diff
      // callback reports every matched item as changed.
      val animator = it.itemAnimator as SimpleItemAnimator
      animator.supportsChangeAnimations = false

      it.adapter = mAdapter
    }

    // This runs after the adapter is attached, so the first list is laid out by the grid
    // configured above.
    refreshContent()
  }

  private fun refreshContent(){
    val model = arguments?.getSerializable(MODEL_KEY) as? TabModel // 탭 컨텐츠 모델
    model?.let {
      // The mods are copied into a mutable list of Any so a NativeAd can sit among the ModModel
      // items.
      val dataArray : MutableList<Any> = it.mods.toMutableList()

      mainActivity?.let { activity ->
        if (activity.isNativeAdsNotEmpty() && dataArray.size>=2) {
          dataArray.add(2, activity.getNativeAd())
        }
      }

      // The lambda replaces any earlier click action held by the adapter.
      mAdapter.submit(dataArray) {
        onClickAction(it)
      }
    }
  }

  private fun onClickAction(model: ModModel) { // 카드 클릭 액션
    // Free mods open directly; premium mods open only when the user has premium or has unlocked
    // that mod.
    if (model.isPremium) {
      val manager = App.instance.appContentManager
      if (manager.isPremium || manager.isUnlocked(model)) {
        openFullInfo(model)
      }
      else {
        // When the reward completes, the mod is unlocked and opened without an interstitial. On
        // close, a true flag only records the unlock, and a false flag shows a toast.
        mainActivity?.let { activity ->
          PremiumDialog(activity).show(
            watchAdCallback = {
              mainActivity?.let { rewardActivity ->
                rewardActivity.showRewarded(completedCallback = {
                  manager.updateModUnlocked(model)
                  openFullInfo(model, true)
                }, closedCallback = {
                  if (it) {
                    manager.updateModUnlocked(model)

                  } else {
                    Toast.makeText(context, R.string.error_need_watch_ad, Toast.LENGTH_SHORT)
                      .show()
                  }
                })
              }
            },
            buyPremiumCallback = {
              mainActivity?.showPaywall()
            }
          )
        }

      }
    } else {
      openFullInfo(model)
    }
  }

  private fun openFullInfo(model: ModModel, isAfterReward: Boolean = false) {
    mainActivity?.let { activity ->
      if (!isAfterReward) {
        activity.showInterstitial(null) {
          navigateToModPage(model) // 모드 설치 페이지로 이동
        }
      }
      else {
        navigateToModPage(model) // 모드 설치 페이지로 이동
      }
    }
  }

  private fun navigateToModPage(model: ModModel) {
    // The model and its title are passed as navigation arguments.
    val action = HomePageDirections.actionNavHomePageToNavModInstallPage(model, model.title)
    findNavController().navigate(action)
  }

  /**
   * Mods match by title, and any pair involving a non-mod, such as the ad, counts as the same
   * item. Since contents never compare equal, every matched item is rebound on each submit.
   */
  private class ModDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
      return if (oldItem is ModModel && newItem is ModModel) {
        oldItem.title == newItem.title
      } else {
        true
      }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
  }
  private class TabContentAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ModDiffCallback()) {

    /**
     * The action is kept in a field so holders bound later call the one set by the latest submit.
     */
    private var action: ((ModModel) -> Unit)? = null

    fun submit(data: List<Any>, action: ((ModModel) -> Unit)) {
      // The action is set before submitList so rows bound from the new list already use it.
      this.action = action
      submitList(data)
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): RecyclerView.ViewHolder {

      return when (ItemType.values()[viewType]) {
        ItemType.Normal -> ModViewHolder(CardViewModBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        ItemType.NativeAd -> TabContentNativeAdItemViewHolder(ViewTabContentNativeAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
    }

    override fun getItemViewType(position: Int): Int {
      // Anything that is not a ModModel, in practice the inserted NativeAd, maps to the ad type.
      return (if (getItem(position) is ModModel) ItemType.Normal else ItemType.NativeAd).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // The holder casts rely on onCreateViewHolder having built a holder for this same view type.
      when (ItemType.values()[getItemViewType(position)]) {
        ItemType.Normal -> {
          (holder as ModViewHolder).bind(getItem(position) as ModModel) {
            action?.invoke(it)
          }
        }
        ItemType.NativeAd -> {
          (holder as TabContentNativeAdItemViewHolder).bind(getItem(position) as NativeAd)
        }
      }
    }

  }

  override fun getLayoutId(): Int { // 레이아웃 ID 반환
    return R.layout.page_tab_content
  }
}
