/*
 * Renders one of nine small pieces of themed UI content, chosen by kind, each time the composer
 * invokes it with itself and an integer change mask. Every branch first derives a changed flag
 * from the mask and asks the composer through shouldExecute whether to emit. If the composer
 * declines, the branch calls skipToGroupEnd so the composer's groups stay balanced. Single-text
 * branches call TextNodeBuilder.text directly. Layout branches open a reusable node, create or
 * reuse it depending on composer.inserting, push policy, locals, key hash and modifier into it,
 * emit their children and close it with end(true).
 */
package unnamed;

import java.util.List;

public final class ComposableContentLambda implements Invocable {
    /**
     * Selects the branch in invoke: values 0 to 8 each pick a fixed block, and any other value,
     * negatives included, falls through to the default row.
     */
    public final int kind;
    /**
     * Supplies the textPrimary, textSecondary, accent and warning colors, read afresh on every
     * invocation; the field is final, so a different theme needs a new instance.
     */
    public final AppTheme theme;

    /**
     * Parameter order is theme then kind, the reverse of the field order.
     */
    public ComposableContentLambda(AppTheme appTheme, int i) {
        this.kind = i;
        this.theme = appTheme;
    }

    @Override // unnamed.Invocable
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Passed to createNode whenever a layout node has to be built rather than reused; every
        // layout branch uses this same factory.
        ComposeKey nodeFactory = Strings.nodeFactory;
        // Base modifier chain: every fillMaxWidth, height, weight, padding and materialize call
        // below starts from this empty value, so no branch inherits modifiers from outside.
        Colors modifier = Colors.EMPTY;
        Object unit = EmptyValue.INSTANCE;
        AppTheme appTheme = this.theme;
        switch (kind) {
            case 0: {
                ComposeState composeState = (ComposeState) obj;
                int intValue = ((Number) obj2).intValue();
                // Only the low two bits count here: changed is false only when they equal 2. For
                // example, mask 6 gives 6 & 3 = 2, while masks 0, 1 and 3 give true. Bit 0 is
                // passed separately to shouldExecute.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composeState;
                // When shouldExecute declines, skipToGroupEnd still has to run so the composer
                // moves past the content it recorded for this group.
                if (composer.shouldExecute(intValue & 1, changed)) {
                    ButtonHelper.icon(UiText.backIcon(), "返回", null, appTheme.textPrimary, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeState composeState2 = (ComposeState) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean changed = (intValue2 & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composeState2;
                if (composer.shouldExecute(intValue2 & 1, changed)) {
                    // Fixed label in textPrimary with no modifier and no explicit style; cases 5
                    // to 7 follow the same single-text shape.
                    TextNodeBuilder.text("举报这条", null, appTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeState composeState3 = (ComposeState) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean changed = (intValue3 & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composeState3;
                if (composer.shouldExecute(intValue3 & 1, changed)) {
                    // centered column with the empty-ranking hint
                    HorizontalAlignment centerHorizontally = SizeModifier.centerHorizontally;
                    // The column is stretched to the full width (fraction 1.0), so
                    // centerHorizontally centers the hint lines across the parent rather than
                    // within the column's own content width.
                    Owner fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
                    // Key hash, current locals and the materialized modifier are all gathered
                    // before startReusableNode and written only after the node is created or
                    // reused, because the setters act on the current node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionState compositionState = composer.currentLocals();
                    Owner materialized = LayoutModifiers.materialize(composer, fillWidth);
                    DebugSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    // When inserting is true, a fresh node comes from nodeFactory; otherwise
                    // useNode picks up the existing node and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Writes go in a fixed order: policy, locals, key hash with applyKeyHash, then
                    // modifier; the other layout branches repeat this order.
                    NodeUpdater.set(composer, SizeModifier.setPolicy, columnPolicy);
                    NodeUpdater.set(composer, SizeModifier.setLocals, compositionState);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composer, SizeModifier.setKeyHash, keyHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(composer, SizeModifier.setModifier, materialized);
                    LocalKey typography = LocalContentColor.key;
                    // The title style comes from the ColorScheme provided under
                    // LocalContentColor.key, so the text follows whatever scheme the surrounding
                    // composition supplies.
                    TextStyle textStyle = ((ColorScheme) composer.consume(typography)).title;
                    TextNodeBuilder.text("虚位以待，第一条就是榜首", null, appTheme.textPrimary, 0L,
                            null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 130042);
                    // spacerThenConsume receives the 4.0F gap and the same typography key. Its
                    // result is cast to ColorScheme just like consume's result, and that scheme's
                    // caption style sets the second line.
                    TextStyle textStyle2 = ((ColorScheme) SpacerKt.spacerThenConsume(modifier, 4.0F, composer, typography)).caption;
                    TextNodeBuilder.text("照片里带上量鱼尺，实测长度才作数。",
                            null, appTheme.textSecondary, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, textStyle2, composer, 6, 0,
                            130042);
                    // Closes the column node opened by startReusableNode; leaving it out would
                    // unbalance the composer's node nesting.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // The four setters are held in locals because the column, the header row and every
                // benefit row write the same four properties.
                NodeSetter setModifier = SizeModifier.setModifier;
                NodeSetter setKeyHash = SizeModifier.setKeyHash;
                NodeSetter setLocals = SizeModifier.setLocals;
                NodeSetter setPolicy = SizeModifier.setPolicy;
                ComposeState composeState4 = (ComposeState) obj;
                int intValue4 = ((Number) obj2).intValue();
                HorizontalArrangement start = Arrangements.start;
                boolean changed = (intValue4 & 3) != 2;
                int flags = intValue4 & 1;
                ComposerImpl composer = (ComposerImpl) composeState4;
                if (composer.shouldExecute(flags, changed)) {
                    // column holding the free vs. card comparison table
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, SizeModifier.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionState compositionState = composer.currentLocals();
                    Owner materialized = LayoutModifiers.materialize(composer, modifier);
                    DebugSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocals, compositionState);
                    // Writes the key hash through SpacerKt.updateKeyHash instead of the
                    // set-then-applyKeyHash pair used in cases 2 and 8.
                    SpacerKt.updateKeyHash(hashCode, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, materialized);
                    LocalKey typography = LocalContentColor.key;
                    TextStyle textStyle = ((ColorScheme) composer.consume(typography)).title;
                    TextNodeBuilder.text("免费 vs 钓王卡", null, appTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                    // 8.0F gap between the table title and the header row.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    // header row
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(start, SizeModifier.centerVertically, composer, 48);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionState compositionState1 = composer.currentLocals();
                    Owner materialized1 = LayoutModifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, compositionState1);
                    SpacerKt.updateKeyHash(hashCode1, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, materialized1);
                    RowWeights rowWeights = RowWeights.INSTANCE;
                    // The weights 1.35, 1.0 and 1.15 are repeated exactly in every benefit row so
                    // header cells and data cells line up. If width is shared in proportion to
                    // weight, the total of 3.5 gives the label column about 39%, the free column
                    // about 29% and the card column about 33%.
                    Owner labelWeight = rowWeights.weight(modifier, 1.35F, true);
                    TextStyle caption = ((ColorScheme) composer.consume(typography)).caption;
                    TextNodeBuilder.text("权益", labelWeight, appTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption,
                            composer, 6, 0, 131064);
                    Owner freeWeight = rowWeights.weight(modifier, 1.0F, true);
                    TextStyle caption1 = ((ColorScheme) composer.consume(typography)).caption;
                    TextNodeBuilder.text("免费", freeWeight, appTheme.textSecondary, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                            caption1, composer, 6, 0, 130040);
                    Owner cardWeight = rowWeights.weight(modifier, 1.15F, true);
                    TextStyle caption2 = ((ColorScheme) composer.consume(typography)).caption;
                    // The card header is the only bold header cell and is drawn in accent,
                    // matching the accent color of the card values below.
                    TextNodeBuilder.text("钓王卡", cardWeight, appTheme.accent, 0L, null, EmptyBrush.bold, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                            0, 0, caption2, composer, 1572870, 0, 129976);
                    // Ends the header row node; the outer column stays open until the final
                    // end(true).
                    composer.end(true);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                    // A group with a fixed key wraps the loop, so a changing number of rows stays
                    // inside one group. It is opened with startGroup rather than
                    // startReusableNode, and it is closed by end(false), not end(true).
                    composer.startGroup(1962767000);
                    // one row per benefit
                    for (BenefitRow row : BenefitRows.ROWS) {
                        // Each row spans the full width, gets 6.0F passed to Paddings.padding, and
                        // aligns its cells with SizeModifier.top, while the header row uses
                        // centerVertically.
                        Owner rowPadding = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 6.0F, 1);
                        RowPolicy itemPolicy = RowPolicies.rowPolicy(start, SizeModifier.top, composer, 48);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionState compositionState2 = composer.currentLocals();
                        Owner materialized2 = LayoutModifiers.materialize(composer, rowPadding);
                        DebugSupport.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, itemPolicy);
                        NodeUpdater.set(composer, setLocals, compositionState2);
                        SpacerKt.updateKeyHash(hashCode2, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, materialized2);
                        String label = row.label;
                        Owner labelCell = rowWeights.weight(modifier, 1.35F, true);
                        // The typography key is consumed again for each cell, and the cell style
                        // is used rather than the header's caption style.
                        LocalKey rowTypography = LocalContentColor.key;
                        TextStyle cell = ((ColorScheme) composer.consume(rowTypography)).cell;
                        TextNodeBuilder.text(label, labelCell, appTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, cell, composer, 0, 0,
                                131064);
                        String freeValue = row.freeValue;
                        Owner freeCell = rowWeights.weight(modifier, 1.0F, true);
                        TextStyle cell1 = ((ColorScheme) composer.consume(rowTypography)).cell;
                        TextNodeBuilder.text(freeValue, freeCell, appTheme.textSecondary, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, cell1, composer,
                                0, 0, 130040);
                        String cardValue = row.cardValue;
                        Owner cardCell = rowWeights.weight(modifier, 1.15F, true);
                        TextStyle cell2 = ((ColorScheme) composer.consume(rowTypography)).cell;
                        TextNodeBuilder.text(cardValue, cardCell, appTheme.accent, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, cell2, composer,
                                0, 0, 130040);
                        // Ends this benefit row's node; each iteration must close its own node
                        // before the next startReusableNode.
                        composer.end(true);
                    }
                    // Closes the loop group; the following end(true) closes the outer column.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ComposeState composeState5 = (ComposeState) obj;
                int intValue5 = ((Number) obj2).intValue();
                boolean changed = (intValue5 & 3) != 2;
                int flags = intValue5 & 1;
                ComposerImpl composer = (ComposerImpl) composeState5;
                if (composer.shouldExecute(flags, changed)) {
                    // Bold weight comes from EmptyBrush.bold; no explicit style is given.
                    TextNodeBuilder.text("开通成功", null, appTheme.textPrimary, 0L, null, EmptyBrush.bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1572870, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposeState composeState6 = (ComposeState) obj;
                int intValue6 = ((Number) obj2).intValue();
                boolean changed = (intValue6 & 3) != 2;
                int flags = intValue6 & 1;
                ComposerImpl composer = (ComposerImpl) composeState6;
                if (composer.shouldExecute(flags, changed)) {
                    TextNodeBuilder.text("选省份", null, appTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ComposeState composeState7 = (ComposeState) obj;
                int intValue7 = ((Number) obj2).intValue();
                boolean changed = (intValue7 & 3) != 2;
                int flags = intValue7 & 1;
                ComposerImpl composer = (ComposerImpl) composeState7;
                if (composer.shouldExecute(flags, changed)) {
                    TextNodeBuilder.text("现在是匿名账号", null, appTheme.textPrimary, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ComposeState composeState8 = (ComposeState) obj;
                int intValue8 = ((Number) obj2).intValue();
                boolean changed = (intValue8 & 3) != 2;
                int flags = intValue8 & 1;
                ComposerImpl composer = (ComposerImpl) composeState8;
                if (composer.shouldExecute(flags, changed)) {
                    TextNodeBuilder.text("匿名账号只在这台手机上，没有手机号可注销。想清空记录用“清除本机数据”。",
                            null, appTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposeState composeState9 = (ComposeState) obj;
                int intValue9 = ((Number) obj2).intValue();
                boolean changed = (intValue9 & 3) != 2;
                int flags = intValue9 & 1;
                ComposerImpl composer = (ComposerImpl) composeState9;
                if (composer.shouldExecute(flags, changed)) {
                    // column with the protected-species notice
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, SizeModifier.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionState compositionState = composer.currentLocals();
                    Owner materialized = LayoutModifiers.materialize(composer, modifier);
                    DebugSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, SizeModifier.setPolicy, columnPolicy);
                    NodeUpdater.set(composer, SizeModifier.setLocals, compositionState);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composer, SizeModifier.setKeyHash, keyHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(composer, SizeModifier.setModifier, materialized);
                    LocalKey typography = LocalContentColor.key;
                    TextStyle textStyle = ((ColorScheme) composer.consume(typography)).title;
                    // The heading uses the theme's warning color in bold; this is the only branch
                    // that reads warning.
                    TextNodeBuilder.text("保护鱼种不能分享", null, appTheme.warning, 0L, null, EmptyBrush.bold, null, 0L,
                            null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
                    // 6.0F gap before the body text, a little larger than the 4.0F used in the
                    // empty-ranking column.
                    TextStyle textStyle2 = ((ColorScheme) SpacerKt.spacerThenConsume(modifier, 6.0F, composer, typography)).body;
                    TextNodeBuilder.text("保护鱼种只记录放流，不生成分享卡、不能上榜。谢谢你把它放回去。",
                            null, appTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 6, 0,
                            131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for every kind outside 0 to 8.
                ComposeState composeState10 = (ComposeState) obj;
                int intValue10 = ((Number) obj2).intValue();
                boolean changed = (intValue10 & 3) != 2;
                int flags = intValue10 & 1;
                ComposerImpl composer = (ComposerImpl) composeState10;
                if (composer.shouldExecute(flags, changed)) {
                    // row: annual report texts on the left, action label on the right
                    VerticalAlignment centerVertically = SizeModifier.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionState compositionState = composer.currentLocals();
                    Owner materialized = LayoutModifiers.materialize(composer, modifier);
                    DebugSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = SizeModifier.setPolicy;
                    NodeUpdater.set(composer, setPolicy, rowPolicy);
                    NodeSetter setLocals = SizeModifier.setLocals;
                    NodeUpdater.set(composer, setLocals, compositionState);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = SizeModifier.setKeyHash;
                    NodeUpdater.set(composer, setKeyHash, keyHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeSetter setModifier = SizeModifier.setModifier;
                    NodeUpdater.set(composer, setModifier, materialized);
                    // Only the inner column carries a weight, 1.0 with fill true. If a weighted
                    // child takes the row's leftover width, this pushes the trailing action text
                    // to the row's end.
                    WeightElement weight = new WeightElement(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, SizeModifier.start, composer, 0);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionState compositionState1 = composer.currentLocals();
                    Owner materialized1 = LayoutModifiers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocals, compositionState1);
                    SpacerKt.updateKeyHash(hashCode1, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, materialized1);
                    LocalKey typography = LocalContentColor.key;
                    TextStyle textStyle = ((ColorScheme) composer.consume(typography)).title;
                    TextNodeBuilder.text("年度报告", null, appTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, textStyle, composer, 6, 0, 131066);
                    // The subtitle's caption is consumed directly from the composer, with no
                    // spacer between title and subtitle.
                    TextStyle textStyle2 = ((ColorScheme) composer.consume(typography)).caption;
                    TextNodeBuilder.text("一屏汇总，可保存成图片", null, appTheme.textSecondary, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 6, 0, 131066);
                    // Closes the inner text column before the action text is emitted, so the
                    // action becomes the row's second child instead of a third line in the column.
                    composer.end(true);
                    TextNodeBuilder.text("生成 →", null, appTheme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 262138);
                    // Closes the outer row node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
