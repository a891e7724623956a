/*
 * Binds a product detail footer to a ProductDetailFooterViewModel. The three buttons forward
 * clicks to the view model's primary, secondary and tertiary handlers, and the progress bar's
 * visibility is set through setVisible from the loading LiveData value. Click listeners are
 * attached only on a full pass, while view-model or loading changes refresh just the progress bar.
 * Each listener reads the current view model at click time, so replacing the view model needs no
 * new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.extensions.ViewExtensionsKt;
import viewmodel.ProductDetailFooterViewModel;
import app.callback.BindingClickHandler;

public class ProductDetailFooterBindingImpl extends ProductDetailFooterBinding implements BindingClickHandler.OnClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener tertiaryClickListener;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    // dirty bits: 0x1 loading, 0x2 view model, 0x4 everything
    private long mDirtyFlags = -1L;

    public ProductDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewsWithIds));
    }

    private ProductDetailFooterBindingImpl(DataBindingComponent root, View bindingComponent, Object[] view) {
        // One LiveData slot, for loading. Array positions map 3 to primary, 1 to secondary, 4 to
        // the progress bar and 2 to tertiary, with the root at 0.
        super(root, bindingComponent, 1,
                (Button) view[3], (Button) view[1], (ProgressBar) view[4], (Button) view[2]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.progressBar.setTag(null);
        this.tertiaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) view[0];
        this.rootLayout.setTag(null);
        setRootTag(bindingComponent);
        // listeners
        tertiaryClickListener = new BindingClickHandler(this, 2);
        primaryClickListener = new BindingClickHandler(this, 3);
        secondaryClickListener = new BindingClickHandler(this, 1);
        invalidateAll();
    }

    // Invalidate the dirty flag and request a rebind
    // on the next frame.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is everything. It is set at construction, so the first pass attaches the
            // listeners.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean flag = false;
        ProductDetailFooterViewModel mViewModel;
        // Each case re-reads mViewModel, and a null view model makes the click a no-op.
        switch(sourceId) {
            case 1:
                mViewModel = this.mViewModel;

                // viewModel::onSecondaryClicked
                flag = (mViewModel) != (null);
                if (flag) {


                    mViewModel.onSecondaryClicked();
                }
                break;
            case 2:
                mViewModel = this.mViewModel;

                // viewModel::onTertiaryClicked
                flag = (mViewModel) != (null);
                if (flag) {


                    mViewModel.onTertiaryClicked();
                }
                break;
            case 3:
                mViewModel = this.mViewModel;

                // viewModel::onPrimaryClicked
                flag = (mViewModel) != (null);
                if (flag) {


                    mViewModel.onPrimaryClicked();
                }
                break;
        }
    }

    // reevaluates whether any of the data from the LiveData has changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) observable, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is the LiveData from getLoading; only whole-value changes, fieldId 0, mark bit 0x1.
     */
    private boolean onChangeLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is handled; other ids return false.
        if (10 == variableId) {
            setViewModel((ProductDetailFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ProductDetailFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so the loading LiveData is re-read from the new view
            // model. It does not fall inside mask 0x4, so the listeners are not re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock lets a change during this pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetJavalangBooleanKotlinNotGetterParamJavalangBooleanKotlinNotUnboxexperimentalComObvadorCoreUtilsFlowsLiveDataUtilsGetterParamJavalangBooleanKotlinInlineExperimentalUnsignedBooleanParam = false;
        ProductDetailFooterViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;

        // Mask 0x7 covers loading, the view model and everything, so any of them re-reads the
        // loading value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // With no view model, the slot is unregistered and loading is read as null.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }


                // A null or unset loading value unboxes to false, and that false is what
                // setVisible receives for the progress bar.
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                viewModelLoadingGetJavalangBooleanKotlinNotGetterParamJavalangBooleanKotlinNotUnboxexperimentalComObvadorCoreUtilsFlowsLiveDataUtilsGetterParamJavalangBooleanKotlinInlineExperimentalUnsignedBooleanParam = viewModelLoadingGet;
            }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisible(this.progressBar, viewModelLoadingGetJavalangBooleanKotlinNotGetterParamJavalangBooleanKotlinNotUnboxexperimentalComObvadorCoreUtilsFlowsLiveDataUtilsGetterParamJavalangBooleanKotlinInlineExperimentalUnsignedBooleanParam);
        }
        // Only the everything bit attaches the listeners, so this runs on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
            this.tertiaryButton.setOnClickListener(this.tertiaryClickListener);
        }
    }
}
