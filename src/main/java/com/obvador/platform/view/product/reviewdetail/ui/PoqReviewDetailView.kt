/*
 * Shows a paged list of review content for one product listing, with a retry footer and an error
 * screen. Construction binds the layout to a ReviewDetailViewModel and registers the view as an
 * observer of the host lifecycle. load() then wires the RecyclerView to the paging adapter,
 * attaches a listener that forwards load states to the view model, feeds the view model's pages
 * into the adapter, and finally asks the view model to load. onDestroy removes the listener and
 * detaches the adapter.
 */
package com.obvador.platform.view.product.reviewdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.util.cartOrDefault
import app.image.bindVariable
import app.image.getCurrentNavFragment
import app.image.getLifecycle
import app.image.getLifecycleOwner
import app.image.inflateBinding
import livedata2.observeWithContext
import app.loadstate.LoadStateItemFactory
import app.review.ContentItem
import app.ui.paging.BasePagingAdapter
import app.ui.paging.DiffPagingAdapter
import com.obvador.core.ui.view.screen.ErrorScreen
import review.detail2.ReviewDetailViewModel
import viewmodel.getViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

open class PoqReviewDetailView(
    context: Context,
    attrs: AttributeSet?
) : ReviewDetailView(context, attrs) {

    /**
     * Prefers a view model scoped to the current navigation fragment. Any exception on that path,
     * including the !! on a missing fragment, falls back to the global Koin container. Both paths
     * pass the same cart-derived parameters.
     */
    protected val reviewDetailViewModel: ReviewDetailViewModel by lazy {
        try {
            context.getCurrentNavFragment()!!.getViewModel(
                clazz = ReviewDetailViewModel::class,
                parameters = context.cartOrDefault(null)
            )
        } catch (e: Exception) {
            // Without a hosting fragment the view model comes from the global Koin container
            KoinJavaComponent.getKoin().get<ReviewDetailViewModel>(parameters = context.cartOrDefault(null))
        }
    }

    private val errorScreen: ErrorScreen? by lazy {
        findViewById(R.id.p)
    }

    private val reviewDetailAdapter: DiffPagingAdapter<ContentItem, *> by inject()

    /**
     * The footer's retry action retries failed loads on the main review adapter, not on the footer
     * itself.
     */
    private val reviewLoadStateAdapter: BasePagingAdapter<*> by lazy {
        get<LoadStateItemFactory>()
            .createItem { reviewDetailAdapter.retry() }
    }

    private val recyclerView: RecyclerView? by lazy {
        findViewById(R.id.F)
    }

    protected val binding: ViewDataBinding by lazy { inflateBinding(R.layout.N) }

    /**
     * Kept so that onDestroy can remove the exact lambda instance that was added.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    init {
        setupBinding()
    }

    private fun setupBinding() {
        binding.bindVariable(BR.reviewDetailViewModel, reviewDetailViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
        context.getLifecycle().addObserver(this)
    }

    private fun attachLoadStateListener() {
        val listener: (CombinedLoadStates) -> Unit = { reviewDetailViewModel.onLoadStateChanged(it) }
        loadStateListener = listener
        reviewDetailAdapter.addLoadStateListener(listener)
    }

    private fun setupRecyclerView() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reviewDetailAdapter.withLoadStateFooter(reviewLoadStateAdapter)
        }
        attachLoadStateListener()
        bindPagingData()
    }

    private fun setupErrorScreen() {
        errorScreen?.setButtonAction {
            reviewDetailAdapter.retry()
            errorScreen?.visibility = View.GONE
        }
    }

    /**
     * Sets up the list and the error screen before requesting data, so the adapter and listener
     * are already in place when pages and load states arrive.
     */
    override fun load(productId: String, listingId: String) {
        setupRecyclerView()
        setupErrorScreen()
        reviewDetailViewModel.loadReviewDetails(productId, listingId)
    }

    protected open fun bindPagingData() {
        reviewDetailViewModel.reviewPages.observeWithContext(context) {
            reviewDetailAdapter.submitData(context.getLifecycle(), it)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.loadStateListener?.let { reviewDetailAdapter.removeLoadStateListener(it) }
        // Clearing the adapter detaches it from the RecyclerView once the host lifecycle is
        // destroyed.
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }
}
