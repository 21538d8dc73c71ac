/*
 * Draws the phone-number login card: a scrolling, padded outer column holding a heading, a notice
 * box, the phone field, a row with the code field and send-code button, an agreement row, a row of
 * two links, an optional error line and the login button. All callbacks and content Stages come
 * from the constructor, and every form value is read from the one final LoginData. As a result, a
 * new form state shows only when a new instance is built. Each box or row repeats the same node
 * sequence: prepareNode, then create or reuse a node, then set painter, composition, hash and
 * modifier, then emit children, then endReplaceGroup(true). The outer column is closed last.
 */
package unnamed;

public final class LoginFormContent implements ThreeArgFunction {

    /**
     * Passed to SurfaceBlocks.button as its second argument, next to the login label.
     */
    public final Stage loginButtonContent;
    /**
     * Receives checkbox changes; handed to ModularMath.render together with loginData.agreed.
     */
    public final ActionCallback onAgreementChange;
    /**
     * Shared by both links. Each link wraps it in its own LinkAction: variant 6 for the user
     * agreement and variant 7 for the privacy policy.
     */
    public final ActionCallback onAgreementClick;
    /**
     * Change callback for the verification-code field.
     */
    public final ActionCallback onCodeChange;
    /**
     * Change callback for the phone field.
     */
    public final ActionCallback onPhoneChange;
    public final AppTheme palette;
    /**
     * Passed as the heading's second argument, beside the title text.
     */
    public final Stage phoneHint;
    public final LoginData loginState;
    /**
     * First argument of the send-code filledButton.
     */
    public final Stage sendCodeButtonContent;

    /**
     * Parameter order differs from field order: stage is phoneHint, stage2 is loginButtonContent
     * and stage3 is sendCodeButtonContent. The four callbacks map, in order, to phone change, code
     * change, agreement change and agreement click.
     */
    public LoginFormContent(Stage stage, AppTheme appTheme, LoginData loginData, ActionCallback actionCallback, Stage stage2, ActionCallback actionCallback2, Stage stage3, ActionCallback actionCallback3, ActionCallback actionCallback4) {
        this.phoneHint = stage;
        this.palette = appTheme;
        this.loginState = loginData;
        this.onPhoneChange = actionCallback;
        this.loginButtonContent = stage2;
        this.onCodeChange = actionCallback2;
        this.sendCodeButtonContent = stage3;
        this.onAgreementChange = actionCallback3;
        this.onAgreementClick = actionCallback4;
    }

