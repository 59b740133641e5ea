/*
 * Handles an OkHttp download response by streaming its body into a file under targetDir, and
 * records progress and the file path on the model's task as bytes arrive. A transport failure, a
 * missing body, a non-2xx status or any exception while copying each ends in model.onDownloadError
 * with a message. Only a body copied to the end clears the task's downloadCall and posts an empty
 * string on the progress holder's secondSignal.
 */
package app.download;

import com.drataza.phone.network.Downloader;
import app.task.DownloadErrorHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileDownloadCallback implements Callback {

    public final DownloadErrorHandler model;
    public final File targetDir;
    public final String fileName;

    public FileDownloadCallback(DownloadErrorHandler model, File targetDir, String fileName) {
        this.model = model;
        this.targetDir = targetDir;
        this.fileName = fileName;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        DownloadErrorHandler model = this.model;
        model.onDownloadError("网络失败");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        DownloadErrorHandler model = this.model;
        InputStream in = null;
        FileOutputStream out = null;
        ResponseBody body = response.body();
        if (body == null) {
            model.onDownloadError("响应体为空");
            return;
        }
        // The body is closed before reporting so the response is released; the message is the
        // fixed prefix plus the status, e.g. a 404 reply ends in " 404".
        if (!response.isSuccessful()) {
            body.close();
            model.onDownloadError("下载失败 " + response.code());
            return;
        }
        try {
            in = body.byteStream();
            // contentLength is -1 when the server sends no length, and the progress formula below
            // then reports 0 for every chunk.
            long total = body.contentLength();
            byte[] buf = new byte[2048];
            int len;
            long sum = 0L;
            // fileName goes through getNameFromUrl before use, and FileOutputStream replaces any
            // existing file with that name.
            File f = new File(targetDir, Downloader.INSTANCE.getNameFromUrl(fileName));
            out = new FileOutputStream(f);
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // Float math keeps the fraction: 1024 of 4096 bytes gives 0.25 × 100 = 25, where
                // integer division of the two longs would stay 0 until the last chunk.
                int progress = total > 0 ? (int) (1.0f * sum / total * 100) : 0;
                String path = f.getAbsolutePath();
                // Path and progress are written after every chunk, so the task has the file path
                // from the first chunk on.
                model.getTask().apkPath = path;
                model.getTask().getProgressHolder().firstSignal.postValue(progress);
            }
            // These completion steps run only once the read loop reaches end of stream; an
            // exception skips them and goes to the catch instead.
            out.flush();
            // 重置下载标志位
            model.getTask().downloadCall = null;
            model.getTask().getProgressHolder().secondSignal.postValue("");
        } catch (Exception e) {
            model.onDownloadError(e.getMessage());
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignore) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignore) {
            }
        }
    }
}
