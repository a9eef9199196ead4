/*
 * Uploads a file over HTTP to the service at Config.DEFAULT_ENDPOINT, either in one request or as
 * parallel parts joined by the server. cancel() sets that endpoint from the SDK's base URL and
 * runs uploadFile(), which blocks its thread: it fetches a public key, derives the object name and
 * save path, then runs SubUploadTask work on a fresh 10-thread pool and waits on a CountDownLatch.
 * Files above Config.MAX_FILE_SIZE first get an upload id, are split into parts whose server
 * responses are gathered in sliceResult, and are finished by completeMultipartUpload(). Outcomes
 * go through the report methods, which also drop the tag from uploadingTasks.
 */
package com.ab.base.oss.core.internal.minio;

import android.text.TextUtils;

import com.ab.base.oss.core.RealBaseUploader;
import com.ab.base.oss.core.UploadClient;
import com.ab.base.oss.core.UploadModel;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.oss.minio.EncryptUtil;
import com.ab.base.oss.minio.model.Config;
import com.ab.base.oss.minio.model.Constants;
import com.ab.base.oss.minio.model.SubTaskModel;
import com.ab.base.oss.minio.thread.SubUploadTask;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.utils.LatMHttpUtils;
import com.ab.jimsdk.utils.StringUtils;

