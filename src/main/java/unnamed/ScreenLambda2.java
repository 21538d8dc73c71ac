/*
 * Supplies the bodies of many small UI content blocks from one object: the constructor stores a
 * theme and a scene index, and each call to invoke switches on that index to emit one block into
 * the composer it receives. Most branches draw a single text label colored from the theme. A few
 * build nested row, column or box nodes by hand, draw placeholder shapes or a progress indicator,
 * or wrap more content in a card. Every branch keeps the same order: cast the three arguments,
 * decide from the change flags whether to run, emit nodes or skip the group, then return the
 * shared VoidResult. Both fields are final, so a given instance takes the same branch on every
 * call.
 */
package unnamed;

/**
 * Implements the three-argument content callback; invoke receives the scope, the composer and the
 * change-flag integer, in that order, as plain Objects and casts them itself, so a caller passing
 * other types gets a ClassCastException at the cast.
 */
public final class ScreenLambda2 implements ComposableContent3 {
    /**
     * Chooses the switch branch in invoke; 0 through 27 are handled inline, 28 delegates to
     * acknowledgeLabel, and any other value, including a negative one, falls to the default card
     * branch.
     */
    public final int sceneIndex;
    /**
     * Source of every color in this class; the branches read long color values such as primary,
     * muted, secondaryText, accent, danger, subtle, surface and tint from it at each invoke, not
     * at construction.
     */
    public final AppTheme theme;

    /**
     * The parameters come theme first, then index, which is the reverse of the field declaration
     * order, so callers must not swap the int and theme positions when adding a new block.
     */
    public ScreenLambda2(AppTheme theme, int sceneIndex) {
        this.sceneIndex = sceneIndex;
        this.theme = theme;
    }

