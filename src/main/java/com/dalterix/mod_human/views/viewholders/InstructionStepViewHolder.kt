package com.dalterix.mod_human.views.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.dalterix.mod_human.databinding.CardViewInstructionStepBinding

class InstructionStepViewHolder(private val binding: CardViewInstructionStepBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The model is the drawable id of one instruction step.
     */
    fun bind(model: Int) = with(binding) {
        img.setImageResource(model)
    }
}
