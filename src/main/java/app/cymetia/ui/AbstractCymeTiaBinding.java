/*
 * Declares the views of the swipe-to-like screen and its view-model slot for Android data binding.
 * A concrete subclass supplies setViewModel. The constructor receives every view already looked up
 * in the layout. It passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in a final field.
 */
package app.cymetia.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.cymetia.CymeTiaContract;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.cymetia.ui.ShimmerCymeTiaView;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Base binding of view_swipe_to_like (the swipe-to-like screen): its views and its view model.
 */
public abstract class AbstractCymeTiaBinding extends ViewDataBinding {
    /**
     * The views are public and final, so screen code reaches them directly. They stay fixed for
     * the binding's lifetime.
     */
    public final CardStackView cardStackView;
    public final FloatingActionButton dislikeButton;
    public final ErrorScreen errorScreen;
    public final FloatingActionButton likeButton;
    public final ShimmerCymeTiaView shimmerView;
    public final TextView cymeTiaTextProductBrand;
    public final CoordinatorLayout cymeTiaLayout;
    public final EmptyScreen wishlistEmptyScreen;
    public final PoqPriceView wishlistProductPrice;
    public final TextView wishlistProductTitle;
    public final LinearLayout cymeTiaLayoutRoot;

    /**
     * The field is protected so subclasses can store the model in setViewModel and read it while
     * binding. It is null until a model is set.
     */
    protected CymeTiaContract viewModel;

    protected AbstractCymeTiaBinding(Object bindingComponent, View root, int localFieldCount,
            CardStackView cardStackView, FloatingActionButton dislikeButton, ErrorScreen errorScreen,
            FloatingActionButton likeButton, ShimmerCymeTiaView shimmerView, TextView cymeTiaTextProductBrand,
            CoordinatorLayout cymeTiaLayout, EmptyScreen wishlistEmptyScreen, PoqPriceView wishlistProductPrice,
            TextView wishlistProductTitle, LinearLayout cymeTiaLayoutRoot) {
        super(bindingComponent, root, localFieldCount);
        this.cardStackView = cardStackView;
        this.dislikeButton = dislikeButton;
        this.errorScreen = errorScreen;
        this.likeButton = likeButton;
        this.shimmerView = shimmerView;
        this.cymeTiaTextProductBrand = cymeTiaTextProductBrand;
        this.cymeTiaLayout = cymeTiaLayout;
        this.wishlistEmptyScreen = wishlistEmptyScreen;
        this.wishlistProductPrice = wishlistProductPrice;
        this.wishlistProductTitle = wishlistProductTitle;
        this.cymeTiaLayoutRoot = cymeTiaLayoutRoot;
    }

    /**
     * Returns the last model stored by the subclass, or null before any set.
     */
    public CymeTiaContract getViewModel() {
        return viewModel;
    }

    /**
     * Each subclass decides how a new view model is stored and applied to the views above.
     */
    public abstract void setViewModel(CymeTiaContract viewModel);
}
