/*
 * Exposes two text views of a layout as fixed public fields, assigned once in the constructor,
 * with a protected shipping view model field for the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import shipping.ShippingViewModel;

public abstract class TextPairBinding extends ViewDataBinding {
  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  protected ShippingViewModel mViewModel;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
