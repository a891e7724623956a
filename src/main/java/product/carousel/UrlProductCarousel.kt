package product.carousel

/** Product carousel defined by a URL. */
public data class UrlProductCarousel(
    val id: String,
    val title: String,
    val url: String,
    public val customData: Any?,
)
