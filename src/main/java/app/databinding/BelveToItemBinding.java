/*
 * Holds typed references to the views of the rb_products_in_set_item layout and a nullable
 * selection-state variable, and turns that layout into a binding through the data-binding
 * library's inflateInternal. Subclasses supply the logic that writes the variable into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.price.PoqPriceView;
import com.revolutionbeauty.revolutionbeauty.R;

import app.gallatia.BelveToSelectionState;

public abstract class BelveToItemBinding extends ViewDataBinding {

    public final ImageView itemImage;
    public final TextView itemTitle;
    @NonNull
    public final PoqPriceView itemPrice;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Nullable, so any caller must null-check the list before it attaches an adapter or touches
     * it.
     */
    @Nullable
    public final RecyclerView itemList;

    /**
     * This is the bound variable that subclasses use. It is null until something sets it, so
     * binding code must allow for its absence.
     */
    @Nullable
    protected BelveToSelectionState listModel;

    protected BelveToItemBinding(@Nullable final Object bindingComponent, @NonNull final View view,
                                       final int localFieldCount, final ImageView itemImage, final TextView itemTitle, final PoqPriceView itemPrice,
                                       final ConstraintLayout parent, final RecyclerView itemList) {
        super(bindingComponent, view, localFieldCount);
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
        this.itemPrice = itemPrice;
        this.rootLayout = parent;
        this.itemList = itemList;
    }


    /**
     * Passes DataBindingUtil's default component, so bindings made here share whatever component
     * was set for the whole process.
     */
    @NonNull
    public static BelveToItemBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                  @Nullable final ViewGroup parent,
                                                  final boolean attachToParent) {
        return BelveToItemBinding.inflateWithComponent(layoutInflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static BelveToItemBinding inflateWithComponent(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent,
            @Nullable final Object dataComponent) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout. If that layout mapped to another binding type, this line would throw
        // ClassCastException.
        return (BelveToItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rb_products_in_set_item, parent,
                attachToParent, dataComponent);
    }


}
