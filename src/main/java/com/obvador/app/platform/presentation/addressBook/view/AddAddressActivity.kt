/*
 * Injects the screen's view model and binder, binds them on create, and clears the view model when
 * the screen is destroyed.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.image.BaseActivity
import app.view.ViewBinder
import injection.InjectionHelper
import javax.inject.Inject
import picker.AddAddressViewModel

/**
 * Screen to add a new address to the address book.
 */
class AddAddressActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: AddAddressViewModel

    @Inject
    lateinit var viewBinder: ViewBinder<AddAddressViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both lateinit fields are set before anything
        // reads them.
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        viewBinder.bindViewModel(viewModel)
    }

    override fun onDestroy() {
        // The view model is cleared before the base activity's own teardown.
        viewModel.onCleared()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AddAddressActivity::class.java)
    }
}
