/*
 * Horizontal product carousel that inflates its layout during construction. On the first setUp
 * call it wires its RecyclerView to an injected adapter and registers itself as an observer of the
 * context's lifecycle. Later setUp calls only replace the adapter's items. The title and the
 * button text go through binding variables, and onDestroy detaches the adapter from the
 * RecyclerView.
 */
package com.obvador.platform.uicomponents.productcarousel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import product.carousel3.ProductCarouselButtonConfig
import org.koin.core.component.inject
import app.wishlist.ui2.BaseProductCardAdapter
import app.product.card.ProductCard
import uicomponents.BR
import uicomponents.R
import app.image.inflateBinding
import app.image.lifecycle
import app.image.setBindingVariable

open class PoqProductCarouselView(context: Context, attrs: AttributeSet?) :
    ProductCarouselView(context, attrs) {

    /**
     * Whether the recycler view has been set up and the lifecycle observer registered
     */
    private var initialized = false

    /**
     * The data binding object
     *
     * @property binding
     */
    protected val binding: ViewDataBinding = inflateBinding(R.layout.product_carousel)

    /**
     * The see-all button
     *
     * @property seeAllButton
     */
    private val seeAllButton: TextView? = binding.root.findViewById(R.id.seeAllButton)

    /**
     * The recycler view
     *
     * @property recyclerView
     */
    private val recyclerView: RecyclerView? = binding.root.findViewById(R.id.productRecyclerView)

    /**
     * The adapter carousel adapter
     *
     * @property carouselAdapter
     */
    protected val carouselAdapter: BaseProductCardAdapter<Any, *> by inject()

    /**
     * Initializes recycler view
     */
    private fun setupRecyclerView() {
        // Does nothing if the layout has no productRecyclerView.
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = carouselAdapter
        }
    }

    private fun onButtonClick(button: ProductCarouselButtonConfig?, view: View) {
        // A null button or a null clickAction makes the click a no-op; the view argument is not
        // used.
        button?.clickAction?.invoke()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setOnProductClickListener(listener: ((ProductCard, View) -> Unit)?) {
        carouselAdapter.setClickHandler(listener)
        // Rebinds every item so that cards already shown pick up the new handler.
        carouselAdapter.notifyDataSetChanged()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the adapter lets the RecyclerView release its view holders when the host
        // lifecycle ends.
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    override fun setUp(productCardList: List<ProductCard>) {
        if (!initialized) {
            initialized = true
            setupRecyclerView()
            context.lifecycle.addObserver(this)
        }
        // Runs on every call, including the first, after the adapter has been attached.
        carouselAdapter.setItems(productCardList)
    }

    override fun setUpButton(button: ProductCarouselButtonConfig?) {
        binding.setBindingVariable(BR.buttonTitle, button?.title)
        binding.executePendingBindings()
        // Replaces any earlier listener, so the last button passed wins; a null button still
        // installs a listener, which does nothing.
        seeAllButton?.setOnClickListener {
            onButtonClick(button, it)
        }
    }


    /**
     * Unlike setUpButton, this touches only the binding, so it works before setUp.
     */
    override fun setUpTitle(title: String?) {
        binding.setBindingVariable(BR.title, title)
        binding.executePendingBindings()
    }
}
