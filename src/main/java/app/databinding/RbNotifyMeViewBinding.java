/*
 * Binds a five-view layout to a NotifyMeViewModel: the brand and name text views follow its brand
 * and name LiveData, and the email input follows selectedValue in both directions. Setting the
 * model raises bit 0x1. A change reported by one of the three LiveData registrations comes through
 * onFieldChange as 0x4, 0x8 or 0x10. executeBindings then refreshes only the views whose mask hits
 * a raised bit and re-registers each LiveData as it goes. An email listener, attached on the first
 * pass, writes edits back to selectedValue. A model that is not a NotifyMeViewModel is treated as
 * null, so all three views receive null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.notifyme.NotifyMeViewModel;
import app.ui.text.TextBindingAdapters;
import com.obvador.app.client.presentation.account.inputform.RbEmailTextInputLayout;
import validation2.TextInputLayoutKt;

/**
 * Binding of rb_notify_me_view: the notify me form, the product's brand and name and the email
 * field, two-way with the view model's selectedValue. Dirty bits are 0x1 for a new viewModel, 0x2
 * for a full invalidate, 0x4 brand, 0x8 name, 0x10 selectedValue.
 */
public class RbNotifyMeViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id; the other views are located through their binding tags,
        // which the constructor then clears.
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.notify_me_button, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button notifyMeButton;
    @NonNull
    private final android.widget.TextView brandText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    public final RbEmailTextInputLayout emailInput;
    // variables
    @Nullable
    protected Object mViewModel;
    // values
    private long mDirtyFlags = -1L;
    /**
     * Stays false until the first executeBindings, which attaches the email listener and sets this
     * flag so the listener is added only once.
     */
    private boolean watching;
    /** Copies the email field's text into viewModel.selectedValue. */
    private final InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits made before a NotifyMeViewModel is set, or while the model is of another type,
            // are dropped.
            if (mViewModel instanceof NotifyMeViewModel) {
                ((NotifyMeViewModel) mViewModel).getSelectedValue().setValue(TextInputLayoutKt.getText(emailInput));
            }
        }
    };

    public RbNotifyMeViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RbNotifyMeViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables are tracked: 0 brand, 1 name, 2 selectedValue, the same indexes
        // that executeBindings registers.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notifyMeButton = (android.widget.Button) bindings[1];
        this.brandText = (android.widget.TextView) bindings[2];
        this.brandText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.emailInput = (RbEmailTextInputLayout) bindings[4];
        this.emailInput.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value reports (field id 0) from local ids 0 to 2 count; anything else returns
        // false, so no rebind is requested.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // Shifting 0x4 by the local id gives the view's bit: id 0 brand 0x4, id 1 name 0x8, id
            // 2 selectedValue 0x10.
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 10 matches the one id setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // instanceof is also false for null, so one null path covers both a missing model and a
        // model of the wrong type.
        final NotifyMeViewModel viewModel = mViewModel instanceof NotifyMeViewModel ? (NotifyMeViewModel) mViewModel : null;
        // Mask 0x7 = 0x1 | 0x2 | 0x4: a new model, a full invalidate or a brand change; a
        // name-only change (0x8) skips this block.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> brand = viewModel == null ? null : viewModel.getBrand();
            updateLiveDataRegistration(0, brand);
            TextBindingAdapters.setText(brandText, brand == null ? null : brand.getValue());
        }
        // Mask 0xb = 0x1 | 0x2 | 0x8, so the name text is refreshed only on a new model, an
        // invalidate or a name change.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> name = viewModel == null ? null : viewModel.getName();
            updateLiveDataRegistration(1, name);
            TextBindingAdapters.setText(nameText, name == null ? null : name.getValue());
        }
        // Mask 0x13 = 0x1 | 0x2 | 0x10. When the email listener changes selectedValue, its
        // registration raises 0x10 and this block runs again, writing the value back into the
        // input.
        if ((dirtyFlags & 0x13L) != 0) {
            MutableLiveData<String> selectedValue = viewModel == null ? null : viewModel.getSelectedValue();
            updateLiveDataRegistration(2, selectedValue);
            TextInputLayoutKt.setText(emailInput, selectedValue == null ? null : selectedValue.getValue());
        }
        // The listener is added after the first value is written, so that first write cannot reach
        // it; later edits are copied into selectedValue.
        if (!watching) {
            watching = true;
            TextInputLayoutKt.addTextWatcher(emailInput, null, emailInputandroidTextAttrChanged);
        }
    }
}
