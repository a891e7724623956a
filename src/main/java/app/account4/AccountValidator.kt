package app.account4

import app.application.R
import javax.inject.Inject

/**
 * Checks the account form before an update: both names are required, and a phone, when given, is
 * digits with an optional leading +. Each field's error (a string resource, 0 for none) is set on
 * the form.
 */
class AccountValidator @Inject constructor() {

    private val phonePattern = Regex("\\+?[0-9]{6,15}")

    fun validate(form: AccountFormView): Boolean {
        form.getFirstNameError().set(if (form.getFirstName().get().isNullOrBlank()) R.string.error_first_name_required else 0)
        form.getLastNameError().set(if (form.getLastName().get().isNullOrBlank()) R.string.error_last_name_required else 0)
        val phone = form.getBaseFormViewModel().getPhone().get()
        form.getPhoneError().set(if (!phone.isNullOrEmpty() && !phonePattern.matches(phone)) R.string.error_phone_format else 0)
        return form.getFirstNameError().get() == 0 && form.getLastNameError().get() == 0 && form.getPhoneError().get() == 0
    }
}
