/*
 * Translates app analytics events into AppsFlyer events. createEvent matches the event name, and
 * for appOpen and onboarding one param as well, then hands off to a builder for that event;
 * anything else yields null. Most builders copy selected string params into a fresh map under af_
 * keys and skip absent ones. Prices become two-decimal strings and quantities become Int. The
 * checkout and purchase builders also add per-item lists taken from the event's order items, and
 * the resulting event is what AppsFlyerTracker sends.
 */
package analytics

import app.analytics3.EventFactory
import checkout.AnalyticsZenvoVoOrderItem
import app.models.AnalyticsEvent

class AppsFlyerEventMapper : EventFactory<AppsFlyerEvent?> {
    // Adds the order items' fields as lists, one entry per item
    private fun addItemFields(
        event: AnalyticsEvent,
        map: HashMap<String, Any>,
    ) {
        // The cast is not checked per element because of erasure, so an item of another type
        // throws ClassCastException only when the lambdas below read it.
        @Suppress("UNCHECKED_CAST")
        val items = event.items as List<AnalyticsZenvoVoOrderItem>
        // The four lists follow item order, so index i in each describes the same item; for
        // example, two items priced 3 and 10.5 give af_price ["3.00", "10.50"].
        map["af_content_id"] = items.map { it.contentId }
        map["af_description"] = items.map { it.description }
        map["af_price"] = items.map { "%.2f".format(it.price) }
        map["af_quantity"] = items.map { it.quantity }
    }

    private fun addToCartEvent(event: AnalyticsEvent): AppsFlyerEvent {
        // Each param is read as String?, so a missing key yields null and is skipped, while a
        // non-String value throws ClassCastException. A price of "12.5" becomes "12.50", formatted
        // in the default locale. A non-numeric price or quantity throws NumberFormatException.
        val map = hashMapOf<String, Any>()
        (event.params["externalId"] as String?)?.let { map["af_content_id"] = it }
        (event.params["productTitle"] as String?)?.let { map["af_description"] = it }
        (event.params["price"] as String?)?.let { map["af_price"] = "%.2f".format(it.toDouble()) }
        (event.params["currency"] as String?)?.let { map["af_currency"] = it }
        (event.params["quantity"] as String?)?.let { map["af_quantity"] = it.toInt() }
        return AppsFlyerEvent("af_add_to_cart", map)
    }

    private fun addToWishlistEvent(event: AnalyticsEvent): AppsFlyerEvent {
        // Same fields and conversions as addToCartEvent, under a different event name.
        val map = hashMapOf<String, Any>()
        (event.params["externalId"] as String?)?.let { map["af_content_id"] = it }
        (event.params["productTitle"] as String?)?.let { map["af_description"] = it }
        (event.params["price"] as String?)?.let { map["af_price"] = "%.2f".format(it.toDouble()) }
        (event.params["currency"] as String?)?.let { map["af_currency"] = it }
        (event.params["quantity"] as String?)?.let { map["af_quantity"] = it.toInt() }
        return AppsFlyerEvent("af_add_to_wishlist", map)
    }

    private fun beginCheckoutEvent(event: AnalyticsEvent): AppsFlyerEvent {
        val map = hashMapOf<String, Any>()
        // Item lists go in first, and af_currency comes from params rather than from the items.
        addItemFields(event, map)
        (event.params["currency"] as String?)?.let { map["af_currency"] = it }
        return AppsFlyerEvent("af_initiated_checkout", map)
    }

    private fun viewListEvent(event: AnalyticsEvent): AppsFlyerEvent {
        // The single category id is wrapped in a one-element list, so af_content_list holds a
        // list, not a bare string.
        val map = hashMapOf<String, Any>()
        (event.params["categoryId"] as String?)?.let { map["af_content_list"] = listOf(it) }
        (event.params["categoryTitle"] as String?)?.let { map["af_description"] = it }
        return AppsFlyerEvent("af_list_view", map)
    }

    private fun viewProductEvent(event: AnalyticsEvent): AppsFlyerEvent {
        // Like addToCartEvent but without quantity.
        val map = hashMapOf<String, Any>()
        (event.params["externalId"] as String?)?.let { map["af_content_id"] = it }
        (event.params["productTitle"] as String?)?.let { map["af_description"] = it }
        (event.params["price"] as String?)?.let { map["af_price"] = "%.2f".format(it.toDouble()) }
        (event.params["currency"] as String?)?.let { map["af_currency"] = it }
        return AppsFlyerEvent("af_content_view", map)
    }

