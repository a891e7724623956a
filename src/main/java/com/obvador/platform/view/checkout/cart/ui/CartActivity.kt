/*
 * Hosts the cart navigation graph. Back presses walk back through the graph first, and the enter
 * and exit transitions are overridden around creation and destruction.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.image.BaseActivity
import app.image.overrideTransitionBack
import app.image.overrideTransitionForward
import androidx.navigation.Navigation
import eu.R

open class CartActivity : BaseActivity() {

  companion object Launcher {
    fun createIntent(context: Context): Intent {
      return Intent(context, CartActivity::class.java)
    }
  }

  /**
   * Holds the navigation controller, not a view model. It is lazy because the cart_scope host
   * exists only after setContentView runs.
   */
  protected val viewModel by lazy {
    Navigation.findNavController(this, R.id.cart_scope)
  }

  override fun handleBackPress() {
    // The activity's default back handling runs only when navigateUp finds nothing left to pop.
    if (!viewModel.navigateUp()) {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    overrideTransitionBack()
    setContentView(R.layout.activity_cart)
    viewModel.setGraph(R.navigation.cart_navigation)
  }

  override fun onDestroy() {
    overrideTransitionForward()
    super.onDestroy()
  }
}
