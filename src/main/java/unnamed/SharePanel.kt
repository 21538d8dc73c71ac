/*
 * The share screen's card (route share/{catchId}): ShareImageLoader runs as the screen's effect
 * whenever the catch, the membership or the template changes; the card shows when rendered and
 * "分享" hands its file to the system share sheet.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

object SharePanel {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun card(s: ShareUiState, selected: MutableStateBox, t: AppTheme, composer: Any) {
        val c = composer as ComposeState
        val context = c.consume(AndroidLocals.context) as Context
        val repository = Effects.remember(c, emptyArray()) { ShareRepository(context) } as ShareRepository
        val image = Effects.remember(c, emptyArray()) { MutableStateBox(null) }
        val result = Effects.remember(c, emptyArray()) { MutableStateBox(null) } as MutableStateBox
        val settings = UserSettings(s.isMember, selected.getValue() as ShareTab)
        val loader = ShareImageLoader(s.catchInfo, s.species, s.species?.isProtected == true, settings,
            image as MutableLiveState<Bitmap?>, repository, result as MutableLiveState<ShareCameraResult>)
        Effects.launchedEffect(c, arrayOf(s.catchInfo, s.species, settings.isPremium, settings.renderMode), object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, cont: Any?): Any? = Lambdas.call(suspend { loader.load() }, cont)
        })
        val bitmap = image.getValue() as Bitmap?
        if (bitmap != null) Widgets.image(bitmap, "分享卡", Ui.fillWidth(null), c) else if (s.catchInfo != null) Widgets.progress(null, c)
        val file = result.getValue() as ShareCameraResult?
        DetailRows.actionButton("分享", content { context.startActivity(repository.shareIntent(file!!)) }, null, bitmap != null && file != null,
            HashSeeds(t.accent), HashSeeds(t.onBrand), c, 0, 0)
    }
}
