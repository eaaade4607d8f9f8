/*
 * Converts a JSON object with one optional agreements array into ResponsePendingAgreementsData and
 * back. fromJson records in a bit mask whether the key was seen. It then either calls the
 * one-argument constructor directly or goes through a cached reflective constructor that applies
 * the property's declared default. toJson always writes the single key. The mask, the options
 * table and the constructor argument order all follow the property order, so adding or reordering
 * properties means changing all three together.
 */
package com.galralia.calories.data.model.overlapping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResponsePendingAgreementsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponsePendingAgreementsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreements")

  private val nullableListOfAgreementDataAdapter: JsonAdapter<List<AgreementData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AgreementData::class.java),
      emptySet(), "agreements")

  @Volatile
  private var constructorRef: Constructor<ResponsePendingAgreementsData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ResponsePendingAgreementsData)"

  override fun fromJson(reader: JsonReader): ResponsePendingAgreementsData {
    var agreements: List<AgreementData>? = null
    // All bits start set, and a set bit means the matching constructor parameter was not seen and
    // should take its default; reading agreements clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          agreements = nullableListOfAgreementDataAdapter.fromJson(reader)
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
    // 0xfffffffe means bit 0 was cleared, so the key was present (even with a null value) and no
    // default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return ResponsePendingAgreementsData(
          agreements
      )
    } else {
      val localConstructor: Constructor<ResponsePendingAgreementsData> =
          this.constructorRef ?:
          ResponsePendingAgreementsData::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          agreements,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponsePendingAgreementsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    nullableListOfAgreementDataAdapter.toJson(writer, value_.agreements)
    writer.endObject()
  }
}
