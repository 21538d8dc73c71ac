/*
 * Composable body with three variants chosen by kind, all drawing with the theme and stage. Kind 0
 * draws a full-width rounded surface with a solid outline border and fade transition. Kind 1 draws
 * an outlined surface stroked in the container colour with slide transition. Any other kind draws
 * a container-coloured surface whose content is ScreenContent.
 */
package unnamed;

public final class ComposeLambda3 implements ComposableLambda {
    public final int kind;
    public final Stage stage;
    public final AppTheme theme;

    /**
     * The two-argument form always selects the last variant, kind 2.
     */
    public ComposeLambda3(AppTheme theme, Stage stage) {
        this.kind = 2;
        this.theme = theme;
        this.stage = stage;
    }

    public ComposeLambda3(Stage stage, AppTheme theme, int i) {
        this.kind = i;
        this.stage = stage;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Colors colors = Colors.DEFAULT;
        Object emptyValue = EmptyValue.INSTANCE;
        LayoutScope layoutScope = (LayoutScope) obj;
        ComposeState composeState = (ComposeState) obj2;
        switch (this.kind) {
            case 0:
                // The third argument is an Integer of change flags; unboxing fails on null.
                int intValue = (Integer) obj3;
                layoutScope.getClass();
                // Execution is requested unless bits 0 and 4 read exactly 16: flags 16 give false,
                // while 17, 0 or 1 give true; bit 0 is passed alongside.
                boolean execute = (intValue & 17) != 16;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeState;
                if (composerImpl.shouldExecute(i2, execute)) {
                    Owner fillFraction = SizeModifiers.fillFraction(colors, 1.0f);
                    CornerSize rounded = Corners.rounded(26.0f);
                    StrokeStyle strokeStyle = BorderStrokes.DEFAULT_STYLE;
                    BorderStroke solid = BorderStrokes.solid(this.theme.outlineColor, composerImpl);
                    Transition transition = ModularMath.fadeTransition;
                    LayoutModifiers.surface(this.stage, fillFraction, false, rounded, solid, null, null, transition, composerImpl, 805306416, 484);
                } else {
                    // When not executing, the group is skipped, so no surface is emitted on this
                    // pass.
                    composerImpl.skipCurrentGroup();
                }
                return emptyValue;
            case 1:
                int intValue2 = (Integer) obj3;
                layoutScope.getClass();
                boolean execute2 = (intValue2 & 17) != 16;
                int i3 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composeState;
                if (composerImpl2.shouldExecute(i3, execute2)) {
                    Owner fillFraction2 = SizeModifiers.fillFraction(colors, 1.0f);
                    CornerSize rounded2 = Corners.rounded(26.0f);
                    StrokeStyle strokeStyle2 = BorderStrokes.DEFAULT_STYLE;
                    // The stroke is built from the container colour rather than the outline colour
                    // used by kind 0.
                    BorderStroke stroke = BorderStrokes.stroke(this.theme.containerColor, HashSeeds.unset, 0L, 0L, composerImpl2, 12);
                    Transition transition2 = ModularMath.slideTransition;
                    LayoutModifiers.outlinedSurface(this.stage, fillFraction2, false, rounded2, stroke, null, null, null, transition2, composerImpl2, 805306416, 484);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return emptyValue;
            default:
                int intValue3 = (Integer) obj3;
                layoutScope.getClass();
                boolean execute3 = (intValue3 & 17) != 16;
                int i4 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composeState;
                if (composerImpl3.shouldExecute(i4, execute3)) {
                    long j = this.theme.containerColor;
                    // The content is a composable lambda over ScreenContent built from the same
                    // theme and stage.
                    Surfaces.surface(null, 0.0f, new HashSeeds(j), BuildersKt.composableLambda(1678757479, new ScreenContent(this.theme, this.stage), composerImpl3), composerImpl3, 3072, 3);
                } else {
                    composerImpl3.skipCurrentGroup();
                }
                return emptyValue;
        }
    }
}
