/*
 * Prepares an upload before passing it down the chain by choosing the file path the uploader
 * should send and a name for the object. When the model's "type" extra marks the file as a media
 * type, it writes a temp copy in the external cache dir. That copy holds the "XOR" header bytes, a
 * mask computed from the file, then the original bytes after the first 128, and the "path" extra
 * points at it. Otherwise "path" is the original path. The "name" extra is set in both cases
 * before chain.proceed.
 */
package com.ab.base.oss.interceptor;

import android.text.TextUtils;

import com.ab.base.oss.core.UploadInterceptor;
import com.ab.base.oss.core.UploadModel;
import com.ab.base.utils.FilePathUtil;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.utils.ConvertUtil;
import com.ab.jimsdk.utils.StringUtils;
import com.ab.jimsdk.utils.XORCipherUtil;
import com.owen.im.internal.cache.file.FileUtil;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * 文件加密拦截器
 *
 */
public class FileEncryptInterceptor implements UploadInterceptor {
    @Override
    public void intercept(UploadChain chain) throws Exception {

        UploadModel model = chain.getModel();
        String originFilePath = model.getFilePath();
        File originFile = new File(originFilePath);
        String originFileName = originFile.getName();
        long timestamp = System.currentTimeMillis();

        // The object key plus a hash of the current time and file name, so uploading the same file
        // twice gives different names.
        String fileArg = model.getObjectKey() + StringUtils.hash(timestamp + originFileName);

        Object type1 = model.getExtras().get("type");
        // A missing type skips encryption; a non-Integer type throws at the cast.
        boolean isEncrypt = type1 != null && FilePathUtil.isMediaTypeFile((int) type1, originFile);
        // 媒体类型文件写入 XOR 头和掩码数据
        if (isEncrypt) {
            byte[] mask = XORCipherUtil.computeFileMask(originFile);
            String fileSaveDir = JIMSdk.getInstance().getConfigManager().getContext().getExternalCacheDir().getAbsolutePath();

            String extension = FileUtil.getExtension(originFile.getName());
            if (TextUtils.isEmpty(extension)) {
                extension = "jpg";
            }
            // The millisecond timestamp keeps temp names distinct, and files with no extension get
            // .jpg.
            File file = new File(fileSaveDir + "/" + System.currentTimeMillis() + "_temp." + extension);
            if (file.exists()) {
                file.deleteOnExit();
            }
            RandomAccessFile destFile = new RandomAccessFile(file, "rw");
            byte[] header = ConvertUtil.toBytes("XOR");
            destFile.write(header);
            // 写入掩码数据
            destFile.write(mask);
            RandomAccessFile originRandomAccess = new RandomAccessFile(originFile, "r");
            originRandomAccess.seek(128L);
            byte[] buffer = new byte[8 * 1024];
            int l;
            while ((l = originRandomAccess.read(buffer)) != -1) {
                destFile.write(buffer, 0, l);
            }

            destFile.close();
            originRandomAccess.close();
            model.getExtras().put("path", file.getAbsolutePath());
        } else {
            model.getExtras().put("path", model.getFilePath());
        }

        model.getExtras().put("name", fileArg);

        chain.proceed(model);
    }
}
