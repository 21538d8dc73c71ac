/*
 * Holds two shared OffsetValue constants built once when the class loads. It also has a helper
 * that unpacks a packed float pair, adjusts each component and repacks the pair through
 * FloatPacking.
 */
package unnamed;

public abstract class Offsets
{
    public static final OffsetValue Zero;
    public static final OffsetValue One;

    // Replaces NaN components of a packed pair with 0
    public static final long
    sanitize(
            final long packed
    )
    {
        return FloatPacking.pack(
                Float.isNaN( PackedFloats.first( packed ) ) ? 0.0f : PackedFloats.first( packed ),
                Float.isNaN( PackedFloats.second( packed ) ) ? 0.0f : PackedFloats.second( packed )
        );
    }

    static {
        Zero = new OffsetValue( 3, 0, null );
        One = new OffsetValue( 3, 1, null );
    }
}
