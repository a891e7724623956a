/*
 * Declares the holder for nine PriceTextView fields and a PricingViewState view model that a
 * subclass binds. The constructor only stores the views it is handed and passes the root and local
 * field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.core.ui.PriceTextView;
import pricing.PricingViewState;

public abstract class PriceItemsBinding extends ViewDataBinding {
  /**
   * Not assigned here; it stays null until a subclass sets it.
   */
  protected PricingViewState mViewModel;
  @NonNull
  public final PriceTextView eighthPrice;
  @NonNull
  public final PriceTextView fifthPrice;
  @NonNull
  public final PriceTextView firstPrice;
  @NonNull
  public final PriceTextView fourthPrice;
  @NonNull
  public final PriceTextView ninthPrice;
  @NonNull
  public final PriceTextView secondPrice;
  @NonNull
  public final PriceTextView seventhPrice;
  @NonNull
  public final PriceTextView sixthPrice;
  @NonNull
  public final PriceTextView thirdPrice;

  /**
   * The parameter order differs from the ordinal names (eighth comes first, third last), so each
   * view must go to the parameter of the matching name.
   */
  protected PriceItemsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull final PriceTextView eighthPrice,
      @NonNull final PriceTextView fifthPrice, @NonNull final PriceTextView firstPrice,
      @NonNull final PriceTextView fourthPrice, @NonNull final PriceTextView ninthPrice,
      @NonNull final PriceTextView secondPrice, @NonNull final PriceTextView seventhPrice,
      @NonNull final PriceTextView sixthPrice, @NonNull final PriceTextView thirdPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eighthPrice = eighthPrice;
    this.fifthPrice = fifthPrice;
    this.firstPrice = firstPrice;
    this.fourthPrice = fourthPrice;
    this.ninthPrice = ninthPrice;
    this.secondPrice = secondPrice;
    this.seventhPrice = seventhPrice;
    this.sixthPrice = sixthPrice;
    this.thirdPrice = thirdPrice;
  }
}
