/*
 * Shows the cart's shipping details panel. It inflates a data-bound layout and binds an injected
 * ShippingViewModel to it once, at construction. The panel stays hidden until setUp receives
 * non-null details, which it passes to the view model.
 */
package com.obvador.app.client.presentation.cart.shipping

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cart2.RbCartCustomDataShippingDetails
import com.revolutionbeauty.revolutionbeauty.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shipping.ShippingViewModel
import app.image.bindVariable
import app.image.getLifecycleOwner

class RbShippingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet),
    KoinComponent {
    private val binding: ViewDataBinding

    private val viewModel: ShippingViewModel by inject()

    init {
        // Passing this with attachToParent true makes the inflated layout a child of this
        // ConstraintLayout. binding must be assigned here, before setUpBinding reads it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rb_shipping_view, this, true)

        // Hidden by default, so the panel shows nothing until setUp is called with data.
        this.visibility = GONE
        setUpBinding()
    }

    private fun setUpBinding() {
        binding.bindVariable(10, viewModel)
        // A lifecycle owner lets LiveData expressions in the layout update the views.
        // executePendingBindings then applies the first values at once rather than on the next
        // frame.
        binding.lifecycleOwner = context.getLifecycleOwner()
        binding.executePendingBindings()
    }

    fun setUp(data: RbCartCustomDataShippingDetails?) {
        // A null argument only hides the panel; the view model keeps whatever data it last
        // received.
        this.visibility = if (data != null) VISIBLE else GONE
        if (data != null) {
            viewModel.update(data)
        }
    }
}
