/*
 * Turns app AnalyticsEvent objects into FirebaseEvent objects by renaming actions and parameter
 * keys to Firebase names. createEvent sends onboarding actions to a fixed pair of tutorial events.
 * Every other action goes through buildEvent, which maps the name, copies the params with typed
 * puts, and attaches order items for purchases. Names missing from the two lookup tables pass
 * through unchanged.
 */
package app.analytics4

import android.os.Bundle
import app.analytics3.EventFactory
import app.models.AnalyticsEvent
import checkout.AnalyticsZenvoVoOrderItem

internal class AnalyticsEventMapper : EventFactory<FirebaseEvent> {
    /**
     * Onboarding events read only the "action" param, so none of their other params reach
     * Firebase.
     */
    override fun createEvent(event: AnalyticsEvent): FirebaseEvent =
        if (event.action == "onboarding") buildOnboardingEvent(event) else buildEvent(event)

    private fun buildEvent(event: AnalyticsEvent): FirebaseEvent {
        val eventName = mapEventName(event.action)
        val builder =
            FirebaseEvent.newBuilder()
                .withName(eventName)
        addParams(builder, event)
        // Items are attached for action "order" and for an action already named "purchase".
        // event.items must hold AnalyticsZenvoVoOrderItem, because the cast is not checked per
        // element.
        if (eventName == "purchase") addItems(builder, event.items as List<AnalyticsZenvoVoOrderItem>)
        return builder.build()
    }

    /**
     * Only an "action" param equal to "begin" gives tutorial_begin; any other value, or no
     * "action" param at all, gives tutorial_complete.
     */
    private fun buildOnboardingEvent(event: AnalyticsEvent): FirebaseEvent =
        if (event.params["action"] == "begin") {
            FirebaseEvent.newBuilder()
                .withName("tutorial_begin")
                .build()
        } else {
            FirebaseEvent.newBuilder()
                .withName("tutorial_complete")
                .build()
        }

    /**
     * Unknown actions keep their own name, so an action "refund" is sent as "refund"; entries such
     * as "share" and "login" map to themselves.
     */
    private fun mapEventName(eventAction: String): String =
        when (eventAction) {
            "viewPlp" -> "view_item_list"
            "viewSearchResults" -> "view_search_results"
            "viewPdp" -> "view_item"
            "share" -> "share"
            "addToBag" -> "add_to_cart"
            "addToWishlist" -> "add_to_wishlist"
            "beginCheckout" -> "begin_checkout"
            "order" -> "purchase"
            "signUp" -> "sign_up"
            "login" -> "login"
            else -> eventAction
        }

    /**
     * Renaming happens before addParams picks a value type, so the type checks there see the
     * Firebase names: "total" arrives as "value" and "delivery" as "shipping".
     */
    private fun mapParamName(param: String): String =
        when (param) {
            "productId" -> "item_id"
            "productTitle" -> "item_name"
            "categoryId" -> "item_category"
            "searchQuery" -> "search_term"
            "total" -> "value"
            "voucher" -> "coupon"
            "delivery" -> "shipping"
            "transactionId" -> "transaction_id"
            "price" -> "price"
            "quantity" -> "quantity"
            "currency" -> "currency"
            else -> param
        }

    private fun addParams(
        builder: FirebaseEvent.Builder,
        event: AnalyticsEvent
    ): FirebaseEvent.Builder {
        for (key in event.params.keys) {
            // Keys whose value is null are skipped, not sent as empty.
            val value = event.params[key] ?: continue
            val param = mapParamName(key)
            // Numeric params are parsed from their strings, and a value that does not parse throws
            // NumberFormatException; for example "total" = "19.99" is put as the double 19.99
            // under "value".
            when (param) {
                "quantity" -> builder.putLong(param, value.toLong())
                "price", "value", "shipping" -> builder.putDouble(param, value.toDouble())
                "url" -> addChunkedParam(builder, value, param)
                else -> builder.putString(param, value)
            }
        }
        return builder
    }

    // Splits the value into pieces of at most 100 characters, stored as param0, param1, ...
    private fun addChunkedParam(
        builder: FirebaseEvent.Builder,
        value: String,
        param: String
    ) {
        val chunkSize = 100
        var index = 0
        // A 250-character url yields url0 and url1 of 100 characters each and url2 of 50; an empty
        // value yields no keys.
        for (chunk in value.chunked(chunkSize)) {
            builder.putString("$param$index", chunk)
            index++
        }
    }

    private fun addItems(
        builder: FirebaseEvent.Builder,
        items: List<AnalyticsZenvoVoOrderItem>
    ) {
        // An empty list adds no "items" key at all, rather than an empty array.
        if (items.isEmpty()) return
        builder.putParcelableArray(
            "items",
            items.map {
                // Each item becomes its own Bundle, and only these three fields are copied into
                // it.
                Bundle().apply {
                    putString("item_id", it.itemId)
                    putLong("quantity", it.quantity)
                    putDouble("price", it.price)
                }
            }.toTypedArray()
        )
    }
}
