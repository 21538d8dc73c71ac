/*
 * Implements one TriFunction whose behaviour is chosen by the integer kind, with four captured
 * objects whose types depend on that kind and are cast back at the start of each case. Most kinds
 * draw one piece of a screen through the ComposerImpl passed as the second argument: each reads
 * the Integer flags, asks the composer whether to run, and then either emits nodes and text or
 * skips to the end of its group. Callbacks and list bodies are cached in the composer's remembered
 * slots and rebuilt only when a compared input differs or the slot still holds the EMPTY marker.
 * Kind 11 delegates to renderSpeciesResult, and any kind outside 0 to 12 returns a modifier
 * instead of the unit value.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.belvobex.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * The four captured slots are typed Object so that one class can serve every kind. A mismatch
 * between kind and captured objects is only detected when invoke runs, as a ClassCastException on
 * that case's first cast.
 */
public final class ScreenLambda implements TriFunction {

    /**
     * The meaning of each captured slot depends on kind. For kind 2 the slots hold, in order, the
     * label provider, the holder, the content and the click stage, matching the first constructor.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Selects the branch of invoke. Values 0 to 12 have their own cases, and every other value
     * falls to the default branch, which returns a UiModifier rather than EmptyValue.INSTANCE.
     */
    public final int kind;

    /**
     * Fixes kind at 2, so the arguments land exactly where case 2 casts them: captured0 as
     * Invocable, captured1 as ActionHolder, captured2 as TriFunction and captured3 as Stage.
     */
    public ScreenLambda(Invocable labelProvider, ActionHolder holder, TriFunction content, Stage onClick) {
        this.kind = 2;
        this.captured0 = labelProvider;
        this.captured1 = holder;
        this.captured2 = content;
        this.captured3 = onClick;
    }

