/*
 * One callback class whose variant picks among unrelated actions. These include setting navigation
 * argument defaults and pop-up-to options, reading or clearing the catches table, choosing a focus
 * policy from device features, reading fields from records, a finite-and-positive number test, and
 * small layout, draw and node operations. invoke casts its argument to the type each branch
 * expects, so every caller must pair a variant with the matching argument type or get a
 * ClassCastException. Any throwable, including checked ones from the SQL calls, is passed on
 * unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import com.belvobex.app.data.db.CatchEntity;

import java.util.ArrayList;

public final class AppActionHandler implements ActionCallback {
    /**
     * Fixed at construction. Values 0 through 28 pick a case, and any other value falls to the
     * default branch, which expects a Long.
     */
    public final int variant;

    public AppActionHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int variant = this.variant;
            Object unit = VoidResult.INSTANCE;
            switch (variant) {
                case 0: {
                    ArgumentBuilder builder = (ArgumentBuilder) obj;
                    // getClass() is called only for its null check: a null argument fails here
                    // with a NullPointerException before the builder is touched.
                    builder.getClass();
                    builder.applyType();
                    // Cases 0 to 3 are the same except for the default text; cases 1 and 3 both
                    // use an empty string.
                    builder.setDefaultValue("unknown");
                    return unit;
                }
                case 1: {
                    ArgumentBuilder builder2 = (ArgumentBuilder) obj;
                    builder2.getClass();
                    builder2.applyType();
                    builder2.setDefaultValue("");
                    return unit;
                }
                case 2: {
                    ArgumentBuilder builder3 = (ArgumentBuilder) obj;
                    builder3.getClass();
                    builder3.applyType();
                    builder3.setDefaultValue("0");
                    return unit;
                }
                case 3: {
                    ArgumentBuilder builder4 = (ArgumentBuilder) obj;
                    builder4.getClass();
                    builder4.applyType();
                    builder4.setDefaultValue("");
                    return unit;
                }
                case 4: {
                    PopOptions popOptions = (PopOptions) obj;
                    popOptions.getClass();
                    Object popResult = null;
                    // The route is checked before anything is changed. A blank route goes to
                    // Errors.fail and leaves popResult null instead of unit.
                    if (!TextUtil.isBlank("identify?photo={photo}")) {
                        popOptions.popUpToRoute = "identify?photo={photo}";
                        popOptions.popUpToId = -1;
                        // This pop is inclusive, while case 5 is not; apart from that and the
                        // route, the two cases set the same values.
                        popOptions.inclusive = true;
                        popOptions.saveState = false;
                        popResult = unit;
                    } else {
                        Errors.fail("Cannot pop up to an empty route");
                    }
                    return popResult;
                }
                case 5: {
                    PopOptions popOptions2 = (PopOptions) obj;
                    popOptions2.getClass();
                    Object popResult = null;
                    if (!TextUtil.isBlank("home")) {
                        popOptions2.popUpToRoute = "home";
                        popOptions2.popUpToId = -1;
                        popOptions2.inclusive = false;
                        popOptions2.saveState = false;
                        popResult = unit;
                    } else {
                        Errors.fail("Cannot pop up to an empty route");
                    }
                    return popResult;
                }
                case 6: {
                    ArgumentBuilder builder5 = (ArgumentBuilder) obj;
                    builder5.getClass();
                    // Unlike cases 0 to 3, this applies the type without setting any default
                    // value.
                    builder5.applyType();
                    return unit;
                }
                case 7: {
                    FlagHolder flagHolder = (FlagHolder) obj;
                    flagHolder.getClass();
                    flagHolder.flag = true;
                    return unit;
                }
                case 8:
                    // Returns the argument itself; the cast only checks that it is a
                    // ResultPainter.
                    return (ResultPainter) obj;
                case 9: {
                    NodeHandle node = (NodeHandle) obj;
                    node.getClass();
                    NodeOps.process(node);
                    return unit;
                }
                case 10:
                    ((NodeHandle) obj).refresh();
                    return unit;
                case 11: {
                    // Sets the width from the measured size and the offset to zero. For example, a
                    // packed size holding width 400 and height 200 shifts right by 32 to give 400.
                    ApproachMeasureScope layoutMeasureDelegate = (ApproachMeasureScope) obj;
                    // The upper 32 bits of the packed size hold the width
                    layoutMeasureDelegate.set(LayoutProperty.WIDTH, (int) (layoutMeasureDelegate.measured().packedSize() >> 32));
                    layoutMeasureDelegate.set(LayoutProperty.OFFSET, 0.0F);
                    return unit;
                }
                case 12: {
                    // Cases 12, 13, 15, 16 and 27 only cast their argument and return unit, so an
                    // argument of the wrong type still fails with a ClassCastException.
                    ConfigScope configScope = (ConfigScope) obj;
                    return unit;
                }
                case 13: {
                    ConfigScope configScope2 = (ConfigScope) obj;
                    return unit;
                }
                case 14:
                    ((ContentDrawer) obj).drawContent();
                    return unit;
                case 15: {
                    ItemScope itemScope = (ItemScope) obj;
                    return unit;
                }
                case 16: {
                    ItemScope itemScope2 = (ItemScope) obj;
                    return unit;
                }
                case 17: {
                    CompositionState compositionState = (CompositionState) obj;
                    LocalKey contextKey = Locals.CONTEXT;
                    compositionState.getClass();
                    // Reads the Context from the composition locals. This case returns the chosen
                    // focus policy object, not unit.
                    Object focusPolicy;
                    // TV devices (leanback) use a different focus policy
                    if (!((Context) LocalReader.read(compositionState, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        FocusPolicy.COMPANION.getClass();
                        focusPolicy = TouchFocusPolicy.INSTANCE;
                    } else {
                        focusPolicy = TvFocusPolicy.INSTANCE;
                    }
                    return focusPolicy;
                }
                case 18:
                    // Writes the int value 0 to the receiver.
                    PropertyWriter.writeInt((PropertyReceiver) obj, 0);
                    return unit;
                case 19: {
                    SqlConnection connection = (SqlConnection) obj;
                    connection.getClass();
                    // Newest catches come first: rows are sorted by catch time descending, with
                    // ties broken by creation time descending. For example, two catches with the
                    // same caughtAt come back with the later-created one first.
                    SqlStatement statement = connection.prepare("SELECT * FROM catches ORDER BY caughtAtEpochMs DESC, createdAtEpochMs DESC");
                    ArrayList arrayList;
                    try {
                        // Column indexes are looked up by name once, before stepping, so the
                        // mapping does not depend on the column order that SELECT * produces.
                        int idColumn = StatementColumns.indexOf(statement, "id");
                        int speciesIdColumn = StatementColumns.indexOf(statement, "speciesId");
                        int nicknameColumn = StatementColumns.indexOf(statement, "nickname");
                        int lengthCmColumn = StatementColumns.indexOf(statement, "lengthCm");
                        int lengthMeasuredColumn = StatementColumns.indexOf(statement, "lengthMeasured");
                        int weightGColumn = StatementColumns.indexOf(statement, "weightG");
                        int weightEstimatedColumn = StatementColumns.indexOf(statement, "weightEstimated");
                        int baitColumn = StatementColumns.indexOf(statement, "bait");
                        int spotTypeColumn = StatementColumns.indexOf(statement, "spotType");
                        int noteColumn = StatementColumns.indexOf(statement, "note");
                        int caughtAtColumn = StatementColumns.indexOf(statement, "caughtAtEpochMs");
                        int releasedColumn = StatementColumns.indexOf(statement, "released");
                        int releasedKnownColumn = StatementColumns.indexOf(statement, "releasedKnown");
                        int cityColumn = StatementColumns.indexOf(statement, "city");
                        int photoPathColumn = StatementColumns.indexOf(statement, "photoPath");
                        int createdAtColumn = StatementColumns.indexOf(statement, "createdAtEpochMs");
                        int updatedAtColumn = StatementColumns.indexOf(statement, "updatedAtEpochMs");
                        // The list is created inside the try, so the statement is still closed if
                        // a column lookup or a row read throws.
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            String speciesId = statement.getText(speciesIdColumn);
                            String nickname = statement.getText(nicknameColumn);
                            // Nullable columns are checked with isNull first and become a null
                            // Double or a null String. id, speciesId, nickname and note are read
                            // without that check.
                            Double lengthCm = statement.isNull(lengthCmColumn) ? null : Double.valueOf(statement.getDouble(lengthCmColumn));
                            // Flag columns are read as long, narrowed to int and compared with
                            // zero, so any non-zero low 32 bits read as true.
                            boolean lengthMeasured = ((int) statement.getLong(lengthMeasuredColumn)) != 0;
                            Double weightG = statement.isNull(weightGColumn) ? null : Double.valueOf(statement.getDouble(weightGColumn));
                            boolean weightEstimated = ((int) statement.getLong(weightEstimatedColumn)) != 0;
                            String bait = statement.isNull(baitColumn) ? null : statement.getText(baitColumn);
                            String spotType = statement.isNull(spotTypeColumn) ? null : statement.getText(spotTypeColumn);
                            String note = statement.getText(noteColumn);
                            long caughtAt = statement.getLong(caughtAtColumn);
                            boolean released = ((int) statement.getLong(releasedColumn)) != 0;
                            boolean releasedKnown = ((int) statement.getLong(releasedKnownColumn)) != 0;
                            String city = statement.isNull(cityColumn) ? null : statement.getText(cityColumn);
                            String photoPath = statement.isNull(photoPathColumn) ? null : statement.getText(photoPathColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            // Each row becomes one CatchEntity, with arguments in the same order
                            // as the columns looked up above.
                            arrayList.add(new CatchEntity(id, speciesId, nickname, lengthCm, lengthMeasured, weightG, weightEstimated, bait, spotType, note, caughtAt, released, releasedKnown, city, photoPath, createdAt,
                                    updatedAt));
                        }
                    } finally {
                        // Closes the statement whether stepping finished normally or threw.
                        statement.close();
                    }
                    return arrayList;
                }
                case 20: {
                    SqlConnection connection2 = (SqlConnection) obj;
                    connection2.getClass();
                    // Deletes every row of the catches table. A single step runs the statement,
                    // and the branch returns unit rather than a row count.
                    SqlStatement statement2 = connection2.prepare("DELETE FROM catches");
                    try {
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return unit;
                }
                case 21: {
                    SqlConnection connection3 = (SqlConnection) obj;
                    connection3.getClass();
                    // Same row mapping as case 19, but without ORDER BY, so the list follows
                    // whatever order the database returns.
                    SqlStatement statement3 = connection3.prepare("SELECT * FROM catches");
                    ArrayList arrayList2;
                    try {
                        int idColumn = StatementColumns.indexOf(statement3, "id");
                        int speciesIdColumn = StatementColumns.indexOf(statement3, "speciesId");
                        int nicknameColumn = StatementColumns.indexOf(statement3, "nickname");
                        int lengthCmColumn = StatementColumns.indexOf(statement3, "lengthCm");
                        int lengthMeasuredColumn = StatementColumns.indexOf(statement3, "lengthMeasured");
                        int weightGColumn = StatementColumns.indexOf(statement3, "weightG");
                        int weightEstimatedColumn = StatementColumns.indexOf(statement3, "weightEstimated");
                        int baitColumn = StatementColumns.indexOf(statement3, "bait");
                        int spotTypeColumn = StatementColumns.indexOf(statement3, "spotType");
                        int noteColumn = StatementColumns.indexOf(statement3, "note");
                        int caughtAtColumn = StatementColumns.indexOf(statement3, "caughtAtEpochMs");
                        int releasedColumn = StatementColumns.indexOf(statement3, "released");
                        int releasedKnownColumn = StatementColumns.indexOf(statement3, "releasedKnown");
                        int cityColumn = StatementColumns.indexOf(statement3, "city");
                        int photoPathColumn = StatementColumns.indexOf(statement3, "photoPath");
                        int createdAtColumn = StatementColumns.indexOf(statement3, "createdAtEpochMs");
                        int updatedAtColumn = StatementColumns.indexOf(statement3, "updatedAtEpochMs");
                        arrayList2 = new ArrayList<>();
                        while (statement3.step()) {
                            String id = statement3.getText(idColumn);
                            String speciesId = statement3.getText(speciesIdColumn);
                            String nickname = statement3.getText(nicknameColumn);
                            Double lengthCm = statement3.isNull(lengthCmColumn) ? null : Double.valueOf(statement3.getDouble(lengthCmColumn));
                            boolean lengthMeasured = ((int) statement3.getLong(lengthMeasuredColumn)) != 0;
                            Double weightG = statement3.isNull(weightGColumn) ? null : Double.valueOf(statement3.getDouble(weightGColumn));
                            boolean weightEstimated = ((int) statement3.getLong(weightEstimatedColumn)) != 0;
                            String bait = statement3.isNull(baitColumn) ? null : statement3.getText(baitColumn);
                            String spotType = statement3.isNull(spotTypeColumn) ? null : statement3.getText(spotTypeColumn);
                            String note = statement3.getText(noteColumn);
                            long caughtAt = statement3.getLong(caughtAtColumn);
                            boolean released = ((int) statement3.getLong(releasedColumn)) != 0;
                            boolean releasedKnown = ((int) statement3.getLong(releasedKnownColumn)) != 0;
                            String city = statement3.isNull(cityColumn) ? null : statement3.getText(cityColumn);
                            String photoPath = statement3.isNull(photoPathColumn) ? null : statement3.getText(photoPathColumn);
                            long createdAt = statement3.getLong(createdAtColumn);
                            long updatedAt = statement3.getLong(updatedAtColumn);
                            arrayList2.add(new CatchEntity(id, speciesId, nickname, lengthCm, lengthMeasured, weightG, weightEstimated, bait, spotType, note, caughtAt, released, releasedKnown, city, photoPath, createdAt,
                                    updatedAt));
                        }
                    } finally {
                        statement3.close();
                    }
                    return arrayList2;
                }
                case 22: {
                    FlagPair flagPair = (FlagPair) obj;
                    flagPair.getClass();
                    // Cases 22 and 23 null-check the pair and return its first or its second
                    // field, boxed.
                    return flagPair.first;
                }
                case 23: {
                    FlagPair flagPair2 = (FlagPair) obj;
                    flagPair2.getClass();
                    return flagPair2.second;
                }
                case 24: {
                    CatchRecord catchRecord = (CatchRecord) obj;
                    catchRecord.getClass();
                    // Returns true only when optionalData is present.
                    return catchRecord.optionalData != null;
                }
                case 25: {
                    CatchRecord catchRecord2 = (CatchRecord) obj;
                    catchRecord2.getClass();
                    return catchRecord2.displayValue;
                }
                case 26: {
                    // NaN fails both comparisons and infinities exceed Double.MAX_VALUE, so both
                    // give false, as do 0.0 and any negative value. For example, 2.5 gives true.
                    double doubleValue = (Double) obj;
                    // Finite and positive
                    return Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue > 0.0;
                }
                case 27: {
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    return unit;
                }
                case 28: {
                    ViewOwner owner = (ViewOwner) obj;
                    owner.getClass();
                    ViewOwnerImpl ownerImpl = (ViewOwnerImpl) owner;
                    // Clears active before the refresh so the refresh sees the owner as inactive.
                    // The case then always returns FALSE.
                    ownerImpl.active = false;
                    OwnerOps.refresh(ownerImpl);
                    return Boolean.FALSE;
                }
                default:
                    ((Long) obj).getClass();
                    return unit;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword here only satisfies the compiler,
            // and the original throwable leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // checked exceptions escape without being declared.
        throw (T) thrown;
    }
}
