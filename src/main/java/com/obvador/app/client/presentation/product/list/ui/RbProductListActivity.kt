package com.obvador.app.client.presentation.product.list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.platform.view.product.list.ui.ProductListActivity
import com.revolutionbeauty.revolutionbeauty.R
import sortdialog.SortPickerDialogFragment
import sortdialog.replaceDialogDestination

/**
 * Activity that displays a list of products.
 */
class RbProductListActivity : ProductListActivity() {

    /**
     * Builder for [Intent] related the current activity.
     */
    companion object IntentFactory {
        /**
         * Creates an intent for the activity
         *
         * @param context Current [Context].
         * @param url Url pattern to fetch the products.
         */
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, RbProductListActivity::class.java)
                .apply {
                    // Whatever reads these extras must use the same key strings; this intent
                    // carries only the URL and no category extras.
                    putExtra("productListUrl", url)
                }

        /**
         * Creates an intent for the activity
         *
         * @param context Current [Context].
         */
        fun createCategoryIntent(
            context: Context,
            categoryId: String,
            parentCategoryId: String,
            categoryTitle: String,
            categoryTree: String
        ): Intent =
            Intent(context, RbProductListActivity::class.java).apply {
                // All four category values travel as strings, and this intent carries no
                // productListUrl extra.
                putExtra("categoryId", categoryId)
                putExtra("parentCategoryId", parentCategoryId)
                putExtra("categoryTitle", categoryTitle)
                putExtra("categoryTree", categoryTree)
            }
    }

    /**
     * Registers the sortPickerDialog destination with [SortPickerDialogFragment].
     */
    private fun registerSortPickerDialog() {
        // Rebinds R.id.sortPickerDialog in this activity's navController, so opening that
        // destination shows SortPickerDialogFragment.
        navController.replaceDialogDestination(
            R.id.sortPickerDialog,
            SortPickerDialogFragment::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base activity has finished its own creation before the
        // destination is replaced.
        registerSortPickerDialog()
    }
}
