/*
 * Stand-ins for the library pieces that SwitchLambda's channels (other than 5, the routes) touch:
 * Compose's accessibility state trackers, popups, drag, ripple/highlight drawing, semantics, the
 * date picker's saved state, lazy grids, saveables, frame callbacks and the font resolver (font
 * lists, caches, platform typefaces). Plain holders of the fields and calls those channels use;
 * nothing here is measured or drawn (the Compose stand-in draws nothing).
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

class HandleRegistry {
    final LinkedHashSet<Object> handles = new LinkedHashSet<>();
    void add(Object handle) { handles.add(handle); }
    void remove(Object handle) { handles.remove(handle); }
}

class ListenerHandle {
}

class WaitingHandle {
}

enum LifecycleEventType { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

class TouchExplorationTracker implements AccessibilityManager.TouchExplorationStateChangeListener {
    final MutableStateBox enabledState = new MutableStateBox(false);
    @Override public void onTouchExplorationStateChanged(boolean enabled) { enabledState.setValue(enabled); }
}

class ServicesTracker {
    final MutableStateBox firstServiceState = new MutableStateBox(false);
    final MutableStateBox secondServiceState = new MutableStateBox(false);
}

class AccessibilityStateTracker implements AccessibilityManager.AccessibilityStateChangeListener {
    final MutableStateBox enabledState = new MutableStateBox(false);
    TouchExplorationTracker touchExplorationTracker;
    ServicesTracker servicesTracker;

    @Override public void onAccessibilityStateChanged(boolean enabled) { enabledState.setValue(enabled); }

    /** A spoken-feedback service is on. */
    static boolean firstServiceEnabled(AccessibilityManager manager) {
        return !manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    /** Any other feedback service is on. */
    static boolean secondServiceEnabled(AccessibilityManager manager) {
        return !manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK & ~AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }
}

final class ListenerAdapters {
    static AccessibilityManager.AccessibilityServicesStateChangeListener toServicesListener(ServicesTracker tracker) {
        return manager -> {
            tracker.firstServiceState.setValue(AccessibilityStateTracker.firstServiceEnabled(manager));
            tracker.secondServiceState.setValue(AccessibilityStateTracker.secondServiceEnabled(manager));
        };
    }
}

final class AccessibilityServicesCompat {
    static void addServicesListener(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.addAccessibilityServicesStateChangeListener(listener);
    }
}

class EffectOwner {
}

class EffectSource {
}

/** A callback around a source; variant 0 hands the source on. */
class SourceCallback {
    final int variant;
    final Object source;
    SourceCallback(int variant, Object source) { this.variant = variant; this.source = source; }
}

class PopupPlacement {
}

class PopupLayout {
    PopupPlacement positionProvider;
    int positionUpdates;
    void setPositionProvider(PopupPlacement placement) { positionProvider = placement; }
    void updatePosition() { positionUpdates++; }
}

/** A DisposableEffectResult whose dispose does nothing. */
class SimpleDisposable implements DisposableEffectResult {
    final int variant;
    SimpleDisposable(int variant) { this.variant = variant; }
    @Override public void dispose() { }
}

/** A modifier chain: its elements in order. */
class ElementChain {
    final List<Object> elements;
    ElementChain(List<Object> elements) { this.elements = elements; }
    ElementChain combine(ElementChain other) {
        ArrayList<Object> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new ElementChain(all);
    }
}

class LayoutNodeHandle {
    ElementChain chain;
    void applyChain(ElementChain chain) { this.chain = chain; }
}

class CancellableTask {
    boolean cancelled;
    void cancel() { cancelled = true; }
}

class ResultWaiter {
    boolean completed;
    Object result;
    void complete(Object value) { completed = true; result = value; }
}

class ScrollSession {
    CancellableTask pendingTask;
}

class ScrollRequest {
    ResultWaiter waiter;
}

/** A text field's value (text and selection); equal when both are. */
final class FieldValue {
    final String text;
    final long selection;
    FieldValue(String text, long selection) { this.text = text; this.selection = selection; }
    /**
     * Compose's TextFieldValue also compares the composition range when testing equality; this
     * stub checks only text and selection, so two values that differ only in composition compare
     * equal here.
     */
    @Override public boolean equals(Object o) {
        return o instanceof FieldValue && ((FieldValue) o).text.equals(text) && ((FieldValue) o).selection == selection;
    }
    @Override public int hashCode() { return text.hashCode() * 31 + Long.hashCode(selection); }
}

class TaskScope {
}

class FocusInfo {
    final boolean focused;
    FocusInfo(boolean focused) { this.focused = focused; }
    boolean isFocused() { return focused; }
}

class ViewTarget {
    FocusInfo lastFocus;
    void bringIntoView(FocusInfo focus) { lastFocus = focus; }
}

