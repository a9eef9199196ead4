/*
 * Installs a process-wide uncaught exception handler that turns a crash into a text report: a
 * padded header of device and app details, followed by the stack frames of the cause chain. The
 * handler writes the report to the log, marks the day's log as pending upload and starts an
 * upload, then notifies an optional listener, records the crash and ends the process. init must
 * run first, because it stores the Application and the preferences that the handler and the report
 * header read through the singleton. The pending flag is keyed by date and removed only when an
 * upload reports success; checkUnuploadedLogs retries flagged logs on a later init.
 */
package com.ab.jimsdk.utils;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.ab.jimsdk.jetim.utils.SPUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * 崩溃收集工具
 */
public class CrashCollectHelper {
    public SPUtils spUtils;
    /**
     * Double-checked lazy singleton; CrashInfo and FileHead reach the shared Application and the
     * trace helpers through it.
     */
    public static volatile CrashCollectHelper instance;
    public Application application;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Used both to split printed stack traces into lines and to join the report lines.
     */
    public static final String lineSeparator = System.getProperty("line.separator");

    public CrashCollectHelper() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static CrashCollectHelper getInstance() {
        if (instance == null) {
            synchronized (CrashCollectHelper.class) {
                if (instance == null) {
                    instance = new CrashCollectHelper();
                }
            }
        }

        return instance;
    }

    /**
     * 初始化
     */
    public void init(Application app, CrashCollectHelper.OnCrashListener listener, boolean ignoreCheckUnupload) {
        // When app is null, nothing is stored and no handler is installed. Preferences are opened
        // before the pending-log check and before the handler is installed, because both read
        // spUtils.
        if (app == null) {
            Logger.logCustom("CrashCollectHelper, app is null.");
        } else {
            this.application = app;
            this.spUtils = SPUtils.getInstance(app, "CrashCollectHelper");
            if (!ignoreCheckUnupload) {
                this.checkUnuploadedLogs();
            }

            Thread.setDefaultUncaughtExceptionHandler(this.createCrashHandler(listener));
        }
    }

    /**
     * The returned handler replaces the default one and does not hand the crash on to any earlier
     * handler.
     */
    public final Thread.UncaughtExceptionHandler createCrashHandler(OnCrashListener onCrashListener) {
        return (thread, throwable) -> {
            handleCrash(onCrashListener, thread, throwable);
        };
    }

