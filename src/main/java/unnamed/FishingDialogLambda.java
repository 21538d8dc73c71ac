/*
 * Holds one TriFunction whose invoke draws one of 24 fixed UI pieces, picked by the id given at
 * construction. Each branch casts its second argument to UiComposerImpl and its third to an
 * Integer of flags. It then asks the composer whether to run, and either emits content into it or
 * calls skipToGroupEnd. Ids 0 to 15 emit fixed text through TextKit.text, 16 and 17 emit a section
 * header, 18 builds a row layout node holding two shimmer blocks, and 19 onward emit a single
 * shimmer block of a fixed size. Every branch returns UnitValue.INSTANCE, and the first argument
 * is never read.
 */
package unnamed;

/**
 * One class serves every piece: the id field alone picks which branch invoke runs, so one instance
 * per id is enough.
 */
public final class FishingDialogLambda implements TriFunction {
    /**
     * Selector for the switch in invoke; values 0 to 22 have their own branch and any other int,
     * negative ones included, falls to the default branch.
     */
    public final int id;

    public FishingDialogLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        // Copied to a local once so the switch reads a plain int.
        int id = this.id;
        // Used only as the second block's weight in branch 18.
        float fullWeight = 1.0F;
        // Starting modifier for the layout node in branch 18 and the base that the shimmer
        // branches size with fillMaxWidth and height.
        UiModifier modifier = UiModifier.EMPTY;
        // Returned by every branch, so callers get the same value whether content was emitted or
        // skipped.
        Object unit = UnitValue.INSTANCE;
        // Each case is a self-contained block with its own locals, so branches can be edited or
        // reordered without touching each other.
        switch (id) {
            case 0:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    // Bit 0 and bit 4 of these flags decide the skip check; no other bits are read
                    // in this method.
                    int flags = (Integer) flagsArg;
                    // Skip when the group's inputs are unchanged
                    boolean changed = (flags & 0x11) != 16;
                    // Bit 0 goes to shouldExecute as a separate argument next to the changed
                    // result, so the composer gets both the raw bit and the combined test.
                    int force = flags & 1;
                    // Emission happens only when this returns true; otherwise the branch must call
                    // skipToGroupEnd so the composer still moves past the content it holds for
                    // this group.
                    if (composer.shouldExecute(force, changed)) {
                        // Even ids 0, 2, 4 and 6 pass a 16 sp size and FontWeights.EMPHASIZED,
                        // while the odd text branches leave those slots as 0L and null; the
                        // trailing int arguments differ between the two styles and must be kept
                        // matched with those slots when a style changes.
                        TextKit.text("先存着，回头再认", null, 0L, TextUnits.sp(16), null, FontWeights.EMPHASIZED,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    } else {
                        // Taken when changed is false and shouldExecute declines, for example
                        // flags of 16, where 16 & 0x11 gives 16; flags of 17 give 17 and flags of
                        // 0 give 0, so both mark the group as changed.
                        composer.skipToGroupEnd();
                    }
                    // The value is the same whichever path ran.
                    return unit;
                }
            case 1:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Plain label: size and weight slots are 0L and null, matching the
                        // trailing int arguments used by every unstyled text branch.
                        TextKit.text("再试一次", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Same styled call as branch 0 with only the text changed.
                        TextKit.text("看看钓王卡", null, 0L, TextUnits.sp(16), null, FontWeights.EMPHASIZED, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        TextKit.text("先保存，回头再认", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Styled like branch 0; a new styled label can copy this call and change
                        // only the text.
                        TextKit.text("换张照片", null, 0L, TextUnits.sp(16), null, FontWeights.EMPHASIZED, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        TextKit.text("是鱼，我自己选", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Styled like branch 0, with the same size, weight and trailing ints.
                        TextKit.text("我要上榜", null, 0L, TextUnits.sp(16), null, FontWeights.EMPHASIZED, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Only text branch with 17 sp instead of 16 sp; the other arguments match
                        // the styled calls.
                        TextKit.text("同意并开始", null, 0L, TextUnits.sp(17), null, FontWeights.EMPHASIZED, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Branches 8 to 15 all use the unstyled call; several repeat the same text
                        // under different ids, so each id stays a separate branch.
                        TextKit.text("记住", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        TextKit.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        TextKit.text("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        TextKit.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        TextKit.text("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        TextKit.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        TextKit.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        TextKit.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Branches 16 and 17 emit the same header with identical arguments.
                        CommonWidgets.sectionHeader("统计", null, null, composer, 6, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        CommonWidgets.sectionHeader("统计", null, null, composer, 6, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Row of two equally weighted placeholder blocks
                        RowMeasurePolicy policy = RowLayouts.measurePolicy(
                                new SpacedArrangement(10.0F, new LayoutRule(2)), UiConstants.ROW_ALIGNMENT, composer, 6);
                        // Long.hashCode folds the 64-bit key into an int by XORing its high and
                        // low halves; a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        // Read before the node is started, so the map stored on the node is the
                        // one in effect at this point of composition.
                        LocalMap localMap = composer.currentLocalMap();
                        // Turns the empty modifier into the form NodeUpdater stores on the node.
                        MaterializedModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        // Opens the node group; the endNode call below closes it, and the two must
                        // stay paired on this path.
                        composer.startReusableNode();
                        // On first composition a fresh layout node is made from the factory; on
                        // later passes the existing node is taken up again.
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.LAYOUT_NODE);
                        } else {
                            composer.useNode();
                        }
                        // Properties are written through NodeUpdater after the node is in place,
                        // so they apply to the new or the reused node alike.
                        NodeUpdater.set(composer, UiConstants.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, UiConstants.SET_LOCAL_MAP, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, UiConstants.SET_KEY_HASH, keyHashValue);
                        // Runs after SET_KEY_HASH so it sees the hash just written.
                        NodeUpdater.updateKeyHash(composer);
                        // The modifier is set last, after the key hash update.
                        NodeUpdater.set(composer, UiConstants.SET_MODIFIER, materialized);
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Both blocks are emitted inside the open node, so they land between
                        // startReusableNode and endNode. The weight is capped at Float.MAX_VALUE,
                        // so 1.0 passes through as 1.0, and each block is 74.0F tall.
                        CommonWidgets.shimmerBlock(Sizing.height(
                                new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 74.0F),
                                16.0F, composer, 48, 0);
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Same block as the first; fullWeight also holds 1.0, so both children
                        // carry equal weight.
                        CommonWidgets.shimmerBlock(Sizing.height(
                                new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true), 74.0F),
                                16.0F, composer, 48, 0);
                        // Must run after both children are emitted; moving it earlier would put
                        // the blocks outside this node.
                        composer.endNode(true);
                    } else {
                        // On skip no node is started, so no endNode is needed on this path.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Branches 19 to 21 and the default differ only in height: 104, 94, 224
                        // and 184.
                        CommonWidgets.shimmerBlock(Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), 104.0F), 16.0F,
                                composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        CommonWidgets.shimmerBlock(Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), 94.0F), 16.0F,
                                composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        CommonWidgets.shimmerBlock(Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), 224.0F), 16.0F,
                                composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        // Only shimmer that fills part of the width, 0.42 of it, and the only one
                        // passing 0.0F and trailing ints 6 and 2 instead of 54 and 0.
                        CommonWidgets.shimmerBlock(Sizing.height(Sizing.fillMaxWidth(modifier, 0.42F), 20.0F), 0.0F,
                                composer, 6, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Catches every id outside 0 to 22, so an unexpected id still draws this 184-tall
            // block instead of throwing.
            default:
                {
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, changed)) {
                        CommonWidgets.shimmerBlock(Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), 184.0F), 16.0F,
                                composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
