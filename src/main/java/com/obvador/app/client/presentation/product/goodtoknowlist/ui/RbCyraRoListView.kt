package com.obvador.app.client.presentation.product.goodtoknowlist.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyraro.CyraRoAdapter
import app.image.getLifecycleOwner
import ui.products.CyraRoInfo
import org.koin.mp.KoinPlatformTools
import app.ui.koin.KoinFrameLayout

/**
 * View that contains a list of [CyraRoInfo]s.
 */
class RbCyraRoListView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * ViewBinding of this view.
     */
    private val binding: ViewDataBinding by lazy(ViewBindingProvider(this))

    /**
     * Recycler view for displaying the list of GoodToKnows
     */
    private val recyclerView: RecyclerView by lazy(RecyclerViewProvider(this))

    /**
     * Adapter that manage good to know section.
     */
    private val cyraRoAdapter: CyraRoAdapter by lazy(
        KoinPlatformTools.defaultLazyMode(),
        CyraRoAdapterInitializer(this)
    )

    /**
     * Must stay after the delegate declarations: reading binding here triggers the inflation, and
     * a delegate declared below this block would not exist yet.
     */
    init {
        binding.executePendingBindings()
        // A lifecycle owner lets LiveData used in the layout's binding expressions update.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    /**
     * Exposes the private binding so RecyclerViewProvider can reach the inflated layout.
     */
    companion object {
        /**
         * Return the [ViewDataBinding] of the view
         */
        fun bindingOf(view: RbCyraRoListView): ViewDataBinding = view.binding
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        recyclerView.adapter = null
    }

    /**
     * Setups the view with the list of good to know sections
     * @param cyraRoSections List of good to know sections
     */
    fun setUp(cyraRoSections: List<CyraRoInfo>) {
        // The layout manager and adapter are assigned on every call, but the adapter instance is
        // resolved once and reused.
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cyraRoAdapter
        }

        cyraRoAdapter.submitList(cyraRoSections)
    }
}
