/*
 * The app's colour palette (packed Compose colours), provided to every screen through
 * AppThemeLocals.colors. The files read one colour under several names; each name is a field kept
 * equal to its colour.
 */
package unnamed;

/**
 * Each base colour is converted once by color(), and every alias field copies that long, so an
 * alias compares equal to its base with ==.
 */
public class AppTheme {
    public final long background = color(0xFFF6F4EFL);
    /**
     * Aliases must stay below the field they copy: Java initializes fields in textual order and
     * rejects a simple-name forward reference, so an alias moved above its base is an error.
     */
    public final long backgroundColor = background;
    public final long surface = color(0xFFFFFFFFL);
    public final long surfaceColor = surface;
    public final long cardColor = surface;
    public final long panel = surface;
    public final long containerColor = surface;
    public final long surfaceMuted = color(0xFFEDEAE3L);
    public final long surfaceDark = color(0xFF10201DL);
    public final long ink = color(0xFF1B2421L);
    public final long textPrimary = ink;
    public final long primaryText = ink;
    public final long titleColor = ink;
    public final long inkSecondary = color(0xFF4A5652L);
    public final long textSecondary = inkSecondary;
    public final long secondaryText = inkSecondary;
    public final long bodyColor = inkSecondary;
    public final long inkMuted = color(0xFF7D8783L);
    public final long muted = inkMuted;
    public final long mutedColor = inkMuted;
    public final long mutedText = inkMuted;
    public final long textMuted = inkMuted;
    public final long textTertiary = inkMuted;
    public final long inkSubtle = color(0xFFA3ABA7L);
    public final long textSubtle = inkSubtle;
    public final long subtle = inkSubtle;
    public final long accent = color(0xFF0F7B6CL);
    public final long primary = accent;
    public final long primaryColor = accent;
    public final long brand = accent;
    public final long brandColor = accent;
    public final long accentColor = accent;
    public final long buttonColor = accent;
    public final long tint = accent;
    public final long indicator = accent;
    /**
     * onBrand is converted separately from surface, so changing surface leaves onBrand and its
     * aliases onScrim and onDanger as they are.
     */
    public final long onBrand = color(0xFFFFFFFFL);
    public final long onBrandColor = onBrand;
    public final long onScrim = onBrand;
    public final long onDanger = onBrand;
    /** A text highlight (the login pill, the first place, a selected count). */
    public final long highlight = color(0xFFB0761AL);
    public final long highlightColor = highlight;
    public final long secondaryContainer = color(0xFFDDF1EDL);
    public final long secondaryColor = color(0xFF2F6690L);
    public final long tertiaryColor = color(0xFFB5651DL);
    public final long warning = color(0xFFC77700L);
    public final long danger = color(0xFFC62828L);
    public final long errorColor = danger;
    public final long outline = color(0xFFD9D5CCL);
    public final long outlineColor = outline;
    public final long divider = outline;
    public final long outlineStrong = color(0xFFB3AEA3L);
    /**
     * The avatar colours reuse secondaryContainer and accent, so they follow any change to those
     * two.
     */
    public final long avatarBackground = secondaryContainer;
    public final long avatarBorder = accent;
    public final long avatarText = accent;
    public final long placeholderColor = surfaceMuted;
    /**
     * This is another ink alias, declared last; it still gets ink's value because ink is declared
     * above it.
     */
    public final long textColor = ink;

    /**
     * Takes a literal with alpha in its top byte, followed by red, green and blue, and returns the
     * packed form from ColorValues that every field stores.
     */
    private static long color(long argb) {
        return ColorValues.fromArgb(argb);
    }
}
