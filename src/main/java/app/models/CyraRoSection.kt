package app.models

/**
 * One "good to know" section of a product's custom data.
 */
data class CyraRoSection(
    val description: String,
    val image: String,
    val title: String,
    val url: String,
)
