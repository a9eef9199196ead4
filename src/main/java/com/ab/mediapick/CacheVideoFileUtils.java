/*
 * Downloads a remote video into the app's external cache on an IO thread, passes it through
 * XORCipherUtil.decryptFile and hands the resulting local path to a callback. cacheVideo chooses
 * between three paths: reuse the decrypted copy, decrypt an earlier download, or fetch anew. The
 * helpers open the stream, decrypt and rename, and compare local file sizes against a HEAD
 * request's Content-Length. One folder holds two files, "d_"+name for the raw download and
 * "d_d_"+name for the decrypted result. Any failure yields null.
 */
package com.ab.mediapick;

import android.content.Context;
import android.net.Uri;

import com.ab.jimsdk.utils.XORCipherUtil;
import com.drasano.LoganHelper;
import com.luck.picture.lib.basic.PictureContentResolver;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CacheVideoFileUtils {

    /**
     * Returns at once and does the work on a worker thread. call receives a local path, the
     * original path when it is not http, or null on failure. A null call drops the result.
     */
    public static void cacheVideo(Context context, String path, String mimeType, String name, OnCallbackListener<String> call) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() {
                try {
                    // Content URIs and file paths count as already local and are returned
                    // unchanged, so nothing below runs for them.
                    if (!PictureMimeType.isHasHttp(path)) {
                        return path;
                    }
                    // getExternalCacheDir can return null when external storage is unavailable;
                    // the resulting NullPointerException is caught below and the task yields null.
                    String extDir = context.getExternalCacheDir().getAbsolutePath();
                    String parentVideoPath = extDir + "/cache_video/";
                    final File loadFile = new File(parentVideoPath, "d_" + name);
                    final File cacheFile = new File(parentVideoPath, "d_d_" + name);
                    // Each up-to-date check sends its own HEAD request, so a cache miss can cost
                    // two of them before the download starts.
                    if(cacheFile.exists()&& isCacheUpToDate(cacheFile, path)){
                        return cacheFile.getAbsolutePath();
                    }
                    if(loadFile.exists()&&isCacheUpToDate(loadFile, path)){
                        // A raw file of the expected size is decrypted and renamed; only if that
                        // fails is it deleted and fetched again.
                        boolean renameSuccess=decryptAndRename(loadFile,cacheFile);
                        if(renameSuccess){
                            return cacheFile.getAbsolutePath();
                        }else {
                            //先删除，后下载
                            loadFile.delete();
                        }
                    }
                    File outFile = loadFile.getParentFile();
                    if (outFile != null) {
                        if (!outFile.exists()) {
                            outFile.mkdirs();
                        }
                    }

                    InputStream inputStream = openInputStream(path, mimeType,context);
                    // Overwrites any existing raw file. The input stream is closed in finally even
                    // when writing or decryption fails, and the output stream is closed by
                    // try-with-resources.
                    try (FileOutputStream outputStream = new FileOutputStream(loadFile)) {
                        if (PictureFileUtils.writeFileFromIS(inputStream, outputStream)) {
                            boolean success =  decryptAndRename(loadFile,cacheFile);
                            if (success) {
                                return cacheFile.getAbsolutePath();
                            }
                        }
                        return null;
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            /**
             * 打开输入流
             */
            public final InputStream openInputStream(String path, String mimeType,Context context) throws IOException {
                InputStream inputStream;
                if (PictureMimeType.isHasHttp(path)) {
                    inputStream = new URL(path).openStream();
                } else if (PictureMimeType.isContent(path)) {
                    inputStream = PictureContentResolver.openInputStream(context,
                            Uri.parse(path));
                } else {
                    inputStream = new FileInputStream(path);
                }
                return inputStream;
            }
            /**
             * 读取加密文件，解密重命名并保存
             */
            public final boolean decryptAndRename(File loadFile,File cacheFile){
                boolean renameSuccess=false;
                try {
                    // The returned path names the decrypted file, which is then moved onto
                    // cacheFile; renameTo reports false when the move fails.
                    String decryptFile = XORCipherUtil.decryptFile(loadFile.getAbsolutePath());
                    File file=new File(decryptFile);
                    if (file.exists()) {
                        renameSuccess= file.renameTo(cacheFile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures are logged through LoganHelper under the "EncryptFile" tag and
                    // reported as false, so the caller deletes the raw file or returns null.
                    String format = String.format("文件解密失败，调用类：%s,失败原因：%s", CacheVideoFileUtils.class.getSimpleName(),e.toString());
                    LoganHelper.getSingleton().logCustom("EncryptFile", format);
                }
                return renameSuccess;
            }
            /**
             * 判断是否需要创建新的Cache文件
             * @param cacheFile 已有的本地缓存文件
             * @param url 在线url
             */
            public final boolean isCacheUpToDate(File cacheFile ,String url) {
                try {
                    long orgContentLength = fetchContentLength(url);
                    // the local file is expected to be 3 bytes shorter than the remote one
                    long contentLength = orgContentLength -3;
                    long fileSize = cacheFile.length();
                    // Example: a HEAD reply of 1003 bytes expects a 1000-byte local file. An
                    // unknown length of -1 gives -4, which never matches, and a network error also
                    // reports false, forcing a fresh download.
                    return contentLength > 0 && fileSize == contentLength;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return false;
            }
            /**
             * 获取在线文件大小
             */
            public final long fetchContentLength(String path) throws IOException {
                // 判断网络文件
                if (!PictureMimeType.isHasHttp(path)) {
                    return -1;
                }
                // HEAD fetches only headers; getContentLength returns an int, and -1 when the
                // server sends no length.
                HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                connection.setRequestMethod("HEAD");
                connection.connect();
                long contentLength = connection.getContentLength();
                connection.disconnect();
                return contentLength;
            }

            @Override
            public void onSuccess(String path) {
                // Cancels this task in PictureThreadUtils before passing the path, which may be
                // null, to the listener.
                PictureThreadUtils.cancel(this);
                if (call != null) {
                    call.onCall(path);
                }
            }
        });
    }

}
