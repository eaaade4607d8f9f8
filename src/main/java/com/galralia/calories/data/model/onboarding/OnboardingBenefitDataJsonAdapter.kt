/*
 * Reads and writes OnboardingBenefitData as JSON with Moshi, sending all five string fields
 * through one shared nullable String adapter. While reading, each recognised key stores its value
 * and clears one bit of a mask. After the object ends, the mask decides between two paths. If
 * every field was present, the primary constructor is used. Otherwise the cached defaults
 * constructor fills in the missing fields. Writing emits all five keys in a fixed order that
 * matches options.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingBenefitDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingBenefitData>() {
    /**
     * A key's position in this list is both its branch in fromJson and the bit it clears, from
     * code at 0 to colorsubdescription at 4. That last key is spelled without underscores, and
     * renaming the property does not change it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "icon",
            "color_background_icon", "colorsubdescription")

    /**
     * One adapter serves all five fields because they share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<OnboardingBenefitData>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("OnboardingBenefitData").append(')') }

    override fun fromJson(reader: JsonReader): OnboardingBenefitData {
        var code: String? = null
        var title: String? = null
        var icon: String? = null
        var colorBackgroundIcon: String? = null
        var colorSubDescription: String? = null
        // Bit i stays set until key i is read. For example, reading code and then icon clears bits
        // 0 and 2, giving 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    colorBackgroundIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    colorSubDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when all five low bits are cleared; any missing key leaves a bit set and takes
        // the else branch.
        if (mask0 == 0xffffffe0.toInt()) {
            return OnboardingBenefitData(
                code = code,
                title = title,
                icon = icon,
                colorBackgroundIcon = colorBackgroundIcon,
                colorSubDescription = colorSubDescription,
            )
        } else {
            // The looked-up signature is the five Strings, the Int mask and the marker type, and
            // it must change with any added, removed or reordered property.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<OnboardingBenefitData> = constructorRef ?:
                    OnboardingBenefitData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            // Set bits in mask0 make the missing fields fall back to their defaults of null; the
            // final null fills the marker slot.
            return localConstructor.newInstance(
                code,
                title,
                icon,
                colorBackgroundIcon,
                colorSubDescription,
                mask0,
                null,
            )
        }
    }

    /**
     * Writing a null object throws, so callers that may hold null need the nullSafe wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, value_: OnboardingBenefitData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("color_background_icon")
        nullableStringAdapter.toJson(writer, value_.colorBackgroundIcon)
        writer.name("colorsubdescription")
        nullableStringAdapter.toJson(writer, value_.colorSubDescription)
        writer.endObject()
    }
}
