/*
 * Converts NetworkLoyaltyEmailRequest to and from a JSON object with one required email string,
 * rejecting null or absent emails when reading.
 */
package com.obvador.app.client.data.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkLoyaltyEmailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkLoyaltyEmailRequest>() {
    /**
     * Matching keys through Options lets selectName return 0 for email and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val emailAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "email")

    override fun fromJson(reader: JsonReader): NetworkLoyaltyEmailRequest? {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null email fails at once, while a later duplicate email key
                // overwrites an earlier one.
                0 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next key; e.g.
                    // {"email":"x","id":1} discards both id and 1.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing email key throws here, so any returned object has a non-null email.
        return NetworkLoyaltyEmailRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkLoyaltyEmailRequest?) {
        // Null input is rejected, so writing a nullable request needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NetworkLoyaltyEmailRequest")
        append(')')
    }
}
