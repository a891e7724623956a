/*
 * Checks a last name and reports any error through an observable field.
 */
package validation4

import androidx.databinding.ObservableField

interface LastNameValidator {
    fun validate(lastName: String?, error: ObservableField<String>): Boolean
}
