/*
 * Email field of the account input form: during construction it adds an injected EmailValidation
 * to the inherited input validator and gives the inner edit text an email-address keyboard.
 */
package com.obvador.app.client.presentation.account.inputform

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import com.revolutionbeauty.revolutionbeauty.R
import org.koin.core.component.inject
import validators.EmailValidation

class RbEmailTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : PoqInputFormTextInputLayout(context, attrs) {

    private val emailValidation by inject<EmailValidation>()

    init {
        inputValidator.addValidation(emailValidation)
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // A hint set in the layout attributes is kept; the default email hint applies only when
        // none or an empty one was given.
        if (hint.isNullOrEmpty()) {
            hint = resources.getString(R.string.input_form_hint_email)
        }
    }

}
