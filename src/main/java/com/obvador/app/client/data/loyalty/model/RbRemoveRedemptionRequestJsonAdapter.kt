/*
 * Reads and writes RbRemoveRedemptionRequest as a JSON object with the keys cart_id and
 * price_adjustment_id, both required non-null strings. fromJson gathers values into nullable
 * locals while scanning the keys, then checks them after endObject. toJson writes both keys in a
 * fixed order.
 */
package com.obvador.app.client.data.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RbRemoveRedemptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RbRemoveRedemptionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart_id",
        "price_adjustment_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cartId")

    override fun fromJson(reader: JsonReader): RbRemoveRedemptionRequest {
        var cartId: String? = null
        var priceAdjustmentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. A duplicate
            // key keeps the last value, and a JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cartId", "cart_id", reader)
                1 -> priceAdjustmentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("priceAdjustmentId", "price_adjustment_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws through missingProperty, with cart_id checked before
        // price_adjustment_id.
        return RbRemoveRedemptionRequest(
            cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
            priceAdjustmentId = priceAdjustmentId ?: throw Util.missingProperty("priceAdjustmentId", "price_adjustment_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RbRemoveRedemptionRequest?) {
        // Rejects null instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_id")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("price_adjustment_id")
        stringAdapter.toJson(writer, value.priceAdjustmentId)
        writer.endObject()
    }

    /**
     * A capacity of 47 equals 21 prefix characters, 25 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RbRemoveRedemptionRequest")
        append(')')
    }
}
