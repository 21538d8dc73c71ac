/*
 * Renders one catch card: a full-width rounded row with a 96-unit photo or placeholder on the
 * left, a 12-unit gap, then a weighted column holding the species name, an optional scientific
 * name, and either a protection badge or a clickable pill. The constructor captures the theme, the
 * item, a click stage, an icon flag and a callback, and invoke reads them while composing. Each
 * layout node is opened with startReusableNode, given its properties, and later closed with
 * endGroup(true), so opens and closes must stay balanced on every branch.
 */
package unnamed;

public final class CatchCardContent implements ComposableLambda {
    public final AppTheme style;
    public final SaveUiState item;
    public final Stage onClick;
    public final boolean showIcon;
    public final ClickCallback navigator;

    public CatchCardContent(
            AppTheme style,
            SaveUiState item,
            Stage onClick,
            boolean showIcon,
            ClickCallback navigator
    ) {
        this.style = style;
        this.item = item;
        this.onClick = onClick;
        this.showIcon = showIcon;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object t2, Object t3, Object t4) {
        // t4 carries the change flags and t3 the composer; shouldExecute decides from the low bit
        // and the mask 17 whether to compose, otherwise the composer skips to the end of this
        // group and the previous output is kept.
        int i = (Integer) t4;
        ComposeState composer = (ComposeState)t3;
        if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
            composer.skipToGroupEnd();
        }
        else {
            Colors base = Colors.EMPTY;
            // Clipping to the 18-unit rounded shape comes before the card color is painted, so the
            // background follows the corners; the padding of 10 is applied last, which insets the
            // content inside the painted area.
            Owner owner = DrawModifiers.clip(SizeModifiers.fillMaxWidth(base, 1.0f), Shapes.rounded(18.0f));
            Owner modifier = ModifierUtils.padding(UiHelpers.background(owner, this.style.cardColor, LayoutModifiers.RECTANGLE), 10.0f);
            // The row places its children from the horizontal start and centers them vertically.
            ImageState rowPolicy = ImageLoader.create(ImageDefaults.horizontalStart, LayoutKeys.centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionState rowLocalMap = composer.currentCompositionLocalMap();
            Owner rowModifier = LayoutModifiers.materialize(composer, modifier);
            DebugSupport.instance.getClass();
            composer.startReusableNode();
            // inserting is true on the first composition, when a new node must be created; on
            // later passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(Strings.nodeFactory);
            }
            else {
                composer.useNode();
            }
            // Node properties are written in a fixed order: measure policy, local map and key
            // hash, then pending updates are applied before the modifier is set.
            NodeUpdater.set(composer, LayoutKeys.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, LayoutKeys.setCompositionLocalMap, rowLocalMap);
            NodeUpdater.set(composer, LayoutKeys.setCompositeKeyHash, rowKeyHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, LayoutKeys.setModifier, rowModifier);
            final String photoPath = this.item.photoPath;
            // A non-null photoPath shows the photo and null shows a placeholder; each branch sits
            // in its own replace group with its own key, so switching branches replaces the
            // content instead of mixing their slots.
            if (photoPath != null) {
                composer.startReplaceGroup(-894069627);
                final Owner photoModifier = DrawModifiers.clip(SizeModifiers.size(SizeModifiers.width(base, 96f), 96f), Shapes.rounded(12f));
                CatchWidgets.photo(photoPath, photoModifier, null, 480, null, false, composer, 3072, 52);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-893683367);
                final Owner clipped = DrawModifiers.clip(SizeModifiers.size(SizeModifiers.width(base, 96f), 96f), Shapes.rounded(12f));
                final Owner modified = UiHelpers.background(clipped, this.style.placeholderColor, LayoutModifiers.RECTANGLE);
                final Owner border = DrawModifiers.border(modified, 1.0f, HashSeeds.withAlpha(0.45f, this.style.mutedColor), Shapes.rounded(12f));
                // Only the placeholder box calls onClick; the photo call is given no click stage
                // here.
                final Owner clickableBox = ModifierUtils.clickable(15, this.onClick, border, null, false);
                final LayoutPolicy boxMeasurePolicy = BoxPolicies.forAlignment(LayoutKeys.center, false);
                final int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                final CompositionState boxLocalMap = composer.currentCompositionLocalMap();
                final Owner boxModifier = LayoutModifiers.materialize(composer, clickableBox);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(Strings.nodeFactory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, LayoutKeys.setMeasurePolicy, boxMeasurePolicy);
                NodeUpdater.set(composer, LayoutKeys.setCompositionLocalMap, boxLocalMap);
                NodeKeyHelper.setCompositeKeyHash(boxKeyHash, composer, LayoutKeys.setCompositeKeyHash, composer);
                NodeUpdater.set(composer, LayoutKeys.setModifier, boxModifier);
                // When showIcon is true the box shows a 28-unit circular progress indicator in the
                // accent color; otherwise it shows a fixed two-line caption in the same color.
                if (this.showIcon) {
                    composer.startReplaceGroup(1119978118);
                    ProgressIndicators.circular(SizeModifiers.size(base, 28f), this.style.accentColor, 0f, 0L, 0, 0f, composer, 6, 60);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(1120247229);
                    final TextAppearance caption = ((TypeScale)composer.consume(TypeScaleLocals.current)).caption;
                    TextNodeBuilder.text("\u8865\u5f20\u7167\u7247\n\uff08\u53ef\u9009\uff09", null, this.style.accentColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, caption, composer, 6, 0, 130042);
                    composer.endGroup(false);
                }
                // The first endGroup(true) closes the box node, and the second closes the
                // placeholder replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            SpacerDefaults.spacer(composer, SizeModifiers.width(base, 12f));
            // A weight of 1 with fill set gives the column all the width left after the 96-unit
            // image and the 12-unit spacer.
            final WeightModifier weight = new WeightModifier(1.0f, true);
            final ColumnPolicy columnPolicy = PainterLoader.create(ImageDefaults.verticalTop, LayoutKeys.start, composer, 0);
            final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionState columnLocalMap = composer.currentCompositionLocalMap();
            final Owner columnModifier = LayoutModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Strings.nodeFactory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, LayoutKeys.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, LayoutKeys.setCompositionLocalMap, columnLocalMap);
            NodeKeyHelper.setCompositeKeyHash(columnKeyHash, composer, LayoutKeys.setCompositeKeyHash, composer);
            NodeUpdater.set(composer, LayoutKeys.setModifier, columnModifier);
            // The type scale key is read once and consumed at each text call, so the title and
            // caption styles come from the current theme.
            final LocalKey typeScaleKey = TypeScaleLocals.current;
            TextNodeBuilder.text(this.item.speciesName, null, this.style.textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((TypeScale)composer.consume(typeScaleKey)).title, composer, 0, 24960, 110586);
            final String scientificName = this.item.scientificName;
            // A null scientific name still opens and closes an empty group, so the group structure
            // keeps the same shape whichever branch runs.
            if (scientificName == null) {
                composer.startReplaceGroup(119758985);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(119758986);
                TextNodeBuilder.text(scientificName, null, this.style.mutedColor, 0L, new FontStyleSpec(1), null, null, 0L, null, null, 0L, 2, false, 1, 0, ((TypeScale)composer.consume(typeScaleKey)).caption, composer, 0, 24960, 110554);
                composer.endGroup(false);
            }
            SpacerDefaults.spacer(composer, SizeModifiers.size(base, 6f));
            // Protected items show a badge built from protectionLevel; other items get a circular
            // pill, at least 48 units high, that runs a CallbackAction wrapping navigator when
            // clicked.
            if (this.item.isProtected) {
                composer.startReplaceGroup(120241470);
                CatchWidgets.protectionBadge(this.item.protectionLevel, null, composer, 0);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(120378428);
                final Owner pill = DrawModifiers.clip(SizeModifiers.heightIn(base, 48f, 0.0f, 2), Shapes.circle());
                // The action is built only while the remembered slot is empty, which happens on
                // the first composition of this branch, and the same instance is reused on later
                // passes.
                Object changeSpeciesAction = composer.rememberedValue();
                if (changeSpeciesAction == SaveableRegistry.EMPTY) {
                    changeSpeciesAction = new CallbackAction(this.navigator, 26);
                    composer.updateRememberedValue(changeSpeciesAction);
                }
                final Owner paddingValues = ModifierUtils.paddingSymmetric(ModifierUtils.clickable(15, (Stage)changeSpeciesAction, pill, null, false), 0.0f, 14.0f, 1);
                TextNodeBuilder.text("\u6539\u9c7c\u79cd", paddingValues, this.style.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(typeScaleKey)).caption, composer, 6, 0, 131064);
                composer.endGroup(false);
            }
            // These two calls close the column node and then the row node, in the reverse of the
            // order they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return EmptyValue.INSTANCE;
    }
}
