/*
 * Fixed-list adapter that shows each rule string in tvRule of one row. The list is given at
 * construction and never changes, so the item count is the list size.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galralia.calories.databinding.ItemRuleChallengeBinding

class ChallengeRulesAdapter(val rulesList: List<String>) :
    RecyclerView.Adapter<ChallengeRulesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRuleChallengeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(rulesList[position])
    }

    override fun getItemCount(): Int = rulesList.size

    class ViewHolder(private val binding: ItemRuleChallengeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rule: String) {
            // An empty rule leaves the text view as it was, including any text from an earlier
            // bind of a recycled row.
            if (rule.isNotEmpty()) {
                binding.tvRule.text = rule
            }
        }
    }
}
