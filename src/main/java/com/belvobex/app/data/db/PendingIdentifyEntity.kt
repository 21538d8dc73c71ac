package com.belvobex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.PendingIdentifyStatus

/**
 * 待识别队列表：记录已留照片、待识别的渔获。
 * - photoPath -> 照片路径；
 * - catchId -> 关联的渔获。
 */
@Entity(tableName = "pending_identifies")
data class PendingIdentifyEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val photoPath: String,
    val createdAtEpochMs: Long,
    val status: PendingIdentifyStatus = PendingIdentifyStatus.PENDING,
    val retryCount: Int = 0,
    val catchId: String? = null,
    val lastError: String? = null,
)
