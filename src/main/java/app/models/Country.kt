/*
 * Serializable country whose constructors accept a nullable code, name and states and normalise
 * them to non-null values, so equality and hashing never see nulls.
 */
package app.models

import java.io.Serializable

class Country(
    code: String? = null,
    name: String? = null,
    states: List<Any?>? = null
) : Serializable {

    val code: String = code.orEmpty()
    val name: String = name.orEmpty()
    /**
     * Kept private; only equals and hashCode read it.
     */
    private val states: List<Any?> = states ?: ArrayList()

    constructor(
        code: String?,
        name: String?
    ) : this(
        code,
        name,
        ArrayList()
    )

    /**
     * Matches only the exact same runtime class with equal code, name and states, so Country(null,
     * null) equals EMPTY.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Country

        if (code != other.code) return false
        if (name != other.name) return false
        if (states != other.states) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + states.hashCode()
        return result
    }

    companion object {
        @JvmField
        val EMPTY = Country(
            code = "",
            name = "",
            states = ArrayList()
        )
    }
}
