/*
 * Maps NetworkLoginRequest to and from a JSON object carrying password and username strings.
 * Reading goes through the names in options, and one string adapter serves both fields. Unknown
 * keys are dropped, and only keys actually present are copied onto a freshly created request.
 * Writing emits both keys, password first.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NetworkLoginRequest].
 */
class NetworkLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkLoginRequest>() {
    /**
     * The position of each name is the branch number used in fromJson, so this list and the when
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "password",
        "username"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "password")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkLoginRequest)"

    override fun fromJson(reader: JsonReader): NetworkLoginRequest {
        reader.beginObject()
        var password: String? = null
        // These flags record whether a key was present. A key given as null still sets its flag
        // and overwrites the default, while a missing key does not.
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
                    // Skipping only the name would leave its value to be misread as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This needs NetworkLoginRequest to have a no-argument constructor and writable password
        // and username.
        val result = NetworkLoginRequest()
        if (passwordSet) {
            result.password = password
        }
        if (usernameSet) {
            result.username = username
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NetworkLoginRequest?) {
        // A null request is refused rather than serialised.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key order on output is fixed, with password before username, regardless of the input
        // order.
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