    /**
     * obj is the card scope, obj2 the composer and obj3 the flags. Flags 16 make z false and i 0;
     * any value with bit 0 set or bit 4 clear makes z true.
     */
    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope Card = (ComposeScope) obj;
        ComposeState composeState = (ComposeState) obj2;
        int intValue = ((Integer) obj3).intValue();
        Card.getClass();
        boolean z = (intValue & 17) != 16;
        int i4 = intValue & 1;
        UiComposer composerImpl = (UiComposer) composeState;
        if (composerImpl.shouldSkip(i4, z)) {
            Pixel pixel = Pixel.INSTANCE;
            // The outer column modifier is full size with insets padding, scrolls with a
            // remembered value, and is then padded by 18 on one axis.
            ModifierChain p = ModifierBuilders.paddingAxes(ModifierBuilders.scrollable(UiHelpers.insetsPadding(SizeModifiers.fillMaxSize(pixel, 1.0f)), ModifierBuilders.rememberComposition(composerImpl)), 18.0f, 0.0f, 2);
            LayoutPolicy painter = PainterLoader.rememberPainter(ImageDefaults.defaultPlaceholder, LayoutKeys.placeholderKey, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionState compositionState = composerImpl.currentComposition();
            ModifierChain materialize = LayoutModifiers.materialize(composerImpl, p);
            DebugSupport.instance.getClass();
            // Same node sequence as every box below: prepareNode first, then a new node while
            // inserting or the current one otherwise, then the fields are set.
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(DefaultStyles.contentPadding);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutKeys.painterKey, painter);
            NodeUpdater.set(composerImpl, LayoutKeys.compositionKey, compositionState);
            NodeUpdater.set(composerImpl, LayoutKeys.hashKey, Integer.valueOf(hashCode));
            NodeUpdater.finishNode(composerImpl);
            NodeUpdater.set(composerImpl, LayoutKeys.modifierKey, materialize);
            SurfaceBlocks.heading("手机号登录", this.phoneHint, null, composerImpl, 6, 10);
            SpacerDefaults.Spacer(composerImpl, SizeModifiers.height(pixel, 10.0f));
            ModifierChain paddedBox = LayoutStyles.paddedBox(SizeModifiers.fillMaxWidth(pixel, 1.0f), DpFactory.dp(12.0f));
            AppTheme appTheme = this.palette;
            // The notice box is full width, passed through paddedBox with 12 dp, given a
            // background of accent at 0.1 alpha, then padded by 12.
            ModifierChain applyBackgroundColor = UiHelpers.applyBackgroundColor(paddedBox, HashSeeds.alpha(0.1f, appTheme.accent), LayoutModifiers.defaultAlignment);
            ModifierChain p2 = ModifierBuilders.padding(applyBackgroundColor, 12.0f);
            BoxPolicy rememberBox = ContentStyles.rememberBox(LayoutKeys.contentKey, false);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionState compositionState2 = composerImpl.currentComposition();
            ModifierChain materialize2 = LayoutModifiers.materialize(composerImpl, p2);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(DefaultStyles.contentPadding);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutKeys.painterKey, rememberBox);
            NodeUpdater.set(composerImpl, LayoutKeys.compositionKey, compositionState2);
            // For the inner nodes, setCompositeHash takes the place of the separate hash set and
            // finishNode call used for the outer column.
            LayoutHelpers.setCompositeHash(hashCode2, composerImpl, LayoutKeys.hashKey, composerImpl);
            NodeUpdater.set(composerImpl, LayoutKeys.modifierKey, materialize2);
            TypeStyle textStyle = ((StyleSheet) composerImpl.consume(StyleLocals.localKey)).labelStyle;
            // The notice explains that ranking requires binding a phone number under real-name
            // rules, and that the number is not made public.
            TextNodeBuilder.text("上排行榜要绑手机号（网络实名的规定），手机号不会公开。", null, appTheme.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131066);
            // Ends the notice box, so the following spacer and text are placed after it.
            composerImpl.endReplaceGroup(true);
            SpacerDefaults.Spacer(composerImpl, SizeModifiers.height(pixel, 12.0f));
            TypeStyle textStyle2 = ((StyleSheet) composerImpl.consume(StyleLocals.localKey)).labelStyle;
            // Reassures the user that fish can be recorded without logging in when they neither
            // rank nor buy a card.
            TextNodeBuilder.text("不上榜、不买卡，不登录也能记鱼。", null, appTheme.inkMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 6, 0, 131066);
            SpacerDefaults.Spacer(composerImpl, SizeModifiers.height(pixel, 20.0f));
            // All form values come from this one snapshot. str and str3 both read phone: str is
            // shown in the field and str3 is validated.
            LoginData loginData = this.loginState;
            String str = loginData.phone;
            String str2 = loginData.code;
            String str3 = loginData.phone;
            boolean z4 = loginData.loggingIn;
            ModifierChain p3 = SizeModifiers.fillMaxWidth(pixel, 1.0f);
            InputSpec inputSpec = new InputSpec(4, 123);
            // The phone field shows an error only for non-blank, invalid input
            boolean z2 = !TextChecks.isBlankText(str3) && !LoginData.phoneValidator.isValid(str3);
            // The phone field receives the error flag z2 and InputSpec 4. Its two text slots come
            // from FishingUiUtils title styles.
            ComposeRuntime.textField(str, this.onPhoneChange, p3, false, null, FishingUiUtils.titleStyle, FishingUiUtils.titleStyleB, z2, null, inputSpec, null, true, 0, 0, null, null, composerImpl, 14156160, 12779520, 8216376);
            SpacerDefaults.Spacer(composerImpl, SizeModifiers.height(pixel, 12.0f));
            ImageState rememberImage = ImageSlots.rememberImage(ImageDefaults.defaultKey, LayoutKeys.sourceKey, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionState compositionState3 = composerImpl.currentComposition();
            ModifierChain materialize3 = LayoutModifiers.materialize(composerImpl, pixel);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(DefaultStyles.contentPadding);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutKeys.painterKey, rememberImage);
            NodeUpdater.set(composerImpl, LayoutKeys.compositionKey, compositionState3);
            LayoutHelpers.setCompositeHash(hashCode3, composerImpl, LayoutKeys.hashKey, composerImpl);
            NodeUpdater.set(composerImpl, LayoutKeys.modifierKey, materialize3);
            // The code field takes the row's remaining width through weight 1.0 with fill set to
            // true.
            WeightSpec weightSpec = new WeightSpec(1.0f, true);
            InputSpec inputSpec3 = new InputSpec(8, 123);
            ComposedLambda composedLambda = FishingUiUtils.bodyStyleA;
            ComposeRuntime.textField(str2, this.onCodeChange, weightSpec, false, null, composedLambda, FishingUiUtils.bodyStyleB, false, null, inputSpec3, null, true, 0, 0, null, null, composerImpl, 14155776, 12779520, 8224568);
            SpacerDefaults.Spacer(composerImpl, SizeModifiers.width(pixel, 4.0f));
            // The send-code button is enabled only for a valid phone, countdown 0 and no send in
            // progress. For example, a valid phone with countdown 30 stays disabled until the
            // countdown reaches 0.
            boolean z5 = LoginData.phoneValidator.isValid(str3) && loginData.countdown == 0 && !loginData.sending;
            ModifierChain sizeIn = SizeModifiers.sizeIn(pixel, 48.0f, 0.0f, 2);
            // The button label comes from ComposeLambdaDispatch case 2 over this LoginData and
            // palette, so label and enablement read the same sending and countdown fields.
            ComposedLambda composableProvider = ModifierBuilders.rememberComposable(1034684106, new ComposeLambdaDispatch(2, loginData, appTheme), composerImpl);
            LayoutModifiers.filledButton(this.sendCodeButtonContent, sizeIn, z5, null, null, null, composableProvider, composerImpl, 805306416, 504);
            // Closes the code-and-button row before the agreement row starts.
            composerImpl.endReplaceGroup(true);
            SpacerDefaults.Spacer(composerImpl, SizeModifiers.height(pixel, 8.0f));
            ImageState rememberImage2 = ImageSlots.rememberImage(ImageDefaults.defaultKey, LayoutKeys.sourceKey, composerImpl, 48);
            int hashCode4 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionState compositionState4 = composerImpl.currentComposition();
            ModifierChain materialize4 = LayoutModifiers.materialize(composerImpl, pixel);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(DefaultStyles.contentPadding);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutKeys.painterKey, rememberImage2);
            NodeUpdater.set(composerImpl, LayoutKeys.compositionKey, compositionState4);
            LayoutHelpers.setCompositeHash(hashCode4, composerImpl, LayoutKeys.hashKey, composerImpl);
            NodeUpdater.set(composerImpl, LayoutKeys.modifierKey, materialize4);
            // The agreement row shows a checkbox bound to loginData.agreed with onAgreementChange,
            // followed by the lead-in text.
            ModularMath.render(loginData.agreed, this.onAgreementChange, null, false, null, composerImpl, 0);
            TypeStyle textStyle3 = ((StyleSheet) composerImpl.consume(StyleLocals.localKey)).bodyStyle;
            TextNodeBuilder.text("我已阅读并同意", null, appTheme.inkMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, 6, 0, 131066);
            composerImpl.endReplaceGroup(true);
            ImageState rememberImage3 = ImageSlots.rememberImage(ImageDefaults.defaultKey, LayoutKeys.sourceKey, composerImpl, 48);
            int hashCode5 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionState compositionState5 = composerImpl.currentComposition();
            ModifierChain materialize5 = LayoutModifiers.materialize(composerImpl, pixel);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(DefaultStyles.contentPadding);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutKeys.painterKey, rememberImage3);
            NodeUpdater.set(composerImpl, LayoutKeys.compositionKey, compositionState5);
            LayoutHelpers.setCompositeHash(hashCode5, composerImpl, LayoutKeys.hashKey, composerImpl);
            NodeUpdater.set(composerImpl, LayoutKeys.modifierKey, materialize5);
            ModifierChain sizeIn2 = SizeModifiers.sizeIn(pixel, 48.0f, 0.0f, 2);
            ActionCallback actionCallback = this.onAgreementClick;
            // The link action is cached in a slot and rebuilt only when onAgreementClick changes.
            // The second link repeats this with its own slot and variant 7.
            boolean changed = composerImpl.changed(actionCallback);
            Object rememberedValue = composerImpl.nextSlot();
            SavedSnapshot savedSnapshot = SaveableRegistry.sentinel;
            if (changed || rememberedValue == savedSnapshot) {
                LinkAction linkAction = new LinkAction(actionCallback, 6);
                composerImpl.updateValue(linkAction);
                rememberedValue = linkAction;
            }
            // The user-agreement link is clickable through clickableRow, at least 48 wide, and
            // padded by 12 on one axis.
            TextNodeBuilder.text("《用户协议》", ModifierBuilders.paddingAxes(ModifierBuilders.clickableRow(15, (Stage) rememberedValue, sizeIn2, null, false), 0.0f, 12.0f, 1), appTheme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((StyleSheet) composerImpl.consume(StyleLocals.localKey)).bodyStyle, composerImpl, 6, 0, 131064);
            ModifierChain sizeIn3 = SizeModifiers.sizeIn(pixel, 48.0f, 0.0f, 2);
            boolean changed2 = composerImpl.changed(actionCallback);
            Object rememberedValue2 = composerImpl.nextSlot();
            if (changed2 || rememberedValue2 == savedSnapshot) {
                LinkAction linkAction2 = new LinkAction(actionCallback, 7);
                composerImpl.updateValue(linkAction2);
                rememberedValue2 = linkAction2;
            }
            // The privacy-policy link uses the same clickable setup, but is placed with
            // offsetInset 4 and 12 instead of axis padding.
            TextNodeBuilder.text("《隐私政策》", ModifierBuilders.offsetInset(ModifierBuilders.clickableRow(15, (Stage) rememberedValue2, sizeIn3, null, false), 4.0f, 12.0f), appTheme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((StyleSheet) composerImpl.consume(StyleLocals.localKey)).bodyStyle, composerImpl, 6, 0, 131064);
            composerImpl.endReplaceGroup(true);
            // A null errorMessage and a present one open groups with different keys. With no
            // error, the group stays empty and nothing is drawn.
            String str5 = loginData.errorMessage;
            if (str5 == null) {
                composerImpl.startReplaceGroup(-1908386567);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1908386566);
                SpacerDefaults.Spacer(composerImpl, SizeModifiers.height(pixel, 6.0f));
                TypeStyle textStyle4 = ((StyleSheet) composerImpl.consume(StyleLocals.localKey)).labelStyle;
                TextNodeBuilder.text(str5, null, appTheme.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup(false);
            }
            SpacerDefaults.Spacer(composerImpl, SizeModifiers.height(pixel, 18.0f));
            // The label switches to the logging-in text while loggingIn is true.
            String str6 = z4 ? "登录中…" : "登录";
            // Login requires a valid phone, a valid code, agreed true and no login in progress.
            // For example, a valid phone and code with agreed still false leave the button
            // disabled.
            boolean z6 = LoginData.phoneValidator.isValid(str3) && LoginData.codeValidator.isValid(str2) && loginData.agreed && !z4;
            HashSeeds hashSeeds = new HashSeeds(appTheme.accentColor);
            // accentColor and backgroundColor are passed as the button's two HashSeeds colors.
            SurfaceBlocks.button(str6, this.loginButtonContent, null, z6, hashSeeds, new HashSeeds(appTheme.backgroundColor), composerImpl, 0, 4);
            TypeStyle textStyle5 = ((StyleSheet) LayoutHelpers.readStyle(pixel, 10.0f, composerImpl, StyleLocals.localKey)).bodyStyle;
            // The footer notes that after login the device's anonymous records merge into the
            // phone account, and that membership can be restored on a new device with the same
            // number.
            TextNodeBuilder.text("登录成功后，这台设备的匿名记录会自动并到手机号账号；换机后可用同一手机号恢复会员。", null, appTheme.inkMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composerImpl, 6, 0, 131066);
            SpacerDefaults.Spacer(composerImpl, SizeModifiers.height(pixel, 30.0f));
            // Closes the outer column node opened at the start of this branch.
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return EmptyValue.INSTANCE;
    }
}
