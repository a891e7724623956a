/*
 * Abstract data-binding base for a layout with an icon, a label and an info button, holding a
 * protected KlarnaPayViewModel for subclasses to bind; the constructor passes the root and field
 * count to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.klarna.KlarnaPayViewModel;

public abstract class ImageTextViewBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView infoButton;
    public final TextView label;
    protected KlarnaPayViewModel viewModel;

    protected ImageTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2, TextView label2, ImageView infoButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.label = label2;
        this.infoButton = infoButton2;
    }
}
