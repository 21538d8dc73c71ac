/*
 * Static helpers in one companion object: animation stepping, SQLite schema reads, bit and
 * rectangle packing, and the composables of a catch leaderboard. runAnimation feeds each frame
 * through updateAnimationState, which writes an AnimationScope state and mirrors it into an AnimationState target through
 * copyAnimationState. LeaderboardScreen obtains LeaderboardModel, caches one callback per model
 * method and passes them to LeaderboardScreenContent, which opens dialogs and sheets from states
 * it keeps in slots. Each composable casts the composer to ComposerImpl, calls startRestartGroup with a fixed number,
 * builds change flags, emits content or calls skipToGroupEnd when shouldExecute returns false, and finally gives the object
 * from r() a block that repeats the call with bit 0 of changed set.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.database.SQLException
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.window.BackEvent
import com.belvobex.app.R
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import org.xmlpull.v1.XmlPullParser

/**
 * Subclasses supply perform; every other member lives in the companion, is static through
 * JvmStatic, and needs no instance.
 */
abstract class ComposeUiHelpers {

    companion object {
        const val DisabledContentAlpha = 0.38f

        /**
         * Moves state to one frame and publishes it. Play time is counted from state.c and divided
         * by the duration scale: with state.c = 1_000_000, currentPlayTimeNanos = 17_000_000 and a
         * scale of 2, the animation is sampled at 8_000_000. A scale of 0 skips the division and
         * samples at animation.c() instead. When animation.g reports that play time as finished, h
         * takes the frame time and the flag in i turns false, which is the flag runAnimation's
         * loop tests. The target copy happens before onFrame, so the callback runs after target
         * already holds the new values.
         */
        @JvmStatic
        fun updateAnimationState(
            state: AnimationScope,
            currentPlayTimeNanos: Long,
            totalDurationScale: Float,
            animation: Animation,
            target: AnimationState,
            onFrame: ActionCallback
        ) {
            val effectivePlayTime =
                if (totalDurationScale == 0f)
                    animation.c()
                else
                    ((currentPlayTimeNanos - state.c) / totalDurationScale).toLong()
            // g keeps the raw frame time, not the scaled one; copyAnimationState copies it into
            // target.h, and the cancellation path of runAnimation compares those two values.
            state.g = currentPlayTimeNanos
            state.e.value = animation.b(effectivePlayTime)
            state.f = animation.f(effectivePlayTime)
            if (animation.g(effectivePlayTime)) {
                state.h = state.g
                state.i.value = false
            }
            copyAnimationState(state, target)
            onFrame.invoke(state)
        }

        /**
         * Returns text plus a trailing ellipsis that measures at most 936 under measurer, whose
         * result must be a Number. The whole text is tried first; then prefixes shrink by one
         * character from the end, each trimmed before the ellipsis is added, so "ab c" can give
         * "ab…" rather than "ab …". The ellipsis is added even when the full text fits. When no
         * prefix fits, and for empty text whose ellipsis alone is too wide, the lone ellipsis is
         * returned anyway. At worst the measurer runs length + 1 times.
         */
        @JvmStatic
        fun ellipsizeToWidth(text: String, measurer: FrameOrMeasureCallback): String {
            val candidate = "$text…"
            val width = (measurer.invoke(candidate) as Number).toFloat()
            if (width <= 936f) {
                return candidate
            }
            for (i in text.length downTo 1) {
                val sub = text.substring(0, i).trim()
                val withEllipsis = "$sub…"
                val w = (measurer.invoke(withEllipsis) as Number).toFloat()
                if (w <= 936f) {
                    return withEllipsis
                }
            }
            return "…"
        }

        /**
         * Runs sql through query, steps the cursor once and closes it through use, also when
         * moveToNext throws; rows after the first are never read.
         */
        @JvmStatic
        fun executeSql(db: SqlDatabase, sql: String) {
            db.query(sql).use { it.moveToNext() }
        }

        /**
         * Writes the bytes of value from index start up to end, counted from the most significant
         * byte, as two output bytes each taken from one HexDigits.pairs entry. Byte k sits at
         * shift (7 - k) * 8, so the loop runs i from 7 - start down to 8 - end. With start 6 and
         * end 8, i takes 1 then 0, reading the two low bytes and writing four bytes from offset to
         * offset + 3. output needs 2 * (end - start) free bytes from offset; start equal to or
         * above end writes nothing.
         */
        @JvmStatic
        fun writeBytesFromLong(value: Long, output: ByteArray, offset: Int, start: Int, end: Int) {
            var pos = offset
            for (i in (7 - start) downTo (8 - end)) {
                val shift = i shl 3
                val index = ((value shr shift) and 0xFFL).toInt()
                // Each table entry packs two output bytes.
                val encoded = HexDigits.pairs[index]
                output[pos++] = (encoded shr 8).toByte()
                output[pos++] = encoded.toByte()
            }
        }

        /**
         * Returns the factor of the DurationScale element in the coroutine context, or 1.0 when
         * the context has none. A negative factor is reported through reportIllegalState and, if
         * that call returns, handed back unchanged. runAnimation calls this again before every
         * frame, so a new factor applies from the next frame on.
         */
        @JvmStatic
        fun getDensityScale(element: CoroutineContext): Float {
            val holder = element[LayoutKeys.durationScaleKey] as DurationScale?
            var value = holder?.scaleFactor() ?: 1.0f
            if (value >= 0.0f) return value
            Preconditions.reportIllegalState("negative scale factor")
            return value
        }

        /**
         * Looks key up in three places in order: scope's own locals, then the parent's locals, then
         * key.defaultValue. A key mapped to null counts as missing at both levels and falls
         * through to the next source.
         */
        @JvmStatic
        fun readCompositionLocal(scope: LocalsScope, key: LocalKey): Any? {
            var value = scope.ownLocals.map[key]
            if (value == null) {
                value = scope.parent.locals.map[key]
                if (value == null) {
                    value = key.defaultValue
                }
            }
            return value
        }

        /**
         * Single-level form of readCompositionLocal: scope's locals first, else key.defaultValue; a
         * stored null also yields the default.
         */
        @JvmStatic
        fun readLocalValue(scope: FetchOptions, key: LocalKey): Any? {
            var value = scope.locals.map[key]
            if (value == null) {
                value = key.defaultValue
            }
            return value
        }

        /**
         * Builds a provider from storeOwner with RegistryFactories.defaultFactory and empty extras, then
         * fetches RegistryHolder under a key made of the ViewModelProvider default-key prefix and
         * the qualified class name, so the key is identical on every call. qualifiedName is null
         * only for local and anonymous classes; that path goes to throwIllegalArgument, and the
         * trailing null is returned only if that call returns.
         */
        @JvmStatic
        fun obtainViewModel(storeOwner: ViewModelStoreHolder): RegistryHolder? {
            val factory = RegistryFactories.defaultFactory
            val extras = NoExtras.instance
            val vmProvider = ViewModelProvider(storeOwner, factory, extras)
            val modelClass = RegistryHolder::class
            val canonicalName = modelClass.qualifiedName
            if (canonicalName != null) {
                val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
                return vmProvider.n(modelClass, key) as RegistryHolder
            }
            Failures.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }

        /**
         * kotlinClass must also be a ClassBacked; anything else fails the cast with ClassCastException.
         */
        @JvmStatic
        fun getJavaClass(kotlinClass: JavaClassHolder): Class<*> {
            return (kotlinClass as ClassBacked).backingClass()
        }

        /**
         * Maps a primitive class to its wrapper by the primitive's name, for example int to
         * java.lang.Integer and void to java.lang.Void; non-primitive classes and any unlisted
         * name come back as they are.
         */
        @JvmStatic
        fun getBoxedJavaClass(kotlinClass: JavaClassHolder): Class<*> {
            val base = getJavaClass(kotlinClass)

            if (!base.isPrimitive) return base
            val name = base.name
            return when (name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> base
            }
        }

        /**
         * True when the current tag carries name in the Android resource namespace; an attribute
         * with the same local name in another namespace, or in none, does not count.
         */
        @JvmStatic
        fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean {
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
        }

        /**
         * All the work is done by refresh on whatever NodeUtils.resolve returns for work.
         */
        @JvmStatic
        fun cancelPendingWork(work: WorkHandle) {
            NodeUtils.resolve(work).refresh()
        }

        /**
         * Compares code with the upper 32 bits of the Long that SharedUtils.keyOf builds from the
         * event; the lower 32 bits are ignored, so events differing only there match the same
         * code.
         */
        @JvmStatic
        fun matchesKeyCode(code: Int, event: KeyEvent): Boolean {
            val bits = SharedUtils.keyOf(event)
            return (bits shr 32).toInt() == code
        }

        /**
         * The suffix test ignores case, so "A.CLASS" counts as a class file and the result is
         * false, while "a.classes" gives true.
         */
        @JvmStatic
        fun isNotClassFile(pathEntry: PathEntry): Boolean {
            val name = pathEntry.fileName()
            return !name.endsWith(".class", ignoreCase = true)
        }

        /**
         * block is wrapped in a ChainStep before andThen is checked with checkArity(1, andThen); a failing
         * check therefore stops before the ChainedCall is built.
         */
        @JvmStatic
        fun wrapInSuspendable(block: Invocable, andThen: ActionCallback): ChainedCall {
            val step = ChainStep(19, block)
            UiPrimitives.checkArity(1, andThen)
            return ChainedCall(2, step, andThen)
        }

        /**
         * Picks a path from the peak of track's representations. A peak equal to 0f takes the direct
         * path: place builds a composition at time, beforeCommit receives it first, and commit and finish
         * follow in that order. Any other peak ignores time and beforeCommit and applies
         * track.limit(Int.MAX_VALUE) to track instead.
         */
        @JvmStatic
        fun seekToTimestamp(track: TrackHolder, rangeHolder: RangeHolder, time: Long, beforeCommit: ActionCallback) {
            val representations = LayoutSupport.representationsOf(track)
            val maxBandwidth = LayoutSupport.peakOf(representations)
            if (maxBandwidth == 0f) {
                LayoutSupport.representationsOf(track)
                val composition = track.place(time)
                beforeCommit.invoke(composition)
                composition.commit()
                composition.finish()
            } else {
                val range = track.limit(Int.MAX_VALUE)
                track.apply(range)
            }
        }

        /**
         * Reads rows of id, seq, from and to into ForeignKeyInfo values and returns them in
         * ForeignKeyInfo's natural order, so the row order of the cursor does not matter. Column
         * indexes are looked up once before the loop. The cursor is read from its current position
         * to the end and is not closed here, so the caller keeps ownership of it. id and seq are
         * read as Long and narrowed to Int.
         */
        @JvmStatic
        fun readForeignKeys(cursor: SqlCursor): List<ForeignKeyInfo> {
            val idIndex = SharedUtils.columnIndex(cursor, "id")
            val seqIndex = SharedUtils.columnIndex(cursor, "seq")
            val fromIndex = SharedUtils.columnIndex(cursor, "from")
            val toIndex = SharedUtils.columnIndex(cursor, "to")
            val list = buildList {
                while (true) {
                    val hasNext = cursor.moveToNext()
                    if (!hasNext)
                        break
                    val id = cursor.getLong(idIndex).toInt()
                    val seq = cursor.getLong(seqIndex).toInt()
                    val from = cursor.readText(fromIndex)
                    val to = cursor.readText(toIndex)
                    add(ForeignKeyInfo(id, seq, from, to))
                }
            }
            return list.sorted()
        }

        /**
         * Reads index_xinfo for the index name, wrapped in backticks, and returns null when any of
         * the seqno, cid, name or desc columns is missing. Rows with a negative cid are skipped;
         * the rest are keyed by seqno, so the lists come out in seqno order whatever order the
         * rows arrive in. Example: rows (seqno 1, "b", desc 1) then (seqno 0, "a", desc 0) give
         * columns [a, b] and orders [ASC, DESC]. use closes the cursor on every path.
         */
        @JvmStatic
        fun readIndexInfo(db: SqlDatabase, name: String, unique: Boolean): IndexInfo? {
            val cursor = db.query("PRAGMA index_xinfo(`$name`)")
            return cursor.use { c ->
                val seqIndex = SharedUtils.columnIndex(c, "seqno")
                val cidIndex = SharedUtils.columnIndex(c, "cid")
                val nameIndex = SharedUtils.columnIndex(c, "name")
                val descIndex = SharedUtils.columnIndex(c, "desc")

                // One missing column makes the whole result null rather than a partial IndexInfo.
                if (seqIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1)
                    return@use null

                val columnsMap = mutableMapOf<Int, String>()
                val orderingsMap = mutableMapOf<Int, String>()
                while (c.moveToNext()) {
                    val cid = c.getLong(cidIndex).toInt()
                    if (cid < 0) continue

                    val seq = c.getLong(seqIndex).toInt()
                    val col = c.readText(nameIndex)
                    // Any desc value above 0 gives "DESC"; 0 and negative values give "ASC".
                    val ord = if (c.getLong(descIndex) > 0L) "DESC" else "ASC"
                    // A repeated seqno overwrites the earlier entry, so only the last such row's
                    // name and order are kept.
                    columnsMap[seq] = col
                    orderingsMap[seq] = ord
                }
                IndexInfo(
                    name,
                    unique,
                    columnsMap.entries.sortedBy { it.key }.map { it.value }.toList(),
                    orderingsMap.entries.sortedBy { it.key }.map { it.value }.toList()
                )
            }
        }

        /**
         * Returns a RenderCallbackState for onRender, enabled and the nodeEntry and stage read through j,
         * building a new one when any change test fires or when rememberedValue returns SlotMarkers.EMPTY, and
         * reusing the object rememberedValue returned otherwise.
         */
        @JvmStatic
        fun rememberRenderCallback(
            enabled: Boolean,
            onRender: Content,
            composer: ComposeScope,
            changed: Int
        ): RenderCallbackState {
            val slot = composer as ComposerImpl
            val nodeEntry = slot.consume(FocusLocals.nodeEntry) as NodeEntry
            val stage = slot.consume(PlatformLocals.stage) as Stage

            // Each parameter has a three-bit field in changed. A field equal to 4 in its position
            // sets the flag at once; otherwise the slot call decides, but only when the field xor
            // 3 in that position is above 4. For onRender: changed 0x100 gives 0x100 xor 0x180 = 0x080,
            // not above 256, so changed(onRender) is skipped and 0x100 == 256 sets modifiedA; changed 0x080
            // gives exactly 256 and stays false without calling f; changed 0 gives 384 and lets
            // changed(onRender) decide.
            val modifiedA = (changed and 0x380 xor 0x180) > 256 && slot.changed(onRender) || (changed and 0x180) == 256
            val modifiedB = (changed and 0xE xor 0x6) > 4 && slot.changed(false) || (changed and 0x6) == 4
            // These two checks stand in their own statements, not behind &&, so d and f run on
            // every pass and in this order, whatever the other fields hold.
            val modifiedC = slot.changed(stage.ordinal)
            val modifiedD = slot.changed(nodeEntry)
            val modifiedE = (changed and 0x70 xor 0x30) > 32 && slot.changed(enabled) || (changed and 0x30) == 32

            val combinedModified = modifiedA or modifiedB or modifiedC or modifiedD or modifiedE
            var result = slot.rememberedValue()
            // A rememberedValue result identical to SlotMarkers.EMPTY forces a build even when no input changed;
            // the new object is handed to updateRememberedValue.
            if (combinedModified || result === SlotMarkers.EMPTY) {
                result = RenderCallbackState(onRender, stage, enabled, nodeEntry)
                slot.updateRememberedValue(result)
            }
            return result as RenderCallbackState
        }

        /**
         * Math.round takes halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
         */
        @JvmStatic
        fun toIntRect(rect: FloatRect): IntRectHolder {
            val left = Math.round(rect.a)
            val top = Math.round(rect.b)
            val right = Math.round(rect.c)
            val bottom = Math.round(rect.d)
            return IntRectHolder(left, top, right, bottom)
        }

        /**
         * Always throws android.database.SQLException and never returns normally; code 5 and message "x"
         * give the message "Error code: 5, message: x".
         */
        @JvmStatic
        fun throwSqlError(message: String, code: Int) {
            val msg = StringBuilder().run {
                append("Error code: ")
                append(code)
                append(", message: ")
                append(message)
                toString()
            }
            throw SQLException(msg)
        }

        /**
         * Unpacks minWidth, maxWidth, minHeight and maxHeight from packedRect and packs them back in that
         * same order, so the result is packedRect passed through PackedBounds.pack again.
         */
        @JvmStatic
        fun packIntRect(packedRect: Long): Long {
            return PackedBounds.pack(
                BoundsFields.minWidth(packedRect),
                BoundsFields.maxWidth(packedRect),
                BoundsFields.minHeight(packedRect),
                BoundsFields.maxHeight(packedRect)
            )
        }

        /**
         * Codes outside 0 to 3, negatives included, give "Unknown".
         */
        @JvmStatic
        fun tileModeName(tileMode: Int): String {
            return when (tileMode) {
                0 -> "Clamp"
                1 -> "Repeated"
                2 -> "Mirror"
                3 -> "Decal"
                else -> "Unknown"
            }
        }

        /**
         * Mirrors an AnimationScope state into an AnimationState target: e's value into f, the elements of f into g, h into
         * i, g into h, and i's value into j. The element loop runs over target.g's size, so the
         * source vector needs at least that many elements and any extra ones are ignored. i's
         * value must be a Boolean or the cast fails.
         */
        @JvmStatic
        fun copyAnimationState(dismiss: AnimationScope, target: AnimationState) {
            target.f.value = dismiss.e.value
            target.g.let { safePointVector ->
                val source = dismiss.f
                val size = safePointVector.size()
                repeat(size) { index ->
                    val element = source.get(index)
                    safePointVector.set(element, index)
                }
            }
            target.i = dismiss.h
            target.h = dismiss.g
            target.j = dismiss.i.value as Boolean
        }

        /**
         * Always throws IllegalArgumentException; index 2, input "abx" and expected "digit" give "Expected digit
         * at index 2, but was 'x'". index must be a valid index into input, otherwise input[index] throws
         * StringIndexOutOfBoundsException first.
         */
        @JvmStatic
        fun throwUnexpectedCharacter(index: Int, input: String, expected: String) {
            val msg = buildString {
                append("Expected ")
                append(expected)
                append(" at index ")
                append(index)
                append(", but was '")
                append(input[index])
                append("'")
            }
            throw IllegalArgumentException(msg)
        }

        // Flags sit in the low word (bit 0 and bit 1), the float's raw bits in the high word.
        @JvmStatic
        fun packValueWithFlags(value: Float, first: Boolean, second: Boolean): Long {
            // Example: 1.0f has raw bits 0x3F800000, so value 1.0f with first true and second
            // false gives 0x3F80000000000001. The mask keeps the flags out of the high word, and
            // toRawBits keeps a NaN's exact bits.
            val flagBits = (if (first) 1L else 0L) or (if (second) 2L else 0L)
            return (flagBits and 0xffffffffL) or (value.toRawBits().toLong() shl 32)
        }

        /**
         * Draws one clickable card for a pending submission: a 56-square rounded photo, a column
         * with the species name and a line of spot, weight and catch time, and a fixed label after
         * the column. Change flags take 4 or 2 from changedInstance(pending) and 32 or 16 from changedInstance(onClick). shouldExecute gets bit 0 of
         * flags and whether (flags and 0x13) differs from 18, which is false only when both fields
         * carry the 2 and 16 bits and bit 0 is clear; when shouldExecute returns false, skipToGroupEnd is called instead.
         */
        @JvmStatic
        fun PhotoCardContent(
            pending: PendingSubmission,
            onClick: Content,
            composer: ComposeScope,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1448086913)

            // Unlike TextChip, the caller's bits are not tested first: h runs for both parameters
            // on every call and its answer is OR'd in.
            val flags = changed or (if (composerImpl.changedInstance(pending)) 4 else 2) or (if (composerImpl.changedInstance(onClick)) 32 else 16)

            if (composerImpl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                val theme = composerImpl.consume(ThemeLocals.appTheme) as AppTheme
                val screen = pending.record
                val species = pending.species
                val base = EmptyModifier.INSTANCE
                // The chain is built from the innermost call outward: full width with a minimum
                // height of 68, clipped to a 14 rounded shape, filled with cardColor, made
                // clickable with onClick, and padded by 8 last.
                val modifier = ModifierOps.padAll(
                    ModifierOps.clickableWith(
                        15,
                        onClick,
                        Backgrounds.fill(
                            VisualOps.clipTo(
                                SizeOps.minHeight(SizeOps.fillWidth(base, 1.0f), 68.0f, 0.0f, 2),
                                CornerShapes.rounded(14.0f)
                            ),
                            theme.cardColor,
                            NodeOps.rectangle
                        ),
                        null,
                        false
                    ),
                    8.0f
                )
                val alignment = LayoutKeys.centerVertically
                val rowPolicy = RowPolicies.forRow(CommonOps.startArrangement, alignment, composerImpl, 48)
                // Node emission order used in every composable here: hash of composerImpl.T and the local
                // map from currentCompositionLocalMap, materialize the modifier, call startReusableNode, then createNode(factory) when S is true or
                // useNode otherwise, and set measure policy, local map, hash, settle and modifier in
                // that order. The end(true) calls come one per createNode or useNode call, in reverse order of
                // opening.
                val hash = composerImpl.T.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val current = NodeOps.materialize(composerImpl, modifier)
                composerImpl.startReusableNode()

                val factory = LayoutNodeHolder.factory
                if (composerImpl.S) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }

                val setMeasurePolicy = LayoutKeys.setMeasurePolicy
                NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy)

