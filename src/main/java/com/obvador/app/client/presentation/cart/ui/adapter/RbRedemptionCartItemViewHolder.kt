/*
 * Shows a redemption cart row that expands to list its redemptions in a nested RecyclerView.
 * CartItemViewModel, built by Koin with the view's context, receives the wrapped item on each bind
 * and feeds both the layout binding and two LiveData streams. Its redemptions go into
 * RedemptionViewModel, which also serves as the nested list's adapter, and its expand state
 * rotates the arrow image. The observers are attached only on the first bind, while the click
 * listener is set on every bind. onDestroy detaches the nested adapter.
 */
package com.obvador.app.client.presentation.cart.ui.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cartlist.CartItem
import cartitem.CartItemViewModel
import app.cart.view.CustomCartItemBaseViewHolder
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getLifecycleOwner
import livedata2.observeWithContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import redemption.RedemptionViewModel

class RbRedemptionCartItemViewHolder(private val view: View) : CustomCartItemBaseViewHolder(view),
    DefaultLifecycleObserver,
    KoinComponent {

    /**
     * The row is inflated plainly (CartItemViewHolderFactory), so its binding is made here; null if
     * the layout has none, and the lazy view lookups below then yield null and their users skip.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    private val recyclerViewLazy: Lazy<RecyclerView?> = lazy {
        binding?.root?.findViewById(R.id.redemptions_recycler_view)
    }
    private val redemptionViewModel: Lazy<RedemptionViewModel> = inject()
    private val expandImageLazy: Lazy<ImageView?> = lazy {
        binding?.root?.findViewById(R.id.redemptions_expand_image_view)
    }
    private val cartItemViewModel: Lazy<CartItemViewModel> =
        inject { parametersOf(view.context) }
    /**
     * A holder is rebound for many items, so this flag keeps the two observers to one registration
     * each; without it every rebind would stack another observer, repeating list updates and
     * animations.
     */
    private var observersAdded = false

    init {
        // data binding variable id of the view model
        binding?.setVariable(10, getCartItemViewModel())
    }

    private fun getRecyclerView(): RecyclerView? {
        return recyclerViewLazy.value
    }

    private fun getRedemptionViewModel(): RedemptionViewModel {
        return redemptionViewModel.value
    }

    private fun getCartItemViewModel(): CartItemViewModel {
        return cartItemViewModel.value
    }

    private fun getExpandImage(): ImageView? {
        return expandImageLazy.value
    }

    private fun observeExpandState() {
        getCartItemViewModel().getExpandState().observeWithContext(view.context) {
            // Expanded (true) turns the arrow to 180 degrees and collapsed back to 0; with a
            // single value ofFloat starts from the current rotation, so a repeated state leaves
            // the arrow where it is.
            val rotation = if (it) 180f else 0f
            val anim = ObjectAnimator.ofFloat(getExpandImage(), "rotation", rotation)
            anim.duration = 250L
            anim.start()
        }
    }

    private fun bindRedemptions() {
        getRecyclerView()?.let { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            // The redemption view model is the adapter itself, so the list it receives from the
            // observer below is what the nested list shows.
            recyclerView.adapter = getRedemptionViewModel()
        }
        // Every emission replaces the whole redemption list in RedemptionViewModel rather than
        // adding to it.
        getCartItemViewModel().getRedemptions().observeWithContext(view.context) {
            getRedemptionViewModel().setRedemptions(it)
        }
    }

    private fun bindClickListener() {
        getExpandImage()?.setOnClickListener {
            getCartItemViewModel().toggleExpanded()
        }
    }

    override fun bind(customCartItem: CartItem.CustomItem) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        getCartItemViewModel().setCartItem(customCartItem.getItem())
        binding?.executePendingBindings()
        // setOnClickListener replaces any earlier listener, so calling it on every bind needs no
        // guard.
        bindClickListener()
        if (!observersAdded) {
            observersAdded = true
            bindRedemptions()
            observeExpandState()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing the adapter drops the nested RecyclerView's reference to RedemptionViewModel.
        getRecyclerView()?.adapter = null
    }
}
