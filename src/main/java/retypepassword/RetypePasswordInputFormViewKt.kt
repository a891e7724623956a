@file:JvmName("RetypePasswordInputFormViewKt")

package retypepassword

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import com.obvador.platform.view.account.inputform.retypepassword.ui.RetypePasswordInputFormView
import androidx.databinding.adapters.TextViewBindingAdapter
import validation2.attachTextWatcher

/**
 * Get the password value
 *
 * @return passwordTextInputLayout text
 */
fun RetypePasswordInputFormView.getPasswordText(): String? = passwordTextInputLayout.editText?.text?.toString()

/**
 * Set a new password value
 *
 * @param password new password
 */
fun RetypePasswordInputFormView.setPasswordText(password: String?) {
    // Skip setText when the text already matches, so a value coming back from the binding doesn't
    // re-fire the watcher in a loop or reset the cursor.
    if (passwordTextInputLayout.editText?.text?.toString() != password) {
        passwordTextInputLayout.editText?.setText(password, TextView.BufferType.EDITABLE)
    }
}

/**
 * Bind password input value change to observable.
 *
 * @param passwordTextAttrChanged observable to update after changes
 * @param textChanged observable to trigger
 */
fun RetypePasswordInputFormView.bindPasswordInput(
    passwordTextAttrChanged: TextViewBindingAdapter.AfterTextChanged?,
    textChanged: InverseBindingListener?
) =
    passwordTextInputLayout.editText!!.attachTextWatcher(passwordTextAttrChanged, textChanged)
