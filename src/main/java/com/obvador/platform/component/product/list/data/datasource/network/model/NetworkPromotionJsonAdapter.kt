/*
 * Converts NetworkPromotion to and from a JSON object holding two string arrays, "badges" and
 * "messages". Reading loops over the object's names, decodes known ones, skips others, and then
 * builds the promotion. Writing emits both arrays in order.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPromotion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("badges", "messages")
    /**
     * Both fields share this list adapter because they have the same type; the "badges" label only
     * names it.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "badges"
    )

    override fun fromJson(reader: JsonReader): NetworkPromotion {
        var badges: List<String>? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 and 1 are positions in options, and -1 means the name matched none. In that case
            // both the name and its value must be skipped to keep the reader aligned on the next
            // name.
            when (reader.selectName(options)) {
                0 -> badges = stringListAdapter.fromJson(reader)
                1 -> messages = stringListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkPromotion(
            badges = badges,
            messages = messages
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkPromotion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badges")
        stringListAdapter.toJson(writer, value.badges)
        writer.name("messages")
        stringListAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NetworkPromotion").append(')')
    }
}
