/*
 * Compresses an image into an external cache directory, first resolving content URIs to file paths
 * so that sources under a size limit can be returned untouched. compressToFile derives a sample
 * size from the image's even-rounded dimensions, decodes with it, rotates JPEGs by the angle
 * exifOrientation reads, and writes the re-encoded bytes at quality 60 to the engine's target
 * file. The cache directory is resolved once and kept in cacheDir for later calls. A main-looper
 * Handler passes result messages to the configured callback: what 0 reports the output path, what
 * 2 reports null.
 */
package app.imagecompress

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.compose.ui.graphics.colorspace.a_2
import app.jalmeria.BuglyUtils
import app.ui.KeyValueCallbackHolder
import com.luck.picture.lib.utils.DateUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import kotlin.math.ceil

class ImageCompressor(config: CompressConfig) : Handler.Callback {
    
	val ignoreFiles: ArrayList<ImageSource> 
	val resultCallback: KeyValueCallbackHolder?
	val maxFileSizeKb: Int
	/**
	 * Bound to the main looper with this object as callback, so messages sent to it reach
	 * handleMessage on the main thread.
	 */
	val handler: Handler
	
	/**
	 * Stays null until the first compressToFile call fills it, then is reused by later calls.
	 */
	var cacheDir: String? = null
	val renameRule: a_2? = config.renameRule
	
	init {
        this.ignoreFiles = config.ignoreFiles
		this.resultCallback = config.resultCallback
		this.maxFileSizeKb = config.maxFileSizeKb
		this.handler = Handler(Looper.getMainLooper(), this)
	}

	@Throws(IOException::class)
	fun compressToFile(context: Context, source: ImageSource): File {
		// Kept when the bounds-only decode throws, including when outMimeType is null; a type such
		// as image/png becomes .png.
		var postfix = ".jpg"
		try {
			// 获取图片类型
			val option: BitmapFactory.Options = BitmapFactory.Options()
			option.inJustDecodeBounds = true
			BitmapFactory.decodeStream(source.openStream(), null, option)
			postfix = option.outMimeType.replace("image/", ".")
		} catch (ignore: Exception) {
		}
		// 创建文件
		if (TextUtils.isEmpty(cacheDir)) {
			cacheDir = getDiskCacheDir(context)!!.absolutePath
		}
		// The name is the current millis followed by a random number from 0 to 999.
		var cacheFile = File(cacheDir + "/" + System.currentTimeMillis() + (Math.random() * 1000).toInt() + (if (TextUtils.isEmpty(postfix)) ".jpg" else postfix))
		val targetPath = source.path
		// 判断是否是content协议的uri
		val foldPathTemp: String?
		if (!TextUtils.isEmpty(targetPath) && targetPath!!.startsWith("content://")) {
			val uri = Uri.parse(source.path)
			val context: Context = context.getApplicationContext()
			val version: Int = Build.VERSION.SDK_INT
			foldPathTemp =
				// DocumentProvider
				if (DocumentsContract.isDocumentUri(context, uri)) {
					// ExternalStorageProvider
					if ("com.android.externalstorage.documents" == uri.authority) {
						val docId: String = DocumentsContract.getDocumentId(uri)
						// The document id has the form volume:relativePath, so split[0] names the
						// volume and split[1] the path under it; non-primary volumes give an empty
						// path.
						val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
						val type = split[0]
						if ("primary".equals(type, ignoreCase = true)) {
							// On every API level the primary volume is resolved under the storage root.
							Environment.getExternalStorageDirectory().toString() + "/" + split[1]
						} else {
							""
						}
					} else if ("com.android.providers.downloads.documents" == uri.authority) {
						val id: String = DocumentsContract.getDocumentId(uri)
						val numericId: Long? = id.toLongOrNull()
						// An id prefixed raw: already holds the path after its four-character
						// prefix; a non-numeric id gives an empty path, and a numeric one is
						// looked up in the public downloads table.
						if (id.startsWith("raw:")) {
							id.substring(4)
						} else if (numericId == null) {
							""
						} else {
							val contentUri: Uri = ContentUris.withAppendedId(
								Uri.parse("content://downloads/public_downloads"),
								numericId
							)
							BuglyUtils.getDataColumn(context, contentUri, null, null)
						}
					} else if ("com.android.providers.media.documents" == uri.authority) {
						val docId: String = DocumentsContract.getDocumentId(uri)
						val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
						val contentUri: Uri?
						when (split[0]) {
							"image" -> {
								contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
							}
							"video" -> {
								contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
							}
							"audio" -> {
								contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
							}
							else -> {
								contentUri = null
							}
						}
						val selection: String = "_id=?"
						val selectionArgs: Array<String> = arrayOf(split[1])
						BuglyUtils.getDataColumn(context, contentUri, selection, selectionArgs)
					} else {
						""
					}
				} else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore (and general)
					// Return the remote address
					if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else BuglyUtils.getDataColumn(
						context,
						uri,
						null,
						null
					)
				} else if ("file".equals(uri.scheme, ignoreCase = true)) { // File
					uri.path
				} else {
					""
				}
		} else {
			foldPathTemp = source.path
		}

