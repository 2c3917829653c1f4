/*
 * Shows a fixed, vertical list of instruction step images. onCreateView gives the page's
 * RecyclerView a linear layout, a CustomDecoration and a ListAdapter, then submits eleven drawable
 * resource ids. The adapter inflates one card per id and passes that id to
 * InstructionStepViewHolder.bind. The diff callback lets ListAdapter compare submitted lists by
 * resource id.
 */
package com.dalterix.mod_human.views.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingPage
import com.dalterix.mod_human.databinding.CardViewInstructionStepBinding
import com.dalterix.mod_human.databinding.PageInstructionBinding
import com.dalterix.mod_human.other.CustomDecoration
import com.dalterix.mod_human.views.viewholders.InstructionStepViewHolder

class InstructionPage : ViewBindingPage<PageInstructionBinding>() {

  override fun getLayoutId(): Int = R.layout.page_instruction


  /**
   * Each item is a drawable resource id, not a step number.
   */
  private class InstructionStepsAdapter : ListAdapter<Int, InstructionStepViewHolder>(InstructionStepsDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionStepViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = CardViewInstructionStepBinding.inflate(layoutInflater, parent, false)
      return InstructionStepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InstructionStepViewHolder, position: Int) {
      holder.bind(getItem(position))
    }

  }

  private class InstructionStepsDiffCallback : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem


    /**
     * Contents are only compared for items already judged the same, and the id is the whole item,
     * so equal ids always count as unchanged.
     */
    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
      return true
    }
  }

  override fun onCreateView(binding: PageInstructionBinding) {
    binding.instructionContent.apply {
      // Without a layout manager the RecyclerView lays out no items.
      layoutManager = LinearLayoutManager(context)

      addItemDecoration(CustomDecoration())
      adapter = InstructionStepsAdapter().apply {
        // The list order is the order on screen, so instruction_step_1 is at the top and
        // instruction_step_11 is at the bottom.
        submitList(
            listOf(
                R.drawable.instruction_step_1,
                R.drawable.instruction_step_2,
                R.drawable.instruction_step_3,
                R.drawable.instruction_step_4,
                R.drawable.instruction_step_5,
                R.drawable.instruction_step_6,
                R.drawable.instruction_step_7,
                R.drawable.instruction_step_8,
                R.drawable.instruction_step_9,
                R.drawable.instruction_step_10,
                R.drawable.instruction_step_11
            )
        )
      }
    }
  }
}
