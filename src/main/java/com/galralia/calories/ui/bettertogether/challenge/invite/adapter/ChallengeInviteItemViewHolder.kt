/*
 * Binds one athlete row, showing the username, a circular avatar and invite, dismiss or undo
 * buttons. Clicks are forwarded to the callbacks that ChallengeInviteAdapter supplies. The invite
 * and undo buttons also switch visibility locally right after a click, without waiting for a
 * rebind.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.galralia.calories.R
import com.galralia.calories.databinding.ItemChallengeInviteDismissBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideCircleImage
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData

class ChallengeInviteItemViewHolder(
    private val binding: ItemChallengeInviteDismissBinding,
    private val onInviteClickListener: ((AthleteViewData) -> Unit)? = null,
    private val onDismissClickListener: ((AthleteViewData) -> Unit)? = null,
    private val onUndoClickListener: ((AthleteViewData) -> Unit)? = null,
    private val getMinCharacterToSearch: ((Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: AthleteViewData,
        minAmountForSearching: Int
    ) {
        binding.apply {
            tvUsername.setText(item.username)

            // An empty avatar string falls back to the bundled default person image.
            if (item.avatar.isEmpty()) {
                ivAvatar.loadGlideCircleImage(
                    AppCompatResources.getDrawable(
                        ivAvatar.context,
                        R.drawable.img_default_person
                    )
                )
            } else {
                ivAvatar.loadGlideCircleImage(item.avatar)
            }

            // Each bind first hides undo, because a recycled holder may still show it from an
            // earlier tap. Invited athletes then get dismiss, and the others get invite.
            btnUndo.gone()
            btnInvite.isVisibleOrGone(item.isInvited.not())
            btnDismiss.isVisibleOrGone(item.isInvited)

            // Undo and invite swap visibility with each other on click, while dismiss changes no
            // visibility itself.
            btnUndo.setOnClickListener {
                onUndoClickListener?.invoke(item)
                btnUndo.gone()
                btnInvite.visible()
            }

            btnInvite.setOnClickListener {
                onInviteClickListener?.invoke(item)
                btnInvite.gone()
                btnUndo.visible()
            }

            btnDismiss.setOnClickListener {
                onDismissClickListener?.invoke(item)
            }

            // Reports this row's minimum search length every time a row is bound.
            getMinCharacterToSearch?.invoke(minAmountForSearching)
        }
    }
}
