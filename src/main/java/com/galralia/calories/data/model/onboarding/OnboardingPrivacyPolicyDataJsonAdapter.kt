/*
 * Converts OnboardingPrivacyPolicyData to and from a JSON object that holds one privacy_policy
 * string. fromJson keeps only that value and skips every other key. toJson rejects a null value
 * and writes the single key.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class OnboardingPrivacyPolicyDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingPrivacyPolicyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("privacy_policy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "privacyPolicy")

  /**
   * 49 is the exact length: a 21-character prefix, a 27-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("OnboardingPrivacyPolicyData").append(')')
      }

  public override fun fromJson(reader: JsonReader): OnboardingPrivacyPolicyData {
    var privacyPolicy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated privacy_policy key keeps the last value; unknown names are skipped together
      // with their values.
      when (reader.selectName(options)) {
        0 -> privacyPolicy = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingPrivacyPolicyData(
        privacyPolicy = privacyPolicy
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OnboardingPrivacyPolicyData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // This key name must stay equal to the one in options, so that the output reads back through
    // fromJson.
    writer.beginObject()
    writer.name("privacy_policy")
    nullableStringAdapter.toJson(writer, value_.privacyPolicy)
    writer.endObject()
  }
}
