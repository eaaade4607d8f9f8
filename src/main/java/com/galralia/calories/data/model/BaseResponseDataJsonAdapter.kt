/*
 * Converts BaseResponseData to and from JSON with Moshi, delegating each field to a per-type
 * adapter and the payload to an adapter for the single type argument T. fromJson tracks which of
 * the six keys appeared in a bit mask. When all six appear it calls the primary constructor;
 * otherwise it calls the defaults constructor through reflection, cached in constructorRef, so
 * absent fields take their declared defaults. toJson writes all six keys in a fixed order.
 */
package com.galralia.calories.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseResponseDataJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<BaseResponseData<T>>() {
  init {
    // BaseResponseData has one type parameter, so exactly one Type must be given; types[0] builds
    // the payload adapter.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * The index of each name here is the value selectName returns, matching the when branches 0 to
   * 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_code",
      "error_msg", "id", "show_error", "response")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "error")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMsg")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "response")

  /**
   * Volatile so that a constructor found on one thread is seen by others; a race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BaseResponseData<T>>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BaseResponseData").append(')') }

  override fun fromJson(reader: JsonReader): BaseResponseData<T>? {
    var error: Boolean? = null
    var errorCode: Int? = null
    var errorMsg: String? = null
    var id: Int? = null
    var showError: Boolean? = null
    var response: T? = null

    reader.beginObject()
    // Starts with all bits set, and each key read clears its bit, even when its value is JSON
    // null. For example, if only error and response are present, the mask is -1 with 0x01 and 0x20
    // cleared, which gives 0xffffffde.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          errorMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          showError = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          response = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xffffffc0.toInt()) {
      // All six properties were present, so the primary constructor can be used directly.
      return BaseResponseData<T>(
        error = error,
        errorCode = errorCode,
        errorMsg = errorMsg,
        id = id,
        showError = showError,
        response = response
)
    } else {
      // Some properties are missing; the synthetic defaults constructor fills them in.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BaseResponseData<T>> = this.constructorRef ?:
          (BaseResponseData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Any::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseResponseData<T>>).also { this.constructorRef = it }
      // The bits still set in mask0 tell the constructor which arguments to replace with defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          error,
          errorCode,
          errorMsg,
          id,
          showError,
          response,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BaseResponseData<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are still handed to their adapters, so whether a key appears as null depends on
    // the writer's serializeNulls setting.
    writer.name("error")
    nullableBooleanAdapter.toJson(writer, value_.error)
    writer.name("error_code")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("error_msg")
    nullableStringAdapter.toJson(writer, value_.errorMsg)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("show_error")
    nullableBooleanAdapter.toJson(writer, value_.showError)
    writer.name("response")
    nullableTNullableAnyAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
