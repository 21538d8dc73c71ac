/*
 * Binds a CatchEntity to the seventeen placeholders of the catches insert, in the column order of
 * the table; null lengths, weights and texts are bound as NULL and flags as 1 or 0.
 */
package unnamed;

import com.belvobex.app.data.db.CatchEntity;

/**
 * Fills the placeholders of CatchDaoImpl's INSERT OR REPLACE from one CatchEntity, with one bind
 * call per column. The indices 1 to 17 match that statement's column list. Nullable values go
 * through the two helpers, which choose between bindNull and the typed bind.
 */
public final class CatchInsertAdapter {
    public void bind(DbStatement statement, CatchEntity entity) {
        // id, speciesId, nickname and note are bound directly with bindText, with no null branch.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getSpeciesId());
        statement.bindText(3, entity.getNickname());
        bindDouble(statement, 4, entity.getLengthCm());
        // The select mapping reads these integers back as true for any nonzero value.
        statement.bindLong(5, entity.getLengthMeasured() ? 1 : 0);
        bindDouble(statement, 6, entity.getWeightG());
        statement.bindLong(7, entity.getWeightEstimated() ? 1 : 0);
        bindText(statement, 8, entity.getBait());
        bindText(statement, 9, entity.getSpotType());
        statement.bindText(10, entity.getNote());
        // Caught, created and updated times are bound as epoch-millisecond longs.
        statement.bindLong(11, entity.getCaughtAtEpochMs());
        statement.bindLong(12, entity.getReleased() ? 1 : 0);
        statement.bindLong(13, entity.getReleasedKnown() ? 1 : 0);
        bindText(statement, 14, entity.getCity());
        bindText(statement, 15, entity.getPhotoPath());
        statement.bindLong(16, entity.getCreatedAtEpochMs());
        statement.bindLong(17, entity.getUpdatedAtEpochMs());
    }

    private static void bindDouble(DbStatement statement, int index, Double value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }

    private static void bindText(DbStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