		// With a rename rule the output takes a CMP_ generated name, and its extension comes from
		// the resolved source path, or .jpg when that path has no dot.
		if (null != renameRule) {
			val index = foldPathTemp!!.lastIndexOf(".")
			var postfix1 = ".jpg"
			if (index != -1) {
				postfix1 = foldPathTemp.substring(index)
			}
			// 创建文件
			if (TextUtils.isEmpty(cacheDir)) {
				cacheDir = getDiskCacheDir(context)!!.absolutePath
			}
			cacheFile = File(cacheDir + "/" + DateUtils.getCreateFileName("CMP_") + postfix1)
		}

		// Files at or below maxFileSizeKb (when set) are returned as they are
		val needCompress = if (maxFileSizeKb > 0) {
			// For example, 200 KB is 204800 bytes. A missing source file is compressed from the
			// source stream.
			val sourceFile = File(foldPathTemp!!)
			// The limit is shifted left by 10 bits to turn kilobytes into bytes: with
			// maxFileSizeKb 200 a 150000-byte file is returned as is and a 250000-byte file is
			// compressed.
			!sourceFile.exists() || sourceFile.length() > (maxFileSizeKb.toLong() shl 10)
		} else {
			true
		}
		if (!needCompress) {
			// The original source file is returned, not a copy in the cache.
			return File(foldPathTemp!!)
		}

