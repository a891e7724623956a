package app.image

import androidx.databinding.ViewDataBinding

/**
 * Only forwards the arguments and returns setVariable's Boolean unchanged.
 */
fun ViewDataBinding.setVariable(variableId: Int, value: Any?): Boolean = setVariable(variableId, value)
