/*
 * Sets up an input layout for email entry: on construction it adds the injected email check to the
 * inherited input validator and switches the keyboard to email input.
 */
package com.obvador.platform.view.account.inputform.email.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import validators.EmailValidation
import inputform.R
import org.koin.core.component.inject

open class EmailTextInputLayout : PoqInputFormTextInputLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val emailValidation by inject<EmailValidation>()

    init {
        inputValidator.addValidation(emailValidation)
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // The default email hint from resources is only used when the attributes left the hint
        // unset or empty.
        if (hint.isNullOrEmpty()) {
            hint = resources.getString(R.string.poq_input_form_hint_email)
        }
    }
}
