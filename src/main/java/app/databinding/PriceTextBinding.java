/*
 * Abstract data-binding base for a layout with one text view, holding a Boolean flag and a
 * CountryItemViewModel as bound variables whose abstract setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import country2.CountryItemViewModel;

public abstract class PriceTextBinding extends ViewDataBinding {
    protected Boolean flag;
    public final TextView text;
    protected CountryItemViewModel viewModel;

    public abstract void setFlag(Boolean bool);

    public abstract void setViewModel(CountryItemViewModel countryItemViewModel);

    protected PriceTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text2;
    }
}
