/*
 * Converts Membership to and from a JSON object. fromJson reads company through Moshi's Company
 * adapter and id as a String, clearing one mask bit per key seen and skipping unknown keys. If
 * both keys are present it builds the object directly; otherwise it uses a cached
 * default-arguments constructor. toJson always writes company, then id.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MembershipJsonAdapter(moshi: Moshi) : JsonAdapter<Membership>() {
  private val options: JsonReader.Options = JsonReader.Options.of("company", "id")

  private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
      emptySet(), "company")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Membership>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Membership").append(')')
  }

  override fun fromJson(reader: JsonReader): Membership {
    var company: Company? = null
    var id: String? = null
    // Bit 0 stands for company and bit 1 for id, and a bit still set after the loop means that
    // field falls back to its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          company = nullableCompanyAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> { 
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits are cleared. If only company arrives, the mask is -2 and the reflective
    // path runs.
    if (mask == -4) {
      return Membership(
        company = company,
        id = id,
      )
    } else {
      val localConstructor: Constructor<Membership> = this.constructorRef ?:
          Membership::class.java.getDeclaredConstructor(Company::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The mask tells the constructor which arguments to replace with defaults, and the final
      // null fills the marker parameter.
      return localConstructor.newInstance(company, id, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Membership?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company")
    nullableCompanyAdapter.toJson(writer, value_.company)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
