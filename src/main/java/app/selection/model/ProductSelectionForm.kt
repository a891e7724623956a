package app.selection.model

import selection.Form

/**
 * A product's selectable option (neither colour nor size): its id, shown value and swatch.
 */
data class ProductSelectionForm(
    override val id: String,
    override val value: String,
    override val swatch: String?,
) : Form()
