package com.obvador.core.ui.view.screen;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A full-screen state: a message (the layout's android:text, else the screen's own) and one button
 * that runs the action the screen's owner sets.
 */
public abstract class ActionScreen extends LinearLayout {

    private Function0<Unit> buttonAction;

    private final TextView messageView;

    private final Button button;

    protected ActionScreen(Context context, AttributeSet attrs, int messageRes, int buttonRes) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        CharSequence message = attributes.getText(0);
        attributes.recycle();
        messageView.setText(message != null ? message : context.getText(messageRes));
        button = new Button(context);
        button.setText(buttonRes);
        button.setOnClickListener(v -> {
            if (buttonAction != null) {
                buttonAction.invoke();
            }
        });
        addView(messageView);
        addView(button);
    }

    public Function0<Unit> getButtonAction() {
        return buttonAction;
    }

    /** Replaces the screen's message. */
    public void setTitleText(CharSequence text) {
        messageView.setText(text);
    }

    /** Replaces the screen's message (setTitleText replaces it too). */
    public void setMessageText(CharSequence text) {
        messageView.setText(text);
    }

    /** Shows the icon above the message. */
    public void setIconDrawable(Drawable icon) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    /** Shows or hides the button (View.VISIBLE, INVISIBLE or GONE). */
    public void setButtonVisibility(int visibility) {
        button.setVisibility(visibility);
    }

    /** Replaces the button's text. */
    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    /** Runs on every click of the screen's button. */
    public void setButtonAction(Function0<Unit> action) {
        buttonAction = action;
    }
}
