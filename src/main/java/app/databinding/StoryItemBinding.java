/*
 * Binds a row's title text and seen mark to a StoryItemContract and sends taps on the row to its
 * onSelect(). setViewModel sets bit 0x4 and invalidateAll sets 0x8. On either bit, executeBindings
 * re-registers the title observable at local field 0 and the badge observable at local field 1, so
 * their changes come back through onFieldChange as 0x1 and 0x2. Every non-empty rebind with a
 * model rewrites both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import app.module.StoryItemContract;

/**
 * Binding of story_item_narrow and story_item_wide: the story's title and its seen mark (shown
 * when badgeField is set); a tap on the row calls onSelect().
 * Dirty bits: 0x1 title, 0x2 seen mark, 0x4 view model, 0x8 everything.
 */
public class StoryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final View seenMark;
    @Nullable
    private StoryItemContract mViewModel;
    private long mDirtyFlags = -1L;

    public StoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three tagged views are mapped, and two observable slots are reserved for the title and
        // the badge.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        title = (TextView) bindings[1];
        seenMark = (View) bindings[2];
        title.setTag(null);
        seenMark.setTag(null);
        // The listener reads mViewModel at tap time, so it follows setViewModel without a rebind.
        // With no model, a tap does nothing.
        root.setOnClickListener(v -> {
            StoryItemContract viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onSelect();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((StoryItemContract) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable StoryItemContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any local field other than 0 is treated as the badge. Since only slots 0 and 1 are
            // registered, this covers both.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        StoryItemContract viewModel = mViewModel;
        // With no model, nothing is written and the views keep what they showed. The flags are
        // already cleared, so the update is not retried until the next change.
        if (viewModel == null || dirtyFlags == 0) {
            return;
        }
        // 0xC means a new model or a full rebind, the only times the observables themselves can
        // differ.
        if ((dirtyFlags & 0xCL) != 0) {
            updateRegistration(0, viewModel.getTitle());
            updateRegistration(1, viewModel.getBadgeField());
        }
        title.setText(viewModel.getTitle().get());
        seenMark.setVisibility(viewModel.getBadgeField().get() ? View.VISIBLE : View.GONE);
    }
}
