/*
 * Converts RbActivateRedemptionRequest to and from a JSON object, using one shared String adapter
 * for every field. fromJson matches each key by index against options and collects its value into
 * a nullable local. It builds the object only after endObject, so all four keys must appear with
 * non-null strings. toJson writes the keys back in a fixed order.
 */
package com.obvador.app.client.data.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RbActivateRedemptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RbActivateRedemptionRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is redemption_option_id,
     * through 3 for cart_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redemption_option_id",
        "customer_email", "customer_external_id", "cart_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "redemptionOptionId")

    override fun fromJson(reader: JsonReader): RbActivateRedemptionRequest {
        var redemptionOptionId: String? = null
        var customerEmail: String? = null
        var customExternalId: String? = null
        var cartId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws at
            // once through unexpectedNull. Unknown keys are skipped along with their values.
            when (reader.selectName(options)) {
                0 -> redemptionOptionId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("redemptionOptionId", "redemption_option_id",
                            reader)
                1 -> customerEmail = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerEmail", "customer_email", reader)
                2 -> customExternalId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customExternalId", "customer_external_id", reader)
                3 -> cartId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cartId", "cart_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws through missingProperty.
        // The arguments are checked in written order, so an object with only cart_id fails on
        // redemption_option_id first.
        return RbActivateRedemptionRequest(
            redemptionOptionId = redemptionOptionId ?: throw Util.missingProperty("redemptionOptionId", "redemption_option_id", reader),
            customerEmail = customerEmail ?: throw Util.missingProperty("customerEmail", "customer_email", reader),
            customExternalId = customExternalId ?: throw Util.missingProperty("customExternalId", "customer_external_id", reader),
            cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RbActivateRedemptionRequest?) {
        // A null value is refused here rather than written as JSON null, so callers that need null
        // output must use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redemption_option_id")
        stringAdapter.toJson(writer, value.redemptionOptionId)
        writer.name("customer_email")
        stringAdapter.toJson(writer, value.customerEmail)
        writer.name("customer_external_id")
        stringAdapter.toJson(writer, value.customExternalId)
        writer.name("cart_id")
        stringAdapter.toJson(writer, value.cartId)
        writer.endObject()
    }

    /**
     * A capacity of 49 is the exact length: 21 characters of prefix, 27 of the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RbActivateRedemptionRequest")
        append(')')
    }
}
