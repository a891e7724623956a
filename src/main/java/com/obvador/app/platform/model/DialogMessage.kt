/*
 * Holds a dialog's texts; negativeAction is optional, defaulting to null.
 */
package com.obvador.app.platform.model

data class DialogMessage(
    val title: String,
    val message: String,
    val positiveAction: String,
    val negativeAction: String? = null
)
