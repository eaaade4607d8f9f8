package com.galralia.calories.data.model.onboarding.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateIDCollaboratorDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateIDCollaboratorDataRequest>() {
  /**
   * selectName returns the position of a key in this list, which is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ValidateIDCollaboratorDataRequest").append(')')
  }

  /**
   * Every property defaults to null, so a missing key and a JSON null give the same value and
   * the primary constructor is always used.
   */
  override fun fromJson(reader: JsonReader): ValidateIDCollaboratorDataRequest {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> password = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateIDCollaboratorDataRequest(
        email = email,
        password = password
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateIDCollaboratorDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
