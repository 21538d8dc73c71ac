/*
 * Renders a catch detail view as a composable callback: invoke receives a composer and an integer
 * of change flags, and always returns EmptyValue. In mode 0 it emits the layout itself. An outer
 * padded, full-width container with a background holds three children: a header row with close and
 * report actions around a title of species and weight, a weighted box with the catch photo, and a
 * line of city, time and bait. In any other mode it hands the same catch and both callbacks to
 * ComposeUiHelpers.BodyContainer.
 */
package unnamed;

public final class CatchDetailScreen implements Invocable {
    /**
     * Set to 0 by the three-argument constructor and to 1 by the four-argument one; invoke treats
     * any value other than 0 like 1 and delegates.
     */
    public final int mode;
    public final CatchInfo catchInfo;
    public final Stage onClose;
    public final Stage onReport;

    public CatchDetailScreen(CatchInfo catchInfo, Stage onClose, Stage onReport) {
        this.mode = 0;
        this.catchInfo = catchInfo;
        this.onClose = onClose;
        this.onReport = onReport;
    }

    /**
     * Choosing this overload sets mode to 1, so invoke takes the delegating branch.
     */
    public CatchDetailScreen(CatchInfo catchInfo, Stage onClose, Stage onReport, int variant) {
        this.mode = 1;
        this.catchInfo = catchInfo;
        this.onClose = onClose;
        this.onReport = onReport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Object emptyValue = EmptyValue.INSTANCE;
        Stage stage = this.onReport;
        Stage stage2 = this.onClose;
        CatchInfo catchInfo = this.catchInfo;
        switch (mode) {
            case 0:
                ComposeState composeState = (ComposeState) obj;
                int intValue = ((Integer) obj2).intValue();
                // changed is false only when the low two flag bits equal 2. For example, flags 6
                // (binary 110) gives 6 & 3 = 2, so changed is false, while flags 1 gives true; the
                // low bit alone is passed as i.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeState;
                // When shouldExecute returns false, the else branch skips to the group end instead
                // of emitting anything.
                if (composerImpl.shouldExecute(i, changed)) {
                    BaseModifier owner = BaseModifier.COMPANION;
                    Owner padding = ModifierBuilders.padding(UiHelpers.applyStartIndent(UiHelpers.applyBackgroundColor(SizeModifiers.fillMaxWidth(owner, 1.0f), HashSeeds.BACKGROUND, LayoutModifiers.DEFAULT_SHAPE)), 16.0f);
                    CatchInfo catchInfo2 = this.catchInfo;
                    NodePolicy rememberPainter = PainterLoader.rememberPainter(ImageDefaults.PLACEHOLDER, LayoutKeys.PAINTER_SOURCE, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionState currentCompositionState = composerImpl.currentCompositionState();
                    Owner materialized = LayoutModifiers.materialize(composerImpl, padding);
                    DebugSupport.INSTANCE.getClass();
                    // Each layout node follows the same order: startNode, create the node only
                    // while inserting (otherwise skip the current group), then set the object
                    // under PAINTER_KEY, the composition state, the hash and the materialized
                    // modifier. Nodes close with endNode in the reverse order of starting.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(Strings.NODE_CONSTRUCTOR);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    NodeUpdater.set(composerImpl, LayoutKeys.PAINTER_KEY, rememberPainter);
                    NodeUpdater.set(composerImpl, LayoutKeys.COMPOSITION_STATE_KEY, currentCompositionState);
                    LayoutKey layoutKey = LayoutKeys.HASH_KEY;
                    Integer valueOf = Integer.valueOf(hashCode);
                    NodeUpdater.set(composerImpl, layoutKey, valueOf);
                    // For this outer node, complete runs between the hash and modifier updates;
                    // the two inner nodes set their hash through ComposeHelpers.updateHash
                    // instead.
                    NodeUpdater.complete(composerImpl);
                    NodeUpdater.set(composerImpl, LayoutKeys.MODIFIER_KEY, materialized);
                    // The second node is started while the outer one is still open; it is the
                    // header row, and its children are the three text items up to the next
                    // endNode.
                    ImageState rememberImageState = ImageStates.rememberImageState(ImageDefaults.FALLBACK, LayoutKeys.IMAGE_SOURCE, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionState currentCompositionState2 = composerImpl.currentCompositionState();
                    Owner materialized2 = LayoutModifiers.materialize(composerImpl, owner);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(Strings.NODE_CONSTRUCTOR);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    NodeUpdater.set(composerImpl, LayoutKeys.PAINTER_KEY, rememberImageState);
                    NodeUpdater.set(composerImpl, LayoutKeys.COMPOSITION_STATE_KEY, currentCompositionState2);
                    ComposeHelpers.updateHash(hashCode2, composerImpl, layoutKey, composerImpl);
                    NodeUpdater.set(composerImpl, LayoutKeys.MODIFIER_KEY, materialized2);
                    // Close action: a clickable text whose tap calls onClose. The report action
                    // below is built the same way with onReport and padding 12 on both axes.
                    Owner paddingSymmetric = ModifierBuilders.paddingSymmetric(ModifierBuilders.clickable(15, onClose, SizeModifiers.defaultMinSize(owner, 48.0f, 0.0f, 2), null, false), 8.0f, 12.0f);
                    long j = HashSeeds.TEXT_COLOR;
                    TextNodeBuilder.createText("关闭", paddingSymmetric, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262136);
                    // The title takes the remaining row width through LayoutWeight(1.0f, true).
                    // For example, speciesName "Carp" gives "Carp · " followed by
                    // WeightFormatter.format(weightG).
                    TextNodeBuilder.createText(catchInfo2.speciesName + " · " + Formats.formatWeight(catchInfo2.weightG), new LayoutWeight(1.0f, true), j, 0L, null, null, null, 0L, null, new ColorSpan(3), 0L, 2, false, 1, 0, null, composerImpl, 384, 24960, 240632);
                    TextNodeBuilder.createText("举报", ModifierBuilders.paddingSymmetric(ModifierBuilders.clickable(15, onReport, SizeModifiers.defaultMinSize(owner, 48.0f, 0.0f, 2), null, false), 12.0f, 12.0f), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262136);
                    // Closes the header row; the outer container stays open for the image box and
                    // the metadata text.
                    composerImpl.endNode(true);
                    // The third node gets a weight of 1 inside the outer container and hosts the
                    // photo, cropped to fill its width; the photo's description is the species
                    // name followed by a fixed suffix.
                    LayoutWeight weight = new LayoutWeight(1.0f, true);
                    StackPolicy create = StateFactory.create(LayoutKeys.SCROLL_KEY, false);
                    int hashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionState currentCompositionState3 = composerImpl.currentCompositionState();
                    Owner materialized3 = LayoutModifiers.materialize(composerImpl, weight);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(Strings.NODE_CONSTRUCTOR);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    NodeUpdater.set(composerImpl, LayoutKeys.PAINTER_KEY, create);
                    NodeUpdater.set(composerImpl, LayoutKeys.COMPOSITION_STATE_KEY, currentCompositionState3);
                    ComposeHelpers.updateHash(hashCode3, composerImpl, layoutKey, composerImpl);
                    NodeUpdater.set(composerImpl, LayoutKeys.MODIFIER_KEY, materialized3);
                    MapBase.renderImage(catchInfo2.photoPath, catchInfo2.speciesName + " 的渔获大图", SizeModifiers.fillMaxWidth(owner, 1.0f), ModifierBuilders.ENTER_TRANSITION, ModifierBuilders.EXIT_TRANSITION, ModifierBuilders.SIZE_TRANSITION, ContentScale.CROP, composerImpl, 1794432);
                    composerImpl.endNode(true);
                    // Joins city, caughtAt and bait with " · " in the text color at 0.8 alpha;
                    // string concatenation renders any null among them as "null".
                    TextNodeBuilder.createText(catchInfo2.city + " · " + catchInfo2.caughtAt + " · " + catchInfo2.bait, SizeModifiers.fillMaxWidth(owner, 1.0f), HashSeeds.withAlpha(0.8f, j), 0L, null, null, null, 0L, null, new ColorSpan(3), 0L, 0, false, 0, 0, null, composerImpl, 432, 0, 261112);
                    // Closes the outer container that was opened first.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return emptyValue;
            default:
                ComposeState composeState2 = (ComposeState) obj;
                ((Integer) obj2).getClass();
                // The change flags come from Compose.updateChangedFlags on a constant, not from
                // obj2; obj2 is only cast and null-checked by getClass.
                ComposeUiHelpers.BodyContainer(catchInfo, stage2, stage, composeState2, Compose.updateChangedFlags(49));
                return emptyValue;
        }
    }
}
