/*
 * Converts NetworkProductList to and from JSON, delegating each field to its own adapter obtained
 * from the Moshi instance at construction. Reading consumes one object, dispatching each name
 * through options to the matching adapter and discarding unknown names with their values. Fields
 * absent from the JSON stay null. Writing mirrors the read order and uses the JSON key "listings"
 * for the data property.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkProductListJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkProductList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listings", "pagination", "filters", "customData")
    /**
     * The third argument labels this adapter with the property name "data", not the JSON key,
     * while options still matches "listings".
     */
    private val listingsAdapter: JsonAdapter<List<NetworkListing>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkListing::class.java),
        emptySet(),
        "data"
    )
    private val paginationAdapter: JsonAdapter<NetworkPagination?> =
        moshi.adapter(NetworkPagination::class.java, emptySet(), "pagination")
    private val filtersAdapter: JsonAdapter<List<NetworkFilter>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkFilter::class.java),
        emptySet(),
        "filters"
    )
    private val customDataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(),
        "customData"
    )

    override fun fromJson(reader: JsonReader): NetworkProductList {
        var data: List<NetworkListing>? = null
        var pagination: NetworkPagination? = null
        var filters: List<NetworkFilter>? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options: 0 is "listings", 1 is "pagination", 2 is
            // "filters" and 3 is "customData". Reordering options without reordering these
            // branches would store values in the wrong fields.
            when (reader.selectName(options)) {
                0 -> data = listingsAdapter.fromJson(reader)
                1 -> pagination = paginationAdapter.fromJson(reader)
                2 -> filters = filtersAdapter.fromJson(reader)
                3 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkProductList(
            data = data,
            pagination = pagination,
            filters = filters,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkProductList?) {
        // A null list is rejected here; callers that may hold null need the nullSafe wrapper named
        // in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written before their values even when the value is null. With Moshi's writer,
        // a null written without serializeNulls drops the pending name.
        writer.beginObject()
        writer.name("listings")
        listingsAdapter.toJson(writer, value.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("filters")
        filtersAdapter.toJson(writer, value.filters)
        writer.name("customData")
        customDataAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkProductList").append(')')
    }
}