    /**
     * Stores the captures as given with no type check. Callers must pass objects that match what
     * the chosen kind's case casts them to; otherwise invoke throws ClassCastException before
     * drawing anything.
     */
    public ScreenLambda(Object captured0, Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    // Shows a spinner while loading, the species list when one was found, or a message with a back link.
    private final Object renderSpeciesResult(Object scope, Object state, Object changed) {
        // The four layout setters are held in locals because both the loading box and the message
        // column apply them to a freshly started node in the same order: policy, locals, key hash,
        // then modifier.
        MeasureHolder setModifier = LayoutKeys.setModifier;
        MeasureHolder setKeyHash = LayoutKeys.setKeyHash;
        MeasureHolder setLocals = LayoutKeys.setLocals;
        MeasureHolder setPolicy = LayoutKeys.setPolicy;
        // For kind 11 the captures are state, back stage, theme and action. The state's loading,
        // message and species fields choose one of three branches below.
        SpeciesState speciesState = (SpeciesState) this.captured0;
        Stage onBack = (Stage) this.captured1;
        AppTheme theme = (AppTheme) this.captured2;
        ActionCallback onAction = (ActionCallback) this.captured3;
        ComposeScope boxScope = (ComposeScope) scope;
        ComposeState composeState = (ComposeState) state;
        // Unboxing the flags throws NullPointerException if changed is null. Only bits 0 and 4 are
        // read in this method.
        int flags = (Integer) changed;
        // The call only forces a NullPointerException on a null scope; the scope is not otherwise
        // used.
        boxScope.getClass();
        // Masked with 0x11, the flags equal 16 only when bit 4 is set and bit 0 is clear. For
        // example, flags 16 give shouldRender false, while 17 or 0 give true.
        boolean shouldRender = (flags & 0x11) != 16;
        int forced = flags & 1;
        ComposerImpl composer = (ComposerImpl) composeState;
        // shouldExecute combines the forced bit with shouldRender. When it returns false, the
        // whole body is bypassed and skipToGroupEnd runs at the bottom.
        boolean execute = composer.shouldExecute(forced, shouldRender);
        // Every path of this method returns this same unit value. Only the default case of invoke
        // returns anything else.
        Object unit = EmptyValue.INSTANCE;
        if (execute) {
            boolean loading = speciesState.loading;
            String message = speciesState.message;
            Colors base = Colors.DEFAULT;
            NodeFactory nodeFactory = Strings.nodeFactory;
            // Loading takes priority over everything else: even when a message or a species is
            // set, only the spinner is drawn while loading is true.
            if (loading) {
                // Each of the three branches opens a replace group with its own key, so moving
                // from one branch to another replaces the previous branch's content instead of
                // updating it in place.
                composer.startReplaceGroup(1228501895);
                UiModifier fill = SizeModifiers.fillMaxSize(base, 1.0F);
                BoxPolicy policy = Boxes.policy(LayoutKeys.centerAlign, false);
                // Long.hashCode folds the 64-bit compound key into an int by XORing its upper and
                // lower halves, which is the form passed to the key-hash setter.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionState locals = composer.currentCompositionLocalMap();
                UiModifier materialized = LayoutModifiers.materialize(composer, fill);
                DebugSupport.INSTANCE.getClass();
                // A node is created only while the composer is inserting new content. On
                // recomposition the existing node is taken with useNode, and the setters below
                // update it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, policy);
                NodeUpdater.set(composer, setLocals, locals);
                NodeUpdater.set(composer, setKeyHash, keyHash);
                // commitKey follows the key-hash set and comes before the modifier set. Every node
                // block in this file keeps this order.
                NodeUpdater.commitKey(composer);
                NodeUpdater.set(composer, setModifier, materialized);
                // Draws the progress indicator tinted with theme.accent inside the centred
                // full-size box.
                Progress.indicator(null, theme.accent, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                // The node is closed with end(true) before the replace group is closed with
                // end(false), the reverse of the order in which they were opened.
                composer.end(true);
                composer.end(false);
                return unit;
            }
            // The non-loading path opens and immediately closes an empty group, so the group
            // layout stays the same whether the list or the message column follows.
            composer.startReplaceGroup(1228697939);
            composer.end(false);
            // The list needs both a null message and a non-null species. A message always routes
            // to the text column, even when a species is present.
            if (message == null && speciesState.species != null) {
                composer.startReplaceGroup(1229479635);
                composer.end(false);
                Species species = speciesState.species;
                UiModifier listModifier = UiHelpers.applyStartIndent(SizeModifiers.fillMaxSize(base, 1.0F));
                // Padding of 18 on both horizontal sides, 2 at one vertical edge and 28 at the
                // other, with 12 between items.
                Insets padding = new Insets(18.0F, 2.0F, 18.0F, 28.0F);
                Spacing spacing = new Spacing(12.0F, new ShapeCorner(2));
                // The non-short-circuit | makes every changed call run on every pass, so each of
                // the five inputs is recorded even when an earlier one already differs.
                boolean argsChanged = composer.changed(onBack) | composer.changedInstance(species)
                        | composer.changedInstance(speciesState) | composer.changedInstance(theme)
                        | composer.changed(onAction);
                Object bodySlot = composer.rememberedValue();
                // The body is rebuilt only when an input changed or the slot is still EMPTY.
                // Otherwise the cached CallbackLambda is reused, so the list receives the same
                // body instance across recompositions.
                if (argsChanged || bodySlot == SaveableRegistry.EMPTY) {
                    CallbackLambda body = new CallbackLambda(speciesState, species, onBack, theme, onAction, 9);
                    composer.updateRememberedValue(body);
                    bodySlot = body;
                }
                // The remembered slot is cast to ActionCallback. The EMPTY check above guarantees
                // it holds a CallbackLambda at this point.
                MapBase.lazyColumn(listModifier, null, padding, spacing, null, null, false, null,
                        (ActionCallback) bodySlot, composer, 24576, 490);
                return unit;
            }
            // Reached when there is a message, or when there is no message and no species. Both
            // cases draw a centred column of title and back link.
            composer.startReplaceGroup(1228779066);
            // The column fills its parent and is inset by 24 on every side before being centred
            // horizontally and vertically.
            UiModifier columnModifier = BuildersKt.paddingAll(SizeModifiers.fillMaxSize(base, 1.0F), 24.0F);
            HorizontalAlign centerHorizontally = LayoutKeys.centerHorizontally;
            PainterSlot columnPolicy = ImageLoader.columnPolicy(ImageDefaults.centerArrangement, centerHorizontally,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionState locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutModifiers.materialize(composer, columnModifier);
            DebugSupport.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, locals);
            NodeUpdater.set(composer, setKeyHash, keyHash);
            NodeUpdater.commitKey(composer);
            NodeUpdater.set(composer, setModifier, materialized);
            // With message null the fixed fallback string is used. Because the list branch needs a
            // species, this happens only when both message and species are null.
            String title = message == null ? "\u9c7c\u79cd\u5e93\u91cc\u6ca1\u6709\u8fd9\u4e00\u79cd" : message;
            TextNodeBuilder.text(title, null, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262138);
            // The back link calls onBack when tapped. heightIn keeps it at least 48 tall, and
            // padding is applied both before and after clickable in the modifier chain.
            TextNodeBuilder.text("\u56de\u4e0a\u4e00\u9875\u770b\u770b",
                    BuildersKt.paddingAll(BuildersKt.clickable(15, onBack,
                            SizeModifiers.heightIn(BuildersKt.paddingSides(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), 48.0F,
                                    0.0F, 2),
                            null, false), 14.0F),
                    theme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262136);
            // Closes the column node and then its replace group, matching the startReusableNode
            // and startReplaceGroup calls above.
            composer.end(true);
            composer.end(false);
            return unit;
        }
        // Reached when shouldExecute is false, so this composition leaves the previously emitted
        // content unchanged.
        composer.skipToGroupEnd();
        return unit;
    }

    @Override
    public final Object invoke(Object scope, Object state, Object changed) {
        // Shared values are loaded once before the switch. modifier starts as Colors.DEFAULT,
        // serves as the base modifier in most cases, and is what the default case returns unless
        // it is replaced there.
        int kind = this.kind;
        NodeFactory nodeFactory = Strings.nodeFactory;
        Colors base = Colors.DEFAULT;
        UiModifier modifier = base;
        // Case 2 ORs in this value when its tag is found unchanged, and 4 when it changed.
        int unchangedFlag = 2;
        // Remembered slots are compared with this marker by identity. A slot that still holds it
        // has never been filled.
        EmptyMarker empty = SaveableRegistry.EMPTY;
        Object unit = EmptyValue.INSTANCE;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        // Only the default case uses this value, as the result when sizeSpec.value is not 16L.
        int enabledFlag = 1;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        switch (kind) {
            case 0: {
                PrefetchSource source = (PrefetchSource) captured0;
                UiModifier contentModifier = (UiModifier) captured1;
                OuterFrameSlot frame = (OuterFrameSlot) captured2;
                MutableValue stateValue = (MutableValue) captured3;
                ScopeHolder scopeHolder = (ScopeHolder) scope;
                ComposeState composeState = (ComposeState) state;
                ((Integer) changed).getClass();
                ComposerImpl composer = (ComposerImpl) composeState;
                // The observer is guarded only by the EMPTY test, so it is built on the first pass
                // and kept afterwards even if stateValue or scopeHolder differ later.
                Object observerSlot = composer.rememberedValue();
                if (observerSlot == empty) {
                    ParamHolder params = new ParamHolder(stateValue, 24);
                    observerSlot = new ObserverHolder(scopeHolder, params);
                    composer.updateRememberedValue(observerSlot);
                }
                ObserverHolder observer = (ObserverHolder) observerSlot;
                // Remembered slots are read in call order, so the observer slot must stay before
                // the wrapper slot. Reordering them would hand each read the other's cached object
                // and break the casts that follow.
                Object wrapperSlot = composer.rememberedValue();
                if (wrapperSlot == empty) {
                    DelegatingProvider provider = new DelegatingProvider();
                    provider.target = observer;
                    StateRegistry defaultRegistry = RegistryDefaults.DEFAULT;
                    // Each wrapper gets its own fresh StateRegistry, and its target is the
                    // observer remembered just above.
                    provider.registry = new StateRegistry();
                    wrapperSlot = new ScopeWrapper(provider);
                    composer.updateRememberedValue(wrapperSlot);
                }
                ScopeWrapper wrapper = (ScopeWrapper) wrapperSlot;
                // Prefetch scheduling and its effect are set up only when a source exists. A null
                // source takes the empty group further down.
                if (source != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchRunner runner;
                    // A RobolectricScheduler is chosen only when Build.FINGERPRINT equals exactly
                    // "robolectric". A null fingerprint takes the view-based path.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object runnerSlot = composer.rememberedValue();
                        if (runnerSlot == empty) {
                            runnerSlot = new RobolectricScheduler();
                            composer.updateRememberedValue(runnerSlot);
                        }
                        runner = (RobolectricScheduler) runnerSlot;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        // The current View comes from the composition local. When a different view
                        // is consumed, the runner is looked up again for that view.
                        View view = (View) composer.consume(ViewLocals.localView);
                        boolean viewChanged = composer.changed(view);
                        Object runnerSlot = composer.rememberedValue();
                        if (viewChanged || runnerSlot == empty) {
                            // One runner is shared per view through its tag.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // A tag that is not a PrefetchRunner, including a missing tag, counts
                            // as absent. In that case a new ViewPrefetchScheduler is created and
                            // stored back as the tag, so later lookups on the same view find it.
                            if (tag instanceof PrefetchRunner) {
                                runnerSlot = (PrefetchRunner) tag;
                            } else {
                                runnerSlot = null;
                            }
                            if (runnerSlot == null) {
                                runnerSlot = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, runnerSlot);
                            }
                            composer.updateRememberedValue(runnerSlot);
                        }
                        runner = (PrefetchRunner) runnerSlot;
                        composer.end(false);
                    }
                    // Closes the group that was opened around the runner selection, leaving the
                    // outer source group open until after the effect.
                    composer.end(false);
                    Object[] keys = {source, observer, wrapper, runner};
                    // The listener is rebuilt whenever the source, observer, wrapper or runner
                    // differs. source is compared with changed, the others with changedInstance.
                    boolean keysChanged = composer.changed(source) | composer.changedInstance(observer)
                            | composer.changedInstance(wrapper) | composer.changedInstance(runner);
                    Object listenerSlot = composer.rememberedValue();
                    if (keysChanged || listenerSlot == empty) {
                        listenerSlot = new ListenerWrapper(source, observer, wrapper, runner, 4);
                        composer.updateRememberedValue(listenerSlot);
                    }
                    ActionCallback effect = (ActionCallback) listenerSlot;
                    // The effect's key check first records the key count with changedInt and then
                    // each key in order. Any difference, or an EMPTY slot, stores a new
                    // EffectHandle wrapping the current listener.
                    Object[] effectKeys = Arrays.copyOf(keys, 4);
                    boolean effectChanged = composer.changedInt(effectKeys.length);
                    for (Object key : effectKeys) {
                        effectChanged |= composer.changed(key);
                    }
                    Object effectSlot = composer.rememberedValue();
                    if (effectChanged || effectSlot == empty) {
                        composer.updateRememberedValue(new EffectHandle(effect));
                    }
                    // Closes the source group, so the runner, listener and effect slots all sit
                    // inside it.
                    composer.end(false);
                } else {
                    // With no source an empty group stands in, so the slots that follow stay at
                    // consistent positions.
                    composer.startReplaceGroup(1744076749);
                    composer.end(false);
                }
                int prefetchFlags = PrefetchDefaults.flags;
                if (source != null) {
                    // The Resolver is appended to the content modifier only when a source exists.
                    // A null result from then leaves the original modifier in place.
                    UiModifier resolved = contentModifier.then(new Resolver(source));
                    if (resolved != null) {
                        contentModifier = resolved;
                    }
                }
                // The policy lambda pairs the observer with the frame and is rebuilt when either
                // changes.
                boolean policyChanged = composer.changed(observer) | composer.changed(frame);
                Object policySlot = composer.rememberedValue();
                if (policyChanged || policySlot == empty) {
                    policySlot = new PairLambda(22, observer, frame);
                    composer.updateRememberedValue(policySlot);
                }
                // Hands the wrapper, the possibly extended modifier and the remembered policy to
                // the lazy layout.
                ContentSlots.lazyLayout(wrapper, contentModifier, (Invocable) policySlot, composer, 8);
                return unit;
            }
            case 1: {
                // For kind 1 the captures are theme, catch details and two stages: the primary
                // action and the secondary action.
                AppTheme theme = (AppTheme) captured0;
                CatchInfo catchInfo = (CatchInfo) captured1;
                Stage onPrimary = (Stage) captured2;
                Stage onSecondary = (Stage) captured3;
                ComposeScope boxScope = (ComposeScope) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                boxScope.getClass();
                // Same gate as renderSpeciesResult: flags 16 make the body skippable, and bit 0
                // passed to shouldExecute can still force it to run.
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // A full-size column padded by 24 on all sides, with content centred both
                    // ways.
                    UiModifier columnModifier = BuildersKt.paddingAll(SizeModifiers.fillMaxSize(modifier, 1.0F), 24.0F);
                    HorizontalAlign centerHorizontally = LayoutKeys.centerHorizontally;
                    PainterSlot columnPolicy = ImageLoader.columnPolicy(ImageDefaults.centerArrangement,
                            centerHorizontally, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = LayoutModifiers.materialize(composer, columnModifier);
                    DebugSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, LayoutKeys.setPolicy, columnPolicy);
                    NodeUpdater.set(composer, LayoutKeys.setLocals, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composer, LayoutKeys.setKeyHash, keyHashValue);
                    NodeUpdater.commitKey(composer);
                    NodeUpdater.set(composer, LayoutKeys.setModifier, materialized);
                    LocalKey typographyKey = TypographyLocals.localTypography;
                    // Typography is consumed from its composition local each time it is needed,
                    // and the title style is taken from the current scale.
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).title;
                    // The heading line uses theme.brand with strong weight and the title style.
                    TextNodeBuilder.text("\u5df2\u8bb0\u5f55\u653e\u6d41", null, theme.brand, 0L, null,
                            TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870,
                            0, 131002);
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                    Species species = catchInfo.species;
                    String speciesName;
                    // The fallback species name is used when the species is null or its name is
                    // null. For example, a species whose name is null still gets the fallback.
                    if (species == null || (speciesName = species.name) == null) {
                        speciesName = "\u4fdd\u62a4\u9c7c\u79cd";
                    }
                    TextStyleSpec headingStyle = ((TypeScale) composer.consume(typographyKey)).heading;
                    TextNodeBuilder.text(speciesName, null, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
                    // spacerAndConsume emits a 10-high spacer and returns the typography scale,
                    // whose body style then sets the explanation text.
                    TextStyleSpec bodyStyle = ((TypeScale) SpacerKt.spacerAndConsume(base, 10.0F, composer,
                            typographyKey)).body;
                    TextNodeBuilder.text(
                            "\u8c22\u8c22\u4f60\u628a\u5b83\u653e\u56de\u53bb\u3002\u4fdd\u62a4\u9c7c\u79cd\u4e0d\u8ba1\u5165\u56fe\u9274\uff0c\u4e5f\u4e0d\u80fd\u5206\u4eab\u3001\u4e0a\u699c\u3002",
                            null, theme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 6, 0, 131066);
                    // A 22-high gap separates the text block from the buttons.
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 22.0F));
                    UiModifier buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    RoundedShape buttonShape = CornerSizes.rounded(28.0F);
                    Insets buttonPadding = ButtonStyles.contentPadding;
                    // The primary button fills the width, has corners rounded by 28 and uses
                    // theme.brand and theme.onBrand colours. It calls onPrimary when pressed.
                    LayoutModifiers.button(onPrimary, buttonModifier, false, buttonShape,
                            ButtonStyles.colors(theme.brand, theme.onBrand, 0L, 0L, composer, 12), null, null, null,
                            LayoutModifiers.defaultButtonContent, composer, 805306416, 484);
                    // The secondary text button calls onSecondary. Its content comes from a
                    // ThemeLambda with kind 4 that is kept across recompositions under a fixed
                    // key.
                    LayoutModifiers.textButton(onSecondary, null, false, null, null, null,
                            BuildersKt.rememberLambda(-2145288379, new ThemeLambda(theme, 4), composer), composer,
                            805306368, 510);
                    // This case opens no replace group, so closing the column node is the only end
                    // call.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Invocable labelProvider = (Invocable) captured0;
                ActionHolder holder = (ActionHolder) captured1;
                TriFunction content = (TriFunction) captured2;
                Stage onClick = (Stage) captured3;
                // The scope is a Tag here, and it is forwarded to the label slot as its third
                // argument.
                Tag tag = (Tag) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                // When bits 1 and 2 are both clear, the caller has not said whether the tag
                // changed, so the composer is asked. A changed tag ORs in 4, otherwise 2; for
                // example, flags 0 with an unchanged tag become 2.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composeState).changed(tag) ? 4 : unchangedFlag;
                }
                // Masked with 0x13, the flags equal 18 only when bit 4 and bit 1 are set and bit 0
                // is clear. For example, 18 (tag unchanged) allows skipping, while 20 (tag
                // changed) gives 16 and renders.
                boolean shouldRender = (flags & 0x13) != 18;
                int forced = flags & 1;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(forced, shouldRender)) {
                    // The label is produced by invoking the provider with the composer and 0, and
                    // the result is cast to String.
                    String label = (String) labelProvider.invoke(composer, 0);
                    // A blank label is reported through Checks.fail before anything is rendered.
                    if (TextChecks.isBlank(label)) {
                        Checks.fail("Label must not be blank");
                    }
                    // This call serves only as a null check on the holder; the holder is not used
                    // afterwards.
                    holder.getClass();
                    // Shifting left by 9 and masking with 0x1c00 moves the flags' bits 1 to 3 into
                    // bits 10 to 12. For example, flags 4 become 0x800 and flags 2 become 0x400.
                    ContentSlots.labelSlot.render(label, Boolean.TRUE, tag, content, onClick, composer,
                            flags << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // For kind 3 the captures are the catalog state, the theme and two callbacks, one
                // for selecting and one for opening.
                CatalogState catalog = (CatalogState) captured0;
                AppTheme theme = (AppTheme) captured1;
                ActionCallback onSelect = (ActionCallback) captured2;
                ActionCallback onOpen = (ActionCallback) captured3;
                ComposeScope boxScope = (ComposeScope) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                boxScope.getClass();
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // While loading, only the loading view is drawn, inside its own replace group,
                    // and the entries are not read.
                    boolean loading = catalog.loading;
                    Iterable entries = catalog.entries;
                    if (loading) {
                        composer.startReplaceGroup(-656312236);
                        UiHelpers.loadingView(0, composer);
                        composer.end(false);
                    } else {
                        // The non-loading path opens and closes an empty group first, keeping the
                        // group structure the same as the loading path.
                        composer.startReplaceGroup(-656236317);
                        composer.end(false);
                        CodeInfo counts = catalog.counts;
                        // With counts null nothing is drawn after the empty group, and control
                        // falls through to return unit.
                        if (counts != null) {
                            // Split the entries into fresh-water ones and the rest.
                            ArrayList freshEntries = new ArrayList<>();
                            Iterator iterator = entries.iterator();
                            WaterArea fresh;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // fresh is assigned on every iteration before the exit test, so it
                                // is set even when entries is empty and the second loop can
                                // compare against it.
                                fresh = WaterArea.FRESH;
                                if (!hasNext) {
                                    break;
                                }
                                Object entry = iterator.next();
                                if (((CatalogEntry) entry).record.area == fresh) {
                                    freshEntries.add(entry);
                                }
                            }
                            // The second pass keeps every entry whose area is not FRESH, so each
                            // entry lands in exactly one list and keeps its order. For example,
                            // entries [A fresh, B other, C fresh] give fresh [A, C] and other [B].
                            ArrayList otherEntries = new ArrayList<>();
                            for (Object entry : entries) {
                                if (((CatalogEntry) entry).record.area != fresh) {
                                    otherEntries.add(entry);
                                }
                            }
                            // Both spacings are 8 with the same corner argument, so the order in
                            // which they are passed to the grid has no visible effect.
                            GridSpec grid = new GridSpec();
                            UiModifier gridModifier = UiHelpers.applyStartIndent(SizeModifiers.fillMaxSize(modifier, 1.0F));
                            // Padding of 16 on both horizontal sides, 0 at one vertical edge and
                            // 26 at the other.
                            Insets padding = new Insets(16.0F, 0.0F, 16.0F, 26.0F);
                            ShapeCorner firstAlign = new ShapeCorner(2);
                            Spacing firstSpacing = new Spacing(8.0F, firstAlign);
                            ShapeCorner secondAlign = new ShapeCorner(2);
                            Spacing secondSpacing = new Spacing(8.0F, secondAlign);
                            // All seven inputs are checked with the non-short-circuit |, so each
                            // is recorded every pass before the ListBody slot is tested.
                            boolean argsChanged = composer.changedInstance(counts) | composer.changedInstance(theme)
                                    | composer.changedInstance(catalog) | composer.changed(onSelect)
                                    | composer.changedInstance(freshEntries) | composer.changed(onOpen)
                                    | composer.changedInstance(otherEntries);
                            Object bodySlot = composer.rememberedValue();
                            // The ListBody receives both split lists together with the counts, so
                            // the grid body works from the partition made above.
                            if (argsChanged || bodySlot == empty) {
                                bodySlot = new ListBody(catalog, freshEntries, otherEntries, counts, theme, onSelect,
                                        onOpen);
                                composer.updateRememberedValue(bodySlot);
                            }
                            ModalSheets.grid(grid, gridModifier, null, padding, secondSpacing, firstSpacing, null,
                                    false, null, (ActionCallback) bodySlot, composer, 1769472, 0, 916);
                            // Returns straight after emitting the grid. Every other path of this
                            // case reaches the shared return below.
                            return unit;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // The four layout setters and the rectangle shape are held in locals because they
                // are reused by every nested node and by both underline boxes.
                ShapeSpec rectangle = LayoutModifiers.rectangleShape;
                MeasureHolder setModifier = LayoutKeys.setModifier;
                MeasureHolder setKeyHash = LayoutKeys.setKeyHash;
                MeasureHolder setLocals = LayoutKeys.setLocals;
                MeasureHolder setPolicy = LayoutKeys.setPolicy;
                // For kind 4 the captures are theme, catalog state, counts and the callback for
                // tab selection.
                AppTheme theme = (AppTheme) captured0;
                CatalogState catalog = (CatalogState) captured1;
                CodeInfo counts = (CodeInfo) captured2;
                ActionCallback onTabSelected = (ActionCallback) captured3;
                RowScopeHolder columnScope = (RowScopeHolder) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                HorizontalAlign startAlign = LayoutKeys.startAlign;
                VerticalArrangement top = ImageDefaults.topArrangement;
                columnScope.getClass();
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    Colors rowBase = Colors.DEFAULT;
                    // An outer column lays out the tab row and the divider beneath it, padded 8 on
                    // one side and 4 on another.
                    UiModifier outerModifier = BuildersKt.paddingSides(rowBase, 0.0F, 8.0F, 0.0F, 4.0F, 5);
                    PainterSlot outerPolicy = ImageLoader.columnPolicy(top, startAlign, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState locals = composer.currentCompositionLocalMap();
                    UiModifier outerMaterialized = LayoutModifiers.materialize(composer, outerModifier);
                    DebugSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, outerPolicy);
                    NodeUpdater.set(composer, setLocals, locals);
                    // The key hash goes through applyKeyHash at the same point in the sequence
                    // where other node blocks set the key hash and commit it.
                    SpacerKt.applyKeyHash(keyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, outerMaterialized);
                    ShapeCorner tabsAlign = new ShapeCorner(2);
                    // The tabs are laid out in a row with 22 between them, aligned to the top.
                    RowPolicy tabsPolicy = RowPolicies.rowPolicy(new Spacing(22.0F, tabsAlign), LayoutKeys.topAlign,
                            composer, 6);
                    int tabsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState tabsLocals = composer.currentCompositionLocalMap();
                    UiModifier tabsMaterialized = LayoutModifiers.materialize(composer, rowBase);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, tabsPolicy);
                    NodeUpdater.set(composer, setLocals, tabsLocals);
                    SpacerKt.applyKeyHash(tabsKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, tabsMaterialized);
                    // A replace group wraps the loop, so every tab's nodes and remembered slots
                    // sit inside it. It is closed after the loop.
                    composer.startReplaceGroup(412081498);
                    for (Tab tab : (Iterable<Tab>) Tab.entries) {
                        boolean selected;
                        // A tab counts as selected only when it is the very entry stored as
                        // catalog.selectedTab.
                        if (catalog.selectedTab == tab) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        int ordinal = tab.ordinal();
                        String countText;
                        // Only ordinals 1 and 2 get a count, built from the first or second count
                        // pair; every other ordinal gets null. For example, ordinal 1 with
                        // firstCount 3 and firstTotal 10 yields "3/10".
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                countText = null;
                            } else {
                                countText = counts.secondCount + "/" + counts.secondTotal;
                            }
                        } else {
                            countText = counts.firstCount + "/" + counts.firstTotal;
                        }
                        UiModifier cellModifier = ClipModifiers.tabCell(rowBase);
                        // The click action is rebuilt when the callback or the tab's ordinal
                        // differs. It passes the tab to onTabSelected.
                        boolean clickChanged = composer.changed(onTabSelected) | composer.changedInt(tab.ordinal());
                        Object clickSlot = composer.rememberedValue();
                        if (clickChanged || clickSlot == empty) {
                            clickSlot = new TabAction(16, onTabSelected, tab);
                            composer.updateRememberedValue(clickSlot);
                        }
                        UiModifier clickableCell = BuildersKt.clickable(15, (Stage) clickSlot, cellModifier, null, false);
                        // The semantics callback is rebuilt when the ordinal or the selected state
                        // changes, so the selected state it carries stays current.
                        boolean semanticsChanged = composer.changedInt(tab.ordinal()) | composer.changedBoolean(selected);
                        Object semanticsSlot = composer.rememberedValue();
                        if (semanticsChanged || semanticsSlot == empty) {
                            semanticsSlot = new TabSemantics(0, tab, selected);
                            composer.updateRememberedValue(semanticsSlot);
                        }
                        // Semantics are applied over the clickable cell, and each tab becomes its
                        // own column node.
                        UiModifier tabModifier = Semantics.apply(clickableCell, false, (ActionCallback) semanticsSlot);
                        PainterSlot tabPolicy = ImageLoader.columnPolicy(top, startAlign, composer, 0);
                        int tabKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionState tabLocals = composer.currentCompositionLocalMap();
                        UiModifier tabMaterialized = LayoutModifiers.materialize(composer, tabModifier);
                        DebugSupport.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, tabPolicy);
                        NodeUpdater.set(composer, setLocals, tabLocals);
                        SpacerKt.applyKeyHash(tabKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, tabMaterialized);
                        // The label row has 10 of padding vertically and is centred vertically.
                        UiModifier labelRowModifier = BuildersKt.paddingSymmetric(rowBase, 0.0F, 10.0F, 1);
                        VerticalAlign centerVertically = LayoutKeys.centerVertically;
                        RowPolicy labelRowPolicy = RowPolicies.rowPolicy(ImageDefaults.startArrangement,
                                centerVertically, composer, 48);
                        int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionState labelLocals = composer.currentCompositionLocalMap();
                        UiModifier labelMaterialized = LayoutModifiers.materialize(composer, labelRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, labelRowPolicy);
                        NodeUpdater.set(composer, setLocals, labelLocals);
                        SpacerKt.applyKeyHash(labelKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, labelMaterialized);
                        String label = tab.label;
                        long labelSize = TextUnits.spInt(15);
                        // A selected tab gets medium weight and theme.textPrimary; the others get
                        // regular weight and theme.textMuted.
                        TextWeight weight = selected ? TextWeight.medium : TextWeight.regular;
                        long labelColor;
                        if (selected) {
                            labelColor = theme.textPrimary;
                        } else {
                            labelColor = theme.textMuted;
                        }
                        TextNodeBuilder.text(label, null, labelColor, labelSize, null, weight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 24576, 0, 262058);
                        // The count text is drawn only for tabs that produced one. The other tabs
                        // get an empty group instead.
                        if (countText != null) {
                            composer.startReplaceGroup(1778468820);
                            // The count is prefixed with a space, for example " 3/10", and drawn
                            // at 10.5 sp in theme.highlight when selected and theme.textMuted
                            // otherwise.
                            String countLabel = " ".concat(countText);
                            long countSize = TextUnits.spDecimal(10.5);
                            TextNodeBuilder.text(countLabel, null, selected ? theme.highlight : theme.textMuted,
                                    countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    24576, 0, 262122);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1778590123);
                            composer.end(false);
                        }
                        // Closes the label row node. The tab's column stays open for the underline
                        // that follows.
                        composer.end(true);
                        // Underline below the tab, only coloured when selected.
                        Boxes.box(UiHelpers.applyBackgroundColor(
                                ClipModifiers.clip(
                                        SizeModifiers.fillMaxWidth(SizeModifiers.height(rowBase, 2.0F), 1.0F),
                                        CornerSizes.rounded(1.0F)),
                                selected ? theme.indicator : Palette.transparent, rectangle), composer, 0);
                        // Closes the tab's column, which holds the label row and the 2-high
                        // underline. The underline is transparent unless the tab is selected.
                        composer.end(true);
                    }
                    // The closing order is the loop group, then the tab row node, so the divider
                    // below sits in the outer column beneath the row.
                    composer.end(false);
                    composer.end(true);
                    // A full-width divider, 1 high, in theme.divider.
                    Boxes.box(UiHelpers.applyBackgroundColor(
                            SizeModifiers.height(SizeModifiers.fillMaxWidth(rowBase, 1.0F), 1.0F), theme.divider,
                            rectangle), composer, 0);
                    // Closes the outer column, the last node opened in this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // For kind 5 the captures are the filter state, the group, the current selection
                // set and the toggle callback.
                FilterState filter = (FilterState) captured0;
                CatalogGroup group = (CatalogGroup) captured1;
                Set selection = (Set) captured2;
                ActionCallback onToggle = (ActionCallback) captured3;
                LayoutScope layoutScope = (LayoutScope) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                layoutScope.getClass();
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // With no items only the empty placeholder is drawn, and the list and its
                    // remembered body are not touched.
                    if (filter.items.isEmpty()) {
                        composer.startReplaceGroup(803671216);
                        Placeholders.empty(0, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(803776089);
                        ShapeCorner spacingAlign = new ShapeCorner(2);
                        Spacing spacing = new Spacing(12.0F, spacingAlign);
                        Insets padding = BuildersKt.insetsOf(0.0F, 0.0F, 16.0F, 0.0F, 11);
                        UiModifier listModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // The list body is rebuilt when the filter, group, selection or toggle
                        // callback differs. It is a ListenerWrapper with kind 1.
                        boolean argsChanged = composer.changedInstance(filter) | composer.changedInstance(group)
                                | composer.changedInstance(selection) | composer.changed(onToggle);
                        Object bodySlot = composer.rememberedValue();
                        if (argsChanged || bodySlot == empty) {
                            ListenerWrapper body = new ListenerWrapper(filter, group, selection, onToggle, 1);
                            composer.updateRememberedValue(body);
                            bodySlot = body;
                        }
                        // The full-width list has 12 between items and 16 of padding on one side.
                        MapBase.lazyList(listModifier, null, padding, spacing, null, null, false, null,
                                (ActionCallback) bodySlot, composer, 24966, 490);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // For kind 6 the captures are the tab state, the cancel stage, the confirm
                // callback and the theme.
                TabState tabState = (TabState) captured0;
                Stage onCancel = (Stage) captured1;
                ActionCallback onConfirm = (ActionCallback) captured2;
                AppTheme theme = (AppTheme) captured3;
                LayoutScope layoutScope = (LayoutScope) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                layoutScope.getClass();
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // A full-width row with space between its children, so cancel and confirm sit
                    // at opposite ends.
                    UiModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(ImageDefaults.spaceBetween, LayoutKeys.topAlign,
                            composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = LayoutModifiers.materialize(composer, rowModifier);
                    DebugSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, LayoutKeys.setPolicy, rowPolicy);
                    NodeUpdater.set(composer, LayoutKeys.setLocals, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composer, LayoutKeys.setKeyHash, keyHashValue);
                    NodeUpdater.commitKey(composer);
                    NodeUpdater.set(composer, LayoutKeys.setModifier, materialized);
                    // While tabState.busy is true, both buttons are disabled. Each enabled flag is
                    // read separately, right before its button is emitted.
                    boolean cancelEnabled = !tabState.busy;
                    // Each button is at least 48 high, and its label comes from a ThemeLambda kept
                    // across recompositions under a fixed key.
                    LayoutModifiers.textButton(onCancel, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2),
                            cancelEnabled, null, null, null,
                            BuildersKt.rememberLambda(1634826097, new ThemeLambda(theme, 23), composer), composer,
                            805306416, 504);
                    boolean confirmEnabled = !tabState.busy;
                    UiModifier confirmModifier = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
                    boolean callbackChanged = composer.changed(onConfirm);
                    Object actionSlot = composer.rememberedValue();
                    // ForwardAction wraps onConfirm so that the text button receives a Stage. It
                    // is rebuilt only when onConfirm changes.
                    if (callbackChanged || actionSlot == empty) {
                        actionSlot = new ForwardAction(onConfirm, 8);
                        composer.updateRememberedValue(actionSlot);
                    }
                    LayoutModifiers.textButton((Stage) actionSlot, confirmModifier, confirmEnabled, null, null, null,
                            BuildersKt.rememberLambda(1534357594, new ThemeLambda(theme, 24), composer), composer,
                            805306416, 504);
                    // Closes the row that holds both buttons.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // For kind 7 the captures are the theme, two pick stages and the mutable value
                // holding the current detail item.
                AppTheme theme = (AppTheme) captured0;
                Stage onPickFirst = (Stage) captured1;
                Stage onPickSecond = (Stage) captured2;
                MutableValue detailState = (MutableValue) captured3;
                ComposeScope boxScope = (ComposeScope) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                boxScope.getClass();
                boolean shouldRender = (flags & 0x11) != 16;
                int forced = flags & 1;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(forced, shouldRender)) {
                    // The column fills its parent with 32 of horizontal padding and centres its
                    // content.
                    UiModifier columnModifier = BuildersKt.paddingSymmetric(SizeModifiers.fillMaxSize(modifier, 1.0F),
                            32.0F, 0.0F, 2);
                    HorizontalAlign centerHorizontally = LayoutKeys.centerHorizontally;
                    PainterSlot columnPolicy = ImageLoader.columnPolicy(ImageDefaults.centerArrangement,
                            centerHorizontally, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = LayoutModifiers.materialize(composer, columnModifier);
                    DebugSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, LayoutKeys.setPolicy, columnPolicy);
                    NodeUpdater.set(composer, LayoutKeys.setLocals, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composer, LayoutKeys.setKeyHash, keyHashValue);
                    NodeUpdater.commitKey(composer);
                    NodeUpdater.set(composer, LayoutKeys.setModifier, materialized);
                    // The logo is drawn at a size of 150 by 84, followed by a 16-high gap.
                    Graphics.logo(SizeModifiers.size(modifier, 150.0F, 84.0F), composer, 6);
                    SpacerDefaults.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                    LocalKey typographyKey = TypographyLocals.localTypography;
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).title;
                    TextNodeBuilder.text("\u6e14\u83b7\u56fe\u9274", null, theme.textPrimary, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).body;
                    TextNodeBuilder.text(
                            "\u9493\u4e0a\u6765\u7684\u6bcf\u4e00\u6761\uff0c\u90fd\u6536\u8fdb\u4f60\u7684\u56fe\u9274\u3002",
                            null, theme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 6, 0, 131066);
                    // The column is closed here, so the dialog and the detail sheet are emitted
                    // after it as siblings rather than as children.
                    composer.end(true);
                    // The dismiss action depends on no input, so it is built once and kept for
                    // good.
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissSlot == empty) {
                        dismissSlot = new StaticAction(5);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    // The dialog content is a PickerLambda that receives the theme, both pick
                    // stages and detailState, so a pick can change the detail shown below.
                    Dialogs.show((Stage) dismissSlot, new DialogFlags(false, false, false),
                            BuildersKt.rememberLambda(1435265911,
                                    new PickerLambda(theme, onPickFirst, onPickSecond, detailState, 0), composer),
                            composer, 438, 0);
                    // The detail sheet is drawn only while detailState holds a non-null
                    // DetailItem. Otherwise an empty group keeps the group structure in place.
                    DetailItem detail = (DetailItem) detailState.getValue();
                    if (detail == null) {
                        composer.startReplaceGroup(-1094727340);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1094727339);
                        Object closeSlot = composer.rememberedValue();
                        if (closeSlot == empty) {
                            // The close action is built once around detailState and is reused for
                            // every detail shown afterwards.
                            closeSlot = new ClickAction(detailState, 9);
                            composer.updateRememberedValue(closeSlot);
                        }
                        ModalSheets.detailSheet(detail, (Stage) closeSlot, composer, 48);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // For kind 8 the captures are the profile, the leaderboard and settings stages,
                // and the mutable value that controls the picker.
                ProvinceInfo profile = (ProvinceInfo) captured0;
                Stage onLeaderboard = (Stage) captured1;
                Stage onSettings = (Stage) captured2;
                MutableValue pickerState = (MutableValue) captured3;
                SettingsScope settingsScope = (SettingsScope) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                settingsScope.getClass();
                boolean shouldRender = (flags & 0x11) != 16;
                int forced = flags & 1;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(forced, shouldRender)) {
                    String province = profile.province;
                    // A null province shows a fixed explanatory string in place of a value.
                    String provinceText = province == null
                            ? "\u8fd8\u6ca1\u8bbe\u7f6e\u3002\u672c\u7701\u699c\u53ea\u5230\u7701\uff0c\u4e0d\u7528\u5b9a\u4f4d\u3002"
                            : province;
                    Integer infoIcon = R.drawable.ic_info;
                    Object provinceSlot = composer.rememberedValue();
                    if (provinceSlot == empty) {
                        // The province row's action is a ClickAction built once over pickerState,
                        // so tapping the row acts on the picker's state.
                        provinceSlot = new ClickAction(pickerState, 13);
                        composer.updateRememberedValue(provinceSlot);
                    }
                    // The three setting rows are emitted in a fixed order: province, leaderboard
                    // and settings.
                    SettingRows.row("\u7701\u4efd", null, infoIcon, provinceText, null, null, false, false,
                            (Stage) provinceSlot, null, composer, 100663302, 754);
                    SettingRows.row("\u6392\u884c\u699c", null, R.drawable.ic_trophy,
                            "\u53ea\u8ba4\u5b9e\u6d4b\u957f\u5ea6\uff0c\u7ed1\u624b\u673a\u53f7\u53ef\u6295\u7a3f",
                            null, null, true, false, onLeaderboard, null, composer, 1575942, 690);
                    SettingRows.row("\u8bbe\u7f6e", null, R.drawable.ic_doc,
                            "\u534f\u8bae\u3001\u6743\u9650\u3001\u6ce8\u9500\u8d26\u53f7\u3001\u6e05\u9664\u672c\u673a\u6570\u636e",
                            null, null, true, false, onSettings, null, composer, 1575942, 690);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // For kind 9 the captures are the save state, theme, change callback and draft
                // value, all of which are forwarded to the section's form content.
                SaveUiState saveState = (SaveUiState) captured0;
                AppTheme theme = (AppTheme) captured1;
                ActionCallback onChange = (ActionCallback) captured2;
                ClickCallback draftValue = (ClickCallback) captured3;
                LayoutScope layoutScope = (LayoutScope) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                layoutScope.getClass();
                boolean shouldRender = (flags & 0x11) != 16;
                int forced = flags & 1;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(forced, shouldRender)) {
                    // The section content is a ComposeLambda with kind 10, kept across recompositions
                    // under a fixed key.
                    MapBase.section("\u7528\u7684\u4ec0\u4e48\u9975", BuildersKt.rememberLambda(1419333194,
                            new ComposeLambda(saveState, theme, onChange, draftValue, 10), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Kind 10 captures the theme and save state in the opposite order from kind 9,
                // plus a change callback and a commit callback.
                AppTheme theme = (AppTheme) captured0;
                SaveUiState saveState = (SaveUiState) captured1;
                ActionCallback onChange = (ActionCallback) captured2;
                ActionCallback onCommit = (ActionCallback) captured3;
                LayoutScope layoutScope = (LayoutScope) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                layoutScope.getClass();
                boolean shouldRender = (flags & 0x11) != 16;
                int forced = flags & 1;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(forced, shouldRender)) {
                    // The section content is a ComposeLambda with kind 9, kept across recompositions
                    // under its own key.
                    MapBase.section("\u4f53\u957f", BuildersKt.rememberLambda(62493638,
                            new ComposeLambda(theme, saveState, onChange, onCommit, 9), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                // Kind 11 returns whatever renderSpeciesResult returns, which is always the unit
                // value.
                return renderSpeciesResult(scope, state, changed);
            case 12: {
                // For kind 12 the captures are the theme, route, group and action, all forwarded
                // to a FormLambda with kind 13 inside a full-width card.
                AppTheme theme = (AppTheme) captured0;
                Route route = (Route) captured1;
                CatalogGroup group = (CatalogGroup) captured2;
                ActionCallback onAction = (ActionCallback) captured3;
                LayoutScope layoutScope = (LayoutScope) scope;
                ComposeState composeState = (ComposeState) state;
                int flags = (Integer) changed;
                layoutScope.getClass();
                boolean shouldRender = (flags & 0x11) != 16;
                int forced = flags & 1;
                ComposerImpl composer = (ComposerImpl) composeState;
                if (composer.shouldExecute(forced, shouldRender)) {
                    Graphics.card(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, null,
                            BuildersKt.rememberLambda(1434260191, new FormLambda(theme, route, group, onAction, 13),
                                    composer),
                            composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default case turns its captures into a decision about the modifier. The
                // scope is the target modifier that may receive a draw callback.
                SizeSpec sizeSpec = (SizeSpec) captured0;
                Gate gate = (Gate) captured1;
                PaintSpec paintSpec = (PaintSpec) captured2;
                Tracker tracker = (Tracker) captured3;
                UiModifier target = (UiModifier) scope;
                ComposeState composeState = (ComposeState) state;
                ((Integer) changed).getClass();
                ComposerImpl composer = (ComposerImpl) composeState;
                // A replace group wraps the whole case and is closed at the end by the final
                // end(false).
                composer.startReplaceGroup(-84507373);
                // The boolean comes from a composition local, and a new ThemeFlag is built
                // whenever that value changes.
                boolean flag = (Boolean) composer.consume(Locals.localFlag);
                boolean flagChanged = composer.changedBoolean(flag);
                Object themeSlot = composer.rememberedValue();
                if (flagChanged || themeSlot == empty) {
                    themeSlot = new ThemeFlag(flag);
                    composer.updateRememberedValue(themeSlot);
                }
                ThemeFlag themeFlag = (ThemeFlag) themeSlot;
                // specified is 0 only when sizeSpec.value is exactly 16L; any other value makes it
                // 1.
                int specified = sizeSpec.value == 16L ? 0 : enabledFlag;
                // The draw callback is attached only when the window is focused, the gate is open,
                // the range is collapsed and specified is nonzero. The && chain stops at the first
                // false test, so the later checks are skipped.
                if (((WindowInfoImpl) (WindowInfoHolder) composer.consume(Locals.localWindowInfo)).isWindowFocused()
                        && gate.isOpen() && Selection.isCollapsed(paintSpec.range) && specified != 0) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedText text = paintSpec.text;
                    long range = paintSpec.range;
                    // The range is wrapped in a Selection so that it can serve, together with the
                    // text, as a key for the launched effect.
                    Selection selection = new Selection(range);
                    boolean flagInstanceChanged = composer.changedInstance(themeFlag);
                    Object effectSlot = composer.rememberedValue();
                    if (flagInstanceChanged || effectSlot == empty) {
                        // The effect body is an ApplyEffect over the ThemeFlag, rebuilt only when
                        // that ThemeFlag instance changes.
                        effectSlot = new ApplyEffect(themeFlag, null, 20);
                        composer.updateRememberedValue(effectSlot);
                    }
                    ImageDefaults.launchedEffect(text, selection, (Invocable) effectSlot, composer);
                    // The draw callback is rebuilt when any of its five inputs changes. paintSpec
                    // and sizeSpec are compared with changed, and the rest with changedInstance.
                    boolean argsChanged = composer.changedInstance(themeFlag) | composer.changedInstance(tracker)
                            | composer.changed(paintSpec) | composer.changedInstance(gate) | composer.changed(sizeSpec);
                    Object drawSlot = composer.rememberedValue();
                    if (argsChanged || drawSlot == empty) {
                        drawSlot = new CallbackLambda(themeFlag, tracker, paintSpec, gate, sizeSpec, 10);
                        composer.updateRememberedValue(drawSlot);
                    }
                    // The returned modifier becomes the target with the draw callback attached.
                    // When the condition fails, modifier keeps Colors.DEFAULT, and that is what is
                    // returned.
                    modifier = BuildersKt.withDrawCallback(target, (ActionCallback) drawSlot);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.end(false);
                }
                // Closes the group opened at the start of this case, after whichever inner group
                // ran.
                composer.end(false);
                return modifier;
            }
        }
    }
}