class ViewRequester {
    int requests;
    void request() { requests++; }
}

/**
 * The bodies that SwitchLambda launches: variant 5 brings a target into view for a focus
 * (first, second) or runs an async font load (first); variant 7 asks a requester for its view.
 */
class SuspendTask implements Runnable {
    final Object first;
    final Object second;
    final int variant;
    SuspendTask(Object first, Object second, int variant) { this.first = first; this.second = second; this.variant = variant; }
    SuspendTask(Object first, Object second, Object completion, int variant) { this(first, second, variant); }
    @Override public void run() {
        if (first instanceof AsyncFontLoad) ((AsyncFontLoad) first).run();
        else if (first instanceof ViewRequester) ((ViewRequester) first).request();
        else if (second instanceof ViewTarget) ((ViewTarget) second).bringIntoView((FocusInfo) first);
    }
}

/** launch(scope, context, block, flags): runs the block on the main looper. */
final class Launcher {
    /**
     * Unlike kotlinx.coroutines' launch, which starts the block in the given scope and context and
     * returns its Job, this stub ignores scope, context and flags, posts the block to the main
     * looper and returns null.
     */
    static Object launch(Object scope, Object context, Runnable block, int flags) {
        new Handler(Looper.getMainLooper()).post(block);
        return null;
    }
}

class PropertyKey {
    final String name;
    PropertyKey(String name) { this.name = name; }
    @Override public String toString() { return name; }
}

class PropertyHolder {
    Object current;
}

class PathShape {
}

class PaintBrush {
}

class ShapeOutline {
    PathShape path;
}

class CallbackEntry {
}

class CallbackRegistry {
    final LinkedHashSet<CallbackEntry> entries = new LinkedHashSet<>();
    void register(CallbackEntry entry) { entries.add(entry); }
    void unregister(CallbackEntry entry) { entries.remove(entry); }
}

class CallbackHolder {
    final CallbackRegistry registry = new CallbackRegistry();
}

final class Closeables {
    static void closeFinally(Object closeable, Throwable cause) {
        if (closeable instanceof AutoCloseable) {
            try {
                ((AutoCloseable) closeable).close();
            } catch (Exception e) {
                // Kotlin's closeFinally rethrows the close failure as it is when there is no
                // cause; this stub wraps it in a RuntimeException instead.
                if (cause != null) cause.addSuppressed(e); else throw new RuntimeException(e);
            }
        }
    }
}

class RippleStyle {
    long color;
}

class AnimatedValue extends MutableStateBox {
    AnimatedValue(float value) { super(value); }
}

/** Packed sizes: two floats in a long, width high. */
final class SizeMath {
    static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}

/** A stroke: width, miter, cap, join. */
class StrokeStyle {
    final float width;
    final float miter;
    final int cap;
    final int join;
    StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}

class HighlightState {
    final MutableStateBox pressedState = new MutableStateBox(false);
    final MutableStateBox focusedState = new MutableStateBox(false);
}

class SemanticsConfig extends PropertyReceiver {
}

final class SemanticsSetters {
    static void setContentDescription(SemanticsConfig config, String description) {
        // Compose's contentDescription setter stores a one-element list under the
        // ContentDescription semantics property; this stub puts the bare string under a plain
        // string key.
        config.values.put("ContentDescription", description);
    }
}

class DateFormatterSpec {
}

final class YearRange {
    static final YearRange DEFAULT = new YearRange(1900, 2100, 1);
    final int first;
    final int last;
    final int step;
    YearRange(int first, int last, int step) { this.first = first; this.last = last; this.step = step; }
}

class DatePickerSaveState {
    final Long selectedStart;
    final Long selectedEnd;
    final YearRange years;
    final int displayMode;
    final DateFormatterSpec formatter;
    final Locale locale;
    DatePickerSaveState(Long start, Long end, YearRange years, int mode, DateFormatterSpec formatter, Locale locale) {
        this.selectedStart = start;
        this.selectedEnd = end;
        this.years = years;
        this.displayMode = mode;
        this.formatter = formatter;
        this.locale = locale;
    }
}

enum DragAxis { Vertical, Horizontal }

class DragBehavior {
}

class DragSettings {
}

final class DragDefaults {
    static final DragSettings DEFAULT = new DragSettings();
}

class DragEvent {
    final long packedOffset;
    DragEvent(long packedOffset) { this.packedOffset = packedOffset; }
}

class DragState {
    final List<Object> deltaChannel = new ArrayList<>();
    Object toDelta(float amount) { return amount; }
}

class DragHost {
    final DragState state = new DragState();
}

final class DragDispatch {
    @SuppressWarnings("unchecked")
    static void send(Object channel, Object value) { ((List<Object>) channel).add(value); }
}

