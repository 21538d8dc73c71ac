/*
 * Renders one of two composable screens from a single lambda object, chosen by the variant that
 * the constructor used sets. One is a photo panel showing either a progress row or camera and
 * album option rows. The other is a profile page with a login row, a membership card and section
 * cards. Both constructors write into the same untyped fields, and invoke casts them back to the
 * types its branch expects, so a field's meaning depends on variant. Every layout node follows one
 * fixed start, create-or-reuse, set-properties, children, end sequence on the composer. Callbacks
 * are cached in remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import java.time.ZoneId;
import java.util.List;

/**
 * Fields are final and invoke never writes them, so an instance renders the same inputs on every
 * pass; changing values reach it only through flagState and auxState reads.
 */
public final class FishPhotoContent implements ComposableLambda {

    // 0: photo picking options, 1: "mine" profile page
    public final int variant;
    /**
     * source, host, primaryAction, secondaryAction and handler each hold a different type per
     * variant. Only the constructors write them, and each constructor also fixes variant, so the
     * casts in the matching invoke branch always line up.
     */
    public final Object source;
    public final Object host;
    /**
     * theme is the only slot read the same way by both branches, for text, accent, avatar and
     * highlight colors.
     */
    public final AppTheme theme;
    public final Object primaryAction;
    public final Object secondaryAction;
    /**
     * Typed as any Kotlin function yet cast in invoke: to PhotoPicker in variant 0 and to Content in
     * variant 1, where it becomes the second menu action.
     */
    public final kotlin.Function handler;
    /**
     * In variant 0 its Boolean value picks the progress row over the option rows; in variant 1 it
     * is only handed on to the menu rows (ScreenLambda kind 8).
     */
    public final MutableLiveState flagState;
    /**
     * Variant 0 hands it to LaunchCameraCallback; variant 1 hands it to SettingsSection, so each
     * screen shares it with a different child.
     */
    public final MutableLiveState auxState;

    /**
     * Builds variant 0. pickAlbumLauncher lands in handler and is read back as the PhotoPicker;
     * onLaunch lands in secondaryAction and is the launcher given to LaunchAlbumCallback.
     */
    public FishPhotoContent(
            AppTheme theme,
            AppStateHolder appState,
            Context context,
            ActivityLauncher cameraLauncher,
            PhotoPicker pickAlbumLauncher,
            ActivityLauncher onLaunch,
            MutableLiveState cameraState,
            MutableLiveState onClearError) {
        this.variant = 0;
        this.theme = theme;
        this.source = appState;
        this.host = context;
        this.primaryAction = cameraLauncher;
        this.handler = pickAlbumLauncher;
        this.secondaryAction = onLaunch;
        this.flagState = cameraState;
        this.auxState = onClearError;
    }

