/*
 * Converts NoRequiredUserLoggedInBodyRequest to and from a JSON object with keys id, name and
 * args. fromJson records in a bit mask which keys appeared. It then picks a constructor from that
 * mask, so missing keys fall back to the class's own defaults. toJson writes all three keys every
 * time.
 */
package com.galralia.calories.data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoRequiredUserLoggedInBodyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NoRequiredUserLoggedInBodyRequest>() {

    /**
     * Each name's index in this list is the when branch that handles it in fromJson, so the list
     * and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "args")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java, String::class.java, Any::class.java), emptySet(), "args")

    @Volatile
    private var constructorRef: Constructor<NoRequiredUserLoggedInBodyRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NoRequiredUserLoggedInBodyRequest)"

    override fun fromJson(reader: JsonReader): NoRequiredUserLoggedInBodyRequest {
        var id: Int = 0
        var name: String? = null
        var args: Map<String, Any>? = null
        // All bits start set, and each key read clears its own bit: 1 for id, 2 for name and 4 for
        // args. If a key repeats, it is read again and the last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id is turned into an exception instead of being stored.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    args = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, which means every key was present. For
        // {"id":5} the mask ends at 0xfffffffe, so the reflected constructor runs, and the bits
        // still set for name and args make it use their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            NoRequiredUserLoggedInBodyRequest(id, name, args)
        } else {
            val constructor = constructorRef ?: NoRequiredUserLoggedInBodyRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the marker parameter slot.
            constructor.newInstance(id, name, args, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NoRequiredUserLoggedInBodyRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("args")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.args)

        writer.endObject()
    }
}
