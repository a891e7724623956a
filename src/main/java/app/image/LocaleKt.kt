package app.image

import android.content.res.Resources
import java.util.Locale

/**
 * The first locale of the resources' current configuration.
 */
fun getLocale(resources: Resources): Locale = resources.configuration.locales.get(0) ?: Locale.getDefault()
