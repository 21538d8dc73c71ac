/*
 * Each instance holds one of sixteen numbered composable bodies for a Compose UI, plus a default
 * body, and `$id$` picks which one runs. On each `invoke` call the chosen body reads the three
 * captured objects and casts them to the types it expects. It then checks the change bits: it
 * either emits layout nodes and text through the `ComposerImpl` passed as the second argument, or
 * skips to the end of its group. Ids 10 to 15 hand off to private methods with the same argument
 * and return contract. Click handlers are cached in the composer's remembered slots and rebuilt
 * only when the values they capture change. Every group or node a body opens is closed before it
 * returns.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Three untyped slots and an id let one class act as many small lambdas. The constructor only
 * decides which argument fills which slot, and the branch in `invoke` decides how each slot is
 * read.
 */
public final class ComposeLambda2 implements Lambda3 {
   /**
    * Selects the branch in `invoke`. Values 0 to 15 have their own bodies, and any other value
    * falls to the default body, which expects three `ComposableSlot` objects.
    */
   public final int $id$;
   /**
    * Slot meanings differ per id. For example, branch 0 reads this as a `MainTab` and branch 6
    * reads it as a `List`, so pairing an id with captures of the wrong types fails with
    * `ClassCastException` at the cast.
    */
   public final Object capturedFirst;
   public final Object capturedSecond;
   public final Object capturedThird;

   /**
    * Puts the theme in `capturedThird`, which is where branches 2, 3, 4, 5, 8 and 9 read their
    * `AppTheme` from.
    */
   public ComposeLambda2(AppTheme theme, Object first, Object second, int id) {
      this.$id$ = id;
      this.capturedThird = theme;
      this.capturedFirst = first;
      this.capturedSecond = second;
   }

   /**
    * Stores the three captures in declaration order, so the second argument becomes
    * `capturedSecond`.
    */
   public ComposeLambda2(Object first, Object second, Object third, int id) {
      this.$id$ = id;
      this.capturedFirst = first;
      this.capturedSecond = second;
      this.capturedThird = third;
   }

   /**
    * The parameters run first, third, second. A call `(a, b, c, id, flag)` therefore stores `b` in
    * `capturedThird` and `c` in `capturedSecond`. The boolean only selects this overload over the
    * four-argument one and is not stored.
    */
   public ComposeLambda2(Object first, Object third, Object second, int id, boolean swapped) {
      this.$id$ = id;
      this.capturedFirst = first;
      this.capturedThird = third;
      this.capturedSecond = second;
   }

