/*
 * Gives Resources the first locale of its configuration, or English when the locale list is empty.
 */
package app.image

import android.content.res.Resources
import java.util.Locale

val Resources.locale: Locale
  get() = resolveLocale()

private fun Resources.resolveLocale(): Locale {
  return if (configuration.locales.isEmpty) Locale.ENGLISH else configuration.locales[0]
}
