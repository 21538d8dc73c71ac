/*
 * The welcome screen's consent dialog (ScreenLambda kind 7). Variant 0 is the dialog's card;
 * variant 1 its column: the title, what consent covers, "同意并开始" (onPickFirst, the button
 * content is FishingDialogLambda 7) and "不同意，退出" (onPickSecond, label ScreenLambda2 25).
 * detailState is kept for the documents' sheet that kind 7 shows under the dialog.
 */
package unnamed;

/**
 * The two invoke overloads are chosen by arity, not by variant. The two-argument one draws the
 * card and nests a copy of this object as the card's content. The three-argument one lays out the
 * column inside it. Both return EmptyValue.INSTANCE.
 */
public final class PickerLambda implements Invocable, TriFunction {
    public final AppTheme theme;
    public final Stage onPickFirst;
    public final Stage onPickSecond;
    public final MutableValue detailState;
    public final int variant;

    public PickerLambda(AppTheme theme, Stage onPickFirst, Stage onPickSecond, MutableValue detailState, int variant) {
        this.theme = theme;
        this.onPickFirst = onPickFirst;
        this.onPickSecond = onPickSecond;
        this.detailState = detailState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeState composer = (ComposeState) composerArg;
        UiModifier card = ComposeUtils.padding(SizeModifiers.fillMaxWidth(UiModifier.EMPTY, 1.0F), 20.0F, 20.0F);
        // The card's content is a new PickerLambda built from the same fields with variant 1. The
        // column therefore reads the same theme and the same two callbacks. The card's colour is
        // theme.surface and its shape is rounded with radius 16.
        Widgets.container(null, card, theme.surface, CornerShapes.rounded(16.0F),
                ComposeUtils.lambda(-402318377, new PickerLambda(theme, onPickFirst, onPickSecond, detailState, 1), composer), composer);
        return EmptyValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeState composer = (ComposeState) composerArg;
        UiModifier modifier = UiModifier.EMPTY;
        // The heading uses the title style and the explanation below uses the body style, both
        // from the typography composition local.
        TypeScale typography = (TypeScale) composer.consume(TypographyLocals.localTypography);
        TextNodeBuilder.text("用户协议与隐私政策", null, theme.textPrimary, 0L, null, FontWeights.STRONG, null, 0L,
                null, null, 0L, 0, false, 0, 0, typography.title, composer, 1572870, 0, 131002);
        SpacerComposables.spacer(composer, SizeModifiers.height(modifier, 10.0F));
        TextNodeBuilder.text("使用前请阅读并同意《用户协议》和《隐私政策》。识别鱼种、登录和排行榜要联网，同意之后才会用到网络；渔获只存在这台手机上。",
                null, theme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography.body,
                composer, 6, 0, 131066);
        SpacerComposables.spacer(composer, SizeModifiers.height(modifier, 18.0F));
        // Both buttons fill the width and get identical flags; only the click Stage and the
        // content lambda differ. Swapping onPickFirst and onPickSecond would swap which action the
        // agree and refuse buttons run.
        ComposeWidgets.button(onPickFirst, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, null,
                ComposeUtils.lambda(1206511940, new FishingDialogLambda(7), composer), composer, 805306416, 508);
        ComposeWidgets.button(onPickSecond, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, null,
                ComposeUtils.lambda(-1466273151, new ScreenLambda2(theme, 25), composer), composer, 805306416, 508);
        return EmptyValue.INSTANCE;
    }
}
