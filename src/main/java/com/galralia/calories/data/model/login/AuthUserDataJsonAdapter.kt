/*
 * Converts AuthUserData to and from a JSON object with six keys, each mapped to one constructor
 * parameter through Moshi adapters for String, ProfileData and boxed Boolean. The string adapter
 * and the Boolean adapter are each shared by several keys. fromJson scans keys in any order,
 * filling local variables and a bit mask. It then builds the object directly, or through a cached
 * reflective constructor that applies defaults for missing keys. toJson writes all six keys in a
 * fixed order.
 */
package com.galralia.calories.data.model.login

import com.galralia.calories.data.model.profile.ProfileData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthUserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthUserData>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * and bit numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session",
            "profile", "onboarding_status", "has_principal_contract_cla",
            "has_secondary_contract_cla", "is_valid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "session")
    private val nullableProfileDataAdapter: JsonAdapter<ProfileData?> =
        moshi.adapter(ProfileData::class.java, emptySet(), "profileData")
    /**
     * javaObjectType requests boxed Boolean, so the adapter can yield null for a JSON null instead
     * of a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPrincipalContractCLA")

    @Volatile
    private var constructorRef: Constructor<AuthUserData>? = null

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthUserData").append(')')
    }

    public
    override fun fromJson(reader: JsonReader): AuthUserData {
        var session0: String? = null
        var profileData0: ProfileData? = null
        var onboardingStatus0: String? = null
        var hasPrincipalContractCLA0: Boolean? = null
        var hasSecondaryContractCLA0: Boolean? = null
        var isValid0: Boolean? = null
        // Bit i (0 to 5) pairs with options index i and is cleared when that key is read. A
        // repeated key overwrites the earlier value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    session0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    profileData0 = nullableProfileDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    onboardingStatus0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    hasPrincipalContractCLA0 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    hasSecondaryContractCLA0 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isValid0 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which is reached only when every key was
        // present.
        if (mask0 == 0xffffffc0.toInt()) {
            return AuthUserData(
                session = session0,
                profileData = profileData0,
                onboardingStatus = onboardingStatus0,
                hasPrincipalContractCLA = hasPrincipalContractCLA0,
                hasSecondaryContractCLA = hasSecondaryContractCLA0,
                isValid = isValid0
            )
        } else {
            // For {"session":"abc","is_valid":true}, bits 0 and 5 are cleared, giving 0xffffffde.
            // Passing that mask to the default-argument constructor leaves bits 1 to 4 set, so
            // profileData, onboardingStatus and both contract flags take their defaults of null.
            // The trailing null fills the marker parameter.
            val localConstructor = constructorRef ?:
                    AuthUserData::class.java.getDeclaredConstructor(String::class.java,
                    ProfileData::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(
                session0,
                profileData0,
                onboardingStatus0,
                hasPrincipalContractCLA0,
                hasSecondaryContractCLA0,
                isValid0,
                mask0,
                null
            )
        }
    }

    public
    override fun toJson(writer: JsonWriter, value_: AuthUserData?) {
        // A null value throws instead of writing JSON null; callers that need JSON null must wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written even when null; whether the key then appears depends on the
        // writer's serializeNulls setting.
        writer.name("session")
        nullableStringAdapter.toJson(writer, value_.session)
        writer.name("profile")
        nullableProfileDataAdapter.toJson(writer, value_.profileData)
        writer.name("onboarding_status")
        nullableStringAdapter.toJson(writer, value_.onboardingStatus)
        writer.name("has_principal_contract_cla")
        nullableBooleanAdapter.toJson(writer, value_.hasPrincipalContractCLA)
        writer.name("has_secondary_contract_cla")
        nullableBooleanAdapter.toJson(writer, value_.hasSecondaryContractCLA)
        writer.name("is_valid")
        nullableBooleanAdapter.toJson(writer, value_.isValid)
        writer.endObject()
    }
}
