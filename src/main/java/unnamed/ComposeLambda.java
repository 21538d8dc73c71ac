/*
 * Packs many small composable bodies into one TwoArgFunction. Each instance keeps four captured
 * values in untyped slots plus a kind number. invoke(composer, flags) switches on kind, casts the
 * slots back to the types that branch needs, and either hands them to a render function or emits
 * layout nodes itself. The typed constructors fix kind to 1, 5 or 6, while the others take kind
 * from their last int argument. Inline branches share one pattern: test the flags, open or reuse a
 * node, set its policy, locals, hash and modifier, emit children and close it, or else skip the
 * whole group.
 */
package unnamed;

import java.util.Iterator;

public final class ComposeLambda implements TwoArgFunction {
    /**
     * Which type each slot holds depends on kind; a value placed in the wrong slot only shows up
     * as a ClassCastException when invoke casts it.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * Chooses the invoke branch: 0 to 12 have their own cases, and any other number, negative ones
     * included, falls through to the default largest-catch column.
     */
    public final int kind;

    /**
     * Always builds kind 5; the Content goes to secondary and the modifier to primary because case
     * 5 reads them from those slots, and the int argument is not stored.
     */
    public ComposeLambda(Content content, UiModifier modifier, StyleDescriptor styleDescriptor, Metrics metrics, int dummy) {
        this.kind = 5;
        this.secondary = content;
        this.primary = modifier;
        this.tertiary = styleDescriptor;
        this.quaternary = metrics;
    }

    /**
     * Always builds kind 1, storing the four values in argument order to match the casts in case
     * 1; the int argument is not stored.
     */
    public ComposeLambda(AppStateHolder appStateHolder, Content content, ActionCallback actionCallback, ActionCallback actionCallback2, int dummy) {
        this.kind = 1;
        this.primary = appStateHolder;
        this.secondary = content;
        this.tertiary = actionCallback;
        this.quaternary = actionCallback2;
    }

    /**
     * Reorders its arguments: the second goes to tertiary, the third to quaternary and the
     * ClickCallback to secondary, which is the slot cases 0, 7, 8 and 10 read their ClickCallback
     * from.
     */
    public ComposeLambda(Object primary, Object secondary, Object tertiary, ClickCallback clickCallback, int dummy) {
        this.kind = dummy;
        this.primary = primary;
        this.tertiary = secondary;
        this.quaternary = tertiary;
        this.secondary = clickCallback;
    }

