/*
 * Abstract base holding the seven views of the free-gift layout and the CartBeldeRioContract a
 * subclass binds. FreeGiftBinding passes each view in by its index in the mapped array and sets
 * viewModel in its setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FreeGiftListBinding extends ViewDataBinding {

    public final Button actionButton;

    public final RecyclerView giftsList;

    public final TextView selectedItemsText;

    public final TextView subtitleText;

    public final View dividerView;

    public final TextView headerText;

    public final TextView footerText;

    /**
     * Read in FreeGiftBinding.executeBindings; null until setViewModel runs.
     */
    protected app.cart.gift.CartBeldeRioContract viewModel;

    protected FreeGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , RecyclerView giftsList
        , TextView selectedItemsText
        , TextView subtitleText
        , View dividerView
        , TextView headerText
        , TextView footerText
        ) {
        // _localFieldCount is the number of LiveData slots the subclass uses, six for
        // FreeGiftBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.giftsList = giftsList;
        this.selectedItemsText = selectedItemsText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.headerText = headerText;
        this.footerText = footerText;
    }

}
