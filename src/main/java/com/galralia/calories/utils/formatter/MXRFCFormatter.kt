/*
 * Checks an identifier against REGEX and then against a check character computed from the rest of
 * it. Formatting returns the text unchanged, input is capped at 13 characters and no hint is
 * shown.
 */
package com.galralia.calories.utils.formatter

import android.text.InputFilter

import com.galralia.calories.utils.empty

class MXRFCFormatter : SelectedFormattedCountry() {

    /**
     * The base is everything before the last character, without spaces or dashes, so it is 11 or 12 characters long,
     * depending on whether the prefix has 3 or 4 letters.
     */
    override fun isValidateDocumentNumber(formattedDocumentNumber: String): Boolean {
        if (!REGEX.toRegex().matches(formattedDocumentNumber)) return false

        val homoclave = formattedDocumentNumber.last()
        val curp = formattedDocumentNumber.dropLast(1).filterNot { it == ' ' || it == '-' }
        var expectedHomoclave = ""

        // Check digit: position-weighted sum of the characters' dictionary indices, modulo 11
        val diccionario = "0123456789ABCDEFGHIJKLMN&OPQRSTUVWXYZ Ñ"
        // Each character's weight counts down from length + 1 to 2, so a 12-character base uses
        // weights 13 to 2. An 11-character base instead starts the sum at 481.
        var suma = if (curp.length == 12) 0 else 481

        val inicio = curp.length + 1
        for (i in curp.indices) {
            val caracter = curp[i]
            val valor = diccionario.indexOf(caracter)

            suma += (valor * (inicio - i))
        }
        // A remainder of 0 gives 11, which maps to "0", and a remainder of 1 gives 10, which maps
        // to "A". Any other remainder gives its own single digit.
        val digito = (11 - suma % 11).toString()
        expectedHomoclave = when (digito) {
            "10" -> "A"
            "11" -> "0"
            else -> digito
        }
        val generic = "$curp$homoclave"
        val isGenericRFC =
            generic == "XAXX010101000"
        // XAXX010101000 passes whatever its check character is, while XEXX010101000 never passes,
        // even when its check character matches.
        return (homoclave.toString() == expectedHomoclave || isGenericRFC) && (generic != "XEXX010101000")
    }

    override fun getFormatDocumentNumber(documentNumber: String): String = documentNumber

    override fun maxLength(): Array<InputFilter.LengthFilter> = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))

    override fun getHint(): String = String.empty()

    companion object {
        const val REGEX =
            "^([A-ZÑ&]{3,4}) ?(?:- ?)?(\\d{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[12]\\d|3[01])) ?(?:- ?)?([A-Z\\d]{2})([A\\d])$"
        const val MAX_LENGTH = 13
    }
}
