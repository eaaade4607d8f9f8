/*
 * Converts AgreementsData to and from JSON with Moshi, reading and writing its single agreements
 * key through a list adapter. While reading, bit 0 of a mask is cleared when the key appears. The
 * object is then built either directly or through a cached constructor that applies defaults.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgreementsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgreementsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agreements")

    /**
     * Built for the parameterized type List<OnboardingCollaboratorData>, so each array element is
     * read and written by that element type's adapter.
     */
    private val nullableListOfOnboardingCollaboratorDataAdapter:
            JsonAdapter<List<OnboardingCollaboratorData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OnboardingCollaboratorData::class.java), emptySet(), "agreements")

    @Volatile
    private var constructorRef: Constructor<AgreementsData>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AgreementsData").append(')') }

    override fun fromJson(reader: JsonReader): AgreementsData {
        var agreements: List<OnboardingCollaboratorData>? = null
        // All bits set means no key has been read yet; only bit 0 is used here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    agreements = nullableListOfOnboardingCollaboratorDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when agreements was present, even as JSON null. A missing key keeps the mask
        // at -1 and goes to the defaults constructor, which sets the list to null.
        if (mask0 == 0xfffffffe.toInt()) {
            return AgreementsData(
                agreements = agreements,
            )
        } else {
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<AgreementsData> = constructorRef ?:
                    AgreementsData::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            // The argument order must match the looked-up signature: the list, the Int mask, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                agreements,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AgreementsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written before the value, whether or not the list is null.
        writer.name("agreements")
        nullableListOfOnboardingCollaboratorDataAdapter.toJson(writer, value_.agreements)
        writer.endObject()
    }
}
