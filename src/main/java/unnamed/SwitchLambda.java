/*
 * Packs about thirty unrelated small callbacks into one ActionCallback class. The int $channel,
 * fixed at construction, picks which body invoke runs, and the two captured objects supply that
 * body's inputs, with their meaning depending on the channel. The argument p is the per-call
 * input: a lifecycle event, a nav graph, a draw scope, a DB connection, a species, an index or a
 * map. Each body runs on its own and shares no state with the others. The bodies cover
 * accessibility listener setup, the app's navigation routes, drawing overlays, inserting a catch
 * row, species filtering, lazy-grid item constraints and typeface resolution with caching and
 * platform fallback.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.belvobex.app.data.db.CatchEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SwitchLambda implements ActionCallback {
    /**
     * Branch selector read by invoke; a value outside 0–28 falls through to the default branch,
     * which builds a SaveableHolder.
     */
    public final int $channel;
    /**
     * First captured value, cast by invoke to the type its channel expects; a mismatched pairing
     * of channel and object fails with ClassCastException at call time.
     */
    public final Object $errorCode;
    /**
     * Second captured value, cast per channel like $errorCode; some channels use a plain Object
     * here, so it may be any value including null.
     */
    public final Object $error;

    public SwitchLambda(int i, Object obj, Object obj2) {
        this.$channel = i;
        this.$errorCode = obj;
        this.$error = obj2;
    }

    /**
     * Fixes the channel to 20 (drag delta forwarding); the behavior argument is not stored, so
     * only host and axis reach invoke.
     */
    public SwitchLambda(DragHost host, DragBehavior behavior, DragAxis axis) {
        this.$channel = 20;
        this.$errorCode = host;
        this.$error = axis;
    }

    @Override
    public final Object invoke(Object p) {
        // Each case casts the captured fields to its own types, then returns UnitValue.INSTANCE
        // for side-effect callbacks, or a built value (disposable, row, state, typeface result)
        // where the caller consumes one.
        switch ($channel) {
            case 0: {
                HandleRegistry registry = (HandleRegistry) $errorCode;
                ListenerHandle handle = (ListenerHandle) $error;
                registry.remove(handle);
                return UnitValue.INSTANCE;
            }
            case 1: {
                AccessibilityStateTracker tracker = (AccessibilityStateTracker) $errorCode;
                AccessibilityManager manager = (AccessibilityManager) $error;
                // Only ON_RESUME does work here; every other lifecycle event returns without
                // touching listeners or state.
                if ((LifecycleEventType) p == LifecycleEventType.ON_RESUME) {
                    // The current value is published before the listener is added, so observers
                    // see the right state even if no change event ever fires.
                    boolean enabled = manager.isEnabled();
                    tracker.enabledState.setValue(enabled);
                    manager.addAccessibilityStateChangeListener(tracker);
                    TouchExplorationTracker touchTracker = tracker.touchExplorationTracker;
                    // Touch-exploration tracking is optional; when the tracker is absent, neither
                    // its state nor its listener is set up.
                    if (touchTracker != null) {
                        boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                        touchTracker.enabledState.setValue(touchExplorationEnabled);
                        manager.addTouchExplorationStateChangeListener(touchTracker);
                    }
                    // The services state and listener are only wired on API 33 and above, and only
                    // when a services tracker exists.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ServicesTracker servicesTracker = tracker.servicesTracker;
                        if (servicesTracker != null) {
                            boolean firstEnabled = AccessibilityStateTracker.firstServiceEnabled(manager);
                            servicesTracker.firstServiceState.setValue(firstEnabled);
                            boolean secondEnabled = AccessibilityStateTracker.secondServiceEnabled(manager);
                            servicesTracker.secondServiceState.setValue(secondEnabled);
                            AccessibilityServicesCompat.addServicesListener(manager,
                                    ListenerAdapters.toServicesListener(servicesTracker));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                EffectOwner owner = (EffectOwner) $errorCode;
                EffectSource source = (EffectSource) $error;
                // Wraps the source in a SourceCallback and returns an EffectHandle tying it to the
                // owner; the caller holds the handle for the effect's lifetime.
                SourceCallback callback = new SourceCallback(0, source);
                return new EffectHandle(owner, callback);
            }
            case 3: {
                PopupLayout popup = (PopupLayout) $errorCode;
                PopupPlacement placement = (PopupPlacement) $error;
                // The new placement must be set before updatePosition, otherwise the popup would
                // be positioned with the previous provider.
                popup.setPositionProvider(placement);
                popup.updatePosition();
                return new SimpleDisposable(0);
            }
            case 4: {
                LayoutNodeHandle node = (LayoutNodeHandle) $errorCode;
                ElementChain chain = (ElementChain) $error;
                // The incoming chain is the receiver of combine, so it comes first and the
                // captured chain is appended after it.
                node.applyChain(((ElementChain) p).combine(chain));
                return UnitValue.INSTANCE;
            }
            case 5: {
                AppContainer screens = (AppContainer) $errorCode;
                AppNavController navController = (AppNavController) $error;
                // Registers every app destination on the graph in order; routes without arguments
                // pass null as the argument list, and routes with path or query placeholders pass
                // a matching argument list whose names equal the placeholders.
                NavGraphScope graph = (NavGraphScope) p;
                ScreenContent homeContent = new ScreenContent(screens, navController, 13);
                // Each ScreenContent pairs the same screens and nav controller with a different
                // small index that selects which screen it renders.
                NavRoutes.composable(graph, "home", null, new ComposableBlock(-1934299741, homeContent, true), 254);
                ScreenContent dexContent = new ScreenContent(screens, navController, 3);
                NavRoutes.composable(graph, "dex", null, new ComposableBlock(13485850, dexContent, true), 254);
                ScreenContent statsContent = new ScreenContent(screens, navController, 10);
                NavRoutes.composable(graph, "stats", null, new ComposableBlock(-1026805989, statsContent, true), 254);
                ScreenContent profileContent = new ScreenContent(screens, navController, 11);
                NavRoutes.composable(graph, "profile", null, new ComposableBlock(-2067097828, profileContent, true), 254);
                // The photo argument feeds the optional query placeholder in the identify route.
                List identifyArgs = Lists.listOf(NavArgs.argument("photo", new RouteArgSetup(28)));
                ScreenContent identifyContent = new ScreenContent(screens, navController, 12);
                NavRoutes.composable(graph, "identify?photo={photo}", identifyArgs,
                        new ComposableBlock(1187577629, identifyContent, true), 252);
                // The save route carries five query arguments; species, length, measured and
                // released use AppActionHandler, while photo uses RouteArgSetup like the identify
                // route.
                List saveArgs = Lists.listOfArray(new RouteArgument[]{NavArgs.argument("photo", new RouteArgSetup(29)),
                        NavArgs.argument("species", new AppActionHandler(0)),
                        NavArgs.argument("length", new AppActionHandler(1)),
                        NavArgs.argument("measured", new AppActionHandler(2)),
                        NavArgs.argument("released", new AppActionHandler(3))});
                ScreenContent saveContent = new ScreenContent(screens, navController, 14);
                NavRoutes.composable(graph,
                        "save?photo={photo}&species={species}&length={length}&measured={measured}&released={released}",
                        saveArgs, new ComposableBlock(147285790, saveContent, true), 252);
                List catchArgs = Lists.listOf(NavArgs.argument("catchId", new AppActionHandler(6)));
                ScreenContent catchContent = new ScreenContent(screens, navController, 15);
                NavRoutes.composable(graph, "catch/{catchId}", catchArgs,
                        new ComposableBlock(-893006049, catchContent, true), 252);
                // The catch detail and catch edit routes both take catchId but configure it
                // through different argument setups.
                List editArgs = Lists.listOf(NavArgs.argument("catchId", new RouteArgSetup(22)));
                ScreenContent editContent = new ScreenContent(screens, navController, 0);
                NavRoutes.composable(graph, "catch/{catchId}/edit", editArgs,
                        new ComposableBlock(-1933297888, editContent, true), 252);
                List speciesArgs = Lists.listOf(NavArgs.argument("speciesId", new RouteArgSetup(23)));
                ScreenContent speciesContent = new ScreenContent(screens, navController, 1);
                NavRoutes.composable(graph, "species/{speciesId}", speciesArgs,
                        new ComposableBlock(1321377569, speciesContent, true), 252);
                List collectionArgs = Lists.listOf(NavArgs.argument("catchId", new RouteArgSetup(24)));
                ScreenContent collectionContent = new ScreenContent(screens, navController, 2);
                NavRoutes.composable(graph, "collection/{catchId}", collectionArgs,
                        new ComposableBlock(281085730, collectionContent, true), 252);
                List paywallArgs = Lists.listOf(NavArgs.argument("reason", new RouteArgSetup(25)));
                ScreenContent paywallContent = new ScreenContent(screens, navController, 4);
                NavRoutes.composable(graph, "paywall?reason={reason}", paywallArgs,
                        new ComposableBlock(301434638, paywallContent, true), 252);
                ScreenContent loginContent = new ScreenContent(screens, navController, 5);
                NavRoutes.composable(graph, "login", null, new ComposableBlock(-738857201, loginContent, true), 254);
                ScreenContent leaderboardContent = new ScreenContent(screens, navController, 6);
                NavRoutes.composable(graph, "leaderboard", null,
                        new ComposableBlock(-1779149040, leaderboardContent, true), 254);
                List shareArgs = Lists.listOf(NavArgs.argument("catchId", new RouteArgSetup(26)));
                ScreenContent shareContent = new ScreenContent(screens, navController, 7);
                NavRoutes.composable(graph, "share/{catchId}", shareArgs,
                        new ComposableBlock(1475526417, shareContent, true), 252);
                ScreenContent annualContent = new ScreenContent(screens, navController, 8);
                NavRoutes.composable(graph, "annual", null, new ComposableBlock(435234578, annualContent, true), 254);
                ScreenContent settingsContent = new ScreenContent(screens, navController, 9);
                NavRoutes.composable(graph, "settings", null,
                        new ComposableBlock(-605057261, settingsContent, true), 254);
                List legalArgs = Lists.listOf(NavArgs.argument("doc", new RouteArgSetup(27)));
                // Unlike the other destinations, the legal screen is built only from the nav
                // controller, without the screens object.
                IndexedScreenContent legalContent = new IndexedScreenContent(1, navController);
                NavRoutes.composable(graph, "legal/{doc}", legalArgs,
                        new ComposableBlock(-1645349100, legalContent, true), 252);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ScrollSession session = (ScrollSession) $errorCode;
                ScrollRequest request = (ScrollRequest) $error;
                Object unit = UnitValue.INSTANCE;
                // Any pending scroll task is cancelled and cleared first, so a later call finds
                // nothing to cancel.
                CancellableTask pendingTask = session.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                session.pendingTask = null;
                // The request's waiter is completed with the unit value and then dropped, so each
                // waiter is completed at most once even if this callback runs again.
                ResultWaiter waiter = request.waiter;
                if (waiter != null) {
                    waiter.complete(unit);
                }
                request.waiter = null;
                return unit;
            }
            case 7: {
                FieldValue current = (FieldValue) $errorCode;
                ActionCallback onChange = (ActionCallback) $error;
                FieldValue updated = (FieldValue) p;
                // onChange fires only when the new value differs from the captured one, so
                // re-emitting an equal value produces no callback.
                if (!Checks.areEqual(current, updated)) {
                    onChange.invoke(updated);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                TaskScope scope = (TaskScope) $errorCode;
                ViewTarget target = (ViewTarget) $error;
                FocusInfo focus = (FocusInfo) p;
                // Starts a coroutine on the scope carrying the focus info and target; no check on
                // focus is made here, unlike channel 24.
                Launcher.launch(scope, null, new SuspendTask(focus, target, null, 5), 3);
                return UnitValue.INSTANCE;
            }
            case 9: {
                PropertyKey key = (PropertyKey) $errorCode;
                PropertyHolder holder = (PropertyHolder) $error;
                // Writes the holder's value at the moment of the call, not at construction, under
                // the captured key into the receiver.
                PropertyReceiver.assign((PropertyReceiver) p, key, holder.current);
                return UnitValue.INSTANCE;
            }
            case 10: {
                PathShape path = (PathShape) $errorCode;
                PaintBrush brush = (PaintBrush) $error;
                ContentDrawer drawer = (ContentDrawer) p;
                // Content is drawn first so the path is painted on top of it; swapping the order
                // would hide the path under the content.
                drawer.drawContent();
                DrawCanvas.drawPathWith(drawer, path, brush, 0.0F, null, 60);
                return UnitValue.INSTANCE;
            }
            case 11: {
                ShapeOutline outline = (ShapeOutline) $errorCode;
                PaintBrush brush = (PaintBrush) $error;
                ContentDrawer drawer = (ContentDrawer) p;
                drawer.drawContent();
                // Same overlay as channel 10, but the path comes from the outline object instead
                // of being captured directly.
                DrawCanvas.drawPathWith(drawer, outline.path, brush, 0.0F, null, 60);
                return UnitValue.INSTANCE;
            }
            case 12: {
                CallbackHolder holder = (CallbackHolder) $errorCode;
                CallbackEntry entry = (CallbackEntry) $error;
                // Removes the captured entry from the holder's registry; the holder is kept, only
                // the entry goes.
                holder.registry.unregister(entry);
                return UnitValue.INSTANCE;
            }
            case 13: {
                CatchDaoImpl dao = (CatchDaoImpl) $errorCode;
                CatchEntity entity = (CatchEntity) $error;
                DbConnection connection = (DbConnection) p;
                CatchInsertAdapter adapter = dao.insertAdapter;
                // A null entity skips the insert entirely and still returns the unit value.
                if (entity != null) {
                    // INSERT OR REPLACE means a row with an existing id is overwritten instead of
                    // failing; the adapter must bind the seventeen placeholders in the column
                    // order listed here.
                    DbStatement statement = connection.prepare("INSERT OR REPLACE INTO `catches` (`id`,`speciesId`,`nickname`,`lengthCm`,`lengthMeasured`,`weightG`,`weightEstimated`,`bait`,`spotType`,`note`,`caughtAtEpochMs`,`released`,`releasedKnown`,`city`,`photoPath`,`createdAtEpochMs`,`updatedAtEpochMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        adapter.bind(statement, entity);
                        statement.step();
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } finally {
                            Closeables.closeFinally(statement, failure);
                        }
                    }
                    Closeables.closeFinally(statement, null);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                RippleStyle style = (RippleStyle) $errorCode;
                AnimatedValue progress = (AnimatedValue) $error;
                DrawCanvas canvas = (DrawCanvas) p;
                // The ripple ring scales with the smaller side of the canvas, so it stays inside
                // non-square areas.
                float minDimension = SizeMath.minDimension(canvas.size());
                // Radius grows linearly with progress: at progress 0.5 on a 100-pixel minimum
                // side, (0.5 × 0.42 + 0.12) × 100 = 33 pixels.
                float radius = (((Number) progress.getValue()).floatValue() * 0.42F + 0.12F) * minDimension;
                long color = style.color;
                // The alpha falls as progress rises: progress 0.5 gives (1 − 0.5) × 0.45 = 0.225,
                // and progress 1 gives 0, so the ring fades out as it expands.
                long fadedColor = Colors.withAlpha((1.0F - ((Number) progress.getValue()).floatValue()) * 0.45F, color);
                // The 2-unit stroke width is converted to pixels for the current density before
                // the circle is drawn.
                float strokeWidth = canvas.toPx(2.0F);
                DrawCanvas.drawCircleWith(canvas, fadedColor, radius, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 0, 108);
                return UnitValue.INSTANCE;
            }
            case 15: {
                HighlightState state = (HighlightState) $errorCode;
                PaintBrush brush = (PaintBrush) $error;
                ContentDrawer drawer = (ContentDrawer) p;
                drawer.drawContent();
                // The brush fill is painted over the content only while pressed or focused; in the
                // idle state only the content is drawn.
                if ((Boolean) state.pressedState.getValue() || (Boolean) state.focusedState.getValue()) {
                    DrawCanvas.fillWith(drawer, brush, 0L, 0L, 0.0F, null, 126);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                String first = (String) $errorCode;
                String second = (String) $error;
                // Joins both strings with a comma and space into one content description, for
                // example "Trout" and "42 cm" give "Trout, 42 cm".
                SemanticsSetters.setContentDescription((SemanticsConfig) p, first + ", " + second);
                return UnitValue.INSTANCE;
            }
            case 17: {
                DateFormatterSpec formatter = (DateFormatterSpec) $errorCode;
                Locale locale = (Locale) $error;
                // Expects at least five entries in a fixed order: start and end as Long (possibly
                // null), first and last year as Integer, and the display mode as Integer; a
                // shorter list throws IndexOutOfBoundsException.
                List values = (List) p;
                Long start = (Long) values.get(0);
                Long end = (Long) values.get(1);
                Object defaults = YearRange.DEFAULT;
                int firstYear = (Integer) values.get(2);
                int lastYear = (Integer) values.get(3);
                // The restored year span uses step 1 between the saved first and last year.
                YearRange range = new YearRange(firstYear, lastYear, 1);
                int mode = (Integer) values.get(4);
                return new DatePickerSaveState(start, end, range, mode, formatter, locale);
            }
            case 18: {
                SpeciesFilter filter = (SpeciesFilter) $errorCode;
                SpeciesListState state = (SpeciesListState) $error;
                Species species = (Species) p;
                WaterType waterType = species.waterType;
                // Ordinal 0 keeps every species, 1 keeps fresh-water ones, 2 keeps salt or
                // brackish ones, and 3 keeps only species whose id is in the caught set; any other
                // ordinal hits noWhenBranchMatched.
                int ordinal = filter.ordinal();
                boolean contains;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            String id = species.id;
                            contains = state.caughtIds.contains(id);
                        } else if (waterType == WaterType.SALT || waterType == WaterType.BRACKISH) {
                            contains = true;
                        } else {
                            contains = false;
                        }
                    } else if (waterType == WaterType.FRESH) {
                        contains = true;
                    } else {
                        contains = false;
                    }
                } else {
                    contains = true;
                }
                return contains;
            }
            case 19: {
                SpeciesListState state = (SpeciesListState) $errorCode;
                LinkedHashMap labels = (LinkedHashMap) $error;
                Species species = (Species) p;
                String id = species.id;
                boolean caught = state.caughtIds.contains(id);
                // The label is null for a species id missing from the map; the row is still built
                // with a null label.
                String label = (String) labels.get(id);
                return new SpeciesRow(species, caught, label);
            }
            case 20: {
                DragHost host = (DragHost) $errorCode;
                DragAxis axis = (DragAxis) $error;
                // The drag offset is scaled by 1.0 and kept in its packed long form until one axis
                // is extracted.
                long delta = OffsetMath.scale(1.0F, ((DragEvent) p).packedOffset);
                DragSettings settings = DragDefaults.DEFAULT;
                // The packed offset holds x in the high 32 bits and y in the low 32 bits
                float amount = Float.intBitsToFloat((int) (axis == DragAxis.Vertical ? delta & 0xffffffffL : delta >> 32));
                DragState state = host.state;
                // The single-axis amount is converted by the drag state and sent to its delta
                // channel; nothing here waits for the delta to be consumed.
                DragDispatch.send(state.deltaChannel, state.toDelta(amount));
                return UnitValue.INSTANCE;
            }
            case 21: {
                HandleRegistry registry = (HandleRegistry) $errorCode;
                WaitingHandle handle = (WaitingHandle) $error;
                // Same removal as channel 0, but for a WaitingHandle.
                registry.remove(handle);
                return UnitValue.INSTANCE;
            }
            case 22: {
                FontResolver resolver = (FontResolver) $errorCode;
                TypefaceRequest request = (TypefaceRequest) $error;
                ActionCallback onAsyncResult = (ActionCallback) p;
                AsyncFontCache asyncCache = resolver.asyncCache;
                FontLoader loader = resolver.loader;
                FallbackResolver fallback = resolver.fallback;
                FontFamilyBase family = request.family;
                Object result;
                if (!(family instanceof FontListFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontListFamily) family).fonts;
                    TextWeight weight = request.weight;
                    int style = request.style;
                    int size = fonts.size();
                    ArrayList matches = new ArrayList<>(size);
                    int count = fonts.size();
                    for (int i = 0; i < count; i++) {
                        Object font = fonts.get(i);
                        // The first pass keeps fonts whose weight equals the request exactly; the
                        // style test compares the request style to 0, so a non-zero style leaves
                        // this list empty.
                        if (Checks.areEqual(((FontEntry) font).weight, weight) && style == 0) {
                            matches.add(font);
                        }
                    }
                    // With no exact match, the candidates are narrowed to the same-style subset
                    // when it is non-empty, and the nearest weight is chosen by which band the
                    // requested weight falls in.
                    if (matches.isEmpty()) {
                        int styleSize = fonts.size();
                        ArrayList sameStyle = new ArrayList<>(styleSize);
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object font = fonts.get(i);
                            if (style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // The band is set by comparing with NORMAL and MEDIUM; a request at 300
                        // takes the lighter-first branch, 700 takes the heavier-first branch, and
                        // 450 takes the split search.
                        int order = weight.compareWith(TextWeight.NORMAL);
                        int target = weight.value;
                        if (order < 0) {
                            // Lighter than normal: prefer the closest lighter weight, else the closest heavier one
                            int fontCount = fonts.size();
                            TextWeight lighter = null;
                            TextWeight heavier = null;
                            for (int i = 0; i < fontCount; i++) {
                                TextWeight candidate = ((FontEntry) fonts.get(i)).weight;
                                int value = candidate.value;
                                // One pass tracks the closest weight below target and the closest
                                // at or above it; an exact match sets both and stops the scan.
                                if (Checks.compare(value, target) < 0) {
                                    if (lighter == null || Checks.compare(value, lighter.value) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    if (Checks.compare(value, target) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || Checks.compare(value, heavier.value) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            // For a 300 request over fonts at 400 and 700, no lighter weight
                            // exists, so the closest heavier one, 400, is chosen.
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            int matchSize = fonts.size();
                            matches = new ArrayList<>(matchSize);
                            int matchCount = fonts.size();
                            // Every font with the chosen weight is collected, so several styles at
                            // that weight can all match.
                            for (int i = 0; i < matchCount; i++) {
                                Object font = fonts.get(i);
                                if (Checks.areEqual(((FontEntry) font).weight, lighter)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            TextWeight medium = TextWeight.MEDIUM;
                            if (weight.compareWith(medium) > 0) {
                                // Heavier than medium: prefer the closest heavier weight, else the closest lighter one
                                int fontCount = fonts.size();
                                TextWeight lighter = null;
                                TextWeight heavier = null;
                                for (int i = 0; i < fontCount; i++) {
                                    TextWeight candidate = ((FontEntry) fonts.get(i)).weight;
                                    int value = candidate.value;
                                    if (Checks.compare(value, target) < 0) {
                                        if (lighter == null || Checks.compare(value, lighter.value) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (Checks.compare(value, target) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || Checks.compare(value, heavier.value) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // For a 700 request over fonts at 400 and 900, the heavier
                                // candidate 900 wins over the lighter 400.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                int matchSize = fonts.size();
                                matches = new ArrayList<>(matchSize);
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    if (Checks.areEqual(((FontEntry) font).weight, lighter)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                // Between normal and medium: first look at weights up to medium
                                int fontCount = fonts.size();
                                TextWeight lighter = null;
                                TextWeight heavier = null;
                                for (int i = 0; i < fontCount; i++) {
                                    TextWeight candidate = ((FontEntry) fonts.get(i)).weight;
                                    // Fonts heavier than MEDIUM are ignored in this first search,
                                    // keeping a mid-weight request within the normal to medium
                                    // range when possible.
                                    if (Checks.compare(candidate.value, medium.value) <= 0) {
                                        int value = candidate.value;
                                        if (Checks.compare(value, target) < 0) {
                                            if (lighter == null || Checks.compare(value, lighter.value) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (Checks.compare(value, target) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || Checks.compare(value, heavier.value) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                // A heavier-or-equal candidate within the range is preferred over
                                // a lighter one.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                int matchSize = fonts.size();
                                matches = new ArrayList<>(matchSize);
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    if (Checks.areEqual(((FontEntry) font).weight, lighter)) {
                                        matches.add(font);
                                    }
                                }
                                // Only if nothing up to MEDIUM matched are weights at MEDIUM and
                                // above searched, with the same heavier-first preference.
                                if (matches.isEmpty()) {
                                    // Then look at weights from medium upwards
                                    TextWeight lowerBound = TextWeight.MEDIUM;
                                    int boundCount = fonts.size();
                                    TextWeight boundLighter = null;
                                    TextWeight boundHeavier = null;
                                    for (int i = 0; i < boundCount; i++) {
                                        TextWeight candidate = ((FontEntry) fonts.get(i)).weight;
                                        if (lowerBound == null || Checks.compare(candidate.value, lowerBound.value) >= 0) {
                                            int value = candidate.value;
                                            if (Checks.compare(value, target) < 0) {
                                                if (boundLighter == null || Checks.compare(value, boundLighter.value) > 0) {
                                                    boundLighter = candidate;
                                                }
                                            } else {
                                                if (Checks.compare(value, target) <= 0) {
                                                    boundLighter = candidate;
                                                    boundHeavier = boundLighter;
                                                    break;
                                                }
                                                if (boundHeavier == null || Checks.compare(value, boundHeavier.value) < 0) {
                                                    boundHeavier = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (boundHeavier != null) {
                                        boundLighter = boundHeavier;
                                    }
                                    int boundSize = fonts.size();
                                    matches = new ArrayList<>(boundSize);
                                    int boundMatchCount = fonts.size();
                                    for (int i = 0; i < boundMatchCount; i++) {
                                        Object font = fonts.get(i);
                                        if (Checks.areEqual(((FontEntry) font).weight, boundLighter)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    FontCacheStore cache = asyncCache.store;
                    ValuePair loaded;
                    // The first matching font is used; with no match at all, the fallback resolver
                    // produces the typeface directly.
                    if (matches.size() > 0) {
                        FontEntry font = (FontEntry) matches.get(0);
                        TypefaceFactory lock = (TypefaceFactory) cache.lock;
                        Object typeface;
                        lookup: {
                            // The cache lookup runs under the store's lock, checking the result
                            // cache before the permanent cache; a hit from either skips loading
                            // entirely.
                            synchronized (lock) {
                                FontCacheKey key = new FontCacheKey(font);
                                CacheEntry entry = (CacheEntry) ((LruStore) cache.resultCache).get(key);
                                if (entry == null) {
                                    // An entry from the permanent cache can hold a null value,
                                    // which marks a font that earlier failed to load.
                                    entry = (CacheEntry) ((KeyedStore) cache.permanentCache).get(key);
                                }
                                if (entry != null) {
                                    typeface = entry.value;
                                    break lookup;
                                }
                            }
                            // Loading happens outside the lock, so two threads can load the same
                            // font at once; the later put overwrites the earlier one.
                            try {
                                typeface = loader.load(font);
                            } catch (Exception ex) {
                                // A load exception is not propagated; the fallback's typeface is
                                // cached in its place under the same key.
                                typeface = fallback.invoke(request);
                            }
                            FontCacheKey key = new FontCacheKey(font);
                            synchronized ((TypefaceFactory) cache.lock) {
                                // A null load is recorded in the permanent cache so later calls
                                // skip the load and go straight to the fallback, while real
                                // typefaces go to the result cache.
                                if (typeface == null) {
                                    ((KeyedStore) cache.permanentCache).put(key, new CacheEntry(null));
                                } else {
                                    ((LruStore) cache.resultCache).put(key, new CacheEntry(typeface));
                                }
                            }
                        }
                        // A cached or loaded null still yields a typeface through the fallback
                        // before synthesis is applied.
                        Object resolved = typeface == null ? fallback.invoke(request) : typeface;
                        // Synthesis receives the resolved typeface together with the chosen font
                        // and the requested weight and style, so it can make up for a mismatch
                        // between them.
                        Object synthesized = FontSynthesizer.synthesize(request.synthesis, resolved, font, request.weight, request.style);
                        loaded = new ValuePair(null, synthesized);
                    } else {
                        Object resolved = fallback.invoke(request);
                        loaded = new ValuePair(null, resolved);
                    }
                    List pending = (List) loaded.first;
                    Object immediate = loaded.second;
                    // A null pending list means the typeface is ready and is returned immediately;
                    // otherwise an async load job is launched on the cache's scope, the callback
                    // is passed to it, and its handle is returned.
                    if (pending == null) {
                        result = new ImmediateResult(immediate, true);
                    } else {
                        FontCacheStore store = asyncCache.store;
                        AsyncFontLoad job = new AsyncFontLoad(pending, immediate, request, store, onAsyncResult, loader);
                        Launcher.launch(asyncCache.scope, null, new SuspendTask(job, null, 5), 1);
                        result = new AsyncResult(job);
                    }
                }
                // The platform path handles null, default and named families; any other family
                // type ends in Errors.fail.
                if (result == null) {
                    TypefaceFactory factory = (TypefaceFactory) resolver.platformResolver.typefaceFactory;
                    FontFamilyBase requestFamily = request.family;
                    int requestStyle = request.style;
                    TextWeight requestWeight = request.weight;
                    ImmediateResult platformResult;
                    platform: {
                        Typeface typeface;
                        if (requestFamily != null && !(requestFamily instanceof DefaultFontFamily)) {
                            if (!(requestFamily instanceof NamedFontFamily)) {
                                platformResult = null;
                                break platform;
                            }
                            NamedFontFamily named = (NamedFontFamily) requestFamily;
                            // The factory variant decides between weight-aware creation (variant
                            // 6) and name-based creation with a suffix for the weight.
                            switch (factory.variant) {
                                case 6:
                                    typeface = TypefaceFactory.createWithWeight(named.name, requestWeight, requestStyle);
                                    break;
                                default: {
                                    String familyName = named.name;
                                    // The weight is bucketed by hundreds: 0–1 add "-thin", 2–3
                                    // "-light", 5 "-medium", 8–10 "-black", and 4, 6, 7 or 11 and
                                    // above keep the bare name; 300 gives "-light" and 700 adds
                                    // nothing.
                                    int weightBucket = requestWeight.value / 100;
                                    if (weightBucket >= 0 && weightBucket < 2) {
                                        familyName = familyName.concat("-thin");
                                    } else if (2 <= weightBucket && weightBucket < 4) {
                                        familyName = familyName.concat("-light");
                                    } else if (weightBucket != 4) {
                                        if (weightBucket == 5) {
                                            familyName = familyName.concat("-medium");
                                        } else if ((6 > weightBucket || weightBucket >= 8) && (8 <= weightBucket && weightBucket < 11)) {
                                            familyName = familyName.concat("-black");
                                        }
                                    }
                                    // A suffixed name that falls back to a default typeface is treated as missing
                                    if (familyName.length() == 0 || Checks.areEqual(typeface = TypefaceFactory.createByName(familyName, requestWeight, requestStyle),
                                            Typeface.create(Typeface.DEFAULT, TypefaceStyles.toStyle(requestWeight, requestStyle)))
                                            || Checks.areEqual(typeface, TypefaceFactory.createByName(null, requestWeight, requestStyle))) {
                                        typeface = null;
                                    }
                                    // When the suffixed name was rejected, the plain family name
                                    // is used with the requested weight and style.
                                    if (typeface == null) {
                                        typeface = TypefaceFactory.createByName(named.name, requestWeight, requestStyle);
                                    }
                                    break;
                                }
                            }
                        } else {
                            switch (factory.variant) {
                                case 6:
                                    typeface = TypefaceFactory.createWithWeight(null, requestWeight, requestStyle);
                                    break;
                                default:
                                    typeface = TypefaceFactory.createByName(null, requestWeight, requestStyle);
                                    break;
                            }
                        }
                        // Platform typefaces are always returned as immediate results, with no
                        // cache or async step.
                        platformResult = new ImmediateResult(typeface, true);
                    }
                    if (platformResult != null) {
                        result = platformResult;
                    } else {
                        Errors.fail("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 23: {
                FrameScheduler scheduler = (FrameScheduler) $errorCode;
                FrameCallbackRunnable runnable = (FrameCallbackRunnable) $error;
                // Cancels a frame callback posted to the scheduler's handler if it has not run
                // yet.
                scheduler.handler.removeCallbacks(runnable);
                return UnitValue.INSTANCE;
            }
            case 24: {
                TaskScope scope = (TaskScope) $errorCode;
                ViewRequester requester = (ViewRequester) $error;
                FocusInfo focus = (FocusInfo) p;
                // The requester coroutine starts only when focus is gained; focus loss does
                // nothing.
                if (focus.isFocused()) {
                    Launcher.launch(scope, null, new SuspendTask(requester, null, 7), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                RegistrationOwner owner = (RegistrationOwner) $errorCode;
                Registration registration = (Registration) $error;
                // Registers first and then marks the owner active; the returned effect holds owner
                // and registration so the caller can undo both.
                owner.registry.register(registration);
                owner.activeState.setValue(Boolean.TRUE);
                return new UnregisterEffect(1, owner, registration);
            }
            case 26: {
                GridLineProvider provider = (GridLineProvider) $errorCode;
                GridMeasureContext context = (GridMeasureContext) $error;
                // Turns one grid line into (item index, constraints) pairs; with firstIndex 5 and
                // spans [2, 1], it yields (5, constraints at offset 0 with span 2) and (6,
                // constraints at offset 2 with span 1).
                GridLine line = provider.lineAt((Integer) p);
                int itemIndex = line.firstIndex;
                List spans = line.spans;
                int size = spans.size();
                ArrayList list = new ArrayList<>(size);
                int count = spans.size();
                int offset = 0;
                for (int i = 0; i < count; i++) {
                    // Only the low 32 bits of the packed span are used as the span count.
                    int span = (int) ((ItemSpan) spans.get(i)).packed;
                    Integer boxedIndex = itemIndex;
                    long constraints = context.childConstraints(offset, span);
                    ConstraintValue value = new ConstraintValue(constraints);
                    list.add(new ValuePair(boxedIndex, value));
                    itemIndex++;
                    // The offset grows by each span, so each item starts where the previous one
                    // ended.
                    offset += span;
                }
                return list;
            }
            case 27: {
                GridMeasureContext context = (GridMeasureContext) $errorCode;
                ItemFactory factory = (ItemFactory) $error;
                int index = (Integer) p;
                GridLineProvider provider = context.lineProvider;
                int lineCount = provider.lineCount;
                int span = provider.spanOf(index);
                // The item is measured as if it started at offset 0, using the span the provider
                // reports for its index.
                long constraints = context.childConstraints(0, span);
                return factory.createItem(index, 0, span, factory.itemContext, constraints);
            }
            case 28: {
                SaveableHolder holder = (SaveableHolder) $errorCode;
                Object value = $error;
                // The value is added to the holder's entries, and the returned effect holds the
                // holder and value so the caller can remove it later.
                holder.entries.add(value);
                return new UnregisterEffect(2, holder, value);
            }
            case 33: {
                // An action row's click (ComposeLambdaDispatch case 0): the action runs on the container.
                return ((ActionItem) $error).run.invoke($errorCode);
            }
            default: {
                // Channels without their own case land here and build a holder from the registry,
                // the restored map and the parent.
                SaveableRegistry registry = (SaveableRegistry) $errorCode;
                SaveableParent parent = (SaveableParent) $error;
                Map map = (Map) p;
                return new SaveableHolder(registry, map, parent);
            }
        }
    }
}
