/*
 * Shows an order item's title and its quantity-with-price text from an OrderItemViewModel, and
 * sends a tap on the row to onOrderDetailsClicked. The model setter and the field-change callback
 * only mark mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the
 * lock, then writes both fields into the two text views. Listeners are re-attached to the current
 * model's fields only when the model bit or the full-invalidate bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import app.order.OrderItemViewModel;

/**
 * Binding of order_item: the item's title and its quantity with price; a tap on the
 * row calls onOrderDetailsClicked().
 * Dirty bits: 0x1 a watched field, 0x2 view model, 0x4 everything.
 */
public class OrderItemBinding extends ViewDataBinding {

    /**
     * Both the view array and the observable-slot count come from this value: slot 0 is the title
     * and slot 1 is the quantity.
     */
    private static final int FIELD_COUNT = 2;
    // views
    @NonNull
    public final TextView[] texts = new TextView[FIELD_COUNT];
    // variables
    @Nullable
    private OrderItemViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public OrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: the root at index 0, then the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, FIELD_COUNT + 1, null, null));
    }

    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELD_COUNT);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < FIELD_COUNT; i++) {
            texts[i] = (TextView) bindings[i + 1];
        }
        // The model is looked up at tap time. A row whose model has not been set yet ignores the
        // tap.
        root.setOnClickListener(v -> {
            OrderItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onOrderDetailsClicked();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4. This bit matches mask 0x6 in executeBindings,
            // so both slots get registered.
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
            setViewModel((OrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OrderItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel variable changed, then schedules
        // the pass that rebinds both texts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Title and quantity share one bit, because any pass rewrites both views anyway.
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
        OrderItemViewModel viewModel = mViewModel;
        // Returning here leaves the previous texts in place. The flags were cleared just above, so
        // a later setViewModel is what triggers the next fill.
        if (viewModel == null || dirtyFlags == 0) {
            return;
        }
        ObservableField<?>[] fields = {viewModel.getTitle(), viewModel.getQuantity()};
        for (int i = 0; i < FIELD_COUNT; i++) {
            // Only a new model (0x2) or a full invalidate (0x4) re-registers. A field change (0x1)
            // relies on the listeners that are already attached.
            if ((dirtyFlags & 0x6L) != 0) {
                updateRegistration(i, fields[i]);
            }
            Object value = fields[i].get();
            // A null value clears the text. Any other value is shown through its toString.
            texts[i].setText(value != null ? value.toString() : null);
        }
    }
}
