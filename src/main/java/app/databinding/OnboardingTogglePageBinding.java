/*
 * Fills an onboarding page from five LiveData values of its view model. The title and description
 * supply text, a colour name sets the root's background, a theme sets the text colours, and a
 * boolean sets whether the skip button is visible. The button calls skip() on whichever view model
 * is bound when it is tapped. Each LiveData has its own slot, 0 to 4, and an emission marks only
 * that slot's bit, so executeBindings reruns a single block. Setting a view model or a full rebind
 * reruns all five blocks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.application.BR;
import app.onboarding.view.OnboardingTheme;
import app.onboarding.view.OnboardingThemeKt;
import app.onboarding3.ToggleOnboardingViewModel;
import app.ui.extensions.ViewExtensionsKt;

/**
 * Binding of onboarding_default_page (DefaultOnboardingFragment): title, description, page colours
 * and the skip button, shown as the view model's visibility says and calling skip().
 * Local fields: 0 title, 1 subtitle, 2 background colour, 3 theme, 4 visibility; dirty bit 1 << n
 * for field n, 0x20 view model, 0x40 everything.
 */
public class OnboardingTogglePageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final Button skipButton;
    // variables
    @Nullable
    protected ToggleOnboardingViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public OnboardingTogglePageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by their binding tags; the mapped-view count and the slot count
        // below are separate numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnboardingTogglePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved, and the fifth is the skip button's visibility.
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.skipButton = (Button) bindings[3];
        this.skipButton.setTag(null);
        // The click listener reads the view model bound at click time.
        this.skipButton.setOnClickListener(v -> {
            ToggleOnboardingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.skip();
            }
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Nullable
    public ToggleOnboardingViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ToggleOnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ToggleOnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, giving 0x1 to 0x10; for example, a visibility emission in slot 4
        // sets 0x10.
        if (localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock lets an emission during this pass set a bit for
            // the next rebind.
            mDirtyFlags = 0;
        }
        ToggleOnboardingViewModel viewModel = mViewModel;
        // Either the view model bit 0x20 or the full-rebind bit 0x40 reruns every block against
        // the current view model.
        boolean all = (dirtyFlags & 0x60L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            LiveData<String> title = viewModel != null ? viewModel.getTitleData() : null;
            // With no view model the slot is unregistered and the title is set to null.
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(titleText, title != null ? title.getValue() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            LiveData<String> subtitle = viewModel != null ? viewModel.getSubtitleData() : null;
            updateLiveDataRegistration(1, subtitle);
            TextViewBindingAdapter.setText(descriptionText, subtitle != null ? subtitle.getValue() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            LiveData<String> background = viewModel != null ? viewModel.getBackgroundColorData() : null;
            updateLiveDataRegistration(2, background);
            // A null colour name is handed through unchanged to setBackgroundColorName.
            ViewExtensionsKt.setBackgroundColorName(rootLayout, background != null ? background.getValue() : null);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            LiveData<OnboardingTheme> theme = viewModel != null ? viewModel.getThemeData() : null;
            updateLiveDataRegistration(3, theme);
            // Text colours change only once the theme holds a value; until then the earlier
            // colours remain.
            if (theme != null && theme.getValue() != null) {
                OnboardingThemeKt.applyTextColor(titleText, theme.getValue());
                OnboardingThemeKt.applyTextColor(descriptionText, theme.getValue());
            }
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            LiveData<Boolean> visibility = viewModel != null ? viewModel.getVisibility() : null;
            // Like the other slots, this LiveData only reports changes while a lifecycle owner is
            // set on the binding.
            updateLiveDataRegistration(4, visibility);
            // safeUnbox turns a null Boolean into false. A missing view model or an unset
            // visibility value therefore passes false to setVisible, and only a true value passes
            // true.
            ViewExtensionsKt.setVisible(skipButton, ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null));
        }
    }
}
