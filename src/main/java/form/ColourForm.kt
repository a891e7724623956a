package form

import selection.Form
import stockform.PrimaryStockForm

/**
 * A colour variation; [swatch] is the URL of its swatch image, if any.
 */
data class ColourForm(
    override val id: String,
    override val value: String,
    override val swatch: String?,
) : Form(), PrimaryStockForm
