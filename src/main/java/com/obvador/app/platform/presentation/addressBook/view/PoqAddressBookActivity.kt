/*
 * Loads the saved addresses through AddressApi each time the screen resumes and rebuilds a list of
 * text rows from the result. A failed load shows the result's message and no rows. Tapping a row
 * routes through the navigator by the address's country code.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import api.AddressApi
import app.application.R
import app.image.BaseActivity
import app.models.RepositoryResult
import app.navigation5.AppNavigator
import checkout.address.Address
import injection.InjectionHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Screen listing the user's saved addresses: a tap on one edits it (the US form for a US
 * address), the add button opens the empty form. The list is loaded again whenever the screen
 * shows, so a saved or deleted address appears at once.
 */
class PoqAddressBookActivity : BaseActivity() {

    @Inject
    lateinit var addressApi: AddressApi

    @Inject
    lateinit var navigator: AppNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_book)
        requireViewById<TextView>(R.id.address_add).setOnClickListener { navigator.goToMyProducts() }
    }

    override fun onResume() {
        super.onResume()
        // Results are observed on the main thread because show edits views; the subscription joins
        // the base activity's disposables.
        disposables.add(addressApi.getAddresses().observeOn(AndroidSchedulers.mainThread()).subscribe(::show))
    }

    private fun show(result: RepositoryResult<List<Address>>) {
        val list = requireViewById<LinearLayout>(R.id.address_list)
        // Old rows are removed first, so repeated resumes never duplicate the list.
        list.removeAllViews()
        requireViewById<TextView>(R.id.address_book_message).text = if (result.isSuccessful) null else result.message
        if (!result.isSuccessful) return
        for (address in result.data) {
            list.addView(TextView(this).apply {
                // Null parts are dropped before joining. For example, "Ann", a null last name, "1
                // High St", "Leeds", a null post code and country "UK" give "Ann, 1 High St,
                // Leeds, UK".
                text = listOfNotNull(
                    listOfNotNull(address.firstName, address.lastName).joinToString(" "),
                    address.address1, address.city, address.postCode, address.country.name
                ).joinToString(", ")
                // Padding is in pixels: 16 above and below each row.
                setPadding(0, 16, 0, 16)
                setOnClickListener {
                    // The match is exact: only "US" goes to goToPaymentDetail, and any other code,
                    // "us" included, goes to goToPaymentMethod.
                    if (address.country.code == "US") navigator.goToPaymentDetail(address) else navigator.goToPaymentMethod(address)
                }
            })
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, PoqAddressBookActivity::class.java)
    }
}
