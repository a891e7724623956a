/*
 * Supplies Koin injection parameters holding a format ValidationError with the first-name message,
 * for the first-name NameValidation in RbNameInputFormView.
 */
package com.obvador.app.client.presentation.account.inputform

import com.revolutionbeauty.revolutionbeauty.R
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import validation.ValidationError

internal object FirstNameErrorProvider : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(ValidationError.Format(R.string.error_first_name_format))
    }
}
