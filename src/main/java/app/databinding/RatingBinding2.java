/*
 * Holds a rating label, its enclosing ConstraintLayout and a RatingBarSvg for a subclass that
 * binds them to a ProgressViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.product.RatingBarSvg;
import ui.progress.ProgressViewModel;

public abstract class RatingBinding2 extends ViewDataBinding {
  protected ProgressViewModel mViewModel;
  @NonNull
  public final RatingBarSvg ratingBar;
  @NonNull
  public final TextView ratingLabel;
  @NonNull
  public final ConstraintLayout ratingLayout;

  /**
   * Views arrive as label, layout, bar, not in the order the fields are declared, and are stored
   * as given; nothing is bound until a subclass does it.
   */
  protected RatingBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull final TextView ratingLabel,
      @NonNull final ConstraintLayout ratingLayout, @NonNull final RatingBarSvg ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingLabel = ratingLabel;
    this.ratingLayout = ratingLayout;
    this.ratingBar = ratingBar;
  }
}
