/*
 * The app's UI states for the dex, species detail, stats, home, the annual report, share and the
 * paywall, and the view models that build them from AppContainer (catches, species catalog,
 * membership).
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Where a species lives, as the dex groups it. */
enum class WaterArea { FRESH, SEA }

/** What the user has of one species: counts and bests over its catches. */
class SpeciesRecord(
    @JvmField val area: WaterArea,
    @JvmField val catchCount: Int,
    @JvmField val longestCm: Double?,
    @JvmField val heaviestG: Double?,
    @JvmField val firstCaughtAt: Instant?,
    /** The latest catch with a photo (else the latest), shown on the flipped card. */
    @JvmField val photo: CatchRecord?,
) {
    val caught: Boolean get() = catchCount > 0
}

class CatalogEntry(@JvmField val species: Species, @JvmField val record: SpeciesRecord)

/** Caught / total per tab: first is fresh water, second salt or brackish. */
class CodeInfo(
    @JvmField val firstCount: Int,
    @JvmField val firstTotal: Int,
    @JvmField val secondCount: Int,
    @JvmField val secondTotal: Int,
)

/** One tick of the progress scale (IndicatorPainter kind 0), one per species in dex order. */
class Marker(
    @JvmField val highlighted: Boolean,
    @JvmField val strong: Boolean,
    @JvmField val faded: Boolean,
    @JvmField val bright: Boolean,
)

class ProgressSummary(@JvmField val pendingCount: Int, @JvmField val protectedList: List<Marker>)

class SpeciesTally(@JvmField val count: Int, @JvmField val total: Int)

/** The dex screen's state (DexUiState). */
class CatalogState(
    @JvmField val loading: Boolean,
    @JvmField val entries: List<CatalogEntry>,
    @JvmField val counts: CodeInfo?,
    @JvmField val selectedTab: Tab,
    @JvmField val summary: ProgressSummary?,
    @JvmField val tally: SpeciesTally?,
) {
    /** The entries the tab shows. */
    fun visible(): List<CatalogEntry> = when (selectedTab) {
        Tab.ALL -> entries
        Tab.FRESH -> entries.filter { it.record.area == WaterArea.FRESH }
        Tab.SEA -> entries.filter { it.record.area == WaterArea.SEA }
    }
}

/** The species-filter chips (SwitchLambda 18): all, fresh water, salt or brackish, caught. */
enum class SpeciesFilter(@JvmField val label: String) { ALL("全部"), FRESH("淡水"), SALT("海水/咸淡水"), CAUGHT("已收") }

/** The species list under the filters (SwitchLambda 18, 19). */
class SpeciesListState(@JvmField val species: List<Species>, @JvmField val caughtIds: Set<String>)

class SpeciesRow(@JvmField val species: Species, @JvmField val caught: Boolean, @JvmField val label: String?)

/** Species detail (route species/{speciesId}); ScreenLambda kind 11 reads it as SpeciesState. */
open class SpeciesState(
    @JvmField val loading: Boolean,
    @JvmField val message: String?,
    @JvmField val species: Species?,
    @JvmField val record: SpeciesRecord?,
    @JvmField val catches: List<CatchRecord>,
) {
    /** The longest of the catches (the heaviest without lengths), ComposeLambda's "最大一条" card. */
    @JvmField val largestCatch: SpeciesImage? =
        catches.maxWithOrNull(compareBy({ it.lengthCm ?: -1.0 }, { it.weightG ?: -1.0 }))?.let { SpeciesImage(it) }
}

/** The same state under the name ComposeLambda2 casts it to. */
class SpeciesDetailState(loading: Boolean, message: String?, species: Species?, record: SpeciesRecord?, catches: List<CatchRecord>) :
    SpeciesState(loading, message, species, record, catches)

class WeightStats(@JvmField val totalWeight: Double, @JvmField val measuredCount: Int)

class CatchCounts(@JvmField val catches: Int, @JvmField val species: Int)

