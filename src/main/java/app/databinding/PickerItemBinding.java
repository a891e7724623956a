/*
 * Declares typed references to a thumbnail, a label and an icon, plus a nullable banner-contract
 * variable for one item view. The constructor only stores the views, and subclasses do the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.jallanix.banner.JallaNixBannerContract;

public abstract class PickerItemBinding extends ViewDataBinding {

    public final ImageView pickerThumbnail;
    public final TextView pickerLabel;
    public final ImageView pickerIcon;

    /**
     * Null until a subclass sets it, so binding code must allow for its absence.
     */
    @Nullable
    protected JallaNixBannerContract pickerModel;

    protected PickerItemBinding(final Object binding, final View view, final int variableNumber,
                                final ImageView pickerThumbnail, final TextView pickerLabel, final ImageView pickerIcon) {
        super(binding, view, variableNumber);
        this.pickerThumbnail = pickerThumbnail;
        this.pickerLabel = pickerLabel;
        this.pickerIcon = pickerIcon;
    }


}
