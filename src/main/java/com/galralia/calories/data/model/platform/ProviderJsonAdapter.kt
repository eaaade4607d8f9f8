/*
 * Converts Provider to and from a JSON object with the single key "name", skipping any other keys.
 * If name is absent, the mask keeps bit 0 set and a cached default-arguments constructor builds
 * the object. Otherwise the constructor is called directly.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProviderJsonAdapter(moshi: Moshi) : JsonAdapter<Provider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Provider>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Provider").append(')')
  }

  override fun fromJson(reader: JsonReader): Provider {
    var name: String? = null
    // Only bit 0 is used. Reading name clears it, so -2 means the key was present.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        -1 -> { 
          // Other keys are dropped together with their values, so extra fields in the JSON do not
          // cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves the mask at -1, so the reflective branch below supplies the
    // default name.
    if (mask == -2) {
      return Provider(
        name = name,
      )
    } else {
      // The constructor is looked up only when name is missing, then stored in constructorRef for
      // later calls.
      val localConstructor: Constructor<Provider> = this.constructorRef ?:
          Provider::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(name, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Provider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name key is always written; whether a null value appears in the output is left to the
    // writer.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
