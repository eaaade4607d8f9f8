/*
 * Converts GenericBodyRequest to and from a JSON object with keys id, name, session and args, and
 * hands each value to a per-type adapter from the given Moshi. While reading, a bit mask records
 * which defaulted fields appeared. If both appeared, the constructor is called directly. If not,
 * the constructor that fills defaults is called through reflection, so absent fields get their
 * declared defaults. Reading requires a non-null id and session.
 */
package com.galralia.calories.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBodyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GenericBodyRequest>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the case numbers 0 to
     * 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "name", "session", "args"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "id")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "session")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter<Map<String, Any>?>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "args")
    /**
     * Volatile makes a constructor cached by one thread visible to the others; concurrent first
     * uses may each look it up before one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<GenericBodyRequest>? = null

    override fun toString(): String {
        return StringBuilder(40)
                .append("GeneratedJsonAdapter(")
                .append("GenericBodyRequest")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): GenericBodyRequest {
        var id: Int? = null
        var name: String? = null
        var session: String? = null
        var args: Map<String, Any>? = null


        // All bits start set; reading name clears bit value 2 and reading args clears 8. id and
        // session have no defaults and never touch the mask.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id fails here at once, while a missing id is caught only
                    // after the object ends.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    session = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session",
                            "session",
                            reader)
                }

                3 -> {
                    args = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // An explicit null for args still clears its bit, so the result holds null
                    // rather than the empty default map.
                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra payload fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 is every bit set except 2 and 8, reached only when both name and args
        // appeared. Example: {"id":1,"session":"s","name":"a"} leaves 0xfffffffd, so the defaults
        // path runs and args becomes an empty map.
        if (mask == 0xfffffff5.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GenericBodyRequest(
                    id = id ?: throw Util.missingProperty("id",
                            "id", reader),
                    name = name,
                    session = session ?: throw Util.missingProperty("session",
                            "session", reader),
                    args = args
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GenericBodyRequest> =
                    this.constructorRef ?: GenericBodyRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Bits still set in the mask make this constructor use the declared defaults for those
            // parameters; the final null fills the marker slot.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id",
                    "id", reader),
                    name,
                    session ?: throw Util.missingProperty("session", "session", reader),
                    args,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GenericBodyRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every call writes all four keys in declaration order, and a null name or args is left to
        // the writer's own null handling.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("session")
        stringAdapter.toJson(writer, value.session)
        writer.name("args")
        nullableMapOfStringAnyAdapter.toJson(writer, value.args)
        writer.endObject()
    }
}