                val setLocalMap = LayoutKeys.setLocalMap
                NodeUpdates.set(composerImpl, setLocalMap, localMap)

                val setHash = LayoutKeys.setHash
                NodeUpdates.set(composerImpl, setHash, hash)

                NodeUpdates.settle(composerImpl)
                val setModifier = LayoutKeys.setModifier
                NodeUpdates.set(composerImpl, setModifier, current)

                val photoModifier = VisualOps.clipTo(
                    SizeOps.square(base, 56.0f),
                    CornerShapes.rounded(10.0f)
                )
                // The description is the species name followed by a Chinese phrase for its catch
                // photo.
                UiPrimitives.networkImage(
                    screen.photo,
                    photoModifier,
                    null,
                    320,
                    "${species.name} 的渔获照片",
                    false,
                    composerImpl,
                    3072,
                    36
                )
                LayoutSupport.spacer(composerImpl, SizeOps.width(base, 10.0f))

                // This column is the only weighted child of the row, placed between the photo
                // spacer and the trailing label.
                val columnModifier = WeightModifier(1.0f, true)
                val columnPolicy = ColumnPolicies.forColumn(CommonOps.topArrangement, LayoutKeys.alignStart, composerImpl, 0)
                val hash2 = composerImpl.T.hashCode()
                val localMap2 = composerImpl.currentCompositionLocalMap()
                val current2 = NodeOps.materialize(composerImpl, columnModifier)
                composerImpl.startReusableNode()

