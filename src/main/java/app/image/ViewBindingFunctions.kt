package app.image

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Function form of [ViewGroup.inflateBinding]: inflates [aliasId] into [parent], attached to it.
 */
fun inflateBinding(parent: ViewGroup, @LayoutRes aliasId: Int): ViewDataBinding =
    parent.inflateBinding(aliasId)

/**
 * Sets the layout variable [variableId] (a BR id) to [value]; returns whether the layout has that
 * variable.
 */
fun ViewDataBinding.bindVariable(variableId: Int, value: Any?): Boolean =
    setVariable(variableId, value)
