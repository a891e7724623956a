/*
 * Declares how product and optional listing ids become query parameters.
 */
package app.recentlyviewed.mapper

interface QueryParamsProvider {

    fun toParams(
        productId: String,
        listingId: String?
    ): Map<String, String>
}
