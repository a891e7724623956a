package com.obvador.platform.view.account.inputform.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import validation2.ValidatedTextInputLayout
import validation3.Validator
import validationerror.errorMessage

/**
 * A form field with its own EditText and validator; the validations are added by subclasses and
 * the first one that fails is shown as the field's error.
 */
open class PoqInputFormTextInputLayout(context: Context, attrs: AttributeSet?) :
    ValidatedTextInputLayout(context, attrs), KoinComponent {

    final override val inputValidator: Validator<String> by inject(named("stringInputValidatorName"))

    init {
        // Added here so subclasses can set up the EditText in their own init blocks.
        addView(TextInputEditText(getContext()))
    }

    override fun isValid(): Boolean {
        val valid = inputValidator.validate(editText?.text?.toString() ?: "")
        error = if (valid) null else inputValidator.error.value.errorMessage(context)
        return valid
    }
}
