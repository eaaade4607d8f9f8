package com.galralia.calories.ui.model

/**
 * Subclasses supply these shared error fields.
 */
abstract class BaseViewData {
    abstract var error : Boolean
    abstract var errorMsg : String
    abstract var errorCode : Int
    abstract var id : Int
    abstract var showError : Boolean
}
