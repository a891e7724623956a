package com.obvador.platform.view.account.inputform.name.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent
import validation2.ValidatedTextInputLayout

/**
 * Base view holding the first name and last name input layouts
 */
abstract class NameInputFormView : FrameLayout, KoinComponent, DefaultLifecycleObserver {
    /**
     * Only the constructor taking attrs is declared, so subclasses must pass it through; attrs may
     * be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The widget input layout containing [EditText] where is entered the first name
     */
    abstract val firstNameTextInputLayout: ValidatedTextInputLayout

    /**
     * The widget input layout containing [EditText] where is entered the last name
     */
    abstract val lastNameTextInputLayout: ValidatedTextInputLayout
}
