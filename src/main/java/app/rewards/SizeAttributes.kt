package app.rewards

import java.io.Serializable

/**
 * The backend's attribute and option ids that identify a size of a configurable product.
 */
data class SizeAttributes(
    val attributeId: String,
    val optionId: String
) : Serializable
