/*
 * Each call sends a request through OrderService and parses the JSON text of the reply into Order
 * objects through toOrder, which builds the nested lines and addresses with toItem and toAddress.
 * The result extension wraps the parsed value in a successful RepositoryResult, and turns any
 * request or parsing error into an unsuccessful one that carries the server's message. placeOrder
 * sends only the lines, the addresses and the voucher through toJson, and reads the created order
 * back from the reply.
 */
package api

import app.models.Country
import app.models.RepositoryResult
import app.order2.Order
import app.order2.OrderItem
import checkout.address.Address
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

/**
 * [OrderApi2] over the backend's orders of the logged-in account: a failed request gives an
 * unsuccessful result with the backend's message.
 */
class OrderApi2Impl(private val service: OrderService) : OrderApi2 {

    /**
     * The result is parsed from the reply, so its id and prices come from the server, not from the
     * order passed in.
     */
    override fun placeOrder(order: Order): Observable<RepositoryResult<Order>> =
        service.placeOrder(toJson(order).toString()).result { toOrder(JSONObject(it)) }

    /**
     * The reply is a JSON array of orders, and an empty array gives an empty list.
     */
    override fun getOrders(): Observable<RepositoryResult<List<Order>>> =
        service.getOrders().result { body ->
            val array = JSONArray(body)
            (0 until array.length()).map { toOrder(array.getJSONObject(it)) }
        }

    /**
     * Only the order's id is sent, and the whole order is read back from the reply.
     */
    override fun getOrder(order: Order): Observable<RepositoryResult<Order>> =
        service.getOrder(order.id).result { toOrder(JSONObject(it)) }

    /**
     * Errors never reach subscribers as onError: onErrorReturn replaces them with an unsuccessful
     * result, and the stream then completes.
     */
    private fun <T> Single<String>.result(map: (String) -> T): Observable<RepositoryResult<T>> =
        map { RepositoryResult<T>(map(it), RepositoryResult.SUCCESS) }
            .onErrorReturn { RepositoryResult.createUnsuccessfulModel(message(it)) }
            .toObservable()

    private fun message(error: Throwable): String? {
        val body = (error as? HttpException)?.response()?.errorBody()?.string()
        // A body that is not JSON falls back to the exception's message. JSON without a message
        // key gives an empty string, not the fallback.
        return body?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() } ?: error.message
    }

    private fun toOrder(json: JSONObject): Order {
        // An order without orderItems parses with an empty list of lines.
        val items = json.optJSONArray("orderItems") ?: JSONArray()
        // A missing id reads as 0, and missing amounts read as 0. An amount such as 12.5 becomes
        // the float 12.5f.
        val builder = Order.Builder()
            .setId(json.optInt("id"))
            .setShippingAddress(toAddress(json.optJSONObject("shippingAddress")))
            .setBillingAddress(toAddress(json.optJSONObject("billingAddress")))
            .setOrderItems((0 until items.length()).map { toItem(items.getJSONObject(it)) })
            .setSubtotalPrice(json.optDouble("subtotalPrice", 0.0).toFloat())
            .setTotalPrice(json.optDouble("totalPrice", 0.0).toFloat())
            .setDeliveryCost(json.optDouble("deliveryCost", 0.0).toFloat())
            .setVoucherAmount(json.optDouble("voucherAmount", 0.0).toFloat())
        // Text fields are set only when present and not JSON null, so absent ones keep the
        // builder's defaults.
        json.string("orderKey")?.let { builder.setOrderKey(it) }
        json.string("platform")?.let { builder.setPlatform(it) }
        json.string("email")?.let { builder.setEmail(it) }
        json.string("externalOrderId")?.let { builder.setExternalOrderId(it) }
        json.string("state")?.let { builder.setState(it) }
        json.string("dwOrderStatus")?.let { builder.setDwOrderStatus(it) }
        json.string("dwOrderDate")?.let { builder.setDwOrderDate(it) }
        json.string("voucherCode")?.let { builder.setVoucherCode(it) }
        return builder.build()
    }

    /**
     * The arguments are positional and must follow OrderItem's constructor order. Text fields may
     * be null, and a missing quantity or productId reads as 0.
     */
    private fun toItem(json: JSONObject) = OrderItem(
        json.string("id"), json.string("sku"), json.string("externalID"), json.string("title"),
        json.string("productTitle"), json.optDouble("price", 0.0).toFloat(), json.optInt("quantity"),
        json.optInt("productId"), json.string("pictureURL")
    )

    private fun toAddress(json: JSONObject?): Address {
        // A missing address object gives Address.empty() instead of null.
        if (json == null) return Address.empty()
        val builder = Address.newBuilder()
            .setAddressId(json.optInt("addressId"))
            .setCountry(Country(json.optString("countryCode"), json.optString("country")))
        // Only the names, the first street line, the city and the post code are read, so the other
        // address fields keep their defaults.
        json.string("firstName")?.let { builder.setFirstName(it) }
        json.string("lastName")?.let { builder.setLastName(it) }
        json.string("address1")?.let { builder.setAddress1(it) }
        json.string("city")?.let { builder.setCity(it) }
        json.string("postCode")?.let { builder.setPostCode(it) }
        return builder.build()
    }

    /** A new order: its items and addresses, and the voucher if any; the backend prices it. */
    private fun toJson(order: Order): JSONObject = JSONObject()
        .put("orderItems", JSONArray(order.orderItems.map {
            // Each line sends only its sku, externalID and quantity, and nothing about price or
            // title.
            JSONObject().put("sku", it.sku).put("externalID", it.externalID).put("quantity", it.quantity)
        }))
        .put("shippingAddress", toJson(order.shippingAddress))
        .put("billingAddress", toJson(order.billingAddress))
        .put("voucherCode", order.voucherCode)

    /**
     * Sends the fields that toAddress reads back, plus the country's code and name. A null text
     * value drops its key.
     */
    private fun toJson(address: Address): JSONObject = JSONObject()
        .put("firstName", address.firstName)
        .put("lastName", address.lastName)
        .put("address1", address.address1)
        .put("city", address.city)
        .put("postCode", address.postCode)
        .put("countryCode", address.country.code)
        .put("country", address.country.name)

    /**
     * Returns null for a missing key or a JSON null, so the caller leaves that builder field
     * unset.
     */
    private fun JSONObject.string(name: String): String? = if (isNull(name)) null else optString(name)
}
