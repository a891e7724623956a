package app.list

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.image.getLifecycleOwner
import app.image.setBindingVariable

/**
 * Holder where an [ItemViewModel] is created dynamically on-demand.
 *
 */
open class ItemViewHolder<T>(
    private val view: View,
    private val bindingVarId: Int,
    private val itemViewModel: ItemViewModel<T>
) : RecyclerView.ViewHolder(view) {

    /**
     * Null when the view was not inflated through data binding; every use then does nothing.
     */
    private var binding: ViewDataBinding? = null

    private fun bindBinding() {
        // Rows are inflated without data binding (ViewHolderFactory.inflate), so a binding layout's
        // row is bound here; other rows stay without a binding.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
            ?: runCatching { DataBindingUtil.bind<ViewDataBinding>(view) }.getOrNull()
        this.binding = binding
        binding?.let {
            it.setBindingVariable(bindingVarId, itemViewModel)
        }
    }

    /**
     * The binding is looked up once, so one view model stays attached for the holder's whole life
     * and is reused for every row it shows.
     */
    init {
        bindBinding()
    }

    private fun executePendingBindings() {
        binding?.executePendingBindings()
    }

    open fun bind(model: T, position: Int) {
        itemViewModel.bind(model, position)
        // Applies the new values now rather than on the next frame, so a reused row never briefly
        // shows its previous item.
        executePendingBindings()
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
    }

    /**
     * Callback which allows item viewmodels to perform cleanup actions when the adapter is released.
     */
    open fun onDetach() {
        // no-op
    }

    /**
     * Callback which allows item viewmodels to perform cleanup actions when the holder is recycled.
     */
    open fun onRecycle() {
        // no-op
    }

    protected fun getBinding(): ViewDataBinding? {
        return binding
    }
}
