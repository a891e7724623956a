/*
 * Converts NetworkCredentials to and from a JSON object with password and username string keys.
 * fromJson reads each known key through one shared string adapter and skips any other key. It then
 * creates a NetworkCredentials and assigns only the fields whose keys appeared. toJson writes both
 * keys in a fixed order.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NetworkCredentials].
 */
class NetworkCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCredentials>() {
    /**
     * Index 0 is password and index 1 is username, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "password",
        "username"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "password")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkCredentials)"

    override fun fromJson(reader: JsonReader): NetworkCredentials {
        reader.beginObject()
        var password: String? = null
        // With {"username":null}, username is assigned null while password keeps the initial value
        // of the new NetworkCredentials.
        var passwordSet: Boolean = false
        var username: String? = null
        var usernameSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    passwordSet = true
                }
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    usernameSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unrecognised key is discarded after its name, which keeps
                    // the reader aligned on name/value pairs.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field whose key is absent is never assigned, so it keeps the object's own default.
        val result = NetworkCredentials()
        if (passwordSet) {
            result.password = password
        }
        if (usernameSet) {
            result.username = username
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NetworkCredentials?) {
        // Null input throws instead of producing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even when their values are null.
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
