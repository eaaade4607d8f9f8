/*
 * Converts OnboardingTermsData to and from a JSON object with a single "terms" key, using a
 * nullable String adapter for the value. fromJson records in a bitmask whether "terms" appeared.
 * If it did, it calls the normal constructor. If not, it calls the Kotlin default-argument
 * constructor, which it finds by reflection and caches. toJson always emits the "terms" name,
 * followed by the value or null.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingTermsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingTermsData>() {
    /**
     * Index 0 of these options is what selectName returns for "terms", so it must match the when
     * branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terms")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "terms")

    @Volatile
    private var constructorRef: Constructor<OnboardingTermsData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingTermsData)"

    override fun fromJson(reader: JsonReader): OnboardingTermsData {
        var terms: String? = null
        // Bits left set mark properties missing from the JSON; the synthetic constructor defaults them.
        var bitCleaner = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    terms = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that "terms" was present, even when its JSON value
                    // was null.
                    bitCleaner = bitCleaner and 1.inv()
                }
                -1 -> {
                    // Names not in options return -1, and the name and its whole value are
                    // skipped, so extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, meaning every property was seen and the plain constructor
        // can be used with no defaults.
        if (bitCleaner == -2) {
            return OnboardingTermsData(terms)
        }
        // The reflective lookup runs at most once per adapter in the common case; @Volatile lets
        // other threads see the cached constructor, and a race only repeats the lookup.
        var localCtor = constructorRef
        if (localCtor == null) {
            localCtor =
                OnboardingTermsData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            constructorRef = localCtor
        }
        // The mask tells the default-argument constructor which parameters to replace with their
        // declared defaults; the trailing null fills the marker parameter.
        return localCtor.newInstance(terms, bitCleaner, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OnboardingTermsData?,
    ) {
        // Null input is rejected here; callers wanting null support must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms")
        nullableStringAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }
}
