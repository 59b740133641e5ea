package app.voice

import java.io.File
import okhttp3.Request

/** Downloads a voice file into the cache, reusing a non-empty cached copy. */
class VoiceFileCache(private val downloader: AudioPlayer, private val fileId: Long, private val url: String) {
    suspend operator fun invoke(): File? {
        val voicePlayDir = File(downloader.appContext.cacheDir, "voice_play").also { it.mkdirs() }
        // Only short alphanumeric extensions are kept in the cached file name.
        val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
            .takeIf { it.length in 2..5 && it.all(Char::isLetterOrDigit) }.orEmpty()
        val fileName = "${downloader.referer}${fileId}${if (ext.isEmpty()) "" else ".$ext"}"
        val cached = File(voicePlayDir, fileName)
        // A zero-length file counts as a miss, so an earlier empty write is downloaded again.
        if (cached.exists() && cached.length() > 0L) {
            return cached
        }
        // Absolute http(s) URLs are used as is; relative paths are joined to the API base with
        // exactly one slash. The base is the system property phone.backend when set.
        val base = System.getProperty("phone.backend") ?: "https://voice-api.example/prod-api2/"
        val realUrl = if (url.startsWith("http")) {
            url
        } else if (url.startsWith("/")) {
            "${base.trimEnd('/')}$url"
        } else {
            "${base.trimEnd('/')}/$url"
        }
        return try {
            val response = downloader.client
                .newCall(Request.Builder().url(realUrl).build())
                .execute()
            response.use { resp ->
                if (!resp.isSuccessful) return null
                val body = resp.body ?: return null
                // Only a declared length of zero is rejected; an unknown length (-1) still goes on
                // to copy.
                if (body.contentLength() == 0L) return null
                cached.outputStream().use { output ->
                    body.source().inputStream().copyTo(output)
                }
                if (cached.length() <= 0L) return null
                cached
            }
        } catch (e: Exception) {
            // Removes any partial file so a later call does not return it as cached.
            cached.delete()
            e.message
            null
        }
    }
}
