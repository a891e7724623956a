package app.banner.model

/**
 * Content preview at a given date; dateValue is sent as the PreviewDateValue header.
 */
data class PreviewMode(val dateValue: String)
