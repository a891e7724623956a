/*
 * Shows the selected country's name on a TextView that is itself the layout root, and calls
 * showPicker when it is tapped. The name ObservableField is observed as local field 0.
 * executeBindings re-registers it when the view model changes and rewrites the text on every pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import picker.CountryPickerView;

/**
 * Binding of country_picker: the chosen country's name from CountryPickerView.selectedCountryName;
 * a tap calls showPicker(). Dirty bits: 0x1 the name, 0x2 view model, 0x4 everything.
 */
public class CountryPickerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView countryPickerName;
    // variables
    @Nullable
    private CountryPickerView mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public CountryPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The result is discarded: the root is the only view and is cast directly below.
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.countryPickerName = (TextView) root;
        // Reads the view model at tap time, so a tap before setViewModel does nothing.
        countryPickerName.setOnClickListener(v -> {
            CountryPickerView viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.showPicker();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CountryPickerView) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CountryPickerView viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one observed field exists, so any change marks the name bit.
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
            mDirtyFlags = 0;
        }
        CountryPickerView viewModel = mViewModel;
        ObservableField<String> name = viewModel != null ? viewModel.getSelectedCountryName() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model passes a null name, which drops the old observer.
            updateRegistration(0, name);
        }
        // Runs on every pass regardless of the bits, so a null view model or a null name leaves
        // the text empty.
        countryPickerName.setText(name != null ? name.get() : null);
    }
}
