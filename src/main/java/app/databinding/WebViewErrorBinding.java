/*
 * Binds a web view screen to a WebViewContract view model, whose loading LiveData decides whether
 * the progress bar or the web view is shown. setViewModel, invalidateAll and the loading observer
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under synchronized(this), registers the loading LiveData in observer slot 0 and applies both
 * visibilities. Each bit (0x1 loading change, 0x2 new view model, 0x4 full invalidation) falls
 * inside the single mask 0x7, so any change reruns the whole pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewErrorBinding extends WebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The error screen is found by ID in slot 3; slots 0 to 2 are located by mapBindings
        // without this table.
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.error_screen, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;

    public WebViewErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvador.core.ui.view.screen.ErrorScreen) bindings[3]
            , (com.obvador.app.client.presentation.webview.ui.RbWebViewLayout) bindings[1]
            );
        // The root frame (slot 0) and the progress bar (slot 2) are held here because the
        // superclass constructor is not given them.
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[2];
        this.loadingProgress.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 (0x4), which the 0x7 mask in executeBindings covers.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 10 is accepted; other ids return false.
            if (10 == variableId) {
                setViewModel((webview.WebViewContract) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable webview.WebViewContract ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeViewModelZIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a value change of the observed LiveData, sets bit 0x1 and requests a rebind.
     */
    private boolean onChangeViewModelZIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelZIsLoading, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelZIsLoadingGetValue = null;
        boolean viewModelZIsLoadingPercentageLess1 = false;
        webview.WebViewContract viewModel = mViewModel;
        boolean viewModelZIsLoadingPercentageLess = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelZIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelZIsLoading = viewModel.getLoading();
                    }
                    // A null view model registers null, which clears slot 0.
                    updateLiveDataRegistration(0, viewModelZIsLoading);


                    if (viewModelZIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelZIsLoadingGetValue = viewModelZIsLoading.getValue();
                    }
                // A null value unboxes to false. True shows loadingProgress and hides webView;
                // false or null hides the progress bar and shows the web view.
                viewModelZIsLoadingPercentageLess = androidx.databinding.ViewDataBinding.safeUnbox(viewModelZIsLoadingGetValue);
                // read !viewModel.isLoading.getValue()
                viewModelZIsLoadingPercentageLess1 = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelZIsLoadingPercentageLess);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.ui.extensions.ViewExtensionsKt.setVisible(this.loadingProgress, viewModelZIsLoadingPercentageLess);
            app.ui.extensions.ViewExtensionsKt.setVisible(this.webView, viewModelZIsLoadingPercentageLess1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
