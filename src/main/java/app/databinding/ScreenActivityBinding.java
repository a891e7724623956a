/*
 * Connects a form of five text fields, a check box, an error text and a button to a
 * ScreenViewModel in both directions. Text watchers and the check listener, installed once in the
 * constructor, write user edits into the model's observable fields, and the button forwards clicks
 * to submit(). In the other direction, each observed field raises its own bit through
 * onFieldChange. executeBindings copies all values back into the views on every pass, but
 * re-registers the seven observables only when the model changed or everything was invalidated.
 * field() is the one map from local id to observable that both directions share.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import presentation2.ScreenViewModel;

/**
 * Binding of screen_activity: the email, password, first and last name and loyalty card fields
 * two-way to ScreenViewModel's fields, the opt-in box to details().optedIn(), the error text;
 * the button calls submit(). Dirty bits: 0x1..0x40 the seven fields, 0x80 view model, 0x100 all.
 */
public class ScreenActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final EditText loyaltyCard;
    @NonNull
    public final CheckBox optedIn;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final Button submit;
    // variables
    @Nullable
    private ScreenViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public ScreenActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped; index 0 is the root and is not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ScreenActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observables are tracked: local ids 0 to 4 the text fields, 5 the error message, 6
        // the opt-in flag.
        super(bindingComponent, root, 7);
        this.email = (EditText) bindings[1];
        this.password = (EditText) bindings[2];
        this.firstName = (EditText) bindings[3];
        this.lastName = (EditText) bindings[4];
        this.loyaltyCard = (EditText) bindings[5];
        this.optedIn = (CheckBox) bindings[6];
        this.errorMessage = (TextView) bindings[7];
        this.submit = (Button) bindings[8];
        // Each watcher looks up its target through field() at every edit, so it keeps working
        // after setViewModel swaps the model.
        email.addTextChangedListener(writeTo(0));
        password.addTextChangedListener(writeTo(1));
        firstName.addTextChangedListener(writeTo(2));
        lastName.addTextChangedListener(writeTo(3));
        loyaltyCard.addTextChangedListener(writeTo(4));
        // With no model set, the tick is not stored anywhere.
        optedIn.setOnCheckedChangeListener((button, checked) -> {
            if (mViewModel != null) {
                mViewModel.details().optedIn().set(checked);
            }
        });
        // Clicks made while no model is set are ignored.
        submit.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.submit();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /** The view model's text field of the given local field id (0 email .. 4 loyalty card). */
    @Nullable
    private ObservableField<String> field(int localFieldId) {
        ScreenViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return null;
        }
        // The email text maps to clientId() and the password to label(); the other three come from
        // details().
        switch (localFieldId) {
            case 0: return viewModel.clientId();
            case 1: return viewModel.label();
            case 2: return viewModel.details().firstName();
            case 3: return viewModel.details().owner();
            case 4: return viewModel.details().loyaltyCardField();
            // Any id past 4 yields the error message field; callers pass at most 5, and the opt-in
            // flag is handled on its own.
            default: return viewModel.errorMessage();
        }
    }

    private TextWatcher writeTo(final int localFieldId) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing in firstName calls field(2) and sets details().firstName(); once
                // that field is registered, its change raises bit 0x4 and requests a rebind.
                ObservableField<String> target = field(localFieldId);
                if (target != null) {
                    target.set(s.toString());
                }
            }
        };
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is outside every per-field bit but inside the 0x180 test, so a full invalidate
            // re-registers all observables.
            mDirtyFlags = 0x100L;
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
            setViewModel((ScreenViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed in, so field bits that are already pending survive a model change.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // There is no range check: id 0 gives 0x1 and id 6 gives 0x40, the seven bits below
            // the model bit 0x80.
            mDirtyFlags |= 1L << localFieldId;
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
        ScreenViewModel viewModel = mViewModel;
        EditText[] texts = {email, password, firstName, lastName, loyaltyCard};
        // Index 5 is one past the texts array, so it goes to the error-message branch instead of
        // the array.
        for (int i = 0; i < 6; i++) {
            ObservableField<String> value = field(i);
            // 0x180 is the model bit 0x80 or the full-invalidate bit 0x100; only these can change
            // which observables exist, so other passes keep the current registrations.
            if ((dirtyFlags & 0x180L) != 0) {
                updateRegistration(i, value);
            }
            String text = value != null ? value.get() : null;
            // Skipping equal text matters: setText fires the watcher, which would write the same
            // string back into the model.
            if (i < 5 && !TextUtils.equals(texts[i].getText(), text)) {
                texts[i].setText(text);
            } else if (i == 5) {
                errorMessage.setText(text);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The opt-in flag takes the last local id, 6, and is registered under the same 0x180
            // rule as the text fields.
            updateRegistration(6, viewModel != null ? viewModel.details().optedIn() : null);
        }
        // The box is set on every pass; setChecked runs the listener above, which writes back into
        // optedIn() the value just read from it.
        optedIn.setChecked(viewModel != null && viewModel.details().optedIn().get());
    }
}
