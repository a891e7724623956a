/*
 * Hosts the product detail navigation graph in its own activity. createIntent packs the product
 * id, listing id, source, url and modal flag as extras. onCreate reads them back into
 * ProductDetailFragmentArgs, which become the start arguments of the graph. Back presses go up
 * inside the graph first and reach the activity's default handling only when there is nothing left
 * to pop.
 */
package com.obvador.platform.view.product.detail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.image.BaseActivity
import app.image.overrideTransitionBack
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import app.productdetail.R

open class ProductDetailActivity : BaseActivity() {

    protected val navController: NavController by lazy {
        findNavController(this, R.id.nav_host_fragment)
    }

    override fun handleBackPress() {
        if (navController.navigateUp().not()) {
            super.handleBackPress()
        }
    }

    protected fun getArgs(): Bundle {
        // The product id is required, and !! throws if the intent lacks it; a missing source
        // becomes an empty string.
        val productId = intent.getStringExtra(KEY_PRODUCT_ID)!!
        val listingId = intent.getStringExtra(LISTING_ID)
        val source = intent.getStringExtra(SOURCE) ?: ""
        val url = intent.getStringExtra(URL)
        val isModal = intent.getBooleanExtra(IS_MODAL, false)
        val args = ProductDetailFragmentArgs(productId, listingId, source, url, isModal)
        return args.toBundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter transition is held back and then started after 300 ms whether or not the
        // content is ready.
        postponeEnterTransition()
        if (intent.getBooleanExtra(IS_MODAL, false)) {
            overrideTransitionBack()
        }

        Handler().postDelayed({ startPostponedEnterTransition() }, 300)

        setContentView(R.layout.activity_product_detail)
        // The graph is set after setContentView, because the nav host fragment is found in that
        // layout.
        navController.setGraph(R.navigation.product_detail_navigation, getArgs())
    }

    companion object {

        private const val KEY_PRODUCT_ID = "productId"
        private const val LISTING_ID = "listingId"
        private const val URL = "url"
        private const val IS_MODAL = "isModal"
        private const val SOURCE = "source"

        fun createIntent(
            context: Context,
            productId: String,
            listingId: String?,
            source: String,
            url: String?,
            isModal: Boolean
        ): Intent {

            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra(KEY_PRODUCT_ID, productId)
            intent.putExtra(LISTING_ID, listingId)
            intent.putExtra(SOURCE, source)
            intent.putExtra(URL, url)
            intent.putExtra(IS_MODAL, isModal)
            return intent
        }
    }
}
