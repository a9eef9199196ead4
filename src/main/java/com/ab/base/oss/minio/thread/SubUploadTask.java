/*
 * Streams one byte range as a single multipart/form-data POST. The body is the form header, then
 * the file bytes, then the closing boundary, and together they must add up to a length fixed
 * before writing starts. Progress is reported once per buffer read. An interrupt between reads
 * ends in stop(), a non-200 reply or any error ends in onFail, and a 200 reply hands the whole
 * body to onSuccess. The latch countdown sits in finally, so a waiting thread is released on every
 * path.
 */
package com.ab.base.oss.minio.thread;

import com.ab.base.oss.minio.model.Config;
import com.ab.base.oss.minio.model.SubTaskModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Uploads one byte range of a file to the server's /oss service. MinioUploader packs the range
 * and the request values into the SubTaskModel: the file path is taskId, the range runs from
 * fileSize to uploadedSize, retryCount is the part index, checksum the save path (osToken),
 * objectKey the object name, contentType the storage path type, sourcePath the part name and
 * uploadId the multipart id ("-full" parts are whole files sent in one request). The reply body
 * goes to the callback, and the latch is counted down when the task ends either way.
 */
public class SubUploadTask implements Runnable {
    /**
     * 65536 bytes, the largest chunk read from the file and passed to onProgress at once.
     */
    private static final int BUFFER_SIZE = 64 * 1024;

    private final SubTaskModel model;
    private final SubUploadTakCallback callback;

    public SubUploadTask(SubTaskModel model, SubUploadTakCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    private boolean isWholeFile() {
        return model.getSourcePath() != null && model.getSourcePath().endsWith("-full");
    }

    private String buildUrl() throws Exception {
        StringBuilder url = new StringBuilder(Config.DEFAULT_ENDPOINT);
        if (isWholeFile()) {
            url.append("/file/upload?bucketName=").append(encode(model.getContentType()));
        } else {
            // partNumber is 1-based: the part with index 0 goes out as partNumber=1.
            url.append("/file/multi/upload?bucketName=").append(encode(model.getContentType()))
                    .append("&uploadId=").append(encode(model.getUploadId()))
                    .append("&partNumber=").append(model.getRetryCount() + 1);
        }
        // Both URL forms end with the object name as fileUri.
        url.append("&fileUri=").append(encode(model.getObjectKey()));
        return url.toString();
    }

    private static String encode(String value) throws Exception {
        // A null value becomes an empty parameter rather than the text null.
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            long start = model.getFileSize();
            long end = model.getUploadedSize();
            // A range whose end is before its start sends no file bytes; for example, start 0 and
            // end 1048576 send 1048576 bytes.
            long length = Math.max(0, end - start);
            String boundary = "----SubUpload" + System.nanoTime();
            String fileName = model.getSourcePath();
            byte[] head = ("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);

            // Proxy.NO_PROXY makes the request go direct, whatever proxy the device has set.
            conn = (HttpURLConnection) new URL(buildUrl()).openConnection(Proxy.NO_PROXY);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            conn.setRequestProperty("osToken", model.getChecksum());
            conn.setRequestProperty("osFileName", model.getObjectKey());
            // Fixed-length streaming sends the body without buffering all of it; the bytes written
            // below must total the head, the range and the tail exactly.
            conn.setFixedLengthStreamingMode(head.length + length + tail.length);

            try (RandomAccessFile file = new RandomAccessFile(model.getTaskId(), "r");
                 OutputStream out = conn.getOutputStream()) {
                out.write(head);
                file.seek(start);
                byte[] buffer = new byte[BUFFER_SIZE];
                long remaining = length;
                while (remaining > 0) {
                    // Interrupts are noticed only between reads; the thrown InterruptedIOException
                    // reaches the stop() branch.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("upload interrupted");
                    }
                    // Never reads past the end of the range; the cast stays within int because the
                    // minimum is at most 65536.
                    int read = file.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    remaining -= read;
                    // onProgress gets the bytes of this read, not a running total.
                    callback.onProgress(read);
                }
                out.write(tail);
            }

            int code = conn.getResponseCode();
            // Only 200 counts as success; any other code, even another 2xx, goes to onFail without
            // the body being read.
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onFail("part " + fileName + " responseCode= " + code);
                return;
            }
            StringBuilder response = new StringBuilder();
            try (InputStream in = conn.getInputStream();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so a multi-line body arrives joined without
                    // separators.
                    response.append(line);
                }
            }
            callback.onSuccess(response.toString());
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException extends InterruptedIOException, so this catch has to come
            // before the next one, or a timeout would be handled as a stop.
            callback.onFail("part " + model.getSourcePath() + " timed out: " + e);
        } catch (InterruptedIOException e) {
            callback.stop();
        } catch (Exception e) {
            callback.onFail("part " + model.getSourcePath() + " failed: " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // Counted down whatever the outcome, including stop and failure, so a thread waiting
            // on the latch is released for this part.
            if (model.getLatch() != null) {
                model.getLatch().countDown();
            }
        }
    }

    /**
     * Each method is called on the thread that runs the task.
     */
    public interface SubUploadTakCallback {
        void onSuccess(String response);

        void onFail(String errorMessage);

        void stop();

        /**
         * Bytes sent since the last call.
         */
        void onProgress(long progress);
    }
}
