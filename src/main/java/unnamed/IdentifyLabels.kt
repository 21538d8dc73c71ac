/*
 * The identify screen's fixed composable texts (its ComposableSingletons): button labels, the length
 * field's label and placeholder, the search dialog's title.
 */
package unnamed

object IdentifyScreenTexts {
    /** One fixed text, drawn as a button's content (3 arguments) or a slot's (2). */
    class Label(val text: String) : Invocable, TriFunction {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            Widgets.text(text, null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, composer!!)
            return EmptyValue.INSTANCE
        }
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
    }

    /** The panels' button texts are FishingDialogLambda 0-5: error save/retry, quota upgrade/save, not-a-fish new photo/search. */
    @JvmField val e = FishingDialogLambda(0)
    @JvmField val f = FishingDialogLambda(1)
    @JvmField val g = FishingDialogLambda(2)
    @JvmField val h = FishingDialogLambda(3)
    @JvmField val i = FishingDialogLambda(4)
    @JvmField val j = FishingDialogLambda(5)
    @JvmField val k = Label("体长（厘米）")
    @JvmField val l = Label("例如 32.5")
    @JvmField val m = Label("放流并记录")
    @JvmField val o = Label("搜鱼种")
}

/** The login form's field texts (FishingUiUtils.lazyFactory9, 20–23): 20/21 the phone field's label and placeholder, 22/23 the code field's. */
class LoginFormLabel(val variant: Int) : Invocable, TriFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = when (variant) { 20 -> "手机号"; 21 -> "请输入手机号"; 22 -> "验证码"; 23 -> "6 位数字"; else -> "登录" }
        Widgets.text(text, null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, composer!!)
        return EmptyValue.INSTANCE
    }
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}

/** The search dialog's start: focus the query field and show the keyboard. */
class SearchFocusEffect(val focusRequester: FocusRequester, val keyboard: SoftwareKeyboardController?, val continuation: Any?, val variant: Int) : Invocable {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        focusRequester.requestFocus(); keyboard?.show()
        return EmptyValue.INSTANCE
    }
}
