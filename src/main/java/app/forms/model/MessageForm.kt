package app.forms.model

import selection.Form

/**
 * A form that carries a message to show with it (MessageViewModelImpl publishes it).
 */
data class MessageForm(
    override val id: String,
    override val value: String,
    override val swatch: String?,
    val message: String
) : Form(), InStockMarker
