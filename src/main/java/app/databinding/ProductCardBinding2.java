/*
 * Keeps five card views (title, image, content layout, subtitle and footer) as public final fields
 * that callers read directly once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productdetail.CyraRoViewModel;

/**
 * An abstract holder for the card views and a CyraRoViewModel, which a subclass binds.
 */
public abstract class ProductCardBinding2 extends ViewDataBinding {
  /**
   * Null until a subclass assigns it.
   */
  protected CyraRoViewModel mViewModel;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in title, image, content layout, subtitle, footer order, which differs from
   * the field declaration order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ProductCardBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull final TextView titleText, @NonNull final ImageView image,
      @NonNull final ConstraintLayout contentLayout, @NonNull final TextView subtitleText,
      @NonNull final TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.image = image;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
