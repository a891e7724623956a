/*
 * Binds the web screen's content so that the progress bar follows a view model's loading LiveData.
 * Setting the view model, or a change in loading, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings then takes the bits, re-registers on the current LiveData and
 * passes the loading value to the bar.
 */
package com.obvador.platform.view.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.webview.R;
import com.obvador.platform.view.webview.layout.ui.WebViewLayout;

import webview.WebViewContract;

/**
 * Binding of include_content_webscreen (PoqWebScreenView): the progress bar shows while the view
 * model's loading is true. Dirty bit 0x1 is loading (local slot 0), 0x2 a new view model, 0x4 a
 * full invalidate.
 */
public class IncludeContentWebscreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into these slots of the bindings array; slots 0 and 1, the root and
        // the progress bar, are found by their binding tags.
        sViewsWithIds.put(R.id.webViewLayout, 2);
        sViewsWithIds.put(R.id.webScreenError, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ProgressBar webScreenProgressBar;
    @NonNull
    public final WebViewLayout webViewLayout;
    @NonNull
    public final ErrorScreen webScreenError;
    // variables
    @Nullable
    private WebViewContract mViewmodel;
    // values
    private long mDirtyFlags = -1L;

    public IncludeContentWebscreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeContentWebscreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which is used as slot 0 for loading.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webScreenProgressBar = (ProgressBar) bindings[1];
        this.webScreenProgressBar.setTag(null);
        this.webViewLayout = (WebViewLayout) bindings[2];
        this.webScreenError = (ErrorScreen) bindings[3];
        // The binding is stored on the root first, then 0x4 schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is BR.viewmodel.
        if (14 == variableId) {
            setViewmodel((WebViewContract) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable WebViewContract viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on property 14 hear of the change, and the rebind request schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData. Returning true asks for a rebind, while false for any
        // other slot or field leaves the bits alone.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together, so a change that arrives during binding
            // sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        WebViewContract viewmodel = mViewmodel;
        // Any of the three bits reruns the whole block: a new view model (0x2) and a loading
        // change (0x1) before the next frame give 0x3, bound in one pass.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> loading = viewmodel != null ? viewmodel.getLoading() : null;
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns null into false, so with no view model or no value yet the bar gets
            // false.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            app.ui.extensions.ViewExtensionsKt.setVisible(this.webScreenProgressBar, isLoading);
        }
    }
}
