package com.obvador.core.ui.view.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A full-screen state shown while a request runs: a spinner over the screen, which takes the
 * touches meant for the form below.
 */
public class UpdateScreen extends FrameLayout {

    public UpdateScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
