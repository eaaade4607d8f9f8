package com.galralia.calories.utils;

/**
 * Wraps a LiveData value so that it is handled once: the first call to getContentIfNotHandled
 * returns the content and later calls return null (e.g. after a rotation re-delivers it).
 * Kotlin callers may read it as the property contentIfNotHandled.
 */
public class ObservableEvent<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public ObservableEvent(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
