package app.datepreview

/**
 * Content preview at a given date, passed to the home screen as the "datePreviewModeKey" extra.
 */
data class DatePreviewMode(val previewDate: String)
