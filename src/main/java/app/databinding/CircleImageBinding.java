package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.forms.viewmodel.MessageViewModel;

/**
 * Base for the circle button layout: its image, bound to a MessageViewModel that may be null.
 */
public abstract class CircleImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Nullable
    protected MessageViewModel viewModel;

    protected CircleImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
    }
}
