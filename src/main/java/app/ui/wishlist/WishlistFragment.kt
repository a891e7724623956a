/*
 * Shows the wishlist tab. On attach it is injected. On view creation it inflates the layout, sets
 * up the wishlist view with the injected provider, registers that view as a lifecycle observer,
 * and subscribes to navigation events and the start-shopping signal. Navigation events become
 * navigator calls, and the subscriptions are cleared when the view is destroyed. Tab shown and
 * reselected callbacks are passed on to the view.
 */
package app.ui.wishlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import app.navigation.SharedElementNavigator
import app.rewards.Product
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import presentation.WishlistPresentationDependencyProvider
import resources.LayoutResources
import resources.ViewIds
import views.WishlistView

open class WishlistFragment : BaseWishlistFragment() {

    private var wishlistView: WishlistView? = null

    @Inject
    lateinit var wishlistPresentationDependencyProvider: WishlistPresentationDependencyProvider

    @Inject
    lateinit var navigator: SharedElementNavigator

    private val disposables = CompositeDisposable()

    /**
     * Ignores results without a product. A group product opens a screen; any other product
     * navigates with the shared-element pairs, or with an empty list when none came.
     */
    private fun handleResult(result: Pair<Product?, List<Pair<View, String>>?>) {
        result.first?.let {
            if (it.isGroupProduct)
                navigator.openScreen(it)
            else
                // In the order the navigator (WishlistRouter) reads them: the product's id, client
                // id, platform id, listing id and image url (a wishlist product carries none).
                navigator.navigateWithSharedElements(
                    it.id,
                    it.sku,
                    it.productId,
                    it.listingId,
                    "",
                    result.second ?: emptyList()
                )
        }
    }

    /**
     * The subscription goes into disposables, which onDestroyView clears, so a recreated view can
     * subscribe again without the old one staying live.
     */
    private fun observeEvents() {
        wishlistPresentationDependencyProvider
            .navigationEvents
            .subscribe { handleResult(it) }
            .addTo(disposables)
    }

    private fun setupNavigation() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        wishlistView?.navigateToStartShopping?.observe(viewLifecycleOwner) { navigator.goBack() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(LayoutResources.fragmentWishlist, container, false)
        wishlistView = view.findViewById(ViewIds.wishlistView)
        wishlistView?.setup(wishlistPresentationDependencyProvider)
        // Registered so the view receives this fragment's view lifecycle callbacks.
        this@WishlistFragment.wishlistView?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
        observeEvents()
        setupNavigation()
        return view
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onTabShown() {
        wishlistView?.onTabShown()
    }

    override fun onTabReselected() {
        wishlistView?.onTabReselected()
    }

    /**
     * Injection runs before super.onAttach so the injected fields are set before onCreateView uses
     * them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
