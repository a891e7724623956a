/*
 * Abstract base that holds a layout's root, icon, title, description and three buttons, plus an
 * ActionOnboardingViewModel for a subclass to assign and bind. Its constructor passes the
 * component, root and slot count to ViewDataBinding and then only stores the views; it binds
 * nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearActionsBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleText;

    public final Button firstButton;

    public final TextView descriptionText;

    public final Button secondButton;

    public final Button thirdButton;

    /**
     * Nothing in this class assigns it.
     */
    protected app.onboarding3.ActionOnboardingViewModel viewModel;

    protected LinearActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView iconView
        , TextView titleText
        , Button firstButton
        , TextView descriptionText
        , Button secondButton
        , Button thirdButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.descriptionText = descriptionText;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

}
