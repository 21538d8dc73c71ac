/*
 * Immutable result pairing a decoded image with whether it was sampled, its source and an optional
 * disk cache key. equals, hashCode and toString are all field-wise.
 */
package unnamed;

public final class ExecuteResult
{
    public final DecodedImage image;
    public final boolean isSampled;
    /**
     * Compared by reference in equals, so two results are equal only when they hold the same
     * source instance.
     */
    public final ImageSource dataSource;
    /**
     * May be null: hashCode maps a null key to 0, and equals compares it through
     * ModularMath.areEqual.
     */
    public final String diskCacheKey;

    public
    ExecuteResult(
            final DecodedImage image,
            final boolean isSampled,
            final ImageSource dataSource,
            final String diskCacheKey
    )
    {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean
    equals(
            final Object other
    )
    {
        if ( this == other )
        {
            return true;
        }
        if ( !( other instanceof ExecuteResult ) )
        {
            return false;
        }
        final ExecuteResult executeResult = (ExecuteResult) other;
        if ( !ModularMath.areEqual( (Object) this.image, (Object) executeResult.image ) )
        {
            return false;
        }
        if ( this.isSampled != executeResult.isSampled )
        {
            return false;
        }
        if ( this.dataSource != executeResult.dataSource )
        {
            return false;
        }
        if ( !ModularMath.areEqual( (Object) this.diskCacheKey, (Object) executeResult.diskCacheKey ) )
        {
            return false;
        }
        return true;
    }

    @Override
    public final int
    hashCode()
    {
        // image and dataSource are dereferenced without a null check, so both must be non-null for
        // hashCode. The fields fold in declaration order with multiplier 31.
        int n = this.image.hashCode() * 31;
        final boolean b = this.isSampled;
        final int p1 = primitives.hashStep( n, 31, b );
        n = this.dataSource.hashCode();
        final int n2 = n;
        n = ( p1 + n2 ) * 31;
        final String diskCacheKey = this.diskCacheKey;
        final int n3 = n;
        int hashCode;
        if ( diskCacheKey == null )
        {
            hashCode = 0;
        }
        else
        {
            hashCode = diskCacheKey.hashCode();
        }
        return n3 + hashCode;
    }

    @Override
    public final String
    toString()
    {
        // Builds ExecuteResult(image=..., isSampled=..., dataSource=..., diskCacheKey=...),
        // printing null for a missing key.
        final StringBuilder sb = new StringBuilder();
        final String str = "ExecuteResult(image=";
        sb.append( str );
        final DecodedImage image = this.image;
        sb.append( image );
        sb.append( ", isSampled=" );
        final boolean b = this.isSampled;
        sb.append( b );
        sb.append( ", dataSource=" );
        final ImageSource imageSource = this.dataSource;
        sb.append( imageSource );
        sb.append( ", diskCacheKey=" );
        final String diskCacheKey = this.diskCacheKey;
        final String str2 = diskCacheKey;
        sb.append( str2 );
        sb.append( ")" );
        final String str3 = sb.toString();

        return str3;
    }
}
