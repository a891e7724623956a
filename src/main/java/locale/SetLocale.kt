package locale

/**
 * Applies the selected country's locale to the app.
 */
interface SetLocale {
    operator fun invoke()
}
