/*
 * Switches between a shimmer placeholder and a product carousel based on a CarouselScreenModel's
 * loading LiveData, and hides the whole layout while its error LiveData holds true. setViewModel
 * sets 0x2 and invalidateAll sets 0x4. On either bit, executeBindings moves the observers at local
 * fields 0 and 1 to the current model's loading and error flags, whose changes come back through
 * onFieldChange as 0x1 and 0x8. Each group of views is rewritten only for the bits that affect it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.application.BR;
import app.carousel.viewmodel.CarouselScreenModel;
import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;

/**
 * Binding of view_url_product_carousel (PoqUrlProductCarouselView): the shimmer shows while the
 * view model's carousel is loading, the carousel once it is not; a carousel whose load failed or
 * found no products (the view model's error flag) is hidden.
 * Dirty bits: 0x1 loading flag, 0x2 view model, 0x4 everything, 0x8 error flag.
 */
public class ViewUrlProductCarouselBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final PoqProductCarouselView productCarouselRecyclerView;
    @NonNull
    public final ProductCarouselShimmerView shimmerView;
    // variables
    @Nullable
    protected CarouselScreenModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public ViewUrlProductCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: the root layout, the carousel and the shimmer at
        // indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewUrlProductCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the loading LiveData and slot 1 for the error LiveData.
        super(bindingComponent, root, 2);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCarouselRecyclerView = (PoqProductCarouselView) bindings[1];
        this.productCarouselRecyclerView.setTag(null);
        this.shimmerView = (ProductCarouselShimmerView) bindings[2];
        this.shimmerView.setTag(null);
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

    @Nullable
    public CarouselScreenModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable CarouselScreenModel viewModel) {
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
            setViewModel((CarouselScreenModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 && localFieldId != 1) {
            // Other slot ids are never registered and are reported as unhandled.
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to 0x1 and slot 1 to 0x8, skipping 0x2 and 0x4, which belong to the
            // model and the full rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x8L;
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
        CarouselScreenModel viewModel = mViewModel;
        // A null model yields null LiveData, which drops both registrations and, below, counts as
        // neither loading nor in error.
        LiveData<Boolean> loading = viewModel != null ? viewModel.isLoading() : null;
        LiveData<Boolean> error = viewModel != null ? viewModel.isError() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A new view model (or a full rebind) moves the observers to its loading and error flags.
            updateLiveDataRegistration(0, loading);
            updateLiveDataRegistration(1, error);
        }
        // 0xE covers the model, a full rebind or an error change, so a loading change alone (0x1)
        // leaves the root's visibility as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            // Only an explicit true hides the root; null or false shows it.
            rootLayout.setVisibility(error != null && Boolean.TRUE.equals(error.getValue()) ? View.GONE : View.VISIBLE);
        }
        // 0x7 covers loading, the model or a full rebind, so an error change alone (0x8) skips
        // this step. Exactly one of the shimmer and the carousel is visible.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean isLoading = loading != null && Boolean.TRUE.equals(loading.getValue());
            shimmerView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            productCarouselRecyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
    }
}
