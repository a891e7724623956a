/*
 * Fills a wishlist row's title, brand and price text from its item view model and routes the
 * remove and add-to-bag buttons to it. Four slots are watched: title and brand as observable
 * fields, and price and sale price as LiveData from the nested price view model. A change in any
 * of them sets the same 0x1 bit, so executeBindings rewrites all three texts on each pass.
 * Registration is renewed only when the view model changed or everything was invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import app.application.BR;
import wishlistitem.WishlistItemViewModel;

/**
 * Binding of wishlist_item_row: the saved product's title, brand and price (the sale price when
 * there is one); its buttons call onRemoveClicked() and onAddToBagClicked().
 * Dirty bits: 0x1 a watched field, 0x2 view model, 0x4 everything.
 */
public class WishlistItemRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView brandView;
    @NonNull
    public final TextView priceView;
    // variables
    @Nullable
    private WishlistItemViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public WishlistItemRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: 0 is the root, 1 to 3 are the texts, 4 is the remove button and 5 is
        // the add-to-bag button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private WishlistItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the registration ids 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.brandView = (TextView) bindings[2];
        this.priceView = (TextView) bindings[3];
        ((View) bindings[4]).setOnClickListener(v -> {
            // Read at click time, so clicks follow the current view model and are dropped while
            // there is none.
            WishlistItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onRemoveClicked();
            }
        });
        ((View) bindings[5]).setOnClickListener(v -> {
            WishlistItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onAddToBagClicked();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((WishlistItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WishlistItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The slot id is ignored: whichever of the four fields changed, every text is set
            // again.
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
        WishlistItemViewModel viewModel = mViewModel;
        if (viewModel == null || dirtyFlags == 0) {
            return;
        }
        // 0x6 is the view-model and everything bits, so a flag value of 0x1 from a field change
        // skips re-registration.
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, viewModel.getTitle());
            updateRegistration(1, viewModel.getBrand());
            updateLiveDataRegistration(2, viewModel.getPriceViewModel().getPrice());
            updateLiveDataRegistration(3, viewModel.getPriceViewModel().getSpecialPrice());
        }
        titleView.setText(viewModel.getTitle().get());
        brandView.setText(viewModel.getBrand().get());
        Float special = viewModel.getPriceViewModel().getSpecialPrice().getValue();
        // The sale price wins when present: a special of 9.99 with a price of 12.5 shows 9.99;
        // with no special, the regular price is used.
        Float price = special != null ? special : viewModel.getPriceViewModel().getPrice().getValue();
        // Locale.UK keeps a dot as the decimal separator with two places, so 12.5 becomes "12.50";
        // with neither price set, the text shows nothing.
        priceView.setText(price != null ? String.format(Locale.UK, "%.2f", price) : null);
    }
}