    private void handleCrash(OnCrashListener listener, Thread thread, Throwable throwable) {
        // Two timestamps: a second-precise one shown in the report, and a day-level one used as
        // both the log name and the pending flag key, so all crashes on the same day share one
        // flag.
        String currentTime = (new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss", Locale.getDefault())).format(new Date());
        String keyOfLog = (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format(new Date());
        CrashInfo crashInfo = new CrashInfo(currentTime, throwable);
        Logger.logException(crashInfo.toString());
        // The flag is set before the upload starts so that, if success is never reported,
        // checkUnuploadedLogs finds it on a later init.
        this.spUtils.put(keyOfLog, true, true);
        Logger.logDebug("异常捕获，开始上传日志，日志名称= " + keyOfLog);
        LoganHelper.getSingleton().uploadLog(keyOfLog, new LoganHelper.OnPublishListener() {
            @Override
            public void onSuccess(String logName) {
                CrashCollectHelper.this.spUtils.remove(logName, true);
            }

            @Override
            public void onFailure(String logName) {
            }
        });
        if (listener != null) {
            listener.onCrash(crashInfo);
        }

        RecordHelper.getInstance().recordCrash(crashInfo.toString(), throwable);
        // Activities are closed and the process is killed after the listener and the crash record
        // have run, so anything those need must be done synchronously.
        ActivityUtils.finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        System.gc();
    }

    /**
     * 检查上次未上传的日志
     */
    public final void checkUnuploadedLogs() {
        // Requires init to have set spUtils. Each existing log file is uploaded only if a true
        // flag is stored under its exact name; a successful upload removes the flag, and a failure
        // leaves it for the next check.
        Logger.logDebug("初始化CrashUtil时，检查之前是否有崩溃的日志未上传");
        HashMap<String, Long> logFiles = LoganHelper.getSingleton().getFileSizeMap();
        int count = logFiles == null ? 0 : logFiles.size();
        Logger.logDefault("已有日志文件数量= " + count);
        if (count > 0) {
            Iterator iterator = logFiles.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, Long> entry = (Map.Entry) iterator.next();
                boolean needToUpload = this.spUtils.getBoolean(entry.getKey(), false);
                Logger.logDefault("检测日志是否未上传，日志名称= " + entry.getKey() + "，是否未上传= " + needToUpload);
                if (needToUpload) {
                    LoganHelper.getSingleton().uploadLog(entry.getKey(), new LoganHelper.OnPublishListener() {
                        @Override
                        public void onSuccess(String logName) {
                            Logger.logDebug("日志上传成功，日志名称= " + logName);
                            CrashCollectHelper.this.spUtils.remove(logName, true);
                        }

                        @Override
                        public void onFailure(String logName) {
                        }
                    });
                }
            }

        }
    }

    /**
     * 堆栈信息
     */
    public String getFullStackTrace(Throwable throwable) {
        // Collects the cause chain, stopping at null or at a throwable already seen, so a cyclic
        // chain still ends.
        List<Throwable> throwables = new ArrayList<>();
        for (Throwable t = throwable; t != null && !throwables.contains(t); t = t.getCause()) {
            throwables.add(t);
        }
        int size = throwables.size();

        List<String> bottomStack;
        List list = new ArrayList<>();
        int flag = 1;
        // Output runs from the deepest cause outward: the last throwable is printed plainly and
        // each outer one with " Caused by: ". Example for A caused by B: B's line and frames come
        // first, then " Caused by: " and A's frames. Before that, B's frames that match A's at the
        // same distance from the bottom are dropped.
        int lastIndex = size - flag;

        List<String> stack = this.getStackTraceLines((Throwable) throwables.get(lastIndex));
        for (bottomStack = stack; --size >= 0; bottomStack = stack) {
            if (size != 0) {
                // Before a throwable's frames are added, those it shares with the next outer
                // throwable are removed, so repeated bottom frames appear only once, under the
                // outer one.
                stack = this.getStackTraceLines((Throwable) throwables.get(size - flag));
                this.removeCommonFrames(bottomStack, stack);
            } else {
                // The outermost throwable has no neighbour to compare with, so its frames are kept
                // whole.
                stack = bottomStack;
            }

            if (size == lastIndex) {
                list.add(((Throwable) throwables.get(size)).toString());
            } else {
                list.add(" Caused by: " + ((Throwable) throwables.get(size)).toString());
            }

            list.addAll(bottomStack);
        }

        StringBuilder builder = new StringBuilder();
        Iterator<String> stringIterator = list.iterator();

        while (stringIterator.hasNext()) {
            String str = (String) stringIterator.next();
            builder.append(str);
            builder.append(lineSeparator);
        }

        return builder.toString();
    }

    /**
     * Prints the full trace and keeps only the first run of frame lines, meaning lines whose "at"
     * has nothing but whitespace before it. The loop stops at the first other line after that run,
     * which drops the nested "Caused by" sections that printStackTrace adds.
     */
    public final List<String> getStackTraceLines(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        throwable.printStackTrace(printWriter);
        String trace = stringWriter.toString();

        // StringTokenizer treats each character of the separator as a delimiter and skips empty
        // tokens, so both "\n" and "\r\n" line ends split cleanly.
        StringTokenizer tokenizer = new StringTokenizer(trace, lineSeparator);
        boolean foundFrame = false;
        List<String> lines = new ArrayList<String>();

        String line;
        while (tokenizer.hasMoreTokens()) {
            line = tokenizer.nextToken();
            int index = line.indexOf("at");
            if (index != -1 && line.substring(0, index).trim().isEmpty()) {
                lines.add(line);
                foundFrame = true;
            } else if (foundFrame) {
                break;
            }
        }

        return lines;
    }

    /**
     * Walks both lists backwards in step, comparing entries at the same distance from the end. A
     * match is removed from causedBy; a mismatch is kept and the walk goes on, ending when either
     * list runs out. Only causedBy is changed.
     */
    public final void removeCommonFrames(List<String> causedBy, List<String> caused) {
        int searchIndex = causedBy.size() - 1;

        for (int causeIndex = caused.size() - 1; searchIndex >= 0 && causeIndex >= 0; --causeIndex) {
            String trace1 = (String) causedBy.get(searchIndex);
            String trace2 = (String) caused.get(causeIndex);
            if (trace1.equals(trace2)) {
                // Removing at searchIndex leaves lower indices in place, so the shared decrement
                // below still points at the next entry to compare.
                causedBy.remove(searchIndex);
            }
            --searchIndex;
        }

    }

    public Application getApplication() {
        return this.application;
    }

    /**
     * Holds one crash; toString builds the full report on demand from the header and the
     * throwable's trace.
     */
    public static final class CrashInfo {
        public CrashCollectHelper.FileHead head;
        public Throwable throwable;

        private CrashInfo(String crashTime, Throwable throwable) {
            this.throwable = throwable;
            // The header section is titled "Crash" and carries the crash time as its first entry.
            this.head = new CrashCollectHelper.FileHead("Crash");
            this.head.put("Time Of Crash", crashTime);
        }

        @Override
        public String toString() {
            return head.toString() + CrashCollectHelper.getInstance().getFullStackTrace(throwable);
        }
    }

    /**
     * Builds a report header in this order: entries added through put, entries placed directly in
     * extraMap, then fixed device and app details. A title line is printed before and after them.
     */
    public static final class FileHead {
        public String name;
        public LinkedHashMap<String, String> headMap = new LinkedHashMap();
        public LinkedHashMap<String, String> extraMap = new LinkedHashMap();

        public FileHead(String name) {
            this.name = name;
        }

        public void put(String key, String value) {
            this.putPadded(this.headMap, key, value);
        }

        /**
         * Entries with an empty key or value are skipped. Keys shorter than 19 characters are
         * padded with spaces to 19 so the values line up; "Time Of Crash" (13 characters) gets 6
         * spaces. Longer keys stay as they are.
         */
        public final void putPadded(Map<String, String> map, String key, String value) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                int padding = 19 - key.length();
                if (padding > 0) {
                    key = key + "                   ".substring(0, padding);
                }

                map.put(key, value);
            }

        }

