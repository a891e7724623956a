package validation4

import androidx.databinding.ObservableField

interface FirstNameValidator {
    fun validate(firstName: String?, error: ObservableField<String>): Boolean
}
