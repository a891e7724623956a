/*
 * Sets the contract for a checkout panel view. It receives a cart summary view model and an
 * edit-mode flag through separate setters, and callers may invoke them in either order.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.checkout6.CartSummaryViewModel
import app.di.koin.KoinComponentHolder

abstract class BaseCheckoutPanelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponentHolder {
  abstract fun setViewModel(viewModel: CartSummaryViewModel)
  abstract fun setIsEditMode(isEditMode: Boolean)
}
