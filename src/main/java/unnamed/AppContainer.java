/*
 * Builds every application-wide object once, in a fixed order, from the application passed to the
 * constructor. It reads and validates the bundled species JSON into a catalog, opens the Room
 * database, and then wires repositories, network clients and services that share one Clock, the
 * preference stores, the catalog and the DAOs. Network-facing objects get their ApiClient through
 * consentedNetwork, which refuses unless the consent check reports true. Any failure during
 * construction, checked or not, leaves the constructor unchanged through sneakyThrow, so there is
 * never a partly built container.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.belvobex.app.YuhuoApp;
import com.belvobex.app.core.species.SpeciesDto;
import com.belvobex.app.core.species.SpeciesFile;
import com.belvobex.app.data.db.AppDatabase;
import com.belvobex.app.data.db.CatchDao;
import com.belvobex.app.data.db.PendingIdentifyDao;
import com.belvobex.app.data.leaderboard.LeaderboardRepository;
import com.belvobex.app.net.ApiClient;
import com.belvobex.app.net.AuthApi;
import com.belvobex.app.net.DeviceApiClient;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

/**
 * Hand-wired dependency container that owns the application-level singletons.
 */
public final class AppContainer {

    /**
     * One UTC clock handed to every time-dependent component below, so they all read the same time
     * source.
     */
    public final Clock clock;

    /**
     * Shared backing store for userStore, tokenProvider, sessionStore and syncManager.
     */
    public final AppPreferences appStorage;

    public final AppScope scope;

    public final SpeciesCatalog speciesCatalog;

    /**
     * Built from the application and passed to catchRepository, pendingStore and identifyPipeline.
     */
    public final AppStateHolder preferences;


    public final CatchRepository catchRepository;

    /**
     * Holds the pending-identify DAO as source and the shared clock as provider.
     */
    public final DelegatingProvider pendingRepository;

    public final CsvExporter identifyManager;

    public final DelegatingProvider userStore;

    public final AppStateHolder tokenProvider;

    public final SessionStore sessionStore;

    /**
     * Its source is a TextBuffer whose callback answers the consent question, and its provider
     * yields the ApiClient; consentedNetwork reads both.
     */
    public final DelegatingProvider privacyConsent;

    public final AuthApi netClient;

    public final SyncManager syncManager;

    public final LeaderboardRepository leaderboardRepository;

    public final SubmissionStore submissionStore = new SubmissionStore();
    public final PickerDependencies pickerDependencies = new PickerDependencies(this);

    /**
     * Holds four ShareProvider instances, one per ShareChannel value listed in the constructor.
     */
    public final CatchRepository shareProviders;

    /**
     * Combines catchRepository, pendingRepository, preferences and a hook on this container.
     */
    public final CatchRepository pendingStore;

    public final DeviceApiClient apiGateway;

    public final FishIdentifier identifyPipeline;

    public final IdentifyProcessor reviewService;

    public final SuggestionSearch catalogIndex;

