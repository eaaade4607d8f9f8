/*
 * Reads and writes AwsBaseResponse for one concrete payload type. It uses one string adapter for
 * code and message and a payload adapter resolved from the supplied type argument. fromJson
 * requires payload to be present and non-null, while code and message stay null when they are
 * absent.
 */
package com.galralia.calories.data.model.betterbenefit.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class AwsBaseResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<AwsBaseResponse<T>>() {
  init {
    // Exactly one type argument must be passed, matching the single parameter T; this check runs
    // before the payload adapter initializer below reads types[0].
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
          types.size
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "payload")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "payload")

  public override fun fromJson(reader: JsonReader): AwsBaseResponse<T> {
    var code: String? = null
    var message: String? = null
    var payload: T? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> {
          payload = tNullableAnyAdapter.fromJson(reader)
          // An explicit JSON null payload, such as {"code":"0","payload":null}, fails here at
          // once, while a missing payload key fails only after the object is closed.
          if (payload == null) {
            throw Util.unexpectedNull("payload", "payload", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AwsBaseResponse(
        code = code,
        message = message,
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AwsBaseResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("payload")
    // The payload goes through the type argument's adapter, so whatever that adapter writes is
    // nested under the payload key.
    tNullableAnyAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(" + "AwsBaseResponse" + ")"
}
