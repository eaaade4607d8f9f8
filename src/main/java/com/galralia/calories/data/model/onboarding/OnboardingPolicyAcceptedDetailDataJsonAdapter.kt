/*
 * Converts OnboardingPolicyAcceptedDetailData to and from a JSON object with Moshi. fromJson walks
 * the object's names, matches each against options by index, and hands the value to the shared
 * string or boolean adapter. toJson writes the three keys in a fixed order through the same
 * adapters. Both value adapters are fetched once from the Moshi instance when the adapter is
 * built.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class OnboardingPolicyAcceptedDetailDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingPolicyAcceptedDetailData>() {
  /**
   * The index order here (0 user_email, 1 insurance_accepted, 2 send_email) must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_email",
      "insurance_accepted", "send_email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "userEmail")

  /**
   * One nullable Boolean adapter serves both flag fields; javaObjectType requests the boxed
   * Boolean type rather than the primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "insuranceAccepted")

  /**
   * Capacity 56 is the exact length: 21 for the prefix, 34 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("OnboardingPolicyAcceptedDetailData").append(')') }

  public override fun fromJson(reader: JsonReader): OnboardingPolicyAcceptedDetailData {
    var userEmail: String? = null
    var insuranceAccepted: Boolean? = null
    var sendEmail: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> userEmail = nullableStringAdapter.fromJson(reader)
        1 -> insuranceAccepted = nullableBooleanAdapter.fromJson(reader)
        2 -> sendEmail = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingPolicyAcceptedDetailData(
        userEmail = userEmail,
        insuranceAccepted = insuranceAccepted,
        sendEmail = sendEmail
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OnboardingPolicyAcceptedDetailData?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_email")
    nullableStringAdapter.toJson(writer, value_.userEmail)
    writer.name("insurance_accepted")
    nullableBooleanAdapter.toJson(writer, value_.insuranceAccepted)
    writer.name("send_email")
    nullableBooleanAdapter.toJson(writer, value_.sendEmail)
    writer.endObject()
  }
}
