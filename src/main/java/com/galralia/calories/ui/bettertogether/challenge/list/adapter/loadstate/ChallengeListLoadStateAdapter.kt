package com.galralia.calories.ui.bettertogether.challenge.list.adapter.loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ChallengeLoadStateFooterBinding
import com.galralia.calories.designsystem.extension.isVisibleOrGone

/**
 * Header and footer of the paged challenge lists: a progress bar while a page loads, and the error
 * with a retry button when it fails. Retry runs the given callback (the adapter's retry()).
 */
class ChallengeListLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<ChallengeListLoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder =
        LoadStateViewHolder(
            ChallengeLoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            retry
        )

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    class LoadStateViewHolder(
        private val binding: ChallengeLoadStateFooterBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnRetry.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Error) {
                binding.tvError.text = loadState.error.localizedMessage
            }
            binding.progressBar.isVisibleOrGone(loadState is LoadState.Loading)
            binding.llErrorRetry.isVisibleOrGone(loadState is LoadState.Error)
        }
    }
}
