/*
 * Binds the text picker's title String to a TextView found inside its root, hiding that view when
 * the title is empty. A view model variable is accepted and stored but not read here. Each setter
 * ORs its bit into mDirtyFlags and requests a rebind. executeBindings applies the title only when
 * the title bit or the full-invalidate bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of form_picker_list_text_view: the text picker, its title bound. Dirty bits: 0x1 the view model, 0x2 the title, 0x4 a full invalidate.
 */
public class FormPickerListTextViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used, so only the root is mapped and the title view is looked up by id
        // during each pass.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout root;
    // variables
    @Nullable
    private Object mViewModel;
    @Nullable
    private String mTitle;
    // values
    private long mDirtyFlags = -1L;

    public FormPickerListTextViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FormPickerListTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots; the title and view model are plain values.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The full-invalidate bit set here makes the first pass apply the title, even while it is
        // still null (hidden).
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never dirties this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            this.mViewModel = variable;
            synchronized(this) {
                // 0x1 is outside the 0x6 mask, so setting only the view model leaves the title
                // view unchanged.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        if (androidx.databinding.library.baseAdapters.BR.title == variableId) {
            // The cast requires a String or null for the title variable.
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        // False tells the caller no variable with that id exists in this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps a concurrent setVariable from
            // being lost.
            mDirtyFlags = 0;
        }
        // Runs for the title bit (0x2) or a full invalidate (0x4). For example, flags of 0x3 give
        // 0x3 & 0x6 = 0x2, so the title is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            // The title view is found by id on every qualifying pass, since no field holds it.
            android.widget.TextView titleView = root.findViewById(com.revolutionbeauty.revolutionbeauty.R.id.form_picker_title);
            titleView.setText(mTitle);
            // A null or empty title uses GONE, so the view takes no space; any other title makes
            // it visible.
            titleView.setVisibility(mTitle == null || mTitle.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
