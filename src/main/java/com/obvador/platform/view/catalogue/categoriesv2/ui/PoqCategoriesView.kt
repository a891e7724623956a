/*
 * Hosts the categories list: it binds a CategoriesViewModel to an inflated layout, feeds its
 * categories into an injected list adapter, shows an error screen on errors and hands deep-link
 * and navigation events to injected handlers. All wiring happens in initialize, which also starts
 * a load unless one is already running, while clear scrolls back to the top. The view model, child
 * views and handlers are resolved lazily, so their first use fixes which instance is kept.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cart.util.cartOrDefault
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.setBindingVariable
import categorylist.BaseListAdapter
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.BR
import com.obvador.platform.R
import categories2.CategoriesViewModel
import deeplink.navigation.DeepLinkNavigator
import launcher.LinkHandler
import livedata2.observeWithContext
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import service.locator.ServiceLocator
import viewmodel.getViewModel

open class PoqCategoriesView(
    context: Context,
    attrs: AttributeSet?
) : CategoriesView(context, attrs) {

    override fun clear() {
        // Posted so the scroll runs later from the view's message queue rather than inside the
        // caller.
        nestedScrollView?.post {
            scrollToTop()
        }
    }

    override fun initialize() {
        bindViewModel()
        observeErrors()
        setupRecyclerView()
        observeNavigation()
        // Skips loading while a load is in flight, so initializing again does not start a second
        // request.
        if (!categoriesViewModel.isLoading) {
            categoriesViewModel.loadCategories()
        }
    }

    private fun scrollToTop() {
        nestedScrollView?.fling(0)
        nestedScrollView?.smoothScrollTo(0, 0)
    }

    protected val binding by lazy { inflateBinding(R.layout.categories_view) }

    // Falls back to the root Koin scope when the view model cannot be obtained from the activity.
    protected val categoriesViewModel by lazy {
        try {
            getViewModel(
                context.getFragmentActivity(),
                null,
                CategoriesViewModel::class,
                parameters = context.cartOrDefault(null)
            ) as CategoriesViewModel
        } catch (e: Exception) {
            ServiceLocator.koin.get<CategoriesViewModel>(null, context.cartOrDefault(null))
        }
    }

    private fun bindViewModel() {
        // Pending bindings are executed right after the variable is set so the layout shows the
        // view model at once, and the lifecycle owner is set afterwards so LiveData bindings keep
        // updating.
        binding.setBindingVariable(BR.viewModel, categoriesViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private val errorScreen by lazy {
        findViewById<ErrorScreen?>(R.id.error_screen)
    }

    private fun observeErrors() {
        // Retry reloads and hides the error screen, and any later error emission shows it again.
        errorScreen?.setButtonAction {
            categoriesViewModel.loadCategories()
            errorScreen?.visibility = View.GONE
        }
        categoriesViewModel.error.observeWithContext(context) {
            errorScreen?.visibility = View.VISIBLE
        }
    }

    private val nestedScrollView by lazy {
        findViewById<NestedScrollView?>(R.id.nested_scroll_view)
    }

    private val recyclerView by lazy {
        findViewById<RecyclerView?>(R.id.recycler_view)
    }

    private val adapter by inject<BaseListAdapter<Any, *>>()

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        (recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Categories are observed only after the adapter is attached, so the first list submitted
        // reaches a configured RecyclerView.
        observeCategories()
    }

    /**
     * Both navigators get the host activity as a Koin parameter and are created on their first
     * event.
     */
    private val linksNavigator by inject<DeepLinkNavigator> {
        parametersOf(context.getFragmentActivity())
    }

    private val categoriesNavigator by inject<LinkHandler> {
        parametersOf(context.getFragmentActivity())
    }

    private fun observeNavigation() {
        categoriesViewModel.deepLink.observeWithContext(context) {
            linksNavigator.navigate(context, it)
        }
        categoriesViewModel.navigation.observeWithContext(context) {
            categoriesNavigator.handle(context, it)
        }
    }

    protected open fun observeCategories() {
        categoriesViewModel.categories.observeWithContext(context) {
            // Each emission replaces the adapter's list and announces the new count; a list of 5
            // categories fills categories_count_announcement with 5.
            adapter.submitList(it)
            recyclerView?.announceForAccessibility(context.getString(R.string.categories_count_announcement, it.size))
        }
    }
}
