/*
 * Reads and writes OnboardingUserCreatedData as a JSON object with five keys, delegating each
 * value to a nullable adapter obtained from the Moshi instance. fromJson fills local variables
 * while walking the object and clears one bit per key found. Afterwards it picks either the plain
 * constructor, if all keys were seen, or the reflective default-argument constructor, which
 * applies defaults for the missing ones. toJson writes the same five keys in fixed order.
 */
package com.galralia.calories.data.model.onboarding

import com.galralia.calories.data.model.profile.ProfileData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingUserCreatedDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingUserCreatedData>() {
    /**
     * The position of each name here is the index selectName returns, and it must line up with
     * both the when branches and the bit each branch clears (index n clears bit 1 shl n).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "has_benefits",
            "has_insurance",
            "agreement",
            "session",
            "profile",
        )

    /**
     * One Boolean adapter serves both has_benefits and has_insurance.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasBenefits")

    private val nullableAgreementDataAdapter: JsonAdapter<AgreementData?> =
        moshi.adapter(AgreementData::class.java, emptySet(), "agreement")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "session")

    private val nullableProfileDataAdapter: JsonAdapter<ProfileData?> =
        moshi.adapter(ProfileData::class.java, emptySet(), "profileData")

    /**
     * Holds the reflectively found default-argument constructor after first use, shared across
     * calls to fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingUserCreatedData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingUserCreatedData)"

    override fun fromJson(reader: JsonReader): OnboardingUserCreatedData {
        var hasBenefits: Boolean? = null
        var hasInsurance: Boolean? = null
        var agreement: AgreementData? = null
        var session: String? = null
        var profileData: ProfileData? = null
        // Bits left set mark properties missing from the JSON; the synthetic constructor defaults them.
        var bitCleaner = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasBenefits = nullableBooleanAdapter.fromJson(reader)
                    // Bits 1, 2, 4, 8 and 16 track has_benefits, has_insurance, agreement, session
                    // and profile in that order.
                    bitCleaner = bitCleaner and 1.inv()
                }
                1 -> {
                    hasInsurance = nullableBooleanAdapter.fromJson(reader)
                    bitCleaner = bitCleaner and 2.inv()
                }
                2 -> {
                    agreement = nullableAgreementDataAdapter.fromJson(reader)
                    bitCleaner = bitCleaner and 4.inv()
                }
                3 -> {
                    session = nullableStringAdapter.fromJson(reader)
                    bitCleaner = bitCleaner and 8.inv()
                }
                4 -> {
                    profileData = nullableProfileDataAdapter.fromJson(reader)
                    bitCleaner = bitCleaner and 16.inv()
                }
                -1 -> {
                    // Unknown keys are consumed whole, including nested objects or arrays, so the
                    // loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Clearing the low five bits of -1 gives -32. If, for example, "session" is absent, bit 8
        // stays set, the mask is -24, and control falls through to the reflective path.
        if (bitCleaner == -32) {
            return OnboardingUserCreatedData(
                hasBenefits,
                hasInsurance,
                agreement,
                session,
                profileData,
            )
        }
        // The lookup signature must list the five property types in declaration order, then the
        // int mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
        var localCtor = constructorRef
        if (localCtor == null) {
            localCtor =
                OnboardingUserCreatedData::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    AgreementData::class.java,
                    String::class.java,
                    ProfileData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            constructorRef = localCtor
        }
        // Missing properties receive their declared default of null via the mask, and properties
        // present in the JSON keep the parsed value.
        return localCtor.newInstance(
            hasBenefits,
            hasInsurance,
            agreement,
            session,
            profileData,
            bitCleaner,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OnboardingUserCreatedData?,
    ) {
        // Throws rather than writing JSON null; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted. With Moshi's JsonWriter and serializeNulls off, a name whose value
        // is null is dropped from the output.
        writer.beginObject()
        writer.name("has_benefits")
        nullableBooleanAdapter.toJson(writer, value_.hasBenefits)

        writer.name("has_insurance")
        nullableBooleanAdapter.toJson(writer, value_.hasInsurance)

        writer.name("agreement")
        nullableAgreementDataAdapter.toJson(writer, value_.agreement)

        writer.name("session")
        nullableStringAdapter.toJson(writer, value_.session)

        writer.name("profile")
        nullableProfileDataAdapter.toJson(writer, value_.profileData)
        writer.endObject()
    }
}
