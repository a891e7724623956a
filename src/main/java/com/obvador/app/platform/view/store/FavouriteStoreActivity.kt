/*
 * Loads the stored favourite store and fills the screen with it. onCreate takes the successful
 * result of getStoreCount as a store id and, when it is non-null, requests that store with
 * getStore; bind then draws the store. A failed request or a missing id binds null, which shows
 * the empty-state views instead of a store.
 */
package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import api.StoreApi2
import app.application.R
import app.image.BaseActivity
import app.models.Store
import app.navigation5.AppNavigator
import injection.InjectionHelper
import javax.inject.Inject

/**
 * Screen showing the user's favourite store (the one kept by StoreIdStorage); a tap opens its
 * details. With none yet, it offers the store finder.
 */
class FavouriteStoreActivity : BaseActivity() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var storeRepository: StoreApi2

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favourite_store)
        setToolbarTitle(getString(R.string.favourite_store_title))
        requireViewById<View>(R.id.favourite_store_find).setOnClickListener { navigator.setProgressVisible(true) }
        disposables.add(storeRepository.getStoreCount().subscribe { result ->
            val id = if (result.isSuccessful) result.data else null
            if (id == null) {
                bind(null)
            } else {
                disposables.add(storeRepository.getStore(id).subscribe { store -> bind(if (store.isSuccessful) store.data else null) })
            }
        })
    }

    /**
     * A null store clears the name and address, makes a tap on the name do nothing, and shows the
     * empty message and the find button.
     */
    private fun bind(store: Store?) {
        val name = requireViewById<TextView>(R.id.favourite_store_name)
        name.text = store?.name
        name.setOnClickListener { store?.let { navigator.goToStep(it.id) } }
        // Null parts are dropped before joining, so a store without an address shows only its city
        // line; a null store clears the field.
        requireViewById<TextView>(R.id.favourite_store_address).text = store?.let { listOfNotNull(it.address, Store.formatCity(it)).joinToString("\n") }
        requireViewById<View>(R.id.favourite_store_empty).visibility = if (store == null) View.VISIBLE else View.GONE
        requireViewById<View>(R.id.favourite_store_find).visibility = if (store == null) View.VISIBLE else View.GONE
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, FavouriteStoreActivity::class.java)
    }
}
