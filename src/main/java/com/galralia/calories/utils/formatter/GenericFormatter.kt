/*
 * Accepts any document number as entered. Validation always passes, the text is returned
 * unchanged, input is capped at 30 characters and no hint is shown.
 */
package com.galralia.calories.utils.formatter

import android.text.InputFilter

import com.galralia.calories.utils.empty

class GenericFormatter : SelectedFormattedCountry() {

    override fun isValidateDocumentNumber(formattedDocumentNumber: String): Boolean = true

    override fun getFormatDocumentNumber(documentNumber: String): String = documentNumber

    override fun maxLength(): Array<InputFilter.LengthFilter> = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))

    override fun getHint(): String = String.empty()

    companion object {
        const val MAX_LENGTH = 30
    }
}
