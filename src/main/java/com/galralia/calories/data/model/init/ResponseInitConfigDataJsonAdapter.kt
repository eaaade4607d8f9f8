/*
 * Reads and writes ResponseInitConfigData as a JSON object whose only key is "init_config",
 * handing the nested value to the InitConfigData adapter obtained from Moshi. fromJson records in
 * a bit mask whether that key appeared. It then calls either the plain constructor or a cached
 * reflective constructor that fills in defaults. toJson always writes the one key.
 */
package com.galralia.calories.data.model.init

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseInitConfigDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseInitConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("init_config")
    private val nullableInitConfigDataAdapter: JsonAdapter<InitConfigData?> =
        moshi.adapter(InitConfigData::class.java, emptySet(), "initConfigData")

    /**
     * This is set after the first reflective lookup. It is volatile so other threads see the
     * stored constructor; concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseInitConfigData>? = null

    /**
     * Capacity 44 is the exact result length: 21 prefix characters, 22 for the class name and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResponseInitConfigData").append(')')
    }

    public
    override fun fromJson(reader: JsonReader): ResponseInitConfigData {
        var initConfigData0: InitConfigData? = null
        // The mask starts with all bits set. Bit 0 is cleared once "init_config" is read, even
        // when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    initConfigData0 = nullableInitConfigDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so the key was present and the direct constructor
        // suffices. An input of {} leaves the mask at -1 and takes the reflective path, where the
        // set bit makes Kotlin use the property's default.
        if (mask0 == 0xfffffffe.toInt()) {
            return ResponseInitConfigData(
                initConfigData = initConfigData0
            )
        } else {
            val localConstructor = constructorRef ?:
                    ResponseInitConfigData::class.java.getDeclaredConstructor(InitConfigData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(
                initConfigData0,
                mask0,
                null
            )
        }
    }

    public
    override fun toJson(writer: JsonWriter, value_: ResponseInitConfigData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("init_config")
        nullableInitConfigDataAdapter.toJson(writer, value_.initConfigData)
        writer.endObject()
    }
}
