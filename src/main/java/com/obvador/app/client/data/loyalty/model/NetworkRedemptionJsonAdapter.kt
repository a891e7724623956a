/*
 * Reads and writes NetworkRedemption as a JSON object with eight optional fields, using one shared
 * boxed Int adapter and one shared String adapter. fromJson collects each known key into a local
 * variable, skips the rest and builds the object only after the closing brace. toJson emits all
 * eight names in a fixed order.
 */
package com.obvador.app.client.data.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkRedemptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkRedemption>() {
    /**
     * Positions here define the selectName results 0 to 7 used by fromJson, so reordering names
     * requires reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redemptionOptionId", "name",
        "description", "icon", "costPoints", "amount", "duration", "type")

    /**
     * Serves redemptionOptionId and amount; a JSON null gives null, while a fraction like 2.5
     * fails the read.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "redemptionOptionId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): NetworkRedemption? {
        var redemptionOptionId: Int? = null
        var name: String? = null
        var description: String? = null
        var icon: String? = null
        var costPoints: String? = null
        var amount: Int? = null
        var duration: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice keeps its last value; e.g. {"amount":1,"amount":3}
                // yields amount 3.
                0 -> redemptionOptionId = integerAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> icon = stringAdapter.fromJson(reader)
                // costPoints is read as a string even though amount beside it is an integer.
                4 -> costPoints = stringAdapter.fromJson(reader)
                5 -> amount = integerAdapter.fromJson(reader)
                6 -> duration = stringAdapter.fromJson(reader)
                7 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their fields null, so an empty object {} yields a
        // redemption with every field null.
        return NetworkRedemption(
            redemptionOptionId = redemptionOptionId,
            name = name,
            description = description,
            icon = icon,
            costPoints = costPoints,
            amount = amount,
            duration = duration,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, redemption: NetworkRedemption?) {
        if (redemption == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order regardless of the order they were read in.
        writer.beginObject()
        writer.name("redemptionOptionId")
        integerAdapter.toJson(writer, redemption.redemptionOptionId)
        writer.name("name")
        stringAdapter.toJson(writer, redemption.name)
        writer.name("description")
        stringAdapter.toJson(writer, redemption.description)
        writer.name("icon")
        stringAdapter.toJson(writer, redemption.icon)
        writer.name("costPoints")
        stringAdapter.toJson(writer, redemption.costPoints)
        writer.name("amount")
        integerAdapter.toJson(writer, redemption.amount)
        writer.name("duration")
        stringAdapter.toJson(writer, redemption.duration)
        writer.name("type")
        stringAdapter.toJson(writer, redemption.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkRedemption")
        append(')')
    }
}
