/*
 * Data-binding accessors for the two name fields of a NameInputFormView: getters read the edit
 * text, setters write only on change, and bind functions attach the after-change and
 * inverse-binding listeners as a text watcher.
 */
@file:JvmName("NameInputFormViewKt")

package com.obvador.platform.view.account.inputform.name.ui

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged
import validation2.attachTextWatcher

val NameInputFormView.firstName: String?
    get() = firstNameTextInputLayout.editText?.text?.toString()

fun NameInputFormView.setFirstName(newValue: String?) {
    // The equality check stops two-way binding from looping, because setText notifies text
    // watchers, which would push the same value back.
    if (firstName != newValue) {
        firstNameTextInputLayout.editText?.setText(newValue, TextView.BufferType.EDITABLE)
    }
}

fun NameInputFormView.bindFirstName(listener: AfterTextChanged?, inverseBinding: InverseBindingListener?) {
    // Unlike the getter and setter, this throws when the layout has no edit text.
    firstNameTextInputLayout.editText!!.attachTextWatcher(listener, inverseBinding)
}

val NameInputFormView.lastName: String?
    get() = lastNameTextInputLayout.editText?.text?.toString()

fun NameInputFormView.setLastName(newValue: String?) {
    if (lastName != newValue) {
        lastNameTextInputLayout.editText?.setText(newValue, TextView.BufferType.EDITABLE)
    }
}

fun NameInputFormView.bindLastName(listener: AfterTextChanged?, inverseBinding: InverseBindingListener?) {
    lastNameTextInputLayout.editText!!.attachTextWatcher(listener, inverseBinding)
}
