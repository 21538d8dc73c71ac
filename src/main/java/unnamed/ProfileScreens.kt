/*
 * The profile page (route profile), the settings page (route settings), the login page (route
 * login) and the legal page (route legal/{doc}) as composable entry points. Settings: the two
 * documents, CSV export with its share sheet, clearing local data, and for a logged-in user
 * deleting the account and logging out. Legal: the document in a WebView.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.launch

/**
 * These are composable entry points; the ProfileViewModel they use comes from profileModel.
 */
object ProfileScreens {
    /**
     * This ARGB colour is used for the settings notice line.
     */
    private const val MUTED = 0xFF8A8F98L

    /**
     * The owner comes from the composition and throws when none is provided. The factory passed to
     * ViewModels.obtain builds ProfileViewModel(app), so both the profile and settings screens
     * obtain the model the same way.
     */
    @JvmStatic
    fun profileModel(app: AppContainer, composer: Any): ProfileViewModel {
        val owner = OwnerLocals.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        return ViewModels.obtain(ProfileViewModel::class, owner, null, InitializerFactory({ ProfileViewModel(app) }), null, composer) as ProfileViewModel
    }

    /**
     * Every menu entry is a single line of text made clickable over the full width, padded 16 by
     * 14. This covers the settings rows, the back rows and each province in the picker.
     */
    private fun row(label: String, composer: Any, onClick: () -> Unit) =
        Widgets.text(label, Ui.clickable({ onClick() }, Ui.paddingXY(Ui.fillWidth(null), 16f, 14f), true), ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, composer)

    @JvmStatic
    fun SettingsScreen(app: AppContainer, onBack: Content, openDoc: ActionCallback, onLoggedOut: Content, composer: Any, changed: Int) {
        val model = profileModel(app, composer)
        val profile = Effects.collectAsState(model.uiState, null, composer).value as UiState
        val scope = Effects.rememberCoroutineScope(composer)
        val notice = Effects.remember(composer, arrayOf()) { MutableStateBox(null) } as MutableStateBox
        val confirm = Effects.remember(composer, arrayOf()) { MutableStateBox(null) } as MutableStateBox
        val context = (composer as ComposeState).consume(AndroidLocals.context) as Context
        // act runs block in the remembered scope and shows its returned string as the notice; a
        // null return clears the notice. A thrown exception shows its message instead, or the
        // fallback text when the message is null. A failing export, clear or delete therefore ends
        // up as a notice rather than escaping the coroutine.
        fun act(block: suspend () -> String?) {
            scope.launch { notice.setValue(runCatching { block() }.getOrElse { it.message ?: "没成功，稍后再试" }) }
        }
        Widgets.container(null, Ui.fillSize(null), 0L, null, { _: Any?, _: Any? ->
            row("返回", composer) { onBack.invoke() }
            Widgets.text("设置", Ui.paddingAll(null, 16f), ColorValues.UNSPECIFIED, 0L, false, FontWeight(700), false, 1, null, composer)
            row("用户协议", composer) { openDoc.invoke("terms") }
            row("隐私政策", composer) { openDoc.invoke("privacy") }
            row("导出记录（CSV）", composer) {
                act {
                    // When exportCsv finds no catches it returns null, which shows the
                    // empty-export notice. Otherwise the chooser is started with
                    // FLAG_ACTIVITY_NEW_TASK, so the start also works when the consumed context is
                    // not an Activity. The block then returns null to clear the notice.
                    val intent = model.exportCsv() ?: return@act "还没有记录可导出"
                    context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
                    null
                }
            }
            // Clearing and deleting only set confirm to "clear" or "delete"; the actual work runs
            // from the dialog below.
            row("清空本机数据", composer) { confirm.setValue("clear") }
            // The delete and logout rows appear only while profile.loggedIn is true. Logout has no
            // confirmation here: onLoggedOut runs after model.logout has finished inside the
            // coroutine.
            if (profile.loggedIn) {
                row("注销账号", composer) { confirm.setValue("delete") }
                row("退出登录", composer) { scope.launch { model.logout(); onLoggedOut.invoke() } }
            }
            (notice.value as String?)?.let {
                Widgets.text(it, Ui.paddingAll(null, 16f), MUTED, 0L, false, null, false, 0, null, composer)
            }
            Unit
        }, composer)
        // With confirm null the function returns before the dialog, so nothing is shown. Any value
        // other than "clear" takes the delete branch.
        val pending = confirm.value as String? ?: return
        val clear = pending == "clear"
        Widgets.alertDialog(
            { confirm.setValue(null) },
            { _: Any?, _: Any? ->
                Widgets.button({
                    // confirm is cleared first so the dialog closes at once while act runs. The
                    // notice then reports the result text or the error message.
                    confirm.setValue(null)
                    act { if (clear) { model.clearLocalData(); "本机数据已清空" } else { model.deleteAccount(); "账号已注销" } }
                }, null, true, 0L, { _: Any?, _: Any? -> Widgets.text("确定", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, composer) }, composer)
            },
            { _: Any?, _: Any? ->
                Widgets.button({ confirm.setValue(null) }, null, true, 0L,
                    { _: Any?, _: Any? -> Widgets.text("取消", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, composer) }, composer)
            },
            { _: Any?, _: Any? -> Widgets.text(if (clear) "清空本机数据？" else "注销账号？", null, ColorValues.UNSPECIFIED, 0L, false, FontWeight(700), false, 1, null, composer) },
            { _: Any?, _: Any? ->
                Widgets.text(if (clear) "本机的渔获记录和照片会全部删除，不能恢复。" else "账号、会员和上榜记录会从服务器删除，不能恢复。",
                    null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, composer)
            },
            composer,
        )
    }

