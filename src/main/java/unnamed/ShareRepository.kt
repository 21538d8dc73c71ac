/*
 * Share cards: renders a catch's card to a PNG under cacheDir/share (kept, so the same card is read
 * back instead of drawn again) and hands the file on through resultState for the share sheet.
 * Free cards are the classic template with a small watermark in the lower left corner and the
 * city; a member's card has no watermark and no location.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.FileProvider
import java.io.File

/** A rendered card's file, which the share sheet sends. */
class ShareCameraResult(@JvmField val file: File)

class ShareRepository(private val context: Context) {
    fun getOrRenderShareCard(
        card: ShareCard,
        record: CatchRecord,
        settings: UserSettings,
        resultState: MutableLiveState<ShareCameraResult>,
    ): Bitmap? {
        val dir = File(context.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "${record.id}-${Integer.toHexString(listOf(card, settings.isPremium, record.photoPath).hashCode())}.png")
        val bitmap = (if (file.exists()) BitmapFactory.decodeFile(file.path) else null) ?: render(card, record, settings).also { b ->
            dir.listFiles { f -> f.name.startsWith("${record.id}-") }?.forEach { it.delete() }
            file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        resultState.setValue(ShareCameraResult(file))
        return bitmap
    }

    /** The system share sheet for a rendered card. */
    fun shareIntent(result: ShareCameraResult): Intent {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", result.file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(send, "分享渔获卡")
    }

    private fun render(card: ShareCard, record: CatchRecord, settings: UserSettings): Bitmap {
        val tab = if (settings.isPremium) card.renderMode as? ShareTab ?: ShareTab.CLASSIC else ShareTab.CLASSIC
        val (background, ink) = when (tab) {
            ShareTab.CLASSIC -> 0xFFF4EEDC.toInt() to 0xFF2B2B2B.toInt()
            ShareTab.POSTER -> 0xFF10324A.toInt() to 0xFFFFFFFF.toInt()
            ShareTab.RECORD -> 0xFFFFFFFF.toInt() to 0xFF1B5E20.toInt()
        }
        val bitmap = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(background)
        val photo = record.photoPath?.let { BitmapFactory.decodeFile(it) }
        val frame = Rect(40, 40, 680, 560)
        if (photo != null) canvas.drawBitmap(photo, null, frame, Paint(Paint.FILTER_BITMAP_FLAG))
        else canvas.drawRect(frame, Paint().apply { color = 0x18000000 })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ink; textSize = 64f; isFakeBoldText = true }
        canvas.drawText(card.speciesName, 48f, 660f, paint)
        paint.apply { textSize = 36f; isFakeBoldText = false }
        val size = listOfNotNull(card.lengthCm?.let { "${it.toString().removeSuffix(".0")} 厘米" }, card.weightGrams?.let { WeightText.format(it) })
        canvas.drawText(size.joinToString(" · "), 48f, 730f, paint)
        canvas.drawText(card.caughtAtText, 48f, 790f, paint)
        if (!settings.isPremium) {
            card.metroName?.let { canvas.drawText(it, 48f, 850f, paint) }
            paint.apply { textSize = 22f; alpha = 140 }
            canvas.drawText("渔获图鉴", 24f, 936f, paint)
        }
        return bitmap
    }
}
