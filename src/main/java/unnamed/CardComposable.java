/*
 * Composable lambda whose behaviour depends on kind. Kind 0 resolves a modifier from the current
 * indication and an interaction state. Kinds 1 to 5 render a fixed label with content through
 * KeyValuePair.render. Any other kind measures a child against a size read from content and lays
 * it out at the child's size. On every path each startGroup is matched by an endGroup, which keeps
 * the composer's group structure aligned.
 */
package unnamed;

public final class CardComposable implements ComposableLambda {
    public final int kind;
    public final Content content;

    public CardComposable(int i, Content content) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object unitResult = UnitResult.INSTANCE;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                UiModifier modifier = (UiModifier) obj;
                ComposeScope composeScope2 = (ComposeScope) obj2;
                ((Integer) obj3).getClass();
                UiComposer composerImpl = (UiComposer) composeScope2;
                // The outer group wraps both branches and is closed only after the modifier has
                // been resolved.
                composerImpl.startGroup(-756081143);
                PressIndication indication = (PressIndication) composerImpl.consume(IndicationLocals.LOCAL_INDICATION);
                InteractionState interactionState;
                // When an indication is available no interaction state is created; an empty group
                // with its own key still marks this branch.
                if (indication != null) {
                    composerImpl.startGroup(-1604682242);
                    composerImpl.endGroup(false);
                    interactionState = null;
                } else {
                    composerImpl.startGroup(-1604549624);
                    // The interaction state is created once, while the remembered slot still holds
                    // the EMPTY sentinel, and is reused on later recompositions.
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == ContextKey.EMPTY) {
                        rememberedValue = new InteractionState();
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    interactionState = (InteractionState) rememberedValue;
                    composerImpl.endGroup(false);
                }
                UiModifier resolveModifier = ModifierBuilders.resolveModifier(LayoutContext.DEFAULT, interactionState, indication, true, null, this.content);
                composerImpl.endGroup(false);
                return resolveModifier;
            case 1:
                ItemScope itemScope = (ItemScope) obj;
                ComposeScope composeScope3 = (ComposeScope) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                // Bits 16 and 1 of the flags decide the second shouldExecute argument. It is false
                // only when bit 16 is set and bit 1 is clear: flags 16 give false and flags 17
                // give true.
                if ((intValue & 17) != 16) {
                    z2 = true;
                }
                UiComposer composerImpl2 = (UiComposer) composeScope3;
                // When shouldExecute returns false nothing is rendered; the composer is told to
                // jump to the group end instead.
                if (composerImpl2.shouldExecute(intValue & 1, z2)) {
                    KeyValuePair.render("排行榜", this.content, null, composerImpl2, 6, 10);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitResult;
            case 2:
                ItemScope itemScope2 = (ItemScope) obj;
                ComposeScope composeScope4 = (ComposeScope) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                itemScope2.getClass();
                // Same flag test and render-or-skip pattern as kind 1, differing only in the label
                // text; kinds 3, 4 and 5 repeat it too.
                if ((intValue2 & 17) != 16) {
                    z2 = true;
                }
                UiComposer composerImpl3 = (UiComposer) composeScope4;
                if (composerImpl3.shouldExecute(intValue2 & 1, z2)) {
                    KeyValuePair.render("钓王卡", this.content, null, composerImpl3, 6, 10);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitResult;
            case 3:
                ItemScope itemScope3 = (ItemScope) obj;
                ComposeScope composeScope5 = (ComposeScope) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                itemScope3.getClass();
                if ((intValue3 & 17) != 16) {
                    z2 = true;
                }
                UiComposer composerImpl4 = (UiComposer) composeScope5;
                if (composerImpl4.shouldExecute(intValue3 & 1, z2)) {
                    KeyValuePair.render("分享卡", this.content, null, composerImpl4, 6, 10);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitResult;
            case 4:
                ItemScope itemScope4 = (ItemScope) obj;
                ComposeScope composeScope6 = (ComposeScope) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                itemScope4.getClass();
                if ((intValue4 & 17) != 16) {
                    z2 = true;
                }
                UiComposer composerImpl5 = (UiComposer) composeScope6;
                if (composerImpl5.shouldExecute(intValue4 & 1, z2)) {
                    KeyValuePair.render("年度报告", this.content, null, composerImpl5, 6, 10);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitResult;
            case 5:
                ItemScope itemScope5 = (ItemScope) obj;
                ComposeScope composeScope7 = (ComposeScope) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                itemScope5.getClass();
                if ((intValue5 & 17) != 16) {
                    z2 = true;
                }
                UiComposer composerImpl6 = (UiComposer) composeScope7;
                if (composerImpl6.shouldExecute(intValue5 & 1, z2)) {
                    KeyValuePair.render("", this.content, null, composerImpl6, 6, 10);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitResult;
            default:
                MeasureContext measureContext = (MeasureContext) obj;
                MeasureTarget measureTarget = (MeasureTarget) obj2;
                LayoutBounds bounds = (LayoutBounds) obj3;
                // content must supply a Dimension. Its value is converted to pixels and then
                // limited by the incoming bounds through BoundsMath.constrainValue.
                float value = ((Dimension) this.content.get()).value;
                long boundsValue = bounds.value;
                // An unspecified (NaN) size falls back to 0 before being constrained
                int f = BoundsMath.constrainValue(!Dimension.sameValue(value, Float.NaN) ? measureContext.toPixels(value) : 0, boundsValue);
                // The child is measured with a copy of the incoming bounds that carries f as one
                // of its values. The child's width and height become this layout's size, and a
                // PlacementBlock places the child.
                PlacedItem placed = measureTarget.measure(LayoutBounds.copy(bounds.value, 0, 0, f, 0, 11));
                int width = placed.width;
                int height = placed.height;
                PlacementBlock block = new PlacementBlock(placed, 14);
                return measureContext.layout(width, height, EmptyCollections.EMPTY_MAP, block);
        }
    }
}
