package com.obvador.core.ui.view.screen;

import android.content.Context;
import android.util.AttributeSet;
import com.obvador.app.client.R;

/**
 * Shown when a screen has nothing to list; its button leads the user on (e.g. to start shopping).
 */
public class EmptyScreen extends ActionScreen {

    public EmptyScreen(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.empty_screen_message, R.string.empty_screen_button);
    }
}
