/*
 * Keeps the voucher code field and an AddVoucherViewModel's voucherCode LiveData in step in both
 * directions. Typing reaches the LiveData through a TextWatcher added once in the constructor. A
 * LiveData change dirties the binding, and executeBindings copies the value back into the field.
 * Each direction compares the two strings before writing, which stops a loop: setText would fire
 * the watcher, and setValue would trigger another rebind.
 */
package com.obvador.cart.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout;

import app.BR;
import app.R;
import app.checkout6.AddVoucherViewModel;

/**
 * Binding of voucher_item (VoucherViewHolder), variable viewModel: the code field's edit text,
 * two-way bound to the view model's voucherCode.
 */
public class VoucherItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the input layout is looked up by id; the edit text is taken from that layout in the
        // constructor.
        sViewsWithIds.put(R.id.view_voucher_input, 1);
    }
    @NonNull
    public final PoqInputFormTextInputLayout viewVoucherInput;
    @NonNull
    public final EditText viewVoucherCode;
    @Nullable
    private AddVoucherViewModel mViewModel;
    private boolean mDirty;

    public VoucherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, voucherCode.
        super(bindingComponent, root, 1);
        this.viewVoucherInput = (PoqInputFormTextInputLayout) bindings[1];
        this.viewVoucherCode = viewVoucherInput.getEditText();
        this.viewVoucherCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: the user types "A" while the LiveData holds "". The strings differ, so
                // "A" is set; the rebind then finds the field already reads "A" and skips setText.
                // Text typed before a view model is set is not pushed to any LiveData.
                if (mViewModel != null && !s.toString().equals(mViewModel.getVoucherCode().getValue())) {
                    mViewModel.getVoucherCode().setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            mViewModel = (AddVoucherViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A voucherCode change dirties the binding; returning true schedules the rebind.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        AddVoucherViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, viewModel.getVoucherCode());
        String code = viewModel.getVoucherCode().getValue();
        // A null code leaves the field's text as it is, so a null value does not clear the field.
        if (code != null && !code.equals(viewVoucherCode.getText().toString())) {
            viewVoucherCode.setText(code);
        }
    }
}
