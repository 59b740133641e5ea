/*
 * Glide decoder that takes an InputStream of GIF data, buffers all of it in memory, and passes it
 * on as a ByteBuffer to the wrapped ByteBufferGifDecoder. handles decides whether to accept from
 * the DISABLE_ANIMATION option and the image type the header parsers detect; decode does the
 * copying and delegation.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayPool arrayPool;
    public final ResourceDecoder gifDecoder;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ByteBufferGifDecoder decoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        gifDecoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Returns true only when animation is not disabled and the parsers report GIF; any other
        // detected type, or DISABLE_ANIMATION set to true, gives false.
        if (((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() || ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) != ImageHeaderParser.ImageType.GIF) {
            return false;
        }
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        byte[] bytes;
        InputStream inputStream = (InputStream) obj;
        // Reads in 16 KiB chunks until read returns -1; the output stream grows as needed, so the
        // whole GIF ends up in one array.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byteArrayOutputStream.flush();
                    bytes = byteArrayOutputStream.toByteArray();
                    break;
                }
            }
        } catch (IOException e) {
            // A failed read is logged at warning level (5) when that tag allows it, and decode
            // then returns null instead of throwing.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            bytes = null;
        }
        if (bytes == null) {
            return null;
        }
        // Width and height reach the wrapped decoder unchanged.
        return this.gifDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }
}
