/*
 * Routes nine unrelated callbacks through one three-argument function object. `caseId` picks a
 * branch in `invoke`, and `captured1` and `captured2` carry that branch's two captured values,
 * cast to the types the branch expects. Most branches take a scope, a `UiComposer` and an int
 * flags value. They emit content only when `shouldSkip` returns true, cache objects in composer
 * slots keyed on their inputs, and return `EmptyValue`. Case 4 and the default branch return a
 * `ModifierChain` instead, and case 6 applies a typeface span to a `Spannable` between two int
 * offsets. Because `nextSlot` reads slots in sequence, each branch reads its slots in the same
 * fixed order on every pass.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ComposeLambdaDispatch implements ThreeArgFunction {

    /**
     * Selects the branch in invoke: 0 to 8 pick the matching case, and any other value falls to
     * the default branch, which builds a pointer-input modifier.
     */
    public final int caseId;
    /**
     * First captured value, whose type depends on caseId, for example ActionItem in case 0 or
     * Spannable in case 6. A mismatched pairing fails with ClassCastException at the cast inside
     * invoke.
     */
    public final Object captured1;
    /**
     * Second captured value, read as obj4 in invoke, for example AppContainer in case 0 or
     * SpanContext in case 6.
     */
    public final Object captured2;

    /**
     * Stores the branch id and both captures as given. Nothing here ties caseId to the capture
     * types, so a mismatch only shows up when invoke runs.
     */
    public ComposeLambdaDispatch(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.captured1 = obj;
        this.captured2 = obj2;
    }

    /**
     * obj is the branch's receiver, obj2 is usually the composer and obj3 an Integer flags value.
     * Case 6 alone reads obj2 and obj3 as the start and end offsets of a span.
     */
    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pixel pixel = Pixel.INSTANCE;
        // A slot still holding this sentinel has never been filled, which is how each remember
        // step below detects its first pass.
        SavedSnapshot savedSnapshot = SaveableRegistry.sentinel;
        Object emptyValue = EmptyValue.INSTANCE;
        final Object captured1 = this.captured1;
        Object obj4 = this.captured2;
        switch (this.caseId) {
            case 0:
                final ActionItem action = (ActionItem) captured1;
                final AppContainer viewModel = (AppContainer) obj4;
                final Receiver ColumnScope = (Receiver) obj;
                ComposeState composeState = (ComposeState) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Throws NullPointerException right away if the scope is null, before anything is
                // emitted.
                ColumnScope.getClass();
                // When the flags hold neither bit 1 nor bit 2, they are completed by asking the
                // composer whether ColumnScope changed: 4 is added if it did, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((UiComposer) composeState).changed(ColumnScope) ? 4 : 2;
                }
                // Worked example: flags 0 with an unchanged scope become 2, and 2 & 19 is 2, so z
                // is true. Flags 18 already have bit 2 set, stay 18, and give z false with i 0.
                boolean z = (intValue & 19) != 18;
                int i = intValue & 1;
                UiComposer composerImpl = (UiComposer) composeState;
                if (composerImpl.shouldSkip(i, z)) {
                    ModifierChain applyModifier = ModifierBuilders.applyModifier(pixel, ColumnScope);
                    // The | operator does not short-circuit, so both changedKey calls always run,
                    // and the callback is rebuilt when either the view model or the action
                    // differs.
                    boolean changedKey = composerImpl.changedKey(viewModel) | composerImpl.changedKey(action);
                    Object rememberedValue = composerImpl.nextSlot();
                    if (changedKey || rememberedValue == savedSnapshot) {
                        // SwitchLambda variant 33 binds the view model to this action and is
                        // written back to the slot for later passes.
                        SwitchLambda function1 = new SwitchLambda(33, viewModel, action);
                        composerImpl.updateValue(function1);
                        rememberedValue = function1;
                    }
                    // Renders the action with the scope-derived modifier, using the cached
                    // callback as its ActionCallback.
                    ActionRenderer.render(action, applyModifier, null, null, null, null, null, (ActionCallback) rememberedValue, composerImpl, 48);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return emptyValue;
            case 1:
                final ActionCallback callback = (ActionCallback) captured1;
                final ScrollDelegate receiver = (ScrollDelegate) obj4;
                ParamScope paramScope = (ParamScope) obj;
                ComposeState composeState2 = (ComposeState) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Worked example: flags 16 give z false and i 0. Any flags with bit 0 set, or with
                // bit 4 clear, make z true.
                boolean z3 = (intValue2 & 17) != 16;
                int i3 = intValue2 & 1;
                UiComposer composerImpl4 = (UiComposer) composeState2;
                if (composerImpl4.shouldSkip(i3, z3)) {
                    Object rememberedValue2 = composerImpl4.nextSlot();
                    // The sink is created on the first pass only and reused from its slot on every
                    // later pass.
                    if (rememberedValue2 == savedSnapshot) {
                        rememberedValue2 = new ClickSink();
                        composerImpl4.updateValue(rememberedValue2);
                    }
                    ClickSink slotListSink = (ClickSink) rememberedValue2;
                    // Clearing comes first because the sink outlives one pass. Without it, items
                    // the callback added on earlier passes would pile up and be rendered again.
                    slotListSink.items.clear();
                    // The caller-supplied callback fills the sink, and the sink then renders what
                    // it collected into the receiver.
                    callback.invoke(slotListSink);
                    slotListSink.render(receiver, composerImpl4, 0);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return emptyValue;
            case 2:
                final LoginData loginState = (LoginData) captured1;
                final AppTheme palette = (AppTheme) obj4;
                ModifierStyle modifierStyle = (ModifierStyle) obj;
                ComposeState composeState3 = (ComposeState) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                modifierStyle.getClass();
                boolean z4 = (intValue3 & 17) != 16;
                int i4 = intValue3 & 1;
                UiComposer composerImpl6 = (UiComposer) composeState3;
                if (composerImpl6.shouldSkip(i4, z4)) {
                    // The label prefers "sending" first, then a positive countdown, then the
                    // request-code text. For example, countdown 42 shows "42 秒", and only at 0
                    // does the request-code text appear.
                    boolean z5 = loginState.sending;
                    int i5 = loginState.countdown;
                    // The color uses the same test that LoginFormContent uses to enable its
                    // send-code button. A valid phone, countdown 0 and not sending choose
                    // palette.accent; any other state chooses palette.inkMuted.
                    TextNodeBuilder.text(z5 ? "发送中…" : i5 > 0 ? i5 + " 秒" : "获取验证码", null, (LoginData.phoneValidator.isValid(loginState.phone) && i5 == 0 && !loginState.sending) ? palette.accent : palette.inkMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl6, 0, 0, 262138);
                } else {
                    composerImpl6.skipCurrentGroup();
                }
                return emptyValue;
            case 3:
                final AppTheme palette2 = (AppTheme) captured1;
                final ThemeHolder skinName = (ThemeHolder) obj4;
                ScaffoldPadding Scaffold = (ScaffoldPadding) obj;
                ComposeState composeState4 = (ComposeState) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // Null check on the scaffold padding before the surface is built.
                Scaffold.getClass();
                boolean z6 = (intValue4 & 17) != 16;
                int i6 = intValue4 & 1;
                UiComposer composerImpl7 = (UiComposer) composeState4;
                if (composerImpl7.shouldSkip(i6, z6)) {
                    // Draws a surface colored from palette2.accentColor. Its content is
                    // ContentSlot variant 29 over the theme holder and palette, cached through
                    // rememberComposable.
                    SurfaceBlocks.surface(null, 0.0f, new HashSeeds(palette2.accentColor), ModifierBuilders.rememberComposable(1884606374, new ContentSlot(29, skinName, palette2), composerImpl7), composerImpl7, 3072, 3);
                } else {
                    composerImpl7.skipCurrentGroup();
                }
                return emptyValue;
            case 4:
                final Stage content = (Stage) captured1;
                final ActionCallback onTabSelected = (ActionCallback) obj4;
                ModifierChain Row = (ModifierChain) obj;
                ComposeState composeState5 = (ComposeState) obj2;
                ((Integer) obj3).intValue();
                UiComposer composerImpl8 = (UiComposer) composeState5;
                // This branch has no shouldSkip check. Its body runs inside a replace group that
                // endReplaceGroup(false) closes before the modifier is returned.
                composerImpl8.startReplaceGroup(759876635);
                Object rememberedValue3 = composerImpl8.nextSlot();
                if (rememberedValue3 == savedSnapshot) {
                    // The Stage is converted to a StateRef on the first pass only. The slot has no
                    // key, so later passes keep the first StateRef even if content differs.
                    rememberedValue3 = FlowHelpers.toState(content);
                    composerImpl8.updateValue(rememberedValue3);
                }
                StateRef stateFlow = (StateRef) rememberedValue3;
                Object rememberedValue4 = composerImpl8.nextSlot();
                if (rememberedValue4 == savedSnapshot) {
                    // The tween is created once, seeded from the state's current packed offset,
                    // with Clock2's timer spec and a PackedOffset built from Clock2.duration.
                    PackedOffset packedOffset = (PackedOffset) stateFlow.getValue();
                    long j = packedOffset.packedValue;
                    TransitionSpec tweenSpec = Clock2.startTimer;
                    long j2 = Clock2.duration;
                    OffsetTween stateValue = new OffsetTween(packedOffset, tweenSpec, new PackedOffset(j2), 8);
                    composerImpl8.updateValue(stateValue);
                    rememberedValue4 = stateValue;
                }
                final OffsetTween offsetTween = (OffsetTween) rememberedValue4;
                // The effect linking the state to the tween is rebuilt whenever the tween object
                // changes, and is then handed to ImageDefaults.animate.
                boolean changedKey2 = composerImpl8.changedKey(offsetTween);
                Object rememberedValue5 = composerImpl8.nextSlot();
                if (changedKey2 || rememberedValue5 == savedSnapshot) {
                    TransitionAction effect = new TransitionAction(stateFlow, offsetTween, null, 26);
                    composerImpl8.updateValue(effect);
                    rememberedValue5 = effect;
                }
                ImageDefaults.animate(composerImpl8, (Invocable) rememberedValue5, emptyValue);
                // The provider wraps the tween's current segment and is rebuilt when that segment
                // changes. onTabSelected maps the provider to the modifier this branch returns.
                TweenValue frac = offsetTween.segment;
                boolean changed2 = composerImpl8.changed(frac);
                Object rememberedValue6 = composerImpl8.nextSlot();
                if (changed2 || rememberedValue6 == savedSnapshot) {
                    StateValueSupplier provider = new StateValueSupplier(frac, 3);
                    composerImpl8.updateValue(provider);
                    rememberedValue6 = provider;
                }
                ModifierChain invoke = (ModifierChain) onTabSelected.invoke((Stage) rememberedValue6);
                composerImpl8.endReplaceGroup(false);
                return invoke;
            case 5:
                final UserSettings settings = (UserSettings) captured1;
                final AppTheme palette3 = (AppTheme) obj4;
                ScaffoldPadding Scaffold12 = (ScaffoldPadding) obj;
                ComposeState composeState6 = (ComposeState) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Scaffold12.getClass();
                boolean z7 = (intValue5 & 17) != 16;
                int i8 = intValue5 & 1;
                UiComposer composerImpl10 = (UiComposer) composeState6;
                if (composerImpl10.shouldSkip(i8, z7)) {
                    // Premium users get the text saying all three templates are available and the
                    // watermark is removed. Others get the text about the free classic card with
                    // its small watermark.
                    boolean z8 = settings.isPremium;
                    String str = z8 ? "钓王卡：三款模板都能用，已去掉水印。卡上不显示任何位置信息。" : "免费版用经典纸卡，左下角带小水印。开钓王卡可用全部模板、去水印。";
                    // The body style is read through consume on StyleLocals.localKey, so this text
                    // follows the surrounding style sheet.
                    StyleSheet styleSheet = (StyleSheet) composerImpl10.consume(StyleLocals.localKey);
                    TextNodeBuilder.text(str, null, palette3.inkMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, styleSheet.bodyStyle, composerImpl10, 0, 0, 131066);
                } else {
                    composerImpl10.skipCurrentGroup();
                }
                return emptyValue;
            case 6:
                final Spannable builder = (Spannable) captured1;
                final SpanContext resolver = (SpanContext) obj4;
                SpanAttrs span = (SpanAttrs) obj;
                // This branch uses no composer: obj2 and obj3 are the start and end offsets of the
                // span in builder.
                int intValue6 = ((Integer) obj2).intValue();
                int intValue7 = ((Integer) obj3).intValue();
                FamilySpec family = span.family;
                EmptyBrush emptyBrush = span.brush;
                // A missing brush falls back to EmptyBrush.DEFAULT, a missing size to 0 and a
                // missing style to 65535 before the loader is asked for a typeface.
                if (emptyBrush == null) {
                    emptyBrush = EmptyBrush.DEFAULT;
                }
                SizeSpec sizeSpec = span.size;
                int i9 = sizeSpec != null ? (int) sizeSpec.value : 0;
                StyleSpec styleSpec = span.style;
                FontRegistry fontRegistry = (FontRegistry) resolver.registry;
                FontResult result = ((TypefaceLoader) fontRegistry.loader).load(family, emptyBrush, i9, styleSpec != null ? styleSpec.value : 65535);
                // A FontLoaded result supplies its typeface directly. Any other result is pushed
                // onto fontRegistry.cachedTypeface as a new head linked to the previous holder,
                // and that head's payload is used as the typeface.
                if (!(result instanceof FontLoaded)) {
                    AppStateHolder appStateHolder = fontRegistry.cachedTypeface;
                    fontRegistry.cachedTypeface = new AppStateHolder(result, appStateHolder);
                    Object obj9 = fontRegistry.cachedTypeface.tertiary;
                    // getClass throws NullPointerException when the payload is null, so no span is
                    // set in that case.
                    obj9.getClass();
                    Typeface typeface = (Typeface) obj9;
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at
                    // either edge of the range does not take this typeface.
                    builder.setSpan(new TypefaceStyleSpan(1, typeface), intValue6, intValue7, 33);
                } else {
                    Object obj10 = ((FontLoaded) result).typeface;
                    // Same null check as the other path: a FontLoaded result with a null typeface
                    // throws instead of setting a span.
                    obj10.getClass();
                    Typeface typeface2 = (Typeface) obj10;
                    builder.setSpan(new TypefaceStyleSpan(1, typeface2), intValue6, intValue7, 33);
                }
                return emptyValue;
            case 7:
                final AppTheme palette4 = (AppTheme) captured1;
                final DetailState state3 = (DetailState) obj4;
                ScaffoldPadding Scaffold2 = (ScaffoldPadding) obj;
                ComposeState composeState7 = (ComposeState) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                Scaffold2.getClass();
                boolean z9 = (intValue8 & 17) != 16;
                int i10 = intValue8 & 1;
                UiComposer composerImpl11 = (UiComposer) composeState7;
                if (composerImpl11.shouldSkip(i10, z9)) {
                    // The card modifier is full width, passed through paddedBox with 14 dp, given
                    // a background of contentColor at 0.08 alpha, then padded by 14.
                    ModifierChain p2 = ModifierBuilders.padding(UiHelpers.applyBackgroundColor(LayoutStyles.paddedBox(SizeModifiers.fillMaxWidth(pixel, 1.0f), DpFactory.dp(14.0f)), HashSeeds.alpha(0.08f, palette4.danger), LayoutModifiers.defaultAlignment), 14.0f);
                    LayoutPolicy painter = PainterLoader.rememberPainter(ImageDefaults.defaultPlaceholder, LayoutKeys.placeholderKey, composerImpl11, 0);
                    int hashCode = Long.hashCode(composerImpl11.compositeKeyHash);
                    CompositionState compositionState = composerImpl11.currentComposition();
                    ModifierChain materialize = LayoutModifiers.materialize(composerImpl11, p2);
                    DebugSupport.instance.getClass();
                    // The node sequence reads the layout policy, composition and key hash first.
                    // It then calls prepareNode, creates a node when inserting or reuses the
                    // current one otherwise, and sets the node's fields before its modifier.
                    composerImpl11.prepareNode();
                    if (composerImpl11.inserting) {
                        composerImpl11.createNode(DefaultStyles.contentPadding);
                    } else {
                        composerImpl11.useNode();
                    }
                    NodeUpdater.set(composerImpl11, LayoutKeys.painterKey, painter);
                    NodeUpdater.set(composerImpl11, LayoutKeys.compositionKey, compositionState);
                    NodeUpdater.set(composerImpl11, LayoutKeys.hashKey, Integer.valueOf(hashCode));
                    NodeUpdater.finishNode(composerImpl11);
                    NodeUpdater.set(composerImpl11, LayoutKeys.modifierKey, materialize);
                    // Null check on fish: a missing fish throws before any of the texts below are
                    // emitted.
                    state3.fish.getClass();
                    // The heading tells the user that this is a protected species and must be
                    // released at once.
                    FishCardsKt.StyledText("保护鱼种，请立即放流", SizeUnits.sp(16), null, palette4.danger, 0L, 0L, 0, composerImpl11, 48, 244);
                    SpacerDefaults.Spacer(composerImpl11, SizeModifiers.height(pixel, 6.0f));
                    String str2 = state3.fish.fishName;
                    TypeStyle textStyle = ((StyleSheet) composerImpl11.consume(StyleLocals.localKey)).labelStyle;
                    TextNodeBuilder.text(str2, null, palette4.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl11, 0, 0, 131066);
                    TypeStyle textStyle2 = ((StyleSheet) LayoutHelpers.readStyle(pixel, 4.0f, composerImpl11, StyleLocals.localKey)).bodyStyle;
                    // The body note says protected species do not count toward collection progress
                    // and cannot be ranked or shared.
                    TextNodeBuilder.text("保护鱼种不计入图鉴完成度，不能上榜、不能分享。", null, palette4.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl11, 6, 0, 131066);
                    composerImpl11.endReplaceGroup(true);
                } else {
                    composerImpl11.skipCurrentGroup();
                }
                return emptyValue;
            case 8:
                final AppTheme p4 = (AppTheme) captured1;
                final ItemHolder fish = (ItemHolder) obj4;
                ScaffoldPadding Scaffold3 = (ScaffoldPadding) obj;
                ComposeState composeState8 = (ComposeState) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                Scaffold3.getClass();
                boolean z10 = (intValue9 & 17) != 16;
                int i11 = intValue9 & 1;
                UiComposer composerImpl12 = (UiComposer) composeState8;
                if (composerImpl12.shouldSkip(i11, z10)) {
                    ModifierChain p1 = SizeModifiers.fillMaxWidth(pixel, 1.0f);
                    // Draws a full-width surface whose content is ChildComposable variant 1, built
                    // from the palette and the fish holder and cached by rememberComposable.
                    SurfaceBlocks.surface(p1, 0.0f, null, ModifierBuilders.rememberComposable(1918897022, new ChildComposable(p4, fish, 1), composerImpl12), composerImpl12, 3078, 6);
                } else {
                    composerImpl12.skipCurrentGroup();
                }
                return emptyValue;
            default:
                final ClickHandler handler = (ClickHandler) captured1;
                final ClickTarget target = (ClickTarget) obj4;
                final ModifierChain ClickableNode = (ModifierChain) obj;
                ComposeState composeState9 = (ComposeState) obj2;
                ((Integer) obj3).intValue();
                UiComposer composerImpl72 = (UiComposer) composeState9;
                // There is no skip check here: the modifier is rebuilt inside its own replace
                // group on every call and returned to the caller.
                composerImpl72.startReplaceGroup(-102778667);
                Object rememberedValue7 = composerImpl72.nextSlot();
                if (rememberedValue7 == savedSnapshot) {
                    // The coroutine scope and a state starting at null are each created once and
                    // kept in their slots for as long as this group lives.
                    rememberedValue7 = ImageDefaults.rememberCoroutineScope(composerImpl72);
                    composerImpl72.updateValue(rememberedValue7);
                }
                LaunchScope provider2 = (LaunchScope) rememberedValue7;
                Object rememberedValue8 = composerImpl72.nextSlot();
                if (rememberedValue8 == savedSnapshot) {
                    rememberedValue8 = ComposeRuntime.stateOf(null);
                    composerImpl72.updateValue(rememberedValue8);
                }
                final MutableLiveState mutableLiveState = (MutableLiveState) rememberedValue8;
                // The handler is wrapped by rememberState, and that state object, rather than the
                // raw handler, is one of the pointer handler's keys.
                final MutableLiveState rememberState = ComposeRuntime.rememberState(handler, composerImpl72);
                boolean changed3 = composerImpl72.changed(target);
                Object rememberedValue9 = composerImpl72.nextSlot();
                if (changed3 || rememberedValue9 == savedSnapshot) {
                    // ClickAction variant 20 ties the shared state to the target. It is rebuilt
                    // only when target changes and is passed to ImageDefaults.observe.
                    ClickAction composableProvider = new ClickAction(20, mutableLiveState, target);
                    composerImpl72.updateValue(composableProvider);
                    rememberedValue9 = composableProvider;
                }
                ImageDefaults.observe(target, (ActionCallback) rememberedValue9, composerImpl72);
                // Using | instead of || makes all three checks run on every pass, whichever key
                // differs first.
                boolean changedKey3 = composerImpl72.changedKey(provider2) | composerImpl72.changed(target) | composerImpl72.changed(rememberState);
                Object rememberedValue10 = composerImpl72.nextSlot();
                if (changedKey3 || rememberedValue10 == savedSnapshot) {
                    rememberedValue10 = new PointerHandler(provider2, mutableLiveState, target, rememberState);
                    composerImpl72.updateValue(rememberedValue10);
                }
                // Wraps Pixel with pointer input, passing target as the key and the cached
                // PointerHandler as the event handler.
                ModifierChain ClickableElement = (ModifierChain) PointerInput.pointerInputKeyed(pixel, target, (PointerInputEventHandler) rememberedValue10);
                composerImpl72.endReplaceGroup(false);
                return ClickableElement;
        }
    }
}
