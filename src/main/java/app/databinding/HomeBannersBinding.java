/*
 * Drives the banner feed's swipe-to-refresh spinner, shimmer placeholder and error dialog from a
 * home view model, with a message binder as a second variable. Either setter records its bit and
 * schedules a rebind. When the view model changes, executeBindings re-registers its two
 * ObservableBoolean flags in slots 0 and 1 and then pushes each flag to its view. Later flag
 * toggles arrive through onFieldChange, which maps slot n to bit 1 << n, so a toggle touches only
 * its own view. The dialog hookup runs only when both variables are present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.application.BR;
import app.application.R;
import app.home2.HomeViewModel;
import app.ui.extensions.MessageViewKt;
import bs.MessageBinder;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of home_banners (the Home tab's banner feed, LayoutIds.homeBanners): the pull-to-refresh
 * spinner follows the view model's refreshing flag, the shimmer shows while the first load runs,
 * and the view model's error dialogs go through the system message handler.
 * Dirty bits: 0x1 refreshing flag, 0x2 loading flag, 0x4 view model, 0x8 message handler,
 * 0x10 everything.
 */
public class HomeBannersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view has no binding expressions, so it is found by its id and stored at
        // index 3 of the bindings array.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    protected HomeViewModel mViewModel;
    @Nullable
    protected MessageBinder mSystemMessageHandler;
    // values
    private long mDirtyFlags = -1L;

    public HomeBannersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root, the refresh layout, the shimmer and, by id, the
        // recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeBannersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the refreshing flag and 1 for the loading flag.
        super(bindingComponent, root, 2);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[2];
        this.shimmerLayout.setTag(null);
        // This view was found by id rather than by a binding tag, so no tag is cleared here.
        this.recyclerView = (RecyclerView) bindings[3];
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MessageBinder getSystemMessageHandler() {
        return mSystemMessageHandler;
    }

    public void setSystemMessageHandler(@Nullable MessageBinder systemMessageHandler) {
        this.mSystemMessageHandler = systemMessageHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.systemMessageHandler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        if (BR.systemMessageHandler == variableId) {
            setSystemMessageHandler((MessageBinder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2; any other slot id is refused.
        if (localFieldId < 0 || localFieldId > 1) {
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
            // Taking and zeroing the flags under the lock lets a flag change that arrives during
            // this pass schedule another rebind.
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        MessageBinder messageHandler = mSystemMessageHandler;
        // Both flags stay null when no view model is set. The updates below then read them as
        // false, which stops the spinner and hides the shimmer.
        ObservableBoolean refreshing = viewModel != null ? viewModel.getRefreshingState() : null;
        ObservableBoolean loading = viewModel != null ? viewModel.getLoadingState() : null;
        // 0x14 is the view model bit plus the full-rebind bit, so a refreshing or loading toggle
        // on its own leaves the registrations in place.
        if ((dirtyFlags & 0x14L) != 0) {
            // A new view model (or a full rebind) moves the listeners to its flags.
            updateRegistration(0, refreshing);
            updateRegistration(1, loading);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            swipeRefreshLayout.setRefreshing(refreshing != null && refreshing.get());
        }
        // Example: loading turning true sets 0x2, which matches 0x16 but not 0x15, so only the
        // shimmer becomes visible and the spinner is left alone.
        if ((dirtyFlags & 0x16L) != 0) {
            shimmerLayout.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // 0x1c covers the view model, the handler and a full rebind. showDialog is therefore
        // called again each time either variable is set, never on a flag toggle, and is skipped
        // while either variable is null.
        if ((dirtyFlags & 0x1cL) != 0 && viewModel != null && messageHandler != null) {
            MessageViewKt.showDialog(rootLayout, viewModel.getShowErrorDialog(), messageHandler);
        }
    }
}
