/*
 * Converts NetworkCreateProfileRequest to and from a JSON object that holds a credentials object,
 * a promotion flag and a nested profile. Each key has its own adapter taken from the Moshi
 * instance, so the nested objects are handled by whatever adapters Moshi supplies for
 * NetworkCredentials and NetworkProfile. fromJson does not pass values to a constructor. It
 * creates an empty request and assigns only the properties whose keys appeared, using a flag for
 * each field.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NetworkCreateProfileRequest].
 */
class NetworkCreateProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCreateProfileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "credentials",
        "isPromotion",
        "profile"
    )

    private val nullableNetworkCredentialsAdapter: JsonAdapter<NetworkCredentials?> =
        moshi.adapter(NetworkCredentials::class.java, emptySet(), "credentials")

    /**
     * javaObjectType asks Moshi for the boxed Boolean type, so a JSON null becomes a null flag
     * instead of being rejected as a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromotion")

    private val nullableNetworkProfileAdapter: JsonAdapter<NetworkProfile?> =
        moshi.adapter(NetworkProfile::class.java, emptySet(), "profile")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkCreateProfileRequest)"

    override fun fromJson(reader: JsonReader): NetworkCreateProfileRequest {
        reader.beginObject()
        var credentials: NetworkCredentials? = null
        // These flags separate a missing key from an explicit null. With {"isPromotion":null} the
        // property is set to null, while with {} it keeps whatever value
        // NetworkCreateProfileRequest() starts with.
        var credentialsSet: Boolean = false
        var isPromotion: Boolean? = null
        var isPromotionSet: Boolean = false
        var profile: NetworkProfile? = null
        var profileSet: Boolean = false
        while (reader.hasNext()) {
            // Indices 0, 1 and 2 follow the order of the names in options.
            when (reader.selectName(options)) {
                0 -> {
                    credentials = nullableNetworkCredentialsAdapter.fromJson(reader)
                    credentialsSet = true
                }
                1 -> {
                    isPromotion = nullableBooleanAdapter.fromJson(reader)
                    isPromotionSet = true
                }
                2 -> {
                    profile = nullableNetworkProfileAdapter.fromJson(reader)
                    profileSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both parts of an unknown pair are consumed so that the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This relies on a no-argument constructor and mutable properties, and only flagged fields
        // are overwritten below.
        val result = NetworkCreateProfileRequest()
        if (credentialsSet) {
            result.credentials = credentials
        }
        if (isPromotionSet) {
            result.isPromotion = isPromotion
        }
        if (profileSet) {
            result.profile = profile
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NetworkCreateProfileRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call in a fixed order, and a null nested value is
        // handed to its adapter unchanged.
        writer.beginObject()
        writer.name("credentials")
        nullableNetworkCredentialsAdapter.toJson(writer, value.credentials)
        writer.name("isPromotion")
        nullableBooleanAdapter.toJson(writer, value.isPromotion)
        writer.name("profile")
        nullableNetworkProfileAdapter.toJson(writer, value.profile)
        writer.endObject()
    }
}
