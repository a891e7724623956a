/*
 * Converts NetworkPostRefreshToken to and from a JSON object holding a single refreshToken string.
 * fromJson keeps the last refreshToken value it sees and ignores every other key. It passes null
 * to the constructor when the key is missing or null. toJson writes that one key back.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NetworkPostRefreshToken].
 */
class NetworkPostRefreshTokenJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPostRefreshToken>() {
    /**
     * With a single name here, selectName yields 0 for refreshToken and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refreshToken")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkPostRefreshToken)"

    override fun fromJson(reader: JsonReader): NetworkPostRefreshToken {
        reader.beginObject()
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refreshToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key's value is consumed too, so the loop stays on key boundaries.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkPostRefreshToken(
            refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkPostRefreshToken?) {
        // Null input throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        // A null token is passed to the string adapter, and the writer's serializeNulls setting
        // decides whether the key appears.
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
