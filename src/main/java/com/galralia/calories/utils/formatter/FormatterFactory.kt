/*
 * Picks the document formatter by an exact, case-sensitive match on country code and document
 * type. It returns a new instance on each call, and GenericFormatter for any other pair.
 */
package com.galralia.calories.utils.formatter

class FormatterFactory {
    fun getFormatter(countryCode: String, documentType: String): SelectedFormattedCountry {
        return when {
            countryCode == "CL" && documentType == "rut" -> CLRUTFormatter()
            countryCode == "BR" && documentType == "cpf" -> BRCPFFormatter()
            countryCode == "MX" && documentType == "rfc" -> MXRFCFormatter()
            countryCode == "EC" && documentType == "ci" -> ECCIFormatter()
            else -> GenericFormatter()
        }
    }
}
