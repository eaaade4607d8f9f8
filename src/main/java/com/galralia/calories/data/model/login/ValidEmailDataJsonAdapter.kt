/*
 * Maps ValidEmailData to a JSON object with the single key "is_valid", stored in the property
 * named session, using Moshi's boxed Boolean adapter. fromJson uses a one-bit mask to choose
 * between the direct constructor and a cached reflective default-argument constructor. toJson
 * writes the key back.
 */
package com.galralia.calories.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidEmailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidEmailData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_valid")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "session")

    @Volatile
    private var constructorRef: Constructor<ValidEmailData>? = null

    /**
     * Capacity 36 is the exact result length: 21 prefix characters, 14 for the class name and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ValidEmailData").append(')')
    }

    public
    override fun fromJson(reader: JsonReader): ValidEmailData {
        var session0: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    session0 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when "is_valid" was read. Otherwise bit 0 stays set and
        // the constructor below substitutes the default null.
        if (mask0 == 0xfffffffe.toInt()) {
            return ValidEmailData(
                session = session0
            )
        } else {
            val localConstructor = constructorRef ?:
                    ValidEmailData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(
                session0,
                mask0,
                null
            )
        }
    }

    public
    override fun toJson(writer: JsonWriter, value_: ValidEmailData?) {
        // A null value throws; wrap the adapter with nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_valid")
        nullableBooleanAdapter.toJson(writer, value_.session)
        writer.endObject()
    }
}
