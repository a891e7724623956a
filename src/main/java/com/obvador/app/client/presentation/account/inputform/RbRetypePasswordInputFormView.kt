/*
 * Password-and-retype block that adds an injected PasswordValidation to the password field and
 * manages a reminder text view. The reminder shows while the password field is blank and hides
 * once text is typed. It is also hidden whenever the password validator's error stream delivers
 * any value. Both hooks are attached during init, so clearing the field after an error hid the
 * reminder shows it again.
 */
package com.obvador.app.client.presentation.account.inputform

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import com.obvador.platform.view.account.inputform.retypepassword.ui.PoqRetypePasswordInputFormView
import com.revolutionbeauty.revolutionbeauty.R
import app.ui.extensions.setVisible
import livedata2.observeWithContext
import org.koin.core.component.inject
import validators.PasswordValidation

class RbRetypePasswordInputFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : PoqRetypePasswordInputFormView(context, attrs) {

    //region Properties
    private val passwordValidation by inject<PasswordValidation>()
    /**
     * Looked up lazily on first use; the reminder view must exist in the inflated layout, or the
     * non-null assertion throws.
     */
    private val initialPasswordHint by lazy { findViewById<TextView>(R.id.password_reminder)!! }
    //endregion

    //region Initialization

    init {
        passwordTextInputLayout.inputValidator.addValidation(passwordValidation)
        addPasswordTextWatcher()
        observeValidation()
    }

    //endregion

    //region Private methods

    private fun observeValidation() {
        passwordTextInputLayout.inputValidator.error.observeWithContext(context) {
            initialPasswordHint.setVisible(false)
        }
    }

    private fun addPasswordTextWatcher() {
        passwordTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                initialPasswordHint.setVisible(editable.toString().isBlank())
            }
        })
    }

    //endregion
}
