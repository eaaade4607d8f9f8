package com.galralia.calories.utils.formatter

import android.text.InputFilter
import com.galralia.calories.utils.empty

/**
 * Ecuadorian cédula: mod 10 check on the tenth digit. Input is not reformatted.
 */
class ECCIFormatter : SelectedFormattedCountry() {

    companion object {
        const val MAX_LENGTH = 10
    }

    override fun isValidateDocumentNumber(formattedDocumentNumber: String): Boolean {
        //valor de la entrada
        val cedulaValue = formattedDocumentNumber

        //cantidad de digitos de la cedula
        val cantidadDigitos: Int = cedulaValue.length

        // At least ten characters are required, and the input filter caps it at ten. Every
        // character must be a digit before it is parsed with toInt.
        if (cantidadDigitos <= 9) {
            return false
        }
        if (!cedulaValue.all { it in '0'..'9' }) {
            return false
        }

        //valores de cada digito de la cedula en posicion par
        val valoresIntroducidos = IntArray(cantidadDigitos / 2)

        //valores de cada digito de la cedula en posicion impar
        val valoresImpares = IntArray(cantidadDigitos / 2)

        // ############### Determinar valores ##################

        //arreglo de los valores de posicion par en la cadena
        var proceso = 0
        // Digits at indexes 0, 2, 4, 6 and 8.
        for (i in 0 until cantidadDigitos / 2) {
            val valor: Int = cedulaValue[proceso].toString().toInt()
            valoresIntroducidos[i] = valor
            proceso = proceso + 2
        }

        //arreglo de los valores de posicion impar en la cadena
        var proceso2 = 1
        // Only indexes 1, 3, 5 and 7 are filled. Index 9 is the check digit.
        for (i in 0 until cantidadDigitos / 2) {
            // despues de que salgan todos los pares hay que terminar el for
            if (i < cantidadDigitos / 2 - 1) {
                val valor: Int = cedulaValue[proceso2].toString().toInt()
                valoresImpares[i] = valor
                proceso2 = proceso2 + 2
            }
        }

        // ############### Multiplicar por 2 ##################

        // se multiplican los digitos de posicion par por 2 con la finalidad de realizar comparaciones
        for (i in 0 until  cantidadDigitos / 2) {
            // Doubled values above 9 drop by 9, so 6 becomes 12 and then 3.
            val valor = valoresIntroducidos[i] * 2
            valoresIntroducidos[i] = valor

            // segun la regla si la cifra es mayor a 9,se le resta 9
            if (valor > 9) {
                valoresIntroducidos[i] = valoresIntroducidos[i] - 9
            }
        }

        // ################### Total #######################
        var total = 0

        // se suman los valores de las dos listas
        for (i in 0 until cantidadDigitos / 2) {
            total = total + valoresIntroducidos[i] + valoresImpares[i]
        }

        // ################## Ultimo digito ##################
        val ultimoDigito : Int = cedulaValue[cantidadDigitos-1].toString().toInt()

        // ############### Determinar decena superior ##############
        val decena : Int = (total / 10) + 1
        // The next multiple of ten above total. When total is already a multiple of ten this gives
        // a gap of 10, which the second rule covers with 0.
        val decenaSiguiente : Int = decena*10

        // se verifica si se cumple la primera regla
        if ((decenaSiguiente - total) == ultimoDigito){
            return true
        }else{
            // se verifica si se cumple la segunda regla
            if (total%10==0 && ultimoDigito==0){
                return true
            }
        }
        return false
    }

    override fun maxLength(): Array<InputFilter.LengthFilter> {
        return arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
    }

    override fun getHint(): String = String.empty()

    override fun getFormatDocumentNumber(documentNumber: String): String {
        return documentNumber
    }
}
