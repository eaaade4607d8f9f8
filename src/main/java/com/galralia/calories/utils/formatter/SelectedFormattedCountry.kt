/*
 * Sets out what each country's formatter must provide: validating a number, reformatting it, its
 * input length filters and a hint.
 */
package com.galralia.calories.utils.formatter

import android.text.InputFilter

abstract class SelectedFormattedCountry {

    abstract fun isValidateDocumentNumber(formattedDocumentNumber: String): Boolean
    abstract fun getFormatDocumentNumber(documentNumber: String): String
    abstract fun maxLength(): Array<InputFilter.LengthFilter>
    abstract fun getHint(): String
}
