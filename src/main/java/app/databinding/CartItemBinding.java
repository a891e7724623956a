/*
 * Holds the views of a cart item row and the cart view model bound to them. The constructor
 * receives every view reference ready-made, and a subclass wires them to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cart.ui.CartViewModelContract;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.view.checkout.cart.ui.QuantitySelector;

public abstract class CartItemBinding extends ViewDataBinding {
  public final PoqProductCardView productCard;

  public final ImageView productImage;

  public final Button moveToWishlistButton;

  public final ConstraintLayout contentLayout;

  public final TextView colourLabel;

  public final View divider;

  public final PoqPriceView priceView;

  public final AppCompatTextView subtitleView;

  public final TextView quantityLabel;

  public final QuantitySelector quantitySelector;

  /**
   * Written by the subclass's setViewModel and read once at the start of each binding pass.
   */
  protected CartViewModelContract mViewModel;

  /**
   * The view arguments must arrive in this exact order, because each one is assigned straight to
   * the matching field. The local field count tells the base binding how many observable sources
   * the subclass will register.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PoqProductCardView productCard, ImageView productImage, Button moveToWishlistButton,
      ConstraintLayout contentLayout, TextView colourLabel, View divider, PoqPriceView priceView,
      AppCompatTextView subtitleView, TextView quantityLabel, QuantitySelector quantitySelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
    this.productImage = productImage;
    this.moveToWishlistButton = moveToWishlistButton;
    this.contentLayout = contentLayout;
    this.colourLabel = colourLabel;
    this.divider = divider;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.quantityLabel = quantityLabel;
    this.quantitySelector = quantitySelector;
  }
}