		val engine = CompressEngine(source, cacheFile)
		val options = BitmapFactory.Options()
		// Odd dimensions are rounded up, so 3001×2001 is handled as 3002×2002 before the ratios
		// below are computed.
		if (engine.srcWidth % 2 == 1) {
			engine.srcWidth++
		}
		if (engine.srcHeight % 2 == 1) {
			engine.srcHeight++
		}
		val longSide = Math.max(engine.srcWidth, engine.srcHeight)
		val scale = Math.min(engine.srcWidth, engine.srcHeight).toFloat() / longSide
		val sampleSize: Int
		// Near-square images are sampled by long side: 4000×3000 gives 2, 6000×4500 gives 4, a
		// long side under 1664 gives 1, and a long side of exactly 4990 or of 10240 and above
		// gives longSide/1280, e.g. 4990 gives 3.
		if (scale <= 1.0f && scale > 0.5625) {
			sampleSize = if (longSide >= 1664) {
				if (longSide < 4990) {
					2
				} else if (longSide > 4990 && longSide < 10240) {
					4
				} else {
					longSide / 1280
				}
			} else {
				1
			}
		} else {
			val ratio = scale.toDouble()
			// At 1080×1920 the ratio is exactly 0.5625 and lands here, giving 1920/1280 = 1, never
			// less than 1; thinner images divide the long side by 1280/ratio and round up, so
			// 1080×2400 gives ceil(2400/2844.4) = 1.
			if (ratio <= 0.5625 && ratio > 0.5) {
				val size = longSide / 1280
				sampleSize = if (size == 0) 1 else size
			} else {
				sampleSize = ceil(longSide / (1280.0 / ratio)).toInt()
			}
		}
		options.inSampleSize = sampleSize
		var bitmap = BitmapFactory.decodeStream(source.openStream(), null, options)
		val stream = ByteArrayOutputStream()
		// The source is reopened for each read, so openStream must yield a stream starting at the
		// first byte every time; only JPEGs are rotated.
		val header = JpegUtils.toByteArray(source.openStream())
		val isJpeg = header != null && header.size >= 3
				&& Arrays.equals(JpegUtils.SINGLE.jpegSignature, byteArrayOf(header[0], header[1], header[2]))
		if (isJpeg) {
			val matrix = Matrix()
			matrix.postRotate(exifOrientation(JpegUtils.toByteArray(source.openStream())).toFloat())
			// The rotation matrix produces a new bitmap, with width and height swapped for 90 and
			// 270 degrees.
			bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
		}
		bitmap!!.compress(if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 60, stream)
		bitmap.recycle()
		val targetFile = engine.targetFile
		val fos = FileOutputStream(targetFile)
		fos.write(stream.toByteArray())
		fos.flush()
		fos.close()
		stream.close()
		return targetFile
	}
	
	/**
	 * Returning false lets the Handler's own handleMessage run after this one.
	 */
	override fun handleMessage(msg: Message): Boolean {
		when (msg.what) {
			0 -> if (null != resultCallback) {
				val path = msg.data.getString("source")
				val file = msg.obj as File
                resultCallback.listener?.onCallback(path, file.absolutePath)
			}
			1 -> if (null != resultCallback) {
			}
			2 -> if (null != resultCallback) {
				val path = msg.data.getString("source")
				val error = msg.obj as Throwable
				resultCallback.listener?.onCallback(path, null)
			}
			else -> {}
		}
		return false
	}

	companion object {
		@JvmStatic
		fun getDiskCacheDir(context: Context): File? {
			context.externalCacheDir?.let { cacheDir ->
                val cacheDirFile = File(cacheDir, "luban_disk_cache")
                // mkdirs returns false for a directory that already exists, so an existing
                // directory is also accepted; in any other case the result is null.
                if (cacheDirFile.mkdirs() || (cacheDirFile.exists() && cacheDirFile.isDirectory)) {
                    return cacheDirFile
                }
            } ?: run {
                if (Log.isLoggable("Luban", Log.ERROR)) {
                    Log.e("Luban", "default disk cache dir is null")
                }
            }
			return null
		}

		// Rotation in degrees taken from the EXIF orientation tag, 0 when absent or unreadable
		private fun exifOrientation(jpeg: ByteArray?): Int {
			if (jpeg == null) {
				return 0
			}
			var offset = 0
			var length = 0
			// Walk the JPEG markers until the EXIF APP1 segment is found
			while (offset + 3 < jpeg.size && (jpeg[offset++].toInt() and 0xFF) == 0xFF) {
				val marker = jpeg[offset].toInt() and 0xFF
				if (marker == 0xFF) {
					continue
				}
				offset++
				if (marker == 0xD8 || marker == 0x01) {
					continue
				}
				if (marker == 0xD9 || marker == 0xDA) {
					break
				}
				length = JpegUtils.readInt(jpeg, offset, 2, false)
				if (length < 2 || offset + length > jpeg.size) {
					Log.e("Luban", "Invalid length")
					return 0
				}
				// On a match offset is moved past the 8-byte identifier so that it points at the
				// TIFF header, and length keeps the remaining size of the segment.
				if (marker == 0xE1
					&& length >= 8
					&& JpegUtils.readInt(
						jpeg,
						offset + 2,
						4,
						false
					) == 0x45786966
					&& JpegUtils.readInt(jpeg, offset + 6, 2, false) == 0
				) {
					offset += 8
					length -= 8
					break
				}
				offset += length
				length = 0
			}
			if (length > 8) {
				var tiff = offset
				// The first four TIFF bytes fix the byte order used by every later read.
				val magic = JpegUtils.readInt(jpeg, tiff, 4, false)
				if (magic != 0x49492A00 && magic != 0x4D4D002A) {
					Log.e("Luban", "Invalid byte order")
					return 0
				}
				val littleEndian = magic == 0x49492A00
				// count is the first IFD offset plus 2, so that tiff lands just after the two-byte
				// entry count, which is then read back from tiff - 2.
				var count = JpegUtils.readInt(jpeg, tiff + 4, 4, littleEndian) + 2
				if (count < 10 || count > length) {
					Log.e("Luban", "Invalid offset")
					return 0
				}
				tiff += count
				length -= count
				count = JpegUtils.readInt(jpeg, tiff - 2, 2, littleEndian)
				// Each IFD entry is 12 bytes, with its value at +8; the loop stops when the
				// entries or the bytes run out.
				while (count-- > 0 && length >= 12) {
					val tag = JpegUtils.readInt(jpeg, tiff, 2, littleEndian)
					if (tag == 274) {
						val orientation = JpegUtils.readInt(jpeg, tiff + 8, 2, littleEndian)
						// Values 1, 3, 6 and 8 map to 0, 180, 90 and 270 degrees; any other value
						// logs and returns 0.
						return when (orientation) {
							1 -> 0
							3 -> 180
							6 -> 90
							8 -> 270
							else -> {
								Log.e("Luban", "Unsupported orientation")
								0
							}
						}
					}
					tiff += 12
					length -= 12
				}
			}
			Log.e("Luban", "Orientation not found")
			return 0
		}
	}
}
