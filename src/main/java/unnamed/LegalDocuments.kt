/*
 * The two documents the login form links to (《用户协议》 "terms", 《隐私政策》 "privacy"), shown on
 * route legal/{doc} in a WebView. Their text says what the app does with the user's data.
 */
package unnamed

object LegalDocuments {
    @JvmStatic
    fun title(doc: String?): String = if (doc == "privacy") "隐私政策" else "用户协议"

    @JvmStatic
    fun html(doc: String?): String {
        val items = if (doc == "privacy") PRIVACY else TERMS
        return "<html><head><meta charset=\"utf-8\"></head><body><h2>${title(doc)}</h2>" +
            items.joinToString("") { "<p>$it</p>" } + "</body></html>"
    }

    private val TERMS = listOf(
        "本应用用于记录渔获：拍照识别鱼种、测量体长、保存到本机的钓鱼日志，并生成图鉴、统计、年度报告与分享卡。",
        "识别结果和体长、重量估算仅供参考。保护鱼种只记录放流，不计入图鉴完成度，不能上榜、不能分享。",
        "排行榜投稿需登录并带有实拍照片和实测体长，经审核后上榜；请勿投稿他人照片或不实数据。其他用户可以举报不实的上榜记录。",
        "钓王卡为一次性购买的会员，到期不自动续费；权益以开通时页面说明为准。",
        "你可以随时退出登录、清空本机数据或注销账号。",
    )

    private val PRIVACY = listOf(
        "本机数据：渔获记录和照片只保存在你的手机上，可在设置中导出为 CSV 或清空。",
        "识别：你选择识别的照片会上传到我们的服务器进行鱼种识别，识别完成后不作他用。",
        "设备与账号：为统计识别次数，我们使用一个随机生成的设备标识；用手机号登录时，我们保存你的手机号（只以打码形式显示），用于在换手机后找回会员和投稿。",
        "排行榜：投稿时上传照片、鱼种、体长、钓点类型、昵称和所选省份，审核通过后公开展示。",
        "支付：开通钓王卡时，订单经你选择的支付渠道完成，我们不保存你的支付账户信息。",
        "注销账号后，账号、登录状态和你的上榜记录会从服务器删除。",
    )
}
