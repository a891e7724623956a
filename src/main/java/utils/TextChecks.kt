package utils

/**
 * True when the text holds at least one character.
 */
fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
