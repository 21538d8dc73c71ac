/*
 * Room access to the pending-identify queue: inserts, updates, oldest-first batches of pending
 * rows under a retry cap, and deletes by row id, by catch id or of everything, with pending counts
 * both observed and read once.
 */
package com.belvobex.app.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import unnamed.ResultCallback

@Dao
interface PendingIdentifyDao {

    /**
     * ABORT makes a duplicate primary key fail the insert; an id of 0 lets Room generate one,
     * returned as the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(entity: PendingIdentifyEntity): Long

    @Update
    suspend fun update(entity: PendingIdentifyEntity)

    @Query("SELECT COUNT(*) FROM pending_identifies WHERE status = 'PENDING'")
    fun observeCount(): ResultCallback<Int>

    @Query("SELECT COUNT(*) FROM pending_identifies WHERE status = 'PENDING'")
    suspend fun countOnce(): Int

    /** 取下一组待处理：状态为待处理且重试次数未达上限，按创建时间顺序，默认最多 3 条、重试上限 5 次 */
    @Query(
        "SELECT * FROM pending_identifies WHERE status = 'PENDING' " +
            "AND retryCount < :maxAttempts ORDER BY createdAtEpochMs ASC LIMIT :limit"
    )
    suspend fun nextBatch(limit: Int = 3, maxAttempts: Int = 5): List<PendingIdentifyEntity>

    /**
     * Removes every queued row linked to that catch, since the column is not unique.
     */
    @Query("DELETE FROM pending_identifies WHERE catchId = :catchId")
    suspend fun deleteByCatchId(catchId: String)

    @Query("DELETE FROM pending_identifies WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM pending_identifies")
    suspend fun deleteAll()

    @Query("SELECT * FROM pending_identifies WHERE id = :id")
    suspend fun getById(id: Long): PendingIdentifyEntity?
}
