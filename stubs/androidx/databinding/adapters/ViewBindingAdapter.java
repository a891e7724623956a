// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding.adapters;

import android.view.View;

/** The View binding adapters the generated bindings of this app call. */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** android:onClick together with android:clickable. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
