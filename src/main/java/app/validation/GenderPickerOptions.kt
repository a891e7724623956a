package app.validation

/**
 * The gender picker's choices in the order shown, and the one picked (null before a pick).
 */
data class GenderPickerOptions(
    val options: List<String>,
    val selected: String?
)
