/*
 * Inflates a quantity selector layout and data-binds it to whichever QuantityController is
 * assigned to viewModel.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.checkout6.QuantityController
import app.image.getLifecycleOwner2
import app.image.inflateBinding
import app.image.setBindingVariable
import eu.BR
import eu.R

open class QuantitySelector(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  private val binding: ViewDataBinding = inflateBinding(R.layout.view_quantity_selector)

  var viewModel: QuantityController? = null
    set(value) {
      // Each assignment, null included, pushes the value into the binding at once and sets the
      // lifecycle owner so LiveData in the layout can update.
      field = value
      binding.setBindingVariable(BR.viewModel, value)
      binding.executePendingBindings()
      binding.lifecycleOwner = context.getLifecycleOwner2()
    }
}
