/*
 * Formats and checks Chilean RUT numbers. Formatting keeps digits and K, treats the last character
 * as the verifier and groups the body with dots. Validation accepts dotted or plain input, then
 * recomputes the verifier with mod-11 weights from 2 to 7. FormatterFactory returns this class for
 * country CL with document type rut.
 */
package com.galralia.calories.utils.formatter

import android.text.InputFilter
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.hyphen
import java.text.NumberFormat
import java.util.Locale

class CLRUTFormatter : SelectedFormattedCountry() {

    companion object {
        const val REGEX = "[^\\dkK]"
        const val MAX_LENGTH = 12
        const val EXAMPLE_RUT = "12.345.678-9"
    }

    override fun getFormatDocumentNumber(documentNumber: String): String {

        var formattedDocumentNumber = documentNumber
        documentNumber.replace(Regex(REGEX), String.empty())

        // This checks the length after stripping.
        if (documentNumber.replace(Regex(REGEX), String.empty()).length > 1) {

            // The last kept character is the verifier and the rest is the body. Input with one
            // kept character or none is returned unchanged.
            formattedDocumentNumber = run {
                val rutNumbersOnly =
                    documentNumber.uppercase().replace(Regex(REGEX), String.empty())
                val digitPartRUT = rutNumbersOnly.substring(0, rutNumbersOnly.length - 1)
                val digitRVRUT = rutNumbersOnly.substring(rutNumbersOnly.length - 1)

                /*
                * Set new format values
                * */
                var newFormatResultRUT =
                    "${digitPartRUT}-${digitRVRUT}" // 12819884 to 12819884-0
                try {
                    // The German locale groups thousands with dots. If the body does not parse as
                    // an Int, for example because it holds a K, the plain body-verifier form built
                    // above is kept.
                    newFormatResultRUT =
                        NumberFormat.getIntegerInstance(Locale.GERMANY).format(digitPartRUT.toInt()) + String.hyphen() + digitRVRUT //12819884 to 12.819.884
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                newFormatResultRUT
            }
        }

        return formattedDocumentNumber
    }

    override fun isValidateDocumentNumber(formattedDocumentNumber: String): Boolean {

        // The pattern accepts one or two digits, then two groups of three digits each optionally
        // led by a dot, an optional hyphen, and finally a digit or k/K. Both "12.345.678-5" and
        // "123456785" match.
        var formatter =
            "[0-9]{1,2}(\\.?[0-9]{3}){2}-?[0-9kK]"

        if (formattedDocumentNumber.matches(Regex(formatter))) {
            //eliminate the delimiter
            formatter = "[-.]"

            // Lowercasing makes an uppercase K compare as "k" below.
            val clearRut = formattedDocumentNumber.lowercase().replace(Regex(formatter), String.empty())
            val expectedVerificationDigit =
                clearRut[clearRut.length - 1].toString()

            //Reverse the string, separate the digits in an array and leave out the verification digits
            var s = clearRut.substring(0, clearRut.length - 1)
            s = StringBuilder(s).reverse().toString()
            var acumulator = 0
            var c = 0
            // Weights cycle 2,3,4,5,6,7 starting from the rightmost body digit. For 12345678, the
            // reversed digits 87654321 give a sum of 138.
            for (element in s) {

                val d = element.toString().toInt()
                val factor = c % 6 + 2
                acumulator += d * factor
                c++
            }
            val b = acumulator % 11
            val realDigitVerification = 11 - b
            // 138 mod 11 is 6, so the verifier is 5. A remainder of 0 gives 11, which becomes 0,
            // and a remainder of 1 gives 10, which must be written as k.
            val digitVer = if (realDigitVerification == 11) 0 else realDigitVerification
            return digitVer == when (expectedVerificationDigit) {
                "k" -> {
                    10
                }
                else -> {
                    expectedVerificationDigit.toInt()
                }
            }
        }

        return false
    }

    /**
     * Twelve characters fit the fully dotted form, such as 12.345.678-9.
     */
    override fun maxLength(): Array<InputFilter.LengthFilter> {
        return arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
    }

    override fun getHint(): String = EXAMPLE_RUT
}
