/*
 * Footer row that shows the wishlist count and offers a delete-all action. The view is data-bound
 * once at construction to a presenter taken from Koin with the view's context. Each bind sets the
 * lifecycle owner, pushes the count into the presenter, flushes bindings and wires the delete
 * button to a confirmation dialog whose positive action clears the wishlist.
 */
package app.wishlist.viewholder

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bindings.BindingVariables
import bs.DialogPresenter
import app.image.getLifecycleOwner
import wishlist.ui.WishlistItemUi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import wishlist.ui2.WishlistCountView
import wishlist.R

internal open class WishlistFooterHolder(
    private val view: View,
    private val customDialog: DialogPresenter
) : NumberOfItemsHolder(view), KoinComponent {

    /**
     * Null when the view's layout is not a data-binding layout; every use below is null-safe, so
     * binding steps are then skipped.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    private val presenter: WishlistCountView by inject { parametersOf(view.context) }

    init {
        binding?.setVariable(BindingVariables.presenter, presenter)
    }

    override fun bind(numberOfItems: WishlistItemUi.WishlistUiCount) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        presenter.updateCount(numberOfItems)
        binding?.executePendingBindings()
        binding?.root?.findViewById<Button>(R.id.wishlist_delete_all)?.setOnClickListener {
            customDialog.showDialog(
                title = view.resources.getString(R.string.title_wishlist_delete_all),
                message = view.resources.getString(R.string.message_wishlist_delete_all),
                positiveButtonText = view.resources.getString(R.string.action_yes),
                negativeButtonText = view.resources.getString(R.string.action_no),
                action = presenter::clearWishlist
            )
        }
    }
}
