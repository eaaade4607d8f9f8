/*
 * Forwards to the wrapped producer on each call, so whichever owner the producer returns at that
 * moment is used.
 */
package com.galralia.calories.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer:  () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
