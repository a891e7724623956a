/*
 * Returns each string unchanged wherever a string-to-string ObjectMapper is required.
 */
package app.mapper3

import app.core.mapper.ObjectMapper

class IdentityStringMapper : ObjectMapper<String, String> {

    override fun map(origin: String): String = origin
}
