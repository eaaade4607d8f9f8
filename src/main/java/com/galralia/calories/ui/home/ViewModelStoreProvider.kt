/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner on the first call if
 * it has not been resolved yet.
 */
package com.galralia.calories.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return { ownerDelegate.value.viewModelStore }.invoke()
    }
}
