/*
 * Packs thirty small callback bodies into one three-argument ComposableLambda, and the variant
 * fixed at construction chooses which body runs. Variants 0 and 1 are measure blocks: they take a
 * MeasureScope, a Measurable and Constraints, measure the child with adjusted constraints and
 * return scope.layout. Variant 2 measures without adjustment and uses layoutWithAlign. Every other
 * variant takes a receiver, a ComposeState cast to ComposerImpl and an Integer change mask. It
 * emits text, titles, spacers or a node only when shouldExecute agrees, otherwise calls
 * skipCurrentGroup, and returns Unit.INSTANCE. Callers must pass the exact types the chosen
 * variant casts to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

/**
 * Holds no state besides the final variant, so every instance with the same variant behaves the
 * same; all behaviour lives in invoke.
 */
public final class ComposeLambda4 implements ComposableLambda {
    // Selects which of the bundled lambda bodies invoke runs.
    public final int variant;

    /**
     * Accepts any int without checking; values outside 0 to 28, negatives included, reach the
     * default branch of invoke.
     */
    public ComposeLambda4(int i) {
        this.variant = i;
    }

    /**
     * Dispatches on variant, so the meaning of obj, obj2 and obj3 depends on the branch taken.
     * Measure branches return whatever layout or layoutWithAlign returns; all others return
     * Unit.INSTANCE. Nothing is cached between calls, so each call repeats the casts and the work
     * of its branch.
     */
    @Override // unnamed.ComposableLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Read once into a local; because variant is final, the branch chosen never changes for
        // this instance.
        int selected = this.variant;
        // Loaded before the switch and passed as the third layout argument in cases 0 and 1; case
        // 2 reads the same static field directly.
        RulerInitializer emptyMap = RulerInitializer.emptyMap;
        switch (selected) {
            case 0:
                MeasureScope scope = (MeasureScope) obj;
                Measurable VizEntry = (Measurable) obj2;
                Constraints VizInfo = (Constraints) obj3;
                // The scope turns 10.0f into an int. That value is doubled to build the child
                // constraints and to trim the reported width, and is passed as-is to
                // PlacementBlock.
                int padding = scope.roundToPx(10.0f);
                // Derives child constraints from the incoming packed value with 2*padding in the
                // first slot and 0 in the second; case 1 swaps the two. For padding 25 the call is
                // constraintsOf(50, 0, value).
                long tmpConstraints = ZoomFocusDetector.constraintsOf(padding * 2, 0, VizInfo.value);
                // The child is measured exactly once per call, with the derived constraints rather
                // than the incoming ones.
                Placeable doSource = VizEntry.measure(tmpConstraints);
                // Reports the child's width minus 2*padding and its full height. Worked: a child
                // measured at 300 by 120 with padding 25 gives a layout of 250 by 120, and
                // PlacementBlock gets 25, the literal 1 and the placeable.
                return scope.layout(doSource.width - (padding * 2), doSource.height, emptyMap, new PlacementBlock(padding, 1, doSource));
            case 1:
                MeasureScope LayoutModifiers2 = (MeasureScope) obj;
                Measurable mediaSource = (Measurable) obj2;
                Constraints processSource = (Constraints) obj3;
                int padding2 = LayoutModifiers2.roundToPx(10.0f);
                // Mirrors case 0 on the other axis: the doubled padding goes into the second slot,
                // so for padding 25 the call is constraintsOf(0, 50, value).
                long processConstraints = ZoomFocusDetector.constraintsOf(0, padding2 * 2, processSource.value);
                Placeable processSubFrame = mediaSource.measure(processConstraints);
                // Keeps the child's width and reports its height minus 2*padding. A 300 by 120
                // child with padding 25 yields 300 by 70, and PlacementBlock receives 0 where case
                // 0 passes 1.
                return LayoutModifiers2.layout(processSubFrame.width, processSubFrame.height - (padding2 * 2), emptyMap, new PlacementBlock(padding2, 0, processSubFrame));
            case 2:
                MeasureScope LayoutModifiers3 = (MeasureScope) obj;
                // Measures with the incoming constraints untouched, so the reported size is
                // exactly the child's size.
                Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).value);
                int width = placeable.width;
                int height = placeable.height;
                // Unlike cases 0 and 1, this goes through layoutWithAlign, passing an
                // AppActionHandler built from 11 and a PlaceLambda built from the placeable and 3.
                return LayoutModifiers3.layoutWithAlign(width, height, RulerInitializer.emptyMap, new AppActionHandler(11), new PlaceLambda(placeable, 3));
            case 3:
                ModifierStyle element = (ModifierStyle) obj;
                ComposeState composeState = (ComposeState) obj2;
                Integer changed = (Integer) obj3;
                // Calling getClass throws NullPointerException for a null receiver; the receiver
                // is otherwise unused here. Every later branch begins with the same check on its
                // own receiver.
                element.getClass();
                // Skip unless this group changed or the composer requires it.
                boolean flags = (changed.intValue() & 17) != 16;
                // Worked mask values: changed 16 gives 16 & 17 = 16, so flags is false; 17 or 0
                // give 17 or 0, so flags is true. Only bit 0 is passed on separately, as the first
                // argument to shouldExecute.
                int bits = changed.intValue();
                // The cast requires the ComposeState passed in to be a ComposerImpl; any other
                // implementation fails here, before anything is emitted.
                ComposerImpl composerImpl = (ComposerImpl) composeState;
                // When this returns false nothing is emitted and skipCurrentGroup runs instead.
                // Every branch from here to the default makes this same choice.
                if (composerImpl.shouldExecute(bits & 1, flags)) {
                    // Emits a text node from the literal with a size of TextSizeUnits.sp(15). Its
                    // trailing ints 24576 and 262126 differ from the 6 and 262142 used by the
                    // plain text cases that set no size.
                    TextNodeBuilder.build("\u5206\u4eab\u5230\u2026", null, 0L, TextSizeUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262126);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                // The branch returns only Unit.INSTANCE; whatever it emitted is recorded through
                // the composer, not returned.
                return Unit.INSTANCE;
            case 4:
                ModifierStyle element2 = (ModifierStyle) obj;
                ComposeState composeState2 = (ComposeState) obj2;
                Integer changed2 = (Integer) obj3;
                element2.getClass();
                boolean flags2 = (changed2.intValue() & 17) != 16;
                int bits2 = changed2.intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composeState2;
                if (composerImpl2.shouldExecute(bits2 & 1, flags2)) {
                    // Follows case 3 but sets no explicit size and passes 6 and 262142 as trailing
                    // ints. Cases 19 and 27 pass this same literal and arguments, so they emit the
                    // same text.
                    TextNodeBuilder.build("\u77e5\u9053\u4e86", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 6, 0, 262142);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 5:
                ModifierStyle element3 = (ModifierStyle) obj;
                ComposeState composeState3 = (ComposeState) obj2;
                Integer changed3 = (Integer) obj3;
                element3.getClass();
                boolean flags3 = (changed3.intValue() & 17) != 16;
                int bits3 = changed3.intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composeState3;
                if (composerImpl3.shouldExecute(bits3 & 1, flags3)) {
                    // Differs from case 4 only in its literal.
                    TextNodeBuilder.build("\u751f\u6210\u5206\u4eab\u5361", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                } else {
                    composerImpl3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 6:
                ModifierStyle element4 = (ModifierStyle) obj;
                ComposeState composeState4 = (ComposeState) obj2;
                Integer changed4 = (Integer) obj3;
                element4.getClass();
                boolean flags4 = (changed4.intValue() & 17) != 16;
                int bits4 = changed4.intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composeState4;
                if (composerImpl4.shouldExecute(bits4 & 1, flags4)) {
                    // Differs from case 4 only in its literal.
                    TextNodeBuilder.build("\u53d1\u5230\u6392\u884c\u699c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 7:
                ModifierStyle element5 = (ModifierStyle) obj;
                ComposeState composeState5 = (ComposeState) obj2;
                Integer changed5 = (Integer) obj3;
                element5.getClass();
                boolean flags5 = (changed5.intValue() & 17) != 16;
                int bits5 = changed5.intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composeState5;
                if (composerImpl5.shouldExecute(bits5 & 1, flags5)) {
                    // Differs from case 4 only in its literal.
                    TextNodeBuilder.build("\u5220\u9664\u8fd9\u6761\u6e14\u83b7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                } else {
                    composerImpl5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 8:
                ModifierStyle element6 = (ModifierStyle) obj;
                ComposeState composeState6 = (ComposeState) obj2;
                Integer changed6 = (Integer) obj3;
                element6.getClass();
                boolean flags6 = (changed6.intValue() & 17) != 16;
                int bits6 = changed6.intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composeState6;
                if (composerImpl6.shouldExecute(bits6 & 1, flags6)) {
                    // Reads an AppTheme through composerImpl6.consume(ThemeLocal.current) and
                    // passes its color as the third argument. The read happens only when
                    // shouldExecute lets the body run, and the trailing mask is 262138 rather than
                    // the 262142 of the plain cases.
                    TextNodeBuilder.build("\u5220\u9664", null, ((AppTheme) composerImpl6.consume(ThemeLocal.current)).danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262138);
                } else {
                    composerImpl6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 9:
                ModifierStyle element7 = (ModifierStyle) obj;
                ComposeState composeState7 = (ComposeState) obj2;
                Integer changed7 = (Integer) obj3;
                element7.getClass();
                boolean flags7 = (changed7.intValue() & 17) != 16;
                int bits7 = changed7.intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composeState7;
                if (composerImpl7.shouldExecute(bits7 & 1, flags7)) {
                    // Same arguments as case 4 with a different literal.
                    TextNodeBuilder.build("\u518d\u60f3\u60f3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 262142);
                } else {
                    composerImpl7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 10:
                ModifierStyle element8 = (ModifierStyle) obj;
                ComposeState composeState8 = (ComposeState) obj2;
                Integer changed8 = (Integer) obj3;
                element8.getClass();
                boolean flags8 = (changed8.intValue() & 17) != 16;
                int bits8 = changed8.intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composeState8;
                if (composerImpl8.shouldExecute(bits8 & 1, flags8)) {
                    // Cases 10, 12 and 13 pass identical literals and arguments, so all three
                    // produce the same output.
                    TextNodeBuilder.build("\u56de\u9996\u9875", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 262142);
                } else {
                    composerImpl8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 11:
                ModifierStyle element9 = (ModifierStyle) obj;
                ComposeState composeState9 = (ComposeState) obj2;
                Integer changed9 = (Integer) obj3;
                element9.getClass();
                boolean flags9 = (changed9.intValue() & 17) != 16;
                int bits9 = changed9.intValue();
                ComposerImpl composerImpl9 = (ComposerImpl) composeState9;
                if (composerImpl9.shouldExecute(bits9 & 1, flags9)) {
                    // Sets both a size of sp(16) and EmptyBrush.INSTANCE as the sixth argument,
                    // with trailing ints 1597446 and 262062; case 28 has the same shape with
                    // sp(17).
                    TextNodeBuilder.build("\u6652\u4e00\u4e0b", null, 0L, TextSizeUnits.sp(16), null, EmptyBrush.INSTANCE, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl9, 1597446, 0, 262062);
                } else {
                    composerImpl9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 12:
                ModifierStyle element10 = (ModifierStyle) obj;
                ComposeState composeState10 = (ComposeState) obj2;
                Integer changed10 = (Integer) obj3;
                element10.getClass();
                boolean flags10 = (changed10.intValue() & 17) != 16;
                int bits10 = changed10.intValue();
                ComposerImpl composerImpl10 = (ComposerImpl) composeState10;
                if (composerImpl10.shouldExecute(bits10 & 1, flags10)) {
                    // Identical to case 10.
                    TextNodeBuilder.build("\u56de\u9996\u9875", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 13:
                ModifierStyle element11 = (ModifierStyle) obj;
                ComposeState composeState11 = (ComposeState) obj2;
                Integer changed11 = (Integer) obj3;
                element11.getClass();
                boolean flags11 = (changed11.intValue() & 17) != 16;
                int bits11 = changed11.intValue();
                ComposerImpl composerImpl11 = (ComposerImpl) composeState11;
                if (composerImpl11.shouldExecute(bits11 & 1, flags11)) {
                    // Identical to case 10.
                    TextNodeBuilder.build("\u56de\u9996\u9875", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                } else {
                    composerImpl11.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 14:
                ItemState item = (ItemState) obj;
                ComposeState composeState12 = (ComposeState) obj2;
                // Unboxes obj3 into a mutable int because this branch adds bits to it; a null
                // Integer throws NullPointerException here.
                int changed12 = (Integer) obj3;
                // Record whether the item argument changed when the caller did not say.
                if ((changed12 & 6) == 0) {
                    // Sets the argument bits from the composer: 4 when changedInstance reports
                    // item as changed, 2 otherwise. Starting from 0 this gives 4 or 2. If the
                    // caller already set bit 2 or 4, the mask is left as passed.
                    changed12 |= ((ComposerImpl) composeState12).changedInstance(item) ? 4 : 2;
                }
                // Uses 19 and 18 where other branches use 17 and 16, so the argument bits take
                // part in the check. Worked: 4 & 19 = 4, which is not 18, so flags is true; 18 (2
                // | 16) & 19 = 18, so flags is false and bit 0 is clear.
                boolean flags12 = (changed12 & 19) != 18;
                int bits12 = changed12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composeState12;
                if (composerImpl12.shouldExecute(bits12, flags12)) {
                    // Builds the modifier inside-out from Colors.base: pad, then fillMaxWidth with
                    // 1.0f, then padding by Dimens.itemHeight, then applyBackgroundColor with
                    // item.color and LayoutModifiers.center. The result goes to renderContent with
                    // mask 0. item.color is the only value read from the receiver.
                    Composables.renderContent(OwnerHost.applyBackgroundColor(SizeModifiers.padding(SizeModifiers.fillMaxWidth(BuildersKt.pad(Colors.base, 0.0f, Dimens.maxHeight, 1), 1.0f), Dimens.itemHeight), item.color, LayoutModifiers.center), composerImpl12, 0);
                } else {
                    composerImpl12.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 15:
                Section element12 = (Section) obj;
                ComposeState composeState13 = (ComposeState) obj2;
                Integer changed13 = (Integer) obj3;
                // The receiver here is a Section; as in the text branches, it is only
                // null-checked.
                element12.getClass();
                boolean flags13 = (changed13.intValue() & 17) != 16;
                int bits13 = changed13.intValue();
                ComposerImpl composerImpl13 = (ComposerImpl) composeState13;
                if (composerImpl13.shouldExecute(bits13 & 1, flags13)) {
                    // Case 17 makes this exact call, so variants 15 and 17 render the same title.
                    FishCardsKt.sectionTitle("\u56fe\u9274", null, false, composerImpl13, 6, 6);
                } else {
                    composerImpl13.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 16:
                Section element13 = (Section) obj;
                ComposeState composeState14 = (ComposeState) obj2;
                Integer changed14 = (Integer) obj3;
                element13.getClass();
                boolean flags14 = (changed14.intValue() & 17) != 16;
                int bits14 = changed14.intValue();
                ComposerImpl composerImpl14 = (ComposerImpl) composeState14;
                if (composerImpl14.shouldExecute(bits14 & 1, flags14)) {
                    // Passes Colors.base padded by 6.0f; this SpacerDefaults.spacer takes the
                    // composer first and no mask, unlike ComposeSpacers.spacer.
                    SpacerDefaults.spacer(composerImpl14, SizeModifiers.padding(Colors.base, 6.0f));
                } else {
                    composerImpl14.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 17:
                Section element14 = (Section) obj;
                ComposeState composeState15 = (ComposeState) obj2;
                Integer changed15 = (Integer) obj3;
                element14.getClass();
                boolean flags15 = (changed15.intValue() & 17) != 16;
                int bits15 = changed15.intValue();
                ComposerImpl composerImpl15 = (ComposerImpl) composeState15;
                if (composerImpl15.shouldExecute(bits15 & 1, flags15)) {
                    // Identical to case 15.
                    FishCardsKt.sectionTitle("\u56fe\u9274", null, false, composerImpl15, 6, 6);
                } else {
                    composerImpl15.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 18:
                Section element15 = (Section) obj;
                ComposeState composeState16 = (ComposeState) obj2;
                Integer changed16 = (Integer) obj3;
                element15.getClass();
                boolean flags16 = (changed16.intValue() & 17) != 16;
                int bits16 = changed16.intValue();
                ComposerImpl composerImpl16 = (ComposerImpl) composeState16;
                if (composerImpl16.shouldExecute(bits16 & 1, flags16)) {
                    // Applies fillMaxWidth with 1.0f, then padding 88.0f, and passes 12.0f and
                    // mask 54 to ComposeSpacers.spacer.
                    ComposeSpacers.spacer(SizeModifiers.padding(SizeModifiers.fillMaxWidth(Colors.base, 1.0f), 88.0f), 12.0f, composerImpl16, 54, 0);
                } else {
                    composerImpl16.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 19:
                ModifierStyle element16 = (ModifierStyle) obj;
                ComposeState composeState17 = (ComposeState) obj2;
                Integer changed17 = (Integer) obj3;
                element16.getClass();
                boolean flags17 = (changed17.intValue() & 17) != 16;
                int bits17 = changed17.intValue();
                ComposerImpl composerImpl17 = (ComposerImpl) composeState17;
                if (composerImpl17.shouldExecute(bits17 & 1, flags17)) {
                    // Same literal and arguments as cases 4 and 27.
                    TextNodeBuilder.build("\u77e5\u9053\u4e86", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl17, 6, 0, 262142);
                } else {
                    composerImpl17.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 20:
                Panel element17 = (Panel) obj;
                ComposeState composeState18 = (ComposeState) obj2;
                Integer changed18 = (Integer) obj3;
                element17.getClass();
                boolean flags18 = (changed18.intValue() & 17) != 16;
                int bits18 = changed18.intValue();
                ComposerImpl composerImpl18 = (ComposerImpl) composeState18;
                if (composerImpl18.shouldExecute(bits18 & 1, flags18)) {
                    // Passes a modifier from applyStartIndent and true, where cases 15 and 17 pass
                    // null and false, with masks 390 and 0 instead of 6 and 6.
                    FishCardsKt.sectionTitle("\u6e14\u83b7\u56fe\u9274", OwnerHost.applyStartIndent(Colors.base), true, composerImpl18, 390, 0);
                } else {
                    composerImpl18.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 21:
                Panel element18 = (Panel) obj;
                ComposeState composeState19 = (ComposeState) obj2;
                Integer changed19 = (Integer) obj3;
                element18.getClass();
                boolean flags19 = (changed19.intValue() & 17) != 16;
                int bits19 = changed19.intValue();
                ComposerImpl composerImpl19 = (ComposerImpl) composeState19;
                if (composerImpl19.shouldExecute(bits19 & 1, flags19)) {
                    // The modifier comes from pad4 on Colors.base with 26.0f and 12.0f in its
                    // second and fourth slots. The two literals are passed after it, and mask 438
                    // comes first.
                    FishCardsKt.sectionTitleWithHint(438, composerImpl19, BuildersKt.pad4(Colors.base, 0.0f, 26.0f, 0.0f, 12.0f, 5), "\u53c8\u4e00\u6761", "\u4eca\u5929\u6536\u8fc7\u7684\uff0c\u70b9\u4e00\u4e0b\u76f4\u63a5\u8bb0\uff0c\u4e0d\u6263\u6b21\u6570");
                } else {
                    composerImpl19.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 22:
                Panel element19 = (Panel) obj;
                ComposeState composeState20 = (ComposeState) obj2;
                Integer changed20 = (Integer) obj3;
                element19.getClass();
                boolean flags20 = (changed20.intValue() & 17) != 16;
                int bits20 = changed20.intValue();
                ComposerImpl composerImpl20 = (ComposerImpl) composeState20;
                if (composerImpl20.shouldExecute(bits20 & 1, flags20)) {
                    // Only the literal and the composer are set; the two nulls stay null, and
                    // masks 6 and 14 are passed.
                    ComposeSpacers.label("\u6e14\u83b7\u56fe\u9274", null, null, composerImpl20, 6, 14);
                } else {
                    composerImpl20.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 23:
                Panel element20 = (Panel) obj;
                ComposeState composeState21 = (ComposeState) obj2;
                Integer changed21 = (Integer) obj3;
                element20.getClass();
                boolean flags21 = (changed21.intValue() & 17) != 16;
                int bits21 = changed21.intValue();
                ComposerImpl composerImpl21 = (ComposerImpl) composeState21;
                if (composerImpl21.shouldExecute(bits21 & 1, flags21)) {
                    // Builds the node's modifier: fillMaxWidth with 1.0f, then pad with 8.0f in
                    // its second slot.
                    Owner padHeight = BuildersKt.pad(SizeModifiers.fillMaxWidth(Colors.base, 1.0f), 0.0f, 8.0f, 1);
                    FontFamilyRef key = LayoutKeys.fontFamily;
                    // Obtains a painter keyed on LayoutKeys.fontFamily. This call and the hash,
                    // scope and modifier lookups below all run before the node opens, because all
                    // four values are written into the node right after it exists.
                    PainterSlot painter = PainterLoader.rememberPainter(ImageDefaults.defaultPlaceholder, key, composerImpl21, 48);
                    // Long.hashCode folds the 64-bit compositeKeyHash into an int by XOR-ing its
                    // high and low halves; that int is stored under LayoutKeys.hash.
                    Integer that = Long.hashCode(composerImpl21.compositeKeyHash);
                    CompositionState that2 = composerImpl21.compositionLocalScope();
                    // materialize resolves the modifier against the composer before it is stored
                    // under LayoutKeys.modifier.
                    Owner modifier = LayoutModifiers.materialize(composerImpl21, padHeight);
                    // Emit the layout node, creating it on first composition and reusing it afterwards.
                    composerImpl21.startReusableNode();
                    // Exactly one of createNode and useNode runs, and it always runs before the
                    // NodeUpdater.set calls that write into the node.
                    if (composerImpl21.inserting) {
                        composerImpl21.createNode(NodeFactories.skeletonFactory);
                    } else {
                        composerImpl21.useNode();
                    }
                    Object painterKey = LayoutKeys.painter;
                    PainterSlot glyphRef = painter;
                    // Writes the four values in the order painter, composition state, hash,
                    // modifier; updateHash runs directly after the hash write and before the
                    // modifier write.
                    NodeUpdater.set(composerImpl21, painterKey, glyphRef);
                    Object scopeKey = LayoutKeys.compositionState;
                    NodeUpdater.set(composerImpl21, scopeKey, that2);
                    Object hashKey = LayoutKeys.hash;
                    Integer intValue = that;
                    NodeUpdater.set(composerImpl21, hashKey, intValue);
                    NodeUpdater.updateHash(composerImpl21);
                    Object modifierKey = LayoutKeys.modifier;
                    Owner modifier2 = modifier;
                    NodeUpdater.set(composerImpl21, modifierKey, modifier2);
                    // The three spacer calls run while the node opened above is still open, which
                    // lasts until endNode(true). They are a 132.0f-high spacer with 66.0f, a
                    // SpacerDefaults spacer padded by 10.0f, and a 124.0f-wide spacer padded by
                    // 12.0f.
                    ComposeSpacers.spacer(SizeModifiers.height(Colors.base, 132.0f), 66.0f, composerImpl21, 54, 0);
                    Owner padding3 = SizeModifiers.padding(Colors.base, 10.0f);
                    SpacerDefaults.spacer(composerImpl21, padding3);
                    ComposeSpacers.spacer(SizeModifiers.padding(SizeModifiers.width(Colors.base, 124.0f), 12.0f), 0.0f, composerImpl21, 6, 2);
                    // Pairs with startReusableNode above; both stay inside the same shouldExecute
                    // branch, so a skipped group neither opens nor closes a node.
                    composerImpl21.endNode(true);
                } else {
                    composerImpl21.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 24:
                Panel element21 = (Panel) obj;
                ComposeState composeState22 = (ComposeState) obj2;
                Integer changed22 = (Integer) obj3;
                element21.getClass();
                boolean flags22 = (changed22.intValue() & 17) != 16;
                int bits22 = changed22.intValue();
                ComposerImpl composerImpl22 = (ComposerImpl) composeState22;
                if (composerImpl22.shouldExecute(bits22 & 1, flags22)) {
                    // A spacer of width 112.0f padded by 20.0f, with 0.0f and masks 6 and 2.
                    ComposeSpacers.spacer(SizeModifiers.padding(SizeModifiers.width(Colors.base, 112.0f), 20.0f), 0.0f, composerImpl22, 6, 2);
                } else {
                    composerImpl22.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 25:
                Panel element22 = (Panel) obj;
                ComposeState composeState23 = (ComposeState) obj2;
                Integer changed23 = (Integer) obj3;
                element22.getClass();
                boolean flags23 = (changed23.intValue() & 17) != 16;
                int bits23 = changed23.intValue();
                ComposerImpl composerImpl23 = (ComposerImpl) composeState23;
                if (composerImpl23.shouldExecute(bits23 & 1, flags23)) {
                    // Same node-emitting shape as case 23, except the painter slot holds an
                    // ImageState from rememberImageState, built on a Shape of 10.0f and a
                    // RootViewProxy(2), and the modifier is Colors.base with nothing added.
                    ImageState rememberImageState2 = ImageLoader.rememberImageState(new Shape(10.0f, new RootViewProxy(2)), LayoutKeys.shapeKey, composerImpl23, 6);
                    Integer that3 = Long.hashCode(composerImpl23.compositeKeyHash);
                    CompositionState that4 = composerImpl23.compositionLocalScope();
                    Owner modifier3 = LayoutModifiers.materialize(composerImpl23, Colors.base);
                    composerImpl23.startReusableNode();
                    if (composerImpl23.inserting) {
                        composerImpl23.createNode(NodeFactories.skeletonFactory);
                    } else {
                        composerImpl23.useNode();
                    }
                    Object painterKey2 = LayoutKeys.painter;
                    ImageState painter2 = rememberImageState2;
                    NodeUpdater.set(composerImpl23, painterKey2, painter2);
                    Object scopeKey2 = LayoutKeys.compositionState;
                    NodeUpdater.set(composerImpl23, scopeKey2, that4);
                    Object hashKey2 = LayoutKeys.hash;
                    Integer intValue2 = that3;
                    NodeUpdater.set(composerImpl23, hashKey2, intValue2);
                    NodeUpdater.updateHash(composerImpl23);
                    Object modifierKey2 = LayoutKeys.modifier;
                    Owner modifier4 = modifier3;
                    NodeUpdater.set(composerImpl23, modifierKey2, modifier4);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.require("invalid weight; must be greater than zero");
                    }
                    // Each spacer uses a DpSize of 1.0f with true, padded by 176.0f, plus 16.0f
                    // and mask 48; the two calls inside this node are identical.
                    ComposeSpacers.spacer(SizeModifiers.padding(new DpSize(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 176.0f), 16.0f, composerImpl23, 48, 0);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.require("invalid weight; must be greater than zero");
                    }
                    ComposeSpacers.spacer(SizeModifiers.padding(new DpSize(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 176.0f), 16.0f, composerImpl23, 48, 0);
                    composerImpl23.endNode(true);
                } else {
                    composerImpl23.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 26:
                Panel element23 = (Panel) obj;
                ComposeState composeState24 = (ComposeState) obj2;
                Integer changed24 = (Integer) obj3;
                element23.getClass();
                boolean flags24 = (changed24.intValue() & 17) != 16;
                int bits24 = changed24.intValue();
                ComposerImpl composerImpl24 = (ComposerImpl) composeState24;
                if (composerImpl24.shouldExecute(bits24 & 1, flags24)) {
                    // Applies fillMaxWidth with 1.0f, then padding 92.0f, and passes 18.0f and
                    // mask 54.
                    ComposeSpacers.spacer(SizeModifiers.padding(SizeModifiers.fillMaxWidth(Colors.base, 1.0f), 92.0f), 18.0f, composerImpl24, 54, 0);
                } else {
                    composerImpl24.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 27:
                ModifierStyle element24 = (ModifierStyle) obj;
                ComposeState composeState25 = (ComposeState) obj2;
                Integer changed25 = (Integer) obj3;
                element24.getClass();
                boolean flags25 = (changed25.intValue() & 17) != 16;
                int bits25 = changed25.intValue();
                ComposerImpl composerImpl25 = (ComposerImpl) composeState25;
                if (composerImpl25.shouldExecute(bits25 & 1, flags25)) {
                    TextNodeBuilder.build("\u77e5\u9053\u4e86", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl25, 6, 0, 262142);
                } else {
                    composerImpl25.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 28:
                ModifierStyle element25 = (ModifierStyle) obj;
                ComposeState composeState26 = (ComposeState) obj2;
                Integer changed26 = (Integer) obj3;
                element25.getClass();
                boolean flags26 = (changed26.intValue() & 17) != 16;
                int bits26 = changed26.intValue();
                ComposerImpl composerImpl26 = (ComposerImpl) composeState26;
                if (composerImpl26.shouldExecute(bits26 & 1, flags26)) {
                    // Same shape as case 11, with sp(17) and its own literal.
                    TextNodeBuilder.build("\u6211\u5df2\u653e\u6d41", null, 0L, TextSizeUnits.sp(17), null, EmptyBrush.INSTANCE, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl26, 1597446, 0, 262062);
                } else {
                    composerImpl26.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Reached for variant 29 and for every value outside 0 to 28, including negatives; it
            // emits its literal exactly as case 4 does.
            default:
                ModifierStyle element26 = (ModifierStyle) obj;
                ComposeState composeState27 = (ComposeState) obj2;
                Integer changed27 = (Integer) obj3;
                element26.getClass();
                boolean flags27 = (changed27.intValue() & 17) != 16;
                int bits27 = changed27.intValue();
                ComposerImpl composerImpl27 = (ComposerImpl) composeState27;
                if (composerImpl27.shouldExecute(bits27 & 1, flags27)) {
                    TextNodeBuilder.build("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl27, 6, 0, 262142);
                } else {
                    composerImpl27.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
