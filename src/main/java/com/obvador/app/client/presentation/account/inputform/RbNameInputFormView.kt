/*
 * Name block of the account input form: it adds one NameValidation to the first-name field and one
 * to the last-name field, each injected with its own error provider so each carries its own format
 * message.
 */
package com.obvador.app.client.presentation.account.inputform

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.view.account.inputform.name.ui.PoqNameInputFormView
import org.koin.core.component.inject
import validators.NameValidation

class RbNameInputFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : PoqNameInputFormView(context, attrs) {

    //region Properties

    private val firstNameValidation: NameValidation by inject(parameters = FirstNameErrorProvider)
    private val secondNameValidation: NameValidation by inject(parameters = LastNameErrorProvider)

    //endregion

    //region Initialization

    init {
        // Both injected validations are resolved lazily on this first access, during init.
        firstNameTextInputLayout.inputValidator.addValidation(firstNameValidation)
        lastNameTextInputLayout.inputValidator.addValidation(secondNameValidation)
    }

    //endregion
}
