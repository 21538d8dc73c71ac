/*
 * Draws one species card in a composable scope. The card width and height are first derived from
 * the available space. Nested layout nodes are then emitted in a fixed order: an outer column
 * holding a box with a padding layer, a shadowed rounded card filled by rarity, and an inner face
 * that turns with fraction and shows either the species image or a silhouette. A progress badge
 * with title and subtitle is added when progress is positive, followed by an info column with
 * description, name and number label. Every startGroup or startReusableNode must be paired with an
 * endGroup on every path.
 */
package unnamed;

import java.util.List;

public final class PriceCard implements ComposableLambda {
    /**
     * Padding value captured by the layer block on the padded outer box; endPadding plays the same
     * role for the info column.
     */
    public final float startPadding;
    public final float endPadding;
    /**
     * Supplies level, iconKey, name and number for the card.
     */
    public final Species rarity;
    /**
     * Positive values show the badge and set its scale; zero or less hides the badge.
     */
    public final float progress;
    /**
     * The primary color styles the badge and the description, the secondary color the number
     * label.
     */
    public final AppTheme progressColors;
    /**
     * Turn progress of the card face, compared against 0.5 further down.
     */
    public final float fraction;
    public final boolean selected;
    /**
     * Its source is drawn on the front side only when it is non-null.
     */
    public final CatchRecord image;
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * Optional; when null the number label gets no score suffix.
     */
    public final Double score;

