/*
 * Binds an edit profile form two ways to three MutableLiveData fields of EditProfileViewModel:
 * display name, email and a marketing consent flag. Forward, executeBindings reads each LiveData
 * whose own bit, the view-model bit or the full-invalidate bit is dirty, moves its slot
 * registration and writes the value into the first name field, email field or switch. Backward,
 * two InverseBindingListener fields and a checked-change listener write user edits into the same
 * LiveData, which in turn sets that slot's bit through onFieldChange. The listeners are attached
 * in the full-invalidate pass the constructor queues; saveButton and errorScreen are only exposed
 * and are not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.app.client.presentation.account.inputform.RbEmailTextInputLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout;
import com.revolutionbeauty.revolutionbeauty.R;

import app.profile.edit.EditProfileViewModel;
import validation2.TextInputLayoutKt;

/**
 * Binding of rb_edit_profile_view: the edit profile form, bound two-way to the LiveData fields of
 * EditProfileViewModel. Dirty bits 0x1 to 0x4 are the LiveData in local slots 0 to 2 (displayName,
 * email, marketingConsent); 0x8 means the view model changed, and 0x10 a full invalidate.
 */
public class RbEditProfileViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The save button and error screen are found by id at indexes 4 and 5; the three bound
        // views at indexes 1 to 3 come from their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.save_button, 4);
        sViewsWithIds.put(R.id.error_screen, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PoqInputFormTextInputLayout firstNameInput;
    @NonNull
    public final RbEmailTextInputLayout emailInput;
    @NonNull
    public final SwitchMaterial marketingSwitch;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ErrorScreen errorScreen;
    // variables
    @Nullable
    private EditProfileViewModel mViewModel;

    /**
     * Copies the first name field's text into viewModel.displayName; dropped with no view model.
     */
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of firstNameInput.text
            String firstNameInputtext = TextInputLayoutKt.getText(firstNameInput);
            // The view model is read when the text changes, not when the listener is built, so it
            // follows later setViewModel calls.
            EditProfileViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelDisplayName = viewModel != null ? viewModel.getDisplayName() : null;
            if (viewModelDisplayName != null) {
                // LiveData.setValue must run on the main thread; it marks slot 0 dirty and queues
                // a rebind that writes this same text back into the field.
                viewModelDisplayName.setValue(firstNameInputtext);
            }
        }
    };
    /**
     * Same pattern as the first name listener, feeding viewModel.email, which is observed in slot
     * 1.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of emailInput.text
            String emailInputtext = TextInputLayoutKt.getText(emailInput);
            EditProfileViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
            if (viewModelEmail != null) {
                viewModelEmail.setValue(emailInputtext);
            }
        }
    };
    /**
     * The switch takes a single checked-change listener, so setOnCheckedChangeListener in
     * executeBindings replaces any listener set on it earlier.
     */
    private CompoundButton.OnCheckedChangeListener marketingSwitchandroidCheckedAttrChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Inverse of marketingSwitch.checked
            EditProfileViewModel viewModel = mViewModel;
            MutableLiveData<Boolean> viewModelMarketingConsent = viewModel != null ? viewModel.getMarketingConsent() : null;
            if (viewModelMarketingConsent != null) {
                // isChecked is boxed into the MutableLiveData<Boolean>; the change then sets bit
                // 0x4 and queues a rebind, where the isChecked comparison leaves the switch alone.
                viewModelMarketingConsent.setValue(isChecked);
            }
        }
    };
    // values
    private long mDirtyFlags = -1L;

    public RbEditProfileViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: root, three bound views and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RbEditProfileViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0 to 2 for the three LiveData fields.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstNameInput = (PoqInputFormTextInputLayout) bindings[1];
        this.firstNameInput.setTag(null);
        this.emailInput = (RbEmailTextInputLayout) bindings[2];
        this.emailInput.setTag(null);
        this.marketingSwitch = (SwitchMaterial) bindings[3];
        this.marketingSwitch.setTag(null);
        this.saveButton = (Button) bindings[4];
        this.errorScreen = (ErrorScreen) bindings[5];
        setRootTag(root);
        // Leaves the flags at 0x10 alone, so the first pass binds all three fields and attaches
        // the listeners.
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is BR.viewModel.
        if (10 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every per-field mask below, so a new view model re-reads and re-registers
            // all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 set bits 0x1 to 0x4 on a value change (fieldId 0).
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                // Example: a change to marketingConsent arrives as slot 2, and 1L << 2 gives bit
                // 0x4.
                mDirtyFlags |= 1L << localFieldId;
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
            // Taken and cleared in one locked step, so bits set by a listener during this pass
            // stay for the next one.
            mDirtyFlags = 0;
        }
        EditProfileViewModel viewModel = mViewModel;
        String viewModelDisplayNameGetValue = null;
        String viewModelEmailGetValue = null;
        boolean marketingConsent = false;

        // 0x19 is 0x10 | 0x8 | 0x1: full invalidate, new view model or a displayName change. The
        // email mask 0x1a and consent mask 0x1c swap in 0x2 and 0x4 the same way, so an email edit
        // leaves the other two fields untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> viewModelDisplayName = viewModel != null ? viewModel.getDisplayName() : null;
            // Re-pointing slot 0 drops the observer on any earlier view model's LiveData; null
            // only unregisters.
            updateLiveDataRegistration(0, viewModelDisplayName);
            if (viewModelDisplayName != null) {
                viewModelDisplayNameGetValue = viewModelDisplayName.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
            updateLiveDataRegistration(1, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGetValue = viewModelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<Boolean> viewModelMarketingConsent = viewModel != null ? viewModel.getMarketingConsent() : null;
            updateLiveDataRegistration(2, viewModelMarketingConsent);
            // A null consent shows as unchecked.
            marketingConsent = ViewDataBinding.safeUnbox(viewModelMarketingConsent != null ? viewModelMarketingConsent.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            TextInputLayoutKt.setText(this.firstNameInput, viewModelDisplayNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextInputLayoutKt.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The switch is written only when it differs; then, once the listener is attached,
            // setChecked calls it and the same value goes back into marketingConsent, marking bit
            // 0x4 once more.
            if (this.marketingSwitch.isChecked() != marketingConsent) {
                this.marketingSwitch.setChecked(marketingConsent);
            }
        }
        // 0x10 is set only by invalidateAll, which the constructor calls, so the first pass
        // attaches the listeners; edits made before that pass do not reach the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached once per full invalidate.
            TextInputLayoutKt.addTextWatcher(this.firstNameInput, null, firstNameInputandroidTextAttrChanged);
            TextInputLayoutKt.addTextWatcher(this.emailInput, null, emailInputandroidTextAttrChanged);
            this.marketingSwitch.setOnCheckedChangeListener(marketingSwitchandroidCheckedAttrChanged);
        }
    }
}