class StatItem(@JvmField val value: String, @JvmField val label: String)

class StatsUiState(
    @JvmField val loading: Boolean,
    @JvmField val counts: CatchCounts,
    @JvmField val weightStats: WeightStats,
    @JvmField val largest: CatchRecord?,
    @JvmField val largestSpeciesName: String?,
)

class HomeUiState(@JvmField val recent: List<CatchRecord>, @JvmField val tally: SpeciesTally)

/** One month's bar of the annual report (IndicatorPainter kind 1). */
class Bar(@JvmField val label: String, @JvmField val count: Int)

data class AnnualSummary(
    val year: Int,
    val catches: Int,
    val species: Int,
    val totalWeightG: Double,
    val biggest: CatchRecord?,
    val months: List<Int>,
) {
    fun bars(): List<Bar> = months.mapIndexed { i, n -> Bar("${i + 1}月", n) }
}

/** The paywall's state: the chosen plan and whether an order is under way. */
class SubscriptionState(
    @JvmField val plan: SubscriptionPlan,
    @JvmField val processing: Boolean,
    @JvmField val message: String?,
)

/** The share card's templates; premium ones are for members. */
enum class ShareTab(@JvmField val label: String, @JvmField val premium: Boolean) {
    CLASSIC("经典纸卡", false),
    POSTER("海报", true),
    RECORD("记录", true);

    /** Whether a free user may pick it. */
    @JvmField var available: Boolean = !premium

    companion object {
        @JvmField val ENTRIES: List<ShareTab> = values().toList()
    }
}

/** What a rendered share card shows. */
data class ShareCard(
    val speciesId: String,
    val speciesName: String,
    val lengthCm: Double?,
    val metroName: String?,
    val caughtAtText: String,
    val weightGrams: Double?,
    val renderMode: Any?,
)

/** The dex, stats, home and annual figures, computed from the catches over the species catalog. */
object DexMath {
    @JvmStatic
    fun area(species: Species): WaterArea = if (species.waterType == WaterType.FRESH) WaterArea.FRESH else WaterArea.SEA

    /** Counted catches: a known species that is not protected. */
    @JvmStatic
    fun counted(catalog: SpeciesCatalog, catches: List<CatchRecord>): List<CatchRecord> =
        catches.filter { c -> catalog.find(c.speciesId)?.let { !it.isHidden } == true }

    @JvmStatic
    fun record(species: Species, catches: List<CatchRecord>): SpeciesRecord {
        val own = catches.filter { it.speciesId == species.id }
        return SpeciesRecord(
            area(species), own.size,
            own.mapNotNull { it.lengthCm }.maxOrNull(),
            own.mapNotNull { it.weightG }.maxOrNull(),
            own.minOfOrNull { it.caughtAt },
            own.filter { it.photoPath != null }.maxByOrNull { it.caughtAt } ?: own.maxByOrNull { it.caughtAt },
        )
    }

    @JvmStatic
    fun catalog(catalog: SpeciesCatalog, catches: List<CatchRecord>, tab: Tab): CatalogState {
        val counted = counted(catalog, catches)
        val entries = catalog.species.filter { !it.isHidden }.sortedBy { it.number }.map { CatalogEntry(it, record(it, counted)) }
        val fresh = entries.filter { it.record.area == WaterArea.FRESH }
        val sea = entries.filter { it.record.area == WaterArea.SEA }
        val counts = CodeInfo(fresh.count { it.record.caught }, fresh.size, sea.count { it.record.caught }, sea.size)
        val markers = entries.map {
            val rare = it.species.rarity == Rarity.RARE || it.species.rarity == Rarity.LEGENDARY
            Marker(it.record.caught, it.record.caught && rare, !it.record.caught && rare, it.record.catchCount > 1)
        }
        val pending = catches.count { it.speciesId == CatchRecord.UNKNOWN_SPECIES }
        val tally = SpeciesTally(entries.count { it.record.caught }, entries.size)
        return CatalogState(false, entries, counts, tab, ProgressSummary(pending, markers), tally)
    }

