/*
 * Hosts the free gift selection screen. It inflates a layout holding RbCartSelectGiftView, passes
 * that view the promotional product from the fragment arguments, and installs the layout's toolbar
 * as the action bar. The fragment must be created with the Bundle from createArguments.
 */
package com.obvador.app.client.presentation.cart.selectgift.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct
import com.revolutionbeauty.revolutionbeauty.R
import app.image.BaseFragment
import app.image.setColoredHomeIcon

class RbCartSelectGiftFragment : BaseFragment() {

    private lateinit var cartSelectGiftView: RbCartSelectGiftView

    companion object {

        /**
         * The "promotionalData" key must match the one read in onCreateView.
         */
        fun createArguments(rbCartCustomDataPromotionalProduct: RbCartCustomDataPromotionalProduct) = Bundle().apply {
            putSerializable("promotionalData", rbCartCustomDataPromotionalProduct)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.rb_fragment_cart_select_gift, container, false)
        // This must run before setUp below, because reading the lateinit field before assignment
        // throws.
        bindViews(view)
        // requireArguments throws when there are no arguments, and a missing entry makes the
        // non-null cast throw.
        cartSelectGiftView.setUp(requireArguments().getSerializable("promotionalData") as RbCartCustomDataPromotionalProduct)
        setUpToolbar(view)
        return view
    }

    private fun setUpToolbar(parentView: View) {
        // The cast fails if the host activity is not an AppCompatActivity.
        val appCompatActivity = requireActivity() as AppCompatActivity
        val toolbar = parentView.findViewById<Toolbar>(R.id.toolbar)
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.apply {
            title = appCompatActivity.getString(R.string.select_your_free_gift_screen_title)
            setColoredHomeIcon(appCompatActivity, ui.R.color.toolbar_icon)
        }
    }

    private fun bindViews(rootView: View) {
        cartSelectGiftView = rootView.requireViewById(R.id.cart_select_gift_view)

    }
}
