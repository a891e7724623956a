/*
 * Injects, binds and clears an edit view model with the same lifecycle as the add screen, and
 * builds an intent that carries the address to edit.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.image.BaseActivity
import app.view.ViewBinder
import checkout.address.Address
import injection.InjectionHelper
import javax.inject.Inject
import picker.EditAddressViewModel

/**
 * Screen to edit an address of the address book.
 */
class EditAddressActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: EditAddressViewModel

    @Inject
    lateinit var viewBinder: ViewBinder<EditAddressViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields must be injected before the bind below, or reading an unset lateinit field
        // throws.
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        viewBinder.bindViewModel(viewModel)
    }

    override fun onDestroy() {
        viewModel.onCleared()
        super.onDestroy()
    }

    companion object {
        /**
         * Key under which createIntent stores the address in the intent's extras.
         */
        const val EXTRA_ADDRESS = "address"

        fun createIntent(context: Context, address: Address): Intent =
            Intent(context, EditAddressActivity::class.java).apply {
                putExtra(EXTRA_ADDRESS, address)
            }
    }
}