/** Packed offsets: two floats in a long, x high. */
final class OffsetMath {
    static long scale(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

class FrameCallbackRunnable implements Runnable {
    final Runnable body;
    FrameCallbackRunnable(Runnable body) { this.body = body; }
    @Override public void run() { body.run(); }
}

class FrameScheduler {
    final Handler handler = new Handler(Looper.getMainLooper());
}

class Registration {
}

class RegistrationRegistry {
    final LinkedHashSet<Registration> registrations = new LinkedHashSet<>();
    void register(Registration registration) { registrations.add(registration); }
    void unregister(Registration registration) { registrations.remove(registration); }
}

class RegistrationOwner {
    final RegistrationRegistry registry = new RegistrationRegistry();
    final MutableStateBox activeState = new MutableStateBox(false);
}

/**
 * The effect result that undoes a registration: variant 1 unregisters (owner, registration) and
 * clears the owner's active state, variant 2 removes (holder, value) from the holder's entries.
 */
class UnregisterEffect implements DisposableEffectResult {
    final int variant;
    final Object owner;
    final Object value;
    UnregisterEffect(int variant, Object owner, Object value) { this.variant = variant; this.owner = owner; this.value = value; }
    @Override public void dispose() {
        if (variant == 1) {
            ((RegistrationOwner) owner).registry.unregister((Registration) value);
            ((RegistrationOwner) owner).activeState.setValue(Boolean.FALSE);
        } else {
            ((SaveableHolder) owner).entries.remove(value);
        }
    }
}

class ItemSpan {
    final long packed;
    ItemSpan(long packed) { this.packed = packed; }
}

class GridLine {
    final int firstIndex;
    final List<ItemSpan> spans;
    GridLine(int firstIndex, List<ItemSpan> spans) { this.firstIndex = firstIndex; this.spans = spans; }
}

/** A fixed-column grid's lines: every item spans one cell. */
class GridLineProvider {
    final int columns;
    final int itemCount;
    final int lineCount;
    GridLineProvider(int columns, int itemCount) {
        this.columns = columns;
        this.itemCount = itemCount;
        this.lineCount = (itemCount + columns - 1) / columns;
    }
    GridLine lineAt(int line) {
        ArrayList<ItemSpan> spans = new ArrayList<>();
        for (int i = line * columns; i < Math.min(itemCount, (line + 1) * columns); i++) spans.add(new ItemSpan(1));
        return new GridLine(line * columns, spans);
    }
    int spanOf(int index) { return 1; }
}

/** Child constraints: the width of span cells starting at a cell offset, packed (offset, width). */
class GridMeasureContext {
    final GridLineProvider lineProvider;
    final int cellWidth;
    GridMeasureContext(GridLineProvider lineProvider, int cellWidth) { this.lineProvider = lineProvider; this.cellWidth = cellWidth; }
    long childConstraints(int offset, int span) { return ((long) (offset * cellWidth) << 32) | (span * cellWidth & 0xffffffffL); }
}

class ConstraintValue {
    final long value;
    ConstraintValue(long value) { this.value = value; }
}

class ItemFactory {
    Object itemContext;
    Object createItem(int index, int line, int span, Object context, long constraints) {
        return new ValuePair(index, new ConstraintValue(constraints));
    }
}

class SaveableParent {
}

/**
 * A saveable state registry's holder: restored values, the parent, and the registered entries.
 * Variant 29 (the int constructor) is ContextElement's coroutine-context key, which holds nothing.
 */
class SaveableHolder implements kotlin.coroutines.CoroutineContext.Key<ContextElement> {
    final Object registry;
    final Map restored;
    final SaveableParent parent;
    final List<Object> entries = new ArrayList<>();
    SaveableHolder(Object registry, Map restored, SaveableParent parent) {
        this.registry = registry;
        this.restored = restored;
        this.parent = parent;
    }
    SaveableHolder(int variant) {
        this(null, null, null);
    }
}

/* The font resolver. */

class FontFamilyBase {
}

class DefaultFontFamily extends FontFamilyBase {
}

class NamedFontFamily extends FontFamilyBase {
    final String name;
    NamedFontFamily(String name) { this.name = name; }
}

class FontEntry {
    final TextWeight weight;
    final String path;
    FontEntry(String path, TextWeight weight) { this.path = path; this.weight = weight; }
}

class FontListFamily extends FontFamilyBase {
    final List fonts;
    FontListFamily(List fonts) { this.fonts = fonts; }
}

class TypefaceRequest {
    final FontFamilyBase family;
    final TextWeight weight;
    final int style;
    final Object synthesis;
    TypefaceRequest(FontFamilyBase family, TextWeight weight, int style, Object synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}

final class FontCacheKey {
    final FontEntry font;
    FontCacheKey(FontEntry font) { this.font = font; }
    @Override public boolean equals(Object o) { return o instanceof FontCacheKey && ((FontCacheKey) o).font == font; }
    @Override public int hashCode() { return System.identityHashCode(font); }
}

class CacheEntry {
    final Object value;
    CacheEntry(Object value) { this.value = value; }
}

class KeyedStore {
    final Map<Object, Object> map = new LinkedHashMap<>();
    Object get(Object key) { return map.get(key); }
    void put(Object key, Object value) { map.put(key, value); }
}

/** A least-recently-used store of a fixed size. */
class LruStore extends KeyedStore {
    final int maxSize;
    LruStore(int maxSize) { this.maxSize = maxSize; }
    @Override Object get(Object key) {
        Object value = map.remove(key);
        if (value != null) map.put(key, value);
        return value;
    }
    @Override void put(Object key, Object value) {
        map.remove(key);
        map.put(key, value);
        if (map.size() > maxSize) map.remove(map.keySet().iterator().next());
    }
}

/** Typefaces from the platform; variant 6 takes the weight directly (API 28+). */
class TypefaceFactory {
    final int variant;
    TypefaceFactory(int variant) { this.variant = variant; }

    static Typeface createWithWeight(String family, TextWeight weight, int style) {
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family, Typeface.NORMAL);
        return Typeface.create(base, weight.value, style == 1);
    }

    static Typeface createByName(String family, TextWeight weight, int style) {
        int platformStyle = TypefaceStyles.toStyle(weight, style);
        return family == null || family.isEmpty() ? Typeface.defaultFromStyle(platformStyle) : Typeface.create(family, platformStyle);
    }
}

final class TypefaceStyles {
    static int toStyle(TextWeight weight, int style) {
        boolean bold = weight.value >= 600;
        boolean italic = style == 1;
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}

class FontCacheStore {
    final Object lock = new TypefaceFactory(6);
    final Object resultCache = new LruStore(16);
    final Object permanentCache = new KeyedStore();
}

class AsyncFontCache {
    final FontCacheStore store = new FontCacheStore();
    final TaskScope scope = new TaskScope();
}

/** Loads a font file into a Typeface. */
class FontLoader {
    Object load(FontEntry font) { return Typeface.createFromFile(font.path); }
}

/** The fallback: the platform typeface for the request's weight and style. */
class FallbackResolver {
    Object invoke(TypefaceRequest request) { return TypefaceFactory.createByName(null, request.weight, request.style); }
}

class PlatformResolver {
    final Object typefaceFactory = new TypefaceFactory(6);
}

class FontResolver {
    final AsyncFontCache asyncCache = new AsyncFontCache();
    final FontLoader loader = new FontLoader();
    final FallbackResolver fallback = new FallbackResolver();
    final PlatformResolver platformResolver = new PlatformResolver();
}

/** Synthesises bold/italic when the font found differs from what was asked. */
final class FontSynthesizer {
    /**
     * This stub ignores the synthesis argument, unlike Compose, where the synthesis setting
     * decides whether weight and style may be synthesised at all. It also applies italic whenever
     * italic is asked for, without checking the font's own style as Compose does.
     */
    static Object synthesize(Object synthesis, Object typeface, FontEntry font, TextWeight weight, int style) {
        if (!(typeface instanceof Typeface)) return typeface;
        boolean bold = weight.value >= 600 && font.weight.value < 600;
        boolean italic = style == 1;
        return bold || italic ? Typeface.create((Typeface) typeface, weight.value, italic) : typeface;
    }
}

class ImmediateResult {
    final Object value;
    final boolean cacheable;
    ImmediateResult(Object value, boolean cacheable) { this.value = value; this.cacheable = cacheable; }
}

/** Loads the pending fonts in order, caches the first that loads and hands it to onResult. */
class AsyncFontLoad implements Runnable {
    final List pending;
    Object current;
    final TypefaceRequest request;
    final FontCacheStore store;
    final ActionCallback onResult;
    final FontLoader loader;
    AsyncFontLoad(List pending, Object current, TypefaceRequest request, FontCacheStore store, ActionCallback onResult, FontLoader loader) {
        this.pending = pending;
        this.current = current;
        this.request = request;
        this.store = store;
        this.onResult = onResult;
        this.loader = loader;
    }
    @Override public void run() {
        for (Object font : pending) {
            Object loaded = loader.load((FontEntry) font);
            if (loaded != null) {
                ((KeyedStore) store.resultCache).put(new FontCacheKey((FontEntry) font), new CacheEntry(loaded));
                current = loaded;
                onResult.invoke(new ImmediateResult(loaded, true));
                return;
            }
        }
    }
}

class AsyncResult {
    final AsyncFontLoad job;
    AsyncResult(AsyncFontLoad job) { this.job = job; }
}
