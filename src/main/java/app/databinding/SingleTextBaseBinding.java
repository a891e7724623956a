/*
 * Holds the single title TextView of a text item layout and a nullable TextItemViewModel for a
 * subclass to bind; the constructor only stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import textitem.TextItemViewModel;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;

    @Nullable
    protected TextItemViewModel viewModel;

    protected SingleTextBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView titleTextView) {
        super(bindingComponent, view, localFieldCount);
        this.titleTextView = titleTextView;
    }
}
