/*
 * Reads and writes PeriodData as a JSON object with the keys code, name, year and month through
 * Moshi. Two delegate adapters are shared: one serves both string fields and the other serves both
 * integer fields. fromJson tracks the keys it has seen in a bit mask, which decides between the
 * plain constructor and a cached defaults constructor. toJson writes all four keys in a fixed
 * order.
 */
package com.galralia.calories.data.model.bettertogether.ranking.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PeriodDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PeriodData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "year", "month")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The boxed Integer type lets a JSON null come back as a null year or month.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  @Volatile
  private var constructorRef: Constructor<PeriodData>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PeriodData)"

  public override fun fromJson(reader: JsonReader): PeriodData {
    var code: String? = null
    var name: String? = null
    var year: Int? = null
    var month: Int? = null
    // Bits 1, 2, 4 and 8 track code, name, year and month. A cleared bit means that key was read,
    // even if its value was null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          year = nullableIntAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          month = nullableIntAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, so every key appeared; a duplicate key only
    // overwrites the earlier value.
    if (mask == -16) {
      return PeriodData(
        code = code,
        name = name,
        year = year,
        month = month
      )
    } else {
      val localConstructor: Constructor<PeriodData> = this.constructorRef ?:
          PeriodData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"year":2} leaves mask as -1 and ~4, which is -5, so code, name and month get
      // their defaults.
      return localConstructor.newInstance(
          code,
          name,
          year,
          month,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PeriodData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still named here; whether they reach the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("month")
    nullableIntAdapter.toJson(writer, value_.month)
    writer.endObject()
  }
}
