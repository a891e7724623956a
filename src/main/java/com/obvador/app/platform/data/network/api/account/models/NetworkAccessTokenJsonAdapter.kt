/*
 * Converts NetworkAccessToken to and from a JSON object with four string-valued keys. fromJson
 * walks the object key by key, matches each name against options and reads every value through the
 * one shared string adapter, then builds the token through its constructor. toJson writes the same
 * four keys in the same fixed order. A key missing from the input leaves its constructor argument
 * null, and unknown keys are skipped.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NetworkAccessToken].
 */
class NetworkAccessTokenJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkAccessToken>() {
    /**
     * selectName returns a name's index in this list, and the when branches in fromJson match on
     * those indices, so reordering the list without renumbering the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessToken",
        "refreshToken",
        "expiresIn",
        "tokenType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAccessToken)"

    override fun fromJson(reader: JsonReader): NetworkAccessToken {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: String? = null
        var tokenType: String? = null
        while (reader.hasNext()) {
            // A key that appears twice is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> refreshToken = nullableStringAdapter.fromJson(reader)
                2 -> expiresIn = nullableStringAdapter.fromJson(reader)
                3 -> tokenType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed, or the next hasNext and
                    // selectName would start in the middle of the skipped pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkAccessToken(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresIn = expiresIn,
            tokenType = tokenType
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAccessToken?) {
        // A null token is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        // A null field still goes through writer.name, and whether a null then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("expiresIn")
        nullableStringAdapter.toJson(writer, value.expiresIn)
        writer.name("tokenType")
        nullableStringAdapter.toJson(writer, value.tokenType)
        writer.endObject()
    }
}
