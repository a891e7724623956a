// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only by JitPack), written for
// this project.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The full-screen gallery's zoomable image: here a plain image view that never zooms, so its
 * scale stays 1 (the gallery pager then pages on every swipe).
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getScale() {
        return 1f;
    }
}