    @JvmStatic
    fun stats(catalog: SpeciesCatalog, catches: List<CatchRecord>): StatsUiState {
        val largest = catches.filter { it.lengthCm != null }.maxByOrNull { it.lengthCm!! }
        val known = catches.filter { catalog.find(it.speciesId) != null }
        return StatsUiState(
            false,
            CatchCounts(catches.size, known.map { it.speciesId }.toSet().size),
            catches.filter { it.lengthMeasured && it.weightG != null }.let { m -> WeightStats(m.sumOf { it.weightG!! }, m.size) },
            largest,
            largest?.let { catalog.find(it.speciesId)?.name },
        )
    }

    @JvmStatic
    fun annual(catches: List<CatchRecord>, year: Int, zone: ZoneId): AnnualSummary {
        val inYear = catches.filter { it.caughtAt.atZone(zone).year == year }
        val months = IntArray(12)
        inYear.forEach { months[it.caughtAt.atZone(zone).monthValue - 1]++ }
        return AnnualSummary(
            year, inYear.size, inYear.filter { it.speciesId != CatchRecord.UNKNOWN_SPECIES }.map { it.speciesId }.toSet().size,
            inYear.sumOf { it.weightG ?: 0.0 }, inYear.filter { it.lengthCm != null }.maxByOrNull { it.lengthCm!! }, months.toList(),
        )
    }
}

/** A weight in grams as the app shows it: about so many jin (500 g), one decimal. */
object WeightText {
    @JvmStatic
    fun format(grams: Double): String = "约" + String.format(java.util.Locale.ROOT, "%.1f", grams / 500.0).removeSuffix(".0") + "斤"
}

/** Watches the catches and keeps a state computed from them. */
abstract class CatchesViewModel<S>(@JvmField val container: AppContainer, initial: S) : ViewModel() {
    private val mutable = MutableStateFlow(initial)
    val state: StateFlow<S> get() = mutable

    @JvmField var catches: List<CatchRecord> = emptyList()

    protected abstract fun build(catches: List<CatchRecord>): S

    protected fun refresh() {
        mutable.value = build(catches)
    }

    fun start(): CatchesViewModel<S> {
        viewModelScope.launch {
            container.catchRepository.observeAll().collect {
                catches = it
                refresh()
            }
        }
        return this
    }
}

class DexViewModel(container: AppContainer) :
    CatchesViewModel<CatalogState>(container, CatalogState(true, emptyList(), null, Tab.ALL, null, null)) {
    private var tab = Tab.ALL

    override fun build(catches: List<CatchRecord>) = DexMath.catalog(container.speciesCatalog, catches, tab)

    fun selectTab(tab: Tab) {
        this.tab = tab
        refresh()
    }
}

class SpeciesDetailViewModel(container: AppContainer, private val speciesId: String) :
    CatchesViewModel<SpeciesState>(container, SpeciesDetailState(true, null, null, null, emptyList())) {
    override fun build(catches: List<CatchRecord>): SpeciesState {
        val species = container.speciesCatalog.find(speciesId)
            ?: return SpeciesDetailState(false, null, null, null, emptyList())
        val own = catches.filter { it.speciesId == speciesId }.sortedByDescending { it.caughtAt }
        return SpeciesDetailState(false, null, species, DexMath.record(species, own), own)
    }
}

/** One catch with its species (route collection/{catchId}); catches holds just that catch. */
class CollectionViewModel(container: AppContainer, private val catchId: String) :
    CatchesViewModel<SpeciesDetailState>(container, SpeciesDetailState(true, null, null, null, emptyList())) {
    override fun build(catches: List<CatchRecord>): SpeciesDetailState {
        val own = catches.filter { it.id == catchId }
        return SpeciesDetailState(false, null, own.firstOrNull()?.let { container.speciesCatalog.find(it.speciesId) }, null, own)
    }
}

