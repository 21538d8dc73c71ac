/*
 * Room entity for one catch in the "catches" table, keyed by a caller-supplied string id; nullable
 * fields may be absent.
 */
package com.belvobex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "catches")
data class CatchEntity(
    @PrimaryKey val id: String,
    val speciesId: String,
    val nickname: String,
    val lengthCm: Double?,
    val lengthMeasured: Boolean,
    val weightG: Double?,
    val weightEstimated: Boolean,
    val bait: String?,
    val spotType: String?,
    val note: String,
    val caughtAtEpochMs: Long,
    val released: Boolean,
    /**
     * 是否已确认放生情况，默认为 true。
     */
    val releasedKnown: Boolean = true,
    val city: String?,
    val photoPath: String?,
    val createdAtEpochMs: Long,
    val updatedAtEpochMs: Long,
)
