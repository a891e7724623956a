/*
 * Builds the account tab over its view model. bind wires the list and the error screen's retry,
 * subscribes to the view model's streams, and then asks for the first load. Loading drives the
 * placeholder. New content or an error swaps the list and the error screen. Retry and refresh
 * events both load again. The list, placeholder and error screen come from lazy loaders, so they
 * are first reached in bind, after init has inflated the layout.
 */
package com.obvador.platform.view.account.account.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.DiffListAdapter
import app.account.di.getViewModel
import app.account3.AccountViewModel
import app.image.getFragmentActivity
import app.menu.NavItem
import deeplink.navigation.DeepLinkNavigator
import livedata2.observeWithContext
import org.koin.core.component.get
import resources.R

/**
 * The account tab's view (PoqAccountFragment): the account content rows from the screen's
 * [AccountViewModel] (shared with the rows' view models through the activity), a placeholder while
 * it loads, the error screen with a retry on a failure; a link row opens the screen its deep link
 * routes to.
 */
open class PoqAccountView(context: Context, attrs: AttributeSet?) : AccountView(context, attrs) {

    /**
     * One provider feeds both the view model lookup and the deep link navigator, so both get this
     * view's context parameters.
     */
    private val paramsProvider = AccountContextParamsProvider(this)

    protected val accountViewModel: AccountViewModel by lazy {
        context.getFragmentActivity().getViewModel(clazz = AccountViewModel::class, parameters = paramsProvider)
    }

    private val recyclerView: RecyclerView by lazy(AccountRecyclerViewLoader(this))
    private val shimmerView: ShimmerAccountView by lazy(AccountShimmerViewLoader(this))
    private val errorScreen by lazy(AccountErrorScreenLoader(this))

    /**
     * The container returns a wildcard adapter, which is cast to NavItem rows.
     */
    @Suppress("UNCHECKED_CAST")
    protected val adapter: DiffListAdapter<NavItem, RecyclerView.ViewHolder> by lazy {
        get<DiffListAdapter<*, *>>() as DiffListAdapter<NavItem, RecyclerView.ViewHolder>
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.poq_account_view, this, true)
    }

    /**
     * The list and the retry action are wired, and every observer is registered, before
     * loadAccountContent asks for the first content.
     */
    override fun bind() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        errorScreen.buttonAction = { accountViewModel.onRetry() }
        observeViewModel()
        accountViewModel.loadAccountContent()
    }

    private fun observeViewModel() {
        accountViewModel.loadingState.observeWithContext(context) { loading ->
            shimmerView.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // New content hides the error screen and shows the list again, for example after a retry
        // that succeeds.
        accountViewModel.accountContents.observeWithContext(context) { contents ->
            errorScreen.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            adapter.submitList(contents)
        }
        // An error hides the list but leaves its last rows in the adapter.
        accountViewModel.accountError.observeWithContext(context) {
            recyclerView.visibility = View.GONE
            errorScreen.visibility = View.VISIBLE
        }
        accountViewModel.deepLink.observeWithContext(context) { deepLink ->
            get<DeepLinkNavigator> { paramsProvider() }.navigate(context, deepLink)
        }
        // Retry and refresh events both reload the content through the same call that bind makes.
        accountViewModel.retryEvent.observeWithContext(context) { accountViewModel.loadAccountContent() }
        accountViewModel.refreshEvent.observeWithContext(context) { accountViewModel.loadAccountContent() }
    }

    /**
     * Scrolls back to the first row.
     */
    override fun release() {
        recyclerView.scrollToPosition(0)
    }

    /**
     * Runs when the fragment view's lifecycle, which this view observes, is destroyed. Clearing
     * the adapter here drops the list's reference to it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView.adapter = null
        super.onDestroy(owner)
    }
}
