/*
 * Holds the views of the loyalty account screen and two variables, the loyalty state and the user
 * header model, which LoyaltyFragmentBinding reads when it binds. The constructor only stores each
 * view in a final field; finding the views and writing values into them happens in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.account3.AccountHeaderViewModel;
import com.obvador.app.client.presentation.account.loyalty.RbLoyaltyProgressBarView;
import loyalty.LoyaltyState;

public abstract class LoyaltyFragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentTierTextView;
    @NonNull
    public final TextView helloUserTextView;
    @NonNull
    public final Group loyaltyGroup;
    @NonNull
    public final RbLoyaltyProgressBarView loyaltyProgressBar;
    @NonNull
    public final TextView nextTierLabelTextView;
    @NonNull
    public final TextView pointsEarnedTextView;
    @NonNull
    public final TextView pointsEarnedThisYearTextView;
    @NonNull
    public final LinearLayout pointsContainer;
    @NonNull
    public final TextView pointsUntilNewTierTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tierNameTextView;
    @NonNull
    public final TextView tierNameTextView2;
    @NonNull
    public final LinearLayout tierContainer;

    /**
     * Set by LoyaltyFragmentBinding.setLoyaltyViewModel; it supplies the tier info, the linked
     * flag and the loading flag, and null leaves their values empty or false.
     */
    @Nullable
    protected LoyaltyState loyaltyViewModel;

    /**
     * Set by setUserViewModel; its getSubtitle LiveData supplies the name used in the greeting.
     */
    @Nullable
    protected AccountHeaderViewModel userViewModel;

    /**
     * Parameters come in a different order from the field declarations, and many share the type
     * TextView, so a caller that swaps two of them still compiles but wires the wrong view.
     * localFieldCount sets how many LiveData slots ViewDataBinding tracks.
     */
    protected LoyaltyFragmentBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView currentTierTextView, TextView helloUserTextView, TextView tierNameTextView, RbLoyaltyProgressBarView loyaltyProgressBar, TextView nextTierLabelTextView, TextView pointsUntilNewTierTextView, TextView tierNameTextView2, Group loyaltyGroup, ProgressBar progressBar, ConstraintLayout rootLayout, LinearLayout tierContainer, TextView pointsEarnedTextView, LinearLayout pointsContainer, TextView pointsEarnedThisYearTextView) {
        super(bindingComponent, view, localFieldCount);
        this.currentTierTextView = currentTierTextView;
        this.helloUserTextView = helloUserTextView;
        this.tierNameTextView = tierNameTextView;
        this.loyaltyProgressBar = loyaltyProgressBar;
        this.nextTierLabelTextView = nextTierLabelTextView;
        this.pointsUntilNewTierTextView = pointsUntilNewTierTextView;
        this.tierNameTextView2 = tierNameTextView2;
        this.loyaltyGroup = loyaltyGroup;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.tierContainer = tierContainer;
        this.pointsEarnedTextView = pointsEarnedTextView;
        this.pointsContainer = pointsContainer;
        this.pointsEarnedThisYearTextView = pointsEarnedThisYearTextView;
    }
}
