// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding.adapters;

import android.view.View;

/**
 * Lets a binding adapter remember the listener it last put on a view, so that it can remove that
 * listener before adding a replacement.
 */
public class ListenerUtil {
    private ListenerUtil() {
    }

    /**
     * Stores listener on view under listenerResourceId (an id resource of the app, used as a view
     * tag key) and returns the listener that was stored there before, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        final T oldValue = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldValue;
    }
}
