/*
 * Binds a RatingViewModel to a card showing a rating bar, title, date, subtitle, secondary text
 * and description. Each of the model's six LiveData values is watched through its own local-field
 * slot. A value change sets one bit in mDirtyFlags, a new model sets bit 0x40 and invalidateAll
 * sets bit 0x80, and each of these requests a rebind. executeBindings then takes and clears the
 * flags under the lock, re-reads and re-registers only the LiveData whose bits are set, and writes
 * each value into its view through the binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.RatingBindingAdapters;
import app.ui.text.TextBindingAdapters;
import app.rating.RatingViewModel;
import app.ui.extensions.ViewExtensionsKt;
import com.obvador.app.client.presentation.product.RatingBarSvg;
import com.revolutionbeauty.revolutionbeauty.R;

public class RatingItemBindingImpl extends RatingBinding {

    /**
     * With no includes and no views looked up by id, all eight views are found through their
     * binding tags during mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;

    /**
     * Maps the view tree into an array of 8 slots. Index 0 is the root card; the other seven are
     * the views handed to the parent constructor.
     */
    public RatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, one per observed value, matching cases 0 to 5 in
        // onFieldChange. The array indices do not follow the parameter order; for example, the
        // subtitle is bindings[7] and the title is bindings[3].
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[5]
            , (TextView) bindings[7]
            , (RatingBarSvg) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view; the root is then tagged with
        // this binding.
        this.layout.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitle.setTag(null);
        this.ratingBar.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Schedules the first bind by setting only bit 0x80, which every mask in executeBindings
        // includes, so every view is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any single-value bits; they are covered
                // anyway because 0x80 is in every mask.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id changes nothing and returns false.
        if (10 == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is in every read mask, so a new model (or null) makes the next pass
     * re-read and re-register all six LiveData values.
     */
    public void setViewModel(@Nullable RatingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 subtitle, 1 date, 2
        // rating, 3 secondary text, 4 title, 5 description. An unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeDate((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeRating((LiveData<Float>) object, fieldId);
            case 3 :
                return onChangeSecondaryText((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeDescription((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
        // LiveData observers report fieldId 0. Only then is bit 0x1 set, and returning true lets
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the subtitle handler, marking bit 0x2 for the date.
     */
    private boolean onChangeDate(LiveData<String> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which drives both the rating bar and the layout's content description.
     */
    private boolean onChangeRating(LiveData<Float> Rating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryText(LiveData<String> SecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(LiveData<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock before any value is read. A change that
        // arrives during this pass therefore sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ratingValue = 0.0f;
        String viewModelSecondaryTextVal = null;
        boolean boolviewModelSubtitleEmptyViewGONEViewVISIBLE = false;
        String viewModelSubtitleVal = null;
        String contentDescription = null;
        java.lang.String viewModelTitleVal = null;
        java.lang.String viewModelDateVal = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondaryText = null;
        java.lang.Float viewModelRatingVal = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionVal = null;
        RatingViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelRating = null;


        // 0xff covers all eight bits; with none set, no value is read and every view block below
        // is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is the subtitle bit 0x1 plus the model bit 0x40 and the full-refresh bit
                // 0x80; each later mask has the same shape with its own value bit.
                if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Points slot 0's observer at the current subtitle LiveData; a null model passes
                // null and so removes the observer.
                updateLiveDataRegistration(0, viewModelSubtitle);


                // The visibility flag is false only for a non-null empty string. For example, ""
                // gives false, while null and "Great" both give true; with null, the text is set
                // to null.
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleVal = viewModelSubtitle.getValue();
                }


                    // read !(ViewModelSubtitleVal.isEmpty())
                boolviewModelSubtitleEmptyViewGONEViewVISIBLE = !(viewModelSubtitleVal != null ? viewModelSubtitleVal.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(1, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateVal = viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }
                updateLiveDataRegistration(2, viewModelRating);


                // A null model, LiveData or value leaves viewModelRatingVal null. safeUnbox then
                // yields 0.0f for the bar, while the content description is formatted with the
                // boxed value itself, null included.
                if (viewModelRating != null) {
                    // read viewModel.rating.getValue()
                    viewModelRatingVal = viewModelRating.getValue();
                }


                    // read safeUnbox(ViewModelRatingVal)
                    ratingValue = ViewDataBinding.safeUnbox(viewModelRatingVal);
                    // Resources come from the layout view, which is also the view that receives
                    // the content description below.
                    android.content.res.Resources layoutResources = layout.getResources();
                    contentDescription = layoutResources.getString(R.string.content_description_review_detail_rating, viewModelRatingVal);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondaryText
                    viewModelSecondaryText = viewModel.getSecondaryText();
                }
                updateLiveDataRegistration(3, viewModelSecondaryText);


                if (viewModelSecondaryText != null) {
                    // read viewModel.secondaryText.getValue()
                    viewModelSecondaryTextVal = viewModelSecondaryText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleVal = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(5, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionVal = viewModelDescription.getValue();
                }
            }
        }
        // Views are written only after all values are read. The rating block updates both the
        // layout's content description and the bar from values computed under 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.layout.setContentDescription(contentDescription);
            }
            RatingBindingAdapters.setRating(this.ratingBar, ratingValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility is applied before the text; setVisible receives the flag computed from
            // the subtitle value above.
            ViewExtensionsKt.setVisible(this.subtitle, boolviewModelSubtitleEmptyViewGONEViewVISIBLE);
            TextBindingAdapters.setText(this.subtitle, viewModelSubtitleVal);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextBindingAdapters.setText(this.descriptionText, viewModelDescriptionVal);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextBindingAdapters.setText(this.titleText, viewModelTitleVal);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextBindingAdapters.setText(this.dateText, viewModelDateVal);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextBindingAdapters.setText(this.secondaryText, viewModelSecondaryTextVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.rating
        flag 3 (0x8L): viewModel.secondaryText
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
