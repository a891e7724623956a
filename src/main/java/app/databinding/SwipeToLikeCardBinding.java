/*
 * Shows a product card's name and price on a swipe card, read from a LiveData of ProductCard held
 * by a ProductListingState. setViewModel sets 0x2 and invalidateAll sets 0x4. On either bit,
 * executeBindings moves the LiveData observer at local field 0 to the current model's card, whose
 * later changes set 0x1 through onFieldChange. Any of the three bits rewrites both texts from the
 * card's current value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Locale;

import app.application.BR;
import app.feature.listing.ProductListingState;
import app.product.card.ProductCard;
import com.obvador.platform.view.cymetia.R;

/**
 * Binding of item_swipe_to_like (a swipe-to-like card, ItemHolder): the name and price of the view
 * model's product card.
 * Dirty bits: 0x1 product card, 0x2 view model, 0x4 everything.
 */
public class SwipeToLikeCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The name and price views carry ids rather than binding tags, so mapBindings finds them
        // by id and places them at indexes 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_card_name, 1);
        sViewsWithIds.put(R.id.swipe_card_price, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    // variables
    @Nullable
    protected ProductListingState mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public SwipeToLikeCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SwipeToLikeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the product card LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.priceView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable ProductListingState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProductListingState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id is ignored and needs no rebind.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListingState viewModel = mViewModel;
        // A null model gives a null LiveData, which unregisters slot 0 and clears both texts
        // below.
        LiveData<ProductCard> productCard = viewModel != null ? viewModel.getProductCard() : null;
        // Re-registering only for a new model or a full rebind keeps the same observer across card
        // updates.
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(0, productCard);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ProductCard card = productCard != null ? productCard.getValue() : null;
            nameView.setText(card != null ? card.getName() : null);
            // The price is printed with two decimals in the UK locale, so 12.5 becomes 12.50
            // whatever the device locale. With no card or no pricing, the text is left empty.
            priceView.setText(card != null && card.getPricing() != null
                    ? String.format(Locale.UK, "%.2f", card.getPricing().getPriceToPay()) : null);
        }
    }
}
