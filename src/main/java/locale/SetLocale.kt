package locale

import android.content.Context

/**
 * Applies the selected country's locale to the app.
 */
interface SetLocale {
    operator fun invoke()

    /** Applies it to [context]'s resources as well (a screen's own configuration). */
    operator fun invoke(context: Context)
}
