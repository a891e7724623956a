/*
 * Fills the loyalty account screen from two variables: LoyaltyState supplies tier info, a linked
 * flag and a loading flag as LiveData, and AccountHeaderViewModel supplies the user name for the
 * greeting. Each LiveData sits in one of four local slots whose bit (0x1 info, 0x2 name, 0x4
 * linked, 0x8 loading) onFieldChange sets in dirtyFlags. executeBindings takes and clears the bits
 * under the lock, re-reads only the LiveData whose masks match, and writes only the views tied to
 * those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.account3.AccountHeaderViewModel;
import app.ui.text.TextBindingAdapters;
import com.obvador.app.client.presentation.account.loyalty.RbLoyaltyProgressBarView;
import com.revolutionbeauty.revolutionbeauty.R;
import app.ui.extensions.ViewExtensionsKt;
import loyalty.LoyaltyState;
import progress.LoyaltyProgressAdapters;
import loyaltydomain.LoyaltyInfo;

public class LoyaltyFragmentBinding extends LoyaltyFragmentBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    public LoyaltyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 slots: slots 0 to 9 come from binding tags and slots 10 to 13 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views mapped by id here (slots 10 to 13) get no tag reset and receive no value in
        // executeBindings.
        sparseIntArray.put(R.id.account_current_tier_text_view, 10);
        sViewsWithIds.put(R.id.rb_loyalty_points_container, 11);
        sViewsWithIds.put(R.id.rb_loyalty_points_earned_this_year_text_view, 12);
        sViewsWithIds.put(R.id.loyalty_group, 13);
    }

    private LoyaltyFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of LiveData slots handled by onFieldChange.
        super(bindingComponent, view, 4, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[10], (RbLoyaltyProgressBarView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (Group) bindings[13], (ProgressBar) bindings[9], (ConstraintLayout) bindings[0], (LinearLayout) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[11], (TextView) bindings[12]);
        this.dirtyFlags = -1;
        this.currentTierTextView.setTag(null);
        this.helloUserTextView.setTag(null);
        this.loyaltyProgressBar.setTag(null);
        this.nextTierLabelTextView.setTag(null);
        this.pointsUntilNewTierTextView.setTag(null);
        this.tierNameTextView2.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.tierContainer.setTag(null);
        this.pointsEarnedTextView.setTag(null);
        setRootTag(view);
        // Sets 0x40 so that the first pass reads every LiveData and writes every view.
        invalidateAll();
    }

    /**
     * Slot 1, from getSubtitle; bit 0x2 matches only mask 98, so only the greeting is rebuilt.
     */
    private boolean onChangeUserName(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0, from loyaltyInfo; bit 0x1 matches masks 93 and 81, so the five info-driven views
     * refresh.
     */
    private boolean onChangeTierInfo(LiveData<LoyaltyInfo> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 2, from isLinked; bit 0x4 matches masks 93 and 84, so only tierContainer changes.
     */
    private boolean onChangeTierAvailable(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, from isLoading; bit 0x8 matches masks 93 and 88, so only the progressBar changes.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 0x10 appears in masks 81, 84 and 88, so all three loyalty LiveData are re-read and
     * re-registered; the greeting is left as it is.
     */
    public void setLoyaltyViewModel(@Nullable LoyaltyState loyaltyState) {
        this.loyaltyViewModel = loyaltyState;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x20 appears only in mask 98, so only the greeting is recomputed.
     */
    public void setUserViewModel(@Nullable AccountHeaderViewModel accountHeaderViewModel) {
        this.userViewModel = accountHeaderViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask, and it is the only bit that writes the constant next-tier
            // label.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeTierInfo((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeUserName((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeTierAvailable((LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeLoadingState((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 5 and 10 are accepted; any other id returns false.
        if (5 == variableId) {
            setLoyaltyViewModel((LoyaltyState) variable);
            return true;
        } else if (10 != variableId) {
            return false;
        } else {
            setUserViewModel((AccountHeaderViewModel) variable);
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        String pointsUntilNewTier;
        String pointsToSpend;
        String pointsEarned;
        String tierName;
        boolean tierInfoHidden;
        boolean loading;
        // Taking and clearing the bits together lets changes made during the pass schedule another
        // pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoyaltyState loyaltyState = this.loyaltyViewModel;
        AccountHeaderViewModel accountHeaderViewModel = this.userViewModel;
        float progress = 0.0f;
        String greeting = null;
        // 0x10 and 0x20 mark new view models, 0x40 a full invalidation
        if ((93 & flags) != 0) {
            // Example: flags 0x1 passes 93 and 81 but not 84 or 88, so the info views update while
            // tierInfoHidden and loading keep their false defaults; those defaults never reach a
            // view, because the writes below use the same masks.
            if ((81 & flags) != 0) {
                LiveData<LoyaltyInfo> loyaltyInfoData = loyaltyState != null ? loyaltyState.loyaltyInfo() : null;
                updateLiveDataRegistration(0, loyaltyInfoData);
                LoyaltyInfo loyaltyInfo = loyaltyInfoData != null ? loyaltyInfoData.getValue() : null;
                Integer pointsUntilNextTier;
                String pointsToSpendValue;
                if (loyaltyInfo != null) {
                    tierName = loyaltyInfo.getTierName();
                    pointsUntilNextTier = loyaltyInfo.getPointsUntilNextTier();
                    pointsToSpendValue = loyaltyInfo.getPointsToSpend();
                    pointsEarned = loyaltyInfo.getPointsEarned();
                    // progress stays at 0.0f when no info is available.
                    progress = loyaltyInfo.getProgress();
                } else {
                    pointsUntilNextTier = null;
                    pointsToSpendValue = null;
                    pointsEarned = null;
                    tierName = null;
                }
                // Both format strings are still built, with null arguments, when the info is null.
                pointsUntilNewTier = this.pointsUntilNewTierTextView.getResources().getString(R.string.points_until_new_tier_formatted, new Object[]{pointsUntilNextTier});
                pointsToSpend = this.currentTierTextView.getResources().getString(R.string.title_points_to_spend, new Object[]{pointsToSpendValue});
            } else {
                pointsUntilNewTier = null;
                pointsToSpend = null;
                pointsEarned = null;
                tierName = null;
            }
            if ((84 & flags) != 0) {
                LiveData<Boolean> tierInfoHiddenData = loyaltyState != null ? loyaltyState.isLinked() : null;
                updateLiveDataRegistration(2, tierInfoHiddenData);
                tierInfoHidden = ViewDataBinding.safeUnbox(tierInfoHiddenData != null ? tierInfoHiddenData.getValue() : null);
            } else {
                tierInfoHidden = false;
            }
            if ((flags & 88) != 0) {
                LiveData<Boolean> loadingData = loyaltyState != null ? loyaltyState.isLoading() : null;
                updateLiveDataRegistration(3, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            pointsUntilNewTier = null;
            pointsToSpend = null;
            pointsEarned = null;
            tierName = null;
            tierInfoHidden = false;
            loading = false;
        }
        // 98 is 0x40|0x20|0x02; the same result gates both the read and the write of the greeting.
        long userNameFlags = flags & 98;
        if (userNameFlags != 0) {
            LiveData<String> userNameData = accountHeaderViewModel != null ? accountHeaderViewModel.getSubtitle() : null;
            updateLiveDataRegistration(1, userNameData);
            String userName = null;
            if (userNameData != null) {
                userName = userNameData.getValue();
            }
            // The greeting is built even when userName is null.
            greeting = this.helloUserTextView.getResources().getString(R.string.title_hello_user_name, new Object[]{userName});
        }
        if ((flags & 81) != 0) {
            // currentTierTextView receives the points-to-spend string and tierNameTextView2
            // receives the tier name.
            TextBindingAdapters.setText(this.currentTierTextView, pointsToSpend);
            LoyaltyProgressAdapters.setProgress(this.loyaltyProgressBar, progress);
            TextBindingAdapters.setText(this.pointsUntilNewTierTextView, pointsUntilNewTier);
            TextBindingAdapters.setText(this.tierNameTextView2, tierName);
            TextBindingAdapters.setText(this.pointsEarnedTextView, pointsEarned);
        }
        if (userNameFlags != 0) {
            TextBindingAdapters.setText(this.helloUserTextView, greeting);
        }
        if ((flags & 64) != 0) {
            // This label depends on no variable, so it is written only on a full invalidation.
            TextBindingAdapters.setText(this.nextTierLabelTextView, this.nextTierLabelTextView.getResources().getString(R.string.points_until_new_tier));
        }
        if ((flags & 88) != 0) {
            ViewExtensionsKt.setVisible(this.progressBar, loading);
        }
        if ((flags & 84) != 0) {
            // The isLinked value, held in tierInfoHidden, is what drives setInvisible on
            // tierContainer.
            ViewExtensionsKt.setInvisible(this.tierContainer, tierInfoHidden);
        }
    }
}
