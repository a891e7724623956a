/*
 * Base binding for a rating row. It stores final references to a frame layout, a rating bar and
 * several text views, plus a bindable RatingViewModel that a subclass sets and reads during
 * binding. The protected constructor takes the views in a fixed order; RatingItemBindingImpl is a
 * subclass that maps them from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rating.RatingViewModel;
import com.obvador.app.client.presentation.product.RatingBarSvg;

public abstract class RatingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final RatingBarSvg ratingBar;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView secondaryText;
    // variables
    @Bindable
    protected RatingViewModel mViewModel;

    /**
     * The five TextView arguments are positional, so swapping two of them compiles but wires the
     * wrong view to the field.
     */
    protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layout
        , TextView subtitle
        , RatingBarSvg ratingBar
        , TextView descriptionText
        , TextView titleText
        , TextView dateText
        , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.subtitle = subtitle;
        this.ratingBar = ratingBar;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.secondaryText = secondaryText;
    }
}