    /**
     * Body for index 28, split out of the switch; it emits the same label string in the same
     * primary color with the same flags as case 16, so both indices draw identical content.
     */
    private final Object acknowledgeLabel(Object arg0, Object arg1, Object arg2) {
        ModifierStyle scope = (ModifierStyle) arg0;
        ComposeState composer = (ComposeState) arg1;
        int changed = (Integer) arg2;
        // Calling getClass on the scope throws a NullPointerException when a null scope is passed,
        // even though the scope is not otherwise used here.
        scope.getClass();
        // run unless the inputs are unchanged and skipping is allowed
        boolean run = (changed & 0x11) != 16;
        // Only the lowest bit of the change flags is passed on as the force argument; for changed
        // = 17 this gives force = 1 and run = true, while changed = 16 gives force = 0 and run =
        // false.
        int force = changed & 1;
        ComposeStateImpl impl = (ComposeStateImpl) composer;
        // shouldExecute combines the force bit with the run decision; only when it returns true
        // are new nodes emitted, otherwise the group is skipped.
        if (impl.shouldExecute(force, run)) {
            // Draws the label with no modifier and no text style, colored with theme.primary; all
            // other styling slots are left at zero or null.
            TextNodeBuilder.text("\u77e5\u9053\u4e86", null, theme.primary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, impl, 6, 0, 262138);
        } else {
            // Skipping to the end of the group leaves what earlier compositions emitted for this
            // block in place, so nothing visible changes when execution is not needed.
            impl.skipToGroupEnd();
        }
        // The result is the shared VoidResult singleton; callers get no value back, only the side
        // effects on the composer.
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Shared values are read once before the switch; theme and sceneIndex are copied into
        // locals, and the layout factory, empty modifier and result singleton are reused by the
        // branches that need them.
        int index = this.sceneIndex;
        NodeFactory factory = LayoutNodes.FACTORY;
        BaseModifier empty = BaseModifier.EMPTY;
        Object done = VoidResult.INSTANCE;
        // Never reassigned, so each "? true : fallback" below reduces to the plain comparison;
        // branches that omit the ternary, such as cases 6, 8 and 12, behave identically.
        boolean fallback = false;
        AppTheme theme = this.theme;
        // The scope type each branch casts arg0 to differs (ModifierStyle, LayoutScope or
        // ListItemScope); a caller must pair each index with the matching scope type or the cast
        // throws.
        switch (index) {
            case 0:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // Worked example: changed = 0x10 gives 0x10 & 0x11 = 16, so run is false;
                    // changed = 0x12 gives 0x10, also false; changed = 0x01 gives 1, so run is
                    // true.
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Single label in theme.primary with default size and style, the same flag
                        // pattern used by all the short ModifierStyle-scoped labels in this
                        // switch.
                        TextNodeBuilder.text("\u56de\u53bb", null, theme.primary, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    // Branches 1, 2, 8, 9, 12, 13 and 19 through 21, 27 and the default cast arg0
                    // to LayoutScope instead of ModifierStyle.
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Modifier chain built inside out: full width at fraction 1.0, clipped to
                        // a 12 rounded shape, given a background of the muted color at alpha 0.08,
                        // then padded by 12.
                        UiModifier modifier = ModifierDsl.padding(LayoutModifiers.applyBackgroundColor(
                                ClipModifiers.clip(SizeModifiers.fillMaxWidth(empty, 1.0F), CornerShapes.rounded(12.0F)),
                                ColorValue.withAlpha(0.08F, theme.muted), ModifierSupport.RECTANGLE), 12.0F);
                        // Reads the current typography set from the composer's locals and takes
                        // its body style, so the text follows whatever typography the surrounding
                        // tree provides.
                        TextStyling body = ((TypographySet) impl.readLocal(TypographyLocals.CURRENT)).body;
                        // Notice text drawn in theme.muted on the tinted rounded background from
                        // the modifier above; case 27 builds the same modifier chain for a
                        // different notice string.
                        TextNodeBuilder.text("\u4fdd\u62a4\u9c7c\u79cd\uff1a\u53ea\u8bb0\u5f55\u653e\u6d41\uff0c\u4e0d\u80fd\u5206\u4eab\u3001\u4e0d\u80fd\u4e0a\u699c\uff0c\u4e5f\u4e0d\u8ba1\u5165\u56fe\u9274\u3002",
                                modifier, theme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, body,
                                impl, 6, 0, 131064);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Same local lookup as case 1 but selecting the caption style instead of
                        // body.
                        TextStyling caption = ((TypographySet) impl.readLocal(TypographyLocals.CURRENT)).caption;
                        // Caption-styled notice drawn in theme.primary with no modifier, so it
                        // takes only the space its parent gives it.
                        TextNodeBuilder.text("\u8fd9\u6761\u8fd8\u5728\u201c\u5f85\u8bc6\u522b\u201d\u961f\u5217\u91cc\uff0c\u6709\u7f51\u65f6\u4f1a\u81ea\u52a8\u8865\u8ba4\u3002",
                                null, theme.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption,
                                impl, 6, 0, 131066);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 3:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Only branch that colors its label with theme.accent instead of primary,
                        // danger or subtle.
                        TextNodeBuilder.text("\u770b\u8fd9\u6761\u6e14\u83b7", null, theme.accent, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 4:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Cases 4 and 5 emit the same label, color and flags; which index a caller
                        // uses makes no visible difference.
                        TextNodeBuilder.text("\u770b\u770b\u56fe\u9274", null, theme.primary, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        TextNodeBuilder.text("\u770b\u770b\u56fe\u9274", null, theme.primary, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 6:
                {
                    // Builds a column holding a title row and a caption; the scope is cast to
                    // ListItemScope but only null-checked.
                    ListItemScope scope = (ListItemScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // The empty base modifier, reused both as the start of the column padding
                        // and as the unmodified row modifier.
                        BaseModifier root = BaseModifier.EMPTY;
                        // Padding on the column only; the 26 and 2 values are passed with mask 5,
                        // and the row inside gets no padding of its own.
                        UiModifier columnModifier = ModifierDsl.paddingDefaults(root, 0.0F, 26.0F, 0.0F, 2.0F, 5);
                        // Column measure policy arranged from the top and aligned to the start,
                        // created against the composer so it can be reused across recompositions.
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Layouts.START, impl, 0);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its high and
                        // low halves; for example a key of 0x1_0000_0002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        // Locals and the materialized modifier are captured before the node is
                        // started, so they reflect the composer's state at the parent level.
                        LocalValues locals = impl.currentLocals();
                        UiModifier materialized = ModifierSupport.materialize(impl, columnModifier);
                        // Throws a NullPointerException if the COMPANION reference is null; it has
                        // no other effect.
                        UiNodes.COMPANION.getClass();
                        // emit the column node
                        impl.startReusableNode();
                        // On first composition a fresh node is built from the factory; on later
                        // passes the existing node at this position is reused instead.
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
                        // The setters run in a fixed sequence: measure policy, locals, key hash,
                        // then apply, then modifier, which the row and column branches below
                        // repeat.
                        NodeUpdater.set(impl, setPolicy, columnPolicy);
                        NodeSetter setLocals = Layouts.SET_LOCALS;
                        NodeUpdater.set(impl, setLocals, locals);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = Layouts.SET_KEY_HASH;
                        NodeUpdater.set(impl, setKeyHash, boxedHash);
                        // apply runs between the key hash and the modifier; moving the modifier
                        // set before it would change the order the node receives its updates.
                        NodeUpdater.apply(impl);
                        NodeSetter setModifier = Layouts.SET_MODIFIER;
                        NodeUpdater.set(impl, setModifier, materialized);
                        VerticalAlignment centerVertically = Layouts.CENTER_VERTICALLY;
                        // Row policy starting at the start edge with children centered vertically;
                        // the 48 flag differs from the column's 0.
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, impl, 48);
                        int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValues rowLocals = impl.currentLocals();
                        // The row is given the bare root modifier, so it has no padding or size
                        // constraints of its own.
                        UiModifier rowMaterialized = ModifierSupport.materialize(impl, root);
                        // emit the title row node
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setPolicy, rowPolicy);
                        NodeUpdater.set(impl, setLocals, rowLocals);
                        // The nested row sets its key hash through KeyHashes.setKeyHash rather
                        // than through NodeUpdater.set followed by apply as the outer column does;
                        // the other setters keep the same order.
                        KeyHashes.setKeyHash(rowKeyHash, impl, setKeyHash, impl);
                        NodeUpdater.set(impl, setModifier, rowMaterialized);
                        // Title font size of 16 sp, packed into a long by TextUnits.sp.
                        long titleSize = TextUnits.sp(16);
                        long tint = theme.tint;
                        // The title gets a weight of 1.0 with fill enabled, while the small tag
                        // text after it has no weight, so the title takes the space the tag
                        // leaves.
                        TitleText.show("\u4fdd\u62a4\u9c7c\u79cd \u00b7 \u8bf7\u653e\u6d41", titleSize,
                                new WeightModifier(1.0F, true), tint, 0L, 0L, 0, impl, 54, 240);
                        // Tag text at 12 sp in theme.secondaryText; its flags differ from the
                        // plain labels because a font size is supplied.
                        TextNodeBuilder.text("\u4e0d\u8ba1\u5165\u56fe\u9274", null, theme.secondaryText,
                                TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                                24582, 0, 262122);
                        // Closes the row; everything emitted after this line, including the
                        // caption below, becomes a child of the column instead.
                        impl.endNode(true);
                        TextStyling caption = ((TypographySet) impl.readLocal(TypographyLocals.CURRENT)).caption;
                        long secondaryText = theme.secondaryText;
                        // Caption in secondaryText with padding built from the root modifier with
                        // mask 13; it sits below the title row inside the column.
                        TextNodeBuilder.text("\u4e0d\u80fd\u4e0a\u699c\u3001\u4e0d\u80fd\u5206\u4eab\u3002\u8bef\u9493\u8bf7\u7acb\u5373\u539f\u5730\u653e\u6d41\u3002",
                                ModifierDsl.paddingDefaults(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondaryText, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, caption, impl, 54, 0, 131064);
                        // Closes the column opened at the start of this branch, balancing the
                        // second startReusableNode.
                        impl.endNode(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 7:
                {
                    ListItemScope scope = (ListItemScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // Empty-state message for a list item scope.
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Full width with a minimum height of 40 supplied through defaultMinSize
                        // with mask 1, so the message keeps at least that height even when the
                        // text is shorter.
                        UiModifier modifier = ModifierDsl.defaultMinSize(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F,
                                40.0F, 1);
                        long secondaryText = theme.secondaryText;
                        TextStyling body = ((TypographySet) impl.readLocal(TypographyLocals.CURRENT)).body;
                        // Body-styled text in secondaryText with an explicit TextAlignment object;
                        // this and case 9 are the only branches passing one.
                        TextNodeBuilder.text("\u8fd9\u4e00\u9875\u8fd8\u7a7a\u7740\uff0c\u53bb\u6536\u4e00\u6761\u9c7c\u5427\u3002",
                                modifier, secondaryText, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                                false, 0, 0, body, impl, 54, 0, 130040);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 8:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Card chain: full width, clipped to an 18 rounded shape, filled with
                        // theme.surface, then padded by 16.
                        UiModifier cardModifier = ModifierDsl.padding(LayoutModifiers.applyBackgroundColor(
                                ClipModifiers.clip(SizeModifiers.fillMaxWidth(empty, 1.0F), CornerShapes.rounded(18.0F)),
                                theme.surface, ModifierSupport.RECTANGLE), 16.0F);
                        VerticalAlignment top = Layouts.TOP;
                        // Row aligned to the top rather than centered, unlike the title row in
                        // case 6.
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, top, impl, 48);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValues locals = impl.currentLocals();
                        UiModifier materialized = ModifierSupport.materialize(impl, cardModifier);
                        UiNodes.COMPANION.getClass();
                        // emit the skeleton row node
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
                        NodeUpdater.set(impl, setPolicy, rowPolicy);
                        NodeSetter setLocals = Layouts.SET_LOCALS;
                        NodeUpdater.set(impl, setLocals, locals);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = Layouts.SET_KEY_HASH;
                        NodeUpdater.set(impl, setKeyHash, boxedHash);
                        NodeUpdater.apply(impl);
                        NodeSetter setModifier = Layouts.SET_MODIFIER;
                        NodeUpdater.set(impl, setModifier, materialized);
                        // A 98-by-98 placeholder as the row's first child, followed by a 16-wide
                        // gap.
                        Surfaces.placeholder(SizeModifiers.size(empty, 98.0F), 49.0F, impl, 54, 0);
                        SpacerDefaults.spacer(impl, SizeModifiers.width(empty, 16.0F));
                        // The column after the gap gets weight 1.0 with fill, so it takes the
                        // width left over after the placeholder and gap.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Layouts.START, impl, 0);
                        int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValues columnLocals = impl.currentLocals();
                        UiModifier columnMaterialized = ModifierSupport.materialize(impl, weight);
                        // emit the skeleton column node
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setPolicy, columnPolicy);
                        NodeUpdater.set(impl, setLocals, columnLocals);
                        KeyHashes.setKeyHash(columnKeyHash, impl, setKeyHash, impl);
                        NodeUpdater.set(impl, setModifier, columnMaterialized);
                        // Three placeholder bars at 0.42, 0.78 and 0.52 of the column width with
                        // heights 12, 20 and 12, separated by 8 gaps, so the column content is 12
                        // + 8 + 20 + 8 + 12 = 60 tall.
                        Surfaces.placeholder(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 0.42F), 12.0F), 0.0F,
                                impl, 6, 2);
                        SpacerDefaults.spacer(impl, SizeModifiers.height(empty, 8.0F));
                        Surfaces.placeholder(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 0.78F), 20.0F), 0.0F,
                                impl, 6, 2);
                        SpacerDefaults.spacer(impl, SizeModifiers.height(empty, 8.0F));
                        Surfaces.placeholder(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 0.52F), 12.0F), 0.0F,
                                impl, 6, 2);
                        // Closes the inner column first and then the outer row; reversing or
                        // dropping one would leave the node tree unbalanced.
                        impl.endNode(true);
                        impl.endNode(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 9:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Footnote text at 11 sp, full width, in secondaryText with its own
                        // alignment and a padding mask of 13.
                        long secondaryText = theme.secondaryText;
                        long fontSize = TextUnits.sp(11);
                        // The flag values differ from the plain labels because both a modifier and
                        // a font size are passed here.
                        TextNodeBuilder.text("AI \u8bc6\u522b\uff0c\u4ec5\u4f9b\u53c2\u8003\uff1b\u8ba4\u9519\u4e86\u53ef\u4ee5\u5728\u7ed3\u679c\u9875\u6362\u4e00\u4e2a",
                                ModifierDsl.paddingDefaults(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 22.0F, 0.0F,
                                        0.0F, 13),
                                secondaryText, fontSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                                0, 0, null, impl, 24630, 0, 261096);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 10:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Cases 10 and 11 produce the same label with the same color and flags.
                        TextNodeBuilder.text("\u6211\u8ba4\u8bc6\uff0c\u81ea\u5df1\u9009", null, theme.primary, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 11:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        TextNodeBuilder.text("\u6211\u8ba4\u8bc6\uff0c\u81ea\u5df1\u9009", null, theme.primary, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 12:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    // Emits a full-width box with a minimum height of 40 and a centered progress
                    // indicator.
                    if (impl.shouldExecute(force, run)) {
                        UiModifier modifier = ModifierDsl.defaultMinSize(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F,
                                40.0F, 1);
                        // Box policy centering its child; the false argument is passed through
                        // unchanged.
                        BoxPolicy boxPolicy = BoxPolicies.create(Layouts.CENTER, false);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValues locals = impl.currentLocals();
                        UiModifier materialized = ModifierSupport.materialize(impl, modifier);
                        UiNodes.COMPANION.getClass();
                        // emit the centered box node
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, Layouts.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(impl, Layouts.SET_LOCALS, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(impl, Layouts.SET_KEY_HASH, boxedHash);
                        NodeUpdater.apply(impl);
                        NodeUpdater.set(impl, Layouts.SET_MODIFIER, materialized);
                        // Progress indicator tinted with theme.primary; all other parameters are
                        // left at defaults via the 61 mask.
                        Indicators.progress(null, theme.primary, 0.0F, 0L, 0, 0.0F, impl, 0, 61);
                        impl.endNode(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 13:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Wraps nested content in a card; rememberLambda keys the inner
                        // ComposableContentLambda, built with the same theme and index 2, to a
                        // fixed integer so the composer can keep it across passes.
                        Surfaces.card(null, 0.0F, null,
                                ModifierDsl.rememberLambda(1640989019, new ComposableContentLambda(theme, 2), impl), impl,
                                3072, 7);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 14:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Same label, color and flags as case 26.
                        TextNodeBuilder.text("\u53d6\u6d88", null, theme.primary, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 15:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Label in theme.danger, the same color used by the notice branches 19,
                        // 20, 24 and 25.
                        TextNodeBuilder.text("\u5148\u4e0d\u6295", null, theme.danger, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 16:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Same output as index 28, which reaches an identical body through
                        // acknowledgeLabel.
                        TextNodeBuilder.text("\u77e5\u9053\u4e86", null, theme.primary, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 17:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Label colored with theme.subtle at alpha 0.6, the only branch using
                        // subtle.
                        TextNodeBuilder.text("\u5148\u4e0d\u8981", null, ColorValue.withAlpha(0.6F, theme.subtle), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 18:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        TextNodeBuilder.text("\u770b\u5b8c\u4e86", null, theme.primary, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 19:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        TextStyling caption = ((TypographySet) impl.readLocal(TypographyLocals.CURRENT)).caption;
                        // Caption-styled notice drawn in theme.danger with no modifier.
                        TextNodeBuilder.text("\u4e00\u6b21\u6027\u8d2d\u4e70\uff0c\u4e0d\u4f1a\u81ea\u52a8\u7eed\u8d39\u3002\u5230\u671f\u540e\u56de\u5230\u514d\u8d39\u7248\uff0c\u5df2\u8bb0\u5f55\u7684\u6e14\u83b7\u4e0d\u53d7\u5f71\u54cd\u3002",
                                null, theme.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption,
                                impl, 6, 0, 131066);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 20:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        TextStyling caption = ((TypographySet) impl.readLocal(TypographyLocals.CURRENT)).caption;
                        // Same structure as case 19, differing only in the string.
                        TextNodeBuilder.text("\u8d2d\u4e70\u4f1a\u5458\u9700\u8981\u624b\u673a\u53f7\u767b\u5f55\uff1b\u767b\u5f55\u540e\u4f1a\u81ea\u52a8\u56de\u5230\u8fd9\u91cc\u7ee7\u7eed\u4e0b\u5355\u3002",
                                null, theme.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption,
                                impl, 6, 0, 131066);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 21:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Card made full width, unlike case 13, with inner content from
                        // ComposableContentLambda index 3 under its own fixed key; the flag values
                        // change to 3078 and 6 because a modifier is passed.
                        Surfaces.card(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, null,
                                ModifierDsl.rememberLambda(1311516453, new ComposableContentLambda(theme, 3), impl), impl,
                                3078, 6);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 22:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // The only label that passes a font weight, FontWeights.STRONG, which is
                        // why its flag values differ from the other primary labels.
                        TextNodeBuilder.text("\u597d\u7684", null, theme.primary, 0L, null, FontWeights.STRONG, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, impl, 1572870, 0, 262074);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 23:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Plain primary-colored label with the standard flag pattern.
                        TextNodeBuilder.text("\u6062\u590d\u8d2d\u4e70", null, theme.primary, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 24:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Danger-colored label, the same styling as case 25.
                        TextNodeBuilder.text("\u4f1a\u5458\u670d\u52a1\u534f\u8bae", null, theme.danger, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 25:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        TextNodeBuilder.text("\u4e0d\u540c\u610f\uff0c\u9000\u51fa", null, theme.danger, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 26:
                {
                    ModifierStyle scope = (ModifierStyle) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Identical to case 14's label and color.
                        TextNodeBuilder.text("\u53d6\u6d88", null, theme.primary, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 27:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        // Body style is read from the locals before the text call; the modifier is
                        // built inline with the same chain as case 1.
                        TextStyling body = ((TypographySet) impl.readLocal(TypographyLocals.CURRENT)).body;
                        long muted = theme.muted;
                        TextNodeBuilder.text("\u4fdd\u62a4\u9c7c\u79cd\u53ea\u8bb0\u5f55\u653e\u6d41\uff0c\u4e0d\u8ba1\u5165\u56fe\u9274\uff0c\u4e5f\u4e0d\u80fd\u5206\u4eab\u3002",
                                ModifierDsl.padding(LayoutModifiers.applyBackgroundColor(
                                        ClipModifiers.clip(SizeModifiers.fillMaxWidth(empty, 1.0F),
                                                CornerShapes.rounded(12.0F)),
                                        ColorValue.withAlpha(0.08F, theme.muted), ModifierSupport.RECTANGLE), 12.0F),
                                muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, body, impl, 6, 0,
                                131064);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
            case 28:
                // Index 28 is routed to the private method instead of an inline block; its result
                // is the same VoidResult.
                return acknowledgeLabel(arg0, arg1, arg2);
            // Reached for every index not listed, so any out-of-range sceneIndex shows this muted
            // card rather than failing, as long as arg0 is a LayoutScope.
            default:
                {
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposeState composer = (ComposeState) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean run = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    ComposeStateImpl impl = (ComposeStateImpl) composer;
                    if (impl.shouldExecute(force, run)) {
                        long muted = theme.muted;
                        // Card whose color is theme.muted boxed as a ColorValue, wrapping
                        // ComposableContentLambda index 8 under its own fixed key.
                        Surfaces.card(null, 0.0F, new ColorValue(muted),
                                ModifierDsl.rememberLambda(-811302685, new ComposableContentLambda(theme, 8), impl), impl,
                                3072, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
