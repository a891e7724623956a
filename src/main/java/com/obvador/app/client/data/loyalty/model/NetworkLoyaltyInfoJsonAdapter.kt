/*
 * Reads and writes NetworkLoyaltyInfo as a JSON object with five optional fields. fromJson starts
 * every field at null, fills those whose keys appear, skips unknown keys and does not fail for a
 * missing key. toJson writes all five names in a fixed order.
 */
package com.obvador.app.client.data.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkLoyaltyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkLoyaltyInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pointsBalance", "pointsEarned",
        "currentTier", "perksRedeemed", "nextTierPointsRequired")

    /**
     * One boxed Int adapter serves all three integer fields; a fractional or out-of-range number
     * such as 3000000000 makes reading fail.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "pointsBalance")

    /**
     * Shared by currentTier and perksRedeemed; a JSON null yields null rather than an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "currentTier")

    override fun fromJson(reader: JsonReader): NetworkLoyaltyInfo? {
        var pointsBalance: Int? = null
        var pointsEarned: Int? = null
        var currentTier: String? = null
        var perksRedeemed: String? = null
        var nextTierPointsRequired: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index n maps to the nth name in options, so the order there must match these
                // branches; e.g. {"currentTier":"Gold"} selects branch 2.
                0 -> pointsBalance = integerAdapter.fromJson(reader)
                1 -> pointsEarned = integerAdapter.fromJson(reader)
                2 -> currentTier = stringAdapter.fromJson(reader)
                3 -> perksRedeemed = stringAdapter.fromJson(reader)
                4 -> nextTierPointsRequired = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, such as at the next
        // element of an enclosing array.
        reader.endObject()
        return NetworkLoyaltyInfo(
            pointsBalance = pointsBalance,
            pointsEarned = pointsEarned,
            currentTier = currentTier,
            perksRedeemed = perksRedeemed,
            nextTierPointsRequired = nextTierPointsRequired
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkLoyaltyInfo?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties go through nullValue, which drops the name as well unless the writer has
        // serializeNulls on.
        writer.name("pointsBalance")
        integerAdapter.toJson(writer, value.pointsBalance)
        writer.name("pointsEarned")
        integerAdapter.toJson(writer, value.pointsEarned)
        writer.name("currentTier")
        stringAdapter.toJson(writer, value.currentTier)
        writer.name("perksRedeemed")
        stringAdapter.toJson(writer, value.perksRedeemed)
        writer.name("nextTierPointsRequired")
        integerAdapter.toJson(writer, value.nextTierPointsRequired)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkLoyaltyInfo")
        append(')')
    }
}
