/*
 * Builds each document formatter through FormatterFactory from a country and a document type, then
 * checks its display form and its check-digit validity. A pair with no specific rule gets a
 * GenericFormatter, and a lower-case country code counts as such a pair.
 */
package com.galralia.calories.utils.formatter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The identity-document rules the sign-up identifier form rests on, picked as the form picks them. */
class DocumentFormatterTest {

    private fun formatter(country: String, type: String) = FormatterFactory().getFormatter(country, type)

    @Test
    fun chileanRutIsGroupedAndItsCheckDigitVerified() {
        val rut = formatter("CL", "rut")
        // The digits are grouped in threes with dots, and the dash and check digit are kept. The 5
        // fits the modulo-11 RUT check: weights 2..7 from the right give a sum of 138, 138 mod 11
        // is 6, and 11 − 6 = 5.
        val formatted = rut.getFormatDocumentNumber("12345678-5")
        assertEquals("12.345.678-5", formatted)
        assertTrue(rut.isValidateDocumentNumber(formatted))
        assertFalse(rut.isValidateDocumentNumber("12.345.678-4"))
        // a remainder of 10 is written K, in either case
        assertTrue(rut.isValidateDocumentNumber("10.000.013-k"))
    }

    @Test
    fun chileanRutOfSeparatorsOnlyIsLeftAsTypedAndRefused() {
        val rut = formatter("CL", "rut")
        // Input with separators but no digits comes back unchanged rather than empty, and it fails
        // validation.
        assertEquals("-.", rut.getFormatDocumentNumber("-."))
        assertFalse(rut.isValidateDocumentNumber("-."))
    }

    @Test
    fun brazilianCpfNeedsBothCheckDigitsAndNoRepeatedSequence() {
        val cpf = formatter("BR", "cpf")
        // Formatting a CPF drops the dots but keeps the dash before the two check digits.
        assertEquals("529982247-25", cpf.getFormatDocumentNumber("529.982.247-25"))
        assertTrue(cpf.isValidateDocumentNumber("529982247-25"))
        assertFalse(cpf.isValidateDocumentNumber("529982247-24"))
        // Both check digits work out for all ones (1 and 1), so this number is refused only
        // because all its digits are equal.
        assertFalse(cpf.isValidateDocumentNumber("111111111-11"))
    }

    @Test
    fun mexicanRfcChecksItsHomoclaveAndTheGenericRfcs() {
        val rfc = formatter("MX", "rfc")
        // Changing only the last character from 8 to 7 fails, so that character is checked against
        // the rest. XAXX010101000 passes, while XEXX010101000 is refused.
        assertTrue(rfc.isValidateDocumentNumber("GODE561231GR8"))
        assertFalse(rfc.isValidateDocumentNumber("GODE561231GR7"))
        assertTrue(rfc.isValidateDocumentNumber("XAXX010101000"))
        assertFalse(rfc.isValidateDocumentNumber("XEXX010101000"))
    }

    @Test
    fun mexicanRfcTypedWithDashesIsAccepted() {
        assertTrue(formatter("MX", "rfc").isValidateDocumentNumber("GODE-561231-GR8"))
    }

    @Test
    fun ecuadorianCedulaChecksItsTenthDigit() {
        val ci = formatter("EC", "ci")
        // Doubling the digits in odd places (12 counts as 3) gives a sum of 25, and 30 − 25 = 5
        // matches the tenth digit. Nine digits are refused outright.
        assertTrue(ci.isValidateDocumentNumber("1710034065"))
        assertFalse(ci.isValidateDocumentNumber("1710034064"))
        assertFalse(ci.isValidateDocumentNumber("171003406"))
    }

    @Test
    fun otherPairsAcceptAnyNumberUnchanged() {
        val generic = formatter("cl", "rut")
        assertTrue(generic is GenericFormatter)
        assertEquals("AB-12", generic.getFormatDocumentNumber("AB-12"))
        assertTrue(generic.isValidateDocumentNumber("AB-12"))
    }
}
