/*
 * Hosts a swipe-to-like card stack: it inflates its layout, binds a shared view model and feeds
 * paged listing items into a card stack controller whose swipe, appear and disappear events are
 * reported back to that view model and to a tracker. The init block runs its setup steps in a
 * fixed order, because the card stack controller can only be built once the concatenated adapter
 * exists. A private `swiped` flag is set by the like and dislike buttons and read by the swipe
 * listeners, so one swipe event can be tracked either as a tap or as a drag. Lifecycle and
 * visibility callbacks start and stop the button animations, and `setUp` must be called to start
 * the search.
 */
package com.obvador.platform.view.cymetia.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cardstack.control.CardStackController
import cardstack.control.CardStackControllerFactory
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.cymetia.BR
import com.obvador.platform.view.cymetia.R
import app.cymetia.CymeTiaViewModel
import com.yuyakaido.android.cardstackview.CardStackView
import app.result2.WishlistError
import app.image.bindVariable
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import livedata2.observeWithContext
import app.core.mapper.ObjectMapper
import app.navigation4.Navigator
import app.navigation5.AppNavigator
import app.productlist.ProductListBaseAdapter
import app.swipe.like.SwipeLikeFactory
import org.koin.core.component.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.ui.paging.BasePagingAdapter
import di.contextParameters
import listing2.ListItem
import app.di18.errorMapperClassName
import app.product.model.SearchType
import bs.SnackBarPresenter
import list.swipelike.DiffListAdapter
import tracking.ItemTracker

/**
 * An implementation of [CymeTiaView] that manages initialization of the [CardStackView]
 * to facilitate view creation in the application as well as binds the view with the viewModel
 * to track and display the user response accordingly.
 *
 * @param context the current Context. Useful to inflate needed views.
 * @param attrs the attribute set from which we may read needed parameters to feed the view.
 */
