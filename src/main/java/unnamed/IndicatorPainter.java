/*
 * Draws one of two indicators into a DrawScope, chosen by constructor: kind 0 draws a baseline
 * with one vertical tick per Marker, and kind 1 draws a bar chart with one rounded bar per Bar.
 * Width comes from the high 32 bits of packedSize and height from the low 32 bits, and points pack
 * x and y float bits the same way. value is the slot count for ticks and the full-height count for
 * bars.
 */
package unnamed;

import java.util.List;

public final class IndicatorPainter implements ActionCallback {
    public final int kind;
    public final int value;
    public final AppTheme colors;
    public final List state;

    public IndicatorPainter(int value, AppTheme colors, List state) {
        this.kind = 0;
        this.value = value;
        this.colors = colors;
        this.state = state;
    }

    /**
     * Same fields as the other constructor; only the argument order differs, and that order
     * selects kind 1.
     */
    public IndicatorPainter(List state, AppTheme colors, int value) {
        this.kind = 1;
        this.state = state;
        this.colors = colors;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Object empty = EmptyValue.INSTANCE;
        int i2 = 0;
        int i = this.kind;
        int i3 = this.value;
        AppTheme palette = this.colors;
        List items = this.state;
        switch (i) {
            case 0:
                ((DrawScope) obj).getClass();
                // With value 0 nothing is drawn; with value 1 the spacing is 0, so every tick
                // lands at x = 1.
                if (i3 != 0) {
                    float packedSize = Float.intBitsToFloat((int) (((DrawScope) obj).packedSize() & 4294967295L));
                    // Ticks spread end to end: width 300 and value 4 give spacing 100, so ticks
                    // fall at 0, 100, 200 and 300 before clamping.
                    float packedSize2 = i3 > 1 ? Float.intBitsToFloat((int) (((DrawScope) obj).packedSize() >> 32)) / (i3 - 1) : 0.0f;
                    long baseColor = palette.primaryColor;
                    DrawScope.drawLine((DrawScope) obj, baseColor, ((long) Float.floatToRawIntBits(0.0f) << 32) | (4294967295L & Float.floatToRawIntBits(packedSize - 0.5f)), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (((DrawScope) obj).packedSize() >> 32))) << 32) | (4294967295L & Float.floatToRawIntBits(packedSize - 0.5f)), 1.0f, 0, 496);
                    for (Object obj3 : items) {
                        int i4 = i2 + 1;
                        if (i2 < 0) {
                            ImageDefaults.throwIndexOverflow();
                            throw null;
                        }
                        Marker marker = (Marker) obj3;
                        // Clamped into [1, width - 1] so edge ticks stay on the canvas: with width
                        // 300, 0 becomes 1 and 300 becomes 299.
                        float coerceIn = MathUtils.clamp(i2 * packedSize2, 1.0f, Float.intBitsToFloat((int) (((DrawScope) obj).packedSize() >> 32)) - 1.0f);
                        // Checked in the order highlighted, faded, bright, plain. Highlighted
                        // ticks span the full height with a toPx(2) stroke, in secondary when
                        // strong and background otherwise. Faded ticks use 0.7 of the height in
                        // tertiary, bright 0.5 and plain 0.3 in primary, all with a toPx(1)
                        // stroke.
                        Triple triple = marker.highlighted ? new Triple(Float.valueOf(packedSize), new HashSeeds(marker.strong ? palette.secondaryColor : palette.backgroundColor), Float.valueOf(((DrawScope) obj).toPx(2.0f))) : marker.faded ? new Triple(Float.valueOf(0.7f * packedSize), new HashSeeds(palette.tertiaryColor), Float.valueOf(((DrawScope) obj).toPx(1.0f))) : marker.bright ? new Triple(Float.valueOf(packedSize * 0.5f), new HashSeeds(palette.primaryColor), Float.valueOf(((DrawScope) obj).toPx(1.0f))) : new Triple(Float.valueOf(0.3f * packedSize), new HashSeeds(palette.primaryColor), Float.valueOf(((DrawScope) obj).toPx(1.0f)));
                        float floatValue = triple.first.floatValue();
                        long j = ((HashSeeds) triple.second).value;
                        float floatValue2 = ((Number) triple.third).floatValue();
                        // Each tick rises from the bottom edge by its length.
                        DrawScope.drawLine((DrawScope) obj, j, ((long) Float.floatToRawIntBits(coerceIn) << 32) | (4294967295L & Float.floatToRawIntBits(packedSize)), ((long) Float.floatToRawIntBits(coerceIn) << 32) | (4294967295L & Float.floatToRawIntBits(packedSize - floatValue)), floatValue2, marker.highlighted ? 1 : 0, 480);
                        i2 = i4;
                    }
                    return empty;
                }
                return empty;
            default:
                ((DrawScope) obj).getClass();
                float packedSize3 = Float.intBitsToFloat((int) (((DrawScope) obj).packedSize() >> 32));
                int size = items.size();
                // Divides by at least 1, so an empty list gives one full-width slot instead of a
                // division by zero.
                float f = packedSize3 / (size >= 1 ? size : 1);
                float f2 = 0.56f * f;
                float intBitsToFloat = Float.intBitsToFloat((int) (((DrawScope) obj).packedSize() & 4294967295L)) - ((DrawScope) obj).toPx(4.0f);
                long j2 = palette.mutedColor;
                DrawScope.drawLine((DrawScope) obj, HashSeeds.withAlpha(0.25f, j2), ((long) Float.floatToRawIntBits(0.0f) << 32) | (4294967295L & Float.floatToRawIntBits(intBitsToFloat)), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (((DrawScope) obj).packedSize() >> 32))) << 32) | (4294967295L & Float.floatToRawIntBits(intBitsToFloat)), ((DrawScope) obj).toPx(1.0f), 0, 496);
                for (Object obj2 : items) {
                    int i5 = i2 + 1;
                    if (i2 < 0) {
                        ImageDefaults.throwIndexOverflow();
                        throw null;
                    }
                    int i6 = ((Bar) obj2).count;
                    // Bar height is count/value of the height less toPx(16): if toPx(16) is 16, a
                    // 216-high canvas with count 5 of value 10 gives 100.
                    float intBitsToFloat2 = (Float.intBitsToFloat((int) (((DrawScope) obj).packedSize() & 4294967295L)) - ((DrawScope) obj).toPx(16.0f)) * ((float) i6 / i3);
                    // Left edge centres a 56%-wide bar in slot i: a slot of 100 gives a 56-wide
                    // bar at 22, 122, 222.
                    float f3 = ((f - f2) / 2.0f) + (i2 * f);
                    float f4 = intBitsToFloat - intBitsToFloat2;
                    // Count 0 draws the muted colour at 16% alpha as a stub toPx(3) tall resting
                    // on the baseline, instead of an outline-coloured bar.
                    long j3 = i6 == 0 ? HashSeeds.withAlpha(0.16f, j2) : palette.outlineColor;
                    if (i6 == 0) {
                        f4 = intBitsToFloat - ((DrawScope) obj).toPx(3.0f);
                    }
                    long topLeft = ((long) Float.floatToRawIntBits(f3) << 32) | (4294967295L & Float.floatToRawIntBits(f4));
                    // empty bars get a minimal visible height
                    if (i6 == 0) {
                        intBitsToFloat2 = ((DrawScope) obj).toPx(3.0f);
                    }
                    long barSize = ((long) Float.floatToRawIntBits(f2) << 32) | (4294967295L & Float.floatToRawIntBits(intBitsToFloat2));
                    float radius = ((DrawScope) obj).toPx(4.0f);
                    DrawScope.drawRoundRect((DrawScope) obj, j3, topLeft, barSize, ((long) Float.floatToRawIntBits(radius) << 32) | (4294967295L & Float.floatToRawIntBits(radius)), null, 240);
                    i2 = i5;
                }
                return empty;
        }
    }
}
