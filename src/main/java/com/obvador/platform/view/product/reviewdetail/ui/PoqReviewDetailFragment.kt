/*
 * Hosts the review detail screen. It inflates the layout, makes its toolbar the activity's action
 * bar with a close action and a title, and then passes the navigation arguments' product and
 * listing ids to the embedded ReviewDetailView so that loading starts. Both views are looked up by
 * id, so the layout must contain them.
 */
package com.obvador.platform.view.product.reviewdetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.image.setupToolbarClose

open class PoqReviewDetailFragment : ReviewDetailBaseFragment() {

    private lateinit var reviewDetailView: ReviewDetailView
    private val args by navArgs<PoqReviewDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.i, container, false)
        val toolbar = root.findViewById<Toolbar>(R.id.Q)
        setupToolbar(toolbar!!)
        bindReviewDetailView(root)
        // This must run after bindReviewDetailView, because load uses the lateinit field and would
        // throw an UninitializedPropertyAccessException before it is set.
        reviewDetailView.load(args.productId, args.listingId)
        return root
    }

    private fun bindReviewDetailView(root: View) {
        reviewDetailView = root.findViewById<ReviewDetailView>(R.id.review_detail_view)!!
    }

    private fun setupToolbar(view: Toolbar) {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(view)
        activity.setupToolbarClose()
        activity.supportActionBar?.apply {
            title = activity.getString(R.string.o)
        }
    }
}
