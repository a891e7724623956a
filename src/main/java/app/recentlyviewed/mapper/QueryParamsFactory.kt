/*
 * Builds the query parameter map for a product request.
 */
package app.recentlyviewed.mapper

import java.util.HashMap

class QueryParamsFactory : QueryParamsProvider {

    private companion object {}

    override fun toParams(productId: String, listingId: String?): Map<String, String> {
        val params = HashMap<String, String>()
        params.put("productId", productId)
        // A null listingId leaves the key out, so toParams("p1", null) gives only productId.
        if (listingId != null) {
            params.put("listingId", listingId)
        }
        return params
    }
}
