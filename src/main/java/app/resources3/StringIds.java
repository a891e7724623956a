/*
 * Holds fixed integer ids for a title string and a message string resource.
 */
package app.resources3;

/** Generated resource ids. */
public final class StringIds {
    public static final int STRING_TITLE_ID = 2132017742;
    public static final int STRING_MESSAGE_ID = 2132017743;
}
