package app.callback;

import android.view.View;

/**
 * Click listener that the data-binding classes attach to their views: it forwards each click to
 * the binding's {@link OnClickHandler#onClick(int, View)} together with the id of the source it
 * was created for, so one binding can tell its clickable views apart.
 */
public final class BindingClickHandler implements View.OnClickListener {
    final OnClickHandler mListener;
    final int mSourceId;

    public BindingClickHandler(OnClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface OnClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
