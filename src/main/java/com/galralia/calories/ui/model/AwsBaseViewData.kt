package com.galralia.calories.ui.model

/**
 * Subclasses supply a message and code.
 */
abstract class AwsBaseViewData {
    abstract var message: String
    abstract var code: String
}