    private fun loginEvent(event: AnalyticsEvent): AppsFlyerEvent {
        // Sends the name alone, with the default empty values map.
        return AppsFlyerEvent("af_login")
    }

    private fun pushOpenEvent(event: AnalyticsEvent): AppsFlyerEvent {
        return AppsFlyerEvent("af_opened_from_push_notification")
    }

    private fun purchaseEvent(event: AnalyticsEvent): AppsFlyerEvent {
        val map = hashMapOf<String, Any>()
        (event.params["transactionId"] as String?)?.let { map["af_order_id"] = it }
        (event.params["total"] as String?)?.let { map["af_revenue"] = "%.2f".format(it.toDouble()) }
        // The item keys differ from af_order_id and af_revenue, so adding them here overwrites
        // neither.
        addItemFields(event, map)
        (event.params["currency"] as String?)?.let { map["af_currency"] = it }
        return AppsFlyerEvent("af_purchase", map)
    }

    private fun removeFromCartEvent(event: AnalyticsEvent): AppsFlyerEvent {
        val map = hashMapOf<String, Any>()
        (event.params["externalId"] as String?)?.let { map["af_content_id"] = it }
        (event.params["productTitle"] as String?)?.let { map["af_description"] = it }
        return AppsFlyerEvent("remove_from_cart", map)
    }

    private fun removeFromWishlistEvent(event: AnalyticsEvent): AppsFlyerEvent {
        val map = hashMapOf<String, Any>()
        (event.params["externalId"] as String?)?.let { map["af_content_id"] = it }
        (event.params["productTitle"] as String?)?.let { map["af_description"] = it }
        return AppsFlyerEvent("remove_from_wishlist", map)
    }

    private fun searchEvent(event: AnalyticsEvent): AppsFlyerEvent {
        val map = hashMapOf<String, Any>()
        (event.params["searchQuery"] as String?)?.let { map["af_search_string"] = it }
        (event.params["result"] as String?)?.let { map["af_success"] = it == "successful" }
        return AppsFlyerEvent("af_search", map)
    }

    private fun shareEvent(event: AnalyticsEvent): AppsFlyerEvent {
        val map = hashMapOf<String, Any>()
        (event.params["externalId"] as String?)?.let { map["af_content_id"] = it }
        (event.params["productTitle"] as String?)?.let { map["af_description"] = it }
        return AppsFlyerEvent("af_share", map)
    }

    private fun signUpEvent(event: AnalyticsEvent): AppsFlyerEvent {
        return AppsFlyerEvent("af_complete_registration")
    }

    private fun onboardingEvent(event: AnalyticsEvent): AppsFlyerEvent {
        val map = hashMapOf<String, Any>()
        // Set unconditionally, since createEvent routes here only when action is "complete".
        map["af_success"] = true
        return AppsFlyerEvent("af_tutorial_completion", map)
    }

    override fun createEvent(event: AnalyticsEvent): AppsFlyerEvent? {
        // Branches are tried top to bottom and the first match wins; names are compared exactly,
        // so case matters.
        return when {
            event.name == ADD_TO_BAG -> addToCartEvent(event)
            event.name == REMOVE_FROM_BAG -> removeFromCartEvent(event)
            event.name == "addToWishlist" -> addToWishlistEvent(event)
            event.name == "removeFromWishlist" -> removeFromWishlistEvent(event)
            event.name == "share" -> shareEvent(event)
            event.name == "viewSearchResults" -> searchEvent(event)
            event.name == "viewPdp" -> viewProductEvent(event)
            event.name == "viewPlp" -> viewListEvent(event)
            event.name == "beginCheckout" -> beginCheckoutEvent(event)
            event.name == CHECKOUT_END -> purchaseEvent(event)
            event.name == "signUp" -> signUpEvent(event)
            event.name == "login" -> loginEvent(event)
            // appOpen without method "push" matches no branch and falls through to null.
            event.name == "appOpen" && event.params["method"] == "push" -> pushOpenEvent(event)
            // Onboarding with any other action also returns null, as does every unlisted name, so
            // nothing is mapped for those events.
            event.name == "onboarding" && event.params["action"] == "complete" -> onboardingEvent(event)
            else -> null
        }
    }

    /**
     * Names used by createEvent; CHECKOUT_END maps the app's "order" event to af_purchase.
     */
    private companion object {
        private const val ADD_TO_BAG = "addToBag"
        private const val REMOVE_FROM_BAG = "removeFromBag"
        private const val CHECKOUT_END = "order"
    }
}
