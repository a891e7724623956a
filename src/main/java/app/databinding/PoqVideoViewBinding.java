/*
 * Hides the video layout's thumbnail image once the view model's visible LiveData holds true.
 * setVariable stores the view model, sets its dirty bit and requests a rebind. onFieldChange sets
 * another bit when the observed LiveData changes. executeBindings takes and clears the bits under
 * the lock, points the single observer at the current LiveData and sets the thumbnail's
 * visibility, so a new view model and a new value both end in the same branch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.revolutionbeauty.revolutionbeauty.R;
import product.video.ProductVideoViewModel;

/**
 * Binding of poq_video_view: the still shows until the video is visible. Dirty bits: 0x1 visible,
 * 0x2 the view model, 0x4 a full invalidate.
 */
public class PoqVideoViewBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the bindings array is the thumbnail, which the constructor reads back; index
        // 0 is the root layout.
        sViewsWithIds.put(R.id.thumbnail, 1);
    }
    // views
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final ImageView thumbnail;
    // variables
    @Nullable
    private ProductVideoViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public PoqVideoViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PoqVideoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the visible LiveData.
        super(bindingComponent, root, 1);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change in slot 0 counts; any other slot or field id returns false, so
        // no rebind is scheduled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            this.mViewModel = (ProductVideoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Any of the three bits takes this branch, so a full invalidate, a new view model or a
        // changed value all rerun the whole binding.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<Boolean> visible = mViewModel == null ? null : mViewModel.getVisible();
            // Points slot 0 at the current view model's LiveData, so later value changes arrive
            // through onFieldChange; with no view model the slot gets null.
            updateLiveDataRegistration(0, visible);
            // A missing view model, a LiveData with no value yet and false all count as not shown;
            // e.g. a value of TRUE gives the thumbnail GONE, and anything else gives VISIBLE.
            boolean shown = visible != null && Boolean.TRUE.equals(visible.getValue());
            thumbnail.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
    }
}