    /**
     * Stores all four slots as given, so the caller must already have them in the order the chosen
     * kind reads; kind 4, for example, expects a Content, an image source String, a nullable title
     * String and an AppTheme.
     */
    public ComposeLambda(Object primary, Object secondary, Object tertiary, Object quaternary, int dummy) {
        this.kind = dummy;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Shifts each argument one slot along: primary into secondary, secondary into tertiary, the
     * SpeciesFilter into quaternary and modifier2 into primary, where cases 2, 3, 11 and 12 read
     * their UiModifier.
     */
    public ComposeLambda(Object primary, Object secondary, SpeciesFilter speciesFilter, UiModifier modifier2, int index, int dummy) {
        this.kind = dummy;
        this.secondary = primary;
        this.tertiary = secondary;
        this.quaternary = speciesFilter;
        this.primary = modifier2;
    }

    /**
     * Always builds kind 6; the TextStyles goes to quaternary and the ContentLambda to tertiary,
     * matching the casts in case 6.
     */
    public ComposeLambda(ShareHandler primary, ShareIntent secondary, TextStyles quaternary, ContentLambda tertiary, int dummy) {
        this.kind = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    /**
     * obj is always cast to the composer, and obj2 is unboxed as an Integer of change flags only
     * by the branches that build nodes inline; delegating branches pass a fixed value through
     * ChangedFlags.update instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches 1, 2, 3, 5, 6, 11 and 12 only hand the slots to a render function; 0, 4, 7, 8,
        // 9, 10 and default emit their nodes here.
        switch (this.kind) {
            case 0: {
                // Case 0 expects the reordering constructor's layout: modifier in primary,
                // ClickCallback in secondary, content lambda in tertiary, content slot in
                // quaternary.
                UiModifier modifier = (UiModifier) this.primary;
                ClickCallback clickCallback = (ClickCallback) this.secondary;
                ContentLambda contentLambda = (ContentLambda) this.tertiary;
                ContentSlot contentSlot = (ContentSlot) this.quaternary;
                ComposeStateImpl composer = (ComposeStateImpl) obj;
                int intValue = (Integer) obj2;
                // shouldCompose is false only when the low two bits equal 2: flags 6 (binary 110)
                // give 2 and false, while 7 gives 3 and 0 gives 0, both true; the lowest bit is
                // passed to shouldExecute separately.
                boolean shouldCompose = (intValue & 3) != 2;
                if (composer.shouldExecute(intValue & 1, shouldCompose)) {
                    // On first composition rememberedKey yields EmptyMarkers.VALUE, so the lambda
                    // is built and stored, and later passes get the stored instance back; with no
                    // change check here, the instance built first is kept.
                    Object onAction = composer.rememberedKey();
                    if (onAction == EmptyMarkers.VALUE) {
                        onAction = new StateUpdateLambda(clickCallback, 1);
                        composer.updateRememberedKey(onAction);
                    }
                    UiModifier actionModifier = ModifierExtensions.withAction(modifier, (ActionCallback) onAction);
                    // Policy, compound hash, locals and the materialized modifier are all computed
                    // before startDefaults opens the node, and the calls up to the matching
                    // end(true) are nested inside it.
                    LayoutPolicy policy = BoxLayouts.measurePolicy(LayoutKeys.overlayAlignment, true);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its high and low
                    // halves.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = LayoutModifiers.materializeOrNull(composer, actionModifier);
                    composer.startDefaults();
                    // While inserting, a new node is created from the factory; on a later pass the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(Strings.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // The four setters run in the same order in every inline branch, with
                    // validateNode between the hash and the modifier.
                    NodeUpdater.set(composer, LayoutKeys.NodeValue, policy);
                    NodeUpdater.set(composer, LayoutKeys.CompositionScope, locals);
                    Integer hashKey = hashCode;
                    NodeUpdater.set(composer, LayoutKeys.HashCode, hashKey);
                    NodeUpdater.validateNode(composer);
                    NodeUpdater.set(composer, LayoutKeys.ModifierValue, materialized);
                    contentLambda.invoke(composer, 0);
                    // A second remembered value, read after the first, holds the dismiss lambda
                    // that is handed to contentSlot together with the composer.
                    Object onDismiss = composer.rememberedKey();
                    if (onDismiss == EmptyMarkers.VALUE) {
                        onDismiss = new StateActionLambda(clickCallback, 1);
                        composer.updateRememberedKey(onDismiss);
                    }
                    contentSlot.invoke((Content) onDismiss, composer, 6);
                    composer.end(true);
                } else {
                    // When shouldExecute declines, the group is skipped and none of this branch's
                    // calls run.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1:
                PatchScreens.renderPatchContent((AppStateHolder) this.primary, (Content) this.secondary, (ActionCallback) this.tertiary, (ActionCallback) this.quaternary, (ComposeState) obj, ChangedFlags.update(3129));
                break;
            case 2:
                SurfaceModifiers.ComposeContent((AppContainer) this.secondary, (ActionCallback) this.tertiary, (ActionCallback) this.quaternary, (UiModifier) this.primary, (ComposeState) obj, ChangedFlags.update(9));
                break;
            case 3:
                CardHeaders.CardHeader((String) this.secondary, (String) this.tertiary, (Content) this.quaternary, (UiModifier) this.primary, (ComposeState) obj, ChangedFlags.update(3073));
                break;
            case 4: {
                // Case 4 reads the slots in plain order: close handler, image source, nullable
                // title, theme.
                Content onClose = (Content) this.primary;
                String imageSource = (String) this.secondary;
                String title = (String) this.tertiary;
                AppTheme appTheme = (AppTheme) this.quaternary;
                ComposeStateImpl composer = (ComposeStateImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                if (composer.shouldExecute(intValue & 1, shouldCompose)) {
                    // The backdrop fills its parent, is painted clearColor in the small shape and
                    // is clickable with onClose, so a tap anywhere on it closes the viewer.
                    UiModifier fillMaxSize = SizeModifiers.fraction(GroupBoxDefaults.EMPTY, 1.0F);
                    long clearColor = HashSeeds.clearColor;
                    OutlineShape shape = LayoutModifiers.shapeSmall;
                    UiModifier viewerModifier = ModifierBuilders.clickable(15, onClose, SurfaceModifiers.background(fillMaxSize, clearColor, shape), null, false);
                    LayoutPolicy policy = BoxLayouts.measurePolicy(LayoutKeys.viewerAlignment, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = LayoutModifiers.materializeOrNull(composer, viewerModifier);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(Strings.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter policySetter = LayoutKeys.NodeValue;
                    NodeUpdater.set(composer, policySetter, policy);
                    NodeSetter localsSetter = LayoutKeys.CompositionScope;
                    NodeUpdater.set(composer, localsSetter, locals);
                    Integer hashKey = hashCode;
                    NodeSetter hashSetter = LayoutKeys.HashCode;
                    NodeUpdater.set(composer, hashSetter, hashKey);
                    NodeUpdater.validateNode(composer);
                    NodeSetter modifierSetter = LayoutKeys.ModifierValue;
                    NodeUpdater.set(composer, modifierSetter, materialized);
                    UiModifier imageModifier = SizeModifiers.fraction(GroupBoxDefaults.EMPTY, 1.0F);
                    // With a title the description is the title plus a fixed suffix, and with a
                    // null title a fixed fallback text is used, so showPhoto always receives a
                    // non-null description.
                    String description = title != null ? title.concat(" 的照片") : "渔获照片";
                    ImageViewer.showPhoto(imageSource, imageModifier, ScaleModes.VIEWER, 2400, description, false, composer, 3504, 32);
                    BoxAlignment captionAlignment = LayoutKeys.captionAlignment;
                    AlignScope alignScope = AlignScope.INSTANCE;
                    // The caption column is aligned with captionAlignment inside the box and
                    // padded through edgePaddingDefault with 28 in its fourth position.
                    UiModifier captionModifier = ModifierBuilders.edgePaddingDefault(alignScope.align(GroupBoxDefaults.EMPTY, captionAlignment), 0.0F, 0.0F, 0.0F, 28.0F, 7);
                    HorizontalAlignment columnAlignment = LayoutKeys.captionColumnAlignment;
                    // The nested caption column repeats the node steps, but setCompoundHash
                    // replaces the separate hash set and validateNode call.
                    ColumnPolicy columnPolicy = Columns.policy(Arrangements.COLUMN_DEFAULT, columnAlignment, composer, 48);
                    int captionHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap captionLocals = composer.currentLocals();
                    UiModifier captionMaterialized = LayoutModifiers.materializeOrNull(composer, captionModifier);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(Strings.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policySetter, columnPolicy);
                    NodeUpdater.set(composer, localsSetter, captionLocals);
                    CommonHelpers.setCompoundHash(captionHash, composer, hashSetter, composer);
                    NodeUpdater.set(composer, modifierSetter, captionMaterialized);
                    // Both outcomes open and close a replace group, each under its own key, so the
                    // group structure stays balanced whether or not a title is present.
                    if (title == null) {
                        composer.startReplaceGroup(-585342725);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-585342724);
                        TextAppearance titleStyle = ((TextStyles) composer.consume(TextStyleLocals.CURRENT)).titleStyle;
                        TextViews.text(title, null, HashSeeds.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 384,
                                0, 131066);
                        composer.end(false);
                    }
                    LocalKey styleKey = TextStyleLocals.CURRENT;
                    TextAppearance captionStyle = ((TextStyles) composer.consume(styleKey)).captionStyle;
                    long textColor = HashSeeds.textColor;
                    // The hint uses the text colour at 70% alpha.
                    TextViews.text("点任意处关闭", null, HashSeeds.withAlpha(0.7F, textColor), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, captionStyle, composer, 390, 0, 131066);
                    // This end(true) closes the caption column; the one after the close label
                    // closes the backdrop box.
                    composer.end(true);
                    // The close label's modifier is built inside out: align to
                    // closeButtonAlignment, system padding, 14 padding, minSize with 48, window
                    // insets, a surfaceDark background at 60% alpha in the same shape, a click
                    // calling onClose, then 16 and 14 padding outermost.
                    TextViews.text("关闭",
                            ModifierBuilders.symmetricPadding(ModifierBuilders.clickable(15, onClose,
                            SurfaceModifiers.background(ModifierExtensions.applyInsets(SizeModifiers.minSize(ModifierBuilders.uniformPadding(SurfaceModifiers.systemPadding(alignScope.align(GroupBoxDefaults.EMPTY, LayoutKeys.closeButtonAlignment)), 14.0F), 48.0F, 0.0F, 2), InsetsProvider.current()),
                            HashSeeds.withAlpha(0.6F, appTheme.surfaceDark), shape), null, false), 16.0F, 14.0F), textColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(styleKey)).labelStyle, composer, 390, 0, 131064);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5:
                FormComponents.renderPanel((Content) this.secondary, (UiModifier) this.primary, (StyleDescriptor) this.tertiary, (Metrics) this.quaternary, (ComposeState) obj, ChangedFlags.update(1));
                break;
            case 6:
                ShareScreens.ShareScreen((ShareHandler) this.primary, (ShareIntent) this.secondary, (TextStyles) this.quaternary, (ContentLambda) this.tertiary, (ComposeState) obj, ChangedFlags.update(433));
                break;
            case 7: {
                PhotoState photoState = (PhotoState) this.primary;
                SaveUiState saveUiState = (SaveUiState) this.tertiary;
                ActionCallback actionCallback = (ActionCallback) this.quaternary;
                ClickCallback clickCallback = (ClickCallback) this.secondary;
                ComposeStateImpl composer = (ComposeStateImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                if (composer.shouldExecute(intValue & 1, shouldCompose)) {
                    // The single | operators make all three change checks run on every pass,
                    // whatever earlier ones returned; clickCallback is captured but is not a key,
                    // so a new ClickCallback alone does not rebuild the callback.
                    boolean changed = composer.changed(photoState) | composer.changedInstance(saveUiState) | composer.changed(actionCallback);
                    Object onClick = composer.rememberedKey();
                    // A fresh InteractionCallback replaces the stored one when any key changed or
                    // nothing was stored yet.
                    if (changed || onClick == EmptyMarkers.VALUE) {
                        InteractionCallback callback = new InteractionCallback(photoState, saveUiState, actionCallback, clickCallback, 4);
                        composer.updateRememberedKey(callback);
                        onClick = callback;
                    }
                    LayoutModifiers.button((Content) onClick, null, false, null, null, null, ModularMath.PHOTO_BUTTON_CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                SaveUiState saveUiState = (SaveUiState) this.primary;
                ActionCallback actionCallback = (ActionCallback) this.tertiary;
                CatchAction catchAction = (CatchAction) this.quaternary;
                ClickCallback clickCallback = (ClickCallback) this.secondary;
                ComposeStateImpl composer = (ComposeStateImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                if (composer.shouldExecute(intValue & 1, shouldCompose)) {
                    // Same pattern as case 7, keyed on saveUiState, actionCallback and
                    // catchAction, and passing 5 where case 7 passes 4.
                    boolean changed = composer.changedInstance(saveUiState) | composer.changed(actionCallback) | composer.changedInstance(catchAction);
                    Object onClick = composer.rememberedKey();
                    if (changed || onClick == EmptyMarkers.VALUE) {
                        InteractionCallback callback = new InteractionCallback(saveUiState, actionCallback, catchAction, clickCallback, 5);
                        composer.updateRememberedKey(callback);
                        onClick = callback;
                    }
                    LayoutModifiers.button((Content) onClick, null, false, null, null, null, ModularMath.CATCH_BUTTON_CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                AppTheme appTheme = (AppTheme) this.primary;
                SaveUiState saveUiState = (SaveUiState) this.secondary;
                ActionCallback lengthCallback = (ActionCallback) this.tertiary;
                ActionCallback measuredCallback = (ActionCallback) this.quaternary;
                ComposeStateImpl composer = (ComposeStateImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                if (composer.shouldExecute(intValue & 1, shouldCompose)) {
                    VerticalAlignment rowAlignment = LayoutKeys.rowAlignment;
                    // The row holds the length field, a 12-wide spacer, and a column with a label
                    // above the measured indicator.
                    RowPolicy rowPolicy = Rows.policy(Arrangements.ROW_DEFAULT, rowAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = LayoutModifiers.materializeOrNull(composer, GroupBoxDefaults.EMPTY);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(Strings.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter policySetter = LayoutKeys.NodeValue;
                    NodeUpdater.set(composer, policySetter, rowPolicy);
                    NodeSetter localsSetter = LayoutKeys.CompositionScope;
                    NodeUpdater.set(composer, localsSetter, locals);
                    Integer hashKey = hashCode;
                    NodeSetter hashSetter = LayoutKeys.HashCode;
                    NodeUpdater.set(composer, hashSetter, hashKey);
                    NodeUpdater.validateNode(composer);
                    NodeSetter modifierSetter = LayoutKeys.ModifierValue;
                    NodeUpdater.set(composer, modifierSetter, materialized);
                    String lengthInput = saveUiState.lengthInput;
                    Double weightG = saveUiState.weightG;
                    LayoutWeight weight = new LayoutWeight(1.0F, true);
                    KeyboardConfig keyboardConfig = new KeyboardConfig(9, 123);
                    // isError is the negation of isLengthValid, so the field's error state follows
                    // that check on every recomposition.
                    boolean isError = !saveUiState.isLengthValid();
                    InputFields.textField(lengthInput, lengthCallback, weight, false, null, ModularMath.label, ModularMath.supportingText, isError, null, keyboardConfig, null, true, 0, 0, null, null, composer,
                            14155776, 12779520, 8216376);
                    SpacerDefaults.spacer(composer, SizeModifiers.width(GroupBoxDefaults.EMPTY, 12.0F));
                    ColumnPolicy columnPolicy = Columns.policy(Arrangements.COLUMN_DEFAULT, LayoutKeys.columnAlignment, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnMaterialized = LayoutModifiers.materializeOrNull(composer, GroupBoxDefaults.EMPTY);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(Strings.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policySetter, columnPolicy);
                    NodeUpdater.set(composer, localsSetter, columnLocals);
                    CommonHelpers.setCompoundHash(columnHash, composer, hashSetter, composer);
                    NodeUpdater.set(composer, modifierSetter, columnMaterialized);
                    LocalKey styleKey = TextStyleLocals.CURRENT;
                    TextAppearance labelStyle = ((TextStyles) composer.consume(styleKey)).labelStyle;
                    TextViews.text("实测", null, appTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                            composer, 6, 0, 131066);
                    RatingIndicator.show(saveUiState.measured, measuredCallback, null, false, null, composer, 0);
                    // The first end closes the inner column and the second the row, so the
                    // caption, estimate and warning after this are emitted after the row rather
                    // than inside it.
                    composer.end(true);
                    composer.end(true);
                    SpacerDefaults.spacer(composer, SizeModifiers.height(GroupBoxDefaults.EMPTY, 4.0F));
                    TextAppearance captionStyle = ((TextStyles) composer.consume(styleKey)).captionStyle;
                    TextViews.text("不填也能存；上排行榜需要实测并拍到尺子",
                            null, appTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0,
                            131066);
                    // weightG is read once before the row; when it is null only an empty replace
                    // group under a different key is emitted, keeping the groups paired either
                    // way.
                    if (weightG != null) {
                        composer.startReplaceGroup(2028425517);
                        SpacerDefaults.spacer(composer, SizeModifiers.height(GroupBoxDefaults.EMPTY, 4.0F));
                        // The formatted weight is placed between a fixed prefix and a fixed
                        // suffix.
                        String estimate = CommonHelpers.joinParts("估算体重 ", NumberFormats.formatWeight(weightG),
                                "（仅供参考）");
                        TextAppearance estimateStyle = ((TextStyles) composer.consume(styleKey)).captionStyle;
                        TextViews.text(estimate, null, appTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, estimateStyle, composer, 0, 0,
                                131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2028716700);
                        composer.end(false);
                    }
                    // The warning appears only while suspiciousWeight is set, in the theme's
                    // warning colour.
                    if (saveUiState.suspiciousWeight) {
                        composer.startReplaceGroup(2028788992);
                        TextAppearance warningStyle = ((TextStyles) composer.consume(styleKey)).captionStyle;
                        TextViews.text("这个长度超过该鱼种常见上限，核对一下",
                                null, appTheme.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0,
                                131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2028987516);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                SaveUiState saveUiState = (SaveUiState) this.primary;
                AppTheme appTheme = (AppTheme) this.tertiary;
                ActionCallback actionCallback = (ActionCallback) this.quaternary;
                ClickCallback clickCallback = (ClickCallback) this.secondary;
                ComposeStateImpl composer = (ComposeStateImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                if (composer.shouldExecute(intValue & 1, shouldCompose)) {
                    // Children of this column are spaced 10 apart.
                    ColumnPolicy columnPolicy = Columns.policy(new SpacedArrangement(10.0F, new ArrangeAlignment(2)), LayoutKeys.columnAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = LayoutModifiers.materializeOrNull(composer, GroupBoxDefaults.EMPTY);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(Strings.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, LayoutKeys.NodeValue, columnPolicy);
                    NodeUpdater.set(composer, LayoutKeys.CompositionScope, locals);
                    Integer hashKey = hashCode;
                    NodeUpdater.set(composer, LayoutKeys.HashCode, hashKey);
                    NodeUpdater.validateNode(composer);
                    NodeUpdater.set(composer, LayoutKeys.ModifierValue, materialized);
                    // All bait sections share one replace group whose size varies with baitGroups;
                    // each section gets its group, saveUiState.bait and actionCallback.
                    composer.startReplaceGroup(567599977);
                    // The raw Iterator yields Object, so each element is cast to BaitGroup, and
                    // any other element type throws ClassCastException.
                    Iterator iterator = saveUiState.baitGroups.iterator();
                    while (iterator.hasNext()) {
                        FormComponents.BaitSection((BaitGroup) iterator.next(), saveUiState.bait, actionCallback, composer, 0);
                    }
                    composer.end(false);
                    // The caption and custom-bait panel, spaced 8 both ways, appear only when
                    // customBaits is non-empty; otherwise an empty group under another key keeps
                    // the structure balanced.
                    if (!saveUiState.customBaits.isEmpty()) {
                        composer.startReplaceGroup(416049374);
                        TextAppearance captionStyle = ((TextStyles) composer.consume(TextStyleLocals.CURRENT)).captionStyle;
                        TextViews.text("自己加的", null, appTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        ComposeUiHelpers.ContentPanelDefault(null, new SpacedArrangement(8.0F, new ArrangeAlignment(2)), new SpacedArrangement(8.0F, new ArrangeAlignment(2)), null, 0, 0,
                                ModifierBuilders.rememberLambda(1672115220, new CustomBaitsLambda(saveUiState, actionCallback, 3), composer), composer, 1573296);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(416895054);
                        composer.end(false);
                    }
                    // The add-chip handler is remembered once with no keys, so it keeps the
                    // clickCallback from first composition.
                    Object onAdd = composer.rememberedKey();
                    if (onAdd == EmptyMarkers.VALUE) {
                        onAdd = new ActionLambda(clickCallback, 27);
                        composer.updateRememberedKey(onAdd);
                    }
                    FormComponents.addChip("+ 自定义", false, (Content) onAdd, composer, 438);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11:
                SpacerDefaults.renderSummary((AppContainer) this.secondary, (Content) this.tertiary, (ActionCallback) this.quaternary, (UiModifier) this.primary, (ComposeState) obj, ChangedFlags.update(9));
                break;
            case 12:
                Compose2.renderHeader((AppContainer) this.secondary, (Content) this.tertiary, (Content) this.quaternary, (UiModifier) this.primary, (ComposeState) obj, ChangedFlags.update(9));
                break;
            default: {
                AppTheme appTheme = (AppTheme) this.primary;
                SpeciesState speciesState = (SpeciesState) this.secondary;
                SpeciesCatalog speciesCatalog = (SpeciesCatalog) this.tertiary;
                ActionCallback actionCallback = (ActionCallback) this.quaternary;
                ComposeStateImpl composer = (ComposeStateImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                if (composer.shouldExecute(skipFlag, shouldCompose)) {
                    ColumnPolicy columnPolicy = Columns.policy(Arrangements.COLUMN_DEFAULT, LayoutKeys.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = LayoutModifiers.materializeOrNull(composer, GroupBoxDefaults.EMPTY);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(Strings.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, LayoutKeys.NodeValue, columnPolicy);
                    NodeUpdater.set(composer, LayoutKeys.CompositionScope, locals);
                    Integer hashKey = hashCode;
                    NodeUpdater.set(composer, LayoutKeys.HashCode, hashKey);
                    NodeUpdater.validateNode(composer);
                    NodeUpdater.set(composer, LayoutKeys.ModifierValue, materialized);
                    LocalKey styleKey = TextStyleLocals.CURRENT;
                    TextAppearance captionStyle = ((TextStyles) composer.consume(styleKey)).captionStyle;
                    TextViews.text("最大一条", null, appTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, captionStyle, composer, 6, 0, 131066);
                    SpacerDefaults.spacer(composer, SizeModifiers.height(GroupBoxDefaults.EMPTY, 4.0F));
                    SpeciesImage largestCatch = speciesState.largestCatch;
                    // Without a largestCatch only a placeholder title is shown.
                    if (largestCatch == null) {
                        composer.startReplaceGroup(442213056);
                        TextAppearance titleStyle = ((TextStyles) composer.consume(styleKey)).titleStyle;
                        TextViews.text("还没有", null, appTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 6, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(442475843);
                        Double length = largestCatch.length;
                        // Length wins over weight: a catch with length 42.0 shows
                        // formatLength(42.0), and weight is formatted only when length is null.
                        String measure = length != null ? NumberFormats.formatLength(length) : NumberFormats.formatWeight(largestCatch.weight);
                        Species species = speciesCatalog.find(largestCatch.speciesId);
                        String speciesName;
                        // A species missing from the catalog and a null name both fall back to a
                        // fixed placeholder, so summary always joins a measure, " · " and a name.
                        if (species == null || (speciesName = species.name) == null) {
                            speciesName = "待识别";
                        }
                        String summary = CommonHelpers.joinParts(measure, " · ", speciesName);
                        TextAppearance titleStyle = ((TextStyles) composer.consume(styleKey)).titleStyle;
                        long textPrimary = appTheme.textPrimary;
                        TextWeight emphasis = TextWeight.EMPHASIS;
                        UiModifier minHeight = SizeModifiers.minSize(GroupBoxDefaults.EMPTY, 48.0F, 0.0F, 2);
                        // The open handler is rebuilt when actionCallback or largestCatch changes,
                        // so a click opens the catch currently shown.
                        boolean changed = composer.changed(actionCallback) | composer.changedInstance(largestCatch);
                        Object onOpen = composer.rememberedKey();
                        if (changed || onOpen == EmptyMarkers.VALUE) {
                            onOpen = new CatchClickLambda(actionCallback, largestCatch, 2);
                            composer.updateRememberedKey(onOpen);
                        }
                        // The summary is clickable with onOpen, has a minimum size of 48 and 4
                        // padding on one axis.
                        TextViews.text(summary, ModifierBuilders.symmetricPaddingDefault(ModifierBuilders.clickable(15, (Content) onOpen, minHeight, null, false), 0.0F, 4.0F, 1), textPrimary, 0L, null, emphasis, null,
                                0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960, 110520);
                        TextAppearance hintStyle = ((TextStyles) composer.consume(styleKey)).captionStyle;
                        TextViews.text("点这条看详情", null, appTheme.accent, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every kind returns the same unit value; all rendering happens through calls on the
        // composer.
        return UnitResult.INSTANCE;
    }
}
