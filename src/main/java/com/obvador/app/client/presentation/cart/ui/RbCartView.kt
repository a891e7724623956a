/*
 * Extends the platform cart view with a free-gift prompt and error snackbars. At construction it
 * observes promotional products from a view model scoped to the cart navigation graph. For each
 * non-null product it shows a dialog, and the dialog's positive action opens the gift selection
 * screen with that product as arguments. It also shows error messages from the cart state model as
 * short snackbars, but only when that model is a PromotionViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.obvador.app.client.presentation.cart.ui

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct
import com.obvador.app.client.presentation.cart.selectgift.ui.RbCartSelectGiftFragment
import app.cart.promo.CartPromotionalProductSource as CustomCartViewModel
import com.obvador.platform.view.checkout.cart.ui.PoqCartView
import com.revolutionbeauty.revolutionbeauty.R
import bs.DialogPresenter
import bs.SnackBarPresenter
import di.parametersWithContext
import livedata2.observeWithContext
import org.koin.androidx.viewmodel.ViewModelOwner
import app.di.koin.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import promotion.PromotionViewModel
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import viewmodel.getViewModel

class RbCartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : PoqCartView(context, attributeSet) {

    /**
     * Resolved by named qualifier, with the hosting FragmentActivity passed as its parameter.
     */
    private val customDialog: DialogPresenter by inject(named("rbCustomDialogName")) {
        parametersOf(context.getFragmentActivity())
    }

    /**
     * Lazy, so the controller is looked up only on the first navigation, when the user accepts the
     * gift dialog.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(context.getFragmentActivity(), R.id.my_nav_host_fragment)
    }

    private val customSnackBar: SnackBarPresenter by inject()

    /**
     * cartViewModel is inherited from PoqCartView. The as? cast yields null when its state model
     * is some other type, and the error-message observation in init is then skipped.
     */
    private val promotionViewModel = cartViewModel.cartStateModel as? PromotionViewModel

    // Scoped to the cart navigation graph; falls back to the root Koin scope if that fails
    private val customCartViewModel: CustomCartViewModel by lazy {
        try {
            // The !! throws when there is no current navigation fragment, which sends control to
            // the root-scope fallback below.
            val fragment = context.getCurrentNavFragment()!!
            fragment.getViewModel(
                null,
                owner = {
                    val ownerFragment = context.getCurrentNavFragment()!!
                    ViewModelOwner.from(NavHostFragment.findNavController(ownerFragment).getBackStackEntry(R.navigation.cart_nav_graph))
                },
                clazz = CustomCartViewModel::class,
                parameters = parametersWithContext(context, null)
            )
        } catch (e: Exception) {
            // Fallback instance from the root Koin scope. It is not tied to the cart graph's back
            // stack entry, so it is not shared through that entry.
            GlobalContext.get().scopeRegistry.rootScope.get<CustomCartViewModel>(
                CustomCartViewModel::class,
                null,
                parametersWithContext(context, null)
            )
        }
    }

    init {
        // Reading customCartViewModel here forces its lazy initialisation during construction.
        // Null emissions are ignored, so no dialog appears for them.
        customCartViewModel.promotionalProduct.observeWithContext(context) {
            if (it != null) {
                showFreeGiftDialog(it)
            }
        }

        // The safe calls mean nothing is observed when promotionViewModel or its errorMessage is
        // null.
        promotionViewModel?.errorMessage?.observeWithContext(context) { message ->
            customSnackBar.showShortSnackBar(binding.root, message)
        }
    }

    /**
     * The dialog message is the linked promotion's callout. Accepting navigates with arguments
     * built from the same product, so the selection screen receives exactly the product that
     * triggered the dialog.
     */
    private fun showFreeGiftDialog(it: RbCartCustomDataPromotionalProduct) {
        customDialog.showDialog(
            title = resources.getString(R.string.select_your_free_gift_title),
            message = it.linkedPromotion.calloutMessage,
            positiveButtonText = resources.getString(R.string.select_your_free_gift_positive_action_button_text),
            negativeButtonText = resources.getString(R.string.select_yout_free_gift_negative_action_button_text),
            action = {
                navController.navigate(
                    R.id.action_to_selectGiftFragment,
                    RbCartSelectGiftFragment.createArguments(it)
                )
            }
        )
    }
}
