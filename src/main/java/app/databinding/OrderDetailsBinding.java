/*
 * Connects an order-detail screen's progress bar and nine text views to the observable fields of
 * an OrderDetailViewModel. The constructor maps the views and calls invalidateAll; setVariable,
 * setViewModel and onFieldChange then only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, then copies every field's current value into
 * its view. Listeners move to a new model's fields only when the model bit or the full bit is
 * pending. mDirtyFlags is read and written only under the binding's own lock, because changes may
 * arrive from other threads.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import app.order.OrderDetailViewModel;
import bs.MessageBinder;

/**
 * Binding of order_details: the progress bar shown while loading; the order's number, date,
 * shipping and billing addresses, payment, subtotal, shipping cost, discount and total.
 * Dirty bits: 0x1 a watched field, 0x2 view model, 0x4 everything.
 */
public class OrderDetailsBinding extends ViewDataBinding {

    /**
     * Sizes both texts and the fields array. Registration slots 0 to 8 are the text fields and
     * slot FIELD_COUNT (9) is the loading flag, which is why the superclass is told FIELD_COUNT +
     * 1 = 10 observables.
     */
    private static final int FIELD_COUNT = 9;
    // views
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView[] texts = new TextView[FIELD_COUNT];
    // variables
    @Nullable
    private OrderDetailViewModel mViewModel;
    @Nullable
    private MessageBinder mSystemMessageHandler;
    // values
    private long mDirtyFlags = -1L;

    public OrderDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for FIELD_COUNT + 2 = 11 mapped views: the root at index 0, progress at 1, and the
        // texts at 2 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, FIELD_COUNT + 2, null, null));
    }

    private OrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELD_COUNT + 1);
        ((View) bindings[0]).setTag(null);
        this.progress = (ProgressBar) bindings[1];
        // Text views start at bindings index 2 because indexes 0 and 1 hold the root and the
        // progress bar.
        for (int i = 0; i < FIELD_COUNT; i++) {
            texts[i] = (TextView) bindings[i + 2];
        }
        setRootTag(root);
        // Sets the full bit so that the first pass registers every field and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits collapse to 0x4. That bit is inside
            // mask 0x6, so registration and a full refresh still happen.
            mDirtyFlags = 0x4L;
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
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        if (BR.systemMessageHandler == variableId) {
            mSystemMessageHandler = (MessageBinder) variable;
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched slot, whatever localFieldId it has, raises the same bit. The id can be
        // ignored because executeBindings rewrites all views on any pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        OrderDetailViewModel viewModel = mViewModel;
        // The flags are already cleared here, so with no model nothing is written and the old
        // texts stay on screen until a model is set.
        if (viewModel == null || dirtyFlags == 0) {
            return;
        }
        ObservableField<?>[] fields = {viewModel.getOrderNumber(), viewModel.getOrderDate(),
                viewModel.getShippingAddress(), viewModel.getBillingAddress(), viewModel.getPaymentMethod(),
                viewModel.getSubtotal(), viewModel.getShippingCost(), viewModel.getDiscount(), viewModel.getTotal()};
        // Mask 0x6 means a model change or a full invalidate. A plain field change (0x1) keeps the
        // existing registrations, because the same observables are still watched.
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(FIELD_COUNT, viewModel.getLoading());
        }
        // The progress bar and the texts are refreshed on every pass, whichever bit caused it.
        progress.setVisibility(viewModel.getLoading().get() ? View.VISIBLE : View.GONE);
        for (int i = 0; i < FIELD_COUNT; i++) {
            if ((dirtyFlags & 0x6L) != 0) {
                updateRegistration(i, fields[i]);
            }
            Object value = fields[i].get();
            // A null field value clears the view. Any other value is shown through its toString.
            texts[i].setText(value != null ? value.toString() : null);
        }
    }
}
