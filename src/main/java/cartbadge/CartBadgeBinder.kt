/*
 * Binds the cart badge layout to its view model and sends taps on the badge's root view to the
 * navigator's initialize call, using the context of the view that was bound.
 */
package cartbadge

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cart.badge.CartBadgeViewModel
import app.image.getLifecycleOwner2
import app.image.setVariable
import app.init.AppInitializer
import databinding.BR

internal class CartBadgeBinder(
    private val cartBadgeNavigator: AppInitializer,
    private val cartBadgeViewModel: CartBadgeViewModel
) : CartBadgeListener {

    override
    fun onClick() {
        cartBadgeViewModel.onClick()
    }

    override
    fun setActionView(view: View) {
        DataBindingUtil.bind<ViewDataBinding>(view)?.let {
            setVariable(it, BR.viewModel, cartBadgeViewModel)
            it.root.setOnClickListener { v ->
                navigateToCart(view, v)
            }
            it.lifecycleOwner = it.root.context.getLifecycleOwner2()
            // Called last, after the view model variable, the click listener and the lifecycle
            // owner are all set on the binding.
            cartBadgeViewModel.onViewBound()
        }
    }

    private fun navigateToCart(view: View, it: View?) {
        cartBadgeNavigator.initialize(view.context)
    }
}
