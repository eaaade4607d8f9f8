/*
 * Converts GenericBodyRequest to and from a JSON object with keys id, name, session and args using
 * Moshi. fromJson reads keys in any order, finding each by its index in options and skipping
 * unknown names. It throws unless id and session are present and non-null. Only name and args have
 * defaults, so mask0 tracks only their bits. With both present it calls the constructor directly;
 * otherwise the cached synthetic defaults constructor fills in whichever is missing. toJson writes
 * all four keys in a fixed order.
 */
package com.galralia.calories.data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBodyRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenericBodyRequest>() {
  /**
   * Indexes 0 to 3 returned by selectName follow this order, which is also the constructor's
   * parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "session", "args")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "session")

  /**
   * args values are read as Any, so nested JSON comes back as Moshi's generic types such as maps,
   * lists, strings and doubles.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "args")

  @Volatile
  private var constructorRef: Constructor<GenericBodyRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GenericBodyRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): GenericBodyRequest {
    var id: Int? = null
    var name: String? = null
    var session: String? = null
    var args: Map<String, Any>? = null
    // Bit 1 tracks name and bit 3 tracks args, matching their constructor positions; bits 0 and 2
    // for id and session stay set because those have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails here; a missing id fails later through
          // missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          session = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session", "session",
              reader)
        }
        3 -> {
          args = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff5 is -1 with bits 1 and 3 cleared. A body without args leaves bit 3 set, giving
    // 0xfffffffd, so the reflective path applies the emptyMap default.
    if (mask0 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GenericBodyRequest(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          session = session ?: throw Util.missingProperty("session", "session", reader),
          name = name,
          args = args
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantCast")
      val localConstructor: Constructor<GenericBodyRequest> = this.constructorRef ?:
          GenericBodyRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow constructor order, then the mask and marker; id and session are checked
      // again because the mask carries nothing about them.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          session ?: throw Util.missingProperty("session", "session", reader),
          args,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenericBodyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("session")
    stringAdapter.toJson(writer, value_.session)
    writer.name("args")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.args)
    writer.endObject()
  }
}
