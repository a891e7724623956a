/*
 * Keeps one image view's content description equal to the current value of a banner view model's
 * title LiveData. setViewModel or setVariable flags the model as changed and schedules a rebind.
 * executeBindings then moves the single observer slot to the new model's title and copies its
 * value. Later title emissions come back through onFieldChange and only recopy the value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.application.BR;
import app.banner4.BannerViewModel;

/**
 * Binding of home_banner_image (an image banner of the home feed, DeepLinkBannerHolderImpl): the
 * banner's title as the image's content description.
 * Dirty bits: 0x1 title, 0x2 view model, 0x4 everything.
 */
public class HomeBannerImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView deepLinkBanner;
    // variables
    @Nullable
    protected BannerViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public HomeBannerImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root image, from the inflated layout; with no includes and no id-only
        // views, both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HomeBannerImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the title.
        super(bindingComponent, root, 1);
        this.deepLinkBanner = (ImageView) bindings[0];
        // Clears the binding tag the inflated layout put on this view for mapping.
        this.deepLinkBanner.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the single full-rebind bit, so the first
        // executeBindings updates everything.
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
    public BannerViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable BannerViewModel viewModel) {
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
            setViewModel((BannerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a change from any other slot is refused by returning false.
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
            // Reading and zeroing the flags in one locked step means a change arriving during the
            // rebind sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        BannerViewModel viewModel = mViewModel;
        // A null view model gives a null title, which unregisters slot 0 and clears the
        // description.
        LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A new view model (or a full rebind) moves the observer to its title.
            updateLiveDataRegistration(0, title);
        }
        // Worked case: a title emission sets 0x1. Since 0x1 & 0x6 is zero the observer stays, but
        // 0x1 & 0x7 is not, so only the description is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            deepLinkBanner.setContentDescription(title != null ? title.getValue() : null);
        }
    }
}
