/*
 * Binds the add-voucher row of the cart list to an injected AddVoucherViewModel through data
 * binding. Each bind sets the lifecycle owner, hands the item to the view model, flushes bindings
 * and wires the submit button to validate the row's inputs. A single cart total observer, added on
 * the first bind, hides the keyboard and resets the voucher field whenever the total emits.
 */
package app.cart.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR
import app.R
import cartlist.CartItem
import app.checkout6.AddVoucherViewModel
import app.image.getLifecycleOwner
import validation2.ValidatedTextInputLayout as PoqInputFormTextInputLayout
import livedata2.observeWithOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import validation2.setText
import validation2.validateAll

/**
 * A custom [RecyclerView.ViewHolder] that represents a voucher in the cart
 *
 * @param view: View of the item
 */
internal open class VoucherViewHolder(private val view: View) : VoucherItemViewHolder(view), KoinComponent {

    /**
     * ViewDataBinding to modify the view properties from kotlin
     */
    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * [AddVoucherViewModel] to handle the voucher input
     */
    private val viewModel: AddVoucherViewModel by inject { parametersOf(view.context) }

    /**
     * Runs once per holder, so the lazily injected view model is created here and kept across
     * rebinds.
     */
    init {
        binding?.setVariable(BR.viewModel, viewModel)
    }

    /**
     * Binds a [AddVoucherViewModel] to the view
     *
     * @param voucherItem: [CartItem.AddVoucherItem] contained in the item
     */
    override fun bind(voucherItem: CartItem.AddVoucherItem) {
        // The owner must be set before executePendingBindings so LiveData-backed expressions in
        // the layout can update.
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        viewModel.addVoucher(voucherItem)
        binding?.executePendingBindings()
        setupSubmitButton()
        observeAndHideKeyboard()
    }

    /**
     * Set on the first bind and never reset, so rebinding a recycled holder does not add a second
     * cart total observer.
     */
    private var isObservingCartTotal = false

    private fun observeAndHideKeyboard() {
        if (isObservingCartTotal) return
        isObservingCartTotal = true
        // Tied to the context's lifecycle owner rather than to this holder, so it keeps firing for
        // as long as that owner lives.
        viewModel.cartStateViewModel.cartTotal.observeWithOwner(view.context.getLifecycleOwner()) {
            binding?.root?.let { rootView ->
                val voucherTextInputLayout = rootView.findViewById<PoqInputFormTextInputLayout>(R.id.view_voucher_input)
                voucherTextInputLayout?.let { _inputLayout ->
                    val imm = _inputLayout.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(_inputLayout.windowToken, 0)
                    _inputLayout.setText("")
                    _inputLayout.clearFocus()
                }
            }
        }
    }

    private fun setupSubmitButton() {
        binding?.root?.let { rootView ->
            val submitButton = rootView.findViewById<Button>(R.id.view_voucher_submit)
            // Setting the listener again on each bind replaces the earlier one rather than
            // stacking clicks.
            submitButton?.setOnClickListener {
                submitVoucher()
            }
        }
    }

    private fun submitVoucher() {
        // Validates every validated input under the row's root view and hands the combined result
        // to the view model.
        val result = (binding?.root as ViewGroup).validateAll()
        viewModel.onFieldResult(result)
    }
}
