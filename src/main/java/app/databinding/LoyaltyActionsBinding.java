/*
 * Binds an onboarding action page to its views: six LiveData values from ActionOnboardingViewModel
 * fill the background, the icon, the title, the description, the text colors and the visibility of
 * one button, and three buttons forward clicks to the view model. Each LiveData change and each
 * new input sets one bit in dirtyFlags. executeBindings takes and clears those bits under the
 * object lock, re-reads and re-registers only the LiveData whose mask matches, and then writes
 * only the views tied to those bits. onFieldChange maps a local field id to its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickHandler;
import app.application.R;
import app.ui.extensions.ViewExtensionsKt;
import app.onboarding3.ActionOnboardingViewModel;
import app.onboarding3.BaseOnboardingPageViewModel;
import app.onboarding.view.OnboardingThemeKt;
import app.onboarding.view.OnboardingTheme;

public class LoyaltyActionsBinding extends LinearActionsBinding implements BindingClickHandler.OnClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; buttons_container lands in slot 7 of
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    /**
     * Bits 0x1 to 0x20 stand for LiveData local fields 0 to 5 in that order; every read and write
     * of this field happens inside synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout2;

    public LoyaltyActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 8 slots: slot 0 is the root RelativeLayout, slots 1 to 6 are the
        // tagged views, and slot 7 is the container listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private LoyaltyActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 is the number of LiveData slots, matching ids 0 to 5 in onFieldChange; the casts
        // must follow the parameter order of the LinearActionsBinding constructor.
        super(bindingComponent, view, 6, (LinearLayout) bindings[7], (ImageView) bindings[1], (TextView) bindings[4], (Button) bindings[2], (TextView) bindings[3], (Button) bindings[6], (Button) bindings[5]);
        // This -1 never survives, because invalidateAll at the end of the constructor assigns 128.
        this.dirtyFlags = -1;
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // Once mapBindings has found the views, their binding tags are no longer needed, so they
        // are reset.
        this.rootLayout2.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.firstButton.setTag(null);
        this.descriptionText.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        // These source ids decide what onClick calls: 2 leads to onPrimaryClick, 3 to
        // onSecondaryClick and 1 to skip.
        this.firstClickListener = new BindingClickHandler(this, 2);
        this.secondClickListener = new BindingClickHandler(this, 3);
        this.thirdClickListener = new BindingClickHandler(this, 1);
        // 0x80 is in every mask, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.buttons_container, 7);
    }

    /**
     * Local field 3 is registered from getSubtitleData. Bit 0x8 therefore refreshes the description
     * text.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 5 is registered from getBackgroundColorData. Bit 0x20 refreshes the root background.
     */
    private boolean onChangeViewModelLabel(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local field 4 is registered from getTitleData. Bit 0x10 refreshes the title text.
     */
    private boolean onChangeViewModelHint(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 0 is registered from getImageData. For example, flags 0x1 match only mask 193
     * (0x80|0x40|0x1), so only the icon is reloaded.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 2 is registered from getThemeData; bit 0x4 matches only mask 196
     * (0x80|0x40|0x4), so only the text colors of the title and the description are reapplied.
     */
    private boolean onChangeViewModelData(MutableLiveData<OnboardingTheme> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 1 is registered from getVisibility; bit 0x2 matches only mask 194
     * (0x80|0x40|0x2), so only the visibility of firstButton is reset.
     */
    private boolean onChangeViewModelStatus(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 0x40 is in all six LiveData masks, so the next pass re-reads and re-registers every
     * LiveData of the new model. The listener mask 0x80 does not match, and the listeners need no
     * update because onClick reads this.viewModel at click time.
     */
    public void setViewModel(@Nullable ActionOnboardingViewModel actionOnboardingViewModel) {
        this.viewModel = actionOnboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        // 10 is the same variable id that setVariable accepts.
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
            // Assigned rather than OR-ed, because 0x80 alone matches every mask in
            // executeBindings.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelTitle((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelStatus((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelData((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeViewModelHint((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeViewModelLabel((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused and its value ignored; a non-null value of another type would
        // fail the cast with ClassCastException.
        if (10 != variableId) {
            return false;
        }
        setViewModel((ActionOnboardingViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means that a change arriving during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model every LiveData below is null, so each value stays null or false and
        // each slot's registration is replaced by null.
        ActionOnboardingViewModel actionOnboardingViewModel = this.viewModel;
        String backgroundColor = null;
        String title = null;
        String description = null;
        String imageUrl = null;
        boolean skipVisible = false;
        OnboardingTheme colorScheme = null;
        // 0x40 marks a new view model, 0x80 a full invalidation
        if ((255 & flags) != 0) {
            if ((flags & 193) != 0) {
                LiveData imageUrlData = actionOnboardingViewModel != null ? actionOnboardingViewModel.getImageData() : null;
                // Slot 0 routes later changes of this LiveData to onChangeViewModelTitle, which
                // sets bit 0x1.
                updateLiveDataRegistration(0, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = (String) imageUrlData.getValue();
                }
            }
            if ((flags & 194) != 0) {
                LiveData<Boolean> skipVisibleData = actionOnboardingViewModel != null ? actionOnboardingViewModel.getVisibility() : null;
                updateLiveDataRegistration(1, skipVisibleData);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value yields false.
                skipVisible = ViewDataBinding.safeUnbox(skipVisibleData != null ? skipVisibleData.getValue() : null);
            }
            if ((flags & 196) != 0) {
                LiveData colorSchemeData = actionOnboardingViewModel != null ? actionOnboardingViewModel.getThemeData() : null;
                updateLiveDataRegistration(2, colorSchemeData);
                if (colorSchemeData != null) {
                    colorScheme = (OnboardingTheme) colorSchemeData.getValue();
                }
            }
            if ((flags & 200) != 0) {
                LiveData descriptionData = actionOnboardingViewModel != null ? actionOnboardingViewModel.getSubtitleData() : null;
                updateLiveDataRegistration(3, descriptionData);
                if (descriptionData != null) {
                    description = (String) descriptionData.getValue();
                }
            }
            if ((flags & 208) != 0) {
                LiveData titleData = actionOnboardingViewModel != null ? actionOnboardingViewModel.getTitleData() : null;
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
            if ((flags & 224) != 0) {
                LiveData backgroundColorData = actionOnboardingViewModel != null ? actionOnboardingViewModel.getBackgroundColorData() : null;
                updateLiveDataRegistration(5, backgroundColorData);
                if (backgroundColorData != null) {
                    backgroundColor = (String) backgroundColorData.getValue();
                }
            }
        }
        if ((flags & 224) != 0) {
            ViewExtensionsKt.setBackgroundColorName(this.rootLayout2, backgroundColor);
        }
        if ((flags & 193) != 0) {
            // Only the image URL is supplied; every other argument of loadImage is passed as null.
            ViewExtensionsKt.loadImage(this.iconView, imageUrl, null, null, null, null, null, null, null);
        }
        if ((208 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((196 & flags) != 0) {
            OnboardingThemeKt.applyTextColor(this.titleText, colorScheme);
            OnboardingThemeKt.applyTextColor(this.descriptionText, colorScheme);
        }
        // Listeners are attached only on a full invalidation, since they hold no per-model state.
        if ((128 & flags) != 0) {
            // By source id, firstButton calls skip (id 1), secondButton calls onSecondaryClick (id
            // 3) and thirdButton calls onPrimaryClick (id 2).
            this.firstButton.setOnClickListener(this.thirdClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            this.thirdButton.setOnClickListener(this.firstClickListener);
        }
        if ((flags & 194) != 0) {
            // The visibility value goes to firstButton, the button whose listener calls skip.
            ViewExtensionsKt.setVisible(this.firstButton, skipVisible);
        }
        if ((flags & 200) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    // source ids are the ones given to the click handlers in the constructor
    @Override
    public final void onClick(int sourceId, View view) {
        // With no view model set, any click is ignored.
        if (sourceId == 1) {
            BaseOnboardingPageViewModel baseOnboardingPageViewModel = this.viewModel;
            if ((baseOnboardingPageViewModel != null ? 1 : 0) != 0) {
                baseOnboardingPageViewModel.skip();
            }
        } else if (sourceId == 2) {
            ActionOnboardingViewModel actionOnboardingViewModel = this.viewModel;
            if ((actionOnboardingViewModel != null ? 1 : 0) != 0) {
                actionOnboardingViewModel.onPrimaryClick();
            }
        } else if (sourceId == 3) {
            ActionOnboardingViewModel secondaryViewModel = this.viewModel;
            if ((secondaryViewModel != null ? 1 : 0) != 0) {
                secondaryViewModel.onSecondaryClick();
            }
        }
    }
}
