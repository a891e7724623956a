/*
 * Binds a registration form to a RegisterFormViewModel in both directions. executeBindings reads
 * seven LiveData values (enabled, first name, last name, phone, email, marketing, password) and
 * writes them into the views, while six InverseBindingListeners copy user edits back into the
 * matching MutableLiveData. A long of dirty bits links the two: each LiveData change sets its own
 * bit through onFieldChange, setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings
 * refreshes only the views whose bits are set, and it attaches the listeners only in a pass
 * carrying 0x100, so invalidateAll must run before edits flow back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.app.client.presentation.account.inputform.RbEmailTextInputLayout;
import com.obvador.app.client.presentation.account.inputform.RbNameInputFormView;
import com.obvador.app.client.presentation.account.inputform.RbPhoneTextInputLayout;
import com.obvador.app.client.presentation.account.inputform.RbRetypePasswordInputFormView;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKt;
import com.revolutionbeauty.revolutionbeauty.R;
import checkable.CheckedBindingAdapter;
import app.ui.extensions.ViewExtensionsKt;
import register.RegisterFormViewModel;
import retypepassword.RetypePasswordInputFormViewKt;
import validation2.TextInputLayoutKt;

public class RegisterFormBinding extends FormBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views 7, 8 and 9 are found by id, which fixes their slots in the array mapBindings
        // returns; slots 0 to 6 are filled by mapBindings without an entry here, and the total of
        // 10 matches the size passed in the constructor.
        sViewsWithIds.put(R.id.register_container, 7);
        sViewsWithIds.put(R.id.register_legal_bindings_text, 8);
        sViewsWithIds.put(R.id.create_account_button, 9);
    }

    /**
     * Copies the email field's text into viewModel.email after a user edit. A null view model or a
     * null email LiveData drops the edit; otherwise setValue, which MutableLiveData requires on
     * the main thread, stores the text as read.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of emailInput.text
            String emailInputtext = TextInputLayoutKt.getText(emailInput);
            MutableLiveData<String> emailLiveData = null;
            // mViewModel is read at edit time, so edits go to whichever view model setViewModel
            // stored last, not the one present when the listener was attached.
            RegisterFormViewModel viewModel = RegisterFormBinding.this.mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel?.email
            MutableLiveData<String> viewModelEmail = null;
            if (viewModelJavaLangObjectNull) {



                // viewModel.email
                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {


                    emailLiveData = viewModelEmail;
                }
            }
            // When executeBindings has registered this LiveData as local field 4, the new value
            // comes back through onChangeEmailLiveData as bit 0x10 and is written into emailInput
            // on the next pass.
            if (emailLiveData != null) {
                emailLiveData.setValue(((String) (emailInputtext)));
            }
        }
    };
    /**
     * Attached to nameInput through bindFirstName in the 0x100 pass; it reads the first name, and
     * a null view model or LiveData drops the edit.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes viewModel.firstName (the first and last names were crossed).
            // Inverse of nameInput.firstName
            String nameInputfirstName = NameInputFormViewKt.getFirstName(nameInput);
            MutableLiveData<String> lastNameLiveData = null;
            RegisterFormViewModel viewModel = RegisterFormBinding.this.mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel?.lastName
            MutableLiveData<String> viewModelLastName = null;
            if (viewModelJavaLangObjectNull) {



                // viewModel.lastName
                viewModelLastName = viewModel.getFirstName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {


                    lastNameLiveData = viewModelLastName;
                }
            }
            // The LiveData here came from getFirstName(), so the write lands in local field 1 and
            // returns as bit 0x2, which calls setFirstName on the next pass.
            if (lastNameLiveData != null) {
                lastNameLiveData.setValue(((String) (nameInputfirstName)));
            }
        }
    };
    /**
     * Attached through bindLastName; despite its local names it reads getLastName(), so the last
     * name is stored in viewModel.lastName and returns as local field 2, bit 0x4.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of nameInput.lastName
            String nameInputlastName = NameInputFormViewKt.getLastName(nameInput);
            MutableLiveData<String> firstNameLiveData = null;
            RegisterFormViewModel viewModel = RegisterFormBinding.this.mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel?.firstName
            MutableLiveData<String> viewModelFirstName = null;
            if (viewModelJavaLangObjectNull) {



                // viewModel.firstName
                viewModelFirstName = viewModel.getLastName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {


                    firstNameLiveData = viewModelFirstName;
                }
            }
            if (firstNameLiveData != null) {
                firstNameLiveData.setValue(((String) (nameInputlastName)));
            }
        }
    };
    /**
     * Mirrors the switch's checked state into viewModel.marketing; the boolean is boxed for
     * setValue, and the change returns as local field 5, bit 0x20, which calls setChecked on the
     * next pass. A null view model or LiveData drops it.
     */
    private InverseBindingListener marketingSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean marketingSwitchchecked = marketingSwitch.isChecked();
            MutableLiveData<Boolean> marketingLivedataandroidCheckedAttrChanged = null;
            RegisterFormViewModel viewModel = RegisterFormBinding.this.mViewModel;
            // viewModel.marketing != null
            boolean viewModelMarketingJavaLangObjectNull;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel?.marketing
            MutableLiveData<Boolean> viewModelMarketing = null;
            if (viewModelJavaLangObjectNull) {



                // viewModel.marketing
                viewModelMarketing = viewModel.getMarketing();

                viewModelMarketingJavaLangObjectNull = (viewModelMarketing) != (null);
                if (viewModelMarketingJavaLangObjectNull) {


                    marketingLivedataandroidCheckedAttrChanged = viewModelMarketing;
                }
            }
            if (marketingLivedataandroidCheckedAttrChanged != null) {
                marketingLivedataandroidCheckedAttrChanged.setValue(((boolean) (marketingSwitchchecked)));
            }
        }
    };
    /**
     * Copies the phone field's text into viewModel.phone with the same null guards as the email
     * listener; the change returns as local field 3, bit 0x8.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phoneInput.text
            String phoneInputtext = TextInputLayoutKt.getText(phoneInput);
            MutableLiveData<String> phoneLiveData = null;
            RegisterFormViewModel viewModel = RegisterFormBinding.this.mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel?.phone
            MutableLiveData<String> viewModelPhone = null;
            if (viewModelJavaLangObjectNull) {



                // viewModel.phone
                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    phoneLiveData = viewModelPhone;
                }
            }
            if (phoneLiveData != null) {
                phoneLiveData.setValue(((String) (phoneInputtext)));
            }
        }
    };
    /**
     * Stores the text from getPasswordText into viewModel.password with the same null guards; the
     * value returns as local field 6, bit 0x40, and is written back through setPasswordText.
     */
    private InverseBindingListener passwordInputandroidPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordInput.passwordText
            String passwordInputpasswordText = RetypePasswordInputFormViewKt.getPasswordText(passwordInput);
            MutableLiveData<String> passwordLivedataandroidPasswordTextAttrChanged = null;
            RegisterFormViewModel viewModel = RegisterFormBinding.this.mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel?.password
            MutableLiveData<String> viewModelPassword = null;
            if (viewModelJavaLangObjectNull) {



                // viewModel.password
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    passwordLivedataandroidPasswordTextAttrChanged = viewModelPassword;
                }
            }
            if (passwordLivedataandroidPasswordTextAttrChanged != null) {
                passwordLivedataandroidPasswordTextAttrChanged.setValue(((String) (passwordInputpasswordText)));
            }
        }
    };
    /**
     * Bit map: 0x1 enabled, 0x2 firstName, 0x4 lastName, 0x8 phone, 0x10 email, 0x20 marketing,
     * 0x40 password, 0x80 view model replaced, 0x100 full refresh. The initial -1 is replaced by
     * 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final FrameLayout registerContainer;
    @NonNull
    private final RbNameInputFormView nameInput;
    /**
     * Shown or hidden from viewModel.enabled in executeBindings.
     */
    @NonNull
    private final UpdateScreen updateScreen;

    public RegisterFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per LiveData id 0 to 6 handled in onFieldChange; the
        // seven views go to the superclass, which exposes emailInput, marketingSwitch, phoneInput
        // and passwordInput as the fields used below.
        super(bindingComponent, root, 7
            , (Button) bindings[9]
            , (RbEmailTextInputLayout) bindings[2]
            , (SwitchMaterial) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (RbPhoneTextInputLayout) bindings[4]
            , (RbRetypePasswordInputFormView) bindings[3]
            );
        // Each mapped view's tag is cleared once mapBindings has located it.
        this.emailInput.setTag(null);
        this.registerContainer = (FrameLayout) bindings[0];
        this.registerContainer.setTag(null);
        this.nameInput = (RbNameInputFormView) bindings[1];
        this.nameInput.setTag(null);
        this.updateScreen = (UpdateScreen) bindings[6];
        this.updateScreen.setTag(null);
        this.marketingSwitch.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // Must come last: it sets 0x100 and requests a rebind whose executeBindings reads every
        // view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits, which loses nothing because
                // 0x100 is part of every mask executeBindings tests (0x1ff, 0x181 through 0x1c0,
                // and 0x100 itself).
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a change and the next executeBindings.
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
        // Only variable id 10 is accepted, the same id setViewModel notifies; any other id changes
        // nothing and returns false. An object of another type under id 10 throws
        // ClassCastException.
        if (10 == variableId) {
            setViewModel((RegisterFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x80, which is part of every field mask, so the next pass re-reads all seven LiveData,
     * moves each observer registration to the new object and rewrites every view. It does not set
     * 0x100, so listeners are not re-attached. With null, all values become null or false.
     */
    public void setViewModel(@Nullable RegisterFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // enabled, 1 firstName, 2 lastName, 3 phone, 4 email, 5 marketing, 6 password. Returning
        // true makes ViewDataBinding schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFirstNameLiveData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLastNameLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePhoneLiveData((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeEmailLiveData((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeMarketingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangePasswordLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledLiveData(LiveData<Boolean> ViewModelCurrentEnabledLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id returns false and causes no rebind. The
        // handlers below follow the same pattern with bits 0x2 through 0x40.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstNameLiveData(MutableLiveData<String> ViewModelFirstNameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLastNameLiveData(MutableLiveData<String> ViewModelLastNameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhoneLiveData(MutableLiveData<String> ViewModelPhoneLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmailLiveData(MutableLiveData<String> ViewModelEmailLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMarketingLiveData(MutableLiveData<Boolean> ViewModelMarketingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePasswordLiveData(MutableLiveData<String> ViewModelPasswordLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RegisterFormViewModel viewModel = mViewModel;
        // enabled
        boolean enabled;
        // viewModel.firstName.getValue()
        String viewModelFirstNameGetValue;
        // viewModel.lastName.getValue()
        String viewModelLastNameGetValue;
        // viewModel.phone.getValue()
        String viewModelPhoneGetValue;
        // viewModel.password.getValue()
        String viewModelPasswordGetValue;
        // viewModel.email.getValue()
        String viewModelEmailGetValue;
        // marketing
        boolean marketing;


        // 0x1ff covers all nine bits; when none is set, every local keeps its default and no
        // LiveData registration is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: an enabled change leaves dirtyFlags at 0x1, and 0x1 & 0x181 is non-zero, so
            // only this block runs. The other masks share no bit with 0x1, so their values stay
            // null or false and their views are not written.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> viewModelEnabled;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                } else {
                    viewModelEnabled = null;
                }
                // Ties local field 0 to the current enabled LiveData, or drops the registration
                // when it is null, so later changes reach onChangeEnabledLiveData.
                updateLiveDataRegistration(0, viewModelEnabled);
                // read enabled
                enabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<String> viewModelFirstName;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                } else {
                    viewModelFirstName = null;
                }
                // The same pattern repeats for fields 1 to 6; a null getValue is handed on to the
                // view setter as null.
                updateLiveDataRegistration(1, viewModelFirstName);
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                } else {
                    viewModelFirstNameGetValue = null;
                }
            } else {
                viewModelFirstNameGetValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<String> viewModelLastName;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                } else {
                    viewModelLastName = null;
                }
                updateLiveDataRegistration(2, viewModelLastName);
                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                } else {
                    viewModelLastNameGetValue = null;
                }
            } else {
                viewModelLastNameGetValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<String> viewModelPhone;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                } else {
                    viewModelPhone = null;
                }
                updateLiveDataRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                } else {
                    viewModelPhoneGetValue = null;
                }
            } else {
                viewModelPhoneGetValue = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<String> viewModelEmail;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                } else {
                    viewModelEmail = null;
                }
                updateLiveDataRegistration(4, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                } else {
                    viewModelEmailGetValue = null;
                }
            } else {
                viewModelEmailGetValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData<Boolean> viewModelMarketing;
                if (viewModel != null) {
                    // read viewModel.marketing
                    viewModelMarketing = viewModel.getMarketing();
                } else {
                    viewModelMarketing = null;
                }
                updateLiveDataRegistration(5, viewModelMarketing);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.marketing.getValue())
                marketing = ViewDataBinding.safeUnbox(viewModelMarketing != null ? viewModelMarketing.getValue() : null);
            } else {
                marketing = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<String> viewModelPassword;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                updateLiveDataRegistration(6, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                } else {
                    viewModelPasswordGetValue = null;
                }
            } else {
                viewModelPasswordGetValue = null;
            }
        } else {
            // These are only defaults: every write below tests a mask inside 0x1ff, so none of
            // them runs in this case.
            viewModelPasswordGetValue = null;
            viewModelFirstNameGetValue = null;
            viewModelEmailGetValue = null;
            viewModelLastNameGetValue = null;
            viewModelPhoneGetValue = null;
            enabled = false;
            marketing = false;
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            TextInputLayoutKt.setText(this.emailInput, viewModelEmailGetValue);
        }
        // Only a full invalidate attaches the inverse listeners, so they are wired once per
        // invalidateAll rather than on every value change, and edits reach the view model only
        // after that first pass.
        if ((dirtyFlags & 0x100L) != 0) {
            TextInputLayoutKt.addTextWatcher(this.emailInput, null, emailInputandroidTextAttrChanged);
            NameInputFormViewKt.bindFirstName(this.nameInput, null, firstNameandroidTextAttrChanged);
            NameInputFormViewKt.bindLastName(this.nameInput, null, lastNameandroidTextAttrChanged);
            CheckedBindingAdapter.setCheckedListener(this.marketingSwitch, null, marketingSwitchandroidCheckedAttrChanged);
            TextInputLayoutKt.addTextWatcher(this.phoneInput, null, phoneInputandroidTextAttrChanged);
            RetypePasswordInputFormViewKt.bindPasswordInput(this.passwordInput, null, passwordInputandroidPasswordTextAttrChanged);
        }
        // First and last name are written through separate setters, each guarded by its own bit,
        // so a first-name change does not rewrite the last name.
        if ((dirtyFlags & 0x184L) != 0) {
            NameInputFormViewKt.setLastName(this.nameInput, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            NameInputFormViewKt.setFirstName(this.nameInput, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Visibility follows enabled, which is false when the view model or its value is null.
            ViewExtensionsKt.setVisible(this.updateScreen, enabled);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            CheckedBindingAdapter.setChecked(this.marketingSwitch, marketing);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextInputLayoutKt.setText(this.phoneInput, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            RetypePasswordInputFormViewKt.setPasswordText(this.passwordInput, viewModelPasswordGetValue);
        }
    }
}
