/*
 * Holds the frame of a product video view and accepts a ProductVideoObserver as its viewModel
 * variable, but binds no value to any view. The constructor maps only the root and invalidates.
 * setVariable stores the observer and marks bit 0x1, and executeBindings just clears the flags. As
 * a result hasPendingBindings is true only between a change and the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import product.video.ProductVideoObserver;

/**
 * Binding of pdp_video_view: the product video's frame; its view model binds nothing on screen.
 * Dirty bits: 0x1 the view model, 0x2 a full invalidate.
 */
public class PdpVideoViewBinding extends ViewDataBinding {

    // views
    @NonNull
    private final FrameLayout root;
    // variables
    @Nullable
    private ProductVideoObserver mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public PdpVideoViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view, the root, is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private PdpVideoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, so no field ever gets a listener.
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so any call is rejected and the flags do not change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches on the BR.viewModel id from the data binding library's base adapters package.
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            this.mViewModel = (ProductVideoObserver) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without reading mViewModel, so setting an observer changes nothing
        // on screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
