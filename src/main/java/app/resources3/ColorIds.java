/*
 * Holds fixed integer ids for two colour resources as compile-time constants.
 */
package app.resources3;

/** Generated resource ids. */
public final class ColorIds {
    public static final int COLOR_PRIMARY_ID = 2131623939;
    public static final int COLOR_ACCENT_ID = 2131623940;
}
