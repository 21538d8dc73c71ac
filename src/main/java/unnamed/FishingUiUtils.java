/*
 * Gathers static helpers for three jobs: reading and writing binary method profiles held as arrays
 * of DexProfileData per-dex records, answering accessibility questions about SemanticsNode semantics nodes, and drawing
 * the fish-identification result screens as Compose functions. readProfileFile builds the DexProfileData
 * array. readBaselineMetadata must run after it, because it fills class lists into those same
 * records in place. writeProfileBytes later serializes the records through the write helpers
 * further down. IdentifyScreen gets a view model and passes its state to ResultPanel, which picks
 * one stage panel and may overlay a search sheet. compactStore and getValueOrNull share the lock
 * sentinel for removed int-keyed entries.
 */
package unnamed;

import android.content.res.Resources;

import com.belvobex.app.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

import sun.misc.Unsafe;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class FishingUiUtils {
    /**
     * Shared zero-length Continuation array, so code that needs an empty array can reuse this one instance
     * instead of allocating a new one.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    /**
     * Built in the static block from the LoginFormLabel with index 9. lazyFactory20 through lazyFactory23
     * follow the same pattern, each with its own index and int key.
     */
    public static final ComposableLambdaImpl lazyFactory9;
    public static final ComposableLambdaImpl lazyFactory20;
    public static final ComposableLambdaImpl lazyFactory21;
    public static final ComposableLambdaImpl lazyFactory22;
    public static final ComposableLambdaImpl lazyFactory23;
    /**
     * Holds the same object as CoroutineSingletons.COROUTINE_SUSPENDED, copied here once during class
     * initialization.
     */
    public static final CoroutineSingletons suspendedMarker;
    /**
     * A single MutableTransitionState built with false, created once and shared by every reader of this field.
     */
    public static final MutableTransitionState defaultTransition;
    /**
     * The color, shape and text-style fields below are copied from constants of ColorSchemeKeyTokens, ShapeKeyTokens and TypographyKeyTokens,
     * so callers can reach them through this class.
     */
    public static final ColorSchemeKeyTokens COLOR_ON_SECONDARY_CONTAINER;
    public static final ColorSchemeKeyTokens COLOR_SECONDARY_CONTAINER;
    public static final ShapeKeyTokens CORNER_FULL;
    public static final ColorSchemeKeyTokens COLOR_SECONDARY;
    public static final ColorSchemeKeyTokens COLOR_ON_SURFACE_VARIANT;
    /**
     * Assigned from COLOR_ON_SURFACE_VARIANT in the static block, so both fields hold the very
     * same object.
     */
    public static final ColorSchemeKeyTokens COLOR_ON_SURFACE_VARIANT_ALIAS;
    public static final float MAX_HEIGHT_DP;
    public static final TypographyKeyTokens TEXT_LABEL_MEDIUM;
    public static final ColorSchemeKeyTokens COLOR_INVERSE_SURFACE;
    public static final ShapeKeyTokens CORNER_EXTRA_SMALL;
    public static final ColorSchemeKeyTokens COLOR_INVERSE_ON_SURFACE;
    public static final TypographyKeyTokens TEXT_BODY_SMALL;
    /** The NavigationBar item tokens as ComposeLambda2 reads them: the COLOR_* fields above. */
    public static final ColorKey ACTIVE_ICON = ColorSchemeKeyTokens.OnSecondaryContainer, ACTIVE_INDICATOR = ColorSchemeKeyTokens.SecondaryContainer,
            ACTIVE_LABEL = ColorSchemeKeyTokens.Secondary, INACTIVE_ICON = ColorSchemeKeyTokens.OnSurfaceVariant, INACTIVE_LABEL = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final byte[] profileMagicBase;
    public static final byte[] profileMagicMeta;
    // Marks removed entries in compact int-keyed maps.
    public static final Object lock;

    static {
        // Runs once at class initialization, so all five ComposableLambdaImpl objects exist before any static method
        // here executes. Each LoginFormLabel is built with its index and handed to a ComposableLambdaImpl together with a fixed
        // int key and false.
        LoginFormLabel factory9 = new LoginFormLabel(9);
        lazyFactory9 = new ComposableLambdaImpl(210148896, factory9, false);
        LoginFormLabel factory20 = new LoginFormLabel(20);
        lazyFactory20 = new ComposedLambda(901964145, factory20, false);
        LoginFormLabel factory21 = new LoginFormLabel(21);
        lazyFactory21 = new ComposedLambda(1536263154, factory21, false);
        LoginFormLabel factory22 = new LoginFormLabel(22);
        lazyFactory22 = new ComposedLambda(-1251502067, factory22, false);
        LoginFormLabel factory23 = new LoginFormLabel(23);
        lazyFactory23 = new ComposedLambda(1635254478, factory23, false);
        suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        defaultTransition = new MutableTransitionState(false);
        COLOR_ON_SECONDARY_CONTAINER = ColorSchemeKeyTokens.OnSecondaryContainer;
        COLOR_SECONDARY_CONTAINER = ColorSchemeKeyTokens.SecondaryContainer;
        CORNER_FULL = ShapeKeyTokens.CornerFull;
        COLOR_SECONDARY = ColorSchemeKeyTokens.Secondary;
        COLOR_ON_SURFACE_VARIANT = ColorSchemeKeyTokens.OnSurfaceVariant;
        COLOR_ON_SURFACE_VARIANT_ALIAS = COLOR_ON_SURFACE_VARIANT;
        MAX_HEIGHT_DP = 80.0F;
        TEXT_LABEL_MEDIUM = TypographyKeyTokens.LabelMedium;
        COLOR_INVERSE_SURFACE = ColorSchemeKeyTokens.InverseSurface;
        CORNER_EXTRA_SMALL = ShapeKeyTokens.CornerExtraSmall;
        COLOR_INVERSE_ON_SURFACE = ColorSchemeKeyTokens.InverseOnSurface;
        TEXT_BODY_SMALL = TypographyKeyTokens.BodySmall;
        profileMagicBase = new byte[]{112, 114, 111, 0};
        profileMagicMeta = new byte[]{112, 114, 109, 0};
        // lock is a plain Object used only for its identity. compactStore and getValueOrNull
        // compare stored values against it with != and ==, so no other value can be mistaken for
        // it.
        lock = new Object();
    }

    /**
     * Accepts toIndex equal to size: toIndex 5 with size 5 returns silently. toIndex 6 with size 5
     * goes to Failures.throwIndexOutOfBounds with a message concatenated from the text pieces and both numbers.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Failures.throwIndexOutOfBounds("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Serializes every dex record into one uncompressed body and checks the output length against
     * a size computed up front, throwing IllegalStateException on any mismatch. The write order
     * depends on version: ProfileVersion.V009_O_MR1 interleaves each header with its body, while other versions write
     * all headers and then all bodies. The total size is the same either way.
     */
    public static byte[] buildProfileBytes(DexProfileData[] dexDataArray, byte[] version) throws IOException {
        int index = 0;
        int expectedSize = 0;
        for (DexProfileData dexData : dexDataArray) {
            // The 16 covers the fixed header fields writeDexHeader emits around the key: two Encoding.writeUInt16
            // fields, counted as two bytes each, and three 4-byte fields. The key's UTF-8 byte
            // length is added, so a 20-byte key gives 36.
            int headerSize = adjustDexPath(dexData.a, dexData.b, version).getBytes(StandardCharsets.UTF_8).length + 16;
            // Adds two bytes per class delta for the e classes, plus the f bytes of the hot method
            // region. f must therefore equal what writeHotMethods produces, four bytes per hot
            // method, or the final check fails.
            int withClasses = dexData.e * 2 + headerSize + dexData.f;
            // Bitmap size is two bits per method rounded up to whole bytes. + binds tighter than
            // &, so this is ((g*2)+7) & ~7, then divided by 8. For g = 10 that is 27 & ~7 = 24
            // bits, giving 3 bytes. writeClassFlags sizes its bitmap with the same formula.
            expectedSize += (dexData.g * 2 + 7 & ~7) / 8 + withClasses;
        }
        // The expected size only seeds the buffer's capacity. The buffer still grows if more is
        // written, and the check below then catches the difference.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedSize);
        // For ProfileVersion.V009_O_MR1 each dex's header is followed immediately by its hot methods, class deltas and
        // bitmap.
        if (Arrays.equals(version, ProfileVersion.V009_O_MR1)) {
            int length = dexDataArray.length;
            for (; index < length; index++) {
                DexProfileData dexData = dexDataArray[index];
                writeDexHeader(stream, dexData, adjustDexPath(dexData.a, dexData.b, version));
                writeClassFlags(stream, dexData);
            }
        } else {
            // All other versions emit every header first, so the headers form one contiguous run,
            // then every body in the same dex order.
            for (DexProfileData dexData : dexDataArray) {
                writeDexHeader(stream, dexData, adjustDexPath(dexData.a, dexData.b, version));
            }
            int length = dexDataArray.length;
            for (; index < length; index++) {
                writeClassFlags(stream, dexDataArray[index]);
            }
        }
        // Catches the size formula and the writers drifting apart, for example when h holds a
        // different number of classes than e states.
        if (stream.size() != expectedSize) {
            String message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expectedSize;
            throw new IllegalStateException(message);
        }
        return stream.toByteArray();
    }

    /**
     * Looks up key SemanticsProperties.Focused in the config returned by node.k(), not in the node's own d config.
     * Returns true when that key is absent.
     */
    public static final boolean isNotFocusable(SemanticsNode node) {
        SemanticsConfiguration config = node.k();
        SemanticsPropertyKey key = SemanticsProperties.Focused;
        return !config.e.c(key);
    }

    /**
     * Depth-first search of the slot-table range [start, end) for the group whose slot 0 holds,
     * inside a RememberObserverHolder, a CompositionContextHolder whose e is layoutNode. Returns that group's index, or null when the
     * range holds no match.
     */
    public static final Integer findLayoutIndex(SlotTableReader table, CompositionContext layoutNode, int start, int end) {
        int[] groups = table.b;
        while (true) {
            CompositionContextHolder reference = null;
            if (start >= end) {
                return null;
            }
            // Each group occupies five ints in table.b. The value at offset 3, added to start,
            // gives the next group to visit at this level. For example, a group at 0 with 4 there
            // covers indexes 1 to 3, and its next sibling is 4.
            int next = groups[start * 5 + 3] + start;
            // A group is examined only when table.j holds, its key from table.i is 206, and its
            // table.p value equals ComposerKt.reference. Groups failing any of these tests can still be searched
            // inside below.
            if (table.j(start) && table.i(start) == 206 && Intrinsics.areEqual(table.p(groups, start), ComposerKt.reference)) {
                Object slot = table.h(start, 0);
                RememberObserverHolder holder;
                // The slot is unwrapped step by step, and any type mismatch leaves reference null.
                // Foreign slot contents therefore fall through to the child search instead of
                // throwing ClassCastException.
                if (slot instanceof RememberObserverHolder) {
                    holder = (RememberObserverHolder) slot;
                } else {
                    holder = null;
                }
                ObserverTarget target;
                if (holder != null) {
                    target = holder.a;
                } else {
                    target = null;
                }
                if (target instanceof CompositionContextHolder) {
                    reference = (CompositionContextHolder) target;
                }
                // The match uses reference identity with ==, not equals.
                if (reference != null && reference.e == layoutNode) {
                    return start;
                }
            }
            // When table.d reports true, the inner range start+1 to next is searched before moving
            // on, so a nested match is returned before any later sibling is looked at.
            if (table.d(start)) {
                Number found = findLayoutIndex(table, layoutNode, start + 1, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            // Jumps over the whole group, including the children already searched.
            start = next;
        }
    }

    /**
     * Removes every entry whose value is the lock sentinel by sliding live keys and values left in
     * their original order, then stores the live count in h and clears e. Example: keys [1,2,3],
     * values [A, lock, B] and h 3 become keys [1,3,3], values [A, B, null] and h 2.
     */
    public static final void compactStore(SparseArrayCompat map) {
        int size = map.h;
        int[] keys = map.f;
        Object[] values = map.g;
        int target = 0;
        for (int source = 0; source < size; source++) {
            Object value = values[source];
            if (value != lock) {
                // Copies only once a gap has opened. A moved-from value slot is nulled so the
                // array holds no second reference, while keys past the new size are left as they
                // were.
                if (source != target) {
                    keys[target] = keys[source];
                    values[target] = value;
                    values[source] = null;
                }
                target++;
            }
        }
        // Both fields change only after the loop, so the recorded size stays the same while
        // entries are being moved.
        map.e = false;
        map.h = target;
    }

    /**
     * Builds the profile key for a dex. The separator is ':' for versions ProfileVersion.V005_O and ProfileVersion.V001_N and '!'
     * for every other version. With an empty apkName only the separators inside dexName are
     * rewritten. Otherwise the primary dex maps to the apk name alone, a bare name is joined to
     * the apk name, and a name already carrying either separator is rewritten to the chosen one.
     */
    public static String adjustDexPath(String apkName, String dexName, byte[] version) {
        byte[] colonVersion = ProfileVersion.V005_O;
        byte[] otherColonVersion = ProfileVersion.V001_N;
        boolean equals = Arrays.equals(version, otherColonVersion);
        String bang = "!";
        String separator;
        if (equals || Arrays.equals(version, colonVersion)) {
            separator = ":";
        } else {
            separator = "!";
        }
        // With apkName "", version ProfileVersion.V005_O and dexName "base.apk!classes2.dex", the '!' becomes ':',
        // giving "base.apk:classes2.dex". The separator is always one of the two, so this branch
        // always returns.
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            // A dexName of exactly "classes.dex" is keyed by the apk name alone, for example
            // "base.apk".
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            // A name with neither separator that does not end in ".apk" is joined to apkName.
            // The result is apkName, the separator recomputed from the same two
            // version checks, and dexName.
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return apkName
                            + (Arrays.equals(version, otherColonVersion) || Arrays.equals(version, colonVersion) ? ":" : bang)
                            + dexName;
                }
            } else {
                // A dexName that already contains a separator has every separator normalized to
                // the chosen one, and apkName is ignored. For example, "a.apk:classes3.dex" under
                // a '!' version becomes "a.apk!classes3.dex".
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        // Reached only with a non-empty apkName and a dexName that ends in ".apk" and has no
        // separator. Such a name is returned unchanged.
        return dexName;
    }

    /**
     * Uses System.identityHashCode, so the result ignores any overridden hashCode.
     * Integer.toHexString drops leading zeros: 0x0000abcd prints as "abcd".
     */
    public static final String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Returns true when the node carries a toggle state under SemanticsProperties.ToggleableState. It also returns true when the
     * node carries an SemanticsProperties.Selected value and its SemanticsProperties.Role role is absent or has an a other than 4. Only the
     * presence of the SemanticsProperties.Selected value matters: a stored false counts the same as true.
     */
    public static final boolean isToggleable(SemanticsNode node) {
        SemanticsConfiguration config = node.d;
        SemanticsPropertyKey stateKey = SemanticsProperties.ToggleableState;
        ToggleableState toggleState = (ToggleableState) config.e.g(stateKey);
        SemanticsPropertyMap properties = node.d.e;
        Role role = (Role) properties.g(SemanticsProperties.Role);
        boolean hasToggleState = toggleState != null;
        Object selected = properties.g(SemanticsProperties.Selected);
        if ((Boolean) selected != null && (role == null || role.a != 4)) {
            return true;
        }
        return hasToggleState;
    }

    /**
     * Builds the spoken state description. It starts from the explicit description under SemanticsProperties.StateDescription and
     * fills it in only while it is still null, in a fixed order: toggle state, then selection,
     * then progress. An earlier source always wins: a node with role a 2 and toggle ordinal 0 that
     * is also selected reports the state_on text.
     */
    public static final String stateDescription(SemanticsNode node, Resources resources) {
        SemanticsConfiguration config = node.d;
        SemanticsPropertyKey descriptionKey = SemanticsProperties.StateDescription;
        Object description = config.e.g(descriptionKey);
        String emptyDescription = null;
        SemanticsPropertyMap properties = config.e;
        ToggleableState toggleState = (ToggleableState) properties.g(SemanticsProperties.ToggleableState);
        Role role = (Role) properties.g(SemanticsProperties.Role);
        if (toggleState != null) {
            // Ordinals 0 and 1 produce text only when role.a is 2. Ordinal 2 produces the
            // indeterminate text for any role. Any other ordinal calls Failures.throwNoWhenBranchMatched and returns null.
            int ordinal = toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.throwNoWhenBranchMatched();
                        return null;
                    }
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (role != null && role.a == 2 && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (role != null && role.a == 2 && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }
        // Selection text is skipped when role.a is 4, the same role exclusion isToggleable
        // applies.
        Boolean selected = (Boolean) properties.g(SemanticsProperties.Selected);
        if (selected != null) {
            boolean isSelected = selected;
            if ((role == null || role.a != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        ProgressBarRangeInfo progress = (ProgressBarRangeInfo) properties.g(SemanticsProperties.ProgressBarRangeInfo);
        if (progress != null) {
            // The ProgressBarRangeInfo.c value gets the in_progress text. Any other progress value is turned into a
            // percentage.
            if (progress != ProgressBarRangeInfo.c) {
                if (description == null) {
                    // The fraction is progress.a divided by the range end b.a, with a fixed lower
                    // bound of 0. A zero range gives 0 instead of dividing by zero, and the result
                    // is clamped to [0, 1]. Example: a of 50 with a range of 200 gives 0.25.
                    float range = progress.b.a;
                    float fraction;
                    if (range - 0.0F == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.a - 0.0F) / (range - 0.0F);
                    }
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Exactly 0 maps to 0 and exactly 1 maps to 100. Anything between is rounded
                    // to a whole percent and passed to coerceIn with bounds 1 and 99. So 0.25 becomes
                    // 25, while 0.004 rounds to 0 before coerceIn sees it, instead of taking the
                    // exact-zero path.
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        SemanticsPropertyKey editableTextKey = SemanticsProperties.EditableText;
        // For nodes with editable text under SemanticsProperties.EditableText, a second SemanticsNode is built from node.a, true,
        // node.c and the config. Its k() config is then read for content descriptions, texts and
        // the editable text.
        if (properties.c(editableTextKey)) {
            SemanticsPropertyMap mergedProperties = new SemanticsNode(node.a, true, node.c, config).k().e;
            Collection contentDescriptions = (Collection) mergedProperties.g(SemanticsProperties.ContentDescription);
            // The empty-state string is chosen only when the content description list, the text
            // list and the editable text are all missing or empty.
            if (contentDescriptions == null || contentDescriptions.isEmpty()) {
                Collection texts = (Collection) mergedProperties.g(SemanticsProperties.Text);
                if (texts == null || texts.isEmpty()) {
                    CharSequence editableText = (CharSequence) mergedProperties.g(editableTextKey);
                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Returns the value under SemanticsProperties.EditableText when present. Otherwise it returns the firstOrNull result for the
     * list under SemanticsProperties.Text, or null when that list is absent. The SemanticsProperties.EditableText value wins even when the list
     * has entries.
     */
    public static final StyledText getFirstError(SemanticsNode node) {
        SemanticsPropertyKey editableTextKey = SemanticsProperties.EditableText;
        StyledText firstText = null;
        StyledText editableText = (StyledText) node.d.e.g(editableTextKey);
        SemanticsPropertyKey textKey = SemanticsProperties.Text;
        List texts = (List) node.d.e.g(textKey);
        if (texts != null) {
            firstText = (StyledText) CollectionsKt.firstOrNull(texts);
        }
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }

    /**
     * Returns field s when k() yields a LayoutIdParentData, and null for any other value, including null.
     */
    public static final Object getTagValue(IntrinsicMeasurable target) {
        Object value = target.k();
        LayoutIdParentData holder;
        if (value instanceof LayoutIdParentData) {
            holder = (LayoutIdParentData) value;
        } else {
            holder = null;
        }
        if (holder != null) {
            return holder.s;
        }
        return null;
    }

    /**
     * Returns the serializer itself when its descriptor's h() is true, and otherwise wraps it in
     * NullableSerializer. A serializer whose descriptor already reports true is never wrapped again by this
     * method.
     */
    public static final KSerializer wrapNullable(KSerializer serializer) {
        if (serializer.getDescriptor().h()) {
            return serializer;
        }
        return new NullableSerializer(serializer);
    }

    // Claims the reusable cancellable continuation cached on a dispatched continuation, or creates a new one.
    public static final CancellableContinuationImpl getOrCreateWaiter(Continuation continuation) {
        // Continuations other than DispatchedContinuation have no cached slot, so they always get a fresh CancellableContinuationImpl built
        // with 1.
        if (!(continuation instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl(1, continuation);
        }
        DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
        // CoroutineSymbols.REUSABLE_CLAIMED is written into the slot to mark it as taken. While it is present, other calls to
        // this method keep looping below instead of using the slot.
        Symbol reusableMarker = CoroutineSymbols.REUSABLE_CLAIMED;
        long offset = DispatchedContinuation.l;
        Unsafe unsafe;
        CancellableContinuationImpl claimed;
        CancellableContinuationImpl reusable;
        outer:
        while (true) {
            unsafe = UnsafeAccess.UNSAFE;
            Object current = unsafe.getObjectVolatile(dispatched, offset);
            claimed = null;
            // An empty slot is marked and reuse is skipped, so the method falls through to
            // building a new CancellableContinuationImpl with 2. Later calls on the same continuation will find the marker.
            if (current == null) {
                unsafe.putObjectVolatile(dispatched, offset, reusableMarker);
                reusable = null;
                break;
            }
            // A cached CancellableContinuationImpl is taken by compare-and-swap to the marker. A failed CAS is retried only
            // while the slot still holds the same object; otherwise the outer loop reads the slot
            // again.
            if (current instanceof CancellableContinuationImpl) {
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    if (unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.l, current, reusableMarker)) {
                        reusable = (CancellableContinuationImpl) current;
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == current);
                continue;
            }
            // The marker or a Throwable makes the loop read the slot again until another thread
            // replaces it. Any other value goes to Failures.throwIllegalStateWithValue with an inconsistency message, and null
            // is returned.
            if (current != reusableMarker && !(current instanceof Throwable)) {
                Failures.throwIllegalStateWithValue(current, "Inconsistent state ");
                return null;
            }
        }
        if (reusable != null) {
            long stateOffset = CancellableContinuationImpl.l;
            Object state = unsafe.getObjectVolatile(reusable, stateOffset);
            // A taken instance whose state is a CompletedContinuation with a non-null d is not reused. r() is called
            // on it, and a new CancellableContinuationImpl is built instead.
            if (state instanceof CompletedContinuation && ((CompletedContinuation) state).d != null) {
                reusable.r();
            } else {
                // Otherwise the instance is reset before reuse, with two volatile writes: its int
                // field at offset CancellableContinuationImpl.j gets the fixed value 536870911, and its state gets CoroutineSymbols.ACTIVE.
                unsafe.putIntVolatile(reusable, CancellableContinuationImpl.j, 536870911);
                unsafe.putObjectVolatile(reusable, stateOffset, CoroutineSymbols.ACTIVE);
                claimed = reusable;
            }
            if (claimed != null) {
                return claimed;
            }
        }
        // Reached when the slot was empty or the cached instance could not be reset.
        return new CancellableContinuationImpl(2, continuation);
    }

    /**
     * Calls DelegatableNodes.requireCoordinator(node, 1).f1() only when the node's e.r flag is set; with the flag clear nothing
     * happens.
     */
    public static final void requestRemeasure(DelegatableNode node) {
        if (((LinkedModifierNode) node).e.r) {
            DelegatableNodes.requireCoordinator(node, 1).f1();
        }
    }

    /**
     * Inclusive on both ends: x must lie between getMinWidth and getMaxWidth of constraints, and y between
     * getMinHeight and getMaxHeight. With bounds 0 to 100 on both axes, (100, 0) is inside and (101, 0) is not.
     */
    public static final boolean isWithinBounds(int x, int y, long constraints) {
        int minWidth = PackedConstraints.getMinWidth(constraints);
        if (x <= PackedConstraints.getMaxWidth(constraints) && minWidth <= x) {
            int minHeight = PackedConstraints.getMinHeight(constraints);
            if (y <= PackedConstraints.getMaxHeight(constraints) && minHeight <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false whenever node.isHidden() holds. Otherwise a node whose config has g set always
     * gives true. For the rest, the result is false in two cases: the node has no first content
     * description, getFirstError is null, stateDescription is null and it is not toggleable; or
     * hasNoVisibleChildren returns false.
     */
    public static final boolean isUnnamed(SemanticsNode node, Resources resources) {
        if (!node.isHidden()) {
            SemanticsConfiguration config = node.d;
            if (!config.g) {
                SemanticsPropertyKey descriptionKey = SemanticsProperties.ContentDescription;
                List descriptions = (List) config.e.g(descriptionKey);
                // && binds tighter than ||, so the four checks form one group that is OR'ed with
                // !hasNoVisibleChildren. Because of short-circuiting, stateDescription, which
                // reads resources, runs only when the two cheaper checks found nothing.
                if ((descriptions != null ? (String) CollectionsKt.firstOrNull(descriptions) : null) == null && getFirstError(node) == null
                        && stateDescription(node, resources) == null && !isToggleable(node) || !hasNoVisibleChildren(node)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false when node.n() holds or when any child from SemanticsNode.j(4, node) fails isHidden.
     * Otherwise it returns true only when no layout ancestor has a config with g set.
     */
    public static final boolean hasNoVisibleChildren(SemanticsNode node) {
        if (!node.n()) {
            List children = SemanticsNode.j(4, node);
            int size = children.size();
            for (int index = 0; index < size; index++) {
                if (!((SemanticsNode) children.get(index)).isHidden()) {
                    return false;
                }
            }
            // Starts from the parent of node.c, so this walk never tests the node's own config.
            LayoutNodeInfo parent = node.c.u();
            // Look for an ancestor that merges its descendants' semantics.
            while (parent != null) {
                SemanticsConfiguration parentConfig = parent.w();
                if (parentConfig != null && parentConfig.g) {
                    break;
                }
                parent = parent.u();
            }
            return parent == null;
        }
        return false;
    }

    /**
     * Chains a LayoutIdElement built from value onto modifier through c.
     */
    public static final Modifier withValue(Modifier modifier, Object value) {
        return modifier.c(new LayoutIdElement(value));
    }

    /**
     * Chains an OnClickElement built from onClick onto modifier through c.
     */
    public static final Modifier withOnClick(Modifier modifier, ActionCallback onClick) {
        return modifier.c(new OnClickElement(onClick));
    }

    /**
     * Rebuilds count ints stored as 2-byte deltas. Each value read is added to a running total, so
     * deltas 3, 2 and 5 give [3, 5, 10]. A count of 0 returns an empty array without reading. The
     * running sum is a plain int and wraps silently on overflow.
     */
    public static int[] readDeltaEncodedInts(ByteArrayInputStream stream, int count) throws IOException {
        int[] values = new int[count];
        int last = 0;
        for (int index = 0; index < count; index++) {
            last += (int) Encoding.readUInt(stream, 2);
            values[index] = last;
        }
        return values;
    }

    /**
     * Parses a compressed metadata file and merges its class lists into the existing profile
     * array, returning that array, or null after reporting through Failures.throwIllegalState. Version ProfileVersion.METADATA_V001_N has a
     * 1-byte dex count and is refused when the desired profile version is ProfileVersion.V015_S. Version ProfileVersion.METADATA_V002 has
     * a 2-byte count and accepts every desired version.
     */
    public static DexProfileData[] readBaselineMetadata(FileInputStream stream, byte[] metadataVersion, byte[] desiredVersion, DexProfileData[] profile) throws IOException {
        byte[] metadataV1 = ProfileVersion.METADATA_V001_N;
        if (Arrays.equals(metadataVersion, metadataV1)) {
            if (!Arrays.equals(ProfileVersion.V015_S, desiredVersion)) {
                if (Arrays.equals(metadataVersion, metadataV1)) {
                    // Header order: dex count, 4-byte uncompressed size, then the 4-byte
                    // compressed size read inside the Encoding.readCompressed call. Java evaluates arguments left to
                    // right, so the compressed size is read before Encoding.readCompressed consumes the payload.
                    int dexCount = (int) Encoding.readUInt(stream, 1);
                    long uncompressedSize = Encoding.readUInt(stream, 4);
                    byte[] data = Encoding.readCompressed(stream, (int) Encoding.readUInt(stream, 4), (int) uncompressedSize);
                    // After the payload the file must end. A read() of -1 passes, and so does a
                    // single zero byte, because the test is <= 0. Any positive byte is reported as
                    // trailing content.
                    if (stream.read() <= 0) {
                        try (ByteArrayInputStream dataStream = new ByteArrayInputStream(data)) {
                            return readV1Metadata(dataStream, dexCount, profile);
                        }
                    }
                    Failures.throwIllegalState("Content found after the end of file");
                    return null;
                }
                Failures.throwIllegalState("Unsupported meta version");
                return null;
            }
            Failures.throwIllegalState("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        // ProfileVersion.METADATA_V002 metadata matches dex files by name rather than by position and also carries type
        // id counts; see readV2Metadata.
        if (Arrays.equals(metadataVersion, ProfileVersion.METADATA_V002)) {
            int dexCount = (int) Encoding.readUInt(stream, 2);
            long uncompressedSize = Encoding.readUInt(stream, 4);
            byte[] data = Encoding.readCompressed(stream, (int) Encoding.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream dataStream = new ByteArrayInputStream(data)) {
                    return readV2Metadata(dataStream, desiredVersion, dexCount, profile);
                }
            }
            Failures.throwIllegalState("Content found after the end of file");
            return null;
        }
        Failures.throwIllegalState("Unsupported meta version");
        return null;
    }

    /**
     * Needs exactly as many entries as the profile has dex files, in the same order. All headers
     * are read first. Then each entry's name must equal the b of the profile record at the same
     * index before its class list is stored. Returns the same array, changed in place.
     */
    public static DexProfileData[] readV1Metadata(ByteArrayInputStream stream, int dexCount, DexProfileData[] profile) throws IOException {
        int available = stream.available();
        // Empty data returns a new empty array instead of the profile, so the caller gets zero
        // records rather than the unchanged input.
        if (available == 0) {
            return new DexProfileData[0];
        }
        if (dexCount == profile.length) {
            String[] names = new String[dexCount];
            int[] classCounts = new int[dexCount];
            for (int index = 0; index < dexCount; index++) {
                int nameLength = (int) Encoding.readUInt(stream, 2);
                classCounts[index] = (int) Encoding.readUInt(stream, 2);
                names[index] = new String(Encoding.read(stream, nameLength), StandardCharsets.UTF_8);
            }
            // The class lists follow all the headers in header order, so this second loop must
            // consume them in the same index sequence.
            for (int index = 0; index < dexCount; index++) {
                DexProfileData dexData = profile[index];
                if (!dexData.b.equals(names[index])) {
                    Failures.throwIllegalState("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // e is set before reading, because readDeltaEncodedInts uses it as the number of
                // 2-byte deltas to consume.
                dexData.e = classCounts[index];
                dexData.h = readDeltaEncodedInts(stream, dexData.e);
            }
            return profile;
        }
        Failures.throwIllegalState("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Matches each metadata entry to a profile record by dex name, so the order need not agree,
     * but the entry count must equal the profile length. Every entry sets the record's d from its
     * 4-byte type id count. Class lists replace e and h only when desiredVersion is ProfileVersion.V001_N.
     */
    public static DexProfileData[] readV2Metadata(ByteArrayInputStream stream, byte[] desiredVersion, int dexCount, DexProfileData[] profile) throws IOException {
        if (stream.available() == 0) {
            return new DexProfileData[0];
        }
        if (dexCount == profile.length) {
            for (int index = 0; index < dexCount; index++) {
                // The first 2-byte field of each entry is read and discarded.
                Encoding.readUInt(stream, 2);
                int nameLength = (int) Encoding.readUInt(stream, 2);
                String profileKey = new String(Encoding.read(stream, nameLength), StandardCharsets.UTF_8);
                long typeIdCount = Encoding.readUInt(stream, 4);
                int classCount = (int) Encoding.readUInt(stream, 2);
                DexProfileData match = null;
                if (profile.length > 0) {
                    // The dex name is the part after the first '!', or after the first ':' when
                    // there is no '!'. A separator at index 0, or none at all, keeps the whole
                    // key. "base.apk!classes2.dex" yields "classes2.dex", which is compared with
                    // each record's b; the first equal record wins.
                    int separatorIndex = profileKey.indexOf("!");
                    if (separatorIndex < 0) {
                        separatorIndex = profileKey.indexOf(":");
                    }
                    String dexName;
                    if (separatorIndex > 0) {
                        dexName = profileKey.substring(separatorIndex + 1);
                    } else {
                        dexName = profileKey;
                    }
                    for (int candidate = 0; candidate < profile.length; candidate++) {
                        if (profile[candidate].b.equals(dexName)) {
                            match = profile[candidate];
                            break;
                        }
                    }
                }
                // An unmatched key stops the whole merge with null, and records already updated
                // keep their new values.
                if (match == null) {
                    Failures.throwIllegalState("Missing profile key: ".concat(profileKey));
                    return null;
                }
                match.d = typeIdCount;
                // The class deltas are always consumed so the stream lines up with the next entry,
                // even for versions that then drop them.
                int[] classes = readDeltaEncodedInts(stream, classCount);
                if (Arrays.equals(desiredVersion, ProfileVersion.V001_N)) {
                    match.e = classCount;
                    match.h = classes;
                }
            }
            return profile;
        }
        Failures.throwIllegalState("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Reads the compressed profile envelope, for version ProfileVersion.V010_P only: 1-byte dex count,
     * uncompressed size, compressed size, payload, then end of file. This is the same framing
     * writeProfileBytes emits for that version. Every other version is reported as unsupported and
     * gives null.
     */
    public static DexProfileData[] readProfileFile(FileInputStream stream, byte[] version, String apkName) throws IOException {
        if (Arrays.equals(version, ProfileVersion.V010_P)) {
            int dexCount = (int) Encoding.readUInt(stream, 1);
            long uncompressedSize = Encoding.readUInt(stream, 4);
            byte[] data = Encoding.readCompressed(stream, (int) Encoding.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream dataStream = new ByteArrayInputStream(data)) {
                    return readProfileLines(dataStream, apkName, dexCount);
                }
            }
            Failures.throwIllegalState("Content found after the end of file");
            return null;
        }
        Failures.throwIllegalState("Unsupported version");
        return null;
    }

    /**
     * Decodes the uncompressed profile body into one DexProfileData per dex. All headers come first, then for
     * each dex the hot method region, the class deltas and the flag bitmap, in the order
     * buildProfileBytes writes them for versions other than ProfileVersion.V009_O_MR1. Method flags collect in a
     * TreeMap: 1 for each hot method, then 2 and 4 from the bitmap.
     */
    public static DexProfileData[] readProfileLines(ByteArrayInputStream stream, String apkName, int dexCount) throws IOException {
        if (stream.available() == 0) {
            return new DexProfileData[0];
        }
        DexProfileData[] profile = new DexProfileData[dexCount];
        for (int index = 0; index < dexCount; index++) {
            // Header fields mirror writeDexHeader: name length, class count, hot region byte size,
            // checksum, method count, then the name. They become the record's b, c, e, f and g,
            // with h sized to the class count and an empty method map.
            int nameLength = (int) Encoding.readUInt(stream, 2);
            int classCount = (int) Encoding.readUInt(stream, 2);
            long hotMethodRegionSize = Encoding.readUInt(stream, 4);
            long dexChecksum = Encoding.readUInt(stream, 4);
            long methodCount = Encoding.readUInt(stream, 4);
            profile[index] = new DexProfileData(apkName, new String(Encoding.read(stream, nameLength), StandardCharsets.UTF_8), dexChecksum,
                    classCount, (int) hotMethodRegionSize, (int) methodCount, new int[classCount], new TreeMap<>());
        }
        for (int index = 0; index < dexCount; index++) {
            DexProfileData dexData = profile[index];
            int available = stream.available();
            int hotRegionSize = dexData.f;
            int methodCount = dexData.g;
            TreeMap methods = dexData.i;
            // ByteArrayInputStream.available() is the exact number of unread bytes, so the
            // region's end is found by subtracting its byte size from what remains. The loop stops
            // once exactly f bytes have been consumed.
            int regionEnd = available - hotRegionSize;
            int methodIndex = 0;
            while (stream.available() > regionEnd) {
                // Method indexes are delta encoded: reads of 3 and then 4 mark methods 3 and 7 as
                // hot with flag 1.
                methodIndex += (int) Encoding.readUInt(stream, 2);
                methods.put(methodIndex, 1);
                // Inline cache data is parsed only to skip it: a 2-byte field, a 1-byte reference
                // count, and for each reference a 1-byte field plus a count of 2-byte entries.
                for (int inlineCaches = (int) Encoding.readUInt(stream, 2); inlineCaches > 0; inlineCaches--) {
                    Encoding.readUInt(stream, 2);
                    int dexRefs = (int) Encoding.readUInt(stream, 1);
                    // 6 and 7 mark missing types and megamorphic call sites, which carry no type list.
                    if (dexRefs != 6 && dexRefs != 7) {
                        for (; dexRefs > 0; dexRefs--) {
                            Encoding.readUInt(stream, 1);
                            for (int types = (int) Encoding.readUInt(stream, 1); types > 0; types--) {
                                Encoding.readUInt(stream, 2);
                            }
                        }
                    }
                }
            }
            // A region that overran its declared size is rejected, instead of misreading the class
            // deltas that follow.
            if (stream.available() != regionEnd) {
                Failures.throwIllegalState("Read too much data during profile line parse");
                return null;
            }
            dexData.h = readDeltaEncodedInts(stream, dexData.e);
            // The bitmap holds 2 × methodCount bits rounded up to whole bytes, so 10 methods take
            // 3 bytes. BitSet.valueOf numbers bit i as bit i % 8 of byte i / 8, the same layout
            // writeClassFlags uses.
            BitSet bits = BitSet.valueOf(Encoding.read(stream, (methodCount * 2 + 7 & ~7) / 8));
            for (int method = 0; method < methodCount; method++) {
                int flags;
                // For method m, bit m sets flag 2 and bit m + methodCount sets flag 4. Both are
                // OR'ed into any flag already present, so hot method 3 with both bits set ends at
                // 7.
                if (bits.get(method)) {
                    flags = 2;
                } else {
                    flags = 0;
                }
                if (bits.get(method + methodCount)) {
                    flags |= 4;
                }
                // A method that is not hot and has no bitmap bits gets no map entry at all.
                if (flags != 0) {
                    Integer existing = (Integer) methods.get(method);
                    if (existing == null) {
                        existing = 0;
                    }
                    methods.put(method, flags | existing.intValue());
                }
            }
        }
        return profile;
    }

    // Finds the nearest beyond-bounds ancestor and lays out extra items in the given direction until the block returns a result.
    public static final Object searchBeyondBounds(FocusTargetNode node, int direction, ActionCallback block) {
        // The node must be attached; otherwise Failures.throwIllegalState reports the misuse before the walk starts.
        if (!node.e.r) {
            Failures.throwIllegalState("visitAncestors called on an unattached node");
        }
        // The search begins at node.e.i and climbs through layout nodes starting from DelegatableNodes.requireLayoutNode(node).
        // At each level the node chain is scanned only when the aggregate mask of that layout's
        // chain has the 0x400 bit.
        LinkedModifierNode current = node.e.i;
        LayoutNodeInfo layoutNode = DelegatableNodes.requireLayoutNode(node);
        int steps;
        int layoutDirection;
        Object result;
        LinkedModifierNode found;
        search:
        while (true) {
            steps = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            if ((layoutNode.J.f.h & 0x400) != 0) {
                // Each entry with the 0x400 bit is tested. A FocusTargetNode ends the search, and a DelegatingNode is
                // opened so its matching children are tested too. A single matching child is
                // followed directly; two or more are pushed onto a 16-slot MutableVector stack and popped
                // through DelegatableNodes.pop.
                for (; current != null; current = current.i) {
                    if ((current.g & 0x400) != 0) {
                        found = current;
                        MutableVector stack = null;
                        while (found != null) {
                            if (found instanceof FocusTargetNode) {
                                break search;
                            }
                            if ((found.g & 0x400) != 0 && found instanceof DelegatingNode) {
                                LinkedModifierNode child = ((DelegatingNode) found).t;
                                int count = 0;
                                for (; child != null; child = child.j) {
                                    if ((child.g & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new LinkedModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.b(found);
                                                found = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = DelegatableNodes.pop(stack);
                        }
                    }
                }
            }
            // Moves to the parent layout node and resumes from its nodes.e entry. Having no parent
            // ends the loop with found still null.
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                ModifierNodeChain nodes = layoutNode.J;
                if (nodes != null) {
                    current = nodes.e;
                    continue;
                }
            }
            current = null;
        }
        FocusTargetNode ancestor = (FocusTargetNode) found;
        // When the found ancestor shares this node's T0(), the method returns null without calling
        // block. Otherwise this node's own T0() modifier does the extra layout.
        if (ancestor == null || !Intrinsics.areEqual(ancestor.T0(), node.T0())) {
            BeyondBoundsModifierNode modifier = node.T0();
            if (modifier != null) {
                // Directions 3 to 6 pass through unchanged, 1 becomes 2, and 2 keeps the default
                // 1. Anything else is reported through Failures.throwIllegalState and gives null.
                if (direction == 5 || direction == 6 || direction == 3 || direction == 4) {
                    layoutDirection = direction;
                } else if (direction == 1) {
                    layoutDirection = 2;
                } else if (direction != 2) {
                    Failures.throwIllegalState("Unsupported direction for beyond bounds layout");
                    return null;
                }
                // Extra layout needs a positive s.a(), a true s.c() and the modifier's r flag. If
                // any of these fails, block is called once with BeyondBoundsModifierNode.v.
                if (modifier.s.a() > 0 && modifier.s.c() && modifier.r) {
                    boolean forward = modifier.Q0(layoutDirection);
                    BeyondBoundsState state = modifier.s;
                    int start;
                    // The first interval is empty and sits at the edge chosen by Q0: s.b() when Q0
                    // returns true, s.e() otherwise. It is registered in t.a before the loop
                    // begins.
                    if (forward) {
                        start = state.b();
                    } else {
                        start = state.e();
                    }
                    Ref.ObjectRef intervalRef = new Ref.ObjectRef();
                    BeyondBoundsInfo intervals = modifier.t;
                    BeyondBoundsInterval interval = new BeyondBoundsInterval(start, start);
                    intervals.a.b(interval);
                    intervalRef.element = interval;
                    // At most min(2 × s.d(), s.a()) extensions are made; with d() of 3 and a() of
                    // 5 that is 5.
                    int maxSteps = modifier.s.d() * 2;
                    int itemCount = modifier.s.a();
                    if (maxSteps > itemCount) {
                        maxSteps = itemCount;
                    }
                    // The for loop's update runs after the body, so every block call sees an
                    // interval already grown by one. If P0 rejects the first interval, block is
                    // never called and the result is null.
                    for (; result == null && modifier.P0((BeyondBoundsInterval) intervalRef.element, layoutDirection) && steps < maxSteps;
                            result = block.invoke(new BeyondBoundsScope(modifier, intervalRef, layoutDirection))) {
                        BeyondBoundsInterval last = (BeyondBoundsInterval) intervalRef.element;
                        int startIndex = last.a;
                        int endIndex = last.b;
                        // Grows the interval by one item: at the end when Q0 is true, at the start
                        // otherwise. The new interval is added to t.a before the old one is
                        // removed, then k() asks the layout node to remeasure.
                        if (modifier.Q0(layoutDirection)) {
                            endIndex++;
                        } else {
                            startIndex--;
                        }
                        BeyondBoundsInfo addTo = modifier.t;
                        BeyondBoundsInterval next = new BeyondBoundsInterval(startIndex, endIndex);
                        addTo.a.b(next);
                        BeyondBoundsInfo removeFrom = modifier.t;
                        BeyondBoundsInterval previous = (BeyondBoundsInterval) intervalRef.element;
                        removeFrom.a.j(previous);
                        intervalRef.element = next;
                        steps++;
                        DelegatableNodes.requireLayoutNode(modifier).k();
                    }
                    // The last interval is always removed and one more remeasure is requested, so
                    // the extra items are dropped once block has returned its result.
                    BeyondBoundsInfo removeFrom = modifier.t;
                    BeyondBoundsInterval last = (BeyondBoundsInterval) intervalRef.element;
                    removeFrom.a.j(last);
                    DelegatableNodes.requireLayoutNode(modifier).k();
                    return result;
                }
                return block.invoke(BeyondBoundsModifierNode.v);
            }
        }
        return null;
    }

    /**
     * Draws a clickable row showing a candidate's name and a secondary label with its confidence
     * percentage. dirty folds into changed 4 or 2 for a changed or unchanged candidate and 256 or
     * 128 for onClick, plus 0x30 so the modifier slot always reads 3. When the 0x93 mask reads
     * 146, every group reports unchanged and the body is skipped.
     */
    public static final void ProgressItem(TaxonHit candidate, Modifier modifier, Content onClick, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(1795182109);
        int dirty = changed | (composer.changed(candidate) ? 4 : 2) | 0x30 | (composer.changedInstance(onClick) ? 256 : 128);
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            ModifierChain base = EmptyModifier.INSTANCE;
            // The row modifier is built from base with SizeModifiers.heightIn and 40, clipped to CornerShapes.pill(), filled
            // with colors.surface and bordered with colors.outline. It is then made clickable for
            // onClick through BuildersKt.clickable and padded 14 and 8 through BuildersKt.paddingSymmetric.
            Modifier chipModifier = BuildersKt.paddingSymmetric(BuildersKt.clickable(15, onClick,
                    ModifierExt.border(ModifierHelpers.background(ModifierExt.clip(SizeModifiers.heightIn(base, 40.0F, 0.0F, 2), CornerShapes.pill()), colors.surface, RectangleShapes.RECTANGLE), 1.0F, colors.outline, CornerShapes.pill()), null, false),
                    14.0F, 8.0F);
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            // Standard layout-node emission: startReusableNode() starts the node, and createNode(LayoutNodeInfo.W) creates it while
            // inserting, while useNode() reuses the existing one otherwise. Measure policy, composition
            // locals, the composite key from composer.T and the modifier are then set through the
            // NodeKeys setters before the children run.
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, chipModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(LayoutNodeInfo.W);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeKeys.SET_POLICY, rowPolicy);
            NodeUpdates.set(composer, NodeKeys.SET_LOCALS, locals);
            Integer compositeKey = hashCode;
            NodeUpdates.set(composer, NodeKeys.SET_HASH, compositeKey);
            NodeUpdates.settle(composer);
            NodeUpdates.set(composer, NodeKeys.SET_MODIFIER, materialized);
            String name = candidate.name;
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).k;
            TextKit.text(name, null, colors.ink, 0L, null, StandardFontWeight.SemiBold, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 1572864, 24960,
                    110522);
            Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
            // The confidence is clamped to [0, 1], scaled to percent, converted with roundToInt, and
            // passed to coerceIn with bounds 0 and 99. A result of 0 prints as "<1%" rather than 0%.
            int percent = RangesKt.coerceIn(MathKt.roundToInt(RangesKt.coerceIn(candidate.confidence, 0.0, 1.0) * 100.0), 0, 99);
            String label = "\u4e5f\u53ef\u80fd \u00b7 ".concat(percent == 0 ? "<1%" : percent + "%");
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).o;
            TextKit.text(label, null, colors.inkSubtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114682);
            // end(true) closes the row node opened above.
            composer.end(true);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The restart scope stores a CandidateItemRestart holding the arguments, so this item can be recomposed on
        // its own when something it read changes.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new CandidateItemRestart(candidate, usedModifier, onClick, changed, 0);
        }
    }

    /**
     * Wraps value, interactionSource, indication, enabled, role and onValueChange into a ToggleableElement
     * element chained after modifier.
     */
    public static final Modifier toggleableModifier(Modifier modifier, boolean value, InteractionState interactionSource, PressIndication indication, boolean enabled, Role role, Content onValueChange) {
        Modifier element;
        if (indication != null) {
            element = new ToggleableElement(value, interactionSource, indication, enabled, role, onValueChange);
        } else if (indication == null) {
            element = new ToggleableElement(value, interactionSource, null, enabled, role, onValueChange);
        } else {
            ModifierChain base = EmptyModifier.INSTANCE;
            element = interactionSource != null ? Indications.indication(base, interactionSource, indication).c(new ToggleableElement(value, interactionSource, null, enabled, role, onValueChange))
                    : ModifierElements.then(base, new TriStateToggleableElement(indication, value, enabled, role, onValueChange));
        }
        return modifier.c(element);
    }

    /**
     * Failure screen: a back bar and, aligned with Alignments.Center, a card with a title, the message, button
     * entries for onSave and onRetry, and a text button entry for onSearch. Each parameter owns a 3-bit
     * group in changed starting at bit 1. A group left at zero makes this method compare the
     * argument itself and write the unchanged or changed pattern: 2 or 4 in the first group, 16 or
     * 32 in the second, and so on.
     */
    public static final void ErrorPanel(String message, Content onBack, Content onRetry, Content onSave, Content onSearch, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-1512202151);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSave) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onSearch) ? 16384 : 8192) : dirty;
        // 0x2493 keeps bit 0 and the low bit of each of the five groups. 9362 (0x2492) means all
        // five read unchanged, the only case in which the body is skipped through skipToGroupEnd().
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            ModifierChain base = EmptyModifier.INSTANCE;
            Modifier fill = SizeModifiers.fillMaxSize(base, 1.0F);
            BoxPolicy boxPolicy = Boxes.policy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, fill);
            composer.startReusableNode();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodeInfo.W;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Invocable setMeasurePolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            Invocable setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            Integer compositeKey = hashCode;
            Invocable setCompositeKey = NodeKeys.SET_HASH;
            NodeUpdates.set(composer, setCompositeKey, compositeKey);
            NodeUpdates.settle(composer);
            Invocable setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            // dirtyAll >> 3 & 0xe moves onBack's group down to the first slot, where TopBackBar
            // reads its onBack. defaults 6 makes TopBackBar use a null tint.
            TopBackBar(onBack, null, false, composer, dirtyAll >> 3 & 0xe, 6);
            Alignment alignment = Alignments.Center;
            Modifier cardModifier = BuildersKt.paddingAll(ModifierHelpers.background(ModifierExt.clip(SizeModifiers.fillMaxWidth(BuildersKt.paddingAll(BoxScopeInstance.a.a(base, alignment), 26.0F), 1.0F), CornerShapes.rounded(22.0F)), colors.surface, RectangleShapes.RECTANGLE), 22.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.Start, composer, 0);
            int cardHashCode = Long.hashCode(composer.T);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = LayoutModifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setLocals, cardLocals);
            LayoutHelpers.setCompositeHash(cardHashCode, composer, setCompositeKey, composer);
            NodeUpdates.set(composer, setModifier, cardMaterialized);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).g;
            TextKit.text("\u4fe1\u53f7\u4e0d\u597d\uff0c\u5148\u5b58\u7740", null, colors.ink, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            TextStyle bodyStyle = ((Typography) LayoutHelpers.readStyle(base, 8.0F, composer, typographyLocal)).k;
            TextKit.text(message, null, colors.inkSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirtyAll & 0xe, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(base, 20.0F));
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 52.0F);
            RoundedShape shape = CornerShapes.rounded(26.0F);
            // Each button's flags move its callback's group into the callee's first slot: >> 9 for
            // onSave and >> 6 for onRetry. The constant 0x30000030 fills two further callee groups
            // with the value 3.
            LayoutModifiers.button(onSave, buttonModifier, false, shape, ButtonStyles.colors(colors.primary, ComposeColor.White, 0L, 0L, composer, 12), null, null, null, IdentifyScreenTexts.e, composer,
                    dirtyAll >> 9 & 0xe | 0x30000030, 484);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            LayoutModifiers.button(onRetry, SizeModifiers.fillMaxWidth(base, 1.0F), false, CornerShapes.rounded(26.0F), ButtonStyles.colors(colors.secondaryContainer, colors.ink, 0L, 0L, composer, 12), null, null, null, IdentifyScreenTexts.f, composer,
                    dirtyAll >> 6 & 0xe | 0x30000030, 484);
            Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
            LayoutModifiers.textButton(onSearch, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2), false, null, null, null,
                    BuildersKt.composableLambda(-1697532654, new ScreenLambda2(colors, 11), composer), composer, dirtyAll >> 12 & 0xe | 0x30000030, 508);
            // The two end(true) calls close the card column and then the outer box, the reverse of
            // the order they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // FailurePanelRestart with 2 keeps all five arguments and the original changed flags, so a
            // recomposition repeats this exact call.
            restartScope.d = new FailurePanelRestart(message, onBack, onRetry, onSave, onSearch, changed, 2);
        }
    }

    /**
     * Produces a debug string for a continuation. A DispatchedContinuation supplies its own toString; any other
     * gives its toString joined with '@' to its identity hash in hex. If that toString throws, the
     * Throwable is wrapped in a Failure. When Results.exceptionOrNull reports it, the method falls back to the class
     * name, such as "SomeContinuation@1b6d3586", so a failing toString never escapes this method.
     */
    public static final String safeToString(Continuation continuation) {
        if (continuation instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + identityHex(continuation);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (String) (Results.exceptionOrNull(result) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(identityHex(continuation)).toString() : result);
    }

    /**
     * Result screen: AsyncImages.asyncImage draws state.photoPath under a background gradient, one panel is chosen
     * by state.stage, and the species search sheet may be drawn on top. Twelve callbacks are
     * tracked in two flag words. changed holds state and nine callbacks in 3-bit groups starting
     * at bit 1. changed1 holds onDismiss, onOpenPicker and a modifier slot whose value is always
     * base.
     */
    public static final void ResultPanel(ResultState state, Content onBack, Content onRetry, ActionCallback onSave, Content onUpgrade, ActionCallback onSelectCandidate,
            ActionCallback onManualLengthChange, ActionCallback onSearch, Content onClearSearch, ActionCallback onChooseSpecies, Content onDismiss, Content onOpenPicker,
            ComposeState rawComposer, int changed, int changed1) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(185635937);
        int dirty;
        if ((changed & 6) == 0) {
            // When the top bit of state's group (8) is set in changed, the state is compared with
            // h instead of f. ProtectedSpeciesPanel, QuotaExhaustedPanel and ResultDetailPanel
            // apply the same rule.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSave) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUpgrade) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onSelectCandidate) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onManualLengthChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onClearSearch) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onChooseSpecies) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onOpenPicker) ? 32 : 16;
        }
        int modifierBits = changed1 & 0x180;
        ModifierChain base = EmptyModifier.INSTANCE;
        int dirty2 = modifierBits == 0 ? dirty1 | (composer.changed(base) ? 256 : 128) : dirty1;
        // Skipped only when all ten groups in dirty read unchanged (0x12492492 under the mask
        // 0x12492493) and the three groups of dirty2 do too (146 under 0x93).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            // rememberedValue() returns the remembered slot value, or EmptyMarker.EMPTY when nothing was stored yet. The
            // first composition creates a false mutable state and stores it with updateRememberedValue, so showSearch
            // survives later recompositions.
            Object cached = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = Effects.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableState showSearch = (MutableState) cached;
            Modifier fill = SizeModifiers.fillMaxSize(base, 1.0F);
            long background = colors.background;
            long gradientBase = colors.background;
            Modifier backgroundModifier = ModifierHelpers.background(fill, background, RectangleShapes.RECTANGLE);
            BoxPolicy boxPolicy = Boxes.policy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(LayoutNodeInfo.W);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeKeys.SET_POLICY, boxPolicy);
            NodeUpdates.set(composer, NodeKeys.SET_LOCALS, locals);
            Integer compositeKey = hashCode;
            NodeUpdates.set(composer, NodeKeys.SET_HASH, compositeKey);
            NodeUpdates.settle(composer);
            NodeUpdates.set(composer, NodeKeys.SET_MODIFIER, materialized);
            // AsyncImages.asyncImage receives state.photoPath and fills the box first. A full-size overlay then
            // draws a gradient of the background color at alphas 0.35, 0.82 and 0.97 over it.
            AsyncImages.asyncImage(state.photoPath, SizeModifiers.fillMaxSize(base, 1.0F), Scales.crop, 1400, null, false, composer, 3504, 48);
            Modifier overlay = SizeModifiers.fillMaxSize(base, 1.0F);
            ComposeColor[] gradient = new ComposeColor[3];
            long stop0 = ColorValues.withAlpha(0.35F, gradientBase);
            gradient[0] = new ComposeColor(stop0);
            long stop1 = ColorValues.withAlpha(0.82F, gradientBase);
            gradient[1] = new ComposeColor(stop1);
            long stop2 = ColorValues.withAlpha(0.97F, gradientBase);
            gradient[2] = new ComposeColor(stop2);
            Boxes.box(ModifierHelpers.background(overlay, VerticalGradientBrush.verticalGradient(CollectionsKt.listOf(gradient))), composer, 0);
            // Stage ordinal 0 shows LoadingPanel, 1 a result panel chosen by the fish flags, 2
            // ErrorPanel and 3 QuotaExhaustedPanel. Each branch opens its own startReplaceGroup group with a
            // distinct key and closes it, so switching stages does not mix their remembered slots.
            // Any other ordinal calls Failures.throwNoWhenBranchMatched and returns.
            int ordinal = state.stage.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(895932236);
                            composer.end(false);
                            Failures.throwNoWhenBranchMatched();
                            return;
                        }
                        composer.startReplaceGroup(895945597);
                        int stateBits = dirty & 0xe;
                        // The SaveResultAction save action is rebuilt in two cases. One is when onSave's group
                        // reads changed (2048 under 0x1c00). The other is when the state changed,
                        // shown by its group being 4 or by h when the top bit is set. Otherwise
                        // the remembered instance is reused.
                        int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (stateBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1);
                        Object saveAction = composer.rememberedValue();
                        if (invalid != 0 || saveAction == empty) {
                            saveAction = new SaveResultAction(onSave, state, 1);
                            composer.updateRememberedValue(saveAction);
                        }
                        Content onSaveState = (Content) saveAction;
                        Object searchAction = composer.rememberedValue();
                        if (searchAction == empty) {
                            // The SetStateAction captures only showSearch, whose identity never
                            // changes, so it is remembered once and never rebuilt.
                            searchAction = new SetStateAction(showSearch, 17);
                            composer.updateRememberedValue(searchAction);
                        }
                        // The flags remap groups for the callee. state keeps group 0 with bit 8
                        // forced, onBack stays in group 1, onUpgrade moves from group 4 to group 2
                        // through >> 6, and 0x6000 gives onSearch's group the value 3. onSave's
                        // group is left 0, so the callee compares the new lambda itself.
                        QuotaExhaustedPanel(state, onBack, onUpgrade, onSaveState, (Content) searchAction, composer, stateBits | 0x6008 | dirty & 0x70 | dirty >> 6 & 0x380);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(895934421);
                        String message = state.errorMessage;
                        // A null errorMessage is replaced by a fixed fallback string before
                        // ErrorPanel sees it.
                        if (message == null) {
                            message = "\u7f51\u7edc\u4e0d\u592a\u597d\uff0c\u5148\u5b58\u672c\u5730\uff0c\u56de\u5934\u518d\u8ba4";
                        }
                        int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                                | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1);
                        Object saveAction = composer.rememberedValue();
                        if (invalid != 0 || saveAction == empty) {
                            saveAction = new SaveResultAction(onSave, state, 0);
                            composer.updateRememberedValue(saveAction);
                        }
                        Content onSaveState = (Content) saveAction;
                        Object searchAction = composer.rememberedValue();
                        if (searchAction == empty) {
                            searchAction = new SetStateAction(showSearch, 16);
                            composer.updateRememberedValue(searchAction);
                        }
                        ErrorPanel(message, onBack, onRetry, onSaveState, (Content) searchAction, composer, dirty & 0x70 | 0x6000 | dirty & 0x380);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(2004857305);
                    // Within the result stage, a non-fish result goes to NotFishPanel, and a
                    // protected species goes to ProtectedSpeciesPanel with a SaveResultAction built with 2.
                    // Everything else goes to ResultDetailPanel.
                    if (!state.isFish) {
                        composer.startReplaceGroup(895957957);
                        Object searchAction = composer.rememberedValue();
                        if (searchAction == empty) {
                            searchAction = new SetStateAction(showSearch, 18);
                            composer.updateRememberedValue(searchAction);
                        }
                        NotFishPanel(onBack, onOpenPicker, (Content) searchAction, composer, dirty >> 3 & 0xe | 0x180 | dirty2 & 0x70);
                        composer.end(false);
                    } else if (state.isProtected) {
                        composer.startReplaceGroup(895965875);
                        int stateBits = dirty & 0xe;
                        int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (stateBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1);
                        Object releaseAction = composer.rememberedValue();
                        if (invalid != 0 || releaseAction == empty) {
                            releaseAction = new SaveResultAction(onSave, state, 2);
                            composer.updateRememberedValue(releaseAction);
                        }
                        ProtectedSpeciesPanel(state, onBack, (Content) releaseAction, composer, 8 | stateBits | dirty & 0x70);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(895976834);
                        Object searchAction = composer.rememberedValue();
                        if (searchAction == empty) {
                            searchAction = new SetStateAction(showSearch, 19);
                            composer.updateRememberedValue(searchAction);
                        }
                        Content onOpenSearch = (Content) searchAction;
                        int shifted = dirty >> 9;
                        // dirty >> 9 moves onSelectCandidate and onManualLengthChange from groups
                        // 5 and 6 into groups 2 and 3. dirty2 << 12 moves onDismiss from
                        // changed1's group 0 into group 4. 0x30008 sets onOpenSearch's group to 3
                        // and the state's top bit.
                        ResultDetailPanel(state, onBack, onSelectCandidate, onManualLengthChange, onDismiss, onOpenSearch, composer,
                                dirty & 0xe | 0x30008 | dirty & 0x70 | shifted & 0x380 | shifted & 0x1c00 | dirty2 << 12 & 0xe000);
                        composer.end(false);
                    }
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(895932273);
                LoadingPanel(onBack, composer, dirty >> 3 & 0xe);
                composer.end(false);
            }
            // The search sheet is emitted after the stage panel, so it is drawn on top of
            // whichever panel is showing.
            if ((Boolean) showSearch.getValue()) {
                composer.startReplaceGroup(2005905167);
                String query = state.searchQuery;
                List results = state.searchResults;
                int clearBits = 0xe000000 & dirty;
                // ChooseSearchedSpeciesAction closes over onChooseSpecies, onClearSearch and showSearch, so it is rebuilt
                // when either callback's group reads changed. CloseSearchAction needs only onClearSearch.
                int invalid = ((0x70000000 & dirty) == 536870912 ? 1 : 0) | (clearBits == 67108864 ? 1 : 0);
                Object chooseAction = composer.rememberedValue();
                if (invalid != 0 || chooseAction == empty) {
                    chooseAction = new ChooseSearchedSpeciesAction(onChooseSpecies, onClearSearch, showSearch, 0);
                    composer.updateRememberedValue(chooseAction);
                }
                ActionCallback onChoose = (ActionCallback) chooseAction;
                int clearInvalid = clearBits == 67108864 ? 1 : 0;
                Object closeAction = composer.rememberedValue();
                if (clearInvalid != 0 || closeAction == empty) {
                    closeAction = new CloseSearchAction(onClearSearch, showSearch, 2);
                    composer.updateRememberedValue(closeAction);
                }
                // dirty >> 15 & 0x380 moves onSearch from group 7 into the sheet's group 2. The
                // sheet's other groups are left 0, so it compares those arguments itself.
                SpeciesSearchSheet(query, results, onSearch, onChoose, (Content) closeAction, composer, dirty >> 15 & 0x380);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2006358759);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ResultPanelRestart keeps all arguments and both flag words, so a restart replays the same call.
            restartScope.d = new ResultPanelRestart(state, onBack, onRetry, onSave, onUpgrade, onSelectCandidate, onManualLengthChange, onSearch,
                    onClearSearch, onChooseSpecies, onDismiss, onOpenPicker, changed, changed1);
        }
    }

    /**
     * Returns a read-only list. An empty list gives the shared CollectionsKt.emptyList(), a single element gives a
     * singleton of CollectionsKt.first(list), and anything larger gives an unmodifiable ArrayList copy, so later
     * changes to the source never show through.
     */
    public static final List toImmutableList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            }
            return Collections.singletonList(CollectionsKt.first(list));
        }
        return CollectionsKt.emptyList();
    }

    public static final void setBooleanState(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Same scheme as toImmutableList for maps: shared MapsKt.emptyMap() when empty, a singleton map built from
     * the only entry, otherwise an unmodifiable LinkedHashMap copy that keeps the source's
     * iteration order.
     */
    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return MapsKt.emptyMap();
    }

    /**
     * Top-level identification screen. It gets an IdentifyViewModel keyed by the photo, collects
     * its ui state and passes it to ResultPanel, with callbacks that call the view model's
     * methods. It also owns two local states: whether the picker is open, and a pending species
     * name that, when set, triggers an Alerts.present call.
     */
    public static final void IdentifyScreen(AppContainer container, String photoUri, Content onBack, ActionCallback onSpeciesPicked, ActionCallback onSaved,
            Content onUpgrade, Modifier modifier, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(1079259964);
        // All six arguments are compared here, whatever changed says. 0x180000 gives the
        // modifier's group the value 3.
        int dirty = changed | (composer.changedInstance(container) ? 4 : 2) | (composer.changed(photoUri) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128)
                | (composer.changedInstance(onSpeciesPicked) ? 2048 : 1024) | (composer.changedInstance(onSaved) ? 16384 : 8192) | (composer.changedInstance(onUpgrade) ? 131072 : 65536)
                | 0x180000;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The key is "identify-" plus the uri, so each photo is stored under its own key and a
            // different photo gets a different view model entry.
            String key = "identify-".concat(photoUri);
            // The IdentifyViewModelCreator factory lambda is rebuilt when photoUri's group reads changed (32) or the
            // container changed, so InitializerFactory always builds the model from the current inputs. The
            // container is compared again only when the caller left it uncertain (8).
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(container)) ? 0 : 1);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (invalid != 0 || cached == empty) {
                cached = new IdentifyViewModelCreator(photoUri, container, 2);
                composer.updateRememberedValue(cached);
            }
            Content createViewModel = (Content) cached;
            InitializerFactory factory = new InitializerFactory(createViewModel);
            ViewModelStoreOwner owner = OwnerLocals.current(composer);
            // Without a view model store owner in composition, Failures.throwIllegalState reports the missing owner and
            // the method returns.
            if (owner == null) {
                Failures.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Creation extras come from the owner when it is a HasDefaultViewModelProviderFactory, and from the NoExtras.instance default
            // otherwise.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : NoExtras.instance;
            // ViewModels.obtain fetches or creates the model in the owner's store under key with the factory.
            // StateCollectors.collectAsState then turns viewModel.uiState into a state read below, so each update
            // recomposes this function.
            IdentifyViewModel viewModel = (IdentifyViewModel) ViewModels.obtain(Reflection.getOrCreateKotlinClass(IdentifyViewModel.class), owner, key, factory, extras, composer);
            State uiState = StateCollectors.collectAsState(viewModel.uiState, composer);
            Object showPickerCache = composer.rememberedValue();
            if (showPickerCache == empty) {
                showPickerCache = Effects.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showPickerCache);
            }
            MutableState showPicker = (MutableState) showPickerCache;
            Object pendingCache = composer.rememberedValue();
            if (pendingCache == empty) {
                pendingCache = Effects.mutableStateOf(null);
                composer.updateRememberedValue(pendingCache);
            }
            MutableState pendingSpeciesName = (MutableState) pendingCache;
            ResultState value = (ResultState) uiState.getValue();
            boolean identifyChanged = composer.changedInstance(viewModel);
            Object identifyRef = composer.rememberedValue();
            if (identifyChanged || identifyRef == empty) {
                // Each callback is a function reference bound to the current viewModel. It is
                // remembered until composer.changedInstance(viewModel) reports a different instance, so
                // ResultPanel gets the same lambda objects across recompositions.
                identifyRef = new IdentifyViewModelCallRef(0, viewModel, IdentifyViewModel.class, "identify", "identify()V", 0, 8);
                composer.updateRememberedValue(identifyRef);
            }
            Content onIdentify = (Content) identifyRef;
            boolean selectChanged = composer.changedInstance(viewModel);
            Object selectRef = composer.rememberedValue();
            if (selectChanged || selectRef == empty) {
                selectRef = new StateUpdateTask(1, viewModel, IdentifyViewModel.class, "selectCandidate", "selectCandidate(I)V", 0, 2);
                composer.updateRememberedValue(selectRef);
            }
            ActionCallback onSelectCandidate = (ActionCallback) selectRef;
            boolean lengthChanged = composer.changedInstance(viewModel);
            Object lengthRef = composer.rememberedValue();
            if (lengthChanged || lengthRef == empty) {
                lengthRef = new StateUpdateTask(1, viewModel, IdentifyViewModel.class, "setManualLength", "setManualLength(Ljava/lang/String;)V", 0, 3);
                composer.updateRememberedValue(lengthRef);
            }
            ActionCallback onManualLengthChange = (ActionCallback) lengthRef;
            boolean searchChanged = composer.changedInstance(viewModel);
            Object searchRef = composer.rememberedValue();
            if (searchChanged || searchRef == empty) {
                searchRef = new StateUpdateTask(1, viewModel, IdentifyViewModel.class, "search", "search(Ljava/lang/String;)V", 0, 4);
                composer.updateRememberedValue(searchRef);
            }
            ActionCallback onSearch = (ActionCallback) searchRef;
            boolean clearChanged = composer.changedInstance(viewModel);
            Object clearRef = composer.rememberedValue();
            if (clearChanged || clearRef == empty) {
                clearRef = new IdentifyViewModelCallRef(0, viewModel, IdentifyViewModel.class, "clearSearch", "clearSearch()V", 0, 9);
                composer.updateRememberedValue(clearRef);
            }
            Content onClearSearch = (Content) clearRef;
            boolean chooseChanged = composer.changedInstance(viewModel);
            Object chooseRef = composer.rememberedValue();
            if (chooseChanged || chooseRef == empty) {
                chooseRef = new StateUpdateTask(1, viewModel, IdentifyViewModel.class, "chooseSpecies",
                        "chooseSpecies(Lcom/belvobex/app/core/species/Species;)V", 0, 5);
                composer.updateRememberedValue(chooseRef);
            }
            ActionCallback onChooseSpecies = (ActionCallback) chooseRef;
            // The dismiss action is rebuilt when onSaved's group reads changed (16384 under
            // 0xe000) or the view model differs, because SaveCurrentStateAction captures both.
            boolean dismissInvalid = (dirty & 0xe000) == 16384 | composer.changedInstance(viewModel);
            Object dismissAction = composer.rememberedValue();
            if (dismissInvalid || dismissAction == empty) {
                dismissAction = new SaveCurrentStateAction(25, onSaved, viewModel);
                composer.updateRememberedValue(dismissAction);
            }
            Content onDismiss = (Content) dismissAction;
            Object openPickerAction = composer.rememberedValue();
            if (openPickerAction == empty) {
                openPickerAction = new SetStateAction(showPicker, 13);
                composer.updateRememberedValue(openPickerAction);
            }
            Content onOpenPicker = (Content) openPickerAction;
            int shifted = dirty >> 3;
            // shifted = dirty >> 3 moves onBack, onSaved and onUpgrade from groups 2, 4 and 5 into
            // ResultPanel's groups 1, 3 and 4. The 8 sets the state group's top bit, so the state
            // is compared with h. 432 gives onOpenPicker and the modifier slot the value 3,
            // leaving onDismiss to be compared.
            ResultPanel(value, onBack, onIdentify, onSaved, onUpgrade, onSelectCandidate, onManualLengthChange, onSearch, onClearSearch,
                    onChooseSpecies, onDismiss, onOpenPicker, composer, 8 | shifted & 0x70 | shifted & 0x1c00 | shifted & 0xe000, 432);
            // The picker is emitted only while showPicker is true. Picking runs PhotoPickedAction, which
            // captures onSpeciesPicked and showPicker, and PhotoPickerErrorAction links showPicker with the pending
            // name state.
            if ((Boolean) showPicker.getValue()) {
                composer.startReplaceGroup(109964413);
                PickerDependencies dependencies = container.pickerDependencies;
                Object closeAction = composer.rememberedValue();
                if (closeAction == empty) {
                    closeAction = new SetStateAction(showPicker, 14);
                    composer.updateRememberedValue(closeAction);
                }
                Content onClosePicker = (Content) closeAction;
                // Only a change in onSpeciesPicked (2048 under 0x1c00) rebuilds PhotoPickedAction, since the two
                // state holders it also captures never change identity.
                int pickedInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object pickedAction = composer.rememberedValue();
                if (pickedInvalid != 0 || pickedAction == empty) {
                    pickedAction = new PhotoPickedAction(onSpeciesPicked, showPicker, 0);
                    composer.updateRememberedValue(pickedAction);
                }
                ActionCallback onPicked = (ActionCallback) pickedAction;
                Object pendingAction = composer.rememberedValue();
                if (pendingAction == empty) {
                    pendingAction = new PhotoPickerErrorAction(showPicker, pendingSpeciesName, 0);
                    composer.updateRememberedValue(pendingAction);
                }
                PhotoSheet.sheet(dependencies, onClosePicker, onPicked, (ActionCallback) pendingAction, composer, 3128);
                composer.end(false);
            } else {
                composer.startReplaceGroup(110342086);
                composer.end(false);
            }
            // A non-null pending name calls Alerts.present with a remembered SetStateAction over the name state as its
            // first argument. The startReplaceGroup keys 110374511 and 110374512 keep the null and non-null
            // branches in separate groups.
            String pendingName = (String) pendingSpeciesName.getValue();
            if (pendingName == null) {
                composer.startReplaceGroup(110374511);
                composer.end(false);
            } else {
                composer.startReplaceGroup(110374512);
                Object dismissDialog = composer.rememberedValue();
                if (dismissDialog == empty) {
                    dismissDialog = new SetStateAction(pendingSpeciesName, 15);
                    composer.updateRememberedValue(dismissDialog);
                }
                Alerts.present((Content) dismissDialog, BuildersKt.composableLambda(275671602, new MessageDialogOkButton(pendingSpeciesName, 4), composer), null, null, null,
                        BuildersKt.composableLambda(-1842168755, new MessageDialogText(pendingName, 1, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer, 1572918,
                        16316);
                composer.end(false);
            }
            usedModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new IdentifyScreenRestart(container, photoUri, onBack, onSpeciesPicked, onSaved, onUpgrade, usedModifier, changed);
        }
    }

    /**
     * Walks from group up through its ancestors using table.q, and calls the ListPathCollector collector once
     * per group before returning the collector's list. Each call gets the key from table.i, the
     * group's node (or EmptyMarker.EMPTY when table.k is false), table.a.f and a data value. The first call
     * gets location as data; each later call gets the anchor of the child visited just before.
     * Example: group 7 whose parent 3 has a negative parent gives calls for 7 with location and
     * for 3 with anchor(7).
     */
    public static final ArrayList collectParentNodes(SlotTableReader table, int group, Integer location) {
        Object data = location;
        PathCollector collector = new ListPathCollector(table);
        int parent = table.q(group);
        SlotAnchor anchor = table.a(group);
        while (group >= 0) {
            Object node = table.k(group) ? table.p(table.b, group) : EmptyMarker.EMPTY;
            collector.i(table.i(group), node, table.a.f(group), data);
            if (parent >= 0) {
                SlotAnchor parentAnchor = table.a(parent);
                int grandParent = table.q(parent);
                SlotAnchor currentAnchor = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                data = currentAnchor;
                continue;
            }
            // Once parent is negative, group takes that negative value and the loop ends after
            // this iteration.
            group = parent;
            data = anchor;
        }
        return (ArrayList) collector.a;
    }

    /**
     * Card for entering a measured length and showing the weight estimate. It holds a title, InputFields.textField
     * bound to state.manualLength and onLengthChange, and a hint. For a valid length it adds the
     * length readout, the weight from state.weightEstimate and notes about the species.
     */
    public static final void WeightEstimate(ResultState state, Species species, ActionCallback onLengthChange, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(902314304);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(species) ? 32 : 16) | (composer.changedInstance(onLengthChange) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            String lengthText = state.manualLength;
            EstimateInfo estimate = state.weightEstimate;
            // toDoubleOrNull parses the text, and values outside 1 to 500 inclusive are discarded. NaN
            // fails both comparisons, so "0.5", "600" and text that does not parse all hide the
            // readout, while InputFields.textField still receives the raw text.
            Double length = StringsKt.toDoubleOrNull(lengthText);
            if (length != null) {
                double doubleValue = length.doubleValue();
                if (!(1.0 <= doubleValue) || !(doubleValue <= 500.0)) {
                    length = null;
                }
            } else {
                length = null;
            }
            Object cached = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                // The ViewRequester requester and the coroutine scope from Effects.rememberCoroutineScope are remembered once, so the
                // focus action below keeps the same objects across recompositions.
                cached = new ViewRequester();
                composer.updateRememberedValue(cached);
            }
            ViewRequester requester = (ViewRequester) cached;
            Object scopeCache = composer.rememberedValue();
            if (scopeCache == empty) {
                scopeCache = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeCache);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeCache;
            ModifierChain base = EmptyModifier.INSTANCE;
            Modifier cardModifier = BuildersKt.paddingAll(ModifierExt.border(ModifierHelpers.background(ModifierExt.clip(ModifierExt.focusRequester(SizeModifiers.fillMaxWidth(base, 1.0F), requester), CornerShapes.rounded(16.0F)), colors.surface, RectangleShapes.RECTANGLE), 1.0F, colors.outlineStrong,
                    CornerShapes.rounded(16.0F)), 16.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.Start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(LayoutNodeInfo.W);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeKeys.SET_POLICY, columnPolicy);
            NodeUpdates.set(composer, NodeKeys.SET_LOCALS, locals);
            Integer compositeKey = hashCode;
            NodeUpdates.set(composer, NodeKeys.SET_HASH, compositeKey);
            NodeUpdates.settle(composer);
            NodeUpdates.set(composer, NodeKeys.SET_MODIFIER, materialized);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).h;
            TextKit.text("\u4f53\u957f\u548c\u4f53\u91cd", null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 6, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            String fieldValue = state.manualLength;
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The f(24, …) focus action is rebuilt whenever the scope or the requester differs,
            // and it is attached to the field modifier through ModifierExt.onFocusChanged.
            boolean focusInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(requester);
            Object focusAction = composer.rememberedValue();
            if (focusInvalid || focusAction == empty) {
                focusAction = new SwitchLambda(24, coroutineScope, requester);
                composer.updateRememberedValue(focusAction);
            }
            Modifier focusModifier = ModifierExt.onFocusChanged(fieldModifier, (ActionCallback) focusAction);
            // KeyboardConfig is built from the fixed values 9 and 123 and passed to InputFields.textField as its keyboard
            // options.
            KeyboardConfig keyboardOptions = new KeyboardConfig(9, 123);
            InputFields.textField(fieldValue, onLengthChange, focusModifier, false, null, IdentifyScreenTexts.k, IdentifyScreenTexts.l, false, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                    dirty >> 3 & 0x70 | 0xd80000, 12779520, 8224568);
            TextStyle hintStyle = ((Typography) LayoutHelpers.readStyle(base, 6.0F, composer, typographyLocal)).o;
            TextKit.text("\u4e0d\u586b\u4e5f\u80fd\u5b58\uff1b\u4e0a\u6392\u884c\u699c\u9700\u8981\u5b9e\u6d4b\u5e76\u62cd\u5230\u5c3a\u5b50",
                    null, colors.inkSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            if (length != null) {
                composer.startReplaceGroup(1133585641);
                Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
                String lengthLabel = "\u5b9e\u6d4b\u4f53\u957f ".concat(NumberFormats.formatLength(length));
                TextStyle lengthStyle = ((Typography) composer.consume(typographyLocal)).j;
                TextKit.text(lengthLabel, null, colors.ink, 0L, null, StandardFontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, lengthStyle, composer, 1572864, 0,
                        131002);
                // The weight line needs an estimate. The species note appears when no species is
                // set. The warning in colors.danger appears only with a species and an estimate
                // whose exceedsTypical is true. Each optional line has its own startReplaceGroup group key.
                if (estimate == null) {
                    composer.startReplaceGroup(1133866283);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1133866284);
                    String weightLabel = "\u4f30\u7b97\u4f53\u91cd ".concat(NumberFormats.formatWeight(estimate.weight));
                    TextStyle weightStyle = ((Typography) composer.consume(typographyLocal)).k;
                    TextKit.text(weightLabel, null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, weightStyle, composer, 0, 0, 131066);
                    composer.end(false);
                }
                if (species == null) {
                    composer.startReplaceGroup(1134138340);
                    TextStyle noteStyle = ((Typography) composer.consume(typographyLocal)).o;
                    TextKit.text("\u9c7c\u79cd\u8fd8\u6ca1\u5b9a\uff0c\u4f53\u91cd\u5148\u7b97\u4e0d\u4e86", null, colors.inkSecondary, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1134313676);
                    composer.end(false);
                }
                if (species != null && (estimate != null && estimate.exceedsTypical)) {
                    composer.startReplaceGroup(1134414240);
                    TextStyle warningStyle = ((Typography) composer.consume(typographyLocal)).o;
                    TextKit.text("\u8fd9\u4e2a\u6570\u5b57\u8d85\u8fc7\u8be5\u9c7c\u79cd\u5e38\u89c1\u4e0a\u9650\uff0c\u6838\u5bf9\u4e00\u4e0b",
                            null, colors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1134593420);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1134603340);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new SpeciesSectionRestart(state, species, onLengthChange, changed, 7, false);
        }
    }

    // Serializes the profile in the layout of the given version; returns false for an unknown version.
    public static boolean writeProfileBytes(ByteArrayOutputStream stream, byte[] version, DexProfileData[] dexDataArray) {
        // Any Throwable, including a checked IOException, is rethrown unchanged through rethrow,
        // which lets it leave this method without a throws clause.
        try {
            byte[] versionQ = ProfileVersion.V001_N;
            byte[] versionP = ProfileVersion.V005_O;
            byte[] versionM = ProfileVersion.V015_S;
            // ProfileVersion.V015_S writes a section table followed by the section payloads: a dex files section
            // (type 1, stored raw), a classes section (type 3) and a methods section (type 4). The
            // last two are compressed.
            if (Arrays.equals(version, versionM)) {
                ArrayList sections = new ArrayList<>(3);
                ArrayList sectionContents = new ArrayList<>(3);
                WritableFileSection dexFilesSection;
                try (ByteArrayOutputStream sectionStream = new ByteArrayOutputStream()) {
                    // Dex files section: the record count, then for each dex its c, d and g as
                    // 4-byte values, followed by the key length and the key. The expected size
                    // counts 2 for the count, 14 per dex (three 4-byte fields plus the 2-byte
                    // length) and the key bytes, so a 10-byte key adds 24.
                    Encoding.writeUInt16(sectionStream, dexDataArray.length);
                    int expectedSize = 2;
                    for (DexProfileData dexData : dexDataArray) {
                        Encoding.writeUInt(sectionStream, dexData.c, 4);
                        Encoding.writeUInt(sectionStream, dexData.d, 4);
                        Encoding.writeUInt(sectionStream, dexData.g, 4);
                        String profileKey = adjustDexPath(dexData.a, dexData.b, versionM);
                        expectedSize += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int length = profileKey.getBytes(charset).length;
                        Encoding.writeUInt16(sectionStream, length);
                        expectedSize += length;
                        sectionStream.write(profileKey.getBytes(charset));
                    }
                    byte[] contents = sectionStream.toByteArray();
                    if (expectedSize != contents.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size " + contents.length;
                        throw new IllegalStateException(message);
                    }
                    dexFilesSection = new WritableFileSection(1, contents, false);
                }
                sections.add(dexFilesSection);
                WritableFileSection classesSection;
                try (ByteArrayOutputStream sectionStream = new ByteArrayOutputStream()) {
                    int expectedSize = 0;
                    for (int dexIndex = 0; dexIndex < dexDataArray.length; dexIndex++) {
                        DexProfileData dexData = dexDataArray[dexIndex];
                        // Classes section: for each dex, its index, the class count e and e class
                        // deltas. The 4 bytes per dex are the index and the count, and the 2 × e
                        // bytes are the deltas, so h must hold exactly e entries.
                        Encoding.writeUInt16(sectionStream, dexIndex);
                        expectedSize += 4;
                        Encoding.writeUInt16(sectionStream, dexData.e);
                        expectedSize += dexData.e * 2;
                        int previous = 0;
                        for (int classIndex : dexData.h) {
                            Encoding.writeUInt16(sectionStream, classIndex - previous);
                            previous = classIndex;
                        }
                    }
                    byte[] contents = sectionStream.toByteArray();
                    if (expectedSize != contents.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size " + contents.length;
                        throw new IllegalStateException(message);
                    }
                    classesSection = new WritableFileSection(3, contents, true);
                }
                sections.add(classesSection);
                WritableFileSection methodsSection;
                try (ByteArrayOutputStream sectionStream = new ByteArrayOutputStream()) {
                    int expectedSize = 0;
                    for (int dexIndex = 0; dexIndex < dexDataArray.length; dexIndex++) {
                        DexProfileData dexData = dexDataArray[dexIndex];
                        Iterator iterator = dexData.i.entrySet().iterator();
                        // flags is the union of every method's flags in this dex. It decides which
                        // bitmap regions writeHotBitmap allocates, and it is written right after
                        // the section length.
                        int flags = 0;
                        while (iterator.hasNext()) {
                            flags |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] bitmap;
                        try (ByteArrayOutputStream partStream = new ByteArrayOutputStream()) {
                            writeHotBitmap(partStream, flags, dexData);
                            bitmap = partStream.toByteArray();
                        }
                        byte[] hotMethods;
                        try (ByteArrayOutputStream partStream = new ByteArrayOutputStream()) {
                            writeHotMethods(partStream, dexData);
                            hotMethods = partStream.toByteArray();
                        }
                        Encoding.writeUInt16(sectionStream, dexIndex);
                        // Each dex entry starts with its index (2 bytes) and length (4 bytes),
                        // counted together as 6. A body of sectionLength bytes follows: the 2-byte
                        // flags, the bitmap and the hot methods.
                        int sectionLength = bitmap.length + 2 + hotMethods.length;
                        expectedSize += 6;
                        Encoding.writeUInt(sectionStream, sectionLength, 4);
                        Encoding.writeUInt16(sectionStream, flags);
                        sectionStream.write(bitmap);
                        sectionStream.write(hotMethods);
                        expectedSize += sectionLength;
                    }
                    byte[] contents = sectionStream.toByteArray();
                    if (expectedSize != contents.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size " + contents.length;
                        throw new IllegalStateException(message);
                    }
                    methodsSection = new WritableFileSection(4, contents, true);
                }
                sections.add(methodsSection);
                // Payloads start after 12 bytes plus 16 bytes per table entry, which is 60 for the
                // three sections here. Each entry is four 4-byte fields: type id, offset, stored
                // size and uncompressed size.
                long offset = 12L + sections.size() * 16;
                Encoding.writeUInt(stream, sections.size(), 4);
                for (int index = 0; index < sections.size(); index++) {
                    WritableFileSection section = (WritableFileSection) sections.get(index);
                    int type = section.a;
                    byte[] contents = section.b;
                    long typeId;
                    // Section types 1 to 5 map to ids 0 to 4. Any other type raises a
                    // NullPointerException through throw null.
                    switch (type) {
                        case 1:
                            typeId = 0L;
                            break;
                        case 2:
                            typeId = 1L;
                            break;
                        case 3:
                            typeId = 2L;
                            break;
                        case 4:
                            typeId = 3L;
                            break;
                        case 5:
                            typeId = 4L;
                            break;
                        default:
                            throw null;
                    }
                    Encoding.writeUInt(stream, typeId, 4);
                    Encoding.writeUInt(stream, offset, 4);
                    int length;
                    // A compressed section records its compressed size and its original length; a
                    // raw section records its size and 0. The offset advances by the stored size,
                    // so the next entry points past this payload.
                    if (section.c) {
                        long uncompressedLength = contents.length;
                        byte[] compressed = Encoding.compress(contents);
                        sectionContents.add(compressed);
                        Encoding.writeUInt(stream, compressed.length, 4);
                        Encoding.writeUInt(stream, uncompressedLength, 4);
                        length = compressed.length;
                    } else {
                        sectionContents.add(contents);
                        Encoding.writeUInt(stream, contents.length, 4);
                        Encoding.writeUInt(stream, 0L, 4);
                        length = contents.length;
                    }
                    offset += (long) length;
                }
                // Payloads are written in table order, after the whole table, matching the offsets
                // computed above.
                for (int index = 0; index < sectionContents.size(); index++) {
                    stream.write((byte[]) sectionContents.get(index));
                }
            } else {
                byte[] versionN = ProfileVersion.V010_P;
                // ProfileVersion.V010_P and ProfileVersion.V009_O_MR1 share one envelope: 1-byte count, body length, compressed
                // length, then the compressed body. They differ only in how buildProfileBytes
                // orders the body.
                if (Arrays.equals(version, versionN)) {
                    byte[] body = buildProfileBytes(dexDataArray, versionN);
                    Encoding.writeUInt(stream, dexDataArray.length, 1);
                    Encoding.writeUInt(stream, body.length, 4);
                    byte[] compressed = Encoding.compress(body);
                    Encoding.writeUInt(stream, compressed.length, 4);
                    stream.write(compressed);
                    return true;
                }
                // ProfileVersion.V005_O is written uncompressed with a 1-byte count. Methods are absolute indexes,
                // each followed by 0, which is why methodsSize counts 4 bytes per map entry.
                // Classes are also absolute, not deltas.
                if (Arrays.equals(version, versionP)) {
                    Encoding.writeUInt(stream, dexDataArray.length, 1);
                    for (DexProfileData dexData : dexDataArray) {
                        int methodsSize = dexData.i.size() * 4;
                        String profileKey = adjustDexPath(dexData.a, dexData.b, versionP);
                        Charset charset = StandardCharsets.UTF_8;
                        Encoding.writeUInt16(stream, profileKey.getBytes(charset).length);
                        Encoding.writeUInt16(stream, dexData.h.length);
                        Encoding.writeUInt(stream, methodsSize, 4);
                        Encoding.writeUInt(stream, dexData.c, 4);
                        stream.write(profileKey.getBytes(charset));
                        for (Integer method : (Set<Integer>) dexData.i.keySet()) {
                            Encoding.writeUInt16(stream, method);
                            Encoding.writeUInt16(stream, 0);
                        }
                        int[] classes = dexData.h;
                        for (int classIndex : classes) {
                            Encoding.writeUInt16(stream, classIndex);
                        }
                    }
                } else {
                    byte[] versionO = ProfileVersion.V009_O_MR1;
                    if (Arrays.equals(version, versionO)) {
                        byte[] body = buildProfileBytes(dexDataArray, versionO);
                        Encoding.writeUInt(stream, dexDataArray.length, 1);
                        Encoding.writeUInt(stream, body.length, 4);
                        byte[] compressed = Encoding.compress(body);
                        Encoding.writeUInt(stream, compressed.length, 4);
                        stream.write(compressed);
                        return true;
                    }
                    // Any version other than the five known ones returns false without writing
                    // anything.
                    if (!Arrays.equals(version, versionQ)) {
                        return false;
                    }
                    // ProfileVersion.V001_N: a 2-byte count, then for each dex the key length, method count, class
                    // count and checksum before the key. Methods and classes follow as absolute
                    // indexes.
                    Encoding.writeUInt16(stream, dexDataArray.length);
                    for (DexProfileData dexData : dexDataArray) {
                        String apkName = dexData.a;
                        TreeMap methods = dexData.i;
                        String profileKey = adjustDexPath(apkName, dexData.b, versionQ);
                        Charset charset = StandardCharsets.UTF_8;
                        Encoding.writeUInt16(stream, profileKey.getBytes(charset).length);
                        Encoding.writeUInt16(stream, methods.size());
                        Encoding.writeUInt16(stream, dexData.h.length);
                        Encoding.writeUInt(stream, dexData.c, 4);
                        stream.write(profileKey.getBytes(charset));
                        for (Integer method : (Set<Integer>) methods.keySet()) {
                            Encoding.writeUInt16(stream, method);
                        }
                        int[] classes = dexData.h;
                        for (int classIndex : classes) {
                            Encoding.writeUInt16(stream, classIndex);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Full-screen loading state: a back bar, an AsyncImages.loadingIndicator element sized through SizeModifiers.size with 320 and
     * aligned with Alignments.Center, and a column holding a title and a subtitle in colors.onScrim, the
     * subtitle at 0.72 alpha. Only onBack is tracked, so (dirty & 3) == 2, meaning onBack
     * unchanged and bit 0 clear, is what skips the body.
     */
    public static final void LoadingPanel(Content onBack, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-1180867638);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            ModifierChain base = EmptyModifier.INSTANCE;
            Modifier fill = SizeModifiers.fillMaxSize(base, 1.0F);
            BoxPolicy boxPolicy = Boxes.policy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, fill);
            composer.startReusableNode();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodeInfo.W;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Invocable setMeasurePolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            Invocable setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            Integer compositeKey = hashCode;
            Invocable setCompositeKey = NodeKeys.SET_HASH;
            NodeUpdates.set(composer, setCompositeKey, compositeKey);
            NodeUpdates.settle(composer);
            Invocable setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            TopBackBar(onBack, null, false, composer, dirty & 0xe, 6);
            Alignment alignment = Alignments.Center;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            AsyncImages.loadingIndicator(SizeModifiers.size(boxScope.a(base, alignment), 320.0F), composer, 0);
            Modifier columnModifier = boxScope.a(base, alignment);
            HorizontalAlignment horizontalAlignment = Alignments.CenterHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 48);
            int columnHashCode = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = LayoutModifiers.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setLocals, columnLocals);
            LayoutHelpers.setCompositeHash(columnHashCode, composer, setCompositeKey, composer);
            NodeUpdates.set(composer, setModifier, columnMaterialized);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).g;
            TextKit.text("\u6b63\u5728\u8ba4\u9c7c\u2026", null, colors.onScrim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 6, 0, 131066);
            TextStyle bodyStyle = ((Typography) LayoutHelpers.readStyle(base, 8.0F, composer, typographyLocal)).k;
            TextKit.text("\u770b\u770b\u662f\u54ea\u4e00\u4f4d\uff0c\u9a6c\u4e0a\u5c31\u597d", null, ColorValues.withAlpha(0.72F, colors.onScrim), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new LoadingPanelRestart(changed, 0, onBack);
        }
    }

    /**
     * Without stops, at least two colors are needed; with stops, the two lists must have equal
     * length. Three colors and two stops reach the second message. The stop values themselves are
     * not checked here.
     */
    public static final void validateGradientColors(List colors, List colorStops) {
        if (colorStops == null) {
            if (colors.size() < 2) {
                Failures.throwIllegalArgument("colors must have length of at least 2 if colorStops is omitted.");
                return;
            }
        } else if (colors.size() != colorStops.size()) {
            Failures.throwIllegalArgument("colors and colorStops arguments must have equal length.");
            return;
        }
    }

    /**
     * Panel shown when the result is not a fish: a back bar, then a card aligned with Alignments.Center holding
     * a title, a primary button for onPickManually and a secondary button for onSearch.
     */
    public static final void NotFishPanel(Content onBack, Content onPickManually, Content onSearch, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(1136827699);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPickManually) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            ModifierChain base = EmptyModifier.INSTANCE;
            Modifier fill = SizeModifiers.fillMaxSize(base, 1.0F);
            BoxPolicy boxPolicy = Boxes.policy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, fill);
            composer.startReusableNode();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodeInfo.W;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Invocable setMeasurePolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            Invocable setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            Integer compositeKey = hashCode;
            Invocable setCompositeKey = NodeKeys.SET_HASH;
            NodeUpdates.set(composer, setCompositeKey, compositeKey);
            NodeUpdates.settle(composer);
            Invocable setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            TopBackBar(onBack, null, false, composer, dirty & 0xe, 6);
            Alignment alignment = Alignments.Center;
            Modifier cardModifier = BuildersKt.paddingAll(ModifierHelpers.background(ModifierExt.clip(SizeModifiers.fillMaxWidth(BuildersKt.paddingAll(BoxScopeInstance.a.a(base, alignment), 26.0F), 1.0F), CornerShapes.rounded(22.0F)), colors.surface, RectangleShapes.RECTANGLE), 22.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.Start, composer, 0);
            int cardHashCode = Long.hashCode(composer.T);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = LayoutModifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setLocals, cardLocals);
            LayoutHelpers.setCompositeHash(cardHashCode, composer, setCompositeKey, composer);
            NodeUpdates.set(composer, setModifier, cardMaterialized);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).g;
            TextKit.text("\u8fd9\u597d\u50cf\u4e0d\u662f\u9c7c", null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composer, 6, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(base, 22.0F));
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 52.0F);
            RoundedShape shape = CornerShapes.rounded(26.0F);
            // >> 3 moves onPickManually from group 1, and >> 6 moves onSearch from group 2, into
            // each button call's first group.
            LayoutModifiers.button(onPickManually, buttonModifier, false, shape, ButtonStyles.colors(colors.primary, ComposeColor.White, 0L, 0L, composer, 12), null, null, null, IdentifyScreenTexts.i, composer,
                    dirty >> 3 & 0xe | 0x30000030, 484);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            LayoutModifiers.button(onSearch, SizeModifiers.fillMaxWidth(base, 1.0F), false, CornerShapes.rounded(26.0F), ButtonStyles.colors(colors.secondaryContainer, colors.ink, 0L, 0L, composer, 12), null, null, null, IdentifyScreenTexts.j, composer,
                    dirty >> 6 & 0xe | 0x30000030, 484);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new SpecialResultPanelRestart(onBack, onPickManually, onSearch, changed, 13);
        }
    }

    /**
     * Chains an AlignmentOffsetElement built from offset onto modifier through c.
     */
    public static final Modifier withAlignmentOffset(Modifier modifier, AlignmentOffset offset) {
        return modifier.c(new AlignmentOffsetElement(offset));
    }

    /**
     * Passes onDismiss, a DialogProperties and a FullPhotoDialogContent content lambda holding the photo path, species name and
     * colors to DialogKt.Dialog. Only photoPath and speciesName are compared here. onDismiss's group comes
     * only from changed, which ResultDetailPanel passes as 384, the value 3 in that group.
     */
    public static final void SpeciesLink(String photoPath, String speciesName, Content onDismiss, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-723055491);
        int dirty = (composer.changed(photoPath) ? 4 : 2) | changed | (composer.changed(speciesName) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            DialogKt.Dialog(onDismiss, new DialogProperties(3), BuildersKt.composableLambda(-1309626092, new FullPhotoDialogContent(onDismiss, photoPath, speciesName, colors, 4), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new SpeciesLinkRestart(photoPath, speciesName, onDismiss, changed, 2);
        }
    }

    /**
     * Writes one dex body: hot methods, class deltas, then a bitmap of 2 × methodCount bits. Bit m
     * marks flag 2 and bit m + methodCount marks flag 4, the layout readProfileLines decodes with
     * BitSet. With 10 methods, method 3 with flags 6 sets bit 3 (0x08 in byte 0) and bit 13 (0x20
     * in byte 1).
     */
    public static void writeClassFlags(ByteArrayOutputStream stream, DexProfileData dexData) throws IOException {
        writeHotMethods(stream, dexData);
        int methodCount = dexData.g;
        int[] classes = dexData.h;
        int previous = 0;
        // Deltas are taken against the previous index, starting from 0, so h must be ascending for
        // readDeltaEncodedInts to rebuild the same values.
        for (int classIndex : classes) {
            Encoding.writeUInt16(stream, classIndex - previous);
            previous = classIndex;
        }
        // Methods absent from i, or with neither flag 2 nor flag 4, leave their bits at zero.
        byte[] bitmap = new byte[(methodCount * 2 + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) dexData.i.entrySet()) {
            int method = (Integer) entry.getKey();
            int flags = (Integer) entry.getValue();
            if ((flags & 2) != 0) {
                bitmap[method / 8] |= 1 << method % 8;
            }
            if ((flags & 4) != 0) {
                int bit = method + methodCount;
                int byteIndex = bit / 8;
                byte current = bitmap[byteIndex];
                bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
            }
        }
        stream.write(bitmap);
    }

    /**
     * Panel for a protected species: the background is colors.danger at 0.94 alpha, and a back bar
     * is tinted with colors.surface. A card holds a title in colors.danger, the species name, a
     * protection notice, a hint, and a button in danger colors for onRelease.
     */
    public static final void ProtectedSpeciesPanel(ResultState state, Content onBack, Content onRelease, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(1422485325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRelease) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            TaxonHit candidate = state.selectedCandidate();
            Species species = candidate != null ? candidate.species : null;
            ModifierChain base = EmptyModifier.INSTANCE;
            Modifier fill = SizeModifiers.fillMaxSize(base, 1.0F);
            long danger = colors.danger;
            long surface = colors.surface;
            long scrim = ColorValues.withAlpha(0.94F, danger);
            ShapeSpec rectangle = RectangleShapes.RECTANGLE;
            Modifier backgroundModifier = ModifierHelpers.background(fill, scrim, rectangle);
            BoxPolicy boxPolicy = Boxes.policy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, backgroundModifier);
            composer.startReusableNode();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodeInfo.W;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Invocable setMeasurePolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            Invocable setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            Integer compositeKey = hashCode;
            Invocable setCompositeKey = NodeKeys.SET_HASH;
            NodeUpdates.set(composer, setCompositeKey, compositeKey);
            NodeUpdates.settle(composer);
            Invocable setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            // defaults 4 leaves TopBackBar's tint-default bit (2) clear, so the surface color
            // passed here is used. Callers passing 6 get a null tint.
            TopBackBar(onBack, new ComposeColor(surface), false, composer, dirty >> 3 & 0xe, 4);
            Alignment alignment = Alignments.Center;
            Modifier cardModifier = BuildersKt.paddingAll(ModifierHelpers.background(ModifierExt.clip(SizeModifiers.fillMaxWidth(BuildersKt.paddingAll(BoxScopeInstance.a.a(base, alignment), 24.0F), 1.0F), CornerShapes.rounded(24.0F)), surface, rectangle), 24.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.Start, composer, 0);
            int cardHashCode = Long.hashCode(composer.T);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = LayoutModifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setLocals, cardLocals);
            LayoutHelpers.setCompositeHash(cardHashCode, composer, setCompositeKey, composer);
            NodeUpdates.set(composer, setModifier, cardMaterialized);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).g;
            TextKit.text("\u8bf7\u7acb\u5373\u653e\u6d41", null, colors.danger, 0L, null, StandardFontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, titleStyle, composer, 1572870, 0, 131002);
            Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
            String speciesName;
            // A missing species, or a species without a name, falls back to a fixed label.
            if (species == null || (speciesName = species.name) == null) {
                speciesName = "\u4fdd\u62a4\u9c7c\u79cd";
            }
            TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).h;
            TextKit.text(speciesName, null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            String notice;
            if (species != null) {
                // Protection-level ordinals 1 and 2 choose a level prefix for the notice, and any
                // other ordinal gives an empty prefix. With no species at all, a shorter fixed
                // notice is used.
                int ordinal = species.protectionLevel.ordinal();
                notice = (ordinal != 1 ? ordinal != 2 ? "" : "\u56fd\u5bb6\u4e8c\u7ea7" : "\u56fd\u5bb6\u4e00\u7ea7")
                        .concat("\u91cd\u70b9\u4fdd\u62a4\u6c34\u751f\u91ce\u751f\u52a8\u7269\u3002\u8bf7\u539f\u5730\u8f7b\u653e\u56de\u6c34\u91cc\uff0c\u4e0d\u8981\u79f0\u91cd\u3001\u5165\u62a4\u3001\u5e26\u8d70\u6216\u4e70\u5356\u3002");
            } else {
                notice = "\u8fd9\u662f\u56fd\u5bb6\u91cd\u70b9\u4fdd\u62a4\u6c34\u751f\u91ce\u751f\u52a8\u7269\u3002\u8bf7\u539f\u5730\u8f7b\u653e\u56de\u6c34\u91cc\u3002";
            }
            TextStyle noticeStyle = ((Typography) composer.consume(typographyLocal)).k;
            TextKit.text(notice, null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, noticeStyle, composer, 0, 0, 131066);
            TextStyle hintStyle = ((Typography) LayoutHelpers.readStyle(base, 8.0F, composer, typographyLocal)).k;
            TextKit.text("\u5982\u679c\u4e0d\u786e\u5b9a\uff0c\u6309\u201c\u5b81\u653e\u4e0d\u7559\u201d\u5904\u7406\u3002",
                    null, colors.inkSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(base, 22.0F));
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 54.0F);
            RoundedShape shape = CornerShapes.rounded(28.0F);
            LayoutModifiers.button(onRelease, buttonModifier, false, shape, ButtonStyles.colors(colors.danger, colors.onDanger, 0L, 0L, composer, 12), null, null, null, IdentifyScreenTexts.m, composer,
                    dirty >> 6 & 0xe | 0x30000030, 484);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new SpecialResultPanelRestart(state, onBack, onRelease, changed, 14);
        }
    }

    /**
     * Writes one dex header in the order readProfileLines reads it: key length, class count e, hot
     * region size f, checksum c, method count g, then the UTF-8 key. It adds 16 bytes plus the key
     * length, matching buildProfileBytes' size check.
     */
    public static void writeDexHeader(ByteArrayOutputStream stream, DexProfileData dexData, String profileKey) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        Encoding.writeUInt16(stream, profileKey.getBytes(charset).length);
        Encoding.writeUInt16(stream, dexData.e);
        Encoding.writeUInt(stream, dexData.f, 4);
        Encoding.writeUInt(stream, dexData.c, 4);
        Encoding.writeUInt(stream, dexData.g, 4);
        stream.write(profileKey.getBytes(charset));
    }

    /**
     * Panel shown when the identification count is used up: a back bar and a card holding a title
     * and a message naming when the count resets. Below these are a button for onUpgrade
     * (non-unlimited plans only), a button for onSave and a text button for onSearch.
     */
    public static final void QuotaExhaustedPanel(ResultState state, Content onBack, Content onUpgrade, Content onSave, Content onSearch, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-845775145);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onUpgrade) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSave) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            boolean unlimitedPlan = state.unlimitedPlan;
            Instant resetAt = state.quotaResetAt;
            // The message is recomputed only when unlimitedPlan or resetAt changes. Instant.now()
            // is read at that moment, so the comparison with tomorrow is not refreshed while both
            // inputs stay the same.
            boolean invalid = composer.changed(unlimitedPlan) | composer.changed(resetAt);
            Object cached = composer.rememberedValue();
            if (invalid || cached == EmptyMarker.EMPTY) {
                Instant now = Instant.now();
                String resetLabel = "\u660e\u5929 0 \u70b9";
                String exactLabel;
                // A null resetAt uses the default label, and a resetAt equal to the start of
                // tomorrow in DateZones.ZONE uses the same fixed label. Any other instant is shown
                // as its month and day in that zone.
                if (resetAt == null) {
                    exactLabel = null;
                } else {
                    LocalDate tomorrow = DateZones.toLocalDate(now).plusDays(1L);
                    Instant tomorrowStart = tomorrow.atStartOfDay(DateZones.ZONE).toInstant();
                    if (resetAt.equals(tomorrowStart)) {
                        exactLabel = "\u660e\u5929 0 \u70b9";
                    } else {
                        LocalDate resetDate = DateZones.toLocalDate(resetAt);
                        exactLabel = resetDate.getMonthValue() + " \u6708 " + resetDate.getDayOfMonth() + " \u65e5 0 \u70b9";
                    }
                }
                if (exactLabel != null) {
                    resetLabel = exactLabel;
                }
                // unlimitedPlan picks which of two fixed message templates wraps the reset label
                // by concatenation.
                cached = unlimitedPlan ? "\u4eca\u5929\u7684 100 \u6b21\u7528\u5b8c\u4e86\uff0c" + resetLabel + "\u518d\u6765\u3002"
                        : "\u4eca\u5929\u7684\u514d\u8d39\u6b21\u6570\u7528\u5b8c\u4e86\uff0c" + resetLabel
                        + "\u53c8\u6709 3 \u6b21\u3002";
                composer.updateRememberedValue(cached);
            }
            String message = (String) cached;
            ModifierChain base = EmptyModifier.INSTANCE;
            Modifier fill = SizeModifiers.fillMaxSize(base, 1.0F);
            BoxPolicy boxPolicy = Boxes.policy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, fill);
            composer.startReusableNode();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodeInfo.W;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Invocable setMeasurePolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            Invocable setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            Integer compositeKey = hashCode;
            Invocable setCompositeKey = NodeKeys.SET_HASH;
            NodeUpdates.set(composer, setCompositeKey, compositeKey);
            NodeUpdates.settle(composer);
            Invocable setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            TopBackBar(onBack, null, false, composer, dirty >> 3 & 0xe, 6);
            Alignment alignment = Alignments.Center;
            Modifier cardModifier = BuildersKt.paddingAll(ModifierHelpers.background(ModifierExt.clip(SizeModifiers.fillMaxWidth(BuildersKt.paddingAll(BoxScopeInstance.a.a(base, alignment), 26.0F), 1.0F), CornerShapes.rounded(22.0F)), colors.surface, RectangleShapes.RECTANGLE), 22.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.Start, composer, 0);
            int cardHashCode = Long.hashCode(composer.T);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = LayoutModifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setLocals, cardLocals);
            LayoutHelpers.setCompositeHash(cardHashCode, composer, setCompositeKey, composer);
            NodeUpdates.set(composer, setModifier, cardMaterialized);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).g;
            TextKit.text("\u8bc6\u9c7c\u6b21\u6570\u7528\u5b8c\u4e86", null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 6, 0, 131066);
            TextStyle bodyStyle = ((Typography) LayoutHelpers.readStyle(base, 8.0F, composer, typographyLocal)).k;
            TextKit.text(message, null, colors.inkSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(base, 20.0F));
            // Only non-unlimited plans get the upgrade entry, in its own startReplaceGroup group. The save entry
            // uses colors.primary with the background color for unlimited plans, and
            // secondaryContainer with ink otherwise.
            if (!unlimitedPlan) {
                composer.startReplaceGroup(-1305194783);
                Modifier upgradeModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 52.0F);
                RoundedShape upgradeShape = CornerShapes.rounded(26.0F);
                LayoutModifiers.button(onUpgrade, upgradeModifier, false, upgradeShape, ButtonStyles.colors(colors.primary, ComposeColor.White, 0L, 0L, composer, 12), null, null, null, IdentifyScreenTexts.g, composer,
                        dirty >> 6 & 0xe | 0x30000030, 484);
                Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1304481721);
                composer.end(false);
            }
            Modifier saveModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 52.0F);
            RoundedShape saveShape = CornerShapes.rounded(26.0F);
            LayoutModifiers.button(onSave, saveModifier, false, saveShape, ButtonStyles.colors(unlimitedPlan ? colors.primary : colors.secondaryContainer, unlimitedPlan ? colors.background : colors.ink, 0L, 0L, composer, 12),
                    null, null, null, IdentifyScreenTexts.h, composer, dirty >> 9 & 0xe | 0x30000030, 484);
            Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
            LayoutModifiers.textButton(onSearch, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2), false, null, null, null,
                    BuildersKt.composableLambda(1896589886, new ScreenLambda2(colors, 10), composer), composer, dirty >> 12 & 0xe | 0x30000030, 508);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new FailurePanelRestart(state, onBack, onUpgrade, onSave, onSearch, changed, 1);
        }
    }

    /**
     * Writes the bitmap used by the methods section: one region of methodCount bits for each flag
     * other than 1 present in flags, flag 2 before flag 4. With flags 7 and 10 methods there are
     * two regions, 20 bits in 3 bytes, and method 3 with flag 4 sets bit 1 × 10 + 3 = 13. With
     * flags 5, flag 4 owns region 0, so the same method sets bit 3.
     */
    public static void writeHotBitmap(ByteArrayOutputStream stream, int flags, DexProfileData dexData) throws IOException {
        int methodCount = dexData.g;
        // Integer.bitCount(flags & ~1) counts the regions. The bits are rounded up to whole bytes
        // with the same (n + 7) & ~7, then / 8 step used elsewhere.
        byte[] bitmap = new byte[(Integer.bitCount(flags & ~1) * methodCount + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) dexData.i.entrySet()) {
            int method = (Integer) entry.getKey();
            int methodFlags = (Integer) entry.getValue();
            int region = 0;
            // Flag 1 (hot) is stored separately; each other set flag gets its own region of bits.
            for (int flag = 1; flag <= 4; flag <<= 1) {
                if (flag != 1 && (flag & flags) != 0) {
                    if ((flag & methodFlags) == flag) {
                        int bit = region * methodCount + method;
                        int byteIndex = bit / 8;
                        byte current = bitmap[byteIndex];
                        bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
                    }
                    // region advances for every flag present in the union, even when this method
                    // lacks it, so each flag keeps one region position for all methods.
                    region++;
                }
            }
        }
        stream.write(bitmap);
    }

    /**
     * Detail view for a recognized fish. Boxes.box draws a full-size panel in colors.panel whose ResultDetailBody
     * content gets the colors, state, selected candidate, species, all callbacks and a showPhoto
     * state. When showPhoto becomes true, SpeciesLink is emitted as well.
     */
    public static final void ResultDetailPanel(ResultState state, Content onBack, ActionCallback onSelectCandidate, ActionCallback onManualLengthChange, Content onDismiss,
            Content onOpenSearch, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-1919210364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelectCandidate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onManualLengthChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSearch) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            // selectedCandidate() may return null, and species is then null too.
            TaxonHit candidate = state.selectedCandidate();
            Species species = candidate != null ? candidate.species : null;
            Object cached = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = Effects.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableState showPhoto = (MutableState) cached;
            Boxes.box(ModifierHelpers.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), colors.panel, RectangleShapes.RECTANGLE), null, false,
                    BuildersKt.composableLambda(1840743514, new ResultDetailBody(colors, state, onSelectCandidate, species, candidate, onOpenSearch, onManualLengthChange, onBack, showPhoto, onDismiss), composer),
                    composer, 3072, 6);
            if ((Boolean) showPhoto.getValue()) {
                composer.startReplaceGroup(-584139983);
                String photoPath = state.photoPath;
                String speciesName = species != null ? species.name : null;
                Object closeAction = composer.rememberedValue();
                if (closeAction == empty) {
                    closeAction = new SetStateAction(showPhoto, 22);
                    composer.updateRememberedValue(closeAction);
                }
                // 384 sets the close action's group to 3. The action captures only showPhoto,
                // which is remembered at this call site and never rebuilt.
                SpeciesLink(photoPath, speciesName, (Content) closeAction, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-583973730);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new ResultDetailPanelRestart(state, onBack, onSelectCandidate, onManualLengthChange, onDismiss, onOpenSearch, changed);
        }
    }

    /**
     * Writes only methods whose flags include 1, as deltas from the previous hot method, each
     * followed by a 0. TreeMap iterates keys in ascending order, so deltas are never negative.
     * Each hot method takes 4 bytes, which is what f must equal, and readProfileLines reads the 0
     * as an inline cache count of zero. Hot methods 3 and 7 write 3, 0, 4, 0.
     */
    public static void writeHotMethods(ByteArrayOutputStream stream, DexProfileData dexData) throws IOException {
        int previous = 0;
        for (Map.Entry entry : (Set<Map.Entry>) dexData.i.entrySet()) {
            int method = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) == 0) {
                continue;
            }
            Encoding.writeUInt16(stream, method - previous);
            Encoding.writeUInt16(stream, 0);
            previous = method;
        }
    }

    /**
     * Species search overlay. A remembered FocusRequester focus requester and a SearchFocusEffect effect use the current
     * value from CompositionLocalsKt.LocalSoftwareKeyboardController. Alerts.present then gets onClose, a SearchCloseButton lambda, IdentifyScreenTexts.o and a SpeciesSearchBody content lambda that
     * holds the query, results, onQueryChange and onChoose.
     */
    public static final void SpeciesSearchSheet(String query, List results, ActionCallback onQueryChange, ActionCallback onChoose, Content onClose, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(1596312196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For results, bit 0x40 in changed, the top bit of its group, switches the comparison
            // from f to h.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(results) : composer.changedInstance(results)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChoose) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClose) ? 16384 : 8192) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = new FocusRequester();
                composer.updateRememberedValue(cached);
            }
            FocusRequester focusRequester = (FocusRequester) cached;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.LocalSoftwareKeyboardController);
            boolean keyboardChanged = composer.changed(keyboard);
            Object effect = composer.rememberedValue();
            if (keyboardChanged || effect == empty) {
                effect = new SearchFocusEffect(focusRequester, keyboard, null, 0);
                composer.updateRememberedValue(effect);
            }
            // LaunchedEffects.launchedEffect runs the effect keyed by Unit.INSTANCE. The SearchFocusEffect object itself is rebuilt whenever the
            // value read from CompositionLocalsKt.LocalSoftwareKeyboardController is a different instance.
            LaunchedEffects.launchedEffect(composer, (Invocable) effect, Unit.INSTANCE);
            // dirtyAll >> 12 moves onClose from group 4 into Alerts.present's first group.
            Alerts.present(onClose, BuildersKt.composableLambda(1098819388, new SearchCloseButton(0, onClose), composer), null, null, IdentifyScreenTexts.o,
                    BuildersKt.composableLambda(437200663, new SpeciesSearchBody(focusRequester, query, onQueryChange, results, onChoose, colors, 0), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    dirtyAll >> 12 & 0xe | 0x1b0030, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new SpeciesSearchSheetRestart(query, results, onQueryChange, onChoose, onClose, changed, 0);
        }
    }

    /**
     * Draws a row holding LayoutModifiers.button with onBack and a BackIconOrPickerLambda content lambda that gets the tint and colors.
     * Bit 2 of defaults means no tint was supplied: its group is then set to 3 and a null tint is
     * used. The error, loading and quota panels pass 6 for this, while ProtectedSpeciesPanel
     * passes 4 with a color.
     */
    public static final void TopBackBar(Content onBack, ComposeColor tint, boolean enabled, ComposeState rawComposer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-1814720224);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int tintDefault = defaults & 2;
        ComposeColor usedTint;
        if (tintDefault != 0) {
            dirty |= 0x30;
            usedTint = tint;
        } else if ((changed & 0x30) == 0) {
            usedTint = tint;
            dirty |= composer.changed(tint) ? 32 : 16;
        } else {
            usedTint = tint;
        }
        // 0x180 fixes the enabled group at 3, so enabled is never compared.
        int dirtyAll = dirty | 0x180;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (tintDefault != 0) {
                usedTint = null;
            }
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            ModifierChain base = EmptyModifier.INSTANCE;
            // Full width, then the SurfaceModifiers.systemPadding(base) modifier, then padding of 4 and 4 through BuildersKt.paddingSymmetric.
            Modifier rowModifier = BuildersKt.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F).c(SurfaceModifiers.systemPadding(base)), 4.0F, 4.0F);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.CenterVertically, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(LayoutNodeInfo.W);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeKeys.SET_POLICY, rowPolicy);
            NodeUpdates.set(composer, NodeKeys.SET_LOCALS, locals);
            Integer compositeKey = hashCode;
            NodeUpdates.set(composer, NodeKeys.SET_HASH, compositeKey);
            NodeUpdates.settle(composer);
            NodeUpdates.set(composer, NodeKeys.SET_MODIFIER, materialized);
            LayoutModifiers.button(onBack, null, false, null, null, BuildersKt.composableLambda(1801792162, new BackIconOrPickerLambda(18, usedTint, colors), composer), composer, dirtyAll & 0xe | 0x180000, 62);
            composer.end(true);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new TopBackBarRestart(onBack, usedTint, enabled, changed, defaults, 1);
        }
    }

    /**
     * Header block for the chosen species. It shows number and rarity, name and scientific name,
     * or else an unknown-species title and hint. Then comes a confidence bar with a verdict, or a
     * note for a manual choice, and finally the aliases or a shortened description.
     */
    public static final void SpeciesSummary(ResultState state, Species species, TaxonHit candidate, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(681609200);
        // Only species and candidate are compared. state's group is taken from changed as is, and
        // the 0x91 mask against 144 skips the body based on species and candidate alone.
        int dirty = changed | (composer.changed(species) ? 32 : 16) | (composer.changed(candidate) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            ModifierChain base = EmptyModifier.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            Arrangement verticalArrangement = Arrangements.top;
            HorizontalAlignment horizontalAlignment = Alignments.Start;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodeInfo.W;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Invocable setMeasurePolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            Invocable setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            Integer compositeKey = hashCode;
            Invocable setCompositeKey = NodeKeys.SET_HASH;
            NodeUpdates.set(composer, setCompositeKey, compositeKey);
            NodeUpdates.settle(composer);
            Invocable setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            HorizontalArrangement horizontalArrangement = Arrangements.start;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = LayoutModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composer, setLocals, rowLocals);
            LayoutHelpers.setCompositeHash(rowHashCode, composer, setCompositeKey, composer);
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnPolicy innerColumnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int innerHashCode = Long.hashCode(composer.T);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = LayoutModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, innerColumnPolicy);
            NodeUpdates.set(composer, setLocals, innerLocals);
            LayoutHelpers.setCompositeHash(innerHashCode, composer, setCompositeKey, composer);
            NodeUpdates.set(composer, setModifier, innerMaterialized);
            if (species != null) {
                composer.startReplaceGroup(258251028);
                // Rarity ordinals 0 to 3 map to four fixed labels. Any other ordinal calls Failures.throwNoWhenBranchMatched
                // and returns.
                int ordinal = species.rarity.ordinal();
                String rarityLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Failures.throwNoWhenBranchMatched();
                                return;
                            }
                            rarityLabel = "\u4f20\u8bf4";
                        } else {
                            rarityLabel = "\u7a00\u6709";
                        }
                    } else {
                        rarityLabel = "\u5c11\u89c1";
                    }
                } else {
                    rarityLabel = "\u5e38\u89c1";
                }
                // The species number is padded by padStart to 3 with zeros, prefixed with "No.", and
                // joined to the rarity label.
                String header = "No." + StringsKt.padStart(String.valueOf(species.number), 3, '0') + " \u00b7 " + rarityLabel;
                long headerSize = TextUnitValues.sp(11.5F);
                StandardFontWeight headerWeight = StandardFontWeight.SemiBold;
                long headerSpacing = TextUnits.sp(2);
                TextKit.text(header, null, colors.inkSubtle, headerSize, null, headerWeight, null, headerSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0,
                        261802);
                String name = species.name;
                long nameSize = TextUnits.sp(36);
                long nameSpacing = TextUnits.sp(3);
                StyledTexts.text(name, nameSize, BuildersKt.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, nameSpacing, 0L, 1, composer, 1597872, 168);
                String scientificName = species.scientificName;
                long scientificSize = TextUnits.sp(13);
                TextKit.text(scientificName, null, colors.inkMuted, scientificSize, new FontStyleSpec(1), null, FontFamilies.Serif, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576,
                        24960, 241482);
                composer.end(false);
            } else {
                composer.startReplaceGroup(259667449);
                CompositionLocal typographyLocal = TypographyLocals.localTypography;
                TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).g;
                TextKit.text("\u672a\u77e5\u9c7c\u79cd", null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 131066);
                TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).o;
                TextKit.text("\u5e93\u91cc\u6ca1\u6709\u8fd9\u4e2a\u540d\u5b57\uff0c\u641c\u4e00\u4e0b\u6216\u5148\u5b58\u6210\u5f85\u8bc6\u522b",
                        null, colors.inkSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.height(base, 14.0F));
            double confidence;
            if (candidate != null) {
                confidence = candidate.confidence;
            } else {
                confidence = 0.0;
            }
            CompositionLocal typographyLocal;
            if (candidate != null && candidate.manuallyChosen) {
                composer.startReplaceGroup(-798499640);
                typographyLocal = TypographyLocals.localTypography;
                TextStyle noteStyle = ((Typography) composer.consume(typographyLocal)).o;
                TextKit.text("\u624b\u52a8\u9009\u7684\u9c7c\u79cd\uff0c\u4e0d\u662f AI \u5224\u65ad\uff0c\u6ca1\u6709\u628a\u63e1\u5ea6",
                        null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-798304991);
                RowPolicy confidenceRowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                int confidenceHashCode = Long.hashCode(composer.T);
                CompositionLocalMap confidenceLocals = composer.currentCompositionLocalMap();
                Modifier confidenceMaterialized = LayoutModifiers.materialize(composer, base);
                composer.startReusableNode();
                if (composer.S) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, confidenceRowPolicy);
                NodeUpdates.set(composer, setLocals, confidenceLocals);
                LayoutHelpers.setCompositeHash(confidenceHashCode, composer, setCompositeKey, composer);
                NodeUpdates.set(composer, setModifier, confidenceMaterialized);
                Modifier barModifier = ModifierExt.clip(SizeModifiers.height(SizeModifiers.width(base, 72.0F), 4.0F), CornerShapes.pill());
                long barColor = colors.ink;
                long trackColor = colors.outline;
                Object previous = composer.rememberedValue();
                int confidenceChanged;
                // Confidence is a primitive double, so change is detected by hand. C() returns the
                // previously stored value and updateRememberedValue stores the new one, and the ConfidenceProgress progress lambda
                // is rebuilt only when they differ.
                if (previous instanceof Double && confidence == ((Number) previous).doubleValue()) {
                    confidenceChanged = 0;
                } else {
                    composer.updateRememberedValue(confidence);
                    confidenceChanged = 1;
                }
                Object progressCache = composer.rememberedValue();
                EmptyMarker empty = EmptyMarker.EMPTY;
                if (confidenceChanged != 0 || progressCache == empty) {
                    progressCache = new ConfidenceProgress(confidence);
                    composer.updateRememberedValue(progressCache);
                }
                Content progress = (Content) progressCache;
                Object drawCache = composer.rememberedValue();
                if (drawCache == empty) {
                    drawCache = new DefaultStopIndicator(14);
                    composer.updateRememberedValue(drawCache);
                }
                ProgressIndicators.linear(progress, barModifier, barColor, trackColor, 0, 0.0F, (ActionCallback) drawCache, composer, 1769472);
                Spacers.spacer(composer, SizeModifiers.width(base, 10.0F));
                // Verdict thresholds are at least 0.8, at least 0.5, and below that. Exactly 0.8
                // gets the first label and exactly 0.5 the second.
                String verdict = confidence >= 0.8 ? "\u516b\u4e5d\u4e0d\u79bb\u5341"
                        : confidence >= 0.5 ? "\u6709\u70b9\u50cf" : "\u62ff\u4e0d\u51c6";
                int percent = RangesKt.coerceIn(MathKt.roundToInt(RangesKt.coerceIn(confidence, 0.0, 1.0) * 100.0), 0, 99);
                String confidenceLabel = verdict + " \u00b7 " + (percent == 0 ? "<1%" : percent + "%");
                typographyLocal = TypographyLocals.localTypography;
                TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).n;
                TextKit.text(confidenceLabel, null, colors.inkMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                composer.end(true);
                composer.end(false);
            }
            if (species != null) {
                composer.startReplaceGroup(-797486591);
                Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
                // The first 4 aliases (take) are joined with a fixed separator. When isBlank
                // finds that string blank, the description cut by take to 38 is shown
                // instead; otherwise a fixed prefix plus the aliases is shown.
                String aliases = CollectionsKt.joinToString(CollectionsKt.take(species.aliases, 4), "\u3001", "", "", -1, "...", null);
                String subtitle = StringsKt.isBlank(aliases) ? StringsKt.take(species.description, 38) : "\u4e5f\u53eb\uff1a".concat(aliases);
                TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).n;
                TextKit.text(subtitle, null, colors.inkSubtle, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-797080088);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new SpeciesSectionRestart(state, species, candidate, changed, 8);
        }
    }

    /**
     * Card for one candidate: clickable for onClick, clipped and bordered with a 14 corner through
     * CornerShapes.rounded, with a surface background. It shows the species number when a species is known, the
     * name, and a similarity percentage in which 0 prints as "<1%".
     */
    public static final void CandidateCard(TaxonHit candidate, Modifier modifier, Content onClick, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(1064929191);
        // Unlike ProgressItem, this compares the modifier, since CandidatePicker passes a real one
        // built per card.
        int dirty = changed | (composer.changed(candidate) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            Modifier cardModifier = BuildersKt.paddingAll(BuildersKt.clickable(15, onClick, ModifierExt.border(ModifierHelpers.background(ModifierExt.clip(modifier, CornerShapes.rounded(14.0F)), colors.surface, RectangleShapes.RECTANGLE), 1.0F, colors.outline, CornerShapes.rounded(14.0F)),
                    null, false), 12.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.Start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(LayoutNodeInfo.W);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeKeys.SET_POLICY, columnPolicy);
            NodeUpdates.set(composer, NodeKeys.SET_LOCALS, locals);
            Integer compositeKey = hashCode;
            NodeUpdates.set(composer, NodeKeys.SET_HASH, compositeKey);
            NodeUpdates.settle(composer);
            NodeUpdates.set(composer, NodeKeys.SET_MODIFIER, materialized);
            Species species = candidate.species;
            if (species == null) {
                composer.startReplaceGroup(1045818243);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1045818244);
                String number = "No." + StringsKt.padStart(String.valueOf(species.number), 3, '0');
                TextStyle numberStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).o;
                TextKit.text(number, null, colors.inkSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, numberStyle, composer, 0, 24576, 114682);
                composer.end(false);
            }
            StyledTexts.text(candidate.name, TextUnits.sp(17), null, 0L, 0L, 0L, 2, composer, 1572912, 188);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 6.0F));
            int percent = RangesKt.coerceIn(MathKt.roundToInt(RangesKt.coerceIn(candidate.confidence, 0.0, 1.0) * 100.0), 0, 99);
            String similarity = "\u50cf ".concat(percent == 0 ? "<1%" : percent + "%");
            TextStyle similarityStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).o;
            TextKit.text(similarity, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, similarityStyle, composer, 0, 24576, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new CandidateItemRestart(candidate, modifier, onClick, changed, 1);
        }
    }

    /**
     * Lists candidate cards under a title and a hint. The row uses ModifierExt.height with IntrinsicSizeKind.Max and a
     * spacing of 8, and each card gets a weight of 1 combined with SizeModifiers.fillMaxSize(null, 1.0F).
     */
    public static final void CandidatePicker(List candidates, ActionCallback onCandidateClick, ComposeState rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-703656408);
        int dirty = changed | (composer.changed(candidates) ? 4 : 2) | (composer.changedInstance(onCandidateClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.consume(AppThemeLocals.colors);
            ModifierChain base = EmptyModifier.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.Start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodeInfo.W;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Invocable setMeasurePolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            Invocable setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            Integer compositeKey = hashCode;
            Invocable setCompositeKey = NodeKeys.SET_HASH;
            NodeUpdates.set(composer, setCompositeKey, compositeKey);
            NodeUpdates.settle(composer);
            Invocable setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            StyledTexts.text("\u62ff\u4e0d\u51c6\uff0c\u4f60\u6311\u4e00\u4e2a", TextUnits.sp(26), null, 0L, 0L, 0L, 0, composer, 54, 252);
            Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
            TextStyle hintStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).k;
            TextKit.text("\u8fd9\u51e0\u6761\u90fd\u6709\u53ef\u80fd\uff0c\u70b9\u4e00\u6761\u6700\u50cf\u7684\u3002", null,
                    colors.inkSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
            Modifier rowModifier = ModifierExt.height(SizeModifiers.fillMaxWidth(base, 1.0F), IntrinsicSizeKind.Max);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangeAlignment(2)), Alignments.CenterVertically, composer, 6);
            int rowHashCode = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = LayoutModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composer, setLocals, rowLocals);
            LayoutHelpers.setCompositeHash(rowHashCode, composer, setCompositeKey, composer);
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            composer.startReplaceGroup(-222946712);
            // Iterates the list from CollectionsKt.take(candidates, 3). index counts the cards and is passed to
            // each click action.
            Iterator iterator = CollectionsKt.take(candidates, 3).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow; in that case throwIndexOverflow is called and
                // throw null raises a NullPointerException.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TaxonHit candidate = (TaxonHit) item;
                Modifier cardModifier = new LayoutWeightElement(1.0F, true).c(SizeModifiers.fillMaxSize(null, 1.0F));
                // The CandidateClickAction click action is rebuilt when onCandidateClick's group reads changed or
                // composer.d reports a different index at this position.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(index);
                Object clickAction = composer.rememberedValue();
                if (invalid || clickAction == EmptyMarker.EMPTY) {
                    clickAction = new CandidateClickAction(index, 2, onCandidateClick);
                    composer.updateRememberedValue(clickAction);
                }
                CandidateCard(candidate, cardModifier, (Content) clickAction, composer, 0);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new BackIconOrPickerLambda(changed, 19, candidates, onCandidateClick);
        }
    }

    /**
     * Chains a ScrollStateElement built from state onto modifier through c.
     */
    public static final Modifier withScrollState(Modifier modifier, ScrollableState state) {
        return modifier.c(new ScrollStateElement(state));
    }

    /**
     * Maps value against the span from start to end; the result depends on reversed. An empty or
     * inverted span returns 0 when reversed and end − start otherwise. Not reversed: value ≥ start
     * gives value − start (10, 4, 8 gives 6); below start it gives 0 when end − start ≤ value,
     * else value (2, 4, 8 gives 2). Reversed: value < end − start returns value; otherwise start >
     * value gives end − start (5, 6, 8 gives 2), else value − start (6, 4, 8 gives 2).
     */
    public static final int computeScrollDelta(int value, int start, int end, boolean reversed) {
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        if (!reversed ? start <= value : end - start > value) {
            if (!reversed) {
                return value - start;
            }
        } else {
            if (reversed ? start > value : end - start <= value) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return value - start;
            }
        }
        return value;
    }

    /**
     * Chains a new ModifierElement onto modifier through c.
     */
    public static Modifier withClipToBounds(Modifier modifier) {
        return modifier.c(new ModifierElement());
    }

    /**
     * Builds one CandidateRow per visible species. It finds the record with the latest observedAt,
     * drops hidden species, and sorts the rest with the SpeciesNumberComparator(15) comparator. The rows are numbered
     * from 1 and carry markers plus collected and latest flags.
     */
    public static ArrayList selectBestCandidates(SpeciesCatalog catalog, ScanResult scanResult) {
        Iterator iterator = scanResult.records.iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            if (iterator.hasNext()) {
                Instant latestAt = ((CandidateInfo) latest).observedAt;
                do {
                    Object next = iterator.next();
                    Instant nextAt = ((CandidateInfo) next).observedAt;
                    // Strict < keeps the earlier record when timestamps are equal. With no records
                    // the latest id is null.
                    if (latestAt.compareTo(nextAt) < 0) {
                        latest = next;
                        latestAt = nextAt;
                    }
                } while (iterator.hasNext());
            }
        }
        CandidateInfo latestRecord = (CandidateInfo) latest;
        String latestSpeciesId = latestRecord != null ? latestRecord.speciesId : null;
        ArrayList allSpecies = catalog.entries;
        ArrayList visible = new ArrayList<>();
        int size = allSpecies.size();
        int index = 0;
        while (index < size) {
            Object item = allSpecies.get(index);
            index++;
            if (!((Species) item).isHidden()) {
                visible.add(item);
            }
        }
        Iterable sorted = CollectionsKt.sortedWith(visible, new SpeciesNumberComparator(15));
        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        int position = 0;
        for (Object item : sorted) {
            int number = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Species species = (Species) item;
            // Rows 10 and 20 get the tenth marker and rows 5 and 15 the fifth marker. A multiple
            // of ten never also gets the fifth marker.
            int remainder10 = number % 10;
            boolean tenth = remainder10 == 0;
            boolean fifth = number % 5 == 0 && remainder10 != 0;
            // collected tests whether the species id is in scanResult.collectedIds. The last flag
            // compares that id with the latest record's species id through Intrinsics.areEqual.
            rows.add(new CandidateRow(number, tenth, fifth, scanResult.collectedIds.contains(species.id), Intrinsics.areEqual(species.id, latestSpeciesId)));
            position = number;
        }
        return rows;
    }

    /**
     * Collects one entry per group, from group up to the root, through a ListPathCollector collector over the
     * writer, in the same way collectParentNodes does for a table. Returns CollectionsKt.emptyList() when writer.w is
     * set or writer.o() is 0.
     */
    public static final List collectNodes(SlotTableWriter writer, Integer location, int group, Integer parentGroup) {
        Object data = location;
        if (!writer.w && writer.o() != 0) {
            PathCollector collector = new ListPathCollector(writer);
            int parent;
            // The parent comes from the argument, else from writer.v, else it is computed from the
            // group array with D.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.v;
                if (parent < 0) {
                    parent = writer.D(writer.b, group);
                }
            }
            // Without a location, one is derived as writer.i minus M of the group's translated
            // index, plus the b shift of any writer.s entry for this group.
            if (location == null) {
                int offset = writer.i - writer.M(writer.b, writer.q(group));
                ExtraSlotTable extraSlots = writer.s;
                ExtraSlotEntry entry;
                int shift;
                if (extraSlots != null && (entry = extraSlots.b(group)) != null) {
                    shift = entry.b;
                } else {
                    shift = 0;
                }
                location = offset + shift;
                data = location;
            }
            int address = writer.q(group) * 5;
            int[] groups = writer.b;
            int key;
            // When the translated address lies beyond the group array, the walk starts at the
            // parent instead, with the grandparent computed first.
            if (address < groups.length) {
                key = writer.r(group);
            } else {
                int grandParent = parent >= 0 ? writer.D(groups, parent) : parent;
                key = writer.r(parent);
                group = parent;
                parent = grandParent;
            }
            while (group >= 0) {
                int groupIndex = writer.q(group);
                // The node slot is used only when bit 0x20000000 is set in the group's second int;
                // otherwise EmptyMarker.EMPTY is passed. data then becomes writer.b(group) for the parent's
                // call.
                collector.i(key, (writer.b[groupIndex * 5 + 1] & 0x20000000) != 0 ? writer.s(group) : EmptyMarker.EMPTY, writer.N(group), data);
                data = writer.b(group);
                if (parent >= 0) {
                    int grandParent = writer.D(writer.b, parent);
                    key = writer.r(parent);
                    group = parent;
                    parent = grandParent;
                    continue;
                }
                group = parent;
            }
            return (ArrayList) collector.a;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * A vertical orientation fails when getMaxHeight equals Integer.MAX_VALUE. Every other orientation is
     * checked as horizontal against getMaxWidth. Failures go to Failures.throwIllegalState with the long explanation.
     */
    public static final void checkScrollConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (PackedConstraints.getMaxHeight(constraints) == Integer.MAX_VALUE) {
                Failures.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (PackedConstraints.getMaxWidth(constraints) == Integer.MAX_VALUE) {
            Failures.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /**
     * Finds key with Arrays.binarySearch over the first h keys and returns its value unless it is the lock
     * sentinel. A missing key, a removed entry and a stored null all give null, so callers cannot
     * tell them apart.
     */
    public static final Object getValueOrNull(SparseArrayCompat map, int key) {
        int index = Arrays.binarySearch(map.f, 0, map.h, key);
        if (index >= 0) {
            Object value = map.g[index];
            if (value != lock) {
                return value;
            }
        }
        return null;
    }

    /**
     * Chains an AnchorElement built from anchor onto modifier through c.
     */
    public static final Modifier withAnchor(Modifier modifier, LayoutAnchor anchor) {
        return modifier.c(new AnchorElement(anchor));
    }

    /**
     * Edges are inclusive: with a 0, b 0, c 10 and d 10, the point (10, 10) is inside and (10.5,
     * 0) is not. A NaN coordinate fails the comparisons and gives false.
     */
    public static final boolean containsPoint(FloatRect rect, float x, float y) {
        float left = rect.a;
        if (x <= rect.c && left <= x) {
            float top = rect.b;
            if (y <= rect.d && top <= y) {
                return true;
            }
        }
        return false;
    }

    // getOrCreateWaiter under the name the channel iterator calls.
    public static final CancellableContinuation getOrCreateCancellability(Continuation continuation) {
        return getOrCreateWaiter(continuation);
    }

    // Compose UI's invalidateDraw: nodes are never attached here, so there is no layer to redraw.
    public static final void invalidateDraw(ModifierNode node) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at run time and the compiler treats the
        // throw as unchecked. Callers write throw rethrow(t) so the compiler also sees that path
        // end.
        throw (T) thrown;
    }

    // The login form's field texts under the names LoginFormContent reads (the phone field's label
    // and placeholder, the code field's), kept equal to lazyFactory20 to lazyFactory23.
    public static final ComposedLambda titleStyle = (ComposedLambda) lazyFactory20;
    public static final ComposedLambda titleStyleB = (ComposedLambda) lazyFactory21;
    public static final ComposedLambda bodyStyleA = (ComposedLambda) lazyFactory22;
    public static final ComposedLambda bodyStyleB = (ComposedLambda) lazyFactory23;
}