   /**
    * `scope` is the receiver only for branch 0 (`BarScope`), branch 3 (`ComposeScope`) and the
    * default branch (`ResultScope`); the other branches ignore it. `composerArg` must be a
    * `ComposerImpl` and `changedArg` a boxed `Integer` bit mask. Each branch repeats the same skip
    * test before emitting anything.
    */
   @Override
   public Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.$id$) {
         case 0: {
            int selectedFlag = 4;
            MainTab current = (MainTab) this.capturedFirst;
            ActionCallback onSelect = (ActionCallback) this.capturedSecond;
            AppTheme theme = (AppTheme) this.capturedThird;
            BarScope barScope = (BarScope) scope;
            int changed = (Integer) changedArg;
            // When bits 1 and 2 (mask 6) are both clear, the scope's change state is not yet
            // known, so the composer is asked. An unchanged scope ORs in 2 and a changed one ORs
            // in 4. For example, `changed` = 16 with an unchanged scope becomes 18.
            if ((changed & 6) == 0) {
               changed |= !((ComposerImpl) composerArg).changed(barScope) ? 2 : selectedFlag;
            }

            // Mask `0x13` keeps bits 0, 1 and 4, and the body is skipped only when that equals 18
            // (bits 1 and 4 set, bit 0 clear). From the example, 18 skips, 19 still runs because
            // bit 0 is set, and a changed scope giving 16 | 4 = 20 also runs.
            boolean shouldRun = (changed & 0x13) != 18;
            ComposerImpl composer = (ComposerImpl) composerArg;
            // `shouldExecute` receives bit 0 and the run flag. When it refuses, `skipToGroupEnd`
            // keeps whatever this group emitted last time instead of rebuilding it.
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // Emits one chip per `MainTab.VALUES` entry, in that order. A kind is selected
               // only when it is the same instance as `current`, so exactly one chip is selected
               // when `current` is one of the entries and none when it is null.
               for (MainTab kind : (Iterable<MainTab>) MainTab.VALUES) {
                  boolean selected;
                  if (kind == current) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  // Using `|` rather than `||` makes both `changed` checks run every time, so each
                  // consumes its slot in the same order on every composition. The `ActionLambda`
                  // is rebuilt when `onSelect` or this kind's ordinal changes, or when the slot
                  // still holds the EMPTY marker on first composition. Otherwise the cached
                  // handler is reused and the chip receives the same click object as before.
                  boolean invalid = composer.changed(onSelect) | composer.changed(kind.ordinal());
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == SaveableRegistry.EMPTY) {
                     onClick = new ActionLambda(5, onSelect, kind);
                     composer.updateRememberedValue(onClick);
                  }

                  Content clickAction = (Content) onClick;
                  // The icon and label bodies are wrapped as composable lambdas under fixed keys.
                  // Only the label lambda also captures the `selected` flag.
                  ComposableSlot icon = BuildersKt.composableLambda(1411320059, new SelectionLambda(3, kind), composer);
                  ComposableSlot label = BuildersKt.composableLambda(-103382978, new ToggleLambda(kind, selected), composer);
                  // Two theme text colours and two `HashSeeds` constants are the raw inputs for
                  // the chip colours. Any of them equal to `16L` is replaced from `defaults`
                  // below.
                  long selectedColor = theme.textPrimary;
                  long indicatorColor = HashSeeds.INDICATOR;
                  long unselectedColor = theme.textTertiary;
                  long disabledColor = HashSeeds.DISABLED;
                  // The default `ColorSet` is built only when the holder's `cachedSet` is null and
                  // is then stored there, so later chips in this loop and later compositions reuse
                  // it. Its two disabled entries are the inactive icon and label colours with
                  // alpha 0.38.
                  ColorHolder holder = (ColorHolder) composer.consume(ColorLocals.LOCAL_COLORS);
                  ColorSet defaults = holder.cachedSet;
                  if (defaults == null) {
                     ColorKey inactiveIcon = FishingUiUtils.INACTIVE_ICON;
                     ColorKey inactiveLabel = FishingUiUtils.INACTIVE_LABEL;
                     defaults = new ColorSet(ColorLocals.resolve(holder, FishingUiUtils.ACTIVE_ICON), ColorLocals.resolve(holder, FishingUiUtils.ACTIVE_LABEL), ColorLocals.resolve(holder, FishingUiUtils.ACTIVE_INDICATOR), ColorLocals.resolve(holder, inactiveIcon), ColorLocals.resolve(holder, inactiveLabel), HashSeeds.withAlpha(0.38F, ColorLocals.resolve(holder, inactiveIcon)), HashSeeds.withAlpha(0.38F, ColorLocals.resolve(holder, inactiveLabel)));
                     holder.cachedSet = defaults;
                  }

                  // 16L marks an unspecified color, which falls back to the cached defaults
                  long selectedIconColor = selectedColor != 16L ? selectedColor : defaults.primary;
                  // The order here matters. `selectedIconColor` was taken from the original
                  // `selectedColor` before this line overwrites it. A `16L` input therefore gives
                  // `defaults.primary` for the icon and `defaults.onPrimary` for the text, while
                  // any other value is used for both.
                  if (selectedColor == 16L) {
                     selectedColor = defaults.onPrimary;
                  }

                  if (indicatorColor == 16L) {
                     indicatorColor = defaults.secondary;
                  }

                  // Unselected and disabled each have one input colour feeding both icon and text.
                  // Only when that input is `16L` do the icon and text fall back to two different
                  // default entries.
                  long unselectedIconColor = unselectedColor != 16L ? unselectedColor : defaults.tertiary;
                  long unselectedTextColor = unselectedColor != 16L ? unselectedColor : defaults.onTertiary;
                  long disabledIconColor = disabledColor != 16L ? disabledColor : defaults.disabled;
                  long disabledTextColor = disabledColor != 16L ? disabledColor : defaults.onDisabled;
                  // `changed & 0xe` forwards only bits 1 to 3, which hold the scope's change
                  // state, combined with a fixed constant. The seven colours are packed into a
                  // fresh `ColorSet` in the same order used for the defaults.
                  SelectableChips.SelectableChip(barScope, selected, clickAction, icon, null, false, label, false, new ColorSet(selectedIconColor, selectedColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor), composer, changed & 0xe | 0x180c00);
               }
            } else {
               composer.skipToGroupEnd();
            }

            // Both the run path and the skip path return `EmptyValue.INSTANCE`.
            return EmptyValue.INSTANCE;
         }
         // Hands the record, the detail state's species and the click handler to
         // `renderCatchDetail`.
         case 1: {
            CatchRecord record = (CatchRecord) this.capturedFirst;
            SpeciesDetailState detail = (SpeciesDetailState) this.capturedSecond;
            Content onClick = (Content) this.capturedThird;
            int changed = (Integer) changedArg;
            // Branches without a scope receiver use mask `0x11`, keeping bits 0 and 4. They skip
            // only when the result is exactly 16: value 16 skips, 17 runs.
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // A constant 8 is passed as the mask here; no bits from `changed` are forwarded.
               LayoutModifiers.renderCatchDetail(record, detail.species, onClick, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
         // Builds a card for one catch record with a labelled text row per field. The card is full
         // width, clipped to corners of radius 16, filled with `theme.surface`, and padded with 16
         // and 8.
         case 2: {
            AppTheme theme = (AppTheme) this.capturedThird;
            CatchRecord record = (CatchRecord) this.capturedFirst;
            SpeciesDetailState detail = (SpeciesDetailState) this.capturedSecond;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // Modifiers are applied inside-out: width first, then the clip, then the background
               // within the clipped shape, then the padding.
               Modifier cardModifier = BuildersKt.paddingSymmetric(ModifierHelpers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(LayoutContext.BASE, 1.0F), Shapes.rounded(16.0F)), theme.surface, LayoutModifiers.defaultShape), 16.0F, 8.0F);
               // Every layout in this class repeats the same steps. First it computes the measure
               // policy, reads the compound key hash and the current local map, and materializes
               // the modifier; then it opens a reusable node and creates or reuses it; finally it
               // writes policy, locals, hash and modifier into that node. Each node opened this
               // way must be closed by a later `end(true)`.
               MeasuredNode columnPolicy = TextStyleInternal.measureNode(ImageDefaults.columnTop, LayoutKeys.fontRef, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionState localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifiers.materialize(composer, cardModifier);
               composer.startReusableNode();
               // On the first composition at this position the composer is inserting, so a fresh
               // node comes from `NODE_FACTORY`. On recomposition the existing node is reused and
               // only its properties are updated below.
               if (composer.inserting) {
                  composer.createNode(DefaultStyles.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, LayoutKeys.SET_IMAGE, columnPolicy);
               NodeUpdater.set(composer, LayoutKeys.SET_STATE, localMap);
               NodeUpdater.set(composer, LayoutKeys.SET_HASH, Integer.valueOf(keyHash));
               // `updateKeyHash` follows the hash setter. Nested nodes elsewhere in this class
               // call `setCompositeKeyHash` in place of this set-then-update pair.
               NodeUpdater.updateKeyHash(composer);
               NodeUpdater.set(composer, LayoutKeys.SET_MODIFIER, materialized);
               String name = record.speciesName;
               Double weight = record.weightG;
               // A blank species name shows a fixed placeholder instead of the raw text. The
               // trailing 6 and 12 are passed to every row as given.
               DetailRows.text("\u540d\u5b57", TextUtils.isBlankText(name) ? "\u2014" : name, null, composer, 6, 12);
               Species species = detail.species;
               String speciesName;
               // The fallback label covers two cases: the detail has no species, or the species
               // exists but its name is null.
               if (species == null || (speciesName = species.name) == null) {
                  speciesName = "\u5f85\u8bc6\u522b";
               }

               DetailRows.text("\u9c7c\u79cd", speciesName, null, composer, 6, 12);
               Number length = record.lengthCm;
               // When a length is present, it is formatted and then given one of two suffixes
               // depending on `record.measured`. A null length shows a fixed text instead, and
               // then `measured` is never read.
               DetailRows.text("\u4f53\u957f", length != null ? Units.formatDecimalBoxed(Double.valueOf(length.doubleValue())).concat(record.measured ? " \u00b7 \u5b9e\u6d4b" : " \u00b7 \u4f30\u7b97") : "\u6ca1\u91cf", null, composer, 6, 12);
               // The weight value gets a suffix only when `weightEstimated` is true. The third
               // argument is a gram string produced only for finite weights above zero: 1234.6
               // gives "1235 g", while null, 0, negatives, NaN and infinities give null. NaN fails
               // the `abs` test because every comparison with NaN is false.
               DetailRows.text("\u4f53\u91cd", weight != null ? Units.formatDecimal(Double.valueOf(weight.doubleValue())).concat(!record.weightEstimated ? "" : " \u00b7 \u4f30\u7b97") : "\u6ca1\u79f0", weight != null ? Math.abs(weight.doubleValue()) <= Double.MAX_VALUE && !(weight.doubleValue() <= 0.0) ? String.format(Locale.US, "%.0f g", Arrays.copyOf(new Object[]{weight}, 1)) : null : null, composer, 6, 4);
               String bait = record.bait;
               DetailRows.text("\u9c7c\u9975", bait == null ? "\u6ca1\u586b" : bait, null, composer, 6, 12);
               CatchLocation spot = record.spotType;
               DetailRows.text("\u5728\u54ea\u9493", spot != null ? spot.displayName : "\u6ca1\u586b", null, composer, 6, 12);
               ZoneId zone = TimeZones.zone;
               Instant caughtAt = record.caughtAt;
               // The instant is converted to `TimeZones.zone` before formatting, so the row shows
               // the wall-clock time in that zone. A null `caughtAt` would throw here.
               String time = TimeZones.formatter.format(caughtAt.atZone(TimeZones.zone));
               DetailRows.text("\u65f6\u95f4", time, null, composer, 6, 12);
               String city = record.city;
               DetailRows.text("\u57ce\u5e02", city == null ? "\u6ca1\u586b" : city, null, composer, 6, 12);
               // The release outcome has three states. `released` is read only when
               // `hasReleaseInfo` is true, so a record without release info never shows either
               // released text.
               String fate;
               if (!record.hasReleaseInfo) {
                  fate = "\u672a\u8bb0\u5f55";
               } else if (record.released) {
                  fate = "\u653e\u6d41\u4e86";
               } else {
                  fate = "\u5e26\u8d70\u4e86";
               }

               DetailRows.text("\u53bb\u5411", fate, null, composer, 6, 12);
               // Non-blank and blank notes use different replace-group keys. Toggling the note
               // therefore swaps the group instead of reusing mismatched slots. Both branches are
               // closed by the single `end(false)` that follows.
               if (!TextUtils.isBlankText(record.note)) {
                  composer.startReplaceGroup(1664796978);
                  DetailRows.text("\u5907\u6ce8", record.note, null, composer, 6, 12);
               } else {
                  composer.startReplaceGroup(69122793);
               }

               // `end(false)` closes the note's replace group, and `end(true)` then closes the
               // card node; swapping them would pair the wrong groups.
               composer.end(false);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
         // Shows a tooltip column aligned inside the box scope by `LayoutKeys.ICON` and padded by
         // 24. It holds the tip text in `theme.textPrimary`, a spacer 16 high, and a card bound to
         // `onDismiss`.
         case 3: {
            int selectedFlag = 4;
            ToolTip tip = (ToolTip) this.capturedFirst;
            AppTheme theme = (AppTheme) this.capturedThird;
            Content onDismiss = (Content) this.capturedSecond;
            ComposeScope boxScope = (ComposeScope) scope;
            int changed = (Integer) changedArg;
            // Same scope-bit probe as branch 0, this time on the `ComposeScope` receiver, followed
            // by the same 18 skip test.
            if ((changed & 6) == 0) {
               changed |= !((ComposerImpl) composerArg).changed(boxScope) ? 2 : selectedFlag;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               Modifier boxModifier = BuildersKt.paddingAll(boxScope.align(LayoutContext.BASE, LayoutKeys.ICON), 24.0F);
               FontFamilyRef centered = LayoutKeys.fontFamily;
               MeasuredNode columnPolicy = TextStyleInternal.measureNode(ImageDefaults.columnTop, centered, composer, 48);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionState localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifiers.materialize(composer, boxModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(DefaultStyles.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, LayoutKeys.SET_IMAGE, columnPolicy);
               NodeUpdater.set(composer, LayoutKeys.SET_STATE, localMap);
               NodeUpdater.set(composer, LayoutKeys.SET_HASH, Integer.valueOf(keyHash));
               NodeUpdater.updateKeyHash(composer);
               NodeUpdater.set(composer, LayoutKeys.SET_MODIFIER, materialized);
               // The tip text is drawn in `theme.textPrimary`; every other styling argument is
               // left at its default.
               TextNodeBuilder.text(tip.text, null, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               SpacerDefaults.Spacer(composer, SizeModifiers.height(LayoutContext.BASE, 16.0F));
               LayoutModifiers.card(onDismiss, null, false, null, null, null, null, null, LayoutModifiers.defaultCardShape, composer, 805306368, 510);
               // Only one node is opened in this branch, so a single `end(true)` balances it.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
         // Progress header. A full-width column holds a row and then a `ProgressScale` for
         // `summary.protectedList`. The row contains `tally.count` in large text, a 6-wide spacer,
         // the total text and a status note.
         case 4: {
            ProgressSummary summary = (ProgressSummary) this.capturedFirst;
            SpeciesTally tally = (SpeciesTally) this.capturedSecond;
            AppTheme theme = (AppTheme) this.capturedThird;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               LayoutContext base = LayoutContext.BASE;
               // The padding of 2 takes the second of the four padding positions; the mask 13
               // comes with it.
               Modifier columnModifier = BuildersKt.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13);
               MeasuredNode columnPolicy = TextStyleInternal.measureNode(ImageDefaults.columnTop, LayoutKeys.fontRef, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionState localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifiers.materialize(composer, columnModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(DefaultStyles.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               // The four setter keys are kept in locals because the nested row below writes the
               // same keys into its own node.
               ComposeKey setPolicy = LayoutKeys.SET_IMAGE;
               NodeUpdater.set(composer, setPolicy, columnPolicy);
               ComposeKey setLocals = LayoutKeys.SET_STATE;
               NodeUpdater.set(composer, setLocals, localMap);
               ComposeKey setHash = LayoutKeys.SET_HASH;
               NodeUpdater.set(composer, setHash, Integer.valueOf(keyHash));
               NodeUpdater.updateKeyHash(composer);
               ComposeKey setModifier = LayoutKeys.SET_MODIFIER;
               NodeUpdater.set(composer, setModifier, materialized);
               ImageSource bottom = LayoutKeys.rowBottom;
               RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(ImageDefaults.rowStart, bottom, composer, 48);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               CompositionState rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = LayoutModifiers.materialize(composer, base);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(DefaultStyles.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, setPolicy, rowPolicy);
               NodeUpdater.set(composer, setLocals, rowLocals);
               SetHashHelper.setCompositeKeyHash(rowHash, composer, setHash, composer);
               NodeUpdater.set(composer, setModifier, rowModifier);
               // The count is drawn with sizes of 44 sp and 46 sp.
               FishCardsKt.StyledText(String.valueOf(tally.count), Units.sp(44), null, 0L, 0L, Units.sp(46), 0, composer, 196656, 220);
               SpacerDefaults.Spacer(composer, SizeModifiers.width(base, 6.0F));
               // The total label is `tally.total` joined with a leading separator and a fixed
               // trailing suffix. Its modifier appends an `ElementIndex(1.0F, true)` after the
               // padding.
               String totalText = StringUtilsHelper.joinWithSuffix(tally.total, "/ ", " \u79cd\u5df2\u6536\u5f55");
               long subtleColor = theme.textSubtle;
               long totalSize = Units.sp(14);
               TextNodeBuilder.text(totalText, BuildersKt.padding(base, 0.0F, 0.0F, 0.0F, 6.0F, 7).then(new ElementIndex(1.0F, true)), subtleColor, totalSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
               int pending = summary.pendingCount;
               // With `pendingCount` 3 the note is "3" followed by a suffix. With 0 or a negative
               // count, a fixed note replaces it.
               String note = pending > 0 ? pending + " \u6761\u5f85\u8bc6\u522b" : "\u4fdd\u62a4\u9c7c\u79cd\u4e0d\u8ba1\u5165";
               long tertiaryColor = theme.textTertiary;
               long noteSize = Units.spDouble(11.5);
               TextNodeBuilder.text(note, BuildersKt.padding(base, 0.0F, 0.0F, 0.0F, 7.0F, 7), tertiaryColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
               // This `end(true)` closes the row before `ProgressScale` is emitted, so the scale
               // is the row's sibling inside the column. The second `end(true)` closes the column.
               composer.end(true);
               FishCardsKt.ProgressScale(summary.protectedList, BuildersKt.padding(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 48);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
         // Rules sheet. It is a full-width padded column with a title, a fixed body text, a spacer
         // 8 high, and a clickable link line in `theme.accent`.
         case 5: {
            AppTheme theme = (AppTheme) this.capturedThird;
            Content onOpenRules = (Content) this.capturedFirst;
            MutableLiveState sheetState = (MutableLiveState) this.capturedSecond;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               LayoutContext base = LayoutContext.BASE;
               // The inner call pads with 20 and 0 under mask 2; the outer call adds 28 in its
               // fourth position under mask 7.
               Modifier sheetModifier = BuildersKt.padding(BuildersKt.paddingSymmetricMasked(SizeModifiers.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28.0F, 7);
               MeasuredNode columnPolicy = TextStyleInternal.measureNode(ImageDefaults.columnTop, LayoutKeys.fontRef, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionState localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifiers.materialize(composer, sheetModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(DefaultStyles.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, LayoutKeys.SET_IMAGE, columnPolicy);
               NodeUpdater.set(composer, LayoutKeys.SET_STATE, localMap);
               NodeUpdater.set(composer, LayoutKeys.SET_HASH, Integer.valueOf(keyHash));
               NodeUpdater.updateKeyHash(composer);
               NodeUpdater.set(composer, LayoutKeys.SET_MODIFIER, materialized);
               LocalKey typography = ThemeLocals.TYPOGRAPHY;
               TextStyle titleStyle = ((TypeScale) composer.consume(typography)).title;
               TextNodeBuilder.text("\u6392\u884c\u699c\u89c4\u5219", null, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
               // `readLocal` is given the base modifier, 8.0F and the typography key, and the body
               // style is taken from the `TypeScale` it returns. The title and link read the same
               // key through `composer.consume` instead.
               TextStyle bodyStyle = ((TypeScale) SetHashHelper.readLocal(base, 8.0F, composer, typography)).body;
               TextNodeBuilder.text("\u53ea\u8ba4\u5b9e\u6d4b\u957f\u5ea6\uff1a\u7167\u7247\u91cc\u8981\u80fd\u770b\u5230\u5c3a\u5b50\u523b\u5ea6\u3002\u4fdd\u62a4\u9c7c\u79cd\u4e0d\u4e0a\u699c\u3002\u7ed1\u624b\u673a\u53f7\u5c31\u80fd\u6295\u7a3f\uff0c\u6bcf\u4eba\u6bcf\u9c7c\u79cd\u6bcf\u6708\u6700\u591a 3 \u6761\u3002\u91ce\u9493\u3001\u9ed1\u5751\u3001\u6d77\u9493\u5206\u5f00\u6392\u540d\uff0c\u8bf7\u5982\u5b9e\u9009\u62e9\uff1b\u9ed1\u5751\u9c7c\u6295\u91ce\u9493\u699c\u4f1a\u88ab\u9a73\u56de\u3002", null, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
               SpacerDefaults.Spacer(composer, SizeModifiers.height(base, 8.0F));
               Modifier linkArea = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2);
               // The `OpenLambda` captures both `onOpenRules` and `sheetState`. It is rebuilt only
               // when `onOpenRules` changes or nothing has been remembered yet.
               boolean invalid = composer.changed(onOpenRules);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == SaveableRegistry.EMPTY) {
                  onClick = new OpenLambda(onOpenRules, sheetState, 4);
                  composer.updateRememberedValue(onClick);
               }

               // The click area is full width and at least 48 high. The padding of 14 is applied
               // outside the clickable, and the text is drawn inside it in the accent colour.
               Modifier link = BuildersKt.paddingSymmetricMasked(BuildersKt.clickable(15, (Content) onClick, linkArea, null, false), 0.0F, 14.0F, 1);
               TextStyle linkStyle = ((TypeScale) composer.consume(typography)).body;
               TextNodeBuilder.text("\u770b\u6392\u884c\u699c\u793e\u533a\u89c4\u5219", link, theme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, linkStyle, composer, 6, 0, 131064);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
         // Catch picker sheet. It shows a title, a caption and a spacer 14 high, then either an
         // empty-state card or a scrollable list of the captured catches.
         case 6: {
            AppTheme theme = (AppTheme) this.capturedThird;
            List catches = (List) this.capturedFirst;
            ActionCallback onPick = (ActionCallback) this.capturedSecond;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               LayoutContext base = LayoutContext.BASE;
               Modifier sheetModifier = BuildersKt.padding(BuildersKt.paddingSymmetricMasked(SizeModifiers.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28.0F, 7);
               VerticalArrangement top = ImageDefaults.columnTop;
               FontFamilyRef start = LayoutKeys.fontRef;
               MeasuredNode columnPolicy = TextStyleInternal.measureNode(top, start, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionState localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifiers.materialize(composer, sheetModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(DefaultStyles.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               ComposeKey setPolicy = LayoutKeys.SET_IMAGE;
               NodeUpdater.set(composer, setPolicy, columnPolicy);
               ComposeKey setLocals = LayoutKeys.SET_STATE;
               NodeUpdater.set(composer, setLocals, localMap);
               ComposeKey setHash = LayoutKeys.SET_HASH;
               NodeUpdater.set(composer, setHash, Integer.valueOf(keyHash));
               NodeUpdater.updateKeyHash(composer);
               ComposeKey setModifier = LayoutKeys.SET_MODIFIER;
               NodeUpdater.set(composer, setModifier, materialized);
               LocalKey typography = ThemeLocals.TYPOGRAPHY;
               TextStyle titleStyle = ((TypeScale) composer.consume(typography)).title;
               TextNodeBuilder.text("\u6211\u8981\u4e0a\u699c", null, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
               // The caption style comes from the same `readLocal` call used in the rules sheet,
               // here with 4.0F.
               TextStyle captionStyle = ((TypeScale) SetHashHelper.readLocal(base, 4.0F, composer, typography)).caption;
               TextNodeBuilder.text("\u9009\u4e00\u6761\u6e14\u83b7\uff0c\u53ea\u8ba4\u5b9e\u6d4b\u957f\u5ea6\u3002", null, theme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
               SpacerDefaults.Spacer(composer, SizeModifiers.height(base, 14.0F));
               // The empty and non-empty outcomes use distinct replace-group keys. When the list
               // goes from empty to non-empty, the composer discards the card's slots instead of
               // reusing them for the list.
               if (catches.isEmpty()) {
                  composer.startReplaceGroup(-2081168226);
                  Modifier emptyCard = BuildersKt.paddingAll(ModifierHelpers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(base, 1.0F), Shapes.rounded(14.0F)), theme.surfaceMuted, LayoutModifiers.defaultShape), 16.0F);
                  MeasuredNode emptyPolicy = TextStyleInternal.measureNode(top, start, composer, 0);
                  int emptyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionState emptyLocals = composer.getCurrentCompositionLocalMap();
                  Modifier emptyModifier = LayoutModifiers.materialize(composer, emptyCard);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(DefaultStyles.NODE_FACTORY);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(composer, setPolicy, emptyPolicy);
                  NodeUpdater.set(composer, setLocals, emptyLocals);
                  SetHashHelper.setCompositeKeyHash(emptyHash, composer, setHash, composer);
                  NodeUpdater.set(composer, setModifier, emptyModifier);
                  TextStyle bodyStyle = ((TypeScale) composer.consume(typography)).body;
                  TextNodeBuilder.text("\u8981\u6709\u7167\u7247\u3001\u91cf\u8fc7\u957f\u5ea6\u5e76\u6253\u5f00\u201c\u5b9e\u6d4b\u201d\uff0c\u4fdd\u62a4\u9c7c\u79cd\u4e0d\u80fd\u4e0a\u699c", null, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                  TextStyle hintStyle = ((TypeScale) SetHashHelper.readLocal(base, 6.0F, composer, typography)).caption;
                  TextNodeBuilder.text("\u5148\u56de\u53bb\u8865\u5f20\u7167\u7247\uff0c\u6216\u8005\u628a\u4f53\u957f\u91cf\u4e00\u4e0b\u3001\u6253\u5f00\u201c\u5b9e\u6d4b\u201d\u3002", null, theme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                  // `end(true)` closes the empty-state card node and `end(false)` its replace
                  // group. Both must run in this order before the shared column end.
                  composer.end(true);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-2080386406);
                  // `heightIn` with 0 and 420 caps the list's height, and the spaced arrangement
                  // puts 8 between items.
                  Modifier listModifier = SizeModifiers.heightIn(base, 0.0F, 420.0F, 1);
                  SpacedArrangement spacing = new SpacedArrangement(8.0F, new ShapeCorner(2));
                  // `changedInstance` compares `catches` by identity. A new list object with the
                  // same contents still rebuilds the `ResultsLambda`, and reusing the same object
                  // skips the rebuild.
                  boolean invalid = composer.changedInstance(catches) | composer.changed(onPick);
                  Object listContent = composer.rememberedValue();
                  if (invalid || listContent == SaveableRegistry.EMPTY) {
                     listContent = new ResultsLambda(0, catches, onPick);
                     composer.updateRememberedValue(listContent);
                  }

                  // The list body is the remembered `ResultsLambda`, which captures `catches` and
                  // `onPick`. The list itself emits no node here, so only the replace group needs
                  // closing below.
                  LazyList.scrollableList(listModifier, null, null, spacing, null, null, false, null, (ActionCallback) listContent, composer, 24582, 494);
                  composer.end(false);
               }

               // Closes the outer column node opened before the empty-or-list choice.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
         // Wraps the form in a full-width section card. The card body is a composable lambda built
         // from `CompositeLambda` id 13, which captures `form`, `theme` and `onClick`.
         case 7: {
            SaveUiState form = (SaveUiState) this.capturedFirst;
            AppTheme theme = (AppTheme) this.capturedThird;
            Content onClick = (Content) this.capturedSecond;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               DetailRows.sectionCard(SizeModifiers.fillMaxWidth(LayoutContext.BASE, 1.0F), 0.0F, null, BuildersKt.composableLambda(-743451622, new CompositeLambda(form, theme, onClick, 13), composer), composer, 3078, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
         // Spot picker. A column spaced 6 holds a caption and then a row spaced 8, with one
         // `TextChip` per `CatchLocation.VALUES` entry.
         case 8: {
            AppTheme theme = (AppTheme) this.capturedThird;
            SaveUiState form = (SaveUiState) this.capturedFirst;
            ActionCallback onSpotChange = (ActionCallback) this.capturedSecond;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               LayoutContext base = LayoutContext.BASE;
               // The column's arrangement is built fresh each time with spacing 6. The row below
               // uses spacing 8 and `LayoutKeys.contentSource`.
               MeasuredNode columnPolicy = TextStyleInternal.measureNode(new SpacedArrangement(6.0F, new ShapeCorner(2)), LayoutKeys.fontRef, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionState localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifiers.materialize(composer, base);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(DefaultStyles.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               ComposeKey setPolicy = LayoutKeys.SET_IMAGE;
               NodeUpdater.set(composer, setPolicy, columnPolicy);
               ComposeKey setLocals = LayoutKeys.SET_STATE;
               NodeUpdater.set(composer, setLocals, localMap);
               ComposeKey setHash = LayoutKeys.SET_HASH;
               NodeUpdater.set(composer, setHash, Integer.valueOf(keyHash));
               NodeUpdater.updateKeyHash(composer);
               ComposeKey setModifier = LayoutKeys.SET_MODIFIER;
               NodeUpdater.set(composer, setModifier, materialized);
               TextStyle captionStyle = ((TypeScale) composer.consume(ThemeLocals.TYPOGRAPHY)).caption;
               TextNodeBuilder.text("\u5728\u54ea\u9493", null, theme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
               RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new ShapeCorner(2)), LayoutKeys.contentSource, composer, 6);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               CompositionState rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = LayoutModifiers.materialize(composer, base);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(DefaultStyles.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, setPolicy, rowPolicy);
               NodeUpdater.set(composer, setLocals, rowLocals);
               SetHashHelper.setCompositeKeyHash(rowHash, composer, setHash, composer);
               NodeUpdater.set(composer, setModifier, rowModifier);
               composer.startReplaceGroup(1051627671);
               // The loop runs inside its own replace group, so a change in the number of entries
               // stays contained in that group.
               for (CatchLocation spot : (Iterable<CatchLocation>) CatchLocation.VALUES) {
                  String label = spot.label;
                  // A chip is selected only when `form.spot` is the same instance as this entry. A
                  // null `form.spot` leaves every chip unselected.
                  boolean selected = form.spotType == spot;
                  ElementIndex weight = new ElementIndex(1.0F, true);
                  // Each chip's `SelectLambda` is cached in its own slot and rebuilt when
                  // `onSpotChange` or the entry's ordinal changes.
                  boolean invalid = composer.changed(onSpotChange) | composer.changed(spot.ordinal());
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == SaveableRegistry.EMPTY) {
                     onClick = new SelectLambda(0, onSpotChange, spot);
                     composer.updateRememberedValue(onClick);
                  }

                  ComposeUiHelpers.TextChip(label, selected, weight, (Content) onClick, composer, 0);
               }

               // The ends mirror the opening order: the loop's replace group, then the row node,
               // then the column node.
               composer.end(false);
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
         // Dismissible banner. A full-width row with corners of radius 12, a background of
         // `theme.accent` at alpha 0.09 and padding 12 holds the message and a clickable dismiss
         // text.
         case 9: {
            AppTheme theme = (AppTheme) this.capturedThird;
            String message = (String) this.capturedFirst;
            Content onDismiss = (Content) this.capturedSecond;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               LayoutContext base = LayoutContext.BASE;
               // The alpha is applied to the accent colour itself, so the background tracks theme
               // changes.
               Modifier bannerModifier = BuildersKt.paddingAll(ModifierHelpers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(base, 1.0F), Shapes.rounded(12.0F)), HashSeeds.withAlpha(0.09F, theme.accent), LayoutModifiers.defaultShape), 12.0F);
               ImageSource centerVertically = LayoutKeys.imageSource;
               RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(ImageDefaults.rowStart, centerVertically, composer, 48);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionState localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifiers.materialize(composer, bannerModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(DefaultStyles.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, LayoutKeys.SET_IMAGE, rowPolicy);
               NodeUpdater.set(composer, LayoutKeys.SET_STATE, localMap);
               NodeUpdater.set(composer, LayoutKeys.SET_HASH, Integer.valueOf(keyHash));
               NodeUpdater.updateKeyHash(composer);
               NodeUpdater.set(composer, LayoutKeys.SET_MODIFIER, materialized);
               ElementIndex weight = new ElementIndex(1.0F, true);
               TextStyle labelStyle = ((TypeScale) composer.consume(ThemeLocals.TYPOGRAPHY)).label;
               // The message gets the `ElementIndex(1.0F, true)` modifier, and the dismiss text
               // follows it in the same row.
               TextNodeBuilder.text(message, weight, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
               // The dismiss target is at least 48 high and calls `onDismiss` directly, with no
               // remembered wrapper. It is padded with 10 and 12 outside the clickable area.
               TextNodeBuilder.text("\u77e5\u9053\u4e86", BuildersKt.paddingSymmetric(BuildersKt.clickable(15, onDismiss, SizeModifiers.heightIn(base, 48.0F, 0.0F, 2), null, false), 10.0F, 12.0F), theme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
         // Ids 10 to 15 hand the same three arguments to private methods that follow the same skip
         // and return contract.
         case 10: {
            return this.subscriptionButton(scope, composerArg, changedArg);
         }
         case 11: {
            return this.selectableOptionRows(scope, composerArg, changedArg);
         }
         case 12: {
            return this.dateTimeRow(scope, composerArg, changedArg);
         }
         case 13: {
            return this.tabSelector(scope, composerArg, changedArg);
         }
         case 14: {
            return this.fishDetailCard(scope, composerArg, changedArg);
         }
         case 15: {
            return this.cumulativeStats(scope, composerArg, changedArg);
         }
         // Result switcher. It collects `resultScope.holder.flow` as state, starting from
         // `flow.current`'s value, and renders whichever captured slot matches the type of the
         // current result.
         default: {
            ComposableSlot pendingContent = (ComposableSlot) this.capturedFirst;
            ComposableSlot successContent = (ComposableSlot) this.capturedSecond;
            ComposableSlot emptyContent = (ComposableSlot) this.capturedThird;
            ResultScope resultScope = (ResultScope) scope;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               // Same probe as branch 0 with the condition flipped: a changed scope adds 4 and an
               // unchanged one adds 2.
               changed |= ((ComposerImpl) composerArg).changed(resultScope) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               ResultFlow flow = resultScope.holder.flow;
               // The collected state's value is read on every run of this body, so each
               // composition sees the latest result and may take a different branch.
               ResultPainter value = (ResultPainter) Compose2.collectAsState(flow, flow.current.getValue(), composer, 0, 0).getValue();
               // Each typed branch renders its slot inside its own group, closes that group, and
               // then opens group 1624022037, which the shared `end(false)` below closes. The idle
               // branch instead leaves its own group open for that same end, so exactly one group
               // is always left to close.
               if (value instanceof PendingResult) {
                  composer.startReplaceGroup(1576397282);
                  pendingContent.render(resultScope, value, composer, changed & 0xe);
                  composer.end(false);
                  composer.startReplaceGroup(1624022037);
               } else if (value instanceof PainterSuccess) {
                  composer.startReplaceGroup(1576400290);
                  successContent.render(resultScope, value, composer, changed & 0xe);
                  composer.end(false);
                  composer.startReplaceGroup(1624022037);
               } else if (value instanceof EmptyResult) {
                  composer.startReplaceGroup(1576403106);
                  emptyContent.render(resultScope, value, composer, changed & 0xe);
                  composer.end(false);
                  composer.startReplaceGroup(1624022037);
               } else {
                  // A value of any other type calls `noWhenBranch` and then returns null instead
                  // of `EmptyValue.INSTANCE`. No group has been opened in that path.
                  if (!(value instanceof IdleResult)) {
                     ShapeCorner.noWhenBranch();
                     return null;
                  }

                  composer.startReplaceGroup(1576407562);
                  // No slot is captured for the idle state, so the fallback UI is drawn with every
                  // optional argument left null or zero, and the mask 255 is passed with them.
                  FallbackUi.renderFallback(resultScope, null, null, null, null, null, 0.0F, false, composer, changed & 0xe, 255);
               }

               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }

            return EmptyValue.INSTANCE;
         }
      }
   }

   /**
    * Subscribe button. The label is a fixed text while `state.processing` is true; otherwise it is
    * a fixed prefix followed by the label of the option matching `state.plan`.
    */
   private final Object subscriptionButton(Object scope, Object composerArg, Object changedArg) {
      SubscriptionState state = (SubscriptionState) this.capturedFirst;
      Content onClick = (Content) this.capturedSecond;
      AppTheme theme = (AppTheme) this.capturedThird;
      int changed = (Integer) changedArg;
      boolean shouldRun = (changed & 0x11) != 16;
      ComposerImpl composer = (ComposerImpl) composerArg;
      if (composer.shouldExecute(changed & 1, shouldRun)) {
         String label;
         // The plan lookup runs only when not processing. While processing, an unmatched plan
         // causes no failure.
         if (state.processing) {
            label = "\u5904\u7406\u4e2d\u2026";
         } else {
            SubscriptionPlan defaultPlan = PlanCatalog.defaultPlan;
            SubscriptionPlan plan = state.plan;
            // A linear search for the first option whose `plan` is the same instance as
            // `state.plan`. If the iterator runs out, `noSuchElement` is called with the message
            // shown and the method returns null.
            Iterator iterator = PlanCatalog.options.iterator();
            PlanOption option;
            do {
               if (!iterator.hasNext()) {
                  Failures.noSuchElement("Collection contains no element matching the predicate.");
                  return null;
               }

               option = (PlanOption) iterator.next();
            } while (option.plan != plan);

            label = "\u7acb\u5373\u5f00\u901a \u00b7 " + option.label;
         }

         // The button is disabled exactly while the label shows the processing text.
         boolean enabled = !state.processing;
         // The container colour wraps `theme.buttonColor`, and the content colour wraps the fixed
         // `HashSeeds.BUTTON_CONTENT`.
         HashSeeds containerColor = new HashSeeds(theme.buttonColor);
         DetailRows.actionButton(label, onClick, null, enabled, containerColor, new HashSeeds(HashSeeds.BUTTON_CONTENT), composer, 196608, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return EmptyValue.INSTANCE;
   }

   /**
    * Emits one chip per string in `group.options`, in list order. No node or group is opened, so
    * the chips go straight into the caller's layout.
    */
   private final Object selectableOptionRows(Object scope, Object composerArg, Object changedArg) {
      OptionGroup group = (OptionGroup) this.capturedFirst;
      String selected = (String) this.capturedThird;
      ActionCallback onSelect = (ActionCallback) this.capturedSecond;
      int changed = (Integer) changedArg;
      boolean shouldRun = (changed & 0x11) != 16;
      ComposerImpl composer = (ComposerImpl) composerArg;
      if (composer.shouldExecute(changed & 1, shouldRun)) {
         // The cast assumes `group.options` holds only strings; any other element fails when the
         // loop variable is assigned.
         for (String option : group.options) {
            boolean isSelected = ObjectUtils.areEqual(selected, option);
            // The `ChoiceLambda` captures `onSelect`, the current selection and the option, so it
            // is rebuilt when any of the three changes. A change of `selected` rebuilds every
            // chip's handler on the next run.
            boolean invalid = composer.changed(onSelect) | composer.changed(selected) | composer.changed(option);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == SaveableRegistry.EMPTY) {
               onClick = new ChoiceLambda(onSelect, selected, option, 14);
               composer.updateRememberedValue(onClick);
            }

            // A chip is marked selected when `areEqual` reports that `selected` matches the
            // option.
            LazyList.chip(option, isSelected, (Content) onClick, composer, 0);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return EmptyValue.INSTANCE;
   }

   /**
    * Shows a section with a fixed title. Its content is a composable lambda built from
    * `CompositeLambda` id 22, which captures the date state, the picker state and the time state.
    */
   private final Object dateTimeRow(Object scope, Object composerArg, Object changedArg) {
      MutableLiveState dateState = (MutableLiveState) this.capturedFirst;
      DateTimeState picker = (DateTimeState) this.capturedSecond;
      MutableLiveState timeState = (MutableLiveState) this.capturedThird;
      int changed = (Integer) changedArg;
      boolean shouldRun = (changed & 0x11) != 16;
      ComposerImpl composer = (ComposerImpl) composerArg;
      if (composer.shouldExecute(changed & 1, shouldRun)) {
         // 54 is passed as the section's flags regardless of `changed`.
         LazyList.section("\u65e5\u671f\u548c\u65f6\u95f4\uff08\u5317\u4eac\u65f6\u95f4\uff09", BuildersKt.composableLambda(-1745780121, new CompositeLambda(dateState, picker, timeState, 22), composer), composer, 54);
      } else {
         composer.skipToGroupEnd();
      }

      return EmptyValue.INSTANCE;
   }

   /**
    * Tab row. It holds one `tabButton` per `ShareTab.ENTRIES` entry, spaced 8, inside its own row
    * node.
    */
   private final Object tabSelector(Object scope, Object composerArg, Object changedArg) {
      ShareUiState state = (ShareUiState) this.capturedFirst;
      Content onChange = (Content) this.capturedSecond;
      MutableLiveState selectedTab = (MutableLiveState) this.capturedThird;
      int changed = (Integer) changedArg;
      boolean shouldRun = (changed & 0x11) != 16;
      ComposerImpl composer = (ComposerImpl) composerArg;
      if (composer.shouldExecute(changed & 1, shouldRun)) {
         RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new ShapeCorner(2)), LayoutKeys.contentSource, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionState localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutModifiers.materialize(composer, LayoutContext.BASE);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(DefaultStyles.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, LayoutKeys.SET_IMAGE, rowPolicy);
         NodeUpdater.set(composer, LayoutKeys.SET_STATE, localMap);
         NodeUpdater.set(composer, LayoutKeys.SET_HASH, Integer.valueOf(keyHash));
         NodeUpdater.updateKeyHash(composer);
         NodeUpdater.set(composer, LayoutKeys.SET_MODIFIER, materialized);
         composer.startReplaceGroup(-1688088473);
         // The loop sits in its own replace group inside the row node, closed by `end(false)`
         // before the row's `end(true)`.
         for (ShareTab tab : (Iterable<ShareTab>) ShareTab.ENTRIES) {
            // A tab is selected when `selectedTab`'s current value is the same instance as the
            // tab.
            boolean selected = (ShareTab) selectedTab.getValue() == tab;
            // A tab is enabled only when it is available and `state.inProgress` is false. For
            // example, an available tab is still disabled while `inProgress` is true.
            boolean enabled = tab.available && !state.loading;
            ElementIndex weight = new ElementIndex(1.0F, true);
            // The `TabClickLambda` captures the tab, `state`, `onChange` and `selectedTab`. Its
            // cache key checks the tab's ordinal, `state` by identity and `onChange`.
            boolean invalid = composer.changed(tab.ordinal()) | composer.changedInstance(state) | composer.changed(onChange);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == SaveableRegistry.EMPTY) {
               onClick = new TabClickLambda(tab, state, onChange, selectedTab);
               composer.updateRememberedValue(onClick);
            }

            Compose2.tabButton(tab, selected, enabled, weight, (Content) onClick, composer, 0);
         }

         // The order matches the openings: the replace group first, then the row node.
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return EmptyValue.INSTANCE;
   }

   /**
    * Species card. A padded surface row holds a photo of size 98 clipped to corners of radius 10,
    * a spacer 14 wide, and a weighted column. The column contains the longest length, a subtitle
    * line and an optional first-catch date.
    */
   private final Object fishDetailCard(Object scope, Object composerArg, Object changedArg) {
      String photoUrl = (String) this.capturedFirst;
      SpeciesDetailState entry = (SpeciesDetailState) this.capturedSecond;
      AppTheme theme = (AppTheme) this.capturedThird;
      int changed = (Integer) changedArg;
      boolean shouldRun = (changed & 0x11) != 16;
      ComposerImpl composer = (ComposerImpl) composerArg;
      if (composer.shouldExecute(changed & 1, shouldRun)) {
         LayoutContext base = LayoutContext.BASE;
         // `styledSurface` gets the full-width base and mask 1. Padding 12 is applied outside the
         // surface.
         Modifier cardModifier = BuildersKt.paddingAll(StatsUi.styledSurface(SizeModifiers.fillMaxWidth(base, 1.0F), null, composer, 1), 12.0F);
         ImageSource centerVertically = LayoutKeys.imageSource;
         HorizontalArrangement start = ImageDefaults.rowStart;
         RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionState localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutModifiers.materialize(composer, cardModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         // `nodeFactory` is read once and reused for all four nodes opened in this method: the
         // card row, the column, the value row, and a second factory use.
         NodeFactory nodeFactory = DefaultStyles.NODE_FACTORY;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeKey setPolicy = LayoutKeys.SET_IMAGE;
         NodeUpdater.set(composer, setPolicy, rowPolicy);
         ComposeKey setLocals = LayoutKeys.SET_STATE;
         NodeUpdater.set(composer, setLocals, localMap);
         ComposeKey setHash = LayoutKeys.SET_HASH;
         NodeUpdater.set(composer, setHash, Integer.valueOf(keyHash));
         NodeUpdater.updateKeyHash(composer);
         ComposeKey setModifier = LayoutKeys.SET_MODIFIER;
         NodeUpdater.set(composer, setModifier, materialized);
         // The photo is loaded from `photoUrl` into the clipped square. The 400 and the masks are
         // passed as given.
         DetailRows.photo(photoUrl, ClipModifiers.clip(SizeModifiers.size(base, 98.0F), Shapes.rounded(10.0F)), null, 400, null, false, composer, 3072, 52);
         SpacerDefaults.Spacer(composer, SizeModifiers.width(base, 14.0F));
         ElementIndex weight = new ElementIndex(1.0F, true);
         MeasuredNode columnPolicy = TextStyleInternal.measureNode(ImageDefaults.columnTop, LayoutKeys.fontRef, composer, 0);
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         CompositionState columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = LayoutModifiers.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setPolicy, columnPolicy);
         NodeUpdater.set(composer, setLocals, columnLocals);
         SetHashHelper.setCompositeKeyHash(columnHash, composer, setHash, composer);
         NodeUpdater.set(composer, setModifier, columnModifier);
         // `entry.record` may be null. Every value read from it below is guarded, so a missing
         // record shows the placeholder, no heaviest weight and no date.
         SpeciesRecord record = entry.record;
         Number longest;
         if (record != null) {
            longest = record.longestCm;
         } else {
            longest = null;
         }

         RowPolicy valueRowPolicy = RowPolicies.rowMeasurePolicy(start, LayoutKeys.rowBottom, composer, 48);
         int valueRowHash = Long.hashCode(composer.compoundKeyHash);
         CompositionState valueRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier valueRowModifier = LayoutModifiers.materialize(composer, base);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setPolicy, valueRowPolicy);
         NodeUpdater.set(composer, setLocals, valueRowLocals);
         SetHashHelper.setCompositeKeyHash(valueRowHash, composer, setHash, composer);
         NodeUpdater.set(composer, setModifier, valueRowModifier);
         String lengthText;
         // A null longest length skips formatting and shows the placeholder with no unit.
         if (longest != null) {
            double value = longest.doubleValue();
            // Whole lengths are shown without a decimal part
            if (value % 1.0 == 0.0) {
               // For example, 42.0 gives "42". The `int` cast drops the zero fraction.
               lengthText = String.valueOf((int) value);
            } else {
               // For example, 42.5 gives "42.5". `Locale.US` keeps a dot as the decimal separator
               // on any device locale.
               lengthText = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
            }

            if (lengthText == null) {
               lengthText = "\u2014";
            }
         } else {
            lengthText = "\u2014";
         }

         // The length is drawn at 30 sp.
         FishCardsKt.StyledText(lengthText, Units.sp(30), null, 0L, 0L, 0L, 0, composer, 48, 252);
         // The " cm" suffix appears only when a length exists. The two outcomes use different
         // group keys, and the shared `end(false)` closes whichever was opened.
         if (longest != null) {
            composer.startReplaceGroup(-207186759);
            long subtleColor = theme.textSubtle;
            long unitSize = Units.sp(13);
            TextNodeBuilder.text(" cm", BuildersKt.padding(base, 0.0F, 0.0F, 0.0F, 3.0F, 7), subtleColor, unitSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
         } else {
            composer.startReplaceGroup(-207095464);
         }

         // `end(false)` closes the unit replace group, and `end(true)` closes the value row before
         // the spacer and subtitle are added to the column.
         composer.end(false);
         composer.end(true);
         SpacerDefaults.Spacer(composer, SizeModifiers.height(base, 5.0F));
         Number heaviest;
         String heaviestText;
         // Appends a separator and the formatted heaviest weight only when both the record and its
         // `heaviestG` exist. Otherwise the subtitle is the fixed text alone.
         if (record != null && (heaviest = record.heaviestG) != null) {
            heaviestText = " \u00b7 \u6700\u91cd ".concat(Units.formatDecimal(heaviest.doubleValue()));
         } else {
            heaviestText = "";
         }

         TextNodeBuilder.text("\u6700\u957f\u4e00\u6761".concat(heaviestText), null, theme.textSubtle, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
         Instant firstCaught;
         if (record != null) {
            firstCaught = record.firstCaughtAt;
         } else {
            firstCaught = null;
         }

         // The first-catch line appears only when a date exists. Each branch opens and closes its
         // own group, so nothing is left open for the two ends below.
         if (firstCaught == null) {
            composer.startReplaceGroup(616606838);
            composer.end(false);
         } else {
            composer.startReplaceGroup(616606839);
            String firstText = "\u9996\u83b7 ".concat(TimeZones.formatDate(firstCaught));
            long subtleColor = theme.textSubtle;
            long dateSize = Units.sp(12);
            TextNodeBuilder.text(firstText, BuildersKt.padding(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), subtleColor, dateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            composer.end(false);
         }

         // These close the column first and then the card row, in reverse of their opening order.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return EmptyValue.INSTANCE;
   }

   /**
    * Stat strip. It shows the catch count, the species count and, when available, a total weight,
    * followed by an explanatory note when `measuredCount` is positive.
    */
   private final Object cumulativeStats(Object scope, Object composerArg, Object changedArg) {
      WeightStats weightStats = (WeightStats) this.capturedFirst;
      AppTheme theme = (AppTheme) this.capturedThird;
      CatchCounts counts = (CatchCounts) this.capturedSecond;
      int changed = (Integer) changedArg;
      boolean shouldRun = (changed & 0x11) != 16;
      ComposerImpl composer = (ComposerImpl) composerArg;
      if (composer.shouldExecute(changed & 1, shouldRun)) {
         double totalWeight = weightStats.totalWeight;
         int measuredCount = weightStats.measuredCount;
         String totalText;
         // Only finite, positive totals are shown
         if (Math.abs(totalWeight) <= Double.MAX_VALUE && !(totalWeight <= 0.0)) {
            totalText = "\u7d2f\u8ba1".concat(Units.formatDecimal(totalWeight));
         } else {
            totalText = null;
         }

         String totalValue;
         if (totalText != null) {
            // `removePrefix` strips the given prefix only when the text begins with it. Otherwise
            // the text is kept whole, and the result is trimmed to become the third stat's value.
            totalValue = TextUtils.trim(TextUtils.removePrefix(totalText, "\u7d2f\u8ba1\u7ea6")).toString();
         } else {
            totalValue = null;
         }

         // Items are added in display order to a list builder, which `buildList` finalizes before
         // the list is handed to `statRow`.
         ListBuilder items = ImageDefaults.newListBuilder();
         String catchCount = String.valueOf(counts.catches);
         items.add(new StatItem(catchCount, "\u6761\u6e14\u83b7"));
         String speciesCount = String.valueOf(counts.species);
         items.add(new StatItem(speciesCount, "\u79cd\u9c7c"));
         // When `totalWeight` is 0, negative, NaN or infinite, `totalText` stays null and only two
         // items are shown.
         if (totalValue != null) {
            items.add(new StatItem(totalValue, "\u7d2f\u8ba1\uff08\u4f30\u7b97\uff09"));
         }

         StatsUi.statRow(ImageDefaults.buildList(items), null, composer, 0);
         // Positive and non-positive counts use different replace-group keys. Each branch closes
         // its own group, so the non-positive case opens an empty one.
         if (measuredCount > 0) {
            composer.startReplaceGroup(-581748818);
            // For example, `measuredCount` 5 produces a note with 5 placed between a fixed prefix
            // and a fixed suffix.
            String note = "\u7d2f\u8ba1\u65a4\u6570\u662f\u4f30\u7b97\uff0c\u53ea\u7b97\u91cf\u4e86\u957f\u5ea6\u7684 " + measuredCount + " \u6761";
            TextStyle captionStyle = ((TypeScale) composer.consume(ThemeLocals.TYPOGRAPHY)).caption;
            long secondaryColor = theme.textSecondary;
            TextNodeBuilder.text(note, BuildersKt.padding(LayoutContext.BASE, 4.0F, 6.0F, 0.0F, 0.0F, 12), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-581448428);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return EmptyValue.INSTANCE;
   }
}
