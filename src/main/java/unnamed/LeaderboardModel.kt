/*
 * The leaderboard screen's model and state: the board for a species under scope, period, spot type
 * and province filters (the province stored in preferences), the species search, reporting an entry,
 * and the user's catches for the "我要上榜" picker. A submission waiting for the submit dialog is a
 * PendingSubmission in AppContainer.submissionStore; LeaderboardSubmitter sends it.
 */
package unnamed

import com.belvobex.app.data.leaderboard.LeaderboardItem
import com.belvobex.app.data.leaderboard.Period
import com.belvobex.app.data.leaderboard.Scope
import kotlinx.coroutines.launch

typealias LeaderboardEntry = LeaderboardItem

data class LeaderboardUiState(
    @JvmField val species: Species? = null,
    @JvmField val scope: Scope = Scope.NATIONAL,
    @JvmField val period: Period = Period.MONTH,
    @JvmField val spotType: CatchLocation = CatchLocation.WILD,
    @JvmField val province: String? = null,
    @JvmField val entries: List<LeaderboardEntry> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val searchQuery: String = "",
    @JvmField val speciesResults: List<Any?> = emptyList(),
    @JvmField val myCatches: List<CatchRecord> = emptyList(),
)

/** A catch the submit dialog works on; LeaderboardSubmitter reads its record. */
open class TargetHolder(@JvmField val record: CatchRecord)

class PendingSubmission(record: CatchRecord, @JvmField val species: Species?) : TargetHolder(record)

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
    @JvmField val uiState = StateHolder(
        LeaderboardUiState(species = app.speciesCatalog.entries.firstOrNull() as Species?, province = app.appStorage.province)
    )

    private val state get() = uiState.value as LeaderboardUiState

    fun load() {
        val s = state
        val species = s.species ?: return
        uiState.value = s.copy(loading = true)
        viewModelScope.launch {
            val entries = runCatching {
                app.leaderboardRepository.fetchLeaderboard(species.id, s.spotType, s.scope, s.province, s.period, 50)
            }
            val mine = runCatching { app.catchRepository.getAllRecords() }.getOrDefault(state.myCatches)
            uiState.value = state.copy(
                loading = false,
                entries = entries.getOrDefault(emptyList()),
                message = entries.exceptionOrNull()?.let { it.message ?: "榜单没加载出来" },
                myCatches = mine,
            )
        }
    }

    fun search(query: String) {
        uiState.value = state.copy(searchQuery = query, speciesResults = app.catalogIndex.search(query))
    }

    fun clearSearch() {
        uiState.value = state.copy(searchQuery = "", speciesResults = emptyList())
    }

    fun selectSpecies(species: Species) = reload(state.copy(species = species, searchQuery = "", speciesResults = emptyList()))

    fun setScope(scope: Scope) = reload(state.copy(scope = scope))

    fun setPeriod(period: Period) = reload(state.copy(period = period))

    fun setSpotType(spotType: CatchLocation) = reload(state.copy(spotType = spotType))

    fun setProvince(province: String?) {
        app.appStorage.setProvince(province)
        reload(state.copy(province = app.appStorage.province))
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

    private fun reload(next: LeaderboardUiState) {
        uiState.value = next
        load()
    }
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
