/*
 * Setting either variable ORs a dirty bit in under the lock and requests a rebind. The next
 * executeBindings pass snapshots and clears the bits, then binds only when a variable bit is among
 * them.
 */
package app.ui.extensions;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.startup2.SplashContract;
import bs.MessageBinder;

/**
 * Binding of activity_splash: the logo on the splash background. Once both the view model and the
 * message binder are set, the view model's error messages are bound to dialogs.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the logo's view id to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(app.splash.resources.R.id.splash_logo, 1);
    }
    @NonNull
    private final FrameLayout splashRoot;
    @NonNull
    public final ImageView splashLogo;
    @Nullable
    protected SplashContract mViewModel;
    @Nullable
    protected MessageBinder mMessageBinder;
    /**
     * Bits: 0x1 view model, 0x2 message binder, 0x4 full rebind. All bits are set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0);
        this.splashRoot = (FrameLayout) bindings[0];
        this.splashRoot.setTag(null);
        this.splashLogo = (ImageView) bindings[1];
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
            // Replaces any pending bits with the full-rebind bit only; executeBindings tests 0x3,
            // so this bit alone binds nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public SplashContract getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable SplashContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for the view model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public MessageBinder getMessageBinder() {
        return mMessageBinder;
    }

    /**
     * Unlike the view model, this variable cannot be set through setVariable and fires no property
     * change, so it must be set directly.
     */
    public void setMessageBinder(@Nullable MessageBinder messageBinder) {
        this.mMessageBinder = messageBinder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            setViewModel((SplashContract) variable);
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
        SplashContract viewModel = mViewModel;
        MessageBinder messageBinder = mMessageBinder;
        // A pass binds only when a variable changed since the last pass and both are set. For
        // example, setViewModel alone leaves 0x1, and that pass clears it and binds nothing; a
        // later setMessageBinder sets 0x2, and the next pass binds. Setting both before one pass
        // binds once.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null && messageBinder != null) {
            messageBinder.bindDialogMessages(viewModel.getShowErrorEvents());
        }
    }
}
