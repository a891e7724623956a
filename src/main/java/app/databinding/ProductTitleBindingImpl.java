/*
 * Shows a product title banner from a PromotionsViewModel. It reads a LiveData of
 * ProductTitleState through getPromotions, sets the title text, and passes the text colour string
 * for the title and the background colour string for the frame to the hex colour setters. A data
 * change or a new view model marks the binding dirty, and any dirty bit reapplies all three values
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.promotions.model.ProductTitleState;
import app.promotions.viewmodel.PromotionsViewModel;
import app.banner5.BannerLayouts;

public class ProductTitleBindingImpl extends ProductTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    // dirty bits: 0x1 data, 0x2 view model, 0x4 everything
    private long mDirtyFlags = -1L;

    public ProductTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the frame root at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includedLayouts, viewsWithIds));
    }

    private ProductTitleBindingImpl(DataBindingComponent root, View bindingComponent, Object[] view) {
        // One LiveData slot, for the title state.
        super(root, bindingComponent, 1,
                (TextView) view[1], (FrameLayout) view[0]);
        this.titleView.setTag(null);
        this.container.setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    // Invalidate the dirty flag and request a rebind
    // on the next frame.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is everything and sits inside mask 0x7, so the first pass applies the title.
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

    // reevaluates whether any of the data from the LiveData has changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<ProductTitleState>) observable, fieldId);
        }
        return false;
    }

    /**
     * Only whole-value changes, fieldId 0, mark bit 0x1; slot 0 holds the LiveData from
     * getPromotions.
     */
    private boolean onChangeData(LiveData<ProductTitleState> viewModelData, int fieldId) {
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
            setViewModel((PromotionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PromotionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataGetBackgroundColorJavalangString = null;
        String dataGetTextColorJavalangString = null;
        String dataGetTextJavalangString = null;
        LiveData<ProductTitleState> viewModelData = null;
        ProductTitleState dataGet = null;
        PromotionsViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getPromotions();
                }
                // LiveData updates arrive only while a lifecycle owner is set on the binding; a
                // null view model clears the slot.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    dataGet = viewModelData.getValue();
                }


                // When the state is null, as it is before the LiveData has a value or when there
                // is no view model, all three strings stay null and are still passed to the
                // setters below.
                if (dataGet != null) {
                    // read viewModel.data.getValue().getTextColor()
                    dataGetTextColorJavalangString = dataGet.getTextColour();
                    // read viewModel.data.getValue().getBackgroundColor()
                    dataGetBackgroundColorJavalangString = dataGet.getBackgroundColour();
                    // read viewModel.data.getValue().getText()
                    dataGetTextJavalangString = dataGet.getText();
                }
            }
        // Text and both colours are set on every pass, since every bit falls inside mask 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataGetTextJavalangString);
            BannerLayouts.setTextColorFromHex(this.titleView, dataGetTextColorJavalangString);
            BannerLayouts.setBackgroundColorFromHex(this.container, dataGetBackgroundColorJavalangString);
        }
    }
}
