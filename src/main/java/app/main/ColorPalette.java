package app.main;

/**
 * The dialog state the activity component gives MainActivity (its dialogState field). The code
 * reads no member of it; one instance lives as long as the activity.
 */
public final class ColorPalette {
}
