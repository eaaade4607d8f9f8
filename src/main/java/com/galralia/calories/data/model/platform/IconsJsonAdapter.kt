/*
 * Converts Icons to and from JSON with Moshi, mapping the JSON name default to the nullable
 * property of the same name. Decoding ignores other names, and a one-bit mask records whether
 * default was seen so the matching constructor is chosen; encoding always writes the one name.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IconsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Icons>() {

    /**
     * Index 0 of this list is the when branch that reads the default property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(java.lang.String::class.java, emptySet(), "default")

    @Volatile
    private var constructorRef: Constructor<Icons>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Icons)"

    override fun fromJson(reader: JsonReader): Icons {
        var localDefault: String? = null
        // A bit still set marks a property absent from the JSON, to be filled with its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localDefault = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared only by reading default; e.g. {"other":1} leaves mask -1, so the
        // defaulting constructor runs and default stays null.
        return if (mask == -2) {
            Icons(localDefault)
        } else {
            // Slots hold the value, the mask and the null marker, matching the three parameter
            // types given to getDeclaredConstructor below.
            val defaultConstructorArguments = arrayOfNulls<Any?>(3)
            defaultConstructorArguments[0] = localDefault
            defaultConstructorArguments[1] = mask
            defaultConstructorArguments[2] = null
            var ctor = constructorRef
            if (ctor == null) {
                ctor = Icons::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
            ctor.newInstance(*defaultConstructorArguments)
        }
    }

    /**
     * Writes default even when it is null, leaving any omission to the writer's null-serialization
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: Icons?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value.default)
        writer.endObject()
    }
}
