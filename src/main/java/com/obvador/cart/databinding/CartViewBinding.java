/*
 * Binds a cart screen view model to the checkout panel and the empty screen under the layout's
 * root. Setting the view model, or any change in one of three observed LiveData values, marks the
 * binding dirty and asks for a rebind. executeBindings then clears the flag, registers the three
 * LiveData sources in slots 0 to 2 and pushes their current values to the views. The summary model
 * and edit flag last given to the panel are kept, so the panel only gets new values when one of
 * them differs.
 */
package com.obvador.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.platform.view.checkout.cart.ui.PoqCheckoutPanelView;

import app.BR;
import app.R;
import app.checkout6.CartScreenViewModel;
import app.checkout6.CartSummaryViewModel;

/**
 * Binding of cart_view (PoqCartView), variable viewModel: the checkout panel gets the summary view
 * model and the edit mode (the view model's loading), and shows while the bag has items; the empty
 * screen shows for an empty bag.
 */
public class CartViewBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two child view ids to indices 1 and 2 of the array that mapBindings fills; the
        // private constructor reads the views from those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkoutPanel, 1);
        sViewsWithIds.put(R.id.emptyScreen, 2);
    }
    @NonNull
    public final PoqCheckoutPanelView checkoutPanel;
    @NonNull
    public final EmptyScreen emptyScreen;
    @Nullable
    private CartScreenViewModel mViewModel;
    @Nullable
    private CartSummaryViewModel mBoundSummary;
    @Nullable
    private Boolean mBoundEditMode;
    private boolean mDirty;

    public CartViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CartViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration indices 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3);
        this.checkoutPanel = (PoqCheckoutPanelView) bindings[1];
        this.emptyScreen = (EmptyScreen) bindings[2];
        setRootTag(root);
        // Starts dirty so the first bind runs; until a view model is set, executeBindings returns
        // early and the views keep their layout state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            mViewModel = (CartScreenViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any registered slot dirties the whole binding; returning true makes the base
        // class schedule the rebind.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before values are read, so a change that arrives during the bind
            // marks it dirty again and is not lost.
            mDirty = false;
        }
        CartScreenViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Registering on every pass lets each slot follow a newly set view model, which replaces
        // the slot's earlier observer.
        updateLiveDataRegistration(0, viewModel.getLoading());
        updateLiveDataRegistration(1, viewModel.getCartStateModel().isLoading());
        updateLiveDataRegistration(2, viewModel.getCartStateModel().isCheckoutEnabled());
        // The panel adds observers on every bind, so it is bound only when its inputs change.
        Boolean editMode = safeUnbox(viewModel.getLoading().getValue());
        // The summary model is compared by reference. For example, if loading goes from false to
        // true with the same summary model, editMode true differs from the stored false and the
        // panel gets both values again. A rebind caused only by isCheckoutEnabled leaves both
        // equal and skips the panel calls. A null loading value unboxes to false.
        if (mBoundSummary != viewModel.getCartSummaryModel() || !editMode.equals(mBoundEditMode)) {
            mBoundSummary = viewModel.getCartSummaryModel();
            mBoundEditMode = editMode;
            checkoutPanel.setViewModel(mBoundSummary);
            checkoutPanel.setIsEditMode(editMode);
        }
        // Both visibilities are set on every pass, and a null value counts as false, so a view
        // with no value yet is GONE.
        emptyScreen.setVisibility(safeUnbox(viewModel.getCartStateModel().isLoading().getValue()) ? View.VISIBLE : View.GONE);
        checkoutPanel.setVisibility(safeUnbox(viewModel.getCartStateModel().isCheckoutEnabled().getValue()) ? View.VISIBLE : View.GONE);
    }
}
