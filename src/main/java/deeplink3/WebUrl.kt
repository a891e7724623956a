package deeplink3

/**
 * Data class equality and hashCode include customData as well as url.
 */
public data class WebUrl(
    public val url: String,
    public val customData: Any? // Is Used to pass any custom data over the deeplinks
)
