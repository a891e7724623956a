package accountdomain

/**
 * Login or sign-up credentials. type carries the login flow's extra value (the view model's
 * events), or null.
 */
data class Credentials(
    val username: String,
    val password: String,
    val type: Any? = null
)
