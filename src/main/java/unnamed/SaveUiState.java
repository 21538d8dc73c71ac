/*
 * Immutable snapshot of the catch-saving form: photo, species and protection data, catch details,
 * length and weight inputs, bait lists, save progress and species search. Every change goes
 * through copy, which builds a new instance from an existing one plus a bit mask choosing which
 * fields keep their old values. isLengthValid checks the typed length. equals, hashCode and
 * toString cover every field.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class SaveUiState {
    public final String photoPath;
    public final String speciesId;
    public final String speciesName;
    public final String scientificName;
    public final boolean isProtected;
    public final ProtectionLevel protectionLevel;
    public final String nickname;
    public final String bait;
    public final CatchLocation spotType;
    public final String note;
    /**
     * Nullable Boolean; equals compares it through equalsNullable, and hashCode counts null as 0.
     */
    public final Boolean released;
    public final Instant caughtAt;
    public final String city;
    /**
     * Raw typed text rather than a number; isLengthValid decides whether it is acceptable.
     */
    public final String lengthInput;
    public final boolean measured;
    /**
     * Nullable; hashCode counts a null weight as 0.
     */
    public final Double weightG;
    public final boolean weightEstimated;
    public final boolean suspiciousWeight;
    /**
     * copy never replaces this list, so every copy carries the list given when the first instance
     * was built.
     */
    public final List baitGroups;
    public final List customBaits;
    public final boolean saving;
    public final SaveResult saved;
    public final String error;
    public final String searchQuery;
    public final List searchResults;

    /**
     * equals and hashCode dereference speciesId, speciesName, protectionLevel, caughtAt,
     * lengthInput, baitGroups, searchQuery and searchResults directly, so these must be non-null;
     * the other reference fields may be null.
     */
    public SaveUiState(String photoPath, String speciesId, String speciesName, String scientificName, boolean isProtected, ProtectionLevel protectionLevel, String nickname, String bait, CatchLocation spotType, String note, Boolean released, Instant caughtAt, String city, String lengthInput, boolean measured, Double weightG, boolean weightEstimated, boolean suspiciousWeight, List baitGroups, List customBaits, boolean saving, SaveResult saved, String error, String searchQuery, List searchResults) {
        this.photoPath = photoPath;
        this.speciesId = speciesId;
        this.speciesName = speciesName;
        this.scientificName = scientificName;
        this.isProtected = isProtected;
        this.protectionLevel = protectionLevel;
        this.nickname = nickname;
        this.bait = bait;
        this.spotType = spotType;
        this.note = note;
        this.released = released;
        this.caughtAt = caughtAt;
        this.city = city;
        this.lengthInput = lengthInput;
        this.measured = measured;
        this.weightG = weightG;
        this.weightEstimated = weightEstimated;
        this.suspiciousWeight = suspiciousWeight;
        this.baitGroups = baitGroups;
        this.customBaits = customBaits;
        this.saving = saving;
        this.saved = saved;
        this.error = error;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
    }

    // Each set bit in mask keeps the value of saveUiState instead of the given argument; baitGroups is always kept.
    public static SaveUiState copy(SaveUiState saveUiState, String photoPath, String speciesId, String speciesName, String scientificName, boolean isProtected, ProtectionLevel protectionLevel, String nickname, String bait, CatchLocation spotType, String note, Boolean released, Instant caughtAt, String city, String lengthInput, boolean measured, Double weightG, boolean weightEstimated, boolean suspiciousWeight, List customBaits, boolean saving, SaveResult saved, String error, String searchQuery, List searchResults, int mask) {
        // For example, mask 1 | 4 = 5 keeps photoPath and speciesName from saveUiState and takes
        // all other fields from the arguments. Bit 262144 is never tested, which matches
        // baitGroups always being kept. Mask 0 takes every argument except baitGroups.
        return new SaveUiState((mask & 1) != 0 ? saveUiState.photoPath : photoPath, (mask & 2) != 0 ? saveUiState.speciesId : speciesId, (mask & 4) != 0 ? saveUiState.speciesName : speciesName, (mask & 8) != 0 ? saveUiState.scientificName : scientificName, (mask & 16) != 0 ? saveUiState.isProtected : isProtected, (mask & 32) != 0 ? saveUiState.protectionLevel : protectionLevel, (mask & 64) != 0 ? saveUiState.nickname : nickname, (mask & 128) != 0 ? saveUiState.bait : bait, (mask & 256) != 0 ? saveUiState.spotType : spotType, (mask & 512) != 0 ? saveUiState.note : note, (mask & 1024) != 0 ? saveUiState.released : released, (mask & 2048) != 0 ? saveUiState.caughtAt : caughtAt, (mask & 4096) != 0 ? saveUiState.city : city, (mask & 8192) != 0 ? saveUiState.lengthInput : lengthInput, (mask & 16384) != 0 ? saveUiState.measured : measured, (mask & 32768) != 0 ? saveUiState.weightG : weightG, (mask & 65536) != 0 ? saveUiState.weightEstimated : weightEstimated, (mask & 131072) != 0 ? saveUiState.suspiciousWeight : suspiciousWeight, saveUiState.baitGroups, (mask & 524288) != 0 ? saveUiState.customBaits : customBaits, (mask & 1048576) != 0 ? saveUiState.saving : saving, (mask & 2097152) != 0 ? saveUiState.saved : saved, (mask & 4194304) != 0 ? saveUiState.error : error, (mask & 8388608) != 0 ? saveUiState.searchQuery : searchQuery, (mask & 16777216) != 0 ? saveUiState.searchResults : searchResults);
    }

    public final boolean isLengthValid() {
        // Blank input counts as valid, so an empty length never blocks the form.
        if (TextChecks.isBlank(this.lengthInput)) {
            return true;
        }
        Double doubleOrNull = StringsJVM.toDoubleOrNull(this.lengthInput);
        // Non-numeric text parses to null and fails. Both bounds are inclusive: "1" and "500"
        // pass, while "0.5" and "500.1" fail.
        return doubleOrNull != null && 1.0d <= doubleOrNull.doubleValue() && doubleOrNull.doubleValue() <= 500.0d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveUiState)) {
            return false;
        }
        SaveUiState saveUiState = (SaveUiState) other;
        // Reference-typed fields that may be null go through ModularMath.equalsNullable, required
        // ones call equals directly, and protectionLevel and spotType compare by reference. Any
        // field added here must also be folded into hashCode so that equal states still hash
        // equally.
        return ModularMath.equalsNullable(this.photoPath, saveUiState.photoPath) && this.speciesId.equals(saveUiState.speciesId) && this.speciesName.equals(saveUiState.speciesName) && ModularMath.equalsNullable(this.scientificName, saveUiState.scientificName) && this.isProtected == saveUiState.isProtected && this.protectionLevel == saveUiState.protectionLevel && ModularMath.equalsNullable(this.nickname, saveUiState.nickname) && ModularMath.equalsNullable(this.bait, saveUiState.bait) && this.spotType == saveUiState.spotType && ModularMath.equalsNullable(this.note, saveUiState.note) && ModularMath.equalsNullable(this.released, saveUiState.released) && this.caughtAt.equals(saveUiState.caughtAt) && ModularMath.equalsNullable(this.city, saveUiState.city) && this.lengthInput.equals(saveUiState.lengthInput) && this.measured == saveUiState.measured && ModularMath.equalsNullable(this.weightG, saveUiState.weightG) && this.weightEstimated == saveUiState.weightEstimated && this.suspiciousWeight == saveUiState.suspiciousWeight && this.baitGroups.equals(saveUiState.baitGroups) && ModularMath.equalsNullable(this.customBaits, saveUiState.customBaits) && this.saving == saveUiState.saving && ModularMath.equalsNullable(this.saved, saveUiState.saved) && ModularMath.equalsNullable(this.error, saveUiState.error) && this.searchQuery.equals(saveUiState.searchQuery) && ModularMath.equalsNullable(this.searchResults, saveUiState.searchResults);
    }

    @Override
    public final int hashCode() {
        String photoPath = this.photoPath;
        // Builds the hash as a chain. Each step takes the running value plus the next field's hash
        // and multiplies by 31, with null fields contributing 0. The MathUtils helpers receive the
        // running value, 31 and the next field.
        int iCombineString = MathUtils.combineString(MathUtils.combineString((photoPath == null ? 0 : photoPath.hashCode()) * 31, 31, this.speciesId), 31, this.speciesName);
        String scientificName = this.scientificName;
        int iCombineBoolean = MathUtils.combineBoolean((iCombineString + (scientificName == null ? 0 : scientificName.hashCode())) * 31, 31, this.isProtected);
        int iCombineString2 = MathUtils.combineString((this.protectionLevel.hashCode() + iCombineBoolean) * 31, 31, this.nickname);
        String bait = this.bait;
        int iHashCode = (iCombineString2 + (bait == null ? 0 : bait.hashCode())) * 31;
        CatchLocation catchLocation = this.spotType;
        int iCombineString3 = MathUtils.combineString((iHashCode + (catchLocation == null ? 0 : catchLocation.hashCode())) * 31, 31, this.note);
        Boolean bool = this.released;
        int iHashCode2 = (iCombineString3 + (bool == null ? 0 : bool.hashCode())) * 31;
        int iCombineBoolean2 = MathUtils.combineBoolean(MathUtils.combineString(MathUtils.combineString((this.caughtAt.hashCode() + iHashCode2) * 31, 31, this.city), 31, this.lengthInput), 31, this.measured);
        Double d = this.weightG;
        int iCombineBoolean3 = MathUtils.combineBoolean(MathUtils.combineList(MathUtils.combineList(MathUtils.combineBoolean(MathUtils.combineBoolean((iCombineBoolean2 + (d == null ? 0 : d.hashCode())) * 31, 31, this.weightEstimated), 31, this.suspiciousWeight), 31, this.baitGroups), 31, this.customBaits), 31, this.saving);
        SaveResult saveResult = this.saved;
        int iHashCode3 = (iCombineBoolean3 + (saveResult == null ? 0 : saveResult.hashCode())) * 31;
        String error = this.error;
        int iCombineString4 = MathUtils.combineString((iHashCode3 + (error == null ? 0 : error.hashCode())) * 31, 31, this.searchQuery);
        // The last field, searchResults, is added without a final multiplication.
        return this.searchResults.hashCode() + iCombineString4;
    }

    @Override
    public final String toString() {
        // Produces SaveUiState(photoPath=..., ..., searchResults=...) in declaration order; the
        // ComposeHelpers calls are each passed labels and values in alternation.
        StringBuilder sbBeginFields = ComposeHelpers.beginFields("SaveUiState(photoPath=", this.photoPath, ", speciesId=", this.speciesId, ", speciesName=");
        ComposeHelpers.appendFields(sbBeginFields, this.speciesName, ", scientificName=", this.scientificName, ", isProtected=");
        sbBeginFields.append(this.isProtected);
        sbBeginFields.append(", protectionLevel=");
        sbBeginFields.append(this.protectionLevel);
        sbBeginFields.append(", nickname=");
        ComposeHelpers.appendFields(sbBeginFields, this.nickname, ", bait=", this.bait, ", spotType=");
        sbBeginFields.append(this.spotType);
        sbBeginFields.append(", note=");
        sbBeginFields.append(this.note);
        sbBeginFields.append(", released=");
        sbBeginFields.append(this.released);
        sbBeginFields.append(", caughtAt=");
        sbBeginFields.append(this.caughtAt);
        sbBeginFields.append(", city=");
        ComposeHelpers.appendFields(sbBeginFields, this.city, ", lengthInput=", this.lengthInput, ", measured=");
        sbBeginFields.append(this.measured);
        sbBeginFields.append(", weightG=");
        sbBeginFields.append(this.weightG);
        sbBeginFields.append(", weightEstimated=");
        sbBeginFields.append(this.weightEstimated);
        sbBeginFields.append(", suspiciousWeight=");
        sbBeginFields.append(this.suspiciousWeight);
        sbBeginFields.append(", baitGroups=");
        sbBeginFields.append(this.baitGroups);
        sbBeginFields.append(", customBaits=");
        sbBeginFields.append(this.customBaits);
        sbBeginFields.append(", saving=");
        sbBeginFields.append(this.saving);
        sbBeginFields.append(", saved=");
        sbBeginFields.append(this.saved);
        sbBeginFields.append(", error=");
        ComposeHelpers.appendFields(sbBeginFields, this.error, ", searchQuery=", this.searchQuery, ", searchResults=");
        sbBeginFields.append(this.searchResults);
        sbBeginFields.append(")");
        return sbBeginFields.toString();
    }
}
