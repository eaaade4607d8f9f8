/*
 * Converts the organization-sum response between JSON and its data class, using a nullable Int
 * adapter from the Moshi instance. fromJson clears bit 0 of a mask when organization_sum is read,
 * then picks the direct constructor or the cached defaults constructor from that mask. toJson
 * writes the single key.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseOrganizationChallengeSumDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseOrganizationChallengeSumData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("organization_sum")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "organizationSum")

  @Volatile
  private var constructorRef: Constructor<ResponseOrganizationChallengeSumData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ResponseOrganizationChallengeSumData)"

  override fun fromJson(reader: JsonReader): ResponseOrganizationChallengeSumData {
    var organizationSum: Int? = null
    // -1 has every bit set, and only bit 0 tracks organization_sum; a JSON null still clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          organizationSum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
      }
    }
    reader.endObject()
    // With the key present, -1 and not 1 = 0xfffffffe and the direct constructor runs. With the
    // key absent, the mask stays -1 and the defaults constructor sets organizationSum to null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ResponseOrganizationChallengeSumData(
          organizationSum = organizationSum
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ResponseOrganizationChallengeSumData> =
          this.constructorRef ?:
          ResponseOrganizationChallengeSumData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached after the first lookup, so later reads without the key skip the reflective
        // search.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          organizationSum,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null; nullSafe() is needed for that.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseOrganizationChallengeSumData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("organization_sum")
    nullableIntAdapter.toJson(writer, value_.organizationSum)
    writer.endObject()
  }
}
