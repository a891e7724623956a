package com.obvador.platform.view.account.inputform.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import org.koin.core.component.KoinComponent
import validation.ValidationError
import validation2.ValidatedTextInputLayout
import validation2.getText
import validation3.ValidatedField
import validation3.Validator

/**
 * A form text field with its own edit text; subclasses add their rules to [inputValidator], and a
 * failed check shows the rule's error under the field.
 */
open class PoqInputFormTextInputLayout(context: Context, attrs: AttributeSet?) :
    ValidatedTextInputLayout(context, attrs), KoinComponent {

    final override val inputValidator: Validator<String> = ValidatedField()

    init {
        addView(TextInputEditText(getContext()))
    }

    override fun isValid(): Boolean {
        val valid = inputValidator.validate(getText().orEmpty())
        error = when (val validationError = inputValidator.error.value) {
            is ValidationError.Message -> resources.getString(validationError.messageRes)
            is ValidationError.Format -> resources.getString(validationError.formatRes)
            is ValidationError.Value -> validationError.text
            null -> null
        }
        return valid
    }
}
