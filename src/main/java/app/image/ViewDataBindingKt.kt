package app.image

import androidx.databinding.ViewDataBinding

/**
 * Only forwards the arguments and returns x0's Boolean unchanged.
 */
fun ViewDataBinding.setVariable(variableId: Int, value: Any?): Boolean = x0(variableId, value)
