package app.search.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text watcher of the search bindings: forwards each text change, with the id it was created for,
 * to the binding's {@link TextChangeCallback}.
 */
public final class TextChangeHandler implements TextViewBindingAdapter.OnTextChanged {
    final TextChangeCallback mListener;
    final int mSourceId;

    public TextChangeHandler(TextChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener.onTextChangedCallback(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface TextChangeCallback {
        void onTextChangedCallback(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
