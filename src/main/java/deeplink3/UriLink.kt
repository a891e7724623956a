package deeplink3

public data class UriLink(
    public val uri: String,
    public val customData: Any? // Is Used to pass any custom data over the deeplinks
) {
    /**
     * The empty companion lets extension functions be called as UriLink.name.
     */
    public companion object
}