    /** Mainland China's provincial-level regions and Hong Kong, Macao, Taiwan: the province picker's choices. */
    @JvmField val PROVINCES = listOf("北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏", "浙江", "安徽",
        "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆", "四川", "贵州", "云南", "西藏", "陕西", "甘肃",
        "青海", "宁夏", "新疆", "香港", "澳门", "台湾")

    /**
     * The profile page (route profile): FishPhotoContent variant 1 over the profile's state, read
     * again each time the page is shown; the province picker its province row opens; the logout
     * dialog of its account section. open navigates to a route.
     */
    @JvmStatic
    fun ProfileScreen(app: AppContainer, open: ActionCallback, composer: Any, changed: Int) {
        val model = profileModel(app, composer)
        // remember with no keys runs refresh only when this composable enters composition, not on
        // recompositions. Coming back to the page therefore re-reads login, membership and
        // province; the remembered true just gives remember a value.
        Effects.remember(composer, arrayOf()) { model.refresh(); true }
        val profile = Effects.collectAsState(model.uiState, null, composer).value as UiState
        val theme = (composer as ComposeState).consume(AppThemeLocals.colors) as AppTheme
        val picker = Effects.remember(composer, arrayOf()) { MutableStateBox(false) } as MutableStateBox
        val confirmLogout = Effects.remember(composer, arrayOf()) { MutableStateBox(false) } as MutableStateBox
        val scope = Effects.rememberCoroutineScope(composer)
        fun to(route: String) = object : Content { override fun invoke(): Any? = open.invoke(route) }
        // Each to(route) wraps open, so the page's rows navigate by route string; the paywall
        // route carries reason=profile. picker and confirmLogout are handed to the page so its
        // province row and logout row can set them.
        val page = FishPhotoContent(profile, to("paywall?reason=profile"), theme, to("login"), to("leaderboard"), to("settings"), picker, confirmLogout)
        Widgets.box(Ui.fillSize(null), null, page, composer)
        // Dismissing the overlay or choosing a province sets picker back to false. setProvince
        // stores the choice and refreshes uiState, so the page shows the new province on the next
        // read.
        if (picker.value == true) {
            Widgets.overlay({ picker.setValue(false) }, { _: Any?, _: Any? ->
                Widgets.text("选择省份", Ui.paddingAll(null, 8f), ColorValues.UNSPECIFIED, 0L, false, FontWeight(700), false, 1, null, composer)
                for (p in PROVINCES) row(p, composer) { model.setProvince(p); picker.setValue(false) }
                Unit
            }, composer)
        }
        // Confirming closes the dialog, then logs out in the remembered scope. Unlike the settings
        // logout, nothing navigates afterwards; logout's refresh updates the profile state in
        // place.
        if (confirmLogout.value == true) {
            Widgets.alertDialog(
                { confirmLogout.setValue(false) },
                { _: Any?, _: Any? ->
                    Widgets.button({ confirmLogout.setValue(false); scope.launch { model.logout() } }, null, true, 0L,
                        { _: Any?, _: Any? -> Widgets.text("退出", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, composer) }, composer)
                },
                { _: Any?, _: Any? ->
                    Widgets.button({ confirmLogout.setValue(false) }, null, true, 0L,
                        { _: Any?, _: Any? -> Widgets.text("取消", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, composer) }, composer)
                },
                { _: Any?, _: Any? -> Widgets.text("退出登录？", null, ColorValues.UNSPECIFIED, 0L, false, FontWeight(700), false, 1, null, composer) },
                { _: Any?, _: Any? -> Widgets.text("本机的渔获记录会留着，会员和投稿在同一手机号再登录后回来。", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, composer) },
                composer,
            )
        }
    }

