/*
 * Reads and writes BackgroundImgs as a JSON object with one optional string, default. Unknown keys
 * are skipped while reading. A missing default key leaves its mask bit set, so the class's own
 * default value is used through a constructor that is looked up once and cached.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BackgroundImgsJsonAdapter(moshi: Moshi) : JsonAdapter<BackgroundImgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "default")

  @Volatile
  private var constructorRef: Constructor<BackgroundImgs>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BackgroundImgs)"

  override fun fromJson(reader: JsonReader): BackgroundImgs {
    var default: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          default = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (-0x2)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return BackgroundImgs(
          default
      )
    } else {
      // Cached in a volatile field; two threads may both look it up on first use, which only
      // repeats the lookup. The mask is passed to this constructor, and the trailing null fills
      // the marker parameter.
      val localConstructor: Constructor<BackgroundImgs> = this.constructorRef ?:
          BackgroundImgs::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          default,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so callers that need null support wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BackgroundImgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    nullableStringAdapter.toJson(writer, value_.default)
    writer.endObject()
  }
}
