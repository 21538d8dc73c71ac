/*
 * Composable content lambda whose variant picks one of six small UI pieces, all sharing the same
 * theme and click action. invoke receives the composer state and an int of change flags, then asks
 * the composer whether to run or to skip to the end of its group. Variant 0 is a clickable text
 * label. Variants 1 to 4 are buttons whose inner content comes from ScreenLambda2 with different
 * tags. Any other value, including the 5 set by the two-argument constructor, builds a column with
 * a title, a description, a spacer and a filled button.
 */
package unnamed;

import android.content.Context;
import com.belvobex.app.YuhuoApp;
import kotlin.jvm.functions.Function4;

public final class ScreenContent implements Invocable, Function4<Object, Object, Object, Object, Object> {
    public final int variant;
    public final Stage action;
    public final AppTheme theme;
    public final AppContainer container;
    public final AppNavController navController;

    /**
     * Used when no variant is given; the fixed 5 falls through to the default branch of invoke.
     */
    public ScreenContent(AppTheme theme, Stage action) {
        this.variant = 5;
        this.theme = theme;
        this.action = action;
        this.container = null;
        this.navController = null;
    }

    public ScreenContent(Stage action, AppTheme theme, int variant) {
        this.variant = variant;
        this.action = action;
        this.theme = theme;
        this.container = null;
        this.navController = null;
    }

    /**
     * A destination of the nav graph (SwitchLambda channel 5): the route's screen, picked by
     * variant, given the container and the nav controller.
     */
    public ScreenContent(AppContainer container, AppNavController navController, int variant) {
        this.variant = variant;
        this.container = container;
        this.navController = navController;
        this.action = null;
        this.theme = null;
    }