open class PoqCymeTiaView(
    context: Context,
    attrs: AttributeSet?
) : CymeTiaView(context, attrs), DefaultLifecycleObserver, KoinComponent {

    /**
     * This Flag indicates when a swipe was done with a click button.
     */
    private var swiped = false

    /**
     * Inflates the layout and attaches it to this view. `bindViewModel` touches it first in init,
     * so the later `findViewById` lookups find the inflated children.
     */
    protected val binding: ViewDataBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_swipe_to_like, this, true)
    }

    /**
     * Nullable because the layout may lack this screen; callers use safe calls.
     */
    private val errorScreen: ErrorScreen? by lazy {
        findViewById<ErrorScreen>(R.id.error_screen)
    }

    private val endScreen: EmptyScreen? by lazy {
        findViewById<EmptyScreen>(R.id.end_screen)
    }

    /**
     * Prefers a view model scoped to the host activity, so views on the same activity can share
     * one instance.
     */
    protected val cymeTiaViewModel: CymeTiaViewModel by lazy {
        try {
            context.getFragmentActivity().getViewModel<CymeTiaViewModel>(
                qualifier = null,
                parameters = contextParameters(context, null)
            )
        } catch (e: Exception) {
            // Falls back to the global Koin container when the view model cannot be obtained from the activity.
            GlobalContext.get().get<CymeTiaViewModel>(parameters = contextParameters(context, null))
        }
    }

    /**
     * Throws on first access if the inflated layout has no view with this id.
     */
    internal val cardStackView: CardStackView by lazy {
        findViewById<CardStackView>(R.id.card_stack_view)!!
    }

    internal val likeButton: View by lazy {
        findViewById<View>(R.id.like_button)!!
    }

    internal val dislikeButton: View by lazy {
        findViewById<View>(R.id.dislike_button)!!
    }

    private val navigator: Navigator by inject { parametersOf(context) }

    /**
     * A separate paged adapter fed from `productListPagingData`. Only its snapshot is read, to
     * turn a card into its index in the full product list.
     */
    private val adapterProductList: ProductListBaseAdapter<ListItem> by lazy {
        get<ProductListBaseAdapter<ListItem>>()
    }

    /**
     * Stays null until `setUpAdapter` runs. `setUpCardStackFacade` returns early without any
     * listeners while it is null.
     */
    private var concatAdapter: ConcatAdapter? = null

    private val cardStackFacadeFactory: CardStackControllerFactory by inject()

    /**
     * Card adapter whose item click opens product detail with the source label "swipeToLike".
     */
    internal val adapter: DiffListAdapter<ListItem.ListingItem> by lazy {
        get<SwipeLikeFactory>().createSwipeLikeViewHolder { context, productId, listingId, _, _ ->
            get<AppNavigator> { parametersOf(context.getFragmentActivity()) }
                .goToNewProductDetail(context, productId, listingId, "swipeToLike", null, false)
        }
    }

    /**
     * Kept so `onDestroy` can remove the same lambda instance that was added.
     */
    private var onLoadStatesListener: ((CombinedLoadStates) -> Unit)? = null

    private val customSnackBar: SnackBarPresenter by inject()

    /**
     * Resolved by a named qualifier so the matching wishlist error mapper is injected.
     */
    private val errorToErrorStringMapperFactory: ObjectMapper<String, WishlistError> by inject(
        named(errorMapperClassName)
    )

    /**
     * Invokes the factory object to build the load-state footer that is appended after the cards.
     */
    private val productListLoadStateFooterAdapter: BasePagingAdapter<*> by lazy {
        AdapterFactory(this)()
    }

    /**
     * Controls the like and dislike button animations (highlight, dim, reset, start, stop) that
     * the swipe and lifecycle callbacks drive.
     */
    private val cymeTiaAnimations: SwipeAnimationController by lazy {
        SwipeAnimationControllerFactory(this)()
    }

    private val cymeTiaTracker: ItemTracker by inject()

    /**
     * The order matters: the binding inflates the views, `setUpAdapter` creates `concatAdapter`,
     * and only then can the card stack controller be created.
     */
    init {
        bindViewModel()
        setUpAdapter()
        setUpCardStackFacade()
        setUpRetry()
        observeSnackBar()
        setUpTouch()
    }

    /**
     * Binds the view model to the layout and sets the lifecycle owner.
     */
    private fun bindViewModel() {
        binding.bindVariable(BR.viewModel, cymeTiaViewModel)
        binding.executePendingBindings()
        // Lets LiveData bindings in the layout follow the host's lifecycle.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpTouch() {
        // Any touch on the stack stops the idle button animations. Returning false leaves the
        // event unconsumed, so the stack still handles the drag.
        cardStackView.setOnTouchListener { _, _ ->
            cymeTiaAnimations.stopAnimations()
            false
        }
    }

    private fun observeSnackBar() {
        // Each wishlist error from the view model is mapped to a message. The snack bar anchors to
        // `snack_bar_anchor`, or to this view if the layout has none.
        cymeTiaViewModel.mainAddToWishlist.observeErrors().observeWithContext(context) {
            customSnackBar.showShortSnackBar(
                findViewById<View>(R.id.snack_bar_anchor) ?: this,
                errorToErrorStringMapperFactory.map(it)
            )
        }
    }

    private fun setUpCardStackFacade() {
        val adapter = concatAdapter ?: return
        // If the factory returns null, no swipe handling or button wiring is installed.
        val cardStackFacade = cardStackFacadeFactory.create(context, cardStackView, adapter) ?: return

        // `swiped` is true only when a button started this swipe, which picks the tap event over
        // the swipe event. It is reset afterwards so the next drag is tracked as a swipe. Only a
        // right swipe notifies the view model of a like.
        cardStackFacade.setOnSwipedRightListener {
            trackAndRun(
                if (swiped) {
                    cymeTiaTracker::trackTapToLike
                } else {
                    cymeTiaTracker::trackCymeTia
                }
            )
            swiped = false
            cymeTiaAnimations.resetButtons()
            cymeTiaViewModel.onCardLiked()
        }

        cardStackFacade.setOnSwipedLeftListener {
            trackAndRun(
                if (swiped) {
                    cymeTiaTracker::trackTapToDisLike
                } else {
                    cymeTiaTracker::trackSwipeToDisLike
                }
            )
            swiped = false
            cymeTiaAnimations.resetButtons()
        }

        cardStackFacade.setOnCardAppearedListener {
            // Maps the card position to its item, then to that item's index among the listing
            // items of the product list. For example, the card at position 2 that is fifth in the
            // list passes 4. A missing item gives -1.
            val item = this.adapter.snapshot().items.getOrNull(it)
            cymeTiaViewModel.onCardAppeared(
                adapterProductList.snapshot().filterIsInstance<ListItem.ListingItem>().indexOf(item)
            )
        }

        cardStackFacade.setOnCardDisappearedListener {
            // When the card at position 0 disappears, the idle button animations restart.
            if (it == 0) {
                cymeTiaAnimations.startAnimations()
            }
            this.adapter.snapshot().items.getOrNull(it)?.let {
                cymeTiaViewModel.onCardDisappeared(it)
            }
        }
        // Pagination and last-card events go straight to the view model.
        cardStackFacade.setOnNoMatchListener(cymeTiaViewModel::onPaginationCardAppeared)
        cardStackFacade.setOnLastCardDisappearedListener(cymeTiaViewModel::onLastCardDisappeared)
        setUpSwipeButtons(cardStackFacade)
    }

    /**
     * Bind adapter to recycler view
     */
    private fun setUpAdapter() {
        // Cards come first and the load-state footer follows them in one adapter, which is handed
        // to the card stack controller.
        concatAdapter = adapter.withLoadStateFooter(footer = productListLoadStateFooterAdapter)
        observeItems(cardStackView)
        observePagingData()
        // On every load-state change, the view model receives the states together with the current
        // card items.
        onLoadStatesListener = { loadStates: CombinedLoadStates ->
            cymeTiaViewModel.onLoadStatesChanged(loadStates, adapter.snapshot().items)
        }.also {
            adapter.addLoadStateListener(it)
        }
    }

    private fun observePagingData() {
        cymeTiaViewModel.productListPagingData.observeWithContext(context) {
            // Paging submission is tied to the activity lifecycle, not to this view.
            adapterProductList.submitData(lifecycle = context.getFragmentActivity().lifecycle, pagingData = it)
        }
    }

    /**
     * Passes the current item id and card name to the tracking function, with empty strings when
     * either value is null.
     */
    private fun trackAndRun(onTrack: (String, String) -> Unit) =
        onTrack(
            cymeTiaViewModel.currentCard.selectedItem.value?.id ?: "",
            cymeTiaViewModel.currentCard.name.value ?: ""
        )

    /**
     * Setup view for end of the feed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setUpEndScreen(searchType: SearchType) {
        // Restarting from the end screen scrolls to the first card, refreshes the adapter and
        // searches again from page 0 with the same search type.
        endScreen?.setButtonAction {
            cardStackView.scrollToPosition(0)
            adapter.notifyDataSetChanged()
            cymeTiaViewModel.search(searchType, page = 0)
        }
    }

    /**
     * Setup buttons to manually action the like and dislike.
     */
    private fun setUpSwipeButtons(cardStackFacade: CardStackController) {
        likeButton.setOnClickListener {
            // Marks the coming swipe as button-driven for the tracking choice in the swipe
            // listeners.
            swiped = true
            cymeTiaAnimations.stopAnimations()
            cardStackFacade.swipeRight()
        }
        cardStackFacade.setOnSwipingRightProgressListener {
            // Progress above 0.6 emphasises the matching button. For example, 0.7 highlights like
            // and dims dislike, while 0.5 resets both buttons.
            if (it > 0.6) {
                cymeTiaAnimations.highlightLikeButton()
                cymeTiaAnimations.dimDislikeButton()
            } else {
                cymeTiaAnimations.resetButtons()
            }
        }
        cardStackFacade.setOnSwipingLeftProgressListener {
            if (it > 0.6) {
                cymeTiaAnimations.highlightDislikeButton()
                cymeTiaAnimations.dimLikeButton()
            } else {
                cymeTiaAnimations.resetButtons()
            }
        }

        dislikeButton.setOnClickListener {
            swiped = true
            cymeTiaAnimations.stopAnimations()
            cardStackFacade.swipeLeft()
        }
    }

    /**
     * Observes the items for listing result.
     */
    @CallSuper
    protected open fun observeItems(recyclerView: RecyclerView) {
        // New cards paging data replaces the adapter's contents, tied to the activity lifecycle.
        cymeTiaViewModel.cardsPagingData.observeWithContext(context) {
            adapter.submitData(lifecycle = context.getFragmentActivity().lifecycle, pagingData = it)
        }
    }

    /**
     * Setup retry mechanism.
     */
    private fun setUpRetry() {
        // The error screen's button retries the failed paging load of the card adapter.
        errorScreen?.setButtonAction(adapter::retry)
    }

    /**
     * Called when the view is visible
     *
     * @param owner the owner of the lifecycle on which the event occurs
     */
    @CallSuper
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        cymeTiaAnimations.startAnimations()
    }

    /**
     * Called when the view is hidden
     *
     * @param owner the owner of the lifecycle on which the event occurs
     */
    @CallSuper
    override fun onStop(owner: LifecycleOwner) {
        // Animations stop before the superclass handles the stop.
        cymeTiaAnimations.stopAnimations()
        super.onStop(owner)
    }

    /**
     * Called when the view is destroyed.
     *
     * @param owner the owner of the lifecycle on which the event occurs
     */
    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the load-state listener added in `setUpAdapter`, if one was created.
        onLoadStatesListener?.let(adapter::removeLoadStateListener)
        super.onDestroy(owner)
    }

    override fun onHidden() {
        // No implementation needed.
    }

    override fun onShown() {
        // Becoming shown restarts the idle button animations, the same as `onStart`.
        cymeTiaAnimations.startAnimations()
    }

    /**
     * Sets the search type for the listing query used on the viewModel's request.
     *
     * @param searchType the type of search that needs to perform.
     */
    override fun setUp(searchType: SearchType) {
        // The end screen action is registered before the first search so it can restart with this
        // search type.
        setUpEndScreen(searchType)
        cymeTiaViewModel.search(searchType)
    }
}
