/*
 * Fills a banner label with an installment amount taken from a KlarnaPayViewModel. It reads the
 * amount and currency sign LiveData, formats the amount, prefixes the sign, and inserts the result
 * into the banner title string. Observers on the two LiveData values and the view-model setter set
 * dirty bits. Every bit falls inside the single mask used in executeBindings, so any change
 * rebuilds the whole label text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.revolutionbeauty.revolutionbeauty.R;

import app.klarna.KlarnaPayViewModel;
import app.ui.text.TextBindingAdapters;

public class KlarnaPayBannerBindingImpl extends ImageTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Id'd views take slots 2 and 3; the root sits at 0 and the label at 1.
        viewsWithIds.put(R.id.klarnapay_banner_icon, 2);
        viewsWithIds.put(R.id.klarnapay_info_button, 3);
    }

    // views
    private final ConstraintLayout rootLayout;

    // dirty bits: 0x1 price, 0x2 currency sign, 0x4 view model, 0x8 everything
    private long mDirtyFlags = -1L;

    public KlarnaPayBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, label and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includedLayouts, viewsWithIds));
    }

    private KlarnaPayBannerBindingImpl(DataBindingComponent root, View bindingComponent, Object[] view) {
        // Two LiveData slots, one for the amount and one for the currency sign. The array is read
        // by position as icon, label and info button.
        super(root, bindingComponent, 2,
                (ImageView) view[2], (TextView) view[1], (ImageView) view[3]);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) view[0];
        this.rootLayout.setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    // Invalidate the dirty flag and request a rebind
    // on the next frame.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means everything and lies inside mask 0xf, so the first pass always sets the
            // label.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    // reevaluates whether any of the data from the LiveData has changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the LiveData from getInstallmentAmount and slot 1 the one from
        // getCurrencySign, matching the updateLiveDataRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangePrice((LiveData<Float>) observable, fieldId);
            case 1 :
                return onChangeCurrencySign((LiveData<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangePrice(LiveData<Float> viewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencySign(LiveData<String> viewModelCurrencySign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((KlarnaPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(KlarnaPayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData values from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are swapped out under the lock, so a change during the pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textStringLabelWithAmount = null;
        KlarnaPayViewModel viewModel = this.viewModel;
        Float viewModelPriceGet = null;
        String viewModelCurrencySignGet = null;
        String stringProductPriceFormatPresentationProductProductBindingAdapterJavalangFloat = null;
        String stringProductPriceWithCurrencyFormatPresentationProductProductBindingAdapterJavalangStringStringProductPriceFormat = null;
        String textStringKlarnapayBannerTitleTextStringJavalangStringStringProductPriceWithCurrencyFormat = null;
        LiveData<String> viewModelCurrencySign = null;
        LiveData<Float> viewModelPrice = null;
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getInstallmentAmount();
                    // read viewModel.currencySign
                    viewModelCurrencySign = viewModel.getCurrencySign();
                }
                // LiveData changes reach onFieldChange only while a lifecycle owner is set on the
                // binding. With a null view model, both slots are cleared.
                updateLiveDataRegistration(0, viewModelPrice);
                updateLiveDataRegistration(1, viewModelCurrencySign);


                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGet = viewModelPrice.getValue();
                }
                if (viewModelCurrencySign != null) {
                    // read viewModel.currencySign.getValue()
                    viewModelCurrencySignGet = viewModelCurrencySign.getValue();
                }


                // safeUnbox turns a missing amount into 0f, so the banner shows a zero amount
                // rather than failing. A missing sign becomes the empty string in the next line.
                stringProductPriceFormatPresentationProductProductBindingAdapterJavalangFloat = label.getResources().getString(R.string.product_price_format, ViewDataBinding.safeUnbox(viewModelPriceGet));
                stringProductPriceWithCurrencyFormatPresentationProductProductBindingAdapterJavalangStringStringProductPriceFormat = label.getResources().getString(R.string.product_price_with_currency_format, viewModelCurrencySignGet != null ? viewModelCurrencySignGet : "", stringProductPriceFormatPresentationProductProductBindingAdapterJavalangFloat);
                // The label is built in three steps: the amount goes into product_price_format,
                // that result and the sign go into product_price_with_currency_format, and that
                // goes into klarnapay_banner_title. For example, a null amount and a null sign
                // give the zero-formatted amount with an empty prefix inside the title.
                textStringKlarnapayBannerTitleTextStringJavalangStringStringProductPriceWithCurrencyFormat = label.getResources().getString(R.string.klarnapay_banner_title, stringProductPriceWithCurrencyFormatPresentationProductProductBindingAdapterJavalangStringStringProductPriceFormat);
                textStringLabelWithAmount = textStringKlarnapayBannerTitleTextStringJavalangStringStringProductPriceWithCurrencyFormat;

        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextBindingAdapters.setText(this.label, textStringLabelWithAmount);
        }
    }
}