    public AppContainer(YuhuoApp app) {
        // The failure helpers used below always throw; "throw null" only ends the path.
        try {
            // systemUTC reports instants in UTC no matter what the device time zone is.
            Clock clock = Clock.systemUTC();
            this.clock = clock;

            this.appStorage = new AppPreferences(app);

            // Under a supervisor job, a failing child coroutine does not cancel its siblings; work
            // runs on the default dispatcher.
            this.scope = ScopeFactory.create(CoroutineContexts.plus(CoroutineJobs.supervisorJob(), CoroutineDispatchers.DEFAULT));

            // Load the bundled species list.
            InputStream stream = app.getAssets().open("species_cn.json");
            Charset charset = CharsetHelpers.DEFAULT;
            // The bytes are decoded with the helper's default charset, and the reader is buffered
            // in 8192-character blocks.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            String json;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // read returns -1 at end of stream, so the loop copies chunk by chunk until the
                // whole file sits in the writer.
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                json = writer.toString();
            } catch (Throwable error) {
                // On a read failure the reader is closed with the original error passed along, and
                // that error is rethrown.
                try {
                    throw error;
                } finally {
                    CloseHelpers.closeFinally(reader, error);
                }
            }
            // The normal path closes the reader here, which also closes the asset stream it wraps.
            reader.close();
            SpeciesFile file = (SpeciesFile) SpeciesCatalog.json.decode(json, SpeciesFile.Companion.serializer());
            int version = file.version;
            List entries = file.species;
            // The version must be at least 1; a file declaring version 0 stops startup with the
            // version shown in the message.
            if (version < 1) {
                CheckHelpers.requireFailed(ConcatHelpers.concat("鱼种库版本号不合法：", version));
                throw null;
            }
            if (entries.isEmpty()) {
                CheckHelpers.checkFailed("鱼种库为空");
                throw null;
            }
            ArrayList species = new ArrayList<>(IterableHelpers.sizeOrDefault(entries, 10));
            for (SpeciesDto dto : (List<SpeciesDto>) entries) {
                // Matches the raw key against each WaterType key with exact, case-sensitive
                // equals; the first match wins.
                Iterator waterTypes = WaterType.all.iterator();
                WaterType waterType = null;
                while (waterTypes.hasNext()) {
                    WaterType candidate = (WaterType) waterTypes.next();
                    if (candidate.key.equals(dto.waterType)) {
                        waterType = candidate;
                        break;
                    }
                }
                // An unknown key aborts the whole load instead of skipping the entry.
                if (waterType == null) {
                    CheckHelpers.checkFailed("未知水域类型：".concat(dto.waterType));
                    throw null;
                }
                Iterator rarities = Rarity.all.iterator();
                Rarity rarity = null;
                while (rarities.hasNext()) {
                    Rarity candidate = (Rarity) rarities.next();
                    if (candidate.key.equals(dto.rarity)) {
                        rarity = candidate;
                        break;
                    }
                }
                if (rarity == null) {
                    CheckHelpers.checkFailed("未知稀有度：".concat(dto.rarity));
                    throw null;
                }
                Iterator levels = ProtectionLevel.all.iterator();
                ProtectionLevel protectionLevel = null;
                while (levels.hasNext()) {
                    ProtectionLevel candidate = (ProtectionLevel) levels.next();
                    if (candidate.key.equals(dto.protectionLevel)) {
                        protectionLevel = candidate;
                        break;
                    }
                }
                if (protectionLevel == null) {
                    CheckHelpers.checkFailed("未知保护级别：".concat(dto.protectionLevel));
                    throw null;
                }
                // The resolved enum values replace the raw strings; every other field is copied as
                // decoded.
                species.add(new Species(dto.id, dto.number, dto.name, dto.aliases, dto.pinyin, dto.scientificName,
                        waterType, rarity, dto.lwA, dto.lwB, dto.commonLength, dto.maxLength, dto.maxWeight,
                        protectionLevel, dto.description));
            }

            // Ids must be unique.
            LinkedHashMap byId = new LinkedHashMap<>();
            // Groups species by id in a LinkedHashMap, so duplicates are reported in order of
            // first appearance.
            int speciesCount = species.size();
            for (int index = 0; index < speciesCount; index++) {
                Object item = species.get(index);
                String id = ((Species) item).id;
                Object group = byId.get(id);
                if (group == null) {
                    group = new ArrayList<>();
                    byId.put(id, group);
                }
                ((List) group).add(item);
            }
            // Keeps only the groups with more than one species. For ids a, b, a the groups are
            // a:[2 items], b:[1 item], so only a is kept.
            LinkedHashMap duplicateIds = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) byId.entrySet()) {
                if (((List) entry.getValue()).size() > 1) {
                    duplicateIds.put(entry.getKey(), entry.getValue());
                }
            }
            Set duplicateIdKeys = duplicateIds.keySet();
            if (!duplicateIdKeys.isEmpty()) {
                // Reports every duplicate id at once rather than stopping at the first.
                ValidationHelpers.failKeys(duplicateIdKeys, "鱼种 id 重复：");
                throw null;
            }

            // Numbers must be unique.
            LinkedHashMap byNumber = new LinkedHashMap<>();
            for (int index = 0; index < speciesCount; index++) {
                Object item = species.get(index);
                Integer number = ((Species) item).number;
                Object group = byNumber.get(number);
                if (group == null) {
                    group = new ArrayList<>();
                    byNumber.put(number, group);
                }
                ((List) group).add(item);
            }
            LinkedHashMap duplicateNumbers = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) byNumber.entrySet()) {
                if (((List) entry.getValue()).size() > 1) {
                    duplicateNumbers.put(entry.getKey(), entry.getValue());
                }
            }
            Set duplicateNumberKeys = duplicateNumbers.keySet();
            if (!duplicateNumberKeys.isEmpty()) {
                ValidationHelpers.failKeys(duplicateNumberKeys, "鱼种编号重复：");
                throw null;
            }

            // Per-species checks; an alias may belong to only one species.
            Map aliasOwners = new LinkedHashMap<>();
            for (int index = 0; index < speciesCount; index++) {
                Species item = (Species) species.get(index);
                int number = item.number;
                Iterable aliases = item.aliases;
                String name = item.name;
                List pinyin = item.pinyin;
                String id = item.id;
                // Numbers must be positive; uniqueness was already checked above.
                if (number <= 0) {
                    ValidationHelpers.failFor(id, " 的编号必须大于 0");
                    throw null;
                }
                if (StringHelpers.isBlank(name)) {
                    ValidationHelpers.failFor(id, " 缺少中文名");
                    throw null;
                }
                // Needs one pinyin entry per name: the Chinese name first, then each alias in
                // order. A name with two aliases needs exactly three entries.
                if (pinyin.size() != CollectionHelpers.plus(ListHelpers.of(name), aliases).size()) {
                    throw new IllegalArgumentException(id + " 的拼音条目数 " + pinyin.size() + " 与名称数 "
                            + CollectionHelpers.plus(ListHelpers.of(name), aliases).size() + " 不一致");
                }
                ArrayList names = CollectionHelpers.plus(ListHelpers.of(name), aliases);
                int nameCount = names.size();
                int position = 0;
                int cursor = 0;
                // position is the index into pinyin and moves in step with cursor, so each label
                // is paired with its own initials.
                while (cursor < nameCount) {
                    Object nameItem = names.get(cursor);
                    cursor++;
                    int next = position + 1;
                    // Guard on the running index; it only trips if the index wraps past
                    // Integer.MAX_VALUE.
                    if (position < 0) {
                        ListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) nameItem;
                    String initials = (String) pinyin.get(position);
                    // Initials must be non-empty lowercase a-z, one letter per character of the name.
                    validInitials: {
                        // Empty initials and any character outside a to z both fall through to the
                        // exception below the block.
                        if (initials.length() > 0) {
                            for (int charIndex = 0; charIndex < initials.length(); charIndex++) {
                                char ch = initials.charAt(charIndex);
                                if (ch < 'a' || ch > 'z') {
                                    break validInitials;
                                }
                            }
                            // Compares UTF-16 lengths. A two-character label with initials "lz"
                            // passes, while "l" fails and the message shows the character count
                            // and the given initials.
                            if (initials.length() != label.length()) {
                                int length = label.length();
                                CheckHelpers.requireFailed(ConcatHelpers.append(new StringBuilder().append(id).append(" 的名称“")
                                        .append(label).append("”有 ").append(length),
                                        " 个字，拼音却是 ", initials));
                                throw null;
                            }
                            // Only fully valid initials advance position and skip the exception.
                            position = next;
                            continue;
                        }
                    }
                    throw new IllegalArgumentException(id + " 的拼音首字母不合法：" + initials);
                }
                for (String alias : (Iterable<String>) aliases) {
                    // putIfAbsent returns the earlier owner. The same species listing an alias
                    // twice is allowed, but if species x owns alias q and species y also declares
                    // q, loading fails and names both ids.
                    String owner = (String) aliasOwners.putIfAbsent(alias, id);
                    if (owner != null && !owner.equals(id)) {
                        throw new IllegalArgumentException(ConcatHelpers.builder("俗名“", alias, "”同时属于 ", owner, " 和 ")
                                .append(id).toString());
                    }
                }
                // The comparisons are negated so that NaN fails too, not only zero and negatives.
                if (!(item.lwA > 0.0)) {
                    ValidationHelpers.failFor(id, " 的 lwA 必须大于 0");
                    throw null;
                }
                if (!(item.lwB > 0.0)) {
                    ValidationHelpers.failFor(id, " 的 lwB 必须大于 0");
                    throw null;
                }
                double commonLength = item.commonLength;
                if (!(commonLength > 0.0)) {
                    ValidationHelpers.failFor(id, " 的常见体长必须大于 0");
                    throw null;
                }
                // Equal lengths are allowed; only a maximum below the common length fails.
                if (!(item.maxLength >= commonLength)) {
                    ValidationHelpers.failFor(id, " 的最大体长不能小于常见体长");
                    throw null;
                }
                if (!(item.maxWeight > 0.0)) {
                    ValidationHelpers.failFor(id, " 的最大体重必须大于 0");
                    throw null;
                }
                if (StringHelpers.isBlank(item.description)) {
                    ValidationHelpers.failFor(id, " 缺少简介");
                    throw null;
                }
            }
            // The catalog is created only after every entry has passed every check.
            this.speciesCatalog = new SpeciesCatalog(species);

            this.preferences = new AppStateHolder(app);

            // Database setup.
            if (StringHelpers.isBlank("belvobex.db")) {
                CheckHelpers.checkFailed("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                throw null;
            }
            // The Room builder state is assembled by hand: callbacks, converters, migration
            // registry, destructive-fallback versions and auto-migration specs.
            ArrayList callbacks = new ArrayList<>();
            ArrayList typeConverters = new ArrayList<>();
            MigrationRegistry migrations = new MigrationRegistry(3);
            Set destructiveFromVersions = new LinkedHashSet<>();
            LinkedHashSet migrationVersions = new LinkedHashSet<>();
            ArrayList autoMigrationSpecs = new ArrayList<>();
            KotlinClassRef databaseClass = KotlinClasses.of(AppDatabase.class);
            SchemaMigration[] declaredMigrations = AppDatabase.MIGRATIONS;
            SchemaMigration[] migrationsCopy = Arrays.copyOf(declaredMigrations, declaredMigrations.length);
            // Records every start and end version so they can be checked against the
            // destructive-fallback set.
            for (SchemaMigration migration : migrationsCopy) {
                migrationVersions.add(migration.startVersion);
                migrationVersions.add(migration.endVersion);
            }
            // The same migrations are then registered in the registry.
            SchemaMigration[] migrationsToAdd = Arrays.copyOf(migrationsCopy, migrationsCopy.length);
            for (SchemaMigration migration : migrationsToAdd) {
                migrations.add(migration);
            }
            if (!migrationVersions.isEmpty()) {
                Iterator versions = migrationVersions.iterator();
                while (versions.hasNext()) {
                    int migrationVersion = ((Number) versions.next()).intValue();
                    // A version that is both a migration endpoint and a destructive-fallback start
                    // is rejected with the conflicting version in the message.
                    if (destructiveFromVersions.contains(migrationVersion)) {
                        CheckHelpers.requireFailed(ConcatHelpers.concat("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
                                migrationVersion));
                        throw null;
                    }
                }
            }
            OpenHelperFactory openHelperFactory = new OpenHelperFactory(15);
            Object systemService = app.getSystemService("activity");
            ActivityManager activityManager;
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            } else {
                activityManager = null;
            }
            // Uses write-ahead logging on normal devices, and TRUNCATE on low-RAM devices or when
            // no ActivityManager is returned.
            DbJournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                    ? DbJournalMode.WRITE_AHEAD_LOGGING : DbJournalMode.TRUNCATE;
            IoExecutor queryExecutor = BackgroundExecutors.IO;
            // Queries and transactions share one background executor.
            IoExecutor transactionExecutor = queryExecutor;
            DatabaseConfig config = new DatabaseConfig(app, "belvobex.db", openHelperFactory, migrations, callbacks, false,
                    journalMode, queryExecutor, transactionExecutor, null, true, false, destructiveFromVersions, null,
                    null, null, typeConverters, autoMigrationSpecs, false, null, null);
            // Locate the generated <Name>_Impl class next to the database class.
            Class javaClass = ClassMapping.toJavaClass(databaseClass);
            Package classPackage = javaClass.getPackage();
            String packageName;
            // Classes in the default package have no package prefix, so an empty name stands in
            // for it.
            if (classPackage == null || (packageName = classPackage.getName()) == null) {
                packageName = "";
            }
            String canonicalName = javaClass.getCanonicalName();
            String simplePath = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_');
            String implName = simplePath.concat("_Impl");
            Object instance;
            try {
                // Loads and initializes the class with the database class's own loader.
                Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName,
                        true, javaClass.getClassLoader());
                // The generated class must have a no-argument constructor; exceptions not caught
                // below leave through the outer handler.
                instance = implClass.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Cannot find implementation for " + javaClass.getCanonicalName() + ". " + implName
                        + " does not exist. Is Room annotation processor correctly configured?", e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot access the constructor " + javaClass.getCanonicalName(), e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to create an instance of " + javaClass.getCanonicalName(), e);
            }
            BaseDatabase roomDatabase = (BaseDatabase) instance;
            // Config must be applied before any DAO is requested from the database.
            roomDatabase.init(config);
            AppDatabase db = (AppDatabase) roomDatabase;


            // The four slots take the catch DAO, the pending DAO, the photo store and the clock.
            CatchRepository catchRepository = new CatchRepository();
            catchRepository.dao = db.catchDao();
            catchRepository.dao2 = db.pendingIdentifyDao();
            catchRepository.photoDir = this.preferences;
            catchRepository.clock = clock;
            this.catchRepository = catchRepository;

            // Shares the same pending-identify DAO used by catchRepository.
            DelegatingProvider pendingRepository = new DelegatingProvider();
            pendingRepository.source = db.pendingIdentifyDao();
            pendingRepository.provider = clock;
            this.pendingRepository = pendingRepository;
            Context appContext = app.getApplicationContext();

            // Built from the application context, the catch repository, the catalog and the clock.
            this.identifyManager = new CsvExporter(appContext, this.catchRepository, this.speciesCatalog, clock);

            DelegatingProvider userStore = new DelegatingProvider();
            userStore.source = this.appStorage;
            // The user store reads the clock through a wrapper instead of the raw Clock.
            userStore.provider = new ClockWrapper(clock);
            this.userStore = userStore;
            this.tokenProvider = new AppStateHolder(new ProviderHook(this, 0), this.appStorage);


            this.sessionStore = new SessionStore(this.appStorage);

            // Must be assigned before the consentedNetwork calls below, which read this field.
            this.privacyConsent = new DelegatingProvider(new TextBuffer(9, new ProviderHook(this, 1)), new ProviderHook(this, 2));
            // Each call checks consent again. If consent is false at this point, ConsentException
            // leaves the constructor and no container is produced.
            ApiClient apiEvent = this.consentedNetwork();
            this.netClient = new AuthApi(apiEvent);
            ApiClient getOrCallApi = this.consentedNetwork();
            // Each network consumer gets its client from a separate consentedNetwork call.
            this.syncManager = new SyncManager(this.appStorage, getOrCallApi, clock);
            ApiClient getOrCallApi2 = this.consentedNetwork();

            this.leaderboardRepository = new LeaderboardRepository(getOrCallApi2);
            this.shareProviders = new CatchRepository(new ShareProvider(17, ShareChannel.WECHAT),
                    new ShareProvider(17, ShareChannel.ALIPAY), new ShareProvider(17, ShareChannel.HUAWEI),
                    new ShareProvider(17, ShareChannel.FAKE));
            CatchRepository pendingStore = new CatchRepository();
            pendingStore.dao = this.catchRepository;
            pendingStore.dao2 = this.pendingRepository;
            pendingStore.photoDir = this.preferences;
            // The fourth slot is a hook on this container instead of a plain value.
            pendingStore.clock = new ProviderHook(this, 3);
            this.pendingStore = pendingStore;


            this.apiGateway = new DeviceApiClient(this.sessionStore, clock);
            // Must follow userStore, tokenProvider and preferences, which it takes as inputs.
            this.identifyPipeline = new FishIdentifier(new TextBuffer(3, this), this.speciesCatalog, this.preferences, this.userStore, this.tokenProvider);
            // Depends on identifyPipeline, so it has to be built after it.
            this.reviewService = new IdentifyProcessor(this.pendingRepository, this.catchRepository, this.speciesCatalog, this.identifyPipeline);
            this.catalogIndex = new SuggestionSearch(this.speciesCatalog);
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so callers see the real cause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the network client only when the consent callback inside privacyConsent's source
     * reports true; otherwise it throws ConsentException with a user-facing message.
     */
    public final ApiClient consentedNetwork() {
        DelegatingProvider consent = this.privacyConsent;
        // A null answer from the hook would fail when unboxed on the next line.
        Boolean bl = (Boolean) ((ProviderHook) ((TextBuffer) consent.source).callback).get();
        if (!bl.booleanValue()) {
            throw new ConsentException("用户还没同意隐私政策，暂不能使用网络功能");
        }
        // The ApiClient is requested only after consent passes, so no client is obtained without
        // it.
        Object object = ((ProviderHook) consent.provider).get();
        return (ApiClient) object;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the path as ended.
        throw (T) thrown;
    }
}
