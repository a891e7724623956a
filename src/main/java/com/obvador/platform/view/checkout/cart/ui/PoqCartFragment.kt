/*
 * Hosts the cart screen. It inflates a layout containing a CartView, starts the cart load and
 * drives the Edit and Done toolbar actions. Four LiveData flags from the cart view decide which
 * menu item shows. A back press in edit mode asks before discarding edits. Observers and menu
 * items are set up in onCreateOptionsMenu, which relies on cartView already being bound in
 * onCreateView.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import app.image.getActivityTitle
import app.image.setColoredHomeIcon
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import bs.DialogPresenter
import eu.R

open class PoqCartFragment : BaseCartFragment() {

  /**
   * Local copy of the edit state, so menu visibility and back handling match what was last passed
   * to the cart view.
   */
  private var editMode = false
  /**
   * Assigned in onCreateOptionsMenu; any use before the menu is created throws.
   */
  private lateinit var doneMenuItem: MenuItem
  private lateinit var editMenuItem: MenuItem
  private lateinit var cartView: CartView

  @OptIn(KoinInternalApi::class)
  private val dialog: DialogPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoinScope().get(DialogPresenter::class, null) {
      parametersOf(requireActivity())
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_cart, menu)
    editMenuItem = menu.findItem(R.id.action_edit)
    doneMenuItem = menu.findItem(R.id.action_done)

    // All four observers run the same recompute, which reads every current value, so the order in
    // which the flags change doesn't matter.
    cartView.getCartLoading.observe(this) {
      updateMenuVisibility()
    }
    cartView.updateCartLoading.observe(this) {
      updateMenuVisibility()
    }
    cartView.displayCartData.observe(this) {
      updateMenuVisibility()
    }
    cartView.errorScreenLiveData.observe(this) {
      updateMenuVisibility()
    }

    // The callback is tied to the fragment, so it goes away when the fragment is destroyed.
    // Outside edit mode it removes itself first, so the activity's back press isn't caught by this
    // callback again.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      if (editMode) {
        showDiscardDialog()
      } else {
        this.remove()
        requireActivity().onBackPressed()
      }
    }

    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_cart, container, false)

    bindCartView(view)
    setHasOptionsMenu(true)
    setupToolbar(view)

    // Observing the view lifecycle rather than the fragment's ties the cart view's callbacks to
    // this inflated view.
    viewLifecycleOwner.lifecycle.addObserver(cartView)
    cartView.loadCart()

    return view
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Both edit branches return true, which marks the item as handled.
      R.id.action_edit -> enterEditMode()
      R.id.action_done -> exitEditMode()
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun setupToolbar(view: View) {
    val activity = requireActivity() as AppCompatActivity

    activity.setSupportActionBar(view.findViewById(R.id.toolbar))
    val actionBar = activity.supportActionBar
    if (actionBar != null) {
      actionBar.title = activity.getActivityTitle()
      actionBar.setColoredHomeIcon(activity, ui.R.color.toolbar_icon)
    }
  }

  private fun showDiscardDialog() {
    dialog.showDialog(
        resources.getString(R.string.title_discard_changes),
        resources.getString(R.string.message_discard_changes),
        resources.getString(R.string.action_continue),
        resources.getString(R.string.action_cancel)
    ) {
      // This lambda, passed to the dialog presenter, discards edits and puts the local flag and
      // menu back to the non-edit state.
      cartView.discardChanges()
      editMode = false
      doneMenuItem.isVisible = false
      editMenuItem.isVisible = true
    }
  }

  private fun bindCartView(view: View) {
    // The non-null assertion throws if the layout lacks this view id.
    cartView = view.findViewById<CartView>(R.id.activity_cart_modular_view)!!
  }

  private fun exitEditMode(): Boolean {
    cartView.setEditMode(false)
    editMode = false
    doneMenuItem.isVisible = false
    editMenuItem.isVisible = true
    return true
  }

  private fun enterEditMode(): Boolean {
    cartView.setEditMode(true)
    editMode = true
    editMenuItem.isVisible = false
    doneMenuItem.isVisible = true
    return true
  }

  private fun updateMenuVisibility() {
    // Example: while getCartLoading is true, both items are hidden. A displayCartData that is
    // still null is not equal to false, so on its own it doesn't hide them.
    if (isCartLoading() || cartView.displayCartData.value == false || cartView.errorScreenLiveData.value == true) {
      editMenuItem.isVisible = false
      doneMenuItem.isVisible = false
    } else {
      editMenuItem.isVisible = !editMode
      doneMenuItem.isVisible = editMode
    }
  }

  /**
   * Null loading values count as not loading.
   */
  private fun isCartLoading() = cartView.getCartLoading.value == true || cartView.updateCartLoading.value == true
}
