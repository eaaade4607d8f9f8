package com.galralia.calories.utils.messagebus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import java.util.HashMap

/**
 * A [LiveData] implementation ready to be used as an Event Bus.
 * A "subject" is an extension of [LiveData] that allows to post data on the data value.
 * We can subscribe to a specific [subjectCode] or "event". The consumer of the information can set an observer
 * and manage itself lifecycle.
 */
object LiveDataBus {

    /**
     * Holds one EventLiveData per subject code. An entry is created on first lookup and removed
     * when its last observer detaches.
     */
    private val subjectMap = HashMap<String, EventLiveData>()

    @Synchronized
    private fun getLiveData(subjectCode: String): EventLiveData {
        var eventLiveData = subjectMap[subjectCode]
        if (eventLiveData == null) {
            eventLiveData = EventLiveData(subjectCode)
            subjectMap[subjectCode] = eventLiveData
        }
        return eventLiveData
    }

    /**
     * @param subject The subject code that identifies the "event" we want to subscribe to.
     * @param lifecycle The owner's lifecycle that is observing the subject.
     * @param action Lambda function used with [ConsumableEvent] as a single parameter.
     * It's usage will be as following:
     *   {consumableEvent -> consumableEvent.runAndConsume { //handle code here }
     */
    fun subscribe(subject: String, lifecycle: LifecycleOwner, action: Observer<ConsumableEvent>) {
        // LiveData's observe throws IllegalArgumentException when the same observer is already
        // attached with a different owner. That case is only logged, and the subscription is
        // skipped.
        try {
            getLiveData(subject).observe(lifecycle, action)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun unregister(subject: String) {
        subjectMap.remove(subject)
    }

    /**
     * @param subject The subject code that identifies the "event" we want to publish
     * the data to its subscribers (consumers).
     */
    fun publish(subject: String, message: ConsumableEvent = ConsumableEvent()) {
        // The value stays stored in the LiveData, so a subscriber added later still receives it
        // until the subject is unregistered. This is why handlers go through runAndConsume.
        getLiveData(subject).update(message)
    }
}
