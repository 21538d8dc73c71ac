/* The paywall's "免费 vs 钓王卡" table (ComposableContentLambda kind 3): one row per benefit. */
package unnamed

class BenefitRow(@JvmField val label: String, @JvmField val freeValue: String, @JvmField val cardValue: String)

object BenefitRows {
    @JvmField val ROWS: List<BenefitRow> = listOf(
        BenefitRow("AI 识鱼", "每天 3 次", "每天 100 次"),
        BenefitRow("分享卡模板", "经典纸卡", "三款全部"),
        BenefitRow("分享卡水印", "有", "无"),
        BenefitRow("年度报告", "—", "可生成"),
    )
}
