package app.search.callback;

import android.view.View;

/**
 * Click listener of the search bindings: forwards each click, with the id it was created for, to
 * the binding's {@link ClickCallback}.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClickCallback(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClickCallback(int sourceId, View callbackArg_0);
    }
}
