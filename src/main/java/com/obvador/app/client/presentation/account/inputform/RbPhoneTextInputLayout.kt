/*
 * Phone-number field of the account input form: during construction it adds an injected
 * PhoneValidation to the inherited validator, sets a phone keyboard on the inner edit text and
 * falls back to a default hint.
 */
package com.obvador.app.client.presentation.account.inputform

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import com.revolutionbeauty.revolutionbeauty.R
import org.koin.core.component.inject
import validators.PhoneValidation

class RbPhoneTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : PoqInputFormTextInputLayout(context, attrs) {

    private val phoneValidation by inject<PhoneValidation>()

    init {
        inputValidator.addValidation(phoneValidation)
        // Skipped entirely when the layout has no edit text at this point.
        editText?.also {
            it.inputType = InputType.TYPE_CLASS_PHONE
            it.typeface = it.typeface
        }
        if (hint.isNullOrEmpty()) {
            hint = resources.getString(R.string.input_form_hint_phone_number)
        }
    }
}
