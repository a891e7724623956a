/*
 * Base binding for the cart layout. It keeps final references to the cart's views and two bindable
 * variables, a CartViewModel and a Boolean enabled flag, for a concrete subclass to fill and bind.
 * A subclass locates the views and passes them to the protected constructor together with its root
 * and observed-slot count. It later writes mViewModel and mEnabled before its own bind pass reads
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.CartViewModel;
import com.obvador.app.client.presentation.cart.jallanix.RbJallaNixBannerView;
import com.obvador.app.client.presentation.cart.klarnapay.RbKlarnaPayBannerView;
import com.obvador.app.client.presentation.cart.shipping.RbShippingView;

public abstract class CartBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button checkoutButton;
    @NonNull
    public final RbJallaNixBannerView jallaNixBanner;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView subtotalLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final RbKlarnaPayBannerView klarnaBanner;
    @NonNull
    public final TextView discountLabel;
    @NonNull
    public final RbShippingView shippingView;
    @NonNull
    public final TextView taxLabel;
    @NonNull
    public final TextView grandTotalLabel;
    @NonNull
    public final TextView shippingLabel;
    // variables
    @Bindable
    protected CartViewModel mViewModel;
    /**
     * A boxed Boolean, so unlike a primitive it stays null until a subclass assigns it; any code
     * that reads it must allow for null.
     */
    @Bindable
    protected Boolean mEnabled;

    protected CartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkoutButton
        , RbJallaNixBannerView jallaNixBanner
        , TextView totalLabel
        , TextView subtotalLabel
        , View divider
        , RbKlarnaPayBannerView klarnaBanner
        , TextView discountLabel
        , RbShippingView shippingView
        , TextView taxLabel
        , TextView grandTotalLabel
        , TextView shippingLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.jallaNixBanner = jallaNixBanner;
        this.totalLabel = totalLabel;
        this.subtotalLabel = subtotalLabel;
        this.divider = divider;
        this.klarnaBanner = klarnaBanner;
        this.discountLabel = discountLabel;
        this.shippingView = shippingView;
        this.taxLabel = taxLabel;
        this.grandTotalLabel = grandTotalLabel;
        this.shippingLabel = shippingLabel;
    }
}
