/*
 * The profile page's pieces (FishPhotoContent): page title and styled labels, the photo panel's option
 * rows and its camera and album actions, the membership card's decoration, the logged-in account
 * section; DateFormats is TimeZones under the name FishPhotoContent uses.
 */
package unnamed

import android.content.Context
import androidx.core.content.FileProvider
import java.time.Instant

object TitleTexts {
    @JvmStatic fun pageTitle(text: String, modifier: Any?, large: Boolean, composer: Any, changed: Int, defaults: Int) =
        sectionTitle(text, modifier, large, composer, changed, defaults)

    @JvmStatic fun label(text: String?, fontSize: Long, modifier: Any?, color: Long, letterSpacing: Long, lineHeight: Long, maxLines: Int,
                         composer: Any, changed: Int, defaults: Int) =
        StyledText(text, fontSize, modifier, color, letterSpacing, lineHeight, maxLines, composer, changed, defaults)
}

object DateFormats {
    @JvmField val ZONE = TimeZones.zone
    @JvmStatic fun formatDate(instant: Instant): String = TimeZones.formatDate(instant)
}

object OptionRows {
    /** A selectable option's row (RouteContent's default kind restarts it). */
    @JvmStatic fun render(item: OptionItem, selected: Boolean, onClick: Stage, composer: Any, changed: Int) = StartRows.optionRow(item, selected, onClick, composer, changed)

    /** A tappable row: the title over a muted one-line subtitle. */
    @JvmStatic fun optionRow(title: String, subtitle: String, onClick: Content, composer: Any, changed: Int) =
        Widgets.container(onClick, Ui.paddingXY(Ui.fillWidth(null), 16f, 12f), ColorValues.UNSPECIFIED, null, object : TriFunction {
            override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? {
                Widgets.text(title, null, ColorValues.UNSPECIFIED, TextUnits.sp(16), false, FontWeight(600), false, 1, null, c!!)
                Widgets.text(subtitle, null, ColorValues.fromArgb(0xFF7D8783L), TextUnits.sp(12), false, null, false, 1, null, c)
                return Unit
            }
        }, composer)
}

/** "拍照": a new file in the camera folder, kept in pendingFile, handed to the system camera as a content Uri. */
class LaunchCameraCallback(
    @JvmField val appState: AppStateHolder,
    @JvmField val context: Context,
    @JvmField val launcher: ActivityLauncher,
    @JvmField val onError: PhotoPicker,
    @JvmField val pendingFile: MutableLiveState<Any?>,
    @JvmField val variant: Int,
) : Content {
    override fun invoke(): Any? {
        val file = appState.cameraFile
        try {
            file.parentFile?.mkdirs()
            pendingFile.setValue(file)
            launcher.launch(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file))
        } catch (e: Exception) {
            pendingFile.setValue(null)
            onError.invoke(e.message ?: "打不开相机")
        }
        return Unit
    }
}

/** "从相册选": opens the photo picker. */
class LaunchAlbumCallback(@JvmField val launcher: ActivityLauncher, @JvmField val variant: Int) : Content {
    override fun invoke(): Any? {
        launcher.launch(null)
        return Unit
    }
}

/** The membership card's decorative canvas (variant 19); the stand-in draws nothing on a canvas. */
class DrawAction(@JvmField val variant: Int) : PhotoPicker {
    override fun invoke(scope: Any?): Any? = Unit
}

/** The logged-in account section: "退出登录" sets confirmLogout, whose dialog the profile screen shows. */
class SettingsSection(@JvmField val theme: AppTheme, @JvmField val confirmLogout: MutableLiveState<Any?>, @JvmField val variant: Int) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        OptionRows.optionRow("退出登录", "", object : Content { override fun invoke(): Any? = confirmLogout.setValue(true) }, composer!!, 0)
        return Unit
    }
}
