/*
 * Concrete name form that inflates its layout into itself during construction. It finds the two
 * validated name fields by id the first time they are read.
 */
package com.obvador.platform.view.account.inputform.name.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.image.inflateBinding
import app.image.resolveLayoutResource
import inputform.R
import validation2.ValidatedTextInputLayout

open class PoqNameInputFormView(context: Context, attrs: AttributeSet?) : NameInputFormView(context, attrs) {

    protected val binding: ViewDataBinding by lazy { inflateBinding(this, R.layout.poq_name_input_form_layout) }

    /**
     * Lazy so the lookup runs after init has inflated the children; the !! throws if the layout
     * lacks this id.
     */
    override val firstNameTextInputLayout: ValidatedTextInputLayout by lazy {
        findViewById<ValidatedTextInputLayout>(R.id.firstNameTextInputLayout)!!
    }

    override val lastNameTextInputLayout: ValidatedTextInputLayout by lazy {
        findViewById<ValidatedTextInputLayout>(R.id.lastNameTextInputLayout)!!
    }

    init {
        inflateLayout()
    }

    /**
     * The layout id goes through resolveLayoutResource first, so any layout it returns must still
     * contain both field ids.
     */
    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(
            resolveLayoutResource(context.resources, R.layout.poq_name_input_form_layout),
            this,
            true
        )
    }
}
