/*
 * Converts OnboardingCountryData to and from JSON with Moshi, using the same pattern as the
 * collaborator adapter. fromJson records in a bitmask which of the two keys appeared. It then
 * calls the primary constructor if both keys were present, and a cached reflective
 * default-arguments constructor otherwise. toJson writes both keys in a fixed order.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingCountryDataJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingCountryData>() {

    /**
     * Index 0 is document_list and index 1 is user_country, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("document_list", "user_country")

    private val nullableListOfOnboardingIdentificationDocumentsDataAdapter:
            JsonAdapter<List<OnboardingIdentificationDocumentsData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OnboardingIdentificationDocumentsData::class.java), emptySet(), "documentList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userCountry")

    @Volatile
    private var constructorRef: Constructor<OnboardingCountryData>? = null

    /**
     * 43 is the exact length: 21 characters for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OnboardingCountryData").append(')')
    }

    override fun fromJson(reader: JsonReader): OnboardingCountryData {
        var documentList: List<OnboardingIdentificationDocumentsData>? = null
        var userCountry: String? = null
        // Bit 1 stands for document_list and bit 2 for user_country; a bit still set after the
        // loop marks an absent key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    documentList = nullableListOfOnboardingIdentificationDocumentsDataAdapter.fromJson(reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    userCountry = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared. For example, a payload holding only
        // user_country leaves mask at 0xfffffffd. The else branch then runs, and bit 0 makes
        // documentList take its default.
        if (mask == 0xfffffffc.toInt()) {
            return OnboardingCountryData(
                documentList = documentList,
                userCountry = userCountry
            )
        } else {
            val localConstructor = constructorRef
            return if (localConstructor == null) {
                // The lookup needs the two property types in declaration order, followed by the
                // Int mask and the marker type. It happens once, and the result is stored in
                // constructorRef.
                val constructor = OnboardingCountryData::class.java.getDeclaredConstructor(
                        List::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor.newInstance(documentList, userCountry, mask, null)
            } else {
                localConstructor.newInstance(documentList, userCountry, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingCountryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are written even when null, so whether they appear in the output depends on
        // the writer's serializeNulls setting.
        with(writer) {
        beginObject()
        name("document_list")
        nullableListOfOnboardingIdentificationDocumentsDataAdapter.toJson(this, value_.documentList)
        name("user_country")
        nullableStringAdapter.toJson(this, value_.userCountry)
        endObject()
    }
    }
}
