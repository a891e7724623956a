/*
 * Controls the visibility of a ProgressBar and an error view from two LiveData<Boolean> values of
 * a ReviewDetailViewModelContract. setVariable stores the model and raises 0x4. Each LiveData
 * change comes back through onFieldChange as 0x1 for loading or 0x2 for error. executeBindings
 * then re-registers and re-reads only the value whose mask hits a raised bit. A view is visible
 * only when its LiveData exists and holds TRUE; null, FALSE or a missing model all give GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import review.detail2.ReviewDetailViewModelContract;

/**
 * Binding of review_detail_view: the loading indicator follows the view model's isLoading and the
 * error screen its isError (the list is set up by PoqReviewDetailView). Dirty bits: 0x1 isLoading,
 * 0x2 isError, 0x4 the view model, 0x8 a full invalidate.
 */
public class ReviewDetailViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views at indexes 2 and 3 are found by these ids; only index 3 is kept, as the error
        // screen.
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.F, 2);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.p, 3);
    }
    // views
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final ProgressBar loading;
    @NonNull
    private final View errorScreen;
    // variables
    @Nullable
    private ReviewDetailViewModelContract mReviewDetailViewModel;
    // values
    private long mDirtyFlags = -1L;

    public ReviewDetailViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root, the tagged progress bar and the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewDetailViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables are tracked: 0 isLoading and 1 isError, the indexes that
        // executeBindings registers.
        super(bindingComponent, root, 2);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.loading = (ProgressBar) bindings[1];
        this.loading.setTag(null);
        this.errorScreen = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is part of both masks in executeBindings, so a full invalidate refreshes
            // both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value reports (field id 0) from local ids 0 and 1 count; anything else
        // returns false and requests no rebind.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Local id 0 is the isLoading registration and 1 the isError one, so, for example, a
            // new isError value ORs in 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (androidx.databinding.library.baseAdapters.BR.reviewDetailViewModel == variableId) {
            // A value of any other type fails this cast with a ClassCastException; null is
            // accepted and sets both views to GONE on the next pass.
            this.mReviewDetailViewModel = (ReviewDetailViewModelContract) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ReviewDetailViewModelContract viewModel = mReviewDetailViewModel;
        // Mask 0xd = 0x1 | 0x4 | 0x8: an isLoading change, a new model or a full invalidate. An
        // isError change alone (0x2) leaves the progress bar untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> isLoading = viewModel == null ? null : viewModel.isLoading();
            updateLiveDataRegistration(0, isLoading);
            // Boolean.TRUE.equals avoids unboxing a null value, which counts as not loading.
            boolean shown = isLoading != null && Boolean.TRUE.equals(isLoading.getValue());
            loading.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        // Mask 0xe = 0x2 | 0x4 | 0x8, the error counterpart of the block above.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> isError = viewModel == null ? null : viewModel.isError();
            updateLiveDataRegistration(1, isError);
            boolean shown = isError != null && Boolean.TRUE.equals(isError.getValue());
            errorScreen.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
