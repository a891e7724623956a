/*
 * Holds every named view of a product summary layout, including its frames, barriers, text views,
 * image and price, along with a product detail view model field. The constructor sets up the base
 * binding with the root first and then stores each view exactly once. The fields are public and
 * final, so the references never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import product.ProductDetailViewModel;

public abstract class ProductSummaryBinding extends ViewDataBinding {
  public final FrameLayout actionFrame1;

  public final FrameLayout actionFrame2;

  public final FrameLayout actionFrame3;

  public final Barrier bottomBarrier;

  public final FrameLayout imageFrame;

  public final FrameLayout titleFrame;

  public final FrameLayout badgeFrame;

  public final Barrier titleBottomBarrier;

  public final Barrier endBarrier;

  public final FrameLayout priceFrame;

  public final ConstraintLayout infoLayout;

  public final TextView nameView;

  public final ProductImageView productImageView;

  public final LinearLayout detailsLayout;

  public final PoqPriceView priceView;

  public final TextView skuView;

  public final TextView brandView;

  public final TextView reviewsView;

  /**
   * The product detail view model for this layout. It is protected, so it is reachable only from
   * this class, its subclasses and the package.
   */
  protected ProductDetailViewModel mViewModel;

  /**
   * The argument order differs from the order the fields are declared in. Here titleBottomBarrier
   * follows bottomBarrier, and titleFrame, badgeFrame, priceFrame and endBarrier come last, so
   * callers must follow this parameter list rather than the field list. Mixing up two views of the
   * same type would still compile but would wire the wrong view.
   */
  protected ProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionFrame1, FrameLayout actionFrame2, FrameLayout actionFrame3,
      Barrier bottomBarrier, Barrier titleBottomBarrier, FrameLayout imageFrame,
      ConstraintLayout infoLayout, TextView nameView, ProductImageView productImageView,
      LinearLayout detailsLayout, PoqPriceView priceView, TextView skuView, TextView brandView,
      TextView reviewsView, FrameLayout titleFrame, FrameLayout badgeFrame,
      FrameLayout priceFrame, Barrier endBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFrame1 = actionFrame1;
    this.actionFrame2 = actionFrame2;
    this.actionFrame3 = actionFrame3;
    this.bottomBarrier = bottomBarrier;
    this.titleBottomBarrier = titleBottomBarrier;
    this.imageFrame = imageFrame;
    this.infoLayout = infoLayout;
    this.nameView = nameView;
    this.productImageView = productImageView;
    this.detailsLayout = detailsLayout;
    this.priceView = priceView;
    this.skuView = skuView;
    this.brandView = brandView;
    this.reviewsView = reviewsView;
    this.titleFrame = titleFrame;
    this.badgeFrame = badgeFrame;
    this.priceFrame = priceFrame;
    this.endBarrier = endBarrier;
  }
}
