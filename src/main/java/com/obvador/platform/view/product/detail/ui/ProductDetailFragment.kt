package com.obvador.platform.view.product.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.productdetail.R
import productdetail.ProductDetailId

/**
 * The start destination of ProductDetailActivity's graph: hosts the product detail view and starts
 * it on the product of its arguments (the url names the shared-element image).
 */
open class ProductDetailFragment : ProductDetailBaseFragment() {

    private val args by navArgs<ProductDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_product_detail, container, false)
        val toolbar = root.requireViewById<Toolbar>(R.id.toolbar)
        root.findViewById<ProductDetailView?>(R.id.product_detail_view)?.initialize(
            ProductDetailId(args.productId, args.listingId),
            toolbar,
            args.source,
            args.url
        )
        return root
    }
}
