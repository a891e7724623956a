/*
 * Drives a product list screen's error screen, empty-results screen and filter button label from
 * four LiveData of the product list view model. setViewModel and setToolbar store their values,
 * mark bits and request rebinds, and onFieldChange turns a change in any of the four observed
 * slots into its own bit. executeBindings snapshots and clears the bits and re-registers the four
 * observers only on a new view model or a full rebind. It then recomputes the screens' visibility
 * and the button label, each under its own mask, and the error screen takes priority over the
 * empty one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.application.BR;
import app.feature.listing.ProductListViewModel;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import productlist.R;

/**
 * Binding of view_poq_product_list (PoqProductListView): the error screen while the first page has
 * failed, the empty screen when a loaded list has no products, the number of applied filters on
 * the filter button.
 * Dirty bits: 0x1 failed, 0x2 empty, 0x4 loading, 0x8 view model, 0x10 toolbar, 0x20 everything,
 * 0x40 applied filters.
 */
public class ProductListViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorScreen, 1);
        sViewsWithIds.put(R.id.noFilterResultsScreen, 2);
        // These indexes match the constructor: 1 error screen, 2 empty-results screen, 3 filter
        // button.
        sViewsWithIds.put(R.id.filterButton, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ErrorScreen errorScreen;
    @NonNull
    public final EmptyScreen noFilterResultsScreen;
    @NonNull
    public final Button filterButton;
    // variables
    @Nullable
    protected ProductListViewModel mViewModel;
    @Nullable
    protected Toolbar mToolbar;
    // values
    private long mDirtyFlags = -1L;

    public ProductListViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductListViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 failed, 1 empty, 2 loading, 3 applied filters.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorScreen = (ErrorScreen) bindings[1];
        this.noFilterResultsScreen = (EmptyScreen) bindings[2];
        this.filterButton = (Button) bindings[3];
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable ProductListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setToolbar(@Nullable Toolbar toolbar) {
        this.mToolbar = toolbar;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbar);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProductListViewModel) variable);
            return true;
        }
        if (BR.toolbar == variableId) {
            setToolbar((Toolbar) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots above 3 are not registered, so they return false and schedule nothing.
        if (localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Slots 0 to 2 map to 0x1, 0x2 and 0x4 by shifting; slot 3 would land on the view
            // model's 0x8, so it uses 0x40 instead. E.g. slot 2 gives 1 << 2 = 0x4, and slot 3
            // gives 0x40.
            mDirtyFlags |= localFieldId == 3 ? 0x40L : 1L << localFieldId;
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
        ProductListViewModel viewModel = mViewModel;
        // The view model's names: isLoading holds a failed first page, isFavorite an empty list,
        // hasResults a first page still loading (ProductListingViewModelImpl.bindProducts).
        LiveData<Boolean> failed = viewModel != null ? viewModel.isLoading() : null;
        LiveData<Boolean> empty = viewModel != null ? viewModel.isFavorite() : null;
        LiveData<Boolean> loading = viewModel != null ? viewModel.getHasResults() : null;
        LiveData<List<app.product.model.OptionItem>> applied = viewModel != null ? viewModel.getAppliedFilters() : null;
        // 0x28 is view model or everything; value changes alone keep the registered observers.
        if ((dirtyFlags & 0x28L) != 0) {
            updateLiveDataRegistration(0, failed);
            updateLiveDataRegistration(1, empty);
            updateLiveDataRegistration(2, loading);
            updateLiveDataRegistration(3, applied);
        }
        // 0x2f covers the three state bits plus view model and everything, but not applied
        // filters, so a filter change leaves the screens alone.
        if ((dirtyFlags & 0x2fL) != 0) {
            boolean isFailed = failed != null && Boolean.TRUE.equals(failed.getValue());
            // Empty counts only when the list is neither loading nor failed; e.g. failed TRUE with
            // empty TRUE shows the error screen and hides the empty one, so the two never show
            // together.
            boolean isEmpty = empty != null && Boolean.TRUE.equals(empty.getValue())
                    && !(loading != null && Boolean.TRUE.equals(loading.getValue())) && !isFailed;
            errorScreen.setVisibility(isFailed ? View.VISIBLE : View.GONE);
            noFilterResultsScreen.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        // 0x68 is view model, everything or applied filters; the state bits alone leave the label
        // as it is.
        if ((dirtyFlags & 0x68L) != 0) {
            // A missing view model, LiveData or list counts as zero filters; e.g. three applied
            // filters pass 3 into the count string, while zero uses the plain label.
            int count = applied != null && applied.getValue() != null ? applied.getValue().size() : 0;
            filterButton.setText(count > 0
                    ? filterButton.getResources().getString(R.string.product_list_filter_count, count)
                    : filterButton.getResources().getString(R.string.product_list_filter));
        }
    }
}