    /**
     * Route content (scope, back stack entry, composer, flags): 0 catch edit, 1 species, 2 collection, 3 dex,
     * 4 paywall, 5 login, 6 leaderboard, 7 share, 8 annual, 9 settings, 10 stats, 11 profile,
     * 12 identify, 13 home, 14 save, 15 catch.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The routes' bodies (SwitchLambda channel 5); settings and login open the documents on legal/{doc}.
        AppNavController nav = navController;
        if (container == null) {
            return EmptyValue.INSTANCE;
        }
        android.os.Bundle args = ((NavBackStackEntry) entry).arguments;
        Content back = new Content() {
            @Override
            public Object invoke() {
                return nav.popBackStack();
            }
        };
        ActionCallback open = new ActionCallback() {
            @Override
            public Object invoke(Object route) {
                nav.navigate((String) route);
                return EmptyValue.INSTANCE;
            }
        };
        ActionCallback openDoc = new ActionCallback() {
            @Override
            public Object invoke(Object doc) {
                return open.invoke("legal/" + doc);
            }
        };
        switch (variant) {
            case 9:
                ProfileScreens.SettingsScreen(container, back, openDoc, back, composer, 0);
                break;
            case 5:
                ProfileScreens.LoginScreen(container, back, openDoc, back, composer, 0);
                break;
            case 4: {
                Context context = (Context) ((ComposeState) composer).consume(AndroidLocals.context);
                DexScreens.Paywall(((YuhuoApp) context.getApplicationContext()).getBilling(), nav, args.getString("reason"), composer);
                break;
            }
            case 7:
                DexScreens.Share(container, nav, args.getString("catchId"), composer);
                break;
            case 12:
                IdentifyRoute.show(container, nav, entry, composer);
                break;
            case 13:
                HomeScreen.Home(container, nav, entry, composer);
                break;
            case 3:
                DexScreens.Dex(container, nav, entry, composer);
                break;
            case 10:
                DexScreens.Stats(container, nav, entry, composer);
                break;
            case 1:
                DexScreens.Species(container, nav, args.getString("speciesId"), composer);
                break;
            case 2:
                DexScreens.Collection(container, nav, args.getString("catchId"), composer);
                break;
            case 8:
                DexScreens.Annual(container, nav, entry, composer);
                break;
            case 11:
                ProfileScreens.ProfileScreen(container, open, composer, 0);
                break;
            case 6: {
                // The board: back, login for a submission, the community rules (the terms' board part).
                Content login = new Content() {
                    @Override
                    public Object invoke() {
                        return open.invoke("login");
                    }
                };
                Content rules = new Content() {
                    @Override
                    public Object invoke() {
                        return open.invoke("legal/terms");
                    }
                };
                // The container's field is 2 (unchanged): LeaderboardScreen then keys its remembers on it the
                // same way in every composition.
                ComposeUiHelpers.LeaderboardScreen(container, back, login, rules, null, (ComposeScope) composer, 2);
                break;
            }
            case 14:
                CatchScreens.Save(container, nav, entry, composer, null);
                break;
            case 0:
                CatchScreens.Save(container, nav, entry, composer, args.getString("catchId"));
                break;
            case 15:
                CatchScreens.Detail(container, nav, entry, composer);
                break;
            default:
                break;
        }
        return EmptyValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        BaseModifier modifier = BaseModifier.EMPTY;
        Object emptyValue = EmptyValue.INSTANCE;
        AppTheme appTheme = this.theme;
        switch (variant) {
            case 0: {
                ComposeState state = (ComposeState) obj;
                int intValue = (Integer) obj2;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For flags 2 it receives 0 and false; for flags 3 it receives 1 and true.
                boolean changed = (intValue & 3) != 2;
                int force = 1 & intValue;
                UiComposer composer = (UiComposer) state;
                if (composer.shouldExecute(force, changed)) {
                    // The modifier chain is built inside out: first a minimum size of 48 and the
                    // default shape, then clickable with action, then 14 of padding on both axes
                    // outermost.
                    UiModifier shaped = ModifierChains.withShape(SizeModifiers.minSize(modifier, 48.0F, 0.0F, 2), ShapeFactory.defaultShape());
                    TextNodeBuilder.text("编辑", ComposeUtils.padding(ComposeUtils.clickable(15, action, shaped, null, false), 14.0F, 14.0F), appTheme.accentColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).body, composer, 6, 0, 131064);
                } else {
                    // Reached when shouldExecute declines to run; the previously emitted UI is
                    // kept as it is.
                    composer.skipToGroupEnd();
                }
                return emptyValue;
            }
            case 1: {
                ComposeState state = (ComposeState) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                UiComposer composer = (UiComposer) state;
                if (composer.shouldExecute(force, changed)) {
                    // The content block is remembered through the composer under a fixed key. The
                    // ScreenLambda2 tag (14 here, then 17, 22 and 26 in the next cases) is the
                    // only difference between variants 1 to 4.
                    ComposableBlock content = ComposeUtils.lambda(-1664640530, new ScreenLambda2(appTheme, 14), composer);
                    ComposeWidgets.button(action, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return emptyValue;
            }
            case 2: {
                ComposeState state = (ComposeState) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                UiComposer composer = (UiComposer) state;
                if (composer.shouldExecute(force, changed)) {
                    ComposableBlock content = ComposeUtils.lambda(1958042358, new ScreenLambda2(appTheme, 17), composer);
                    ComposeWidgets.button(action, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return emptyValue;
            }
            case 3: {
                ComposeState state = (ComposeState) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                UiComposer composer = (UiComposer) state;
                if (composer.shouldExecute(force, changed)) {
                    ComposableBlock content = ComposeUtils.lambda(1548813181, new ScreenLambda2(appTheme, 22), composer);
                    ComposeWidgets.button(action, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return emptyValue;
            }
            case 4: {
                ComposeState state = (ComposeState) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                UiComposer composer = (UiComposer) state;
                if (composer.shouldExecute(force, changed)) {
                    ComposableBlock content = ComposeUtils.lambda(-1785759856, new ScreenLambda2(appTheme, 26), composer);
                    ComposeWidgets.button(action, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return emptyValue;
            }
            default: {
                ComposeState state = (ComposeState) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                UiComposer composer = (UiComposer) state;
                if (composer.shouldExecute(force, changed)) {
                    // Column with title, description, spacer and the upgrade button.
                    HorizontalAlign alignment = LayoutKeys.centerAlignment;
                    // Children are stacked from the top using the shared arrangement and centred
                    // horizontally.
                    MeasurePolicySpec policy = ColumnPolicies.measurePolicy(SharedHelpers.arrangementTop, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ComposeWidgets.materializeModifier(composer, modifier);
                    // Node setup needs this order: start the reusable node, then create it on
                    // first insertion or reuse the existing one on recomposition. Only after that
                    // may any NodeUpdater.set call write to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The policy, local map, compound key hash and materialized modifier are
                    // pushed into the node. updateKeyHash runs only after the key itself is set.
                    NodeUpdater.set(composer, LayoutKeys.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, LayoutKeys.setLocalMap, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composer, LayoutKeys.setCompositeKey, keyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(composer, LayoutKeys.setModifier, materialized);
                    LocalKey typeScaleLocal = TypeScaleLocals.LOCAL;
                    // The title uses the title style of the TypeScale local, a strong font weight
                    // and the theme's title colour. The description below uses the body style and
                    // the body colour.
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(typeScaleLocal)).title;
                    TextNodeBuilder.text("年度报告是钓王卡权益", null, appTheme.titleColor, 0L, null,
                            FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                    TextStyleSpec bodyStyle = ((TypeScale) HashHelpers.spacedLocal(modifier, 6.0F, composer, typeScaleLocal)).body;
                    TextNodeBuilder.text("开通后能把这一年的收成做成一屏长图。",
                            null, appTheme.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0,
                            131066);
                    // A spacer 14 high separates the description from the button that triggers
                    // action.
                    SpacerComposables.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                    PrimaryButtons.filledButton("开通钓王卡", action, null, false, null, null, composer, 6, 60);
                    // This closes the node opened by startReusableNode. The texts, spacer and
                    // button must all be emitted before this call so they become its children.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return emptyValue;
            }
        }
    }
}
