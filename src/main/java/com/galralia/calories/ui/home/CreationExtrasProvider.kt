/*
 * Resolves the CreationExtras for a view model. A non-null result from the caller's producer wins.
 * Otherwise it uses the lazy owner's default extras when that owner has a default factory, and
 * falls back to CreationExtras.Empty.
 */
package com.galralia.calories.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerDelegate.value is read only when the producer is absent or returns null.
        return extrasProducer?.invoke()?.let { it }
            ?: ownerDelegate.value.let { owner ->
                owner as? HasDefaultViewModelProviderFactory
            }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
