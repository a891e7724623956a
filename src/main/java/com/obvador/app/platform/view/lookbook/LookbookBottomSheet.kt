/*
 * A bottom sheet that shows products in a carousel and opens product detail when one is tapped.
 * newInstance stores the product IDs and a title in the arguments. onCreateView reads them back
 * and turns each stored pair into a ProductDetailId for the carousel. It also routes carousel
 * clicks to an AppNavigator from Koin, built with the host activity.
 */
package com.obvador.app.platform.view.lookbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.application.R
import app.image.sharedElementsFor
import app.navigation5.AppNavigator
import app.product.card.ProductCard
import productdetail.ProductDetailId
import app.productcard.R as ProductCardR
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.platform.view.productdetailcarousel.ui.BaseProductDetailCarouselView
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

open class LookbookBottomSheet : BottomSheetDialogFragment() {

    /**
     * Resolved lazily on first click, since requireActivity throws until the fragment is attached.
     */
    private val analytics by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AppNavigator>(
            parameters = {
                parametersOf(requireActivity())
            },
        )
    }

    private fun handleClick(product: ProductCard, view: View) {
        // Passes 0, the listing and product IDs, the source "lookbook" and the image URL. It then
        // spreads the shared-element list built from the clicked view and its product_image child.
        analytics.goToProductDetailByExternalId(
            0,
            product.listingId,
            product.productId,
            "lookbook",
            product.imageUrl,
            *view.context.sharedElementsFor(
                product.imageUrl,
                view,
                view.findViewById<View>(ProductCardR.id.product_image),
            ).toTypedArray(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_lookbook_bottom_sheet, container, false)
        val modulesCarouselView =
            rootView
                .requireViewById<BaseProductDetailCarouselView>(R.id.product_carousel)
        // A missing or differently typed argument yields null. The carousel then gets no products,
        // but the title and click action are still set.
        val productIds = arguments?.getSerializable(KEY_PRODUCT_IDS) as? Array<Pair<String, String?>>
        productIds?.map { ProductDetailId(it.first, it.second) }?.let { modulesCarouselView.setUp(it) }
        modulesCarouselView.setTitle(arguments?.getString(KEY_TITLE))

        modulesCarouselView.setUpCarouselAction { product, view ->
            handleClick(product, view)
        }

        return rootView
    }

    companion object LookbookSheetCompanion {
        private const val KEY_PRODUCT_IDS = "keyProductIds"
        private const val KEY_TITLE = "keyTitle"

        fun newInstance(productIdsList: List<String>, title: String?): LookbookBottomSheet {
            val bundle = Bundle()
            // Each ID is paired with null, e.g. ["a","b"] becomes [("a",null),("b",null)],
            // matching the Pair array read back in onCreateView.
            val productIds =
                productIdsList
                    .map { it to null }
                    .toTypedArray()
            bundle.putSerializable(KEY_PRODUCT_IDS, productIds)
            bundle.putString(KEY_TITLE, title)

            val bottomSheet = LookbookBottomSheet()
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
}