    /** The login page (route login): LoginFormContent over LoginViewModel's state; StateUpdateTask 16-18 take the inputs. */
    @JvmStatic
    fun LoginScreen(app: AppContainer, onBack: Content, openDoc: ActionCallback, onLoggedIn: Content, composer: Any, changed: Int) {
        val owner = OwnerLocals.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // This obtains LoginViewModel the same way profileModel obtains ProfileViewModel, with the
        // same missing-owner exception.
        val model = ViewModels.obtain(LoginViewModel::class, owner, null, InitializerFactory({ LoginViewModel(app) }), null, composer) as LoginViewModel
        val state = Effects.collectAsState(model.uiState, null, composer).value as LoginState
        val theme = (composer as ComposeState).consume(AppThemeLocals.colors) as AppTheme
        // Each input wraps the model with a setter name and a case number: 16 with setPhone, 17
        // with setCode, 18 with setAgreed.
        fun input(case: Int, name: String) = StateUpdateTask(1, model, LoginViewModel::class.java, name, "", 0, case)
        // onLoggedIn is passed as the callback to model.login, so leaving the page is left to the
        // model calling it.
        val login = object : Stage { override fun invoke(): Any? = model.login { onLoggedIn.invoke() } }
        val send = object : Stage { override fun invoke(): Any? = model.sendCode() }
        val form = LoginFormContent(onBack, theme, state, input(16, "setPhone"), login, input(17, "setCode"), send, input(18, "setAgreed"), openDoc)
        Widgets.box(Ui.fillSize(null), null, form, composer)
    }

    @JvmStatic
    fun LegalScreen(doc: String?, onBack: Content, composer: Any, changed: Int) {
        val context = (composer as ComposeState).consume(AndroidLocals.context) as Context
        // The WebView is remembered per doc. A different doc builds a new WebView and loads
        // LegalDocuments.html(doc) as inline HTML with a null base URL, while recompositions with
        // the same doc reuse it.
        val webView = Effects.remember(composer, arrayOf(doc)) {
            WebView(context).apply { loadDataWithBaseURL(null, LegalDocuments.html(doc), "text/html", "utf-8", null) }
        } as WebView
        // The effect is keyed on webView, so a replaced WebView gets a new effect. The same
        // webView is handed to androidView through the kind-1 WebViewProvider.
        Effects.disposableEffect(composer, arrayOf(webView), WebViewProvider(webView, 0))
        Widgets.container(null, Ui.fillSize(null), 0L, null, { _: Any?, _: Any? ->
            row("返回", composer) { onBack.invoke() }
            Widgets.text(LegalDocuments.title(doc), Ui.paddingAll(null, 16f), ColorValues.UNSPECIFIED, 0L, false, FontWeight(700), false, 1, null, composer)
            AndroidViews.androidView(WebViewProvider(webView, 1), Ui.fillSize(null), composer)
            Unit
        }, composer)
    }
}