                if (composerImpl.S) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }

                NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy)
                NodeUpdates.set(composerImpl, setLocalMap, localMap2)
                ComposeShortcuts.applyHash(hash2, composerImpl, setHash, composerImpl)
                NodeUpdates.set(composerImpl, setModifier, current2)

                val title = species.name
                val typography = TypeLocals.typography
                val titleStyle = (composerImpl.consume(typography) as Typography).k
                TextViews.label(
                    title, null, theme.primaryText, 0L, null, Weights.medium, null, 0L, null, null, 0L, 2, false, 1, 0,
                    titleStyle, composerImpl, 1572864, 24960, 110522
                )

                // Parts are the spot name when the record has a spot, the formatted weight and the
                // formatted catch time, joined with " · ": a record without a spot gives just
                // weight · time.
                val parts = buildList {
                    val record = pending.record
                    record.spot?.let { add(it.label) }
                    add(Formats.formatWeight(record.weight))
                    val zone: ZoneId = TimeZones.zone
                    add(TimeZones.format(record.caughtAt))
                }
                val extraData = parts.joinToString(" · ")

                val infoStyle = (composerImpl.consume(typography) as Typography).o
                TextViews.label(
                    extraData, null, theme.brandColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    infoStyle, composerImpl, 0, 24576, 114682
                )
                // This end(true) pairs with the column's createNode or useNode, so the label below is emitted
                // after the column, inside the row.
                composerImpl.end(true)

                // The label text is Chinese for "go submit".
                TextViews.label(
                    "去投稿", null, theme.brandColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (composerImpl.consume(typography) as Typography).k, composerImpl, 6, 0, 131066
                )

                // Pairs with the row's createNode or useNode.
                composerImpl.end(true)

            } else {
                composerImpl.skipToGroupEnd()
            }

            // r may return null, in which case no block is set. The block calls this function
            // again with the same pending and onClick, the composer it receives, and changed with bit 0 set.
            val wrapper = composerImpl.endRestartGroup()
            wrapper?.block = { first, _ ->
                PhotoCardContent(pending, onClick, first, changed or 1)
            }
        }

        /**
         * Shows a catch's detail (CatchDetailScreen mode 0) in a dialog that onClose dismisses; the
         * block repeats the call through CatchDetailScreen mode 1.
         */
        @JvmStatic
        fun BodyContainer(info: CatchInfo, onClose: Stage, onReport: Stage, composer: ComposeState, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1489373457)
            Popups.open(onClose, DialogSettings(3), ModifierOps.composableBlock(-1126421905, CatchDetailScreen(info, onClose, onReport), composerImpl), composerImpl, 6, 0)
            val scope = composerImpl.endRestartGroup()
            scope?.block = { composer2, _ ->
                CatchDetailScreen(info, onClose, onReport, 1).invoke(composer2, changed or 1)
            }
        }

        /**
         * Draws a pill-shaped clickable chip at least 48 high showing text; selected selects the brand
         * background with onBrandColor text, otherwise the surface background with primaryText.
         * Only text's field is guarded by (changed and 6) == 0, so a caller that set those bits skips
         * changed(text); selected, modifier and onClick are always tested with changed and changedInstance and OR'd in.
         */
        @JvmStatic
        fun TextChip(
            text: String,
            selected: Boolean,
            modifier: Modifier,
            onClick: Content,
            composer: ComposeScope,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1879922409)

            var flags = changed
            if ((changed and 0x6) == 0) {
                val modeOrdinal = if (composerImpl.changed(text)) 4 else 2
                flags = flags or modeOrdinal
            }

            flags = flags or (if (composerImpl.changed(selected)) 32 else 16)
            flags = flags or (if (composerImpl.changed(modifier)) 256 else 128)
            flags = flags or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)

            // 0x493 keeps bit 0 and the 2-valued bit of each of the four fields; the result equals
            // 1170 = 2 + 16 + 128 + 1024 only when every field carries that bit and bit 0 is
            // clear, and only then does shouldExecute get false.
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                val theme = composerImpl.consume(ThemeLocals.appTheme) as AppTheme

                val shaped = VisualOps.clipTo(
                    SizeOps.minHeight(modifier, 48.0f, 0.0f, 2),
                    CornerShapes.pill()
                )
                val background = Backgrounds.fill(
                    shaped,
                    if (selected) theme.brandColor else theme.surfaceColor,
                    NodeOps.rectangle
                )
                val clickModifier = ModifierOps.clickableWith(15, onClick, background, null, false)
                val paddedModifier = ModifierOps.padSides(clickModifier, 0.0f, 14.0f, 1)

                val textColor = if (selected) theme.onBrandColor else theme.primaryText
                val textStyle = (composerImpl.consume(TypeLocals.typography) as Typography).k

                // flags and 0xe hands text's own field on to label as it stands.
                TextViews.label(
                    text, paddedModifier, textColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    textStyle, composerImpl, flags and 0xe, 0, 130040
                )
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            scope?.block = { composer2, _ ->
                TextChip(text, selected, modifier, onClick, composer2, changed or 1)
            }
        }

        /**
         * Emits one layout node for modifier whose content is a single item wrapping panelContent,
         * measured by a PanelMeasurePolicy over a RangeHolder built from mainArrangement, crossArrangement and a
         * LazyPanelState. The fourth field is always LayoutKeys.topStart and the fifth and sixth
         * always Int.MAX_VALUE, not caller values. Each of the eight fields is tested only when
         * the caller left its bits in changed at zero.
         */
        @JvmStatic
        fun ContentPanel(
            modifier: Modifier,
            mainArrangement: SpacingArrangement,
            crossArrangement: Border,
            layout: LayoutKeys,
            panelContent: Content2,
            composer: ComposeScope,
            changed: Int
        ) {
            val alignment = LayoutKeys.topStart
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1956591841)

            var tflag = changed
            if ((changed and 6) == 0) {
                tflag = (if (composerImpl.changed(modifier)) 4 else 2) or tflag
            }
            if ((changed and 0x30) == 0) {
                tflag = tflag or (if (composerImpl.changed(mainArrangement)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                tflag = tflag or (if (composerImpl.changed(crossArrangement)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                tflag = tflag or (if (composerImpl.changed(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                tflag = tflag or (if (composerImpl.changed(Int.MAX_VALUE)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                tflag = tflag or (if (composerImpl.changed(Int.MAX_VALUE)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                tflag = tflag or (if (composerImpl.changed(layout)) 1048576 else 524288)
            }
            val flags = if ((changed and 0xc00000) == 0) {
                tflag or (if (composerImpl.changedInstance(panelContent)) 8388608 else 4194304)
            } else {
                tflag
            }

            // The masked value equals 4793490 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
            // 4194304 exactly when all eight fields carry their 2-valued bit and bit 0 is clear;
            // only that case gives N false.
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x492493) != 4793490)) {
                // layoutBits isolates layout's field, and 1048576 is 4 in that field, so that value
                // discards the stored LazyPanelState and creates a new one.
                val layoutBits = flags and 0x380000
                val layoutChanged = layoutBits == 1048576
                val empty = SlotMarkers.EMPTY

                var stateSlot = composerImpl.rememberedValue()
                if (layoutChanged || stateSlot === empty) {
                    stateSlot = LazyPanelState()
                    composerImpl.updateRememberedValue(stateSlot)
                }
                val panelState = stateSlot as LazyPanelState

                // Shifting right by 3 lines the fields up with the masks below: mainArrangement moves to 0xe,
                // crossArrangement to 0x70, the alignment to 0x380 and the two Int.MAX_VALUE fields to 0x1c00
                // and 0xe000. Each clause is true when its field is 4, or, when the field xor 3 is
                // above 4, when the f or d call returns true.
                val shifted = flags shr 3
                val spacingChanged =
                    ((shifted and 0xe xor 6) > 4 && composerImpl.changed(mainArrangement) || (shifted and 6) == 4) or
                        ((shifted and 0x70 xor 0x30) > 32 && composerImpl.changed(crossArrangement) || (shifted and 0x30) == 32)
                val rangeChanged =
                    ((shifted and 0x380 xor 0x180) > 256 && composerImpl.changed(alignment) || (shifted and 0x180) == 256) or
                        spacingChanged or
                        ((shifted and 0x1c00 xor 0xc00) > 2048 && composerImpl.changed(Int.MAX_VALUE) || (shifted and 0xc00) == 2048) or
                        ((0xe000 and shifted xor 0x6000) > 16384 && composerImpl.changed(Int.MAX_VALUE) || (shifted and 0x6000) == 16384) or
                        // f(panelState) is OR'd in too, so its answer about the state object can
                        // also force a new RangeHolder.
                        composerImpl.changed(panelState)

                var rangeSlot = composerImpl.rememberedValue()
                if (rangeChanged || rangeSlot === empty) {
                    // mainArrangement.a() and crossArrangement.spacing() are read only while building, so the values stored
                    // in the RangeHolder stay as they were until one of the tests above fires.
                    val startSpacing = mainArrangement.a()
                    val cache = SpacingCache()
                    val endSpacing = crossArrangement.spacing()
                    val created = RangeHolder(mainArrangement, crossArrangement, startSpacing, cache, endSpacing, panelState)
                    composerImpl.updateRememberedValue(created)
                    rangeSlot = created
                }
                val range = rangeSlot as RangeHolder

                // The item list is rebuilt when layout's field, panelContent's field (0x1c00000) or the second
                // Int.MAX_VALUE field (0x70000) is 4; it always holds exactly one Content2 around
                // ItemContent(panelContent).
                val contentChanged = (layoutBits == 1048576) or
                    ((flags and 0x1c00000) == 8388608) or
                    ((flags and 0x70000) == 131072)
                var itemsSlot = composerImpl.rememberedValue()
                if (contentChanged || itemsSlot === empty) {
                    val items = ArrayList<Content2>()
                    itemsSlot = items
                    val itemContent = ItemContent(panelContent)
                    items.add(Content2(-1192950673, itemContent, true))
                    composerImpl.updateRememberedValue(itemsSlot)
                }
                val itemList = itemsSlot as List<*>
                // content is created anew on every pass over whatever list the slot holds.
                val content = Content2(1271844412, ItemList(itemList), true)

                val rangeSeen = composerImpl.changed(range)
                var policySlot = composerImpl.rememberedValue()
                // The measure policy follows range: when changed(range) returns true, a new
                // PanelMeasurePolicy replaces the stored one.
                if (rangeSeen || policySlot === empty) {
                    policySlot = PanelMeasurePolicy(range)
                    composerImpl.updateRememberedValue(policySlot)
                }
                val policy = policySlot as MeasureRule

                val hash = composerImpl.T.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = NodeOps.materialize(composerImpl, modifier)
                composerImpl.startReusableNode()

                if (composerImpl.S) {
                    composerImpl.createNode(LayoutNodeHolder.factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, LayoutKeys.setMeasurePolicy, policy)
                NodeUpdates.set(composerImpl, LayoutKeys.setLocalMap, localMap)
                NodeUpdates.set(composerImpl, LayoutKeys.setHash, hash)
                NodeUpdates.settle(composerImpl)
                NodeUpdates.set(composerImpl, LayoutKeys.setModifier, materialized)
                ComposeShortcuts.emitContent(0, content, composerImpl, true)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            scope?.block = { composeScope, _ ->
                ContentPanel(modifier, mainArrangement, crossArrangement, layout, panelContent, composeScope, changed or 1)
            }
        }

        /**
         * Supplies defaults to ContentPanel. 0x36c06 is OR'd into changed on every call, so those
         * field bits never depend on the caller. When shouldExecute returns true, ContentPanel is drawn with
         * EmptyModifier.INSTANCE in place of callerModifier, LayoutKeys.defaultLayout and the changed value 14380470, and firstLimit and
         * secondLimit become Int.MAX_VALUE; callerModifier, imageSource, firstLimit and secondLimit are not passed on to ContentPanel. When N
         * returns false, callerModifier and imageSource are kept. The block repeats the call with the
         * resolved modifier, image source and Ints.
         */
        @JvmStatic
        fun ContentPanelDefault(
            callerModifier: Modifier?,
            mainArrangement: SpacingArrangement,
            crossArrangement: Border,
            imageSource: ImageSource?,
            firstLimit: Int,
            secondLimit: Int,
            panelContent: Content2,
            composer: ComposeScope,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1303174015)

            val flags = changed or 0x36c06
            var first = firstLimit
            var second = secondLimit
            val resolved = if (composerImpl.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
                val resolvedImageSource = LayoutKeys.topStart
                val layout = LayoutKeys.defaultLayout
                val modifier = EmptyModifier.INSTANCE
                ContentPanel(modifier, mainArrangement, crossArrangement, layout, panelContent, composerImpl, 14380470)
                first = Int.MAX_VALUE
                second = Int.MAX_VALUE
                modifier to resolvedImageSource
            } else {
                composerImpl.skipToGroupEnd()
                callerModifier to imageSource
            }

            val value = resolved.first
            val value2 = resolved.second

            val scope = composerImpl.endRestartGroup()
            scope?.block = { composeScope, _ ->
                ContentPanelDefault(value, mainArrangement, crossArrangement, value2, first, second, panelContent, composeScope, changed or 1)
            }
        }

        /**
         * Bit 4 of defaultMask drops key and bit 8 drops requestType, giving null in their place; other bits are
         * ignored. defaultMask = 12 nulls both, defaultMask = 4 keeps only requestType, and defaultMask = 0 passes both through.
         */
        @JvmStatic
        fun newRequestWithDefaults(
            path: PathEntry,
            config: ImageConfig,
            key: String?,
            requestType: TypeHolder?,
            defaultMask: Int
        ): RequestHolder {
            val url = if ((defaultMask and 4) != 0) {
                null
            } else {
                key
            }

            val type = if ((defaultMask and 8) != 0) {
                null
            } else {
                requestType
            }

            return RequestHolder(path, config, url, type)
        }

        /**
         * Lays out the leaderboard body in a frame on EmptyModifier.INSTANCE, then adds up to six overlays driven
         * by six slot-held states: species search, province picker, report confirmation, score
         * detail, info sheet and catch picker. Callbacks handed to the overlays are cached in
         * slots and rebuilt only when the parameter they capture tests as changed. changed carries
         * ten fields, changed1 the other four plus one for base.
         */
        @JvmStatic
        fun LeaderboardScreenContent(
            state: LeaderboardUiState,
            onBack: Content,
            onSearch: ActionCallback,
            onClearSearch: Content,
            onSelectSpecies: ActionCallback,
            onSetScope: ActionCallback,
            onSetPeriod: ActionCallback,
            onSetSpotType: ActionCallback?,
            onSetProvince: ActionCallback,
            onReport: Invocable,
            onLoad: Content,
            onConsumeMessage: Content,
            onCatchPicked: ActionCallback?,
            onOpenRules: Content?,
            composer: ComposeScope,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1942528949)

            // state's field is tested with f when bit 8 of changed is clear and with h when it is
            // set; every other field always uses h, except base, which uses f.
            var flags = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) flags = flags or (if (composerImpl.changedInstance(onBack)) 32 else 16)
            if ((changed and 0x180) == 0) flags = flags or (if (composerImpl.changedInstance(onSearch)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (composerImpl.changedInstance(onClearSearch)) 2048 else 1024)
            if ((changed and 0x6000) == 0) flags = flags or (if (composerImpl.changedInstance(onSelectSpecies)) 16384 else 8192)
            if ((changed and 0x30000) == 0) flags = flags or (if (composerImpl.changedInstance(onSetScope)) 131072 else 65536)
            if ((changed and 0x180000) == 0) flags = flags or (if (composerImpl.changedInstance(onSetPeriod)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) flags = flags or (if (composerImpl.changedInstance(onSetSpotType)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) flags = flags or (if (composerImpl.changedInstance(onSetProvince)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) flags = flags or (if (composerImpl.changedInstance(onReport)) 536870912 else 268435456)

            var flags1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changedInstance(onLoad)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) flags1 = flags1 or (if (composerImpl.changedInstance(onConsumeMessage)) 32 else 16)
            if ((changed1 and 0x180) == 0) flags1 = flags1 or (if (composerImpl.changedInstance(onCatchPicked)) 256 else 128)
            if ((changed1 and 0xc00) == 0) flags1 = flags1 or (if (composerImpl.changedInstance(onOpenRules)) 2048 else 1024)
            val base = EmptyModifier.INSTANCE
            // base is the constant EmptyModifier.INSTANCE, yet it still takes the fifth field of changed1 and is
            // tested there.
            val flags2 = if ((changed1 and 0x6000) == 0) flags1 or (if (composerImpl.changed(base)) 16384 else 8192) else flags1

            // 306783378 is 0x12492492 and 9362 is 0x2492, the 2-valued bits of all ten fields of
            // changed and all five of changed1; shouldExecute gets false only when both match and bit 0 of
            // changed is clear.
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x12492493) != 306783378 || (flags2 and 0x2493) != 9362)) {
                val theme = composerImpl.consume(ThemeLocals.appTheme) as AppTheme
                val empty = SlotMarkers.EMPTY

                // Six states are created only when their slot is empty and are never keyed to a
                // parameter: four false flags for search, province, catch picker and info sheet,
                // and two null holders for the entry awaiting confirmation and the entry being
                // reported.
                var slot1 = composerImpl.rememberedValue()
                if (slot1 === empty) {
                    slot1 = SharedUtils.stateOf(false)
                    composerImpl.updateRememberedValue(slot1)
                }
                val searchOpen = slot1 as ObservableValue
                var slot2 = composerImpl.rememberedValue()
                if (slot2 === empty) {
                    slot2 = SharedUtils.stateOf(false)
                    composerImpl.updateRememberedValue(slot2)
                }
                val provinceOpen = slot2 as ObservableValue
                var slot3 = composerImpl.rememberedValue()
                if (slot3 === empty) {
                    slot3 = SharedUtils.stateOf(false)
                    composerImpl.updateRememberedValue(slot3)
                }
                val catchPickerOpen = slot3 as ObservableValue
                var slot4 = composerImpl.rememberedValue()
                if (slot4 === empty) {
                    slot4 = SharedUtils.stateOf(false)
                    composerImpl.updateRememberedValue(slot4)
                }
                val infoSheetOpen = slot4 as ObservableValue
                var slot5 = composerImpl.rememberedValue()
                if (slot5 === empty) {
                    slot5 = SharedUtils.stateOf(null)
                    composerImpl.updateRememberedValue(slot5)
                }
                val reportCandidate = slot5 as ObservableValue
                var slot6 = composerImpl.rememberedValue()
                if (slot6 === empty) {
                    slot6 = SharedUtils.stateOf(null)
                    composerImpl.updateRememberedValue(slot6)
                }
                val reportTarget = slot6 as ObservableValue

                // (flags2 shr 12) and 0xe moves base's field from 0xe000 down to the lowest field
                // position, and 0x30 is OR'd in as the second field.
                UiPrimitives.frame(
                    base,
                    ModifierOps.composableBlock(
                        1702954900,
                        LeaderboardBody(
                            onBack, onConsumeMessage, onLoad, onSetSpotType, onSetScope, onSetPeriod, state, infoSheetOpen, catchPickerOpen, searchOpen,
                            provinceOpen, reportCandidate, reportTarget, theme
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    ((flags2 shr 12) and 0xe) or 0x30,
                    0
                )

                // Each overlay branch, the empty one included, calls startReplaceGroup with its own number and
                // then end(false), so both outcomes make the same pair of calls.
                if (searchOpen.value as Boolean) {
                    composerImpl.startReplaceGroup(522744557)
                    val query = state.searchQuery
                    val results = state.speciesResults
                    val clearBits = flags and 0x1c00
                    // onSelect captures onSelectSpecies and onClearSearch, so it is rebuilt when onSelectSpecies's field (0xe000) or
                    // onClearSearch's field (0x1c00) is 4; onDismiss captures only onClearSearch and follows only that
                    // field.
                    val selectChanged = ((0xe000 and flags) == 16384) or (clearBits == 2048)
                    var onSelect = composerImpl.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        onSelect = ForwardAndDismiss(onSelectSpecies, onClearSearch, searchOpen, 1)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val clearChanged = clearBits == 2048
                    var onDismiss = composerImpl.rememberedValue()
                    if (clearChanged || onDismiss === empty) {
                        onDismiss = RunAndDismiss(onClearSearch, searchOpen, 3)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    // (flags shl 3) and 0x1c00 moves onSearch's field from 0x380 up to 0x1c00, so 0x100
                    // becomes 0x800, and 6 is OR'd into the lowest field.
                    SearchDialogs.SpeciesSearch(
                        query, results, onSearch, onSelect as ActionCallback, onDismiss as Content, composerImpl,
                        ((flags shl 3) and 0x1c00) or 6
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(523184695)
                    composerImpl.end(false)
                }

                if (provinceOpen.value as Boolean) {
                    composerImpl.startReplaceGroup(523222391)
                    val province = state.province
                    // onPick is rebuilt when onSetProvince's field (0xe000000) is 4; onClose captures only
                    // provinceOpen, so it is built once.
                    val provinceChanged = (flags and 0xe000000) == 67108864
                    var onPick = composerImpl.rememberedValue()
                    if (provinceChanged || onPick === empty) {
                        onPick = PassAndDismiss(onSetProvince, provinceOpen, 2)
                        composerImpl.updateRememberedValue(onPick)
                    }
                    var onClose = composerImpl.rememberedValue()
                    if (onClose === empty) {
                        onClose = DismissAction(provinceOpen, 2)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    Formats.ProvincePicker(province, onPick as ActionCallback, onClose as Content, composerImpl, 384)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(523468407)
                    composerImpl.end(false)
                }

                // A non-null reportCandidate shows the confirmation dialog; onConfirm captures the
                // candidate and both report states and is rebuilt when changedInstance(candidate) returns true.
                val candidate = reportCandidate.value as LeaderboardEntry?
                if (candidate == null) {
                    composerImpl.startReplaceGroup(523494973)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(523494974)
                    var onClose = composerImpl.rememberedValue()
                    if (onClose === empty) {
                        onClose = DismissAction(reportCandidate, 3)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    val candidateChanged = composerImpl.changedInstance(candidate)
                    var onConfirm = composerImpl.rememberedValue()
                    if (candidateChanged || onConfirm === empty) {
                        onConfirm = ConfirmAction(candidate, reportCandidate, reportTarget, 6)
                        composerImpl.updateRememberedValue(onConfirm)
                    }
                    ReportConfirmDialog(candidate, onClose as Content, onConfirm as Content, composerImpl, 48)
                    composerImpl.end(false)
                }

                // A non-null reportTarget shows ScoreDetailScreen; onReason captures onReport and the
                // target and is rebuilt when onReport's masked bits equal 536870912, which is 4 in that
                // field, or when changedInstance(target) returns true.
                val target = reportTarget.value as LeaderboardEntry?
                if (target == null) {
                    composerImpl.startReplaceGroup(523762255)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(523762256)
                    var onClose = composerImpl.rememberedValue()
                    if (onClose === empty) {
                        onClose = ClearAction(reportTarget, 28)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    val reportChanged = ((flags and 0x70000000) == 536870912) or composerImpl.changedInstance(target)
                    var onReason = composerImpl.rememberedValue()
                    if (reportChanged || onReason === empty) {
                        onReason = ReasonAction(onReport, target, reportTarget, 13)
                        composerImpl.updateRememberedValue(onReason)
                    }
                    ScoreDetailScreen(target, onClose as Content, onReason as ActionCallback, composerImpl, 48)
                    composerImpl.end(false)
                }

                // The sheet's content receives onOpenRules, which may be null, together with
                // infoSheetOpen; the close action captures only that state and is built once.
                if (infoSheetOpen.value as Boolean) {
                    composerImpl.startReplaceGroup(524074860)
                    var onClose = composerImpl.rememberedValue()
                    if (onClose === empty) {
                        onClose = ClearAction(infoSheetOpen, 29)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    Sheets.bottomSheet(
                        onClose as Content, null, null, 0.0f, false, null, theme.surfaceColor, 0L, 0L, null, null, null,
                        ModifierOps.composableBlock(-1619207302, ComposeLambda2(theme, onOpenRules, infoSheetOpen, 5), composerImpl),
                        composerImpl, 6
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(525284759)
                    composerImpl.end(false)
                }

                // onPick captures onCatchPicked, which may be null, and is rebuilt when onCatchPicked's field in
                // flags2 (0x380) equals 256, which is 4 in that field.
                if (catchPickerOpen.value as Boolean) {
                    composerImpl.startReplaceGroup(525318239)
                    val catches = state.myCatches
                    var onClose = composerImpl.rememberedValue()
                    if (onClose === empty) {
                        onClose = DismissAction(catchPickerOpen, 0)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    val pickChanged = (flags2 and 0x380) == 256
                    var onPick = composerImpl.rememberedValue()
                    if (pickChanged || onPick === empty) {
                        onPick = PassAndDismiss(onCatchPicked, catchPickerOpen, 1)
                        composerImpl.updateRememberedValue(onPick)
                    }
                    CatchPickerSheet(catches, onClose as Content, onPick as ActionCallback, composerImpl, 48)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(525587319)
                    composerImpl.end(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }

            // Only changed gains bit 0 for the repeat; changed1 is passed back as it came.
            val scope = composerImpl.endRestartGroup()
            scope?.block = { composer2, _ ->
                LeaderboardScreenContent(
                    state, onBack, onSearch, onClearSearch, onSelectSpecies, onSetScope, onSetPeriod, onSetSpotType, onSetProvince, onReport, onLoad, onConsumeMessage, onCatchPicked, onOpenRules, composer2,
                    changed or 1, changed1
                )
            }
        }

        /**
         * Shows ReportDialogContent for entry through Popups.open, with onDismiss as the first argument and
         * DialogSettings(3). Only entry (f) and onConfirm (h) are tested; onDismiss's field comes solely from the
         * caller, and 146 = 2 + 16 + 128 requires all three 2-valued bits with bit 0 clear for N
         * to get false.
         */
        @JvmStatic
        fun ReportConfirmDialog(
            entry: LeaderboardEntry,
            onDismiss: Content,
            onConfirm: Content,
            composer: ComposeScope,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(566249740)
            val flags = (if (composerImpl.changed(entry)) 4 else 2) or changed or (if (composerImpl.changedInstance(onConfirm)) 256 else 128)
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                Popups.open(
                    onDismiss,
                    DialogSettings(3),
                    ModifierOps.composableBlock(-1650763613, ReportDialogContent(entry, onDismiss, onConfirm), composerImpl),
                    composerImpl,
                    438,
                    0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            scope?.block = { composer2, _ ->
                ReportConfirmDialog(entry, onDismiss, onConfirm, composer2, changed or 1)
            }
        }

        /**
         * Forwards photoUrl, which may be null, description and modifier to ImageLoaders.Thumbnail with fixed loading,
         * error and success content and crop scaling. The change bits arrive first, as changed; each
         * field is tested and copied one by one into Thumbnail's flags, with 0x1b6000 OR'd in as
         * it stands.
         */
        @JvmStatic
        fun EntryPhoto(changed: Int, composer: ComposeScope, modifier: Modifier, photoUrl: String?, description: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-862708633)
            val flags = (if (composerImpl.changed(photoUrl)) 4 else 2) or changed or (if (composerImpl.changed(description)) 32 else 16) or (if (composerImpl.changed(modifier)) 256 else 128)
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                ImageLoaders.Thumbnail(
                    photoUrl, description, modifier, ModifierOps.loadingContent, ModifierOps.errorContent, ModifierOps.successContent,
                    Scales.crop, composerImpl, (flags and 0xe) or 0x1b6000 or (flags and 0x70) or (flags and 0x380)
                )
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            scope?.block = { composer2, _ ->
                EntryPhoto(changed or 1, composer2, modifier, photoUrl, description)
            }
        }

        /**
         * Obtains LeaderboardModel from the current ViewModelStoreOwner with a factory built
         * around container, collects the model's uiState and container's submission updates, caches one
         * callback per model method, and passes them all to LeaderboardScreenContent. While the
         * submission state holds a PendingSubmission it also shows SubmitCatchDialog. container, onBack, onLogin
         * and onOpenRules are tested with h, and 0x6000 is OR'd in as callerModifier's field.
         */
        @JvmStatic
        fun LeaderboardScreen(
            container: AppContainer,
            onBack: Content,
            onLogin: Content,
            onOpenRules: Content?,
            callerModifier: Modifier?,
            composer: ComposeScope,
            changed: Int
        ) {
            val prefs = container.appStorage
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-838492292)
            val flags = changed or (if (composerImpl.changedInstance(container)) 4 else 2) or (if (composerImpl.changedInstance(onBack)) 32 else 16) or
                (if (composerImpl.changedInstance(onLogin)) 256 else 128) or (if (composerImpl.changedInstance(onOpenRules)) 2048 else 1024) or 0x6000
            val modifier: Modifier?
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                val containerBits = flags and 0xe
                // containerBits == 4 skips the changedInstance(container) call; the same test is repeated when keying
                // SubmitAction.
                val containerChanged = containerBits == 4 || composerImpl.changedInstance(container)
                val empty = SlotMarkers.EMPTY

                var initializerSlot = composerImpl.rememberedValue()
                if (containerChanged || initializerSlot === empty) {
                    initializerSlot = ContainerInitializer(container, 7)
                    composerImpl.updateRememberedValue(initializerSlot)
                }
                val factory = InitializerFactory(initializerSlot as Content)
                val owner = OwnerLocals.current(composerImpl)
                // Without an owner the function throws through throwIllegalState and stops before
                // the model is obtained.
                if (owner == null) {
                    Failures.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = if (owner is HasDefaultExtras) owner.defaultViewModelCreationExtras else NoExtras.instance
                val model = ViewModels.obtain(LeaderboardModel::class, owner, null, factory, extras, composerImpl) as LeaderboardModel
                val uiState = SharedUtils.collectState(model.uiState, composerImpl)
                val pending = SharedUtils.collectState(container.submissionStore.updates, composerImpl)

                // The scope from CommonOps.createScope and the four submission states are created
                // only when their slot is empty: the selected submission, a submitting flag, and
                // nullable error and notice texts.
                var scopeSlot = composerImpl.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = CommonOps.createScope(composerImpl)
                    composerImpl.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as Invocable2
                var submissionSlot = composerImpl.rememberedValue()
                if (submissionSlot === empty) {
                    submissionSlot = SharedUtils.stateOf(null)
                    composerImpl.updateRememberedValue(submissionSlot)
                }
                val submission = submissionSlot as ObservableValue
                var submittingSlot = composerImpl.rememberedValue()
                if (submittingSlot === empty) {
                    submittingSlot = SharedUtils.stateOf(false)
                    composerImpl.updateRememberedValue(submittingSlot)
                }
                val submitting = submittingSlot as ObservableValue
                var errorSlot = composerImpl.rememberedValue()
                if (errorSlot === empty) {
                    errorSlot = SharedUtils.stateOf(null)
                    composerImpl.updateRememberedValue(errorSlot)
                }
                val submitError = errorSlot as ObservableValue
                var noticeSlot = composerImpl.rememberedValue()
                if (noticeSlot === empty) {
                    noticeSlot = SharedUtils.stateOf(null)
                    composerImpl.updateRememberedValue(noticeSlot)
                }
                val submitNotice = noticeSlot as ObservableValue

                // The effect object is rebuilt whenever changedInstance(model) returns true, then handed to
                // runEffect with null as its first argument.
                val modelSeen = composerImpl.changedInstance(model)
                var effectSlot = composerImpl.rememberedValue()
                if (modelSeen || effectSlot === empty) {
                    effectSlot = ModelEffect(7, model)
                    composerImpl.updateRememberedValue(effectSlot)
                }
                NodeUpdates.runEffect(null, effectSlot as ActionCallback, composerImpl, 6)

                // The observer captures onLogin, the collected pending state and three submission
                // states; changed(pending) or onLogin's field being 256, which is 4 in that field, triggers
                // a rebuild.
                val observerChanged = composerImpl.changed(pending) or ((flags and 0x380) == 256)
                var observerSlot = composerImpl.rememberedValue()
                if (observerChanged || observerSlot === empty) {
                    val observer = SubmissionObserver(onLogin, pending, submitError, submitNotice, submission)
                    composerImpl.updateRememberedValue(observer)
                    observerSlot = observer
                }
                val onPendingSubmission = observerSlot as ActionCallback
                // A catch handed over by its detail opens the submit dialog once; the store is then emptied.
                Effects.sideEffect(composerImpl, content { if (pending.value != null) { onPendingSubmission.invoke(null); container.submissionStore.updates.value = null } })
                val uiValue = uiState.value as LeaderboardUiState

                // Each model method, wrapped in the app's function interface it is cast to, has its
                // own changedInstance(model) call and its own slot, so the ten checks and slots keep a fixed
                // order; whenever changedInstance(model) returns true the callback in that slot is rebuilt
                // against the current model.
                val searchSeen = composerImpl.changedInstance(model)
                var searchRef = composerImpl.rememberedValue()
                if (searchSeen || searchRef === empty) {
                    searchRef = action { model.search(it as String) }
                    composerImpl.updateRememberedValue(searchRef)
                }
                val onSearch = searchRef as ActionCallback
                val clearSeen = composerImpl.changedInstance(model)
                var clearRef = composerImpl.rememberedValue()
                if (clearSeen || clearRef === empty) {
                    clearRef = content(model::clearSearch)
                    composerImpl.updateRememberedValue(clearRef)
                }
                val onClearSearch = clearRef as Content
                val speciesSeen = composerImpl.changedInstance(model)
                var speciesRef = composerImpl.rememberedValue()
                if (speciesSeen || speciesRef === empty) {
                    speciesRef = action { model.selectSpecies(it as Species) }
                    composerImpl.updateRememberedValue(speciesRef)
                }
                val onSelectSpecies = speciesRef as ActionCallback
                val scopeSeen = composerImpl.changedInstance(model)
                var scopeRef = composerImpl.rememberedValue()
                if (scopeSeen || scopeRef === empty) {
                    scopeRef = action { model.setScope(it as com.belvobex.app.data.leaderboard.Scope) }
                    composerImpl.updateRememberedValue(scopeRef)
                }
                val onSetScope = scopeRef as ActionCallback
                val periodSeen = composerImpl.changedInstance(model)
                var periodRef = composerImpl.rememberedValue()
                if (periodSeen || periodRef === empty) {
                    periodRef = action { model.setPeriod(it as com.belvobex.app.data.leaderboard.Period) }
                    composerImpl.updateRememberedValue(periodRef)
                }
                val onSetPeriod = periodRef as ActionCallback
                val spotSeen = composerImpl.changedInstance(model)
                var spotRef = composerImpl.rememberedValue()
                if (spotSeen || spotRef === empty) {
                    spotRef = action { model.setSpotType(it as CatchLocation) }
                    composerImpl.updateRememberedValue(spotRef)
                }
                val onSetSpotType = spotRef as ActionCallback
                val provinceSeen = composerImpl.changedInstance(model)
                var provinceRef = composerImpl.rememberedValue()
                if (provinceSeen || provinceRef === empty) {
                    provinceRef = action { model.setProvince(it as String?) }
                    composerImpl.updateRememberedValue(provinceRef)
                }
                val onSetProvince = provinceRef as ActionCallback
                val reportSeen = composerImpl.changedInstance(model)
                var reportRef = composerImpl.rememberedValue()
                if (reportSeen || reportRef === empty) {
                    reportRef = Invocable { entry, reason -> model.report(entry as LeaderboardEntry, reason as String) }
                    composerImpl.updateRememberedValue(reportRef)
                }
                val onReport = reportRef as Invocable
                val loadSeen = composerImpl.changedInstance(model)
                var loadRef = composerImpl.rememberedValue()
                if (loadSeen || loadRef === empty) {
                    loadRef = content(model::load)
                    composerImpl.updateRememberedValue(loadRef)
                }
                val onLoad = loadRef as Content
                val consumeSeen = composerImpl.changedInstance(model)
                var consumeRef = composerImpl.rememberedValue()
                if (consumeSeen || consumeRef === empty) {
                    consumeRef = content(model::consumeMessage)
                    composerImpl.updateRememberedValue(consumeRef)
                }
                // flags and 0x70 keeps onBack's field in the same position, while flags and 0xfc00
                // moves onOpenRules's field and the forced 0x6000 into changed1, where they land in the
                // fields of onOpenRules and base.
                LeaderboardScreenContent(
                    uiValue, onBack, onSearch, onClearSearch, onSelectSpecies, onSetScope, onSetPeriod, onSetSpotType,
                    onSetProvince, onReport, onLoad, consumeRef as Content, onPendingSubmission, onOpenRules, composerImpl,
                    flags and 0x70, flags and 0xfc00
                )

                val current = submission.value as PendingSubmission?
                if (current == null) {
                    composerImpl.startReplaceGroup(8257175)
                    composerImpl.end(false)
                } else {
                    val record = current.record
                    composerImpl.startReplaceGroup(8257176)
                    val species = current.species
                    // The nickname comes from the "leaderboard_nickname" preference, or an empty
                    // string when unset; it and the account id are read on every pass while the
                    // dialog is shown.
                    val string = prefs.prefs.getString("leaderboard_nickname", null)
                    val nickname = string ?: ""
                    val accountId = prefs.accountId()
                    val spot = record.spot
                    val isSubmitting = submitting.value as Boolean
                    val errorText = submitError.value as String?
                    val noticeText = submitNotice.value as String?
                    var dismissSlot = composerImpl.rememberedValue()
                    if (dismissSlot === empty) {
                        // The dismiss action captures only the submitting and submission states
                        // and is built once.
                        dismissSlot = SubmitDismiss(submitting, submission, 2)
                        composerImpl.updateRememberedValue(dismissSlot)
                    }
                    // SubmitAction is rebuilt when h returns true for the scope or the current
                    // submission, or when the container test passes; it captures the scope, three
                    // states, the submission and container.
                    val submitChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(current) or (containerBits == 4 || composerImpl.changedInstance(container))
                    var submitSlot = composerImpl.rememberedValue()
                    if (submitChanged || submitSlot === empty) {
                        val action = SubmitAction(scope, submitting, submitError, current, container, submitNotice, 1)
                        composerImpl.updateRememberedValue(action)
                        submitSlot = action
                    }
                    SharedDialogs.SubmitCatchDialog(
                        record, species, nickname, accountId, spot, isSubmitting, errorText, noticeText,
                        dismissSlot as Content, submitSlot as TriCallback, composerImpl, 100663304
                    )
                    composerImpl.end(false)
                }
                // The block repeats the call with EmptyModifier.INSTANCE after a full pass and with callerModifier
                // after a skipped one.
                modifier = EmptyModifier.INSTANCE
            } else {
                composerImpl.skipToGroupEnd()
                modifier = callerModifier
            }

            val restart = composerImpl.endRestartGroup()
            restart?.block = { composer2, _ ->
                LeaderboardScreen(container, onBack, onLogin, onOpenRules, modifier, composer2, changed or 1)
            }
        }

        /**
         * Draws one ranked entry: rank number, 64-square photo, a weighted column with nickname,
         * optional badge and a species · region line, then an end-aligned column with the weight
         * and a report label. onClick goes to the row's clickable modifier and onReport to the report
         * label's. All four parameters are tested on every call; 1170 = 2 + 16 + 128 + 1024
         * requires every 2-valued bit and a clear bit 0 for shouldExecute to get false.
         */
        @JvmStatic
        fun LeaderboardRow(
            entry: LeaderboardEntry,
            position: Int,
            onClick: Content,
            onReport: Content,
            composer: ComposeScope,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1364618824)
            val flags = changed or (if (composerImpl.changed(entry)) 4 else 2) or (if (composerImpl.changed(position)) 32 else 16) or
                (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changedInstance(onReport)) 2048 else 1024)
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                val theme = composerImpl.consume(ThemeLocals.appTheme) as AppTheme
                val base = EmptyModifier.INSTANCE
                val rowShape = VisualOps.clipTo(SizeOps.fillWidth(base, 1.0f), CornerShapes.rounded(14.0f))
                val surface = theme.surfaceColor
                val highlight = theme.highlightColor
                var rankColor = theme.brandColor
                val rectangle = NodeOps.rectangle
                val rowModifier = ModifierOps.padAll(
                    ModifierOps.clickableWith(15, onClick, Backgrounds.fill(rowShape, surface, rectangle), null, false),
                    8.0f
                )
                val alignment = LayoutKeys.centerVertically
                val arrangement = CommonOps.startArrangement
                val rowPolicy = RowPolicies.forRow(arrangement, alignment, composerImpl, 48)
                val hash = composerImpl.T.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val rowNode = NodeOps.materialize(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                val factory = LayoutNodeHolder.factory
                if (composerImpl.S) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = LayoutKeys.setMeasurePolicy
                NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocalMap = LayoutKeys.setLocalMap
                NodeUpdates.set(composerImpl, setLocalMap, localMap)
                val setHash = LayoutKeys.setHash
                NodeUpdates.set(composerImpl, setHash, hash)
                NodeUpdates.settle(composerImpl)
                val setModifier = LayoutKeys.setModifier
                NodeUpdates.set(composerImpl, setModifier, rowNode)

                // Rank colour: 1 uses highlight, 2 and 3 keep brandColor, and any other rank,
                // including 0 and negatives, uses mutedText; so position = 3 stays brandColor while position = 4
                // turns muted.
                val rank = position.toString()
                val rankModifier = SizeOps.width(base, 30.0f)
                if (position != 1) {
                    if (position != 2 && position != 3) {
                        rankColor = theme.mutedText
                    }
                } else {
                    rankColor = highlight
                }
                val rankSize = Formats.sp(18)
                val bold = Weights.bold
                TextViews.label(
                    rank, rankModifier, rankColor, rankSize, null, bold, null, 0L, null, TextAlignment(3), 0L, 0, false,
                    0, 0, null, composerImpl, 1597488, 0, 261032
                )
                val photoUrl = entry.photoUrl
                // The description reads, in Chinese, rank position, the nickname and "catch photo".
                val description = "第 $position 名 ${entry.nickname} 的渔获照片"
                EntryPhoto(
                    0, composerImpl, VisualOps.clipTo(SizeOps.square(base, 64.0f), CornerShapes.rounded(10.0f)), photoUrl,
                    description
                )
                LayoutSupport.spacer(composerImpl, SizeOps.width(base, 10.0f))
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                val columnModifier = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val topArrangement = CommonOps.topArrangement
                val columnPolicy = ColumnPolicies.forColumn(topArrangement, LayoutKeys.alignStart, composerImpl, 0)
                val hash1 = composerImpl.T.hashCode()
                val localMap1 = composerImpl.currentCompositionLocalMap()
                val columnNode = NodeOps.materialize(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.S) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy)
                NodeUpdates.set(composerImpl, setLocalMap, localMap1)
                ComposeShortcuts.applyHash(hash1, composerImpl, setHash, composerImpl)
                NodeUpdates.set(composerImpl, setModifier, columnNode)

                // Third level of nesting: a row inside the weighted column, which is itself inside
                // the outer row.
                val nameRowPolicy = RowPolicies.forRow(arrangement, alignment, composerImpl, 48)
                val hash2 = composerImpl.T.hashCode()
                val localMap2 = composerImpl.currentCompositionLocalMap()
                val nameRowNode = NodeOps.materialize(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.S) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, nameRowPolicy)
                NodeUpdates.set(composerImpl, setLocalMap, localMap2)
                ComposeShortcuts.applyHash(hash2, composerImpl, setHash, composerImpl)
                NodeUpdates.set(composerImpl, setModifier, nameRowNode)

                val nickname = entry.nickname
                val typography = TypeLocals.typography
                val nameStyle = (composerImpl.consume(typography) as Typography).k
                val nameColor = theme.primaryText
                val medium = Weights.medium
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                TextViews.label(
                    nickname, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false), nameColor,
                    0L, null, medium, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composerImpl, 1572864, 24960, 110520
                )
                // The badge, Chinese for "fishing king", appears only when isKing is set, after a
                // 6-wide spacer; each branch calls startReplaceGroup with its own number and then end(false).
                if (entry.isKing) {
                    composerImpl.startReplaceGroup(-1642541209)
                    LayoutSupport.spacer(composerImpl, SizeOps.width(base, 6.0f))
                    TextViews.label(
                        "钓王",
                        ModifierOps.padPair(
                            Backgrounds.fill(VisualOps.clipTo(base, CornerShapes.pill()), highlight, rectangle),
                            6.0f,
                            1.0f
                        ),
                        Palette.white, Formats.sp(10), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                        1597830, 0, 262056
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-1642044372)
                    composerImpl.end(false)
                }
                // Pairs with the name row's createNode or useNode, so the subtitle below belongs to the weighted
                // column.
                composerImpl.end(true)

                // Species and region joined by " · ", for example "A · B".
                val subtitle = "${entry.species} · ${entry.region}"
                val captionStyle = (composerImpl.consume(typography) as Typography).o
                TextViews.label(
                    subtitle, null, theme.mutedText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    captionStyle, composerImpl, 0, 24960, 110586
                )
                // Pairs with the weighted column's createNode or useNode; the next node is its sibling inside
                // the outer row.
                composerImpl.end(true)

                val endPolicy = ColumnPolicies.forColumn(topArrangement, LayoutKeys.alignEnd, composerImpl, 48)
                val hash3 = composerImpl.T.hashCode()
                val localMap3 = composerImpl.currentCompositionLocalMap()
                val endNode = NodeOps.materialize(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.S) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, endPolicy)
                NodeUpdates.set(composerImpl, setLocalMap, localMap3)
                ComposeShortcuts.applyHash(hash3, composerImpl, setHash, composerImpl)
                NodeUpdates.set(composerImpl, setModifier, endNode)

                val weightText = Formats.formatWeight(entry.weight)
                val weightStyle = (composerImpl.consume(typography) as Typography).k
                TextViews.label(
                    weightText, null, theme.brandColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    weightStyle, composerImpl, 1572864, 0, 131002
                )
                // The report label's click target is at least 48 high, with 12 and 12 passed to
                // padPair; the text is Chinese for "report".
                val reportModifier = ModifierOps.padPair(
                    ModifierOps.clickableWith(15, onReport, SizeOps.minHeight(base, 48.0f, 0.0f, 2), null, false),
                    12.0f,
                    12.0f
                )
                val reportStyle = (composerImpl.consume(typography) as Typography).o
                TextViews.label(
                    "举报", reportModifier, theme.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    reportStyle, composerImpl, 6, 0, 131064
                )
                // The first end(true) pairs with the end column and the second with the outer row.
                composerImpl.end(true)
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            scope?.block = { composer2, _ ->
                LeaderboardRow(entry, position, onClick, onReport, composer2, changed or 1)
            }
        }

        /**
         * Shows a bottom sheet in the surface colour whose content receives the theme, the catch
         * list and onPick. onDismiss is its first argument and is not tested; list (f) and onPick (h) are, and
         * 146 against the 0x93 mask decides shouldExecute's second argument the same way as in
         * ReportConfirmDialog.
         */
        @JvmStatic
        fun CatchPickerSheet(
            list: List<*>,
            onDismiss: Content,
            onPick: ActionCallback,
            composer: ComposeScope,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1601629789)
            val flags = changed or (if (composerImpl.changed(list)) 4 else 2) or (if (composerImpl.changedInstance(onPick)) 256 else 128)
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                val theme = composerImpl.consume(ThemeLocals.appTheme) as AppTheme
                Sheets.bottomSheet(
                    onDismiss, null, null, 0.0f, false, null, theme.surfaceColor, 0L, 0L, null, null, null,
                    ModifierOps.composableBlock(-1766902783, ComposeLambda2(theme, list, onPick, 6), composerImpl),
                    composerImpl, 6
                )
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            scope?.block = { composer2, _ ->
                CatchPickerSheet(list, onDismiss, onPick, composer2, changed or 1)
            }
        }

        /**
         * Copies a platform BackEvent field by field; frameTimeMillis is read only from SDK 36,
         * and older releases report 0. BackEventData takes swipe edge, progress, touch x, touch y
         * and frame time in that order.
         */
        @JvmStatic
        fun toBackEventData(event: BackEvent): BackEventData {
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            val swipeEdge = event.swipeEdge
            val frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) {
                event.frameTimeMillis
            } else {
                0L
            }

            return BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis)
        }

        /**
         * Resolves an owner, wraps its dispatchers in a BackEventBridge, and wires a
         * BackHandlerState built around onBack and enabled to it through three effects. The owner is
         * sought in this order: the NavigationLocals owner, the view tree tag for a navigation
         * dispatcher owner, the BackPressLocals owner, the view tree tag for a back-pressed
         * dispatcher owner, and last the context chain; the first non-null result wins. With no
         * owner anywhere it fails through throwIllegalState.
         */
        @JvmStatic
        fun BackHandler(
            enabled: Boolean,
            onBack: Invocable,
            composer: ComposeScope,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-642000585)

            var flags = changed
            if ((changed and 0x6) == 0) {
                flags = (if (composerImpl.changed(enabled)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composerImpl.changedInstance(onBack)) 32 else 16)
            }

            if (composerImpl.shouldExecute(flags and 0x1, (flags and 0x13) != 18)) {
                var owner: Any? = composerImpl.consume(NavigationLocals.owner) as NavigationEventDispatcherOwner?
                if (owner == null) {
                    composerImpl.startReplaceGroup(950836184)
                    // Walk up the view tree looking for a navigation dispatcher owner tag.
                    var view: View? = composerImpl.consume(AndroidLocals.view) as View
                    // Each step reads the tag on the current view, then moves to
                    // ViewTree.parentOf; a parent that is not a View ends the walk with no result.
                    while (view != null) {
                        val tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
                        val found = if (tag is NavigationEventDispatcherOwner) tag else null
                        if (found != null) {
                            owner = found
                            break
                        }
                        val parent = ViewTree.parentOf(view)
                        view = if (parent is View) parent else null
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(950834231)
                    composerImpl.end(false)
                }

                if (owner == null) {
                    composerImpl.startReplaceGroup(1512740606)
                    owner = composerImpl.consume(BackPressLocals.owner) as OnBackPressedDispatcherOwner?
                    if (owner == null) {
                        composerImpl.startReplaceGroup(1208426157)
                        var view: View? = composerImpl.consume(AndroidLocals.view) as View
                        while (view != null) {
                            val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                            val found = if (tag is OnBackPressedDispatcherOwner) tag else null
                            if (found != null) {
                                owner = found
                                break
                            }
                            val parent = ViewTree.parentOf(view)
                            view = if (parent is View) parent else null
                        }
                    } else {
                        composerImpl.startReplaceGroup(1208423708)
                    }
                    composerImpl.end(false)

                    if (owner == null) {
                        composerImpl.startReplaceGroup(1208428160)
                        // Unwrap the context chain until an owner is found.
                        var context: Context? = composerImpl.consume(AndroidLocals.context) as Context
                        // ContextWrapper layers are peeled through baseContext until one of them
                        // is an OnBackPressedDispatcherOwner; reaching a context that is not a ContextWrapper gives null.
                        while (true) {
                            if (context is ContextWrapper) {
                                if (context !is OnBackPressedDispatcherOwner) {
                                    context = context.baseContext
                                    continue
                                }
                            } else {
                                context = null
                            }
                            owner = context as OnBackPressedDispatcherOwner?
                            break
                        }
                    } else {
                        composerImpl.startReplaceGroup(1208423789)
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1512737723)
                }
                composerImpl.end(false)

                if (owner == null) {
                    Failures.throwIllegalState(
                        "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two."
                    )
                    return
                }

                val empty = SlotMarkers.EMPTY
                val ownerChanged = composerImpl.changed(owner)
                var bridgeSlot = composerImpl.rememberedValue()
                if (ownerChanged || bridgeSlot === empty) {
                    // Whichever of the two types owner is supplies its dispatcher; a side it does
                    // not implement gets null.
                    val navOwner = owner as? NavigationEventDispatcherOwner
                    val backOwner = owner as? OnBackPressedDispatcherOwner
                    bridgeSlot = BackEventBridge(
                        navOwner?.navigationEventDispatcher,
                        backOwner?.onBackPressedDispatcher
                    )
                    composerImpl.updateRememberedValue(bridgeSlot)
                }
                val bridge = bridgeSlot as BackEventBridge

                var scopeSlot = composerImpl.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = CommonOps.createScope(composerImpl)
                    composerImpl.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as Invocable2
                // The handler state is keyed to the bridge and to composerImpl.T, tested with e; a rebuilt
                // bridge or a different composerImpl.T gives a new BackHandlerState with a new OwnerKey.
                val longValue = composerImpl.T
                val stateChanged = composerImpl.changed(bridge) or composerImpl.changed(longValue)
                var stateSlot = composerImpl.rememberedValue()
                if (stateChanged || stateSlot === empty) {
                    stateSlot = BackHandlerState(scope, OwnerKey(longValue, owner))
                    composerImpl.updateRememberedValue(stateSlot)
                }
                val handler = stateSlot as BackHandlerState

                composerImpl.startReplaceGroup(-348514256)

                // Three cached objects go to effects in this order: HandlerUpdate, keyed on
                // handler and onBack, to sideEffect; EnabledUpdate, keyed on enabled's field being 4
                // or on the handler, to runKeyedEffect; HandlerRegistration, keyed on bridge and
                // handler, to disposableEffect with those two as keys.
                val updateChanged = composerImpl.changedInstance(handler) or composerImpl.changedInstance(onBack)
                var updateSlot = composerImpl.rememberedValue()
                if (updateChanged || updateSlot === empty) {
                    updateSlot = HandlerUpdate(10, handler, onBack)
                    composerImpl.updateRememberedValue(updateSlot)
                }
                CommonOps.sideEffect(updateSlot as Content, composerImpl)

                val handlerSeen = composerImpl.changedInstance(handler)
                val enabledBits = flags and 0xe
                val enabledChanged = (enabledBits == 4) or handlerSeen
                var enabledSlot = composerImpl.rememberedValue()
                if (enabledChanged || enabledSlot === empty) {
                    enabledSlot = EnabledUpdate(2, handler, enabled)
                    composerImpl.updateRememberedValue(enabledSlot)
                }
                // enabledBits, the raw enabled field, is also the last argument of runKeyedEffect.
                NodeUpdates.runKeyedEffect(enabled, handler, null, enabledSlot as ActionCallback, composerImpl, enabledBits)

                val registrationChanged = composerImpl.changedInstance(bridge) or composerImpl.changedInstance(handler)
                var registrationSlot = composerImpl.rememberedValue()
                if (registrationChanged || registrationSlot === empty) {
                    registrationSlot = HandlerRegistration(10, bridge, handler)
                    composerImpl.updateRememberedValue(registrationSlot)
                }
                CommonOps.disposableEffect(bridge, handler, registrationSlot as ActionCallback, composerImpl)
                // Pairs with startReplaceGroup(-348514256).
                composerImpl.end(false)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val restartScope = composerImpl.endRestartGroup()
            restartScope?.block = { composeScope, _ ->
                BackHandler(enabled, onBack, composeScope, changed or 1)
            }
        }

        /**
         * Shows an alert in the surface colour with a confirm button built from onDismiss and the theme,
         * a title, and EntryReportContent for entry and onReason. onDismiss is also the first argument and is not
         * tested; entry (f) and onReason (h) are, and 0x92 = 146 needs all three 2-valued bits with bit 0
         * clear for shouldExecute to get false.
         */
        @JvmStatic
        fun ScoreDetailScreen(
            entry: LeaderboardEntry,
            onDismiss: Content,
            onReason: ActionCallback,
            composer: ComposeScope,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1605481427)

            val flag = changed or (if (composerImpl.changed(entry)) 0x4 else 0x2) or (if (composerImpl.changedInstance(onReason)) 0x100 else 0x80)

            if (composerImpl.shouldExecute(flag and 0x1, (flag and 0x93) != 0x92)) {
                val theme = composerImpl.consume(ThemeLocals.appTheme) as AppTheme
                val containerColor = theme.surfaceColor

                Alerts.present(
                    onDismiss,
                    ModifierOps.composableBlock(1107988619, ScreenContent(onDismiss, theme, 1), composerImpl),
                    null,
                    null,
                    ModifierOps.composableBlock(578693639, ComposableContentLambda(theme, 1), composerImpl),
                    ModifierOps.composableBlock(446369894, EntryReportContent(entry, theme, onReason), composerImpl),
                    null,
                    containerColor,
                    0L,
                    0L,
                    0L,
                    null,
                    composerImpl,
                    1769526,
                    16028
                )
            } else {
                composerImpl.skipToGroupEnd()
            }

            val opt = composerImpl.endRestartGroup()
            opt?.block = { composer2, _ ->
                ScoreDetailScreen(entry, onDismiss, onReason, composer2, changed or 1)
            }
        }

        /**
         * Searches layoutNode's node chain from its head for the first SemanticsNodeMarker, entering only
         * links whose kinds include bit 8 and descending into DelegateNode delegates, and returns
         * a NodeResult with that node's owner, merged, layoutNode, and layoutNode's semantics config or a fresh
         * SemanticsSet when it has none. The head must be non-null, and if no such node exists
         * found!! throws NullPointerException.
         */
        @JvmStatic
        fun findNearestPointerNode(
            layoutNode: LayoutNodeHolder,
            merged: Boolean
        ): NodeResult {
            var node: NodeLink? = layoutNode.nodes.head
            // When the head's childKinds lacks bit 8 the chain is not walked at all, and the walk
            // also stops at the first link whose childKinds lacks it.
            val semanticsKinds = node!!.childKinds and 8
            var found: NodeLink? = null

            if (semanticsKinds != 0) {
                outer@ while (node != null) {
                    if (node.kinds and 8 != 0) {
                        var current: NodeLink? = node
                        var stack: NodeStack? = null
                        while (current != null) {
                            if (current is SemanticsNodeMarker) {
                                found = current
                                break@outer
                            }
                            if (current.kinds and 8 != 0 && current is DelegateNode) {
                                // Delegates with bit 8 are visited depth first. The first match
                                // replaces current directly, so a single match needs no stack. On
                                // a second match a stack of capacity 16 is created, the pending
                                // current is pushed, and every further match is pushed too; the
                                // next candidate then comes off the top, the last match pushed.
                                var delegate: NodeLink? = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kinds and 8 != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<NodeLink>(16))
                                            }
                                            if (current != null) {
                                                stack.push(current)
                                                current = null
                                            }
                                            stack.push(delegate)
                                        }
                                    }
                                    delegate = delegate.next
                                }
                                // A single matching delegate is examined at once by restarting the
                                // inner loop; with none or several, the next node comes from
                                // popOrNull, and a null from it ends the inner loop.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeUtils.popOrNull(stack)
                        }
                    }
                    if (node.childKinds and 8 == 0) {
                        break
                    }
                    node = node.next
                }
            }

            val owner = found!!.owner
            val nodeConfig: SemanticsSet? = layoutNode.semanticsConfig()
            val config = nodeConfig ?: SemanticsSet()
            return NodeResult(owner, merged, layoutNode, config)
        }

        /**
         * For each RecomposeRef in list, finds its group in writer, reads the group's first slot when
         * the group has one, and sets owner on that slot if it is a RestartScope. The slot is read
         * only when start, from M, is below the bound f gives for the group at index + 1;
         * otherwise EMPTY is used, the safe cast yields null and the entry is skipped. Every
         * element must be a RecomposeRef or the cast fails.
         */
        @JvmStatic
        fun assignRecomposeScope(
            writer: SlotTableWriter,
            list: List<*>,
            owner: RecomposeScopeOwner
        ) {
            if (list.isEmpty()) {
                return
            }

            val size = list.size
            for (i2 in 0 until size) {
                val index = writer.c(list[i2] as RecomposeRef)
                val group = writer.q(index)
                val start = writer.M(writer.b, group)

                val slot = if (start < writer.f(writer.b, writer.q(index + 1))) {
                    val slotIndex = writer.g(start)
                    writer.c[slotIndex]
                } else {
                    SlotMarkers.EMPTY
                }

                val scope = slot as? RestartScope

                if (scope != null) {
                    scope.owner = owner
                }
            }
        }

        /**
         * Animates a float from startValue to targetValue with spec, with startVelocity turned into the initial velocity by
         * the float converter; if that yields null, blank() of startValue's vector is used. A new AnimationState target
         * is created and the run starts with Long.MIN_VALUE, so runAnimation builds its first
         * state inside the first awaited frame; onUpdate goes to the FrameOrMeasureCallback callback.
         */
        @JvmStatic
        suspend fun animateToTarget(
            startValue: Float,
            targetValue: Float,
            startVelocity: Float,
            spec: AnimationSpecHolder,
            onUpdate: Invocable
        ) {
            val converter = Converters.floatConverter

            val toVector = converter.toVector
            val initialVelocity = toVector.invoke(startVelocity) as ValueVector?
            val velocity = initialVelocity ?: (toVector.invoke(startValue) as ValueVector).blank()

            val animation = TargetRun(spec, converter, startValue, targetValue, velocity)

            runAnimation(
                AnimationState(converter, startValue, velocity, 56),
                animation,
                Long.MIN_VALUE,
                FrameOrMeasureCallback(9, onUpdate)
            )
        }

        /**
         * Drives animation against target frame by frame. With startTimeNanos equal to Long.MIN_VALUE the
         * first state comes from FirstFrameCallback inside the first awaited frame; otherwise an AnimationScope
         * state starting at startTimeNanos is built and updated at once with updateAnimationState. The loop
         * then awaits frames until the state's i flag is false, reading the duration scale again
         * before each frame.
         */
        @JvmStatic
        suspend fun runAnimation(
            target: AnimationState,
            animation: Animation,
            startTimeNanos: Long,
            onFrame: ActionCallback
        ) {
            val initialValue = animation.b(0L)
            val initialVelocity = animation.f(0L)
            val latest = ElementState()

            try {
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = getDensityScale(coroutineContext)
                    val firstFrame = FirstFrameCallback(latest, initialValue, animation, initialVelocity, target, durationScale, onFrame)
                    // When animation.a() is true the callback goes straight to awaitFrame, and a context
                    // holding LayoutKeys.infiniteKey makes this path throw ClassCastException;
                    // otherwise the callback is wrapped in FrameAdapter first.
                    if (animation.a()) {
                        if (coroutineContext[LayoutKeys.infiniteKey] != null) {
                            throw ClassCastException()
                        }
                        SharedUtils.frameClockOf(coroutineContext).awaitFrame(firstFrame)
                    } else {
                        val adapter = FrameAdapter(firstFrame, 2)
                        SharedUtils.frameClockOf(coroutineContext).awaitFrame(adapter)
                    }
                } else {
                    val state = AnimationScope(initialValue, animation.d(), initialVelocity, startTimeNanos, animation.e(), startTimeNanos, CancelHook(0, target))
                    updateAnimationState(state, startTimeNanos, getDensityScale(coroutineContext), animation, target, onFrame)
                    latest.element = state
                }

                while (true) {
                    // latest.element must be set by now, either by the first-frame callback or by
                    // the direct path above; a null here throws NullPointerException.
                    val running = latest.element!! as AnimationScope
                    if (!(running.i.value as Boolean)) {
                        break
                    }
                    val durationScale = getDensityScale(coroutineContext)
                    val nextFrame = NextFrameCallback(latest, durationScale, animation, target, onFrame)
                    if (animation.a()) {
                        if (coroutineContext[LayoutKeys.infiniteKey] != null) {
                            throw ClassCastException()
                        }
                        SharedUtils.frameClockOf(coroutineContext).awaitFrame(nextFrame)
                    } else {
                        val adapter = FrameAdapter(nextFrame, 2)
                        SharedUtils.frameClockOf(coroutineContext).awaitFrame(adapter)
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the state's i flag is cleared, and target.j is cleared only when
                // target.h still equals the frame time this state holds in g, the value
                // copyAnimationState writes into target.h. The exception is then rethrown so the
                // cancellation continues upward.
                val expiresEntry = latest.element as AnimationScope?
                if (expiresEntry != null) {
                    expiresEntry.i.value = false
                }
                val deadFlavored = latest.element as AnimationScope?
                if (deadFlavored != null && deadFlavored.g == target.h) {
                    target.j = false
                }
                throw e
            }
        }

        /**
         * Starts a decay from state's current value f.value and vector g using its converter e. With
         * fromLastFrame true the run starts at state.h, the frame time last copied into it; with fromLastFrame false it
         * waits for a new first frame.
         */
        @JvmStatic
        suspend fun animateWithVelocity(
            state: AnimationState,
            decay: Decay,
            fromLastFrame: Boolean,
            onFrame: ActionCallback
        ) {
            val value = state.f.value
            val vector = state.g
            val converter = state.e

            val velocityAt = DecayRun(decay, converter, value, vector)
            runAnimation(
                state,
                velocityAt,
                if (fromLastFrame) state.h else Long.MIN_VALUE,
                onFrame
            )
        }

        /**
         * Same start rule as animateWithVelocity, but runs a TargetRun from the current value
         * toward targetValue with spec; targetValue and spec may be null and go to TargetRun as they are.
         */
        @JvmStatic
        suspend fun animateToFloat(
            state: AnimationState,
            targetValue: Float?,
            spec: AnimationSpecHolder?,
            fromLastFrame: Boolean,
            onFrame: ActionCallback
        ) {
            val value = state.f.value
            val converter = state.e
            val vector = state.g
            val targetRun = TargetRun(spec, converter, value, targetValue, vector)

            runAnimation(
                state,
                targetRun,
                if (fromLastFrame) state.h else Long.MIN_VALUE,
                onFrame
            )
        }

        /**
         * Bit 2 of changed replaces requestedSpec with a default spring and bit 8 replaces requestedOnFrame with
         * IdleFrameLambda(24). With bit 8 clear, requestedOnFrame must be non-null or requestedOnFrame!! throws. changed = 10
         * uses both defaults; changed = 0 uses requestedSpec and requestedOnFrame as given.
         */
        @JvmStatic
        suspend fun animateToFloatDefault(
            state: AnimationState,
            targetValue: Float?,
            requestedSpec: AnimationSpecHolder?,
            fromLastFrame: Boolean,
            requestedOnFrame: ActionCallback?,
            changed: Int
        ) {
            val flag = (changed and 2) != 0
            val spec: AnimationSpecHolder? = if (flag) {
                VisualOps.defaultSpring(0.0f, 0.0f, null, 7)
            } else {
                requestedSpec
            }
            val onFrame = if ((changed and 8) != 0) {
                IdleFrameLambda(24)
            } else {
                requestedOnFrame!!
            }
            animateToFloat(state, targetValue, spec, fromLastFrame, onFrame)
        }

        /**
         * Returns anchor when non-null; otherwise reports "Inconsistent composition" and calls
         * raise, and null comes back only if raise returns.
         */
        @JvmStatic
        fun requireComposition(anchor: RecomposeRef?): RecomposeRef? {
            if (anchor != null) {
                return anchor
            }
            ComposeErrors.report("Inconsistent composition")
            Failures.raise()
            return null
        }

        /**
         * Horizontal keeps packedRect's width and height pairs in place; any other orientation swaps them.
         * With minWidth 10, maxWidth 20, minHeight 30 and maxHeight 40, a non-horizontal orientation packs
         * 30, 40, 10, 20.
         */
        @JvmStatic
        fun toOrientedRect(packedRect: Long, orientation: LayoutOrientation): Long = when (orientation) {
            LayoutOrientation.Horizontal -> PackedBounds.pack(
                BoundsFields.minWidth(packedRect),
                BoundsFields.maxWidth(packedRect),
                BoundsFields.minHeight(packedRect),
                BoundsFields.maxHeight(packedRect)
            )

            else -> PackedBounds.pack(
                BoundsFields.minHeight(packedRect),
                BoundsFields.maxHeight(packedRect),
                BoundsFields.minWidth(packedRect),
                BoundsFields.maxWidth(packedRect)
            )
        }

        /**
         * Packs 0, then maxWidth, then minHeight when bit 4 of flags is set or 0 otherwise, then
         * maxHeight; other flag bits are ignored and packedRect's minWidth is dropped. With fields 10, 20,
         * 30, 40, flags 4 gives 0, 20, 30, 40 and flags 0 gives 0, 20, 0, 40.
         */
        @JvmStatic
        fun toRectWithPadding(flags: Int, packedRect: Long): Long {
            val top = BoundsFields.maxWidth(packedRect)
            val right = if ((flags and 0x4) != 0) BoundsFields.minHeight(packedRect) else 0
            val bottom = BoundsFields.maxHeight(packedRect)
            return PackedBounds.pack(0, top, right, bottom)
        }

        /** Compose UI's invalidateMeasurement: nodes are never attached here, so there is no layout to redo. */
        @JvmStatic
        fun invalidateMeasurement(node: ModifierNode) {}
    }

    /**
     * The only member a subclass must provide; nothing in the companion calls it.
     */
    abstract fun perform()
}
