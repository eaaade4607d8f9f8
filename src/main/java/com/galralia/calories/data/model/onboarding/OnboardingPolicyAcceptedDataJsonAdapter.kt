/*
 * Reads and writes OnboardingPolicyAcceptedData with Moshi. A one-entry options table and a bit
 * mask record whether "policy" appeared. When it did not, a cached reflective defaults constructor
 * supplies the default. The nested detail object is handled by whatever adapter Moshi returns for
 * OnboardingPolicyAcceptedDetailData.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingPolicyAcceptedDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingPolicyAcceptedData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("policy")

    /**
     * Resolved once, when this adapter is constructed; every read and write of the nested object
     * goes through it.
     */
    private val nullableOnboardingPolicyAcceptedDetailDataAdapter:
            JsonAdapter<OnboardingPolicyAcceptedDetailData?> =
        moshi.adapter(OnboardingPolicyAcceptedDetailData::class.java, emptySet(), "policy")

    @Volatile
    private var constructorRef: Constructor<OnboardingPolicyAcceptedData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingPolicyAcceptedData)"

    override fun fromJson(reader: JsonReader): OnboardingPolicyAcceptedData {
        reader.beginObject()
        // Bit 0 stands for policy; it is cleared only if the key is read.
        var mask0 = -1
        var policy: OnboardingPolicyAcceptedDetailData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    policy = nullableOnboardingPolicyAcceptedDetailDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so "policy" appeared, even if its value was null. If
        // the key was absent, the mask stays -1, and the defaults constructor gives policy its
        // default of null.
        if (mask0 == 0xfffffffe.toInt()) {
            return OnboardingPolicyAcceptedData(
                policy = policy,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnboardingPolicyAcceptedData> =
                this.constructorRef ?: OnboardingPolicyAcceptedData::class.java.getDeclaredConstructor(OnboardingPolicyAcceptedDetailData::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask passed here still has bit 0 set, which tells the constructor to use the
            // default for policy.
            return localConstructor.newInstance(
                policy,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingPolicyAcceptedData?) {
        if (value_ == null) {
            // Callers holding a possibly null value must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policy")
        // Delegates the nested object to its own adapter, which writes it as a JSON object under
        // "policy".
        nullableOnboardingPolicyAcceptedDetailDataAdapter.toJson(writer, value_.policy)

        writer.endObject()
    }
}
