/*
 * Converts NetworkAccountContent to and from JSON with Moshi across nine fields. Four inner
 * adapters, taken from the Moshi instance once at construction, handle the strings, the ints, the
 * booleans and the free-form customData map, and every call reuses them. fromJson walks the object
 * key by key into local variables and builds the model only after the object closes, while toJson
 * writes the same nine keys in a fixed order.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkAccountContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAccountContent>() {
    /**
     * Order matters: selectName returns the index of the matched key and the when branches in
     * fromJson rely on these positions, so inserting a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "pictureURL",
            "width", "height", "type", "isAvailableForLoggedIn", "isAvailableForLoggedOut",
            "customData")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The boxed class is requested so the adapter matches the nullable Int? type; one instance
     * serves width, height and type.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "width")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAvailableForLoggedIn")

    /**
     * Values are typed Any, so customData accepts arbitrary JSON values under string keys.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkAccountContent {
        var title: String? = null
        var link: String? = null
        var pictureURL: String? = null
        var width: Int? = null
        var height: Int? = null
        var type: Int? = null
        var isAvailableForLoggedIn: Boolean? = null
        var isAvailableForLoggedOut: Boolean? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        // Every field is optional: a key that never appears leaves its local null, and a key
        // repeated in the object overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave the unread
                    // value in the stream for the next selectName.
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> link = stringAdapter.fromJson(reader)
                2 -> pictureURL = stringAdapter.fromJson(reader)
                3 -> width = intAdapter.fromJson(reader)
                4 -> height = intAdapter.fromJson(reader)
                5 -> type = intAdapter.fromJson(reader)
                6 -> isAvailableForLoggedIn = booleanAdapter.fromJson(reader)
                7 -> isAvailableForLoggedOut = booleanAdapter.fromJson(reader)
                8 -> customData = mapAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkAccountContent(
            title = title,
            link = link,
            pictureURL = pictureURL,
            width = width,
            height = height,
            type = type,
            isAvailableForLoggedIn = isAvailableForLoggedIn,
            isAvailableForLoggedOut = isAvailableForLoggedOut,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAccountContent?) {
        // A null model cannot be written as an object, so callers that need null output must use
        // the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even for null fields; whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("link")
        stringAdapter.toJson(writer, value.link)

        writer.name("pictureURL")
        stringAdapter.toJson(writer, value.pictureURL)

        writer.name("width")
        intAdapter.toJson(writer, value.width)

        writer.name("height")
        intAdapter.toJson(writer, value.height)

        writer.name("type")
        intAdapter.toJson(writer, value.type)

        writer.name("isAvailableForLoggedIn")
        booleanAdapter.toJson(writer, value.isAvailableForLoggedIn)

        writer.name("isAvailableForLoggedOut")
        booleanAdapter.toJson(writer, value.isAvailableForLoggedOut)

        writer.name("customData")
        mapAdapter.toJson(writer, value.customData)

        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NetworkAccountContent").append(')')
    }
}
