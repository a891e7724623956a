/*
 * Binds a shipping view model to two text views: the shipping method goes in the first and the
 * shipping total in the second. The layout has more than one root, so the constructor scans the
 * whole root array. setTextPairModel or a LiveData change sets a dirty bit, and the base class
 * schedules a rebind. executeBindings then reads only the dirty sources, re-registers their
 * observers and sets the text. mDirtyFlags holds the pending work and is guarded by locking on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import shipping.ShippingViewModel;

public class TextPairBinding2 extends TextPairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 first text (field 0), 0x2 second text (field 1), 0x4 the view model, 0x8
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id map, both views are found only through their binding tags, which fill slots 0
        // and 1.
        sViewsWithIds = null;
    }
    public TextPairBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextPairBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root becomes the base class's root view. The 2 observer slots cover the two
        // LiveData ids.
        super(bindingComponent, root[0], 2
                , (AppCompatTextView) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);

        // Tags every root in the array, not only the first.
        setRootTag(root);
        invalidateAll();
    }
    // field id 0 means the whole observable changed
    private boolean onChangeFirstText(LiveData<String> FirstTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(LiveData<String> SecondTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4 so both texts are re-read from the new model, then notifies property 10 and
     * schedules a pass. A null model drops both registrations and sets null text.
     */
    public void setTextPairModel(@Nullable ShippingViewModel TextPairModel) {
        this.mViewModel = TextPairModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both text masks, so the next pass fills both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSecondText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ShippingViewModel model = mViewModel;
        String modelFirstTextGet = null;
        String modelSecondTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1 together: invalidate, a model change or a first-text change.
            // For example, a shipping total update sets only 0x2, which matches 0xe but not 0xd,
            // so only secondTextView is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                final LiveData<String> modelFirstText = model == null ? null : model.getShippingMethod();
                // Moves the observer to this model's LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, modelFirstText);
                modelFirstTextGet = (modelFirstText != null) ? modelFirstText.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                final LiveData<String> modelSecondText = model == null ? null : model.getShippingTotal();
                updateLiveDataRegistration(1, modelSecondText);
                modelSecondTextGet = (modelSecondText != null) ? modelSecondText.getValue() : null;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, modelFirstTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, modelSecondTextGet);
        }
    }

    // 10 is the id of the bound view model variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setTextPairModel((ShippingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
