/*
 * Shows one store, chosen by the id in the intent, and lets the user make it the favourite.
 * onCreate starts two independent requests. storeByIdUseCase fills the details through bind, or
 * puts its error message in the name view. getStoreCount's result, compared with the same id, sets
 * the favourite button's state and text. A tap on the button sends selectStore for that id.
 */
package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import api.StoreApi2
import app.application.R
import app.image.BaseActivity
import app.models.Store
import app.store2.StoreByIdUseCase
import injection.InjectionHelper
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * Screen showing one store: its address, phone and opening hours for each day of the week; its
 * button makes it the favourite store, which is kept (StoreIdStorage) and shown by the button.
 */
class StoreDetailsActivity : BaseActivity() {

    @Inject
    lateinit var storeByIdUseCase: StoreByIdUseCase

    @Inject
    lateinit var storeRepository: StoreApi2

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_details)
        // A missing extra gives 0, which is still passed to every request below.
        val storeId = intent.getIntExtra(EXTRA_STORE_ID, 0)
        disposables.add(storeByIdUseCase.execute(storeId).subscribe { result ->
            if (result.isSuccessful) {
                bind(result.data)
            } else {
                requireViewById<TextView>(R.id.store_details_name).text = result.message
            }
        })
        val favourite = requireViewById<Button>(R.id.store_details_favourite)
        favourite.setOnClickListener { disposables.add(storeRepository.selectStore(storeId).subscribe()) }
        // A result equal to this store's id disables the button and shows the already-favourite
        // text. Any other result, including a failure, enables it with the make-favourite text.
        disposables.add(storeRepository.getStoreCount().subscribe { result ->
            val isFavourite = result.isSuccessful && result.data == storeId
            favourite.isEnabled = !isFavourite
            favourite.setText(if (isFavourite) R.string.store_details_is_favourite else R.string.store_details_make_favourite)
        })
    }

    private fun bind(store: Store) {
        setToolbarTitle(store.name)
        requireViewById<TextView>(R.id.store_details_name).text = store.name
        requireViewById<TextView>(R.id.store_details_address).text =
            listOfNotNull(store.address, store.address2, Store.formatCity(store)).joinToString("\n")
        requireViewById<TextView>(R.id.store_details_phone).text = store.phone
        val hours = requireViewById<LinearLayout>(R.id.store_details_hours)
        // Clears rows from an earlier bind so the hours are not listed twice.
        hours.removeAllViews()
        // Seven pairs in Monday-to-Sunday order; with no opening hours the list is empty and no
        // day rows are added.
        val times = store.openingHours?.let {
            listOf(
                it.mondayOpeningHour to it.mondayClosingHour, it.tuesdayOpeningHour to it.tuesdayClosingHour,
                it.wednesdayOpeningHour to it.wednesdayClosingHour, it.thursdayOpeningHour to it.thursdayClosingHour,
                it.fridayOpeningHour to it.fridayClosingHour, it.saturdayOpeningHour to it.saturdayClosingHour,
                it.sundayOpeningHour to it.sundayClosingHour
            )
        }.orEmpty()
        times.forEachIndexed { index, (opens, closes) ->
            val day = DayOfWeek.of(index + 1).getDisplayName(TextStyle.FULL, Locale.getDefault())
            // A day shows a range only when both its opening and closing times exist; if either is
            // missing, the closed text is shown.
            val time = if (opens != null && closes != null) "$opens – $closes" else getString(R.string.store_details_closed)
            hours.addView(TextView(this).apply { text = "$day  $time" })
        }
    }

    companion object {
        const val EXTRA_STORE_ID = "storeId"

        fun createIntent(context: Context, storeId: Int): Intent =
            Intent(context, StoreDetailsActivity::class.java).apply {
                putExtra(EXTRA_STORE_ID, storeId)
            }
    }
}
