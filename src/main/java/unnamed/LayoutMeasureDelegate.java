/*
 * Wraps a MeasureOwner to measure its content and keep the first measured size and baseline. It
 * also records per-key weights in a table stored on the owner, and density queries go to the same
 * owner.
 */
package unnamed;

import java.util.Arrays;

public final class LayoutMeasureDelegate implements ScaleProvider
{
    public final MeasureOwner owner;
    public boolean initialized;
    /**
     * Starts at a sentinel value. measure fills this field and cachedBaseline only while the field
     * still equals that sentinel, so only the first measurement is kept.
     */
    public long cachedPackedSize;
    public long cachedBaseline;

    public
    LayoutMeasureDelegate(
            final MeasureOwner owner
    )
    {
        super();
        this.owner = owner;
        this.cachedPackedSize = 9223372034707292159L;
        this.cachedBaseline = 0L;
    }

    public final MeasuredContent
    measure()
    {
        this.initialized = true;
        final MeasuredContent measureResult;
        final MeasuredContent measured = measureResult = this.owner.measureContent();
        // Later calls still measure and return a fresh result but leave the cached size and
        // baseline untouched.
        if ( PackedSizes.equal( this.cachedPackedSize, 9223372034707292159L ) )
        {
            this.cachedPackedSize = SizeConversions.toPackedSize( measured.sizeAt( 0L ) );
            this.cachedBaseline = measured.baseline();
        }
        // Placement is updated after every measurement, whether or not the cache was filled.
        this.owner.nodeState().placement.update();
        return measureResult;
    }

    public final void
    setWeight(
            WeightKey key,
            final float weight
    )
    {
        WeightTable weightTracker;
        // The table is created lazily and stored on the owner, so later calls find it there.
        if ( ( weightTracker = this.owner.weights ) == null )
        {
            weightTracker = new WeightTable();
            this.owner.weights = weightTracker;
        }
        // keys, values and states are parallel arrays sharing one index, and only the first size
        // entries are in use.
        final int index = ByteArrays.indexOf( weightTracker.keys, key );
        if ( index >= 0 )
        {
            // A changed weight is stored and its state set to 1. An unchanged weight with state 2
            // has its state reset to 0, and any other state is left as it was.
            if ( weightTracker.values[index] != weight )
            {
                weightTracker.values[index] = weight;
                weightTracker.states[index] = 1;
            }
            else if ( weightTracker.states[index] == 2 )
            {
                weightTracker.states[index] = 0;
            }
        }
        else
        {
            int n;
            // When the arrays are full, all three double together, for example from 4 to 8 slots,
            // so their indices stay aligned. The new key is then appended at index size with state
            // 3.
            if ( ( n = weightTracker.size ) == weightTracker.keys.length )
            {
                weightTracker.keys = Arrays.copyOf( weightTracker.keys, n * 2 );
                weightTracker.values = Arrays.copyOf( weightTracker.values, n * 2 );
                weightTracker.states = Arrays.copyOf( weightTracker.states, n * 2 );
            }
            weightTracker.keys[n] = key;
            weightTracker.states[n] = 3;
            weightTracker.values[n] = weight;
            ++weightTracker.size;
        }
    }

    @Override
    public final float
    scale()
    {
        return this.owner.scale();
    }

    @Override
    public final float
    textScale()
    {
        return this.owner.textScale();
    }
}
