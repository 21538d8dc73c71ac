/*
 * Submits a catch to the leaderboard, reporting progress through loading and the outcome through
 * errorMessage or successMessage. The record comes from a TargetHolder or from the source itself.
 * A missing or non-positive length, or missing image bytes, stops early with an error, and every
 * path ends with loading set to false.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LeaderboardSubmitter(
    private val source: Any?,
    private val errorMessage: MutableLiveState<String?>,
    private val loading: MutableLiveState<Boolean>,
    private val successMessage: MutableLiveState<String?>,
    private val app: AppContainer,
    private val nickname: String,
    private val userId: String,
    private val location: CatchLocation,
) {
    suspend fun submit() {
        val record =
            when (source) {
                is TargetHolder -> source.record
                else -> source as CatchRecord
            }
        val lengthCm = record.lengthCm
        if (lengthCm == null || lengthCm <= 0.0) {
            errorMessage.setValue("先填实测体长，再投稿")
            loading.setValue(false)
            return
        }
        val imageBytes =
            withContext(
                Dispatchers.IO,
                ImageFetchBlock(source, app, null, if (source is TargetHolder) 6 else 1),
            )
        if (imageBytes == null) {
            errorMessage.setValue("这条没有照片，不能上榜")
            loading.setValue(false)
            return
        }
        // Exceptions from submitResult are caught and shown as the error message, with a default
        // text when the exception has no message.
        runCatching {
            app.leaderboardRepository.submitResult(
                speciesId = record.speciesId,
                lengthCm = lengthCm,
                photoBytes = imageBytes,
                mimeType = "image/jpeg",
                nickname = nickname,
                spotType = location,
                province = app.appStorage.province,
            )
        }.onSuccess {
            app.appStorage.sharedPreferences.edit().apply {
                // The nickname and user id are stored only after a successful submission, and a
                // blank nickname removes the stored one.
                if (nickname.isBlank()) remove("leaderboard_nickname") else putString("leaderboard_nickname", nickname)
            }.apply()
            app.appStorage.setUserId(userId)
            successMessage.setValue("审核中，通过后上榜")
        }.onFailure {
            errorMessage.setValue(it.message ?: "没提交上，稍后再试")
        }
        loading.setValue(false)
    }
}
