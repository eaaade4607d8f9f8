/*
 * Formats and checks Brazilian CPF numbers for a document input field. Formatting strips
 * non-digits and puts a hyphen before the last two digits. Validation recomputes both check
 * digits, and the length filter and hint shape the input view.
 */
package com.galralia.calories.utils.formatter

import android.text.InputFilter
import com.galralia.calories.utils.empty

class BRCPFFormatter : SelectedFormattedCountry() {

    companion object {
        const val REGEX = "[^\\d]"
        const val MAX_LENGTH = 12
        const val EXAMPLE_CPF = "123456789-00"
    }

    /**
     * With three or more digits, "12345678909" becomes "123456789-09". Shorter input is returned
     * as typed, without stripping.
     */
    override fun getFormatDocumentNumber(documentNumber: String): String {
        var formattedDocumentNumber = documentNumber

        val cpf = documentNumber.uppercase().replace(Regex(REGEX), String.empty())

        if (cpf.length > 2) {
            val digitCPF = cpf.substring(0, cpf.length - 2)
            val digitRV = cpf.substring(cpf.length - 2)
            formattedDocumentNumber = "$digitCPF-$digitRV"
        }

        return formattedDocumentNumber
    }

    override fun isValidateDocumentNumber(formattedDocumentNumber: String): Boolean {

        // Verify string length
        if (formattedDocumentNumber.isEmpty()) {
            return false
        }

        // Only takes the number
        val numbersOnly = StringBuilder()
        for (i in formattedDocumentNumber.indices) {
            val c = formattedDocumentNumber[i]
            if (Character.isDigit(c)) {
                numbersOnly.append(c)
            }
        }

        // split Int
        val intCPF = mutableListOf<Int>()
        for (element in numbersOnly.toString()) {
            intCPF.add(element.toString().toInt())
        }

        // Validate CPF size
        if (intCPF.size != 11) return false

        // Validate CPF repeated sequence
        if (intCPF.all { it == intCPF[0] }) return false

        // Calculate first digit
        var sum = 0
        // First check digit: weights 1 to 9 over the first nine digits, then the sum mod 11, with
        // 10 mapped to 0. For 123456789 the sum is 285, the remainder is 10, so digit1 is 0.
        for (i in 0..8) {
            sum += (i + 1) * intCPF[i]
        }
        val digit1 = (sum % 11).run {
            if (this < 10) this else 0
        }

        // Calculate second digit
        sum = 0
        // Second check digit: weights 0 to 8, plus 9 times digit1. Here the sum is 240 + 0, the
        // remainder is 9, so 12345678909 passes.
        for (i in 0..8) {
            sum += i * intCPF[i]
        }
        sum += 9 * digit1
        val digit2 = (sum % 11).run {
            if (this < 10) this else 0
        }
        return intCPF[9] == digit1 && intCPF[10] == digit2
    }

    /**
     * Twelve characters fit the eleven digits plus the hyphen.
     */
    override fun maxLength(): Array<InputFilter.LengthFilter> {
        return arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
    }

    override fun getHint(): String = EXAMPLE_CPF
}
