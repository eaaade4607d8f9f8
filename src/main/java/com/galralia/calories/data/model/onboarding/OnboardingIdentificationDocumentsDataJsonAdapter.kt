/*
 * Converts OnboardingIdentificationDocumentsData to and from JSON objects with Moshi. fromJson
 * matches each key to an index in the options table, reads the value with a shared nullable Int,
 * String or Boolean adapter, and clears that parameter's bit in a mask; unknown keys are skipped.
 * When all twelve keys were present it calls the Kotlin constructor directly. Otherwise it calls
 * the synthetic defaults constructor through reflection and passes the mask, so missing parameters
 * take their declared defaults. toJson writes the twelve keys in a fixed order through the same
 * adapters.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingIdentificationDocumentsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingIdentificationDocumentsData>() {
    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches in fromJson and the bit that each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "id_type", "type_name", "type_name_en",
        "type_name_es", "id_country", "country_code", "country_name", "alpha_3", "flag_code",
        "has_priority", "display_name")

    /**
     * One adapter serves both id and idCountry; javaObjectType requests the boxed Integer so a
     * JSON null can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Reused for all nine String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "idType")

    /**
     * The boxed Boolean allows null, so a JSON null for has_priority yields null rather than an
     * error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasPriority")

    @Volatile
    private var constructorRef: Constructor<OnboardingIdentificationDocumentsData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingIdentificationDocumentsData)"

    override fun fromJson(reader: JsonReader): OnboardingIdentificationDocumentsData {
        reader.beginObject()
        // -1 sets all 32 bits. Each key that is read clears its own bit, so a bit still set at the
        // end marks a parameter that should take its default.
        var mask0 = -1
        var id: Int? = null
        var idType: String? = null
        var typeName: String? = null
        var typeNameEn: String? = null
        var typeNameEs: String? = null
        var idCountry: Int? = null
        var countryCode: String? = null
        var countryName: String? = null
        var alpha3: String? = null
        var flagCode: String? = null
        // Starts as null, not false; the false default applies only through the defaults
        // constructor when the key is absent.
        var hasPriority: Boolean? = null
        var displayName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null overrides the default
                    // instead of being treated as missing.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    idType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    typeNameEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    typeNameEs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    idCountry = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    alpha3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    flagCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    hasPriority = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is the mask with its low twelve bits cleared, meaning every key appeared. For
        // example, if only has_priority is missing, bit 10 stays set, the mask is 0xfffff400, and
        // the else branch runs.
        if (mask0 == 0xfffff000.toInt()) {
            return OnboardingIdentificationDocumentsData(
                id = id,
                idType = idType,
                typeName = typeName,
                typeNameEn = typeNameEn,
                typeNameEs = typeNameEs,
                idCountry = idCountry,
                countryCode = countryCode,
                countryName = countryName,
                alpha3 = alpha3,
                flagCode = flagCode,
                hasPriority = hasPriority,
                displayName = displayName,
            )
        } else {
            // The parameter list is the twelve property types followed by the Int mask and the
            // marker type. It must follow the data class's constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnboardingIdentificationDocumentsData> =
                this.constructorRef ?: OnboardingIdentificationDocumentsData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter; only the mask decides which arguments
            // are replaced by defaults.
            return localConstructor.newInstance(
                id,
                idType,
                typeName,
                typeNameEn,
                typeNameEs,
                idCountry,
                countryCode,
                countryName,
                alpha3,
                flagCode,
                hasPriority,
                displayName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingIdentificationDocumentsData?) {
        if (value_ == null) {
            // Nullable values must go through nullSafe(), which handles null before this method is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written with the same names and in the same order as the options table.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("id_type")
        nullableStringAdapter.toJson(writer, value_.idType)

        writer.name("type_name")
        nullableStringAdapter.toJson(writer, value_.typeName)

        writer.name("type_name_en")
        nullableStringAdapter.toJson(writer, value_.typeNameEn)

        writer.name("type_name_es")
        nullableStringAdapter.toJson(writer, value_.typeNameEs)

        writer.name("id_country")
        nullableIntAdapter.toJson(writer, value_.idCountry)

        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("country_name")
        nullableStringAdapter.toJson(writer, value_.countryName)

        writer.name("alpha_3")
        nullableStringAdapter.toJson(writer, value_.alpha3)

        writer.name("flag_code")
        nullableStringAdapter.toJson(writer, value_.flagCode)

        writer.name("has_priority")
        nullableBooleanAdapter.toJson(writer, value_.hasPriority)

        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)

        writer.endObject()
    }
}
