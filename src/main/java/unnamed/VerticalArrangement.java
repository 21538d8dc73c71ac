/*
 * Computes start positions for items stacked along one axis and writes them into outPositions in
 * the same order as sizes. Variant 0 aligns the block to the end. Every other value, including the
 * 1 set by the public constructor, aligns it to the start.
 */
package unnamed;

public final class VerticalArrangement implements PositionArranger
{
    public final int variant;

    public
    VerticalArrangement()
    {
        this.variant = 1;
    }

    @Override
    public final void
    arrange(
            final ScaleProvider density,
            final int totalSize,
            final int[] sizes,
            final int[] outPositions
    )
    {
        final int variant = this.variant;

        switch ( variant )
        {
            default:
            {
                // Stack items from the top
                int position = 0;
                // Sizes [20, 30] give positions [0, 20]; totalSize is not consulted in this
                // branch.
                for ( int index = 0; index < sizes.length; ++index )
                {
                    outPositions[index] = position;
                    position += sizes[index];
                }
                return;
            }
            case 0:
            {
                // Stack items so that the last one ends at the bottom
                int total = 0;
                for ( final int size : sizes )
                {
                    total += size;
                }
                // The block starts after the leftover space. totalSize 100 and sizes [20, 30] give
                // a start of 50 and positions [50, 70]; if the sizes exceed totalSize, the start
                // goes negative.
                int position = totalSize - total;
                for ( int index = 0; index < sizes.length; ++index )
                {
                    outPositions[index] = position;
                    position += sizes[index];
                }
                return;
            }
        }
    }

    @Override
    public final String
    toString()
    {
        switch ( this.variant )
        {
            default:
            {
                return "Arrangement#Top";
            }
            case 0:
            {
                return "Arrangement#Bottom";
            }
        }
    }
}
