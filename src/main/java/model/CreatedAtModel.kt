package model

/**
 * A review's creation date, already formatted for display (see CreatedAtFormatter).
 */
data class CreatedAtModel(val createdAt: String)
