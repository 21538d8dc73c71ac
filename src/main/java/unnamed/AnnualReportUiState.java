/*
 * Immutable four-field value with field-wise equals, hashCode and toString, so instances with
 * equal fields compare and hash alike.
 */
package unnamed;

public final class AnnualReportUiState
{
    public final boolean loading;
    public final boolean isMember;
    public final AnnualSummary summary;
    /**
     * Must not be null, because equals and hashCode both call methods on it directly. summary is
     * handled differently: hashCode maps a null summary to 0.
     */
    public final String biggestSpeciesName;

    public
    AnnualReportUiState(
            final boolean loading,
            final boolean isMember,
            final AnnualSummary summary,
            final String biggestSpeciesName
    )
    {
        this.loading = loading;
        this.isMember = isMember;
        this.summary = summary;
        this.biggestSpeciesName = biggestSpeciesName;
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
        final Object other2 = other;
        // Only other AnnualReportUiState instances can compare equal. The class is final, so there
        // are no subclasses to consider.
        if ( !( other instanceof AnnualReportUiState ) )
        {
            return false;
        }
        final AnnualReportUiState annualReportUiState = (AnnualReportUiState) other2;
        if ( this.loading != annualReportUiState.loading )
        {
            return false;
        }
        final boolean isMember = this.isMember;
        final AnnualReportUiState summary = annualReportUiState;
        if ( isMember != summary.isMember )
        {
            return false;
        }
        // summary goes through ModularMath.areEqual rather than a direct equals call.
        // biggestSpeciesName below is compared with equals called on this side.
        if ( !ModularMath.areEqual( (Object) this.summary, (Object) summary.summary ) )
        {
            return false;
        }
        if ( !this.biggestSpeciesName.equals( summary.biggestSpeciesName ) )
        {
            return false;
        }
        return true;
    }

    @Override
    public final int
    hashCode()
    {
        // Folds the fields in declaration order with multiplier 31. Boolean.hashCode gives 1231
        // for true and 1237 for false, so loading=false starts at 1237 and becomes 38347 before
        // the isMember step.
        int result = Boolean.hashCode( this.loading );
        final int duration = result * 31;
        final boolean isMember = this.isMember;
        final int p1 = primitives.hashStep( duration, 31, isMember );
        final AnnualSummary summary = this.summary;
        int hashCode;
        // A null summary contributes 0 instead of throwing.
        if ( summary == null )
        {
            hashCode = 0;
        }
        else
        {
            hashCode = summary.hashCode();
        }
        result = ( p1 + hashCode ) * 31;
        final String biggestSpeciesName = this.biggestSpeciesName;
        final int n = result;
        return n + biggestSpeciesName.hashCode();
    }

    @Override
    public final String
    toString()
    {
        // Output has the form AnnualReportUiState(loading=..., isMember=..., summary=...,
        // biggestSpeciesName=...), and a null summary prints as null.
        final StringBuilder sb = new StringBuilder();
        final String str = "AnnualReportUiState(loading=";
        sb.append( str );
        final boolean loading = this.loading;
        sb.append( loading );
        sb.append( ", isMember=" );
        final boolean isMember = this.isMember;
        sb.append( isMember );
        sb.append( ", summary=" );
        final AnnualSummary summary = this.summary;
        sb.append( summary );
        sb.append( ", biggestSpeciesName=" );
        final String biggestSpeciesName = this.biggestSpeciesName;
        final String str2 = biggestSpeciesName;
        sb.append( str2 );
        sb.append( ")" );
        final String str3 = sb.toString();

        return str3;
    }
}
