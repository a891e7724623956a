/*
 * Binds a ZenvoVoRootViewModel to a frame holding a progress bar, a web view layout and an error
 * screen, and drives only the progress bar's visibility, from the model's loading LiveData. The
 * loading value is observed through slot 0. A value change, a new model or a full invalidate each
 * set a dirty bit and request a rebind. executeBindings then re-reads and re-registers the
 * LiveData and passes the unboxed value to setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.extensions.ViewExtensionsKt;
import app.zenvovo.ZenvoVoRootViewModel;
import com.obvador.app.client.presentation.webview.ui.RbWebViewLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.revolutionbeauty.revolutionbeauty.R;

public class ZenvoVoBindingImpl extends WebViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The web view and error screen are found by id in slots 2 and 3. The frame (slot 0) and
     * progress bar (slot 1) are found by tag, so only those two have their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_layout, 2);
        sViewsWithIds.put(R.id.web_checkout_error_screen, 3);
    }
    // views
    @NonNull
    private final FrameLayout container;

    public ZenvoVoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZenvoVoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by the loading LiveData; the views are passed in the parent's
        // parameter order, not in array order.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (ErrorScreen) bindings[3]
            , (RbWebViewLayout) bindings[2]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; it lies inside the 0x7 mask, so the progress bar
                // is set on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; the model is stored in the inherited viewModel field.
        if (10 == variableId) {
            setViewModel((ZenvoVoRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is set even for a null model, so the next pass registers null in slot 0 and the old
     * LiveData stops being observed.
     */
    public void setViewModel(@Nullable ZenvoVoRootViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // LiveData observers report fieldId 0; only that value marks the loading bit 0x1 and
        // returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a loading change during this pass
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZenvoVoRootViewModel viewModel = this.viewModel;

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVal = false;
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                java.lang.Boolean viewModelLoadingVal = null;

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingVal = viewModelLoading.getValue();
                }
                // safeUnbox turns a null model, LiveData or value into false. For example, loading
                // true passes true to setVisible, while null or false passes false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVal);
        }
        // Uses the same 0x7 mask as the read block, so every pass that read a value also applies
        // it to the bar.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewExtensionsKt.setVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
