/*
 * Abstract base holding a layout's two buttons and frame, plus the AccountCardsViewModel a
 * subclass binds; ScalableImageButtonsBinding fills these from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameButtonsBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final FrameLayout frameLayout;

    public final Button secondaryButton;

    /**
     * Assigned in subclasses such as ScalableImageButtonsBinding.setViewModel and read in their
     * executeBindings.
     */
    protected app.account3.AccountCardsViewModel viewModel;

    protected FrameButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton
        , FrameLayout frameLayout
        , Button secondaryButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.frameLayout = frameLayout;
        this.secondaryButton = secondaryButton;
    }

}
