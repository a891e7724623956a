/*
 * Sets what a cart view must expose: loading, data and error flags as LiveData for its host to
 * observe, and commands to load the cart, toggle edit mode and discard edits. It is a lifecycle
 * observer so the host can register it.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.DefaultLifecycleObserver
import app.di.koin.KoinComponentHolder

abstract class CartView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DefaultLifecycleObserver, KoinComponentHolder {

  abstract fun setEditMode(isEditMode: Boolean)
  abstract fun loadCart()
  abstract val getCartLoading: LiveData<Boolean>
  abstract val updateCartLoading: LiveData<Boolean>
  abstract fun discardChanges()
  abstract val displayCartData: LiveData<Boolean>
  abstract val errorScreenLiveData: LiveData<Boolean>
}
