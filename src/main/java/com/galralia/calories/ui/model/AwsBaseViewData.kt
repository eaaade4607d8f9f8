package com.galralia.calories.ui.model

/**
 * Subclasses supply a message and code, either of which may be null.
 */
abstract class AwsBaseViewData {
    abstract var message: String?
    abstract var code: String?
}
