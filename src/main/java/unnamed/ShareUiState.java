/*
 * Immutable holder for six fields (loading flag, catch, species, membership flag, collected count
 * and error text) with field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class ShareUiState {

    public final boolean loading;

    public final CatchRecord catchInfo;

    public final Species species;

    public final boolean isMember;

    public final int dexCollectedCount;

    public final String error;

    /**
     * References are stored as passed; catchInfo, species and error may be null, and equals and
     * hashCode both handle that.
     */
    public ShareUiState(boolean loading, CatchRecord catchInfo, Species species, boolean isMember, int dexCollectedCount, String error) {
        this.loading = loading;
        this.catchInfo = catchInfo;
        this.species = species;
        this.isMember = isMember;
        this.dexCollectedCount = dexCollectedCount;
        this.error = error;
    }

    /**
     * Compares in declaration order and returns at the first mismatch; the three reference fields
     * go through ModularMath.equalsSafe, and a null or non-ShareUiState argument gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShareUiState)) {
            return false;
        }

        ShareUiState result = (ShareUiState) other;

        if (this.loading != result.loading) {
            return false;
        } else if (!ModularMath.equalsSafe(this.catchInfo, result.catchInfo)) {
            return false;
        } else if (!ModularMath.equalsSafe(this.species, result.species)) {
            return false;
        } else if (this.isMember != result.isMember) {
            return false;
        } else if (this.dexCollectedCount != result.dexCollectedCount) {
            return false;
        } else {
            return ModularMath.equalsSafe(this.error, result.error);
        }
    }

    /**
     * Hashes the same six fields that equals compares, multiplying by 31 between steps; a null
     * catchInfo, species or error adds 0 instead of calling hashCode.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.loading);

        result = result * 31;
        CatchRecord catchInfo = this.catchInfo;
        result = result + (catchInfo != null ? catchInfo.hashCode() : 0);

        result = result * 31;
        Species species = this.species;
        result = result + (species != null ? species.hashCode() : 0);

        result = result * 31;
        result = MathUtils.combine(result, 31, this.isMember);
        result = CommonHelpers.mix(this.dexCollectedCount, result, 31);

        String errorString = this.error;
        result = result + (errorString != null ? errorString.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output labels the catchInfo field as catch.
        return "ShareUiState(loading=" + this.loading + ", catch=" + this.catchInfo + ", species=" + this.species + ", isMember=" + this.isMember + ", dexCollectedCount=" + this.dexCollectedCount + ", error=" + this.error + ")";
    }
}