    public PriceCard(float f, float f2, Species species, float f3, AppTheme appTheme, float f4, boolean z, CatchRecord speciesImage, String str, String str2, String str3, Double d) {
        this.startPadding = f;
        this.endPadding = f2;
        this.rarity = species;
        this.progress = f3;
        this.progressColors = appTheme;
        this.fraction = f4;
        this.selected = z;
        this.image = speciesImage;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.score = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PadScope padScope = (PadScope) obj;
        ComposeScope composeScope = (ComposeScope) obj2;
        int intValue = ((Integer) obj3).intValue();
        padScope.getClass();
        // Bits under mask 6 record whether padScope changed. When neither bit is set the composer
        // is asked, and 4 (changed) or 2 (unchanged) is stored.
        if ((intValue & 6) == 0) {
            intValue |= ((UiComposer) composeScope).changed(padScope) ? 4 : 2;
        }
        UiComposer composerImpl = (UiComposer) composeScope;
        // The second argument is false only when the flags masked with 19 equal 18; shouldExecute
        // uses it together with bit 1 to choose between emitting the card and skipping.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Card width: min(220, 60% of max width, 0.797 * max(height - 130, 80))
            Dimension dp = new Dimension(220.0F);
            ScreenDensity density = padScope.density;
            long constraints = padScope.constraints;
            // Unbounded constraints give an infinite width, so the 60% bound drops out and the
            // height bound decides.
            float maxWidth = LayoutBounds.isBounded(constraints) ? density.pxToDp(LayoutBounds.maxSize(constraints)) : Float.POSITIVE_INFINITY;
            Dimension dp2 = new Dimension(maxWidth * 0.6F);
            float maxHeight = padScope.height() - 130.0F;
            Dimension dp3 = new Dimension(maxHeight);
            Dimension dp4 = new Dimension(80.0F);
            // Worked example: a max width of 300 gives 180, and a height of 400 gives 270, scaled
            // to about 215.2, so 180 is the smaller. A height of 150 would raise 20 to 80, giving
            // about 63.8.
            float scaledHeight = (dp3.compareTo(dp4) < 0 ? dp4 : dp3).value * 0.79710144F;
            Dimension dp5 = new Dimension(scaledHeight);
            if (dp2.compareTo(dp5) > 0) {
                dp2 = dp5;
            }
            // f is the final width, capped at 220, and the height f2 keeps a ratio of 1.2545455 to
            // it: with the example above f is 180 and f2 is about 225.8.
            float f = (dp.compareTo(dp2) > 0 ? dp2 : dp).value;
            float f2 = 1.2545455F * f;
            CrossAlignment cardAlignment = UiConstants.CARD_ALIGNMENT;
            ColumnSpacing cardSpacing = LayoutDefaults.CARD_SPACING;
            // The outer column's measure policy, key hash, local scope and materialized modifier
            // are all gathered before the node is started, and are then written into it through
            // the setters.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(cardSpacing, cardAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionState localScope = composerImpl.currentCompositionLocalScope();
            LayoutContext base = LayoutContext.DEFAULT;
            UiModifier materialize = LayoutModifiers.materialize(composerImpl, base);
            NodeFactoryHolder.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = NodeFactories.NODE_CONSTRUCTOR;
            // On first composition a new node is built with the shared constructor; on
            // recomposition the existing node at this position is reused.
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, localScope);
            Integer hashKey = hashCode;
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, hashKey);
            // reconcile runs only after the first node's key hash is set; the later nodes write
            // their key through updateCompositeKey.
            NodeUpdater.reconcile(composerImpl);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialize);
            float f3 = this.startPadding;
            // The PaddingBlock is rebuilt only when startPadding changed or the slot still holds
            // the EMPTY sentinel. Otherwise the remembered block is reused and keeps the same
            // identity across recompositions.
            boolean changed = composerImpl.changed(f3);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ContextKey.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new PaddingBlock(f3, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            UiModifier layered = ModifierBuilders.withLayer(base, (ActionCallback) rememberedValue);
            BoxAlignment outerAlignment = UiConstants.OUTER_BOX_ALIGNMENT;
            // Second node: a box whose modifier applies the padding layer. It stays open until
            // after the badge, so the badge is placed inside it.
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(outerAlignment, false);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionState localScope1 = composerImpl.currentCompositionLocalScope();
            UiModifier materialize1 = LayoutModifiers.materialize(composerImpl, layered);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocals, localScope1);
            ComposeHelpers.updateCompositeKey(hashCode1, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialize1);
            // Card surface: shifted by -2, sized f by f2, given a shadow of 16 with corners
            // rounded at 10 and the same color for both shadow colors, then clipped to the same
            // rounded shape.
            UiModifier cardShape = ModifierShapes.clipTo(ShadowModifiers.shadow(SizeModifiers.size(OffsetModifiers.shift(base, -2.0F), f, f2), 16.0F, CornerShapes.rounded(10.0F), ColorUtils.colorOf(857351459),
                    ColorUtils.colorOf(857351459), 4), CornerShapes.rounded(10.0F));
            Species species = this.rarity;
            Fill fill;
            // Legendary species get a two-stop gradient fill; every other level gets a single
            // solid color.
            if (species.level == Rarity.LEGENDARY) {
                ColorValue[] colorValues = new ColorValue[2];
                long firstColor = ColorUtils.fromArgb(4294702047L);
                colorValues[0] = new ColorValue(firstColor);
                long secondColor = ColorUtils.fromArgb(4293975988L);
                colorValues[1] = new ColorValue(secondColor);
                List list = LayoutDefaults.listOf(colorValues);
                fill = new GradientFill(list, null, 0L, 9187343241974906880L);
            } else {
                fill = new SolidFill(ColorUtils.fromArgb(4294835190L));
            }
            // The fill is applied to the clipped shape before the 9 units of padding, so the
            // padding sits inside the colored area.
            UiModifier padded = ModifierBuilders.padAll(ColorUtils.background(cardShape, fill), 9.0F);
            BoxPolicy boxPolicy1 = BoxLayouts.boxPolicy(outerAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionState localScope2 = composerImpl.currentCompositionLocalScope();
            UiModifier materialize2 = LayoutModifiers.materialize(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy1);
            NodeUpdater.set(composerImpl, setLocals, localScope2);
            ComposeHelpers.updateCompositeKey(hashCode2, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialize2);
            float fraction = this.fraction;
            // Past the halfway point the card shows its front side
            boolean flipped = fraction >= 0.5F;
            float angle;
            // Worked angles: on the back side fraction 0.25 gives 45 and 0.4 gives 72; on the
            // front side 0.75 gives 45 and 1 gives 0.
            if (flipped) {
                angle = (1.0F - fraction) * 90.0F * 2.0F;
            } else {
                angle = fraction * 90.0F * 2.0F;
            }
            UiModifier fillSize = SizeModifiers.fillSize(base, 1.0F);
            boolean selected = this.selected;
            // The bitwise | makes both changed calls run every time. The FlipBlock is rebuilt when
            // either selected or angle differs from the remembered pass.
            boolean changed1 = composerImpl.changed(selected) | composerImpl.changed(angle);
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (changed1 || rememberedValue1 == empty) {
                rememberedValue1 = new FlipBlock(angle, selected);
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            // The face fills its parent, applies the flip layer, is clipped to corners rounded at
            // 4, and gets a plain rectangular background color.
            UiModifier flipClip = ModifierShapes.clipTo(ModifierBuilders.withLayer(fillSize, (ActionCallback) rememberedValue1), CornerShapes.rounded(4.0F));
            long innerColor = ColorUtils.fromArgb(4294176484L);
            OutlineShape rectangle = LayoutModifiers.RECTANGLE_SHAPE;
            UiModifier innerBackground = ColorUtils.backgroundColor(flipClip, innerColor, rectangle);
            BoxPolicy boxPolicy2 = BoxLayouts.boxPolicy(UiConstants.INNER_BOX_ALIGNMENT, false);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionState localScope3 = composerImpl.currentCompositionLocalScope();
            UiModifier materialize3 = LayoutModifiers.materialize(composerImpl, innerBackground);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy2);
            NodeUpdater.set(composerImpl, setLocals, localScope3);
            ComposeHelpers.updateCompositeKey(hashCode3, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialize3);
            CatchRecord speciesImage;
            // The image is drawn only on the front side when the source is non-null. Because &&
            // short-circuits, speciesImage is assigned only when flipped is true. Every other case
            // builds a column with the silhouette icon, so the front side without a source also
            // falls back to the icon.
            if (flipped && (speciesImage = this.image).source != null) {
                composerImpl.startGroup(-1957322569);
                KeyValuePair.remoteImage(speciesImage.source, SizeModifiers.fillSize(base, 1.0F), null, 800, null, false, composerImpl, 3120, 52);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-1957148039);
                ColumnPolicy columnPolicy1 = ColumnLayouts.measurePolicy(cardSpacing, cardAlignment, composerImpl, 48);
                int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionState localScope4 = composerImpl.currentCompositionLocalScope();
                UiModifier materialize4 = LayoutModifiers.materialize(composerImpl, base);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy1);
                NodeUpdater.set(composerImpl, setLocals, localScope4);
                ComposeHelpers.updateCompositeKey(hashCode4, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, materialize4);
                String iconKey = species.iconKey;
                // The icon spans 82% of the width and 30% of the card height, about 67.7 when f2
                // is 225.8.
                UiModifier iconSize = SizeModifiers.height(SizeModifiers.fillWidth(base, 0.82F), 0.3F * f2);
                // Inside this branch flipped is true only when the image source is null, and that
                // case gets the stronger alpha of 0.5.
                float iconAlpha = flipped ? 0.5F : 0.22F;
                CardWidgets.speciesIcon(iconKey, IconStyle.SILHOUETTE, iconSize, null, iconAlpha, composerImpl, 48, 8);
                // The hint text, with 8 units of padding, appears only on the back side.
                if (!flipped) {
                    composerImpl.startGroup(-1696968963);
                    long hintColor = ColorUtils.fromArgb(4288126101L);
                    long hintSize = TextUnits.sp(12);
                    long hintSpacing = TextUnits.sp(5);
                    TextViews.text("\u672a\u89c1", ModifierBuilders.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, null, null, hintSpacing, null,
                            null, 0L, 0, false, 0, 0, null, composerImpl, 100688310, 0, 261864);
                    composerImpl.endGroup(false);
                } else {
                    // An empty group under its own key stands for the branch without a hint, so
                    // each branch still has exactly one group.
                    composerImpl.startGroup(-1696817869);
                    composerImpl.endGroup(false);
                }
                // endGroup(true) closes the icon column node and endGroup(false) closes the branch
                // group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            // These two calls close the face box and then the card box; the padded outer box stays
            // open for the badge.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            float progress = this.progress;
            AppTheme appTheme = this.progressColors;
            if (progress > 0.0F) {
                composerImpl.startGroup(-495925499);
                // The badge scale falls linearly as progress grows: progress 1 gives 1.0, 0.5
                // gives 1.7, and values near 0 give nearly 2.4.
                float badgeScale = 2.4F - 1.4F * progress;
                BoxAlignment badgeAlignment = UiConstants.BADGE_ALIGNMENT;
                // The badge is aligned within the enclosing box and then offset by 18 and 16.
                UiModifier badgeOffset = UiHelpers.offset(BoxScopeImpl.INSTANCE.align(base, badgeAlignment), 18.0F, 16.0F);
                // Same | pattern as above: both changed calls run, and the ScaleBlock is rebuilt
                // when either the scale or progress changes.
                boolean changed2 = composerImpl.changed(badgeScale) | composerImpl.changed(progress);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ScaleBlock(badgeScale, progress);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                long primary;
                // The badge is 74 wide, casts a shadow of 8 with corners rounded at 9, is clipped
                // to that shape and is filled with the primary color. The assignment inside the
                // argument list stores primaryColor in primary, so both shadow color arguments get
                // that value.
                UiModifier badge = ColorUtils.backgroundColor(ModifierShapes.clipTo(ShadowModifiers.shadow(SizeModifiers.width(ModifierBuilders.withLayer(badgeOffset, (ActionCallback) rememberedValue2), 74.0F), 8.0F, CornerShapes.rounded(9.0F), primary = appTheme.primaryColor, primary, 4),
                        CornerShapes.rounded(9.0F)), appTheme.primaryColor, rectangle);
                long baseColor = ColorValue.BASE_COLOR;
                // A 2.5 border in the base color at half alpha follows the same rounded outline.
                UiModifier bordered = ModifierShapes.border(badge, 2.5F, ColorValue.withAlpha(0.5F, baseColor), CornerShapes.rounded(9.0F));
                ColumnPolicy badgePolicy = ColumnLayouts.measurePolicy(LayoutDefaults.BADGE_SPACING, cardAlignment, composerImpl, 54);
                int hashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionState localScope5 = composerImpl.currentCompositionLocalScope();
                UiModifier materialize5 = LayoutModifiers.materialize(composerImpl, bordered);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, badgePolicy);
                NodeUpdater.set(composerImpl, setLocals, localScope5);
                ComposeHelpers.updateCompositeKey(hashCode5, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, materialize5);
                long titleSize = TextUnits.sp(19);
                long titleLineHeight = TextUnits.sp(21);
                // Title and subtitle use the same 19 and 21 sp sizes in the base color and are
                // stacked by the badge column.
                CardWidgets.styledText(this.title, titleSize, null, baseColor, 0L, titleLineHeight, 0, composerImpl, 199728, 212);
                long subtitleSize = TextUnits.sp(19);
                long subtitleLineHeight = TextUnits.sp(21);
                CardWidgets.styledText(this.subtitle, subtitleSize, null, baseColor, 0L, subtitleLineHeight, 0, composerImpl, 199728, 212);
                // Closes the badge column node, then the badge group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-494614695);
                composerImpl.endGroup(false);
            }
            // Closes the padded outer box that was opened for the card and the badge.
            composerImpl.endGroup(true);
            // The info column gets 34 units of padding and a layer built from endPadding,
            // remembered the same way as startPadding.
            UiModifier infoPadding = ModifierBuilders.padding(base, 0.0F, 34.0F, 0.0F, 0.0F, 13);
            float f5 = this.endPadding;
            boolean changed3 = composerImpl.changed(f5);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new PaddingBlock(f5, 1);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            UiModifier info = ModifierBuilders.withLayer(infoPadding, (ActionCallback) rememberedValue3);
            ColumnPolicy infoPolicy = ColumnLayouts.measurePolicy(cardSpacing, cardAlignment, composerImpl, 48);
            int hashCode6 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionState localScope6 = composerImpl.currentCompositionLocalScope();
            UiModifier materialize6 = LayoutModifiers.materialize(composerImpl, info);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, infoPolicy);
            NodeUpdater.set(composerImpl, setLocals, localScope6);
            ComposeHelpers.updateCompositeKey(hashCode6, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialize6);
            long primaryColor = appTheme.primaryColor;
            long descriptionSize = TextUnits.sp(12);
            TextWeight weight = TextWeight.HEADER_WEIGHT;
            long descriptionSpacing = TextUnits.sp(4);
            // The description uses the theme's primary color, a 12 sp size and the header weight.
            TextViews.text(this.description, null, primaryColor, descriptionSize, null, weight, null, descriptionSpacing, null, null, 0L, 0, false, 0, 0, null, composerImpl, 102260736, 0,
                    261802);
            String name = species.name;
            long nameSize = TextUnits.sp(40);
            long nameSpacing = TextUnits.sp(4);
            // The species name is drawn at 40 sp with 6 units of padding.
            CardWidgets.styledText(name, nameSize, ModifierBuilders.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L, nameSpacing, 0L, 1, composerImpl, 1597872, 168);
            // The number text goes through StringPad.padStart with length 3 before it is joined
            // into the label.
            String number = StringPad.padStart(String.valueOf(species.number), 3);
            Double score = this.score;
            // Without a score the suffix is empty, so the label is only No. plus the number; with
            // a score, a separator and the formatted score follow.
            String label = ComposeHelpers.join("No.", number, score != null ? " \u00b7 ".concat(TextUnits.formatScore(Double.valueOf(score.doubleValue()))) : "");
            long secondaryColor = appTheme.secondaryColor;
            long labelSize = TextUnits.spFraction(12.5);
            long labelSpacing = TextUnits.sp(1);
            TextViews.text(label, ModifierBuilders.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondaryColor, labelSize, null, null, null, labelSpacing, null, null, 0L, 0, false, 0,
                    0, null, composerImpl, 100687920, 0, 261864);
            // Closes the info column and then the outer column that was opened first.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // The composer jumps past this group's content without emitting any nodes.
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
