/*
 * LiveData for one bus subject: update posts an event from any thread, and removing the last
 * observer drops the subject from LiveDataBus.
 */
package com.galralia.calories.utils.messagebus

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class EventLiveData(private val subject: String) : LiveData<ConsumableEvent>() {

    fun update(obj: ConsumableEvent) {
        postValue(obj)
    }

    override fun removeObserver(observer: Observer<in ConsumableEvent>) {
        super.removeObserver(observer)
        if (!hasObservers()) LiveDataBus.unregister(subject)
    }
}
