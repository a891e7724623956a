package app.cookie

/**
 * A browser cookie the account web screens set before loading a page: name and value, scoped to a
 * domain and path when given.
 */
data class Cookie(
    val name: String,
    val value: String,
    val domain: String? = null,
    val path: String? = null
)
