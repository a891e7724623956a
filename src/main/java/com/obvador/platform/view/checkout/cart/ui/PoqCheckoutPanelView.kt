/*
 * Shows the cart summary panel by data-binding a CartSummaryViewModel and an edit flag into an
 * inflated layout. Binding waits until both setters have run at least once, and every later call
 * to either setter rebinds. When the observer on the view model's totalPrice fires, it shows an
 * out-of-stock dialog through a DialogPresenter resolved from Koin.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import app.checkout6.CartSummaryViewModel
import app.di.koin.ScopedKoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatformTools
import app.image.getLifecycleOwner2
import app.image.inflateBinding
import app.image.setBindingVariable
import bs.DialogPresenter
import eu.BR
import eu.R
import livedata2.observeWithContext

open class PoqCheckoutPanelView(context: Context, attrs: AttributeSet?) : BaseCheckoutPanelView(context, attrs) {

  private var viewModel: CartSummaryViewModel? = null
  protected val binding: ViewDataBinding = inflateBinding(R.layout.view_checkout_panel)
  /**
   * Null means the flag has not been set yet. This blocks binding, even though false is a valid
   * value.
   */
  private var editMode: Boolean? = null
  /**
   * Records which view model already carries a totalPrice observer, compared by identity, so
   * rebinding the same model doesn't add another.
   */
  private var observedViewModel: CartSummaryViewModel? = null
  @OptIn(KoinInternalApi::class)
  private val customDialog: DialogPresenter by lazy(KoinPlatformTools.defaultLazyMode()) {
    // Scoped components resolve from their own scope, others from the root scope
    (if (this is ScopedKoinComponent) this.scope else koin.scopeRegistry.rootScope)
      .get(DialogPresenter::class, null, CheckoutPanelKoinScope(this))
  }

  override fun setIsEditMode(isEditMode: Boolean) {
    editMode = isEditMode
    bindViewModel()
  }

  override fun setViewModel(checkoutPanelViewModel: CartSummaryViewModel) {
    viewModel = checkoutPanelViewModel
    bindViewModel()
  }

  /**
   * Whichever setter runs last triggers the bind; every later call rebinds, and a totalPrice
   * observer is added once per view model.
   */
  private fun bindViewModel() {
    if (editMode != null) {
      viewModel?.let { viewModel ->
        binding.setBindingVariable(BR.viewModel, viewModel)
        binding.setBindingVariable(BR.isEditMode, editMode)
        binding.executePendingBindings()
        // Giving the binding a lifecycle owner lets LiveData used in the layout update the bound
        // views.
        binding.lifecycleOwner = context.getLifecycleOwner2()

        if (observedViewModel !== viewModel) {
          observedViewModel = viewModel
          // If totalPrice is null, nothing is observed, yet the model is still recorded as
          // observed.
          viewModel.totalPrice?.observeWithContext(context) {
            showOutOfStockDialog()
          }
        }
      }
    }
  }

  /**
   * Passes title, message and an OK label; the last two arguments are null.
   */
  private fun showOutOfStockDialog() =
    customDialog.showDialog(
      resources.getString(R.string.title_out_of_stock_item),
      resources.getString(R.string.message_out_of_stock_item),
      resources.getString(R.string.action_ok),
      null,
      null
    )
}
