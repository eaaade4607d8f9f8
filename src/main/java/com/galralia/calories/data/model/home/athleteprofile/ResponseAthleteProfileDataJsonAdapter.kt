/*
 * Parses and writes ResponseAthleteProfileData, whose only key, athlete, is passed to the Moshi
 * adapter for AthleteProfileData so that the nested object is read by that type's own adapter. A
 * one-bit mask records whether athlete appeared. If it did, the class is built directly. If it did
 * not, a constructor that applies defaults is looked up by reflection, cached and called.
 */
package com.galralia.calories.data.model.home.athleteprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAthleteProfileDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAthleteProfileData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("athlete")

  /**
   * Resolved once when the adapter is built, and reused on every nested read.
   */
  private val nullableAthleteProfileDataAdapter: JsonAdapter<AthleteProfileData?> =
      moshi.adapter(AthleteProfileData::class.java, emptySet(), "athleteProfileData")

  @Volatile
  private var constructorRef: Constructor<ResponseAthleteProfileData>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResponseAthleteProfileData").append(')') }

  override fun fromJson(reader: JsonReader): ResponseAthleteProfileData {
    var athleteProfileData: AthleteProfileData? = null
    // Bit 0 stays set unless athlete is read, which marks athleteProfileData for its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          athleteProfileData = nullableAthleteProfileDataAdapter.fromJson(reader)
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
    // Example: {"athlete":{...}} clears bit 0, giving 0xfffffffe and the direct call, while
    // {"other":1} skips the unknown key, leaves the mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return ResponseAthleteProfileData(
        athleteProfileData = athleteProfileData
      )
    } else {
      // The cached field is read once into a local, so the null check and the call use the same
      // reference.
      val localConstructor = constructorRef
      return if (localConstructor == null) {
        val constructorParams = arrayOf<Class<*>>(
          AthleteProfileData::class.java,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER!!
        )
        // The lookup is stored in constructorRef, so later parses that lack athlete skip
        // getDeclaredConstructor.
        val newConstructor = (ResponseAthleteProfileData::class.java as
            Class<ResponseAthleteProfileData>).getDeclaredConstructor(*constructorParams)
            .apply { constructorRef = this }
        newConstructor.newInstance(athleteProfileData, mask0, null)
      } else {
        localConstructor.newInstance(athleteProfileData, mask0, null)
      }
    }
  }

  /**
   * A null value throws; the caller must use nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseAthleteProfileData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("athlete")
    nullableAthleteProfileDataAdapter.toJson(writer, value_.athleteProfileData)
    writer.endObject()
  }
}
