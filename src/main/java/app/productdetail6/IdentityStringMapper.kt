/*
 * Fills a String-to-String ObjectMapper by returning each input unchanged.
 */
package app.productdetail6

import app.core.mapper.ObjectMapper

class IdentityStringMapper : ObjectMapper<String, String> {
    override fun map(origin: String): String = origin
}
