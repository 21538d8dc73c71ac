/*
 * The leaderboard screen's model and state: the board for a species under scope, period, spot type
 * and province filters (the province stored in preferences), the species search, reporting an entry,
 * and the user's catches of a known species for the "我要上榜" picker (each a PendingSubmission). A submission waiting for the submit dialog is a
 * PendingSubmission in AppContainer.submissionStore; LeaderboardSubmitter sends it.
 */
package unnamed

import com.belvobex.app.data.leaderboard.LeaderboardItem
import com.belvobex.app.data.leaderboard.Period
import com.belvobex.app.data.leaderboard.Scope
import kotlinx.coroutines.launch

typealias LeaderboardEntry = LeaderboardItem

data class LeaderboardUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val speciesId: String? = null,
    @JvmField val speciesName: String? = null,
    @JvmField val searchQuery: String = "",
    @JvmField val speciesResults: List<Any?> = emptyList(),
    @JvmField val scope: Scope = Scope.NATIONAL,
    @JvmField val period: Period = Period.MONTH,
    @JvmField val spotType: CatchLocation = CatchLocation.WILD,
    @JvmField val province: String? = null,
    @JvmField val provinceMissing: Boolean = false,
    @JvmField val entries: List<LeaderboardEntry> = emptyList(),
    @JvmField val message: String? = null,
    @JvmField val myCatches: List<PendingSubmission> = emptyList(),
) {
    companion object {
        /** StateUpdateTask's copy (CatchFilterState): arguments by position, a set mask bit keeps the old value; bit 1 is never passed. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: LeaderboardUiState, loading: Boolean, unused: Any?, speciesId: String?, speciesName: String?, searchQuery: String?,
            speciesResults: List<*>?, scope: Scope?, period: Period?, spotType: CatchLocation?, province: String?,
            provinceMissing: Boolean, entries: Any?, message: Any?, myCatches: Any?, unused2: Any?, mask: Int,
        ) = LeaderboardUiState(
            if (mask and 1 != 0) s.loading else loading,
            if (mask and 4 != 0) s.speciesId else speciesId,
            if (mask and 8 != 0) s.speciesName else speciesName,
            if (mask and 16 != 0) s.searchQuery else searchQuery!!,
            if (mask and 32 != 0) s.speciesResults else speciesResults as List<Any?>,
            if (mask and 64 != 0) s.scope else scope!!,
            if (mask and 128 != 0) s.period else period!!,
            if (mask and 256 != 0) s.spotType else spotType!!,
            if (mask and 512 != 0) s.province else province,
            if (mask and 1024 != 0) s.provinceMissing else provinceMissing,
            if (mask and 2048 != 0) s.entries else entries as List<LeaderboardEntry>,
            if (mask and 4096 != 0) s.message else message as String?,
            if (mask and 8192 != 0) s.myCatches else myCatches as List<PendingSubmission>,
        )
    }
}

/** A catch the submit dialog works on; LeaderboardSubmitter reads its record. */
open class TargetHolder(@JvmField val record: CatchRecord)

class PendingSubmission(record: CatchRecord, @JvmField val species: Species) : TargetHolder(record)

/** AppContainer.submissionStore: the PendingSubmission the leaderboard screen should open, if any. */
class SubmissionStore {
    @JvmField val updates = StateHolder(null)
}

/** Reads the photo bytes to upload (scaled JPEG) of a catch or of a TargetHolder's catch. */
class ImageFetchBlock(
    private val source: Any?,
    private val app: AppContainer,
    private val unused: Any?,
    private val variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): ByteArray? {
        val record = if (variant == 6) (source as TargetHolder).record else source as CatchRecord
        val path = record.photoPath ?: return null
        return AppStateHolder.loadScaledImageBytes(app.preferences, path)
    }
}

class LeaderboardModel(private val app: AppContainer) : ViewModel() {
    @JvmField val allSpecies = ArrayList<Any?>(app.speciesCatalog.entries)
    @JvmField val preferences = app.appStorage
    @JvmField val uiState = StateHolder(
        (app.speciesCatalog.entries.firstOrNull() as Species?).let {
            LeaderboardUiState(speciesId = it?.id, speciesName = it?.name, province = app.appStorage.province)
        }
    )

    private val state get() = uiState.value as LeaderboardUiState

    fun load() {
        val s = state
        val speciesId = s.speciesId ?: return
        uiState.value = s.copy(loading = true)
        viewModelScope.launch {
            val entries = runCatching {
                app.leaderboardRepository.fetchLeaderboard(speciesId, s.spotType, s.scope, s.province, s.period, 50)
            }
            val mine = runCatching {
                app.catchRepository.getAllRecords().mapNotNull { r -> app.speciesCatalog.find(r.speciesId)?.let { PendingSubmission(r, it) } }
            }.getOrDefault(state.myCatches)
            uiState.value = state.copy(
                loading = false,
                entries = entries.getOrDefault(emptyList()),
                message = entries.exceptionOrNull()?.let { it.message ?: "榜单没加载出来" },
                myCatches = mine,
            )
        }
    }

    /** The filter inputs: StateUpdateTask cases 8 to 13 (the first commit's handlers). */
    private fun filter(name: String, case: Int, value: Any?) =
        StateUpdateTask(1, this, LeaderboardModel::class.java, name, "", 0, case).invoke(value)

    fun search(query: String) {
        filter("search", 8, query)
    }

    fun clearSearch() {
        uiState.value = state.copy(searchQuery = "", speciesResults = emptyList())
    }

    fun selectSpecies(species: Species) {
        filter("selectSpecies", 9, species)
    }

    fun setScope(scope: Scope) {
        filter("setScope", 10, scope)
    }

    fun setPeriod(period: Period) {
        filter("setPeriod", 11, period)
    }

    fun setSpotType(spotType: CatchLocation) {
        filter("setSpotType", 12, spotType)
    }

    fun setProvince(province: String?) {
        filter("setProvince", 13, province)
    }

    fun report(entry: LeaderboardEntry, reason: String) {
        viewModelScope.launch {
            val result = runCatching { app.leaderboardRepository.reportResult(entry.id, reason) }
            uiState.value = state.copy(message = result.exceptionOrNull()?.let { it.message ?: "举报没发出去" } ?: "已举报，我们会尽快核实")
        }
    }

    fun consumeMessage() {
        uiState.value = state.copy(message = null)
    }

    fun reload() = load()
}

/** The leaderboard screen's view-model factory block (variant 7). */
class ContainerInitializer(private val app: AppContainer, private val variant: Int) : Content {
    override fun invoke(): Any? = LeaderboardModel(app)
}

/** The submit dialog's dismiss: closes it unless a submission is under way (variant 2). */
class SubmitDismiss(private val submitting: ObservableValue, private val submission: ObservableValue, private val variant: Int) : Content {
    override fun invoke(): Any? {
        if (submitting.value != true) submission.value = null
        return Unit
    }
}

/** The submit dialog's send (nickname, user id, spot type): LeaderboardSubmitter in the screen's scope (variant 1). */
@Suppress("UNCHECKED_CAST")
class SubmitAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val submitting: Any,
    private val error: Any,
    private val current: PendingSubmission,
    private val app: AppContainer,
    private val notice: Any,
    private val variant: Int,
) : TriCallback {
    override fun invoke(nickname: Any?, userId: Any?, spot: Any?): Any? {
        (submitting as MutableLiveState<Boolean>).setValue(true)
        (error as MutableLiveState<String?>).setValue(null)
        scope.launch {
            LeaderboardSubmitter(current, error, submitting, notice as MutableLiveState<String?>, app,
                nickname as String, userId as String, spot as CatchLocation).submit()
        }
        return Unit
    }
}
