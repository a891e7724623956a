package formtype

import selection.Form
import stockform.SecondaryStockForm

/**
 * A size variation.
 */
data class SizeForm(
    override val id: String,
    override val value: String,
    override val swatch: String?,
) : Form(), SecondaryStockForm
