package accountdata

/**
 * The user's profile. The edit screen shows firstName as the display name and newsletter as the
 * marketing consent, so the positional order starts with those two text fields. The two errors
 * are a pending field error's message and code (order.mapping.AlertMapperDecorator).
 */
data class Profile(
    val firstName: String? = null,
    val email: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val newsletter: Boolean? = null,
    val customData: Any? = null,
    val displayNameError: String? = null,
    val emailError: String? = null
) {
    val displayName: String?
        get() = firstName

    val marketingConsent: Boolean?
        get() = newsletter
}
