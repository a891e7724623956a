package app.resources3;

/** Generated resource id. */
public final class DrawableIds {
    /**
     * A static final int is inlined into callers, so rebuild them after changing it.
     */
    public static final int LOGO_ID = 2131230808;
}
