/*
 * Binds the promotion bar's text view and its visibility to a TextInputStateView's text and
 * visibility observables. Slot 0 (text) and slot 1 (visibility) raise bits 0x1 and 0x2 through
 * onFieldChange. setViewModel raises 0x4 and invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the lock, re-registers both slots on a model or full change, and updates
 * only the view whose bit, or the model or full bit, is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import input.TextInputStateView;

/**
 * Binding of poq_expandable_promotion_bar (PoqExpandablePromotionBar): the promotion's text, and
 * the bar shown only while the text state is visible.
 * Dirty bits: 0x1 text, 0x2 visibility, 0x4 view model, 0x8 everything.
 */
public class PoqExpandablePromotionBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView promotionText;
    // variables
    @Nullable
    protected TextInputStateView mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public PoqExpandablePromotionBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: the root layout at index 0 and the promotion text at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PoqExpandablePromotionBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the text and 1 for the visibility flag.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionText = (TextView) bindings[1];
        this.promotionText.setTag(null);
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
            // Any earlier bits are replaced by 0x8. Every mask below includes 0x8, so both slots
            // are registered and both views refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable TextInputStateView viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TextInputStateView) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only these two slots exist. Any other id leaves mDirtyFlags unchanged and reports false.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextInputStateView viewModel = mViewModel;
        ObservableField<String> text = viewModel != null ? viewModel.getText() : null;
        ObservableBoolean visibility = viewModel != null ? viewModel.getVisibility() : null;
        // 0xc is the model or full bit. A null model unregisters both slots, because text and
        // visibility are then null.
        if ((dirtyFlags & 0xcL) != 0) {
            updateRegistration(0, text);
            updateRegistration(1, visibility);
        }
        // 0xd is text, model or full. A visibility-only change (0x2) gives 0x2 & 0xd = 0, so the
        // text is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            promotionText.setText(text != null ? text.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The bar is shown only when the visibility flag is true. A missing model or flag
            // hides it with GONE.
            rootLayout.setVisibility(visibility != null && visibility.get() ? View.VISIBLE : View.GONE);
        }
    }
}