    /**
     * Builds variant 1. invoke reads host (fishAiCard) as the card click action and primaryAction
     * (aiRecognition) as the login click. It reads secondaryAction (fishCardButton) and handler
     * (albumDetailContent) as the two menu actions.
     */
    public FishPhotoContent(
            UiState uiState,
            Content fishAiCard,
            AppTheme theme,
            Content aiRecognition,
            Content fishCardButton,
            Content albumDetailContent,
            MutableLiveState cameraState,
            MutableLiveState onClearError) {
        this.variant = 1;
        this.source = uiState;
        this.host = fishAiCard;
        this.theme = theme;
        this.primaryAction = aiRecognition;
        this.secondaryAction = fishCardButton;
        this.handler = albumDetailContent;
        this.flagState = cameraState;
        this.auxState = onClearError;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // rememberedValue returns this marker for a slot that has never been filled, which is how
        // each cache below detects its first pass.
        SlotMarker empty = SlotMarkers.EMPTY;
        // Every node created in either branch comes from this single factory; only the measure
        // policy and modifier set afterwards tell them apart.
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        switch (variant) {
            case 0: {
                AppStateHolder appState = (AppStateHolder) source;
                Context context = (Context) host;
                ActivityLauncher cameraLauncher = (ActivityLauncher) primaryAction;
                PhotoPicker photoPicker = (PhotoPicker) handler;
                ActivityLauncher albumLauncher = (ActivityLauncher) secondaryAction;
                ComposeState composer = (ComposeState) composerArg;
                int changed = (Integer) changedArg;
                // Trace: changed = 16 gives 16 & 0x11 = 16, so notSkipping is false; changed = 17
                // gives 17 and changed = 0 gives 0, both true. The composer makes the final call
                // with bit 0.
                boolean notSkipping = (changed & 0x11) != 16;
                // When shouldExecute refuses, skipToGroupEnd below keeps the previously emitted
                // content and none of this runs.
                if (composer.shouldExecute(changed & 1, notSkipping)) {
                    LayoutContext modifier = LayoutContext.DEFAULT;
                    UiModifier padded = LayoutHelpers.paddingSymmetric(modifier, 22.0F, 4.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.VERTICAL_TOP,
                            UiDefaults.START, composer, 0);
                    // Long.hashCode folds the 64-bit key as (int)(x ^ (x >>> 32)); for a key of 5
                    // the result is 5.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = LayoutModifiers.materialize(composer, padded);
                    // When the composer is inserting, a fresh node is created; otherwise the
                    // existing node at this position is reused. The setters that follow apply in
                    // both cases, and every start needs a matching end(true) later.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The outer column sets policy, local map and key hash, calls prepareModifier,
                    // and only then sets the modifier; nested nodes below use
                    // ComposeHelpers.setKeyHash and skip prepareModifier.
                    NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, columnPolicy);
                    NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, localMap);
                    NodeUpdates.set(composer, UiDefaults.SET_KEY_HASH, keyHash);
                    NodeUpdates.prepareModifier(composer);
                    NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, materialized);
                    LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Typography comes from a composition local, so the title style follows
                    // whatever TypographyTokens the surrounding tree provides.
                    TextStyleSpec titleStyle = ((TypographyTokens) composer.consume(typographyKey)).titleStyle;
                    TextNodeBuilder.text("\u6362\u5f20\u7167\u7247", null, theme.textPrimary, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    // One call takes the base modifier, a 6.0F gap and the typography key and
                    // returns the tokens whose bodyStyle styles the hint text.
                    TextStyleSpec hintStyle = ((TypographyTokens) ComposeHelpers.spacerThenConsume(modifier, 6.0F,
                            composer, typographyKey)).bodyStyle;
                    TextNodeBuilder.text("\u6574\u6761\u9c7c\u62cd\u8fdb\u53bb\uff0c\u4fa7\u9762\u6700\u597d\u8ba4\u3002",
                            null, theme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            hintStyle, composer, 6, 0, 131066);
                    // An 18 gap separates the header texts from whichever block the flag selects.
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 18.0F));
                    if ((Boolean) this.flagState.getValue()) {
                        // photo is being processed: show a progress row instead of the options
                        composer.startReplaceGroup(1902435526);
                        // Fixed 64 height across the full width.
                        UiModifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F);
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.HORIZONTAL_START,
                                UiDefaults.CENTER_VERTICALLY, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        UiModifier rowMaterialized = LayoutModifiers.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, rowLocalMap);
                        ComposeHelpers.setKeyHash(rowKeyHash, composer, UiDefaults.SET_KEY_HASH, composer);
                        NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, rowMaterialized);
                        // A 20-size circular indicator in the accent color with stroke 2.0F,
                        // followed by a 10-wide gap before the text.
                        ProgressIndicator.circular(SizeModifiers.size(modifier, 20.0F), theme.accent, 2.0F, 0L, 0, 0.0F,
                                composer, 390, 56);
                        SpacerDefaults.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                        TextStyleSpec progressStyle = ((TypographyTokens) composer.consume(typographyKey)).bodyStyle;
                        TextNodeBuilder.text("\u7167\u7247\u5904\u7406\u4e2d\u2026", null, theme.textSecondary, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, progressStyle, composer, 6, 0,
                                131066);
                        // end(true) closes the row node and end(false) the replace group; the
                        // order mirrors the two starts and must stay so.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Each branch opens a replace group under its own constant key, so
                        // toggling flagState swaps the whole block instead of matching slots
                        // across branches.
                        composer.startReplaceGroup(1903171032);
                        // The non-short-circuit | makes all four inputs get compared on every pass
                        // rather than stopping at the first change.
                        boolean cameraChanged = composer.changedInstance(appState) | composer.changedInstance(context);
                        cameraChanged = cameraChanged | composer.changedInstance(cameraLauncher)
                                | composer.changed(photoPicker);
                        Object cameraAction = composer.rememberedValue();
                        // The camera callback is rebuilt when any of its four inputs changes or
                        // the slot is still empty; otherwise the cached instance is passed on
                        // unchanged.
                        if (cameraChanged || cameraAction == empty) {
                            // auxState goes into the callback alongside the launcher and picker;
                            // the trailing 1 is passed through as given.
                            cameraAction = new LaunchCameraCallback(appState, context, cameraLauncher, photoPicker,
                                    this.auxState, 1);
                            composer.updateRememberedValue(cameraAction);
                        }
                        OptionRows.optionRow("\u62cd\u7167", "\u7528\u7cfb\u7edf\u76f8\u673a\u91cd\u65b0\u62cd\u4e00\u5f20",
                                (Content) cameraAction, composer, 54);
                        SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                        // The album callback depends only on albumLauncher, so it survives changes
                        // to the camera inputs.
                        boolean albumChanged = composer.changedInstance(albumLauncher);
                        Object albumAction = composer.rememberedValue();
                        if (albumChanged || albumAction == empty) {
                            // Constructed with the album launcher and a trailing 0, as given.
                            albumAction = new LaunchAlbumCallback(albumLauncher, 0);
                            composer.updateRememberedValue(albumAction);
                        }
                        OptionRows.optionRow("\u4ece\u76f8\u518c\u9009", "\u6311\u4e00\u5f20\u5df2\u7ecf\u62cd\u597d\u7684",
                                (Content) albumAction, composer, 54);
                        composer.end(false);
                    }
                    // A 26 bottom gap follows either block, then end(true) closes the outer column
                    // opened above.
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 26.0F));
                    composer.end(true);
                } else {
                    // Skipping leaves the previous output in place.
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                UiState uiState = (UiState) source;
                Content onCardClick = (Content) host;
                Content onLoginClick = (Content) primaryAction;
                Content onMenuPrimary = (Content) secondaryAction;
                Content onMenuSecondary = (Content) handler;
                ComposeState composer = (ComposeState) composerArg;
                int changed = (Integer) changedArg;
                // Same skip test as in variant 0.
                boolean notSkipping = (changed & 0x11) != 16;
                if (composer.shouldExecute(changed & 1, notSkipping)) {
                    LayoutContext modifier = LayoutContext.DEFAULT;
                    // The chain runs fillMaxSize, then systemBarsPadding, then windowInsetsPadding
                    // with the composer's system insets, then the symmetric 18 horizontal padding.
                    UiModifier screenModifier = LayoutHelpers.paddingSymmetricDefault(
                            LayoutHelpers.windowInsetsPadding(
                                    ViewHelpers.systemBarsPadding(SizeModifiers.fillMaxSize(modifier, 1.0F)),
                                    LayoutHelpers.systemInsets(composer)),
                            18.0F, 0.0F, 2);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.VERTICAL_TOP,
                            UiDefaults.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = LayoutModifiers.materialize(composer, screenModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, columnPolicy);
                    NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, localMap);
                    NodeUpdates.set(composer, UiDefaults.SET_KEY_HASH, keyHash);
                    NodeUpdates.prepareModifier(composer);
                    NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, materialized);
                    // The page title is followed by a 4 gap before the profile row.
                    TitleTexts.pageTitle("\u6211\u7684", null, false, composer, 6, 6);
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 4.0F));

                    // profile row: avatar, name and login state
                    UiModifier profileModifier = LayoutHelpers.paddingSymmetricDefault(modifier, 0.0F, 4.0F, 1);
                    // This row holds three children: the avatar box, the weighted info column, and
                    // optionally the login button; it is closed only at the end(true) after the
                    // login group.
                    RowPolicy profileRowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.HORIZONTAL_START,
                            UiDefaults.CENTER_VERTICALLY, composer, 48);
                    int profileKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap profileLocalMap = composer.currentLocalMap();
                    UiModifier profileMaterialized = LayoutModifiers.materialize(composer, profileModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, profileRowPolicy);
                    NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, profileLocalMap);
                    ComposeHelpers.setKeyHash(profileKeyHash, composer, UiDefaults.SET_KEY_HASH, composer);
                    NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, profileMaterialized);
                    // Avatar chain: 56 square, clipped to a circle, filled with a rect-shaped
                    // background already clipped round, then a 1-wide circular border.
                    UiModifier avatarSize = SizeModifiers.size(modifier, 56.0F);
                    CornerShape circle = Shapes.CIRCLE;
                    UiModifier avatarClip = ModifierExt.clip(avatarSize, circle);
                    long avatarBackground = theme.avatarBackground;
                    ShapeSpec rectShape = LayoutModifiers.RECT_SHAPE;
                    UiModifier avatarFilled = ViewHelpers.background(avatarClip, avatarBackground, rectShape);
                    long avatarBorder = theme.avatarBorder;
                    UiModifier avatarModifier = ModifierExt.border(avatarFilled, 1.0F, avatarBorder, circle);
                    // A centered box, so the single label sits in the middle of the circle;
                    // end(true) after the label closes it.
                    BoxPolicy avatarPolicy = BoxPolicies.boxMeasurePolicy(UiDefaults.CENTER, false);
                    int avatarKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap avatarLocalMap = composer.currentLocalMap();
                    UiModifier avatarMaterialized = LayoutModifiers.materialize(composer, avatarModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, avatarPolicy);
                    NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, avatarLocalMap);
                    ComposeHelpers.setKeyHash(avatarKeyHash, composer, UiDefaults.SET_KEY_HASH, composer);
                    NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, avatarMaterialized);
                    TitleTexts.label("\u9493", Units.sp(22), null, theme.avatarText, 0L, 0L, 0, composer, 54, 244);
                    composer.end(true);
                    SpacerDefaults.spacer(composer, SizeModifiers.width(modifier, 14.0F));
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    // With weight 1.0F and fill true, the info column takes all width left after
                    // the 56 avatar and 14 gap, which pushes the login button to the trailing
                    // edge.
                    UiModifier infoModifier = rowScope.weight(modifier, 1.0F, true);
                    ColumnPolicy infoPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.VERTICAL_TOP,
                            UiDefaults.START, composer, 0);
                    int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap infoLocalMap = composer.currentLocalMap();
                    UiModifier infoMaterialized = LayoutModifiers.materialize(composer, infoModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, infoPolicy);
                    NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, infoLocalMap);
                    ComposeHelpers.setKeyHash(infoKeyHash, composer, UiDefaults.SET_KEY_HASH, composer);
                    NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, infoMaterialized);
                    String displayName = uiState.displayName;
                    // loggedIn is read once and drives the subtitle, the login button and the
                    // settings card, so all three stay consistent within one pass.
                    boolean loggedIn = uiState.loggedIn;
                    long nameSize = Units.sp(20);
                    TitleTexts.label(displayName, nameSize, null, 0L, 0L, 0L, 0, composer, 48, 252);
                    // The subtitle string is chosen by loggedIn alone; displayName is shown
                    // unchanged above it in 20sp.
                    String subtitle = loggedIn
                            ? "\u6362\u624b\u673a\u7528\u540c\u4e00\u624b\u673a\u53f7\u767b\u5f55\uff0c\u4f1a\u5458\u548c\u6295\u7a3f\u90fd\u5728"
                            : "\u533f\u540d\u9493\u53cb \u00b7 \u8bb0\u5f55\u53ea\u5728\u672c\u673a";
                    long subtitleSize = Units.sp(12);
                    long mutedColor = theme.textMuted;
                    // Adds a 3 top inset only, separating subtitle from name.
                    UiModifier subtitleModifier = LayoutHelpers.paddingDefault(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13);
                    TextNodeBuilder.text(subtitle, subtitleModifier, mutedColor, subtitleSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    composer.end(true);
                    // The login button appears only when not logged in; the else branch opens and
                    // closes an empty group under its own key so both outcomes keep a group at
                    // this position.
                    if (!loggedIn) {
                        composer.startReplaceGroup(1999225187);
                        UiModifier loginClip = ModifierExt.clip(modifier, circle);
                        // Chain: clip to a circle, border in the highlight color at 0.4 alpha,
                        // make clickable with onLoginClick, then inset the text by 16 and 7.
                        UiModifier loginModifier = LayoutHelpers.paddingSymmetric(
                                LayoutHelpers.clickableDefault(15, onLoginClick,
                                        ModifierExt.border(loginClip, 1.0F,
                                                ColorValue.withAlpha(0.4F, theme.highlight), circle),
                                        null, false),
                                16.0F, 7.0F);
                        long loginColor = theme.highlight;
                        long loginSize = Units.sp(14);
                        FontWeights loginWeight = FontWeights.EMPHASIS;
                        TextNodeBuilder.text("\u767b\u5f55", loginModifier, loginColor, loginSize, null, loginWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1999756620);
                        composer.end(false);
                    }
                    // Closes the profile row started above.
                    composer.end(true);
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 18.0F));

                    // membership card
                    MembershipStatus membership = uiState.membership;
                    // Full width with 18-rounded corners, so the gradient and the click ripple
                    // both follow the rounded outline.
                    UiModifier cardClip = ModifierExt.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                            Shapes.rounded(18.0F));
                    ColorValue[] gradientColors = new ColorValue[3];
                    gradientColors[0] = new ColorValue(ViewHelpers.color(4279712566L));
                    gradientColors[1] = new ColorValue(ViewHelpers.color(4279117604L));
                    gradientColors[2] = new ColorValue(ViewHelpers.color(4278852891L));
                    List gradient = LayoutDefaults.listOf(gradientColors);
                    // onCardClick wraps the gradient background, so the whole card area responds
                    // to a tap.
                    UiModifier cardModifier = LayoutHelpers.clickableDefault(15, onCardClick,
                            ViewHelpers.backgroundBrush(cardClip,
                                    new GradientBrush(gradient, null, 0L, 9187343241974906880L)),
                            null, false);
                    BoxPolicy cardPolicy = BoxPolicies.boxMeasurePolicy(UiDefaults.CONTENT_ALIGNMENT, false);
                    int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap cardLocalMap = composer.currentLocalMap();
                    UiModifier cardMaterialized = LayoutModifiers.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, cardPolicy);
                    NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, cardLocalMap);
                    ComposeHelpers.setKeyHash(cardKeyHash, composer, UiDefaults.SET_KEY_HASH, composer);
                    NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, cardMaterialized);
                    // The canvas fills the box and is emitted before the content column, so the
                    // column is laid over the drawing.
                    UiModifier fillModifier = SurfaceHelpers.INSTANCE.matchParent();
                    // Remembered with no inputs, so the DrawAction is created on the first pass
                    // only and reused afterwards.
                    Object drawAction = composer.rememberedValue();
                    if (drawAction == empty) {
                        drawAction = new DrawAction(19);
                        composer.updateRememberedValue(drawAction);
                    }
                    ViewHelpers.drawCanvas(48, composer, (PhotoPicker) drawAction, fillModifier);
                    // Card content is inset by 20 and 18 inside the rounded box.
                    UiModifier cardPadding = LayoutHelpers.paddingSymmetric(modifier, 20.0F, 18.0F);
                    ColumnPolicy cardColumnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.VERTICAL_TOP,
                            UiDefaults.START, composer, 0);
                    int cardColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap cardColumnLocalMap = composer.currentLocalMap();
                    UiModifier cardColumnMaterialized = LayoutModifiers.materialize(composer, cardPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, cardColumnPolicy);
                    NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, cardColumnLocalMap);
                    ComposeHelpers.setKeyHash(cardColumnKeyHash, composer, UiDefaults.SET_KEY_HASH, composer);
                    NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, cardColumnMaterialized);
                    // Header row: the title's weight of 1.0F takes the free width and pushes the
                    // plan badge to the right edge.
                    RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.HORIZONTAL_START,
                            UiDefaults.CENTER_VERTICALLY, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap headerLocalMap = composer.currentLocalMap();
                    UiModifier headerMaterialized = LayoutModifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, headerPolicy);
                    NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, headerLocalMap);
                    ComposeHelpers.setKeyHash(headerKeyHash, composer, UiDefaults.SET_KEY_HASH, composer);
                    NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, headerMaterialized);
                    long cardTitleSize = Units.sp(24);
                    long accentColor = Palette.ACCENT;
                    long cardTitleSpacing = Units.sp(6);
                    UiModifier cardTitleWeight = rowScope.weight(modifier, 1.0F, true);
                    TitleTexts.label("\u9493\u738b\u5361", cardTitleSize, cardTitleWeight, accentColor,
                            cardTitleSpacing, 0L, 0, composer, 24630, 224);
                    // paid is computed once and reused for the plan name, the detail line and the
                    // button label.
                    boolean paid = membership instanceof PaidMembership;
                    FreeMembership free = FreeMembership.INSTANCE;
                    String planName;
                    if (paid) {
                        planName = ((PaidMembership) membership).plan.name;
                    } else {
                        // The free case is confirmed by equality with the singleton, not assumed
                        // from not being paid.
                        if (!Checks.areEqual(membership, free)) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        planName = "\u514d\u8d39\u7248";
                    }
                    // Badge: circle clip, 1-wide border in the light color at 0.25 alpha, 9 by 2
                    // padding, text at 0.7 alpha and 11sp.
                    UiModifier badgeClip = ModifierExt.clip(modifier, circle);
                    long lightColor = Palette.LIGHT;
                    TextNodeBuilder.text(planName,
                            LayoutHelpers.paddingSymmetric(
                                    ModifierExt.border(badgeClip, 1.0F, ColorValue.withAlpha(0.25F, lightColor), circle),
                                    9.0F, 2.0F),
                            ColorValue.withAlpha(0.7F, lightColor), Units.sp(11), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                    // Closes the header row; an 8 gap follows before the detail line.
                    composer.end(true);
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    String detail;
                    if (paid) {
                        ZoneId zone = DateFormats.ZONE;
                        // For a paid plan, the formatted expiresAt is concatenated between a fixed
                        // prefix and suffix.
                        detail = ComposeHelpers.concat("\u5230\u671f ",
                                DateFormats.formatDate(((PaidMembership) membership).expiresAt),
                                "\uff08\u5317\u4eac\u65f6\u95f4\uff09");
                    } else {
                        if (!Checks.areEqual(membership, free)) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        detail = "AI \u8bc6\u9c7c\u6709\u514d\u8d39\u6b21\u6570\uff0c\u8bb0\u5f55\u4e0d\u9650";
                    }
                    // The detail line is drawn in the light color at 0.72 alpha and 13sp.
                    TextNodeBuilder.text(detail, null, ColorValue.withAlpha(0.72F, lightColor), Units.sp(13), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                    // Benefits row: weighted text on the left and a pill-shaped button on the
                    // right.
                    RowPolicy benefitsPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.HORIZONTAL_START,
                            UiDefaults.CENTER_VERTICALLY, composer, 48);
                    int benefitsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap benefitsLocalMap = composer.currentLocalMap();
                    UiModifier benefitsMaterialized = LayoutModifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiDefaults.SET_MEASURE_POLICY, benefitsPolicy);
                    NodeUpdates.set(composer, UiDefaults.SET_LOCAL_MAP, benefitsLocalMap);
                    ComposeHelpers.setKeyHash(benefitsKeyHash, composer, UiDefaults.SET_KEY_HASH, composer);
                    NodeUpdates.set(composer, UiDefaults.SET_MODIFIER, benefitsMaterialized);
                    long benefitsColor = ColorValue.withAlpha(0.85F, lightColor);
                    long benefitsSize = Units.sp(12);
                    // The weight lets the benefits text shrink or wrap while the button keeps its
                    // natural width.
                    UiModifier benefitsWeight = rowScope.weight(modifier, 1.0F, true);
                    TextNodeBuilder.text(
                            "\u8bc6\u9c7c\u6bcf\u5929 100 \u6b21 \u00b7 \u9ad8\u7ea7\u7edf\u8ba1 \u00b7 \u53bb\u6c34\u5370",
                            benefitsWeight, benefitsColor, benefitsSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 24582, 0, 262120);
                    // The label depends on paid; the button is a circle-clipped accent background
                    // with 14 by 6 padding.
                    TextNodeBuilder.text(paid ? "\u7eed\u4e70 \u203a" : "\u770b\u770b \u203a",
                            LayoutHelpers.paddingSymmetric(
                                    ViewHelpers.background(ModifierExt.clip(modifier, circle), accentColor, rectShape),
                                    14.0F, 6.0F),
                            ViewHelpers.color(4280950536L), Units.sp(13), null, FontWeights.EMPHASIS, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                    // These three ends close, in order, the benefits row, the card content column
                    // and the card box.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                    // The menu card's content lambda is remembered under a constant key;
                    // ScreenLambda kind 8 receives uiState, both menu actions and flagState.
                    Palette.sectionCard(null, LayoutHelpers.rememberLambda(1561497781,
                            new ScreenLambda(uiState, onMenuPrimary, onMenuSecondary, this.flagState, 8), composer),
                            composer, 48);
                    // The settings card appears only when logged in, preceded by a 14 gap; the
                    // else branch keeps an empty group so the group layout is the same either way.
                    if (loggedIn) {
                        composer.startReplaceGroup(-684825208);
                        SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                        Palette.sectionCard(null, LayoutHelpers.rememberLambda(260248698,
                                new SettingsSection(theme, this.auxState, 4), composer), composer, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-684394680);
                        composer.end(false);
                    }
                    // A 30 bottom gap, then end(true) closes the screen column opened at the start
                    // of this branch.
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 30.0F));
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
