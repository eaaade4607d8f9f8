/*
 * Converts AvailableBenefitsData to and from a JSON object with one key, list_benefits. fromJson
 * hands the array to a Moshi adapter for List<ServiceData> and records in a mask whether the key
 * was seen. It builds the object with the direct constructor when the key was seen, or with a
 * defaults constructor found by reflection when it was not. toJson writes the one key through the
 * same list adapter.
 */
package com.galralia.calories.data.model.home.athleteprofile

import com.galralia.calories.data.model.home.benefits.ServiceData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableBenefitsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableBenefitsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list_benefits")

  /**
   * newParameterizedType builds the List<ServiceData> type, so Moshi resolves an adapter that
   * knows the element type rather than a raw List.
   */
  private val nullableListOfServiceDataAdapter: JsonAdapter<List<ServiceData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceData::class.java),
      emptySet(), "benefitsList")

  @Volatile
  private var constructorRef: Constructor<AvailableBenefitsData>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AvailableBenefitsData").append(')') }

  override fun fromJson(reader: JsonReader): AvailableBenefitsData {
    var benefitsList: List<ServiceData>? = null
    // While bit 0 stays set, benefitsList takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          benefitsList = nullableListOfServiceDataAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, so the key was read. An empty object {} leaves the mask
    // at -1 and takes the reflective path, which gives a null benefitsList.
    if (mask0 == 0xfffffffe.toInt()) {
      return AvailableBenefitsData(
        benefitsList = benefitsList
      )
    } else {
      val localConstructor = constructorRef
      return if (localConstructor == null) {
        // The raw List class is used because the JVM constructor signature erases the element
        // type.
        val constructorParams = arrayOf<Class<*>>(
          List::class.java,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER!!
        )
        val newConstructor = (AvailableBenefitsData::class.java as
            Class<AvailableBenefitsData>).getDeclaredConstructor(*constructorParams)
            .apply { constructorRef = this }
        newConstructor.newInstance(benefitsList, mask0, null)
      } else {
        localConstructor.newInstance(benefitsList, mask0, null)
      }
    }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: AvailableBenefitsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list_benefits")
    nullableListOfServiceDataAdapter.toJson(writer, value_.benefitsList)
    writer.endObject()
  }
}