class StatsViewModel(container: AppContainer) :
    CatchesViewModel<StatsUiState>(container, StatsUiState(true, CatchCounts(0, 0), WeightStats(0.0, 0), null, null)) {
    override fun build(catches: List<CatchRecord>) = DexMath.stats(container.speciesCatalog, catches)
}

class HomeViewModel(container: AppContainer) : CatchesViewModel<HomeUiState>(container, HomeUiState(emptyList(), SpeciesTally(0, 0))) {
    /** "又一条": one catch of each species caught today (Beijing day), latest first. */
    override fun build(catches: List<CatchRecord>): HomeUiState {
        val today = TimeZones.localDate(container.clock.instant())
        val recent = catches.sortedByDescending { it.caughtAt }
            .filter { TimeZones.localDate(it.caughtAt) == today && container.speciesCatalog.find(it.speciesId) != null }.distinctBy { it.speciesId }
        return HomeUiState(recent, DexMath.catalog(container.speciesCatalog, catches, Tab.ALL).tally!!)
    }
}

/** The annual report: members see the summary, others the upsell (summary null). */
class AnnualReportViewModel(container: AppContainer) :
    CatchesViewModel<AnnualReportUiState>(container, AnnualReportUiState(true, false, null, "")) {
    override fun build(catches: List<CatchRecord>): AnnualReportUiState {
        val now = container.clock.instant()
        val member = Membership.policy.isActiveAt(now)
        if (!member) return AnnualReportUiState(false, false, null, "")
        val summary = DexMath.annual(catches, now.atZone(ZoneId.systemDefault()).year, ZoneId.systemDefault())
        val biggest = summary.biggest?.let { container.speciesCatalog.find(it.speciesId)?.name } ?: ""
        return AnnualReportUiState(false, true, summary, biggest)
    }
}

/** The paywall (route paywall?reason=): the chosen plan, an order under way, the outcome. */
class PaywallViewModel(private val billing: com.belvobex.app.data.billing.BillingRepository, @JvmField val reason: String?) : ViewModel() {
    private val mutable = MutableStateFlow(SubscriptionState(PlanCatalog.defaultPlan, false, null))
    val state: StateFlow<SubscriptionState> get() = mutable

    fun choose(plan: SubscriptionPlan) {
        if (!mutable.value.processing) mutable.value = SubscriptionState(plan, false, null)
    }

    fun purchase(channel: ShareChannel) = run("${channel.label}：") { billing.purchase(mutable.value.plan, channel) }

    fun restore() = run("") { billing.restore() }

    private fun run(source: String, block: suspend () -> MembershipStatus) {
        val plan = mutable.value.plan
        if (mutable.value.processing) return
        mutable.value = SubscriptionState(plan, true, null)
        viewModelScope.launch {
            val message = try {
                source + if (block() is PaidMembership) "开通成功" else "还没有完成支付，会员仍是免费版"
            } catch (e: Exception) {
                e.message ?: "下单没有成功"
            }
            mutable.value = SubscriptionState(plan, false, message)
        }
    }
}

/** The share screen (route share/{catchId}): the catch, its species, membership and the dex count. */
class ShareViewModel(container: AppContainer, private val catchId: String) :
    CatchesViewModel<ShareUiState>(container, ShareUiState(true, null, null, false, 0, null)) {
    override fun build(catches: List<CatchRecord>): ShareUiState {
        val member = Membership.policy.isActiveAt(container.clock.instant())
        ShareTab.ENTRIES.forEach { it.available = !it.premium || member }
        val record = catches.firstOrNull { it.id == catchId }
            ?: return ShareUiState(false, null, null, member, 0, "这条渔获不在了")
        val species = container.speciesCatalog.find(record.speciesId)
        val error = if (species != null && species.isProtected) "保护鱼种不能分享" else null
        return ShareUiState(false, record, species, member, DexMath.catalog(container.speciesCatalog, catches, Tab.ALL).tally!!.count, error)
    }
}
