/*
 * Binds the address form's eight text inputs, message line, country picker and two buttons to an
 * AddAddressViewModel. Typed text flows out through one InputWatcher per input into the view
 * model's field map. executeBindings pushes field values, errors and the message back into the
 * views, and the equality checks on both sides keep this round trip from looping. The i-th name of
 * AddAddressViewModelImpl's FIELDS list is tied to the i-th input in both directions, so the list
 * order must match the layout order of the inputs.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import app.application.R;
import com.obvador.app.platform.presentation.addressBook.view.CountryPickerView;
import picker.AddAddressViewModel;
import picker.AddAddressViewModelImpl;
import picker.EditAddressViewModel;

/**
 * Binding of activity_address_form (the add and edit address screens): each field's text two-way
 * with the view model's fields, its error from the view model's errors, the country picker, the
 * request's message;
 * save calls save(), and delete (shown for an edit view model) calls delete().
 * Dirty bits: 0x1 a watched field, 0x2 view model, 0x4 everything.
 */
public class ActivityAddressFormBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Sizes the inputs array and the slot and field counts below; the loops call FIELDS.get(i) for
     * each index, so FIELDS must hold at least this many names or get throws.
     */
    private static final int FIELD_COUNT = 8;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText[] inputs = new EditText[FIELD_COUNT];
    @NonNull
    public final TextView addressMessage;
    @NonNull
    public final CountryPickerView addressCountry;
    @NonNull
    public final Button addressSave;
    @NonNull
    public final Button addressDelete;
    // variables
    @Nullable
    protected AddAddressViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public ActivityAddressFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0, the eight inputs at 1 to 8 and the message at 9; the
        // picker and the buttons are looked up by id instead.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, FIELD_COUNT + 2, sIncludes, sViewsWithIds));
    }

    private ActivityAddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen observed fields: each input's text at ids 0 to 7, its error at 8 to 15 and the
        // message at 16, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2 * FIELD_COUNT + 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        for (int i = 0; i < FIELD_COUNT; i++) {
            inputs[i] = (EditText) bindings[i + 1];
            inputs[i].setTag(null);
            // Two-way: what is typed goes back to the view model's field.
            inputs[i].addTextChangedListener(new InputWatcher(AddAddressViewModelImpl.Companion.getFIELDS().get(i)));
        }
        this.addressMessage = (TextView) bindings[FIELD_COUNT + 1];
        this.addressMessage.setTag(null);
        this.addressCountry = root.findViewById(R.id.address_country);
        this.addressSave = root.findViewById(R.id.address_save);
        this.addressDelete = root.findViewById(R.id.address_delete);
        // The view model is read at click time, so a tap before setViewModel does nothing.
        addressSave.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.save();
        });
        // Delete only acts for an EditAddressViewModel; for an add view model executeBindings also
        // hides the button.
        addressDelete.setOnClickListener(v -> {
            if (mViewModel instanceof EditAddressViewModel) ((EditAddressViewModel) mViewModel).delete();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidate replaces any pending bits with the
            // everything bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable AddAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddAddressViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every observed text, error and message change sets the same bit, which makes
            // executeBindings re-read all values without re-registering observers.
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
        AddAddressViewModel viewModel = mViewModel;
        // With no view model the flags are still consumed and the views keep their old content; a
        // later setViewModel sets 0x2 and brings a full pass.
        if (viewModel == null || dirtyFlags == 0) {
            return;
        }
        for (int i = 0; i < FIELD_COUNT; i++) {
            String name = AddAddressViewModelImpl.Companion.getFIELDS().get(i);
            ObservableField<String> text = viewModel.getFields().get(name);
            ObservableField<String> error = viewModel.getErrors().get(name);
            // Only a new view model or a full invalidate moves the observers, since a value change
            // keeps the same ObservableField instances.
            if ((dirtyFlags & 0x6L) != 0) {
                updateRegistration(i, text);
                updateRegistration(FIELD_COUNT + i, error);
            }
            String value = text != null ? text.get() : null;
            // Null is compared as empty, so a null field against an empty input counts as equal;
            // skipping setText when equal avoids re-firing the InputWatcher and moving the cursor.
            if (!TextUtils.equals(inputs[i].getText(), value == null ? "" : value)) {
                inputs[i].setText(value);
            }
            // Errors are reapplied on every pass, and a missing or null error clears the input's
            // error.
            inputs[i].setError(error != null ? error.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The message sits at id 16, just past the two blocks of eight field ids.
            updateRegistration(2 * FIELD_COUNT, viewModel.getMessage());
            addressDelete.setVisibility(viewModel instanceof EditAddressViewModel ? View.VISIBLE : View.GONE);
            addressCountry.setViewModel(viewModel.getCountryPicker());
        }
        addressMessage.setText(viewModel.getMessage().get());
    }

    /** Copies the typed text into the view model's field. */
    private final class InputWatcher implements TextWatcher {
        private final String name;

        InputWatcher(String name) {
            this.name = name;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            AddAddressViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            ObservableField<String> field = viewModel.getFields().get(name);
            String text = s.toString();
            // The equality check ends the loop when executeBindings' own setText fires this
            // watcher; a name missing from the map is ignored.
            if (field != null && !TextUtils.equals(field.get(), text)) {
                field.set(text);
            }
        }
    }
}
