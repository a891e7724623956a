/*
 * Holds the four views of a text-and-image item (title, subtitle, icon and container) in final
 * public fields set once by a subclass constructor. A protected bindable view model is left for
 * the subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.productdetail.CyraRoViewModel;

/**
 * Binding for an item which displays text and an image.
 */
public abstract class TextImageItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;

    // variables
    @Bindable
    protected CyraRoViewModel viewModel;

    /**
     * Views are stored as passed. The two TextView parameters share a type, so swapping them would
     * compile but show the texts in the wrong places.
     */
    protected TextImageItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , ImageView iconImage
            , ConstraintLayout container
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.subtitleText = subtitleText;
    }

}
