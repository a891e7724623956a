/*
 * Copies the account form's view model into its views and feeds user edits back. executeBindings
 * writes every observable into the views on each pass. Four listeners write text and switch
 * changes into the matching observables. mDirtyFlags is the shared state, guarded by the binding's
 * monitor: setters and field changes set bits and request a rebind. executeBindings reads and
 * clears those bits in one step. Listeners and the click handler are installed only on passes
 * where the view-model bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.presentation.account.inputform.RbEmailTextInputLayout;
import com.obvador.app.client.presentation.account.inputform.RbNameInputFormView;
import com.obvador.app.client.presentation.account.inputform.RbPhoneTextInputLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKt;

import app.account4.AccountFormView;
import auth.LoginResponse;
import base.StateViewModel;
import form.BaseFormAccountViewModel;
import validation2.TextInputLayoutKt;

/**
 * Binds the legacy account form (account_details_form) to AccountFormView: the names, phone and
 * marketing opt-in two-way, the field errors (shown once showValidationError is set), the save
 * button, the content/error states and the loaded details' email. Local slots 0 to 11 are the view
 * model's observables; any change of one rebinds the whole form (0x1), and 0x2 means the view model
 * changed.
 */
public class AccountDetailsFormBindingImpl extends AccountDetailsFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * This inverse listener reads the first name from the name input and writes it into the view
     * model. An edit made while no view model is set is dropped.
     */
    private InverseBindingListener firstNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormView viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getFirstName().set(NameInputFormViewKt.getFirstName(nameInput));
            }
        }
    };
    private InverseBindingListener lastNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormView viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getLastName().set(NameInputFormViewKt.getLastName(nameInput));
            }
        }
    };
    /**
     * Phone edits go into the base form's phone field, not into a field of AccountFormView itself.
     */
    private InverseBindingListener phoneInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormView viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getBaseFormViewModel().getPhone().set(TextInputLayoutKt.getText(phoneInput));
            }
        }
    };
    /**
     * This is a plain checked-change listener, not an inverse binding. Each toggle writes straight
     * into the base form's subscribed flag.
     */
    private CompoundButton.OnCheckedChangeListener marketingSwitchAttrChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            AccountFormView viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getBaseFormViewModel().getSubscribed().set(isChecked);
            }
        }
    };

    /**
     * Starting at -1 (all bits set) makes hasPendingBindings true until the constructor's
     * invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public AccountDetailsFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped from the layout, at indexes 0 to 7 of the bindings array; the
        // private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountDetailsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots, matching the twelve observables registered
        // in executeBindings.
        super(bindingComponent, root, 12
            , (RbPhoneTextInputLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (RbEmailTextInputLayout) bindings[3]
            , (ErrorScreen) bindings[7]
            , (RbNameInputFormView) bindings[2]
            , (SwitchMaterial) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags are cleared on each bound view, and setRootTag then marks the root as belonging to
        // this binding.
        this.mboundView0.setTag(null);
        this.formContainer.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.marketingSwitch.setTag(null);
        this.submitButton.setTag(null);
        this.errorScreen.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the view-model bit, so listeners are attached on the first
        // pass that finds a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending field bit becomes the view-model bit. A
            // full pass rebinds everything either way.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 10 is BR.viewModel.
        if (10 == variableId) {
            setViewModel((AccountFormView) variable);
            return true;
        }
        // Returning false tells the caller this binding has no variable with that id.
        return false;
    }

    public void setViewModel(@Nullable AccountFormView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass register the new model's observables and attach fresh
            // listeners and a fresh click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot sets the same bit, because each pass rebinds all views anyway. Returning true
        // reports that the change was taken.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during the pass
            // therefore sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountFormView viewModel = mViewModel;
        // With no view model the pass ends and the cleared flags are not restored. A later
        // setViewModel sets 0x2 again.
        if (viewModel == null || dirtyFlags == 0) {
            return;
        }
        BaseFormAccountViewModel baseForm = viewModel.getBaseFormViewModel();
        // The email field shows the loaded details' (the view model's content).
        ObservableField<LoginResponse> content = ((StateViewModel<LoginResponse>) viewModel).getContent();
        Observable[] observables = {
            viewModel.getFirstName(), viewModel.getLastName(), baseForm.getPhone(), baseForm.getSubscribed(),
            viewModel.getSaveEnabled(), viewModel.getErrorVisible(), viewModel.getContentVisible(),
            viewModel.getFirstNameError(), viewModel.getLastNameError(), viewModel.getPhoneError(),
            viewModel.getShowValidationError(), content
        };
        // Slot i must stay tied to the observable at position i. Registering a different object in
        // a slot moves this binding's listener to that object.
        for (int i = 0; i < observables.length; i++) {
            updateRegistration(i, observables[i]);
        }
        // Views are written from the current observable values on every pass, whichever bit caused
        // it.
        NameInputFormViewKt.setFirstName(this.nameInput, viewModel.getFirstName().get());
        NameInputFormViewKt.setLastName(this.nameInput, viewModel.getLastName().get());
        TextInputLayoutKt.setText(this.phoneInput, baseForm.getPhone().get());
        // The email is one-way: until content is loaded, the field is set to null.
        TextInputLayoutKt.setText(this.emailInput, content.get() != null ? content.get().getEmail() : null);
        // setChecked is skipped when the switch already shows the value. When it does change, the
        // listener attached below writes the same value back into subscribed.
        if (this.marketingSwitch.isChecked() != baseForm.getSubscribed().get()) {
            this.marketingSwitch.setChecked(baseForm.getSubscribed().get());
        }
        this.submitButton.setEnabled(viewModel.getSaveEnabled().get());
        // The content and error panes are toggled from separate flags, so both can show at once,
        // or neither.
        this.formContainer.setVisibility(viewModel.getContentVisible().get() ? View.VISIBLE : View.GONE);
        this.errorScreen.setVisibility(viewModel.getErrorVisible().get() ? View.VISIBLE : View.GONE);
        // While showValidationError is false, every field's error is cleared, even where an error
        // resource is set.
        boolean showErrors = viewModel.getShowValidationError().get();
        setError(this.nameInput.getFirstNameTextInputLayout(), showErrors, viewModel.getFirstNameError());
        setError(this.nameInput.getLastNameTextInputLayout(), showErrors, viewModel.getLastNameError());
        setError(this.phoneInput, showErrors, viewModel.getPhoneError());
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached once per view model.
            NameInputFormViewKt.bindFirstName(this.nameInput, null, firstNameAttrChanged);
            NameInputFormViewKt.bindLastName(this.nameInput, null, lastNameAttrChanged);
            TextInputLayoutKt.addTextWatcher(this.phoneInput, null, phoneInputAttrChanged);
            this.marketingSwitch.setOnCheckedChangeListener(marketingSwitchAttrChanged);
            // The handler captures this pass's model. A later model gets its own handler on its
            // own 0x2 pass.
            final AccountFormView clickViewModel = viewModel;
            this.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickViewModel.updateProfile();
                }
            });
        }
    }

    /** A field's error text: its string resource while errors are shown, else none. */
    private static void setError(TextInputLayout layout, boolean show, ObservableInt error) {
        // A resource of 0 means no error. For example, show=true with res=0 clears the error,
        // while show=true with a string resource sets that text.
        int res = error.get();
        layout.setError(show && res != 0 ? layout.getResources().getString(res) : null);
    }
}
