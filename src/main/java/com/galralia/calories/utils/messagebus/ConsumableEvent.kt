package com.galralia.calories.utils.messagebus

/**
 * The structure used in the [LiveDataBus] system.
 * [value] holds the information sent to the subscriber. It can be any type, it's up to the
 * subscriber to handle the data given.
 */
data class ConsumableEvent(
    var value: Any? = null
) {
    private var isConsumed: Boolean = false

    /**
     * Runs the block at most once per event instance. The flag is set only after the block
     * returns, so a block that throws will run again on the next delivery.
     */
    fun runAndConsume(runnable: () -> Unit) {
        if (!isConsumed) {
            runnable()
            isConsumed = true
        }
    }

    /**
     * Runs on every delivery, including a value that is replayed to an observer that subscribes
     * later.
     */
    fun runForever(runnable: () -> Unit) {
        runnable()
    }
}
