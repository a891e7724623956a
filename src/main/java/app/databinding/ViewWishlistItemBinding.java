/*
 * Shows a wishlist row's brand, name and price and sets up its add to bag button, all from
 * LiveData exposed by a WishlistItemViewModel bound as presenter. setPresenter sets 0x10 and
 * invalidateAll sets 0x20. On either bit, executeBindings registers the four LiveData at local
 * fields 0 to 3, whose changes come back through onFieldChange as one bit per slot. Any non-empty
 * rebind rewrites the three texts, while the button is set up only when the selection, the
 * presenter or the whole binding changed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Locale;

import app.cart.dto.AddToCartViewDTO;
import app.models.Price;
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton;
import wishlist.BR;
import wishlist.domain.DomainWishlistVariant;
import wishlist.ui2.WishlistItemViewModel;

/**
 * Binding of view_wishlist_item (a saved product of the wishlist v3 list): the product's brand,
 * name and price to pay, and its add to bag button set up with the row's selection.
 * Dirty bits: 0x1 brand, 0x2 name, 0x4 price, 0x8 selection, 0x10 presenter, 0x20 everything.
 */
public class ViewWishlistItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView brandView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final PoqAddToCartButton addToCartButton;
    // variables
    @Nullable
    private WishlistItemViewModel mPresenter;
    // values
    private long mDirtyFlags = -1L;

    public ViewWishlistItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected: the root, the three texts and the button at indexes 0
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ViewWishlistItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields hold brand, name, price and selection in that order, matching bits 0x1
        // to 0x8.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        this.brandView = (TextView) bindings[1];
        this.brandView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.addToCartButton = (PoqAddToCartButton) bindings[4];
        this.addToCartButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((WishlistItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setPresenter(@Nullable WishlistItemViewModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot n sets bit 1 << n, so a price change in slot 2 sets 0x4. The order of the
            // registrations below must match this bit table.
            mDirtyFlags |= 1L << localFieldId;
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
        WishlistItemViewModel presenter = mPresenter;
        // Without a presenter, nothing is written and the cleared flags are dropped.
        if (presenter == null || dirtyFlags == 0) {
            return;
        }
        LiveData<String> brand = presenter.getBrand();
        LiveData<String> name = presenter.getName();
        LiveData<Price> price = presenter.getPrice();
        LiveData<AddToCartViewDTO<DomainWishlistVariant>> selection = presenter.getSelectionResults();
        if ((dirtyFlags & 0x30L) != 0) {
            updateLiveDataRegistration(0, brand);
            updateLiveDataRegistration(1, name);
            updateLiveDataRegistration(2, price);
            updateLiveDataRegistration(3, selection);
        }
        // Each getter's LiveData is read directly, so the presenter must return non-null LiveData
        // from all four getters.
        brandView.setText(brand.getValue());
        nameView.setText(name.getValue());
        Price toPay = price.getValue();
        // The price is shown with two decimals in the UK locale, so 7.0 becomes 7.00. With no
        // price, the text is cleared.
        priceView.setText(toPay != null ? String.format(Locale.UK, "%.2f", toPay.getPriceToPay()) : null);
        AddToCartViewDTO<DomainWishlistVariant> dto = selection.getValue();
        // 0x38 covers the selection, the presenter or a full rebind, so a brand, name or price
        // change alone does not redo the button. A null selection keeps the button's last setup.
        if ((dirtyFlags & 0x38L) != 0 && dto != null) {
            // The button follows the row's product and selection; add to bag goes through it.
            addToCartButton.setUp(dto);
        }
    }
}
