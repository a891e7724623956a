/*
 * Holds one product card in the list and wires its child views to the item view model and the
 * navigator. Color picks go to the view model, and open events from the view model become
 * navigation calls. Promotion-bar toggles are tagged with the last bound position and re-emitted
 * through stockUpdates, which the adapter uses to remember expanded rows. Child views are looked
 * up once, when the holder is built, and any that are absent make their wiring a no-op. All
 * subscriptions are disposed together in onDetach.
 */
package productlist2

import android.view.View
import app.list.ItemViewHolder
import app.navigation5.AppNavigator
import app.product.view.ProductStockView
import app.productpage.ProductPageViewModelContract
import app.rewards.Product
import app.rewards.ProductColor
import app.ui.image.KoinImageView
import com.obvador.app.platform.view.common.ProgressImageView
import com.obvador.app.platform.view.product.plp.PlpColorsView
import com.obvador.app.platform.view.product.thumbnail.PoqExpandablePromotionBar
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import resources.ViewIds
import bs.SnackBarPresenter

class ProductViewHolder(
    itemView: View,
    private val source: String,
    private val navigator: AppNavigator,
    bindingVarId: Int,
    private val itemViewModel2: ProductPageViewModelContract,
    customSnackBar: SnackBarPresenter
) : ItemViewHolder<Product>(itemView, bindingVarId, itemViewModel2), ProductStockView {

    /**
     * Stays null until the first bind, so bar toggles before then are dropped rather than reported
     * with a wrong position.
     */
    private var boundPosition: Int? = null

    private val disposables = CompositeDisposable()
    private val thumbnailView = getBinding()?.root?.findViewById<View>(ViewIds.productImage)
    private val colorsView = getBinding()?.root?.findViewById<PlpColorsView>(ViewIds.colorsView)
    /**
     * This is the same view id as thumbnailView, looked up again with a narrower type.
     */
    private val progressImageView = getBinding()?.root?.findViewById<ProgressImageView>(ViewIds.productImage)
    private val promotionBar = getBinding()?.root?.findViewById<PoqExpandablePromotionBar>(ViewIds.promotionBar)
    private val promotionExpandedSubject: PublishSubject<Pair<Int, Boolean>> = PublishSubject.create()
    /**
     * hide() exposes the subject as a plain Observable, so subscribers cannot push values into it.
     */
    private val promotionExpandedStream: Observable<Pair<Int, Boolean>> = promotionExpandedSubject.hide()
    /**
     * The safe cast yields null when the view is not a KoinImageView, and favourite rendering is
     * then skipped.
     */
    private val snackBarView = getBinding()?.root?.findViewById<View>(ViewIds.favouriteView) as? KoinImageView?

    init {

        // Property initializers above run before init, so the views these calls use have already
        // been looked up.
        bindColorSelection()
        bindNavigation()
        bindProductTransition()
        bindPromotionBar()
        snackBarView?.renderWith(itemViewModel2.getFavouriteViewModel(), customSnackBar)
    }

    override fun bind(model: Product, position: Int) {
        // This is updated on every bind because a recycled holder moves between positions, and
        // later bar toggles must report the current one.
        boundPosition = position
        super.bind(model, position)
    }

    override fun onRecycle() {
        progressImageView?.getImageView()
        super.onRecycle()
    }

    override fun onDetach() {
        // A disposed CompositeDisposable also disposes anything added to it later, so these
        // streams stay closed for this holder.
        disposables.dispose()
        itemViewModel2.getFavouriteViewModel().onCleared()
        super.onDetach()
    }

    /**
     * The adapter's saved state is set directly on the bar; the expanded setter is assumed not to
     * re-emit through promotionExpandedObservable.
     */
    override fun setInStock(expanded: Boolean) {
        promotionBar?.expanded = expanded
    }

    override fun stockUpdates(): Observable<Pair<Int, Boolean>> = promotionExpandedStream

    private fun bindColorSelection() {
        colorsView?.colorObservable?.let { colorObservable ->
            disposables.add(colorObservable
                    .subscribe(this::onColorSelected))
        }
    }

    private fun onColorSelected(color: ProductColor) {
        itemViewModel2.selectProductColor(color)
    }

    private fun bindPromotionBar() {
        promotionBar?.let {
            disposables.add(it.promotionExpandedObservable.subscribe(this::onPromotionExpandedChanged))
        }
    }

    private fun onPromotionExpandedChanged(expanded: Boolean) {
        publishExpandedState(expanded)
    }

    private fun publishExpandedState(expanded: Boolean) {
        // If the holder was last bound at position 4 and the bar opens, (4, true) is emitted.
        boundPosition?.let { position -> promotionExpandedSubject.onNext(position to expanded) }
    }

    private fun bindProductTransition() {
        disposables.add(itemViewModel2.openPdpEvents
                .subscribe(this::onProductTransition))
    }

    private fun onProductTransition(product: Product) {
        // The thumbnail is passed as the shared view for the transition, so navigation is skipped
        // when no thumbnail was found.
        thumbnailView?.let {
            navigator.goToProductWithTransition(product, source, thumbnailView)
        }
    }

    private fun bindNavigation() {
        disposables.add(itemViewModel2.openPlpEvents
                .subscribe(this::onNavigateToProduct))
    }

    private fun onNavigateToProduct(product: Product) {
        navigator.goToListing(product)
    }
}
