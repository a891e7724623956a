/*
 * Sets up an input layout for password entry: masked text, a visibility toggle icon, and a default
 * hint from resources when none was set.
 */
package com.obvador.platform.view.account.inputform.password.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import inputform.R

open class PasswordTextInputLayout : PoqInputFormTextInputLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        endIconMode = END_ICON_PASSWORD_TOGGLE
        // Setting a password input type switches the edit text to a monospace typeface, so the
        // layout's own typeface is copied back.
        editText?.typeface = typeface

        if (hint.isNullOrEmpty()) {
            hint = resources.getString(R.string.poq_input_form_hint_password)
        }

        editText?.contentDescription = " "
    }
}