        /**
         * extraMap entries are written without padding.
         */
        public String extraToString() {
            StringBuilder builder = new StringBuilder();
            Iterator iterator = this.extraMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                builder.append((String) entry.getKey()).append(": ").append((String) entry.getValue()).append("\n");
            }

            return builder.toString();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            String title = "************* " + this.name + " Head ****************\n";
            builder.append(title);
            Iterator iterator = this.headMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                builder.append((String) entry.getKey()).append(": ").append((String) entry.getValue()).append("\n");
            }

            // The app version fields read the singleton's Application, so they depend on init
            // having stored one.
            builder.append("Rom Info           : ").append(RomUtil.getRomInfo()).append("\n").append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n").append("Device Model       : ").append(Build.MODEL).append("\n").append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n").append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n").append("App VersionName    : ").append(DeviceUtil.getVersionName(CrashCollectHelper.getInstance().getApplication())).append("\n").append("App VersionCode    : ").append(DeviceUtil.getVersionCode(CrashCollectHelper.getInstance().getApplication())).append("\n").append(this.extraToString()).append(title).append("\n");
            return builder.toString();
        }
    }

    /**
     * Called from the crash handler before the process is ended.
     */
    public interface OnCrashListener {
        void onCrash(CrashCollectHelper.CrashInfo crashInfo);
    }
}
