/*
 * Converts IntegrationData to and from a JSON object. fromJson takes keys in any order, matches
 * each to a field by its index in options, reads it through the Boolean or String adapter and
 * clears that field's bit in a mask, skipping unknown keys. If all seven keys are present it calls
 * the constructor directly; otherwise it passes the mask to Kotlin's default-arguments
 * constructor, which is looked up once and cached. toJson writes the seven keys in a fixed order.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntegrationDataJsonAdapter(moshi: Moshi) : JsonAdapter<IntegrationData>() {
  /**
   * Indexes 0 to 6 here select the when branches in fromJson, so reordering these names changes
   * which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "activityType",
      "connectionType", "dataSourceId", "deactivatedAt", "id", "lastSyncAt")

  /**
   * The boxed Boolean type is requested so that JSON null can be read into the nullable active
   * field.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityType")

  @Volatile
  private var constructorRef: Constructor<IntegrationData>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IntegrationData").append(')')
  }

  override fun fromJson(reader: JsonReader): IntegrationData {
    var active: Boolean? = null
    var activityType: String? = null
    var connectionType: String? = null
    var dataSourceId: String? = null
    var deactivatedAt: String? = null
    var id: String? = null
    var lastSyncAt: String? = null
    // Each key seen clears one bit, from active at bit 0 to lastSyncAt at bit 6, and a bit still
    // set means that field takes its default. A repeated key overwrites the value and clears the
    // same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          activityType = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          connectionType = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          dataSourceId = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          deactivatedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          lastSyncAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        -1 -> { 
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, meaning every key was seen. JSON holding only id
    // leaves the mask at -33, so the else branch runs.
    if (mask == -128) {
      return IntegrationData(
        active = active,
        activityType = activityType,
        connectionType = connectionType,
        dataSourceId = dataSourceId,
        deactivatedAt = deactivatedAt,
        id = id,
        lastSyncAt = lastSyncAt,
      )
    } else {
      val localConstructor: Constructor<IntegrationData> = this.constructorRef ?:
          IntegrationData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. Bits still set in the mask make the
      // constructor use defaults in place of the nulls passed for those fields.
      return localConstructor.newInstance(active, activityType, connectionType, dataSourceId,
          deactivatedAt, id, lastSyncAt, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IntegrationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("activityType")
    nullableStringAdapter.toJson(writer, value_.activityType)
    writer.name("connectionType")
    nullableStringAdapter.toJson(writer, value_.connectionType)
    writer.name("dataSourceId")
    nullableStringAdapter.toJson(writer, value_.dataSourceId)
    writer.name("deactivatedAt")
    nullableStringAdapter.toJson(writer, value_.deactivatedAt)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("lastSyncAt")
    nullableStringAdapter.toJson(writer, value_.lastSyncAt)
    writer.endObject()
  }
}
