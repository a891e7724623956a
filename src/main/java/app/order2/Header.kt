/*
 * A serializable name and value pair that compares by value, with empty strings standing in for
 * null.
 */
package app.order2

import java.io.Serializable

class Header(
    val name: String = "",
    val value: String = ""
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Header) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    /**
     * For name "a" and value "b": 97 times 31 plus 98 gives 3105.
     */
    override fun hashCode() = name.hashCode() * 31 + value.hashCode()

    override fun toString() = "Header(name=$name, value=$value)"

    companion object {
        @JvmField
        val EMPTY = Header()

        /**
         * create(null, null) gives a Header equal to EMPTY.
         */
        fun create(name: String?, value: String?) = Header(name.orEmpty(), value.orEmpty())
    }
}
