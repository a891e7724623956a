/*
 * Sets a product carousel's title text and its see-all button's text and visibility from two plain
 * String variables. Each setter stores its value, marks its own bit, notifies property listeners
 * and requests a rebind. Nothing is observed, so onFieldChange never schedules work.
 * executeBindings snapshots and clears the bits and updates only the views whose bit, or the
 * full-invalidate bit, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.application.BR;

/**
 * Binding of product_carousel (PoqProductCarouselView): the carousel's title and the see-all
 * button's title (the button hides without one).
 * Dirty bits: 0x1 title, 0x2 button title, 0x4 everything.
 */
public class ProductCarouselBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView seeAllButton;
    // variables
    @Nullable
    protected String mTitle;
    @Nullable
    protected String mButtonTitle;
    // values
    private long mDirtyFlags = -1L;

    public ProductCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, since both variables are plain Strings rather than LiveData.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.seeAllButton = (TextView) bindings[2];
        this.seeAllButton.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getButtonTitle() {
        return mButtonTitle;
    }

    public void setButtonTitle(@Nullable String buttonTitle) {
        this.mButtonTitle = buttonTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonTitle);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (BR.buttonTitle == variableId) {
            setButtonTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is title or everything, so setting only the button title leaves the title view
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            titleView.setText(mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            seeAllButton.setText(mButtonTitle);
            // Only null hides the button; an empty string still counts as a title and leaves it
            // visible with no text. E.g. setButtonTitle(null) gives GONE, while setButtonTitle("")
            // gives VISIBLE.
            seeAllButton.setVisibility(mButtonTitle != null ? View.VISIBLE : View.GONE);
        }
    }
}
