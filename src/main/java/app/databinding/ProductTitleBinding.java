/*
 * Typed holder for a promotion title layout: a text view inside a frame container, with a
 * protected view-model slot that the subclass's setter fills.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.promotions.viewmodel.PromotionsViewModel;

public abstract class ProductTitleBinding extends ViewDataBinding {

    public final TextView titleView;
    public final FrameLayout container;

    protected PromotionsViewModel mViewModel;

    /**
     * Arguments are taken by position: the View and int go to ViewDataBinding, then the text view
     * and the frame.
     */
    protected ProductTitleBinding(Object root, View container, int view, TextView label, FrameLayout localFieldCount) {
        super(root, container, view);
        this.titleView = label;
        this.container = localFieldCount;
    }
}
