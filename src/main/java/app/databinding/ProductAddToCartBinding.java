/*
 * Keeps final, typed references to seven views of a product add-to-cart layout and a nullable
 * wishlist-state variable that subclasses bind. The constructor hands the root view and the
 * variable count to ViewDataBinding and then copies each view into its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqMelnoZaImageView;

import wishlist.WishlistStateHolder;

public abstract class ProductAddToCartBinding extends ViewDataBinding {

    public final PoqAddToCartButton addToCartButton;
    public final PoqMelnoZaImageView imageMelnoZa;
    public final View divider;
    public final ImageView productImage;
    public final PoqProductCardView productCard;
    public final TextView priceLabel;
    public final AppCompatButton ctaButton;

    /**
     * Nullable and protected: subclasses read it while binding and must handle the case where it
     * is unset.
     */
    @Nullable
    protected WishlistStateHolder cartButtonModel;

    protected ProductAddToCartBinding(final Object binding, final View view, final int variableNumber,
                                      final PoqAddToCartButton addToCartButton, final PoqMelnoZaImageView imageMelnoZa, final View divider, final ImageView productImage,
                                      final PoqProductCardView productCard, final TextView priceLabel, final AppCompatButton ctaButton) {
        // Java requires the superclass call to come first. The view fields are final, so each is
        // assigned exactly once here.
        super(binding, view, variableNumber);
        this.addToCartButton = addToCartButton;
        this.imageMelnoZa = imageMelnoZa;
        this.divider = divider;
        this.productImage = productImage;
        this.productCard = productCard;
        this.priceLabel = priceLabel;
        this.ctaButton = ctaButton;
    }

}
