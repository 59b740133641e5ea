/*
 * Fetches a daily report PDF through the activity's page host, saves it to device storage and
 * returns a content Uri for the saved copy. download suspends, so it must run inside a coroutine,
 * and it reads the response body exactly once, in whichever storage branch runs.
 */
package ui.data

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.drataza.phone.ui.data.DataModulePagerActivity
import java.io.File
import java.io.FileOutputStream
import kotlin.io.copyTo
import kotlin.io.use

class PdfDownloadTask(
    private val activity: DataModulePagerActivity,
    private val url: String,
    private val fileName: String
) {
    suspend fun download(): Uri {
        val resp = activity.pageHost.exportDailyReportPdf(url)

        // Android 10+ writes into the shared Downloads collection, older versions into app-specific storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            // A null insert result means no Downloads entry was created, so this throws before any
            // bytes are read.
            val uri = activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: throw RuntimeException("创建下载文件失败")
            // If openOutputStream returns null, the elvis throws; the inserted entry stays in
            // place.
            activity.contentResolver.openOutputStream(uri)?.use { output ->
                resp.byteStream().use { input -> input.copyTo(output) }
            } ?: throw RuntimeException("打开输出流失败")
            return uri
        } else {
            // mkdirs leaves an existing directory untouched, so repeated downloads reuse it.
            val dir = File(activity.getExternalFilesDir(null), "files").apply { mkdirs() }
            // A download with the same fileName overwrites the earlier file.
            val outFile = File(dir, fileName)
            resp.byteStream().use { input -> FileOutputStream(outFile).use { output -> input.copyTo(output) } }
            // getUriForFile throws IllegalArgumentException unless a FileProvider with this
            // authority is configured to cover the file's path.
            return FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", outFile)
        }
    }
}
