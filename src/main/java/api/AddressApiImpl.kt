/*
 * Each call sends a request through AddressService, parses the JSON text of the reply with
 * org.json, and wraps the parsed value in a RepositoryResult through the result extension, which
 * also turns any error into an unsuccessful result. Addresses go out through toJson and come back
 * through toAddress, which skips text fields that are null or missing so the builder keeps its
 * defaults.
 */
package api

import app.models.Country
import app.models.RepositoryResult
import checkout.address.Address
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

/**
 * [AddressApi] over the backend's address book: a failed request gives an unsuccessful result
 * with the backend's message.
 */
class AddressApiImpl(private val service: AddressService) : AddressApi {

    /**
     * The reply is a JSON array of address objects, and an empty array gives an empty list.
     */
    override fun getAddresses(): Observable<RepositoryResult<List<Address>>> =
        service.getAddresses().result { body ->
            val array = JSONArray(body)
            (0 until array.length()).map { toAddress(array.getJSONObject(it)) }
        }

    /**
     * The reply body is ignored, and the successful result carries null.
     */
    override fun deleteAddress(address: Address): Observable<RepositoryResult<Void>> =
        service.deleteAddress(address.addressId).result { null }

    /** A new address (id 0) is added; one with an id replaces the stored one. Gives the id. */
    override fun saveAddress(address: Address): Observable<RepositoryResult<Int>> {
        val body = toJson(address).toString()
        // An address id of 0 selects a POST, and any other id selects a PUT on that id.
        val request = if (address.addressId == 0) service.addAddress(body) else service.updateAddress(address.addressId, body)
        // If the reply has no integer addressId, getInt throws inside map, and the result
        // extension turns that into an unsuccessful result.
        return request.result { JSONObject(it).getInt("addressId") }
    }

    /**
     * An error from the request or from the mapping becomes an unsuccessful model, so subscribers
     * get a value followed by completion, never onError.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Single<String>.result(map: (String) -> T?): Observable<RepositoryResult<T>> =
        map { RepositoryResult<T>(map(it), RepositoryResult.SUCCESS) }
            .onErrorReturn { RepositoryResult.createUnsuccessfulModel(message(it)) }
            .toObservable()

    private fun message(error: Throwable): String? {
        // Only an HTTP error has a body to read, and reading the body consumes it.
        val body = (error as? HttpException)?.response()?.errorBody()?.string()
        // A body that is not JSON falls back to the exception's message. JSON without a message
        // key gives an empty string instead, because a non-null result skips the fallback.
        return body?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() } ?: error.message
    }

    private fun toAddress(json: JSONObject): Address {
        // Missing numbers and flags read as 0 and false, and a missing country code or name reads
        // as empty text.
        val builder = Address.newBuilder()
            .setAddressId(json.optInt("addressId"))
            .setDefaultBilling(json.optBoolean("isDefaultBilling"))
            .setDefaultShipping(json.optBoolean("isDefaultShipping"))
            .setCountry(Country(json.optString("countryCode"), json.optString("country")))
        json.string("addressName")?.let { builder.setAddressName(it) }
        json.string("firstName")?.let { builder.setFirstName(it) }
        json.string("lastName")?.let { builder.setLastName(it) }
        json.string("phone")?.let { builder.setPhone(it) }
        json.string("address1")?.let { builder.setAddress1(it) }
        json.string("address2")?.let { builder.setAddress2(it) }
        json.string("city")?.let { builder.setCity(it) }
        json.string("state")?.let { builder.setState(it) }
        json.string("postCode")?.let { builder.setPostCode(it) }
        return builder.build()
    }

    /**
     * JSONObject.put removes the key when the value is null, so null text fields are left out of
     * the request.
     */
    private fun toJson(address: Address): JSONObject = JSONObject()
        .put("addressName", address.addressName)
        .put("firstName", address.firstName)
        .put("lastName", address.lastName)
        .put("phone", address.phone)
        .put("address1", address.address1)
        .put("address2", address.address2)
        .put("city", address.city)
        .put("state", address.state)
        .put("postCode", address.postCode)
        .put("countryCode", address.country.code)
        .put("country", address.country.name)
        .put("isDefaultBilling", address.isDefaultBilling)
        .put("isDefaultShipping", address.isDefaultShipping)

    /**
     * Returns null for a missing key or a JSON null, so the caller leaves that builder field
     * unset.
     */
    private fun JSONObject.string(name: String): String? = if (isNull(name)) null else optString(name)
}
