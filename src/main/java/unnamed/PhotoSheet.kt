/*
 * The photo sheet that the identify screen opens for "换张照片", and the identify route without a
 * photo: FishPhotoContent's variant 0 (camera and album rows) over the activity-result launchers. The
 * camera writes into camera/camera-<UUID>.jpg (LaunchCameraCallback), the album answers a Uri; either
 * photo is oriented by its EXIF and stored by the photo store (photos/<UUID>.jpg, at most 1600 px), then
 * handed to onPicked; a photo that can't be read goes to onError.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** What the photo sheet needs from the container: the photo store. */
class PickerDependencies(private val container: AppContainer) {
    val photos: AppStateHolder get() = container.preferences

    /** The photo at uri, oriented and stored; null when it can't be read. */
    fun importPhoto(context: Context, uri: Uri): String? {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val orientation = runCatching { ExifInterface(bytes.inputStream()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1) }.getOrDefault(1)
        return photos.saveOrientedPhoto(bitmap, orientation)
    }
}

object PhotoSheet {
    @JvmStatic fun sheet(deps: PickerDependencies, onClose: Content, onPicked: ActionCallback, onError: ActionCallback, composer: Any, changed: Int) {
        val c = composer as ComposeState
        val context = c.consume(AndroidLocals.context) as Context
        val processing = Effects.remember(c, emptyArray()) { MutableStateBox(false) } as MutableStateBox
        val cameraFile = Effects.remember(c, emptyArray()) { MutableStateBox(null) } as MutableStateBox
        val scope = Effects.rememberCoroutineScope(c) as kotlinx.coroutines.CoroutineScope
        val error = Effects.remember(c, arrayOf(onError)) { object : PhotoPicker { override fun invoke(m: Any?): Any? = onError.invoke(m) } } as PhotoPicker
        fun import(uri: Uri, after: () -> Unit) {
            processing.setValue(true)
            scope.launch {
                val path = withContext(Dispatchers.IO) { runCatching { deps.importPhoto(context, uri) }.getOrNull().also { after() } }
                processing.setValue(false)
                if (path != null) onPicked.invoke(path) else error.invoke("照片读不出来，换一张试试")
            }
        }
        val camera = ActivityLauncher.remember(ActivityLauncher.TAKE_PICTURE, { taken: Any? ->
            val file = cameraFile.getValue() as File?
            cameraFile.setValue(null)
            if (file != null && taken == true) import(Uri.fromFile(file)) { file.delete() } else file?.delete()
        }, c)
        val album = ActivityLauncher.remember(ActivityLauncher.PICK_IMAGE, { uri: Any? -> if (uri != null) import(uri as Uri) {} }, c)
        val theme = c.consume(AppThemeLocals.colors) as AppTheme
        Widgets.overlay(onClose, FishPhotoContent(theme, deps.photos, context, camera, error, album, processing, cameraFile), c)
    }
}
