package com.obvador.core.ui.view.screen;

import android.content.Context;
import android.util.AttributeSet;
import com.obvador.app.client.R;

/**
 * Shown when a screen's content could not be loaded; its button retries.
 */
public class ErrorScreen extends ActionScreen {

    public ErrorScreen(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.error_screen_message, R.string.error_screen_button);
    }
}
