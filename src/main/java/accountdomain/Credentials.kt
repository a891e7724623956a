package accountdomain

/**
 * Login or sign-up credentials. type carries the login flow's extra value (the view model's
 * events), or null.
 */
data class Credentials(
    val username: String,
    val password: String,
    val type: Any? = null
) {
    companion object {
        /** The "no credentials" sentinel; app.mapper.ProfileRequestMapper compares against it by identity. */
        @JvmField
        val EMPTY = Credentials("", "")
    }
}