import com.drasano.RecordHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MinioUploader extends RealBaseUploader {

    public MinioUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    /**
     * When true, uploadFile() returns at once without uploading or reporting anything.
     */
    public boolean stopped = false;

    /**
     * Maps each running upload's tag to its upload dir; the entry is added when uploadFile()
     * starts and removed by reportFailure, reportStop or reportSuccess, never by progress reports.
     */
    public Map<String, String> uploadingTasks = new HashMap<>();

    @Override
    public void cancel() {
        // Does not call super.cancel(); it points every later request at the SDK's current base
        // URL and then starts the upload on the calling thread.
        setBaseUrl(JIMSdk.getInstance().getConfigManager().getBaseUrl());
        uploadFile();
    }

    public void setBaseUrl(String baseUrl) {
        // DEFAULT_ENDPOINT is a static field read by all three server calls below, so it is shared
        // by every uploader and must be set before uploadFile(); a base URL X yields X/oss.
        Config.DEFAULT_ENDPOINT = baseUrl + "/oss";
    }
    /**
     * 多线程上传文件
     */
    public final void uploadFile() {
        // Does network I/O and waits for all parts on the calling thread, so it must not be called
        // on the Android main thread.
        String.format("run:      tag---->%s,isStop----->%s", model.getTag(), stopped);
        if (stopped) {
            return;
        }
        // The calling thread keeps the tag as its name after this method returns.
        Thread.currentThread().setName(model.getTag());
        // A new 10-thread pool is created for each call and is shut down once the upload has finished.
        ExecutorService executor = Executors.newFixedThreadPool(10);

        Map<String, Object> data = model.getExtras();
        Object filePath = data.get("path");
        // A "path" entry in the extras, which must be a String, takes precedence over the model's
        // file path.
        String path = filePath == null ? model.getFilePath() : (String) filePath;
        File file = new File(path);
        /***文件总大小*/
        final long fileSize = file.length();
        String fileName = file.getName();
        // Hashing the current time with the file name gives a fresh base name on each call, so
        // uploading the same file twice yields two different names.
        String md5Name = StringUtils.md5(System.currentTimeMillis() + fileName);
        // Fetched from the server before anything is uploaded; on failure it is "" and the upload
        // carries on.
        String pubKey = getUploadPublicKey();

        String originName = buildObjectName(fileName, md5Name);

        // Sent as the osToken header with the upload-id and completion requests and stored in each
        // SubTaskModel via setChecksum.
        String savePath = buildSavePath(pubKey, originName);
        // The extras "type" value, cast to Integer, chooses the path type that is sent as
        // bucketName and set as each part's content type.
        String pathType = Constants.getPathByType((Integer) data.get("type"));
        /**
         * 存储上传的分片信息
         */
        List<String> sliceResult = Collections.synchronizedList(new ArrayList<>());
        /**
         * 是否启用了多线程上传
         */
        boolean isMultiFile = fileSize > Config.MAX_FILE_SIZE;
        // Both flags are set from worker threads by the part callbacks and read only after the
        // latch opens, where either one skips the completion request.
        AtomicBoolean isUploadFail = new AtomicBoolean();
        AtomicBoolean isStop = new AtomicBoolean();
        long startTime = System.currentTimeMillis();
        CountDownLatch latch;
        String uploadId = null;
        uploadingTasks.put(model.getTag(), model.getUploadDir());
        if (isMultiFile) {//多线程
            // With a part size P, a file of 2.5P gives ceil(2.5) = 3 parts; any remainder rounds
            // up to one extra part.
            int threadCount = (int) Math.ceil(1f * fileSize / Config.MULTIPART_PART_SIZE);
            /*** 获取上传分片的id**/
            uploadId = requestUploadId(savePath, originName, pathType);
            // The latch holds one count per part and is handed to every task.
            latch = new CountDownLatch(threadCount);
            // Bytes reported by all parts accumulate here, since every part's callback adds to
            // this one counter.
            AtomicLong uploadProgress = new AtomicLong(0);
            for (int i = 0; i < threadCount; i++) {
                SubTaskModel subTaskModel = new SubTaskModel(path);
                subTaskModel.setUploadId(uploadId);
                subTaskModel.setContentType(pathType);
                subTaskModel.setErrorMessage(model.getTag());
                // Part i starts at i*P, passed to setFileSize, and ends at (i+1)*P, passed to
                // setUploadedSize, with the last part ending at the file size; for 2.5P the ranges
                // are 0–P, P–2P and 2P–2.5P. The index i is passed to setRetryCount.
                subTaskModel.setFileSize(i * Config.MULTIPART_PART_SIZE);
                subTaskModel.setRetryCount(i);
                subTaskModel.setChecksum(savePath);
                subTaskModel.setObjectKey(originName);
                subTaskModel.setUploadedSize(i == threadCount - 1 ? fileSize : (i + 1) * Config.MULTIPART_PART_SIZE);
                subTaskModel.setLatch(latch);
                subTaskModel.setBucketName(fileName);
                // The md5Name-i suffix gives each part a distinct source path within this upload.
                subTaskModel.setSourcePath(md5Name + "-" + i);
                SubUploadTask subUploadTask = new SubUploadTask(subTaskModel, new SubUploadTask.SubUploadTakCallback() {
                    // A new callback is made for each part, so this timestamp throttles each part
                    // separately rather than the upload as a whole.
                    public AtomicLong lastReport = new AtomicLong(0);

                    @Override
                    public void onSuccess(String response) {
                        // Several worker threads add to this list at the same time, so it is
                        // synchronized.
                        sliceResult.add(response);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        // The first failing part stops the pool and counts down the latch for
                        // each part that never ran, so the await below can return.
                        for (Runnable notRun : executor.shutdownNow()) {/* 马上关闭线程池中的所有线程*/
                            latch.countDown();
                        }
                        // This flag makes the waiting thread skip completeMultipartUpload().
                        isUploadFail.set(true);
                        reportFailure(model.getTag(), new Exception(errorMessage));
                    }

                    @Override
                    public void stop() {
                        // Marks the upload as stopped so no completion request is sent after the
                        // latch opens.
                        isStop.set(true);
                        reportStop(model.getTag());
                    }

                    @Override
                    public void onProgress(long progress) {
                        long total = uploadProgress.addAndGet(progress);
                        if (System.currentTimeMillis() - lastReport.get() > 500) {
                            lastReport.set(System.currentTimeMillis());
                            reportProgress(model.getTag(), file.length(), total);
                        }
                        /*** 上传进度**/
                        if (total == file.length()) {
                            // When the total reaches the file length the update is sent even
                            // inside the 500 ms window, so the caller sees the full count.
                            reportProgress(model.getTag(), file.length(), total);
                        }
                    }
                });
                executor.execute(subUploadTask);
            }
        } else {
            /**
             * 获取countDownLatch实例
             */
            latch = new CountDownLatch(1);
            // Smaller files go up as one task covering bytes 0 to fileSize with the -full suffix,
            // and its callback reports the final result itself.
            SubTaskModel subTaskModel = new SubTaskModel(path);
            subTaskModel.setFileSize(0);
            subTaskModel.setUploadedSize(fileSize);
            subTaskModel.setBucketName(fileName);
            subTaskModel.setSourcePath(md5Name + "-full");
            subTaskModel.setErrorMessage(model.getTag());
            subTaskModel.setContentType(pathType);
            subTaskModel.setChecksum(savePath);
            subTaskModel.setObjectKey(originName);
            subTaskModel.setLatch(latch);
            executor.execute(new SubUploadTask(subTaskModel, new SubUploadTask.SubUploadTakCallback() {
                public long lastReportTime;
                public long uploadedBytes = 0;

                @Override
                public void onFail(String errorMessage) {
                    // This path sets no flag, since nothing after the latch acts on a single-part
                    // upload.
                    reportFailure(model.getTag(), new Exception(errorMessage));
                }

                @Override
                public void onSuccess(String response) {
                    String responseBody = null;
                    UploadResult uploadResult = null;
                    try {
                        // The server response is decrypted, then its "data" field is parsed for
                        // the uploaded file's uri.
                        responseBody = LatMHttpUtils.getInstance().decryptResponse("", response);
                        JSONObject responseJson = new JSONObject(responseBody);
                        if (responseJson.has("data")) {
                            uploadResult = parseUploadResult(responseJson.getString("data"));
                        }
                    } catch (JSONException e) {
                        // A JSON error leaves uploadResult null, which the check below reports as
                        // a failure.
                        e.printStackTrace();
                    }
                    // Success needs a non-empty url; a missing "data" or "uri" field also ends
                    // here as a failure carrying the raw and decrypted responses.
                    if (uploadResult == null || TextUtils.isEmpty(uploadResult.getUrl())) {
                        reportFailure(model.getTag(), new Exception("Minio 上传失败 失败原因: 上传成功 res: " + response + "responseBody" + responseBody));
                        return;
                    }
                    reportSuccess(model.getTag(), uploadResult);
                }

                @Override
                public void onProgress(long progress) {
                    uploadedBytes += progress;
                    if (System.currentTimeMillis() - lastReportTime > 500) {
                        lastReportTime = System.currentTimeMillis();
                        reportProgress(model.getTag(), file.length(), uploadedBytes);
                    }
                    if (uploadedBytes == file.length()) {
                        reportProgress(model.getTag(), file.length(), uploadedBytes);
                    }
                }

                @Override
                public void stop() {
                    reportStop(model.getTag());
                }
            }));
        }
        try {
            // Blocks until the latch reaches zero; an interrupt is printed and the method goes on
            // as if every part had finished.
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // shutdown() lets queued work finish but accepts no more; after a part failure the pool
        // was already shut down by shutdownNow().
        executor.shutdown();
        if (isMultiFile) {
            // A failed or stopped multipart upload has already been reported by its part
            // callbacks, so the method returns without completing it.
            if (isUploadFail.get() || isStop.get()) {
                String.format("run:      onSuccess: 多文件上传失败-------------------isUploadFail:  %s;  isStop:  %s,任务耗时：%s", isUploadFail.get(), isStop.get(), System.currentTimeMillis() - startTime);
                return;
            }
            // 完成文件上传操作
            UploadResult sliceResults = completeMultipartUpload(savePath, pathType, uploadId, originName, sliceResult);
            // Completion counts as success only when the server returns a result with a non-empty
            // url; otherwise the collected part responses go into the failure message.
            if (sliceResults != null && !TextUtils.isEmpty(sliceResults.getUrl())) {
                reportSuccess(model.getTag(), sliceResults);
            } else {
                reportFailure(model.getTag(), new Exception("Minio 上传失败 失败原因: 上传成功 sliceResult: " + sliceResult));
            }
        }
    }

    /**
     * Each terminal report removes the tag from uploadingTasks before calling back, and skips the
     * call when no callback is set.
     */
    public final void reportFailure(String tag, Exception e) {
        uploadingTasks.remove(tag);
        if (callback != null)
            callback.onFailure(tag, e);
    }

    public final void reportStop(String tag) {
        uploadingTasks.remove(tag);
        if (callback != null)
            callback.onStop(tag);
    }

    public final void reportSuccess(String tag, UploadResult authed) {
        uploadingTasks.remove(tag);
        if (callback != null)
            callback.onSuccess(tag, authed);
    }

    public final void reportProgress(String tag, long fileSize, long uploadSize) {
        // Unlike the other reports, this one leaves the tag in uploadingTasks.
        callback.onProgress(tag, fileSize, uploadSize);
    }

    public final String getUploadPublicKey() {
        try {
            // Posts with no proxy to the endpoint plus /public-key/getKey, e.g.
            // X/oss/public-key/getKey for base X, with a 20 s read timeout.
            URL url = new URL(Config.DEFAULT_ENDPOINT + "/public-key/getKey");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            urlConnection.setRequestMethod("POST");
            urlConnection.setReadTimeout(20000);
            urlConnection.setInstanceFollowRedirects(true);
            new StringBuilder().append("getUploadPublicKey: responseCode===%s").append(urlConnection.getResponseCode());
            if (urlConnection.getResponseCode() == 200) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer response = new StringBuffer();
                // Only the first line of the body is read, so the JSON reply has to arrive on a
                // single line; the other server calls read the same way.
                String responseLine = in.readLine();
                if (responseLine != null) {
                    response.append(responseLine);
                }
                inputStream.close();
                in.close();
                urlConnection.disconnect();
                JSONObject jsonObject = new JSONObject(response.toString());
                if (jsonObject.has("data")) {
                    return jsonObject.getString("data");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadPublicKey failed", e);
        }
        // Returned on a non-200 code, on a reply without "data", or on any exception, the last
        // also being recorded through RecordHelper.
        return "";
    }

    public final String requestUploadId(String token, String fileName, String bucketName) {
        try {
            // The caller passes savePath as token, originName as fileName and the path type as
            // bucketName, so the query carries the path type and the object name.
            String dataUrl = Config.DEFAULT_ENDPOINT + "/file/multi/getId?bucketName=" + bucketName + "&fileUri=" + fileName;
            URL url = new URL(dataUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            conn.setRequestMethod("POST");
            conn.setReadTimeout(20000);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("osToken", token);
            conn.setRequestProperty("osFileName", fileName);
            // A non-200 code gives "" at once without recording it; exceptions and replies without
            // "data" also end in "".
            if (conn.getResponseCode() != 200) {
                return "";
            }
            InputStream inputStream = conn.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer response = new StringBuffer();
            String responseLine = in.readLine();
            if (responseLine != null) {
                response.append(responseLine);
            }
            in.close();
            inputStream.close();
            conn.disconnect();
            JSONObject jsonObject = new JSONObject(response.toString());
            if (jsonObject.has("data")) {
                new StringBuilder().append("getUploadId: ----->").append(jsonObject.getString("data"));
                return jsonObject.getString("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadId failed", e);
        }
        return "";
    }

    public final UploadResult completeMultipartUpload(
            String token,
            String bucketName,
            String uploadId,
            String fileName,
            List<String> sliceResult
    ) {
        try {
            // Posts the JSON from buildCompleteJson with the same osToken and osFileName headers
            // as requestUploadId.
            String dataUrl = Config.DEFAULT_ENDPOINT + "/file/multi/complete";
            URL url = new URL(dataUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            conn.setRequestMethod("POST");
            conn.setReadTimeout(20000);
            conn.setInstanceFollowRedirects(true);

            conn.setRequestProperty("Connection", "keep-Alive");
            /**
             * 请求数据类型为json
             */
            conn.setRequestProperty("Content-type", "application/json");
            conn.setRequestProperty("osToken", token);
            conn.setRequestProperty("osFileName", fileName);
            // Request properties must be set before the connection opens, which is why every
            // header precedes connect().
            conn.connect();
            String requestBody = buildCompleteJson(bucketName, fileName, uploadId, sliceResult);
            OutputStream outputStream = conn.getOutputStream();
            outputStream.write(requestBody.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
            outputStream.close();
            String desc;
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer response = new StringBuffer();
                String responseLine = in.readLine();
                if (responseLine != null) {
                    response.append(responseLine);
                }
                inputStream.close();
                in.close();
                conn.disconnect();
                // Unlike the upload-id reply, this one is decrypted before it is parsed.
                String responseBody = LatMHttpUtils.getInstance().decryptResponse("", response.toString());
                JSONObject responseJson = new JSONObject(responseBody);
                // Success needs a "code" equal to HttpData.CODE_SUCCESS and a "data" field;
                // anything else is recorded with a description and null is returned.
                if (responseJson.has("code") && responseJson.getInt("code") == HttpData.CODE_SUCCESS && responseJson.has("data")) {
                    new StringBuilder().append("run:      getUploadId: ----->").append(responseJson.getString("data"));
                    return parseUploadResult(responseJson.getString("data"));
                }
                desc = "responseBody decode error, responseBody= " + responseBody;
            } else {
                desc = "responseCode= " + conn.getResponseCode();
            }
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadResult response fail, desc= " + desc, null);
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadResult failed", e);
        }
        return null;
    }

    public final String buildCompleteJson(
            String bucketName,
            String fileName,
            String uploadId,
            List<String> sliceResult
    ) {
        // Builds {bucketName, eTagList, fileUri, uploadId}; each eTagList entry takes partNumber
        // and etag from the "data" object of one part response, storing the etag under the key
        // "tag".
        JSONObject requestParam = new JSONObject();
        try {
            requestParam.put("bucketName", bucketName);
            JSONArray eTagList = new JSONArray();
            // Entries follow the order in which parts finished and were added to sliceResult; each
            // carries its own partNumber.
            for (String info : sliceResult) {
                JSONObject jsonObject = new JSONObject(info);
                JSONObject eTagParam = new JSONObject();
                eTagParam.put("partNumber", jsonObject.getJSONObject("data").getString("partNumber"));
                eTagParam.put("tag", jsonObject.getJSONObject("data").getString("etag"));
                eTagList.put(eTagParam);
            }
            requestParam.put("eTagList", eTagList);
            requestParam.put("fileUri", fileName);
            requestParam.put("uploadId", uploadId);
        } catch (Exception e) {
            // A malformed part response stops the build here, so the returned JSON holds only what
            // was put before it, e.g. just bucketName.
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader generateJsonParams failed", e);
        }
        return requestParam.toString();
    }

    /**
     * 以 baseName 加上原文件的扩展名作为对象名
     */
    public final String buildObjectName(String fileName, String baseName) {
        // For base "ab12": "photo.jpg" gives "ab12.jpg", "a.tar.gz" gives "ab12.gz" (only the last
        // extension) and "README" gives "ab12".
        return baseName + (fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "");
    }

    public final String buildSavePath(String key, String name) {
        // The key is concatenated with the object name before encryptToLowerHex; the result is the
        // savePath used as osToken.
        return EncryptUtil.encryptToLowerHex(key + name);
    }

    public final UploadResult parseUploadResult(String jsonString) {
        // Never returns null: the url is set only when the JSON has a "uri", and a parse error is
        // recorded and leaves it unset, which callers treat as failure via TextUtils.isEmpty.
        UploadResult uploadResult = new UploadResult();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("uri")) {
                uploadResult.setUrl(
                        jsonObject.getString("uri"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader parseResult failed, json= " + jsonString, e);
        }
        return uploadResult;
    }
}
