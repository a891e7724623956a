/*
 * Converts NetworkCreateProfileRequest to and from JSON with Moshi, where credentials and profile
 * are required and customData is optional. Reading keeps each field in a nullable local and
 * rejects an explicit JSON null for a required key as soon as it is read. After the object closes,
 * it also rejects any required key that never appeared. Writing emits all three keys in
 * declaration order through adapters resolved once at construction.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkCreateProfileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkCreateProfileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("credentials", "profile",
            "customData")

    private val credentialsAdapter: JsonAdapter<NetworkCredentials> =
            moshi.adapter(NetworkCredentials::class.java, emptySet(), "credentials")

    private val profileAdapter: JsonAdapter<NetworkProfile> =
            moshi.adapter(NetworkProfile::class.java, emptySet(), "profile")

    private val customDataAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkCreateProfileRequest {
        // The locals are nullable even for required fields, so that an absent key can be detected
        // after the loop.
        var credentials: NetworkCredentials? = null
        var profile: NetworkProfile? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null, as in {"credentials":null}, fails here with a
                // JsonDataException from unexpectedNull instead of waiting for the final check.
                0 -> credentials = credentialsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("credentials", "credentials", reader)
                1 -> profile = profileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profile", "profile", reader)
                // customData may be null or absent, and in either case the request keeps null.
                2 -> customData = customDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If the input is {"profile":{...}} alone, profile is read, credentials stays null, and
        // missingProperty raises an error naming credentials here.
        return NetworkCreateProfileRequest(
            credentials = credentials ?: throw Util.missingProperty("credentials", "credentials", reader),
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkCreateProfileRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credentials")
        credentialsAdapter.toJson(writer, value.credentials)

        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)

        writer.name("customData")
        customDataAdapter.toJson(writer, value.customData)

        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkCreateProfileRequest").append(')')
    }
}
