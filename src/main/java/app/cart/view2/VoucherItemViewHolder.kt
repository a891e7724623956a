/*
 * Shows the add-voucher row of the cart and reacts to each cart-total emission by hiding the
 * keyboard, emptying the voucher field and showing a success snackbar. The view model is injected
 * with the view's context, and the snackbar presenter is injected as well. Each bind first removes
 * the cart-total observers of the view's lifecycle owner and then adds a new one, so rebinding
 * does not stack observers.
 */
package app.cart.view2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.cart.view.VoucherViewHolder
import app.checkout6.AddVoucherViewModel
import app.image.getLifecycleOwner2
import cartlist.CartItem
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import com.revolutionbeauty.revolutionbeauty.R
import bs.SnackBarPresenter
import livedata2.observeWithOwner
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import validation2.setText

internal class VoucherItemViewHolder(
    private val view: View
) : VoucherViewHolder(view) {

    private val viewModel: AddVoucherViewModel by inject { parametersOf(view.context) }
    private val snackbarHelper: SnackBarPresenter by inject()

    private fun hideKeyboardAndClearFocus() {
        // Does nothing when the row has no binding or no voucher input layout.
        binding?.root?.let {
            it.findViewById<PoqInputFormTextInputLayout>(R.id.voucher_text_input_layout)?.let { editText ->
                val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Flag 0 asks for no special hide behaviour.
                imm?.hideSoftInputFromWindow(editText.windowToken, 0)
                editText.setText("")
                editText.clearFocus()
            }
        }
    }

    // Drops observers left from an earlier bind of this recycled holder.
    private fun observeVoucherState() {
        viewModel.cartStateViewModel
            .cartTotal
            .removeObservers(view.context.getLifecycleOwner2())
    }

    private fun observeVoucherAdded() {
        observeVoucherState()
        viewModel.cartStateViewModel
            .cartTotal
            .observeWithOwner(view.context.getLifecycleOwner2()) {
                // Any cart-total emission is treated here as a voucher having been added.
                hideKeyboardAndClearFocus()
                with(view) {
                    snackbarHelper.showShortSnackBar(
                        view,
                        resources.getString(R.string.message_success_to_add_voucher_from_cart)
                    )
                }
            }
    }

    override fun bind(voucherItem: CartItem.AddVoucherItem) {
        // The base class binds the voucher data first, and then the observer is registered again.
        super.bind(voucherItem)
        observeVoucherAdded()
    }
}
