package app.image

import androidx.databinding.ViewDataBinding

/**
 * Sets a data-binding variable by its BR id; false when the layout declares no such variable.
 */
fun ViewDataBinding.setBindingVariable(variableId: Int, value: Any?): Boolean =
    setVariable(variableId, value)
