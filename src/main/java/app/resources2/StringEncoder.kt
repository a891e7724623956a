/*
 * Contract that turns a given string into an encoded string.
 */
package app.resources2

interface StringEncoder {

        fun encode(stringToEncode: String): String
}
