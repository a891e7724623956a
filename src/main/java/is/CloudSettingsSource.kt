/*
 * Contract for fetching optional primary and secondary password validation settings.
 */
package `is`

import validation.PasswordValidation

internal interface CloudSettingsSource {

    fun getPrimarySettings(): PasswordValidation<String>?

    fun getSecondarySettings(): PasswordValidation<String>?
}
