/*
 * Sends recorded events to the server as gzip batches over two lanes: realtime (pending queue,
 * nebula files) and history (ready queue, ready_ files). An upload picks up to hisNum lines into
 * the lane's uploading list, writes them to a temporary file, compresses that into the lane's
 * archive, and posts it from the single read thread via OkHttp. On success the batch leaves its
 * queue and the log file is rebuilt from what remains; a realtime success may then start a history
 * upload. On failure, large realtime batches move to history and failure counters feed the retry
 * gates.
 */
package com.evvatro.nebulaapi.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 上传工具
 * pending为实时写入的上报队列，uploading为当前正在上传的日志，ready为历史未上传成功的队列，
 * 历史队列也有各自的正在上传的日志
 */
final class UploadUtils {

    private static final String UPLOAD_PATH = "/nebula/fileUpload";
    private static final String TAG = "UploadUtils";
    /**
     * 上报地址
     */
    static String serverUrl;

    /**
     * 2小时超时
     */
    static final long SESSION_TIMEOUT_MS = 2 * 60 * 60 * 1000;

    // 上传策略
    static volatile int uploadStrategy = 1;

    // 实时上报
    static volatile int failCount; // 实时上报连续失败次数
    /**
     * Compared with SESSION_TIMEOUT_MS in NebulaUtils.canUpload; a success resets failCount but
     * leaves this time unchanged.
     */
    static volatile long lastFailTime; // 上次失败的时间
    static volatile int maxFailRetry; // 实时上报最大连续失败次数
    /**
     * The test is a strict >, so a failed batch of exactly maxFailRow lines stays in the realtime
     * lane.
     */
    static volatile int maxFailRow; // 上传失败时，超过这个条数的日志会转移到ready队列里面

    // 历史上报
    static volatile long lastHistoryFailTime; // 最近一次历史上传失败的时间
    static volatile int hisRetry; // 历史自动上报最大连续失败次数
    static volatile int failedHistoryCount; // 失败的次数
    static volatile int hisNet; // 历史上报时要求的最小网络类型
    /**
     * Caps every batch in collectBatch, in both lanes, not only history batches.
     */
    static volatile int hisNum; // 每次上报的最大条数
    /**
     * Multiplied by 1024 and compared with the ready log file's length in bytes.
     */
    static volatile int hisSize; // 历史log文件最大长度（KB）
    /**
     * isUploading ignores the uploading flag 15 s after this time.
     */
    static volatile long lastUploadTime; // 最近一次上传的时间

    static volatile List<String> pendingLogs = new LinkedList<>(); //发送队列
    static volatile List<String> uploadingLogs = new LinkedList<>();//正在发送的列队

    // 历史的是从本地中读取出来
    static volatile List<String> readyLogs = new LinkedList<>(); //历史发送队列
    static volatile List<String> uploadingReadyLogs = new LinkedList<>();//正在发送的历史列队

    /**
     * Set before an upload task is queued; it is cleared when no archive is produced and at the
     * end of onUploadSuccess and onUploadFailure.
     */
    static AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * 初始化上报、加载队列
     */
    static void init() {
        loadConfig();
        loadPendingLogs();
        loadReadyLogs();
    }

    /**
     * 读取配置
     */
    private static void loadConfig() {
        // These defaults hold until a config with a new version arrives; applyConfig stores its
        // values under the same keys.
        maxFailRetry = PrefStore.get("pref_key_fail_retry", 3);
        maxFailRow = PrefStore.get("pref_key_fail_row", 300);
        hisNet = PrefStore.get("pref_key_his_net", 9);
        hisNum = PrefStore.get("pref_key_his_num", 5000);
        hisSize = PrefStore.get("pref_key_his_size", 2);
        hisRetry = PrefStore.get("pref_key_his_retry", 2);
    }

    /**
     * 读取log队列
     */
    private static void loadPendingLogs() {
        try {
            List<String> logs = readLogLines(RecordUtils.getLogFile(RecordUtils.LOG_FILE));
            if (logs != null) {
                // Previous-run lines are appended to the queue; an empty file gives null, which
                // replaces the queue with a new empty list.
                pendingLogs.addAll(logs);
            } else {
                pendingLogs = new LinkedList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            pendingLogs = new LinkedList<>();
        }
    }

    /**
     * 读取历史log队列
     */
    private static void loadReadyLogs() {
        try {
            List<String> logs = readLogLines(RecordUtils.getLogFile(RecordUtils.READY_LOG_FILE));
            if (logs != null) {
                readyLogs.addAll(logs);
            } else {
                readyLogs = new LinkedList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            readyLogs = new LinkedList<>();
        }
    }

    /**
     * 实时写入pending队列
     */
    static synchronized void addLog(String log) {
        // collectBatch, clearForegroundLogs and onUploadFailure also lock the class, so appends do
        // not interleave with their reads and removals.
        if (pendingLogs == null) {
            pendingLogs = new LinkedList<>();
        }
        pendingLogs.add(log);
    }

    /**
     * 获取要上传的文件，为空时返回null
     *
     * @param isForeground 当前是否是正常的上报还是历史上报
     */
    private static File getUploadFile(final boolean isForeground) {
        File uploadFile = prepareUploadFile(isForeground);
        // A zero-length archive means there is nothing to send, so the task clears the flag and
        // returns.
        if (uploadFile == null || uploadFile.length() == 0) {
            return null;
        }
        return uploadFile;
    }

    /**
     * 准备上传的log文件
     *
     * @param isForeground 当前是否是正常的上报还是历史上报
     */
    private static File prepareUploadFile(final boolean isForeground) {
        File fileGz = RecordUtils.getLogFile(isForeground ? RecordUtils.ARCHIVE_FILE : RecordUtils.READY_ARCHIVE_FILE);
        // A non-empty archive left by an earlier attempt is reused as is, so a retry sends the
        // same bytes; only an empty archive causes a new one to be built.
        if (fileGz == null || fileGz.length() == 0) {
            try {
                if (fileGz == null) fileGz.createNewFile();
                if (fileGz == null) return null;

                // 清空nebula_upload.json文件
                File fileUpload = RecordUtils.getLogFile(isForeground ? RecordUtils.UPLOAD_FILE : RecordUtils.READY_UPLOAD_FILE);
                if (fileUpload != null || fileUpload.length() > 0) {
                    fileUpload.delete();
                    fileUpload.createNewFile();
                }
                if (fileUpload == null) return null;

                // 收集当前的Batch的本次上传更新需要的日志数据
                List<String> lines = collectBatch(isForeground);

                // With nothing queued, the empty archive stays and no upload happens.
                if (lines == null || lines.size() == 0) return null;

                // 将本次上传的日志写入fileUpload
                RecordUtils.writeLogs(lines, isForeground ? RecordUtils.UPLOAD_FILE : RecordUtils.READY_UPLOAD_FILE);

                // 将fileUpload里面的数据压缩到fileGz里面上传
                GzipUtils.compressFile(fileUpload, fileGz);

                // 删除fileUpload文件
                RecordUtils.deleteLogFile(isForeground ? RecordUtils.UPLOAD_FILE : RecordUtils.READY_UPLOAD_FILE);

            } catch (Exception e) {
                // Any exception while building the archive is counted as a failure for this lane.
                UploadUtils.onUploadFailure(isForeground, e);
                fileGz = null;
            }
        }
        return fileGz;
    }

    /**
     * 收集当前的Batch的本次上传更新需要的日志数据
     */
    private static synchronized List<String> collectBatch(boolean isForeground) {
        // 收集当前的Batch（是一次上传的日志）
        List<String> lines = isForeground ? uploadingLogs : uploadingReadyLogs;
        // If the lane still holds a batch from a failed attempt, the same lines are returned, so a
        // retry resends them even if newer logs have arrived.
        if (lines == null || lines.size() <= 0) {
            List<String> logs = isForeground ? pendingLogs : readyLogs;
            if (logs == null || logs.size() == 0) return null;
            // 保存当前的发送队列
            if (lines == null || lines.size() == 0) {
                lines = new LinkedList<>();
                // 一次不能超过最大的hisNum个日志数据
                if (logs.size() > hisNum) {
                    for (int i = 0; i < hisNum; i++) {
                        lines.add(logs.get(i));
                    }
                } else {
                    lines.addAll(logs);
                }
            }
            if (isForeground) {
                // The batch is a separate list, so later addLog calls change pendingLogs but not
                // the batch.
                uploadingLogs = lines;
            } else {
                uploadingReadyLogs = lines;
            }
        }
        return lines;
    }

    /**
     * 是否正在上传
     */
    static boolean isUploading() {
        // A stale flag cannot block uploads for good; for example, a flag set at t = 0 stops
        // blocking at t = 15 s.
        return uploading.get() && (System.currentTimeMillis() - lastUploadTime < 15 * 1000);
    }

    /**
     * 准备好数据之后上传
     *
     * @param isForeground 是前台吗
     */
    static void upload(final boolean isForeground) {
        uploadLogs(isForeground, false);
    }

    /**
     * 上传日志
     *
     * @param isForeground 是前台调用吗 false历史
     * @param ignoreCheck  是忽略检查吗 true强制
     */
    static void uploadLogs(final boolean isForeground, boolean ignoreCheck) {
        synchronized (UploadUtils.class) {
            // ignoreCheck skips this gate, as for the forced upload after a visit-exit event.
            if (!ignoreCheck && (!NebulaUtils.canUpload() || isUploading())) {
                return;
            }

            // The flag and the timestamp are set under the class lock before the task is queued,
            // so a caller within the next 15 s sees isUploading as true.
            uploading.set(true);
            lastUploadTime = System.currentTimeMillis();

            // Archive building for both lanes runs on the single read thread, one task at a time;
            // the HTTP result arrives on OkHttp's callback thread.
            ThreadPoolUtils.getInstance().executeRead(new Runnable() {
                @Override
                public void run() {
                    // 收集发送队列，如果uploading里面有就不再收集了
                    final File logFile = getUploadFile(isForeground);
                    if (logFile == null) {
                        uploading.set(false);
                        return;
                    }
                    try {
                        RequestBody body = HttpClientHelper.buildLogUploadBody(logFile, TAG);
                        String url = serverUrl + UPLOAD_PATH;
                        Request request = new Request.Builder().url(url).post(body).build();
                        HttpClientHelper.getHttpClient().newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                onUploadFailure(isForeground, e);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    String body = response.body().string();
                                    try {
                                        JSONObject obj = new JSONObject(body);
                                        String code = obj.getString("code");
                                        // Success requires the JSON code "0" and an info object; a
                                        // missing info throws JSONException, which is handled as a
                                        // failure.
                                        if (!TextUtils.isEmpty(code) && code.equals("0")) {
                                            applyConfig(obj.getJSONObject("info"));
                                            onUploadSuccess(isForeground, logFile);
                                        } else {
                                            onUploadFailure(isForeground, new NullPointerException("code is null"));
                                        }
                                    } catch (Exception e) {
                                        onUploadFailure(isForeground, e);
                                    }
                                } else {
                                    // The response is closed on a non-2xx status; on the success
                                    // path string() reads the body and closes it.
                                    response.close();
                                    onUploadFailure(isForeground, new Exception("onResponse Fail"));
                                }
                            }
                        });
                    } catch (Exception e) {
                        onUploadFailure(isForeground, e);
                    }
                }
            });
        }
    }

    /**
     * 应用配置
     */
    private static void applyConfig(JSONObject obj) throws Exception {
        UploadConfig config = new UploadConfig(obj);
        if (config == null) return;
        // strategy is applied on every successful response, whatever the version; 0 stops the
        // timer, and canUpload then refuses further uploads.
        uploadStrategy = config.strategy;
        if (uploadStrategy == 0) {
            NebulaUtils.end();
        }
        int v = PrefStore.get("pref_key_version", 0);
        // The other limits change only when the version differs from the stored one, so the same
        // version sent again changes nothing.
        if (config.version != v) {
            PrefStore.put("pref_key_version", config.version);
            if (config.realConfig != null) {
                maxFailRetry = config.realConfig.retry;
                PrefStore.put("pref_key_fail_retry", maxFailRetry);
                maxFailRow = config.realConfig.row;
                PrefStore.put("pref_key_fail_row", maxFailRow);
                int durationReal = config.realConfig.interval;
                // The timer is restarted only when the interval differs from the stored value,
                // which defaults to 30.
                if (durationReal != PrefStore.get("pref_key_real_interval", 30)) {
                    PrefStore.put("pref_key_real_interval", durationReal);
                    IntervalTimer.restart();
                }
            }
            if (config.historyConfig != null) {
                hisNet = config.historyConfig.net;
                PrefStore.put("pref_key_his_net", hisNet);
                hisNum = config.historyConfig.count;
                PrefStore.put("pref_key_his_num", hisNum);
                hisRetry = config.historyConfig.retry;
                PrefStore.put("pref_key_his_retry", hisRetry);
                hisSize = config.historyConfig.size;
                PrefStore.put("pref_key_his_size", hisSize);
            }
        }
    }

    /**
     * Parses the info object; a missing key stops parsing at that point and leaves later fields at
     * 0 or null, so a missing strategy reads as 0.
     */
    static class UploadConfig {
        public int strategy;
        public int version;

        class RealConfig {
            public int interval;
            public int retry;
            public int row;

            /**
             * A missing key leaves that field and the fields after it at 0.
             */
            public RealConfig(JSONObject obj) {
                try {
                    this.interval = obj.getInt("interval");
                    this.retry = obj.getInt("retry");
                    this.row = obj.getInt("row");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        class HistoryConfig {
            public int count;
            public int retry;
            public int net;
            public int size;

            public HistoryConfig(JSONObject obj) {
                try {
                    this.count = obj.getInt("num");
                    this.retry = obj.getInt("oldRetry");
                    this.net = obj.getInt("net");
                    this.size = obj.getInt("size");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        RealConfig realConfig;
        HistoryConfig historyConfig;

        public UploadConfig(JSONObject obj) {
            try {
                this.strategy = obj.getInt("strategy");
                this.version = obj.getInt("version");
                JSONObject r = obj.getJSONObject("real");
                this.realConfig = new RealConfig(r);
                JSONObject h = obj.getJSONObject("old");
                this.historyConfig = new HistoryConfig(h);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传成功
     *
     * @param isForeground 是当前上报成功还是历史上报成功
     */
    private static void onUploadSuccess(boolean isForeground, File logFile) {
        // 删除上传的archive文件
        RecordUtils.deleteLogFile(logFile.getName());

        if (isForeground) {
            // 清除已经上传的数据，剩余数据重新写入本地
            clearForegroundLogs();
        } else {
            // 清除已经上传的数据
            clearReadyLogs();
        }

        ExternalLogger.log("Nebula-" + TAG, (isForeground ? "前台文件 " : "历史文件 ") + "uploadNebulaLog success:");

        uploading.set(false);
        // Only a realtime success leads on to a history upload; within this class, history uploads
        // start only from here.
        if (isForeground) {
            // 如果满足上传历史条件就发送历史上传请求
            uploadReadyIfNeeded();
        }
    }

    /**
     * 清除已经上传的数据
     */
    private static synchronized void clearForegroundLogs() {
        // removeAll drops every equal string, so a still-pending line identical to an uploaded one
        // is removed as well.
        pendingLogs.removeAll(uploadingLogs);
        uploadingLogs.clear();
        // The log file is deleted and rebuilt from the queue, so it holds only lines not yet
        // uploaded.
        RecordUtils.deleteLogFile(RecordUtils.LOG_FILE);
        if (pendingLogs.size() > 0) {
            RecordUtils.writeLogs(pendingLogs, RecordUtils.LOG_FILE);
        }
        failCount = 0;
    }

    /**
     * 清除已经上传的数据
     */
    private static void clearReadyLogs() {
        // Same steps as clearForegroundLogs, applied to the history lane, and it resets
        // failedHistoryCount.
        readyLogs.removeAll(uploadingReadyLogs);
        uploadingReadyLogs.clear();
        RecordUtils.deleteLogFile(RecordUtils.READY_LOG_FILE);
        if (readyLogs.size() > 0) {
            RecordUtils.writeLogs(readyLogs, RecordUtils.READY_LOG_FILE);
        }
        failedHistoryCount = 0;
    }

    /**
     * 历史轮询上传文件
     */
    private static void uploadReadyIfNeeded() {
        // 距离最后一次历史上传出错超过2小时，或者失败次数小于最大重试次数，
        // 且当前网络类型满足配置要求时，发起历史上传
        boolean bTimeout = (System.currentTimeMillis() - lastHistoryFailTime > SESSION_TIMEOUT_MS);
        // Example with hisRetry 2: after two history failures bRetry is false, so a history upload
        // waits until two hours after the last failure; the network test applies either way.
        boolean bRetry = failedHistoryCount < hisRetry;
        boolean bNetwork = HttpClientHelper.getNetworkType() >= hisNet;
        if (readyLogs.size() > 0 && (bTimeout || bRetry) && bNetwork) {
            // upload(false) still checks canUpload and isUploading; the flag was cleared just
            // before this call and failCount was reset, so the finished batch does not block it.
            upload(false);
        }
    }

    /**
     * 处理失败
     *
     * @param isForeground 前台 历史
     */
    private static synchronized void onUploadFailure(boolean isForeground, Exception e) {
        // Runs under the class lock, so moving a batch does not interleave with addLog or
        // collectBatch.
        if (isForeground) {
            // 本次上传失败的日志超过maxFailRow条时，转入历史队列
            if (uploadingLogs != null && uploadingLogs.size() > maxFailRow) {
                // 写入历史待上传文件
                RecordUtils.writeLogs(uploadingLogs, RecordUtils.READY_LOG_FILE);
                // The batch goes to the ready file and queue, then leaves pendingLogs, and the
                // realtime log file is rebuilt without it.
                readyLogs.addAll(uploadingLogs);
                pendingLogs.removeAll(uploadingLogs);
                uploadingLogs.clear();
                RecordUtils.deleteLogFile(RecordUtils.LOG_FILE);
                // The realtime archive held this batch, so deleting it makes the next realtime
                // upload build a fresh batch.
                RecordUtils.deleteLogFile(RecordUtils.ARCHIVE_FILE);
                if (pendingLogs.size() > 0) {
                    RecordUtils.writeLogs(pendingLogs, RecordUtils.LOG_FILE);
                }

                // 历史文件超过hisSize KB时清空
                File archiveFile = RecordUtils.getLogFile(RecordUtils.READY_LOG_FILE);
                // Example with hisSize 2: a ready file of 2049 bytes or more is deleted and the
                // whole history queue is dropped, including the batch just moved.
                if (archiveFile != null && archiveFile.length() > hisSize * 1024) {
                    RecordUtils.deleteLogFile(RecordUtils.READY_LOG_FILE);
                    readyLogs.clear();
                }
            }
            // Counted on every realtime failure, whether or not the batch was moved.
            lastFailTime = System.currentTimeMillis();
            failCount++;
            // 连续失败次数达到上限时停止定时上报
            if (failCount >= maxFailRetry) {
                // With the default of 3, the third consecutive failure stops the timer, and
                // canUpload blocks until two hours after lastFailTime.
                NebulaUtils.end();
            }
        } else {
            // A history failure only updates the counters; the batch stays in uploadingReadyLogs
            // and its archive is kept for the next attempt.
            failedHistoryCount++;
            lastHistoryFailTime = System.currentTimeMillis();
        }
        ExternalLogger.log("Nebula-" + TAG, (isForeground ? "前台文件 " : "历史文件 ") + "uploadNebulaLog failed:" + e);
        uploading.set(false);
    }

    /**
     * 读取日志文件的所有行
     */
    private static List<String> readLogLines(File logFile) throws IOException {
        String str = RecordUtils.readFile(logFile);
        List<String> logs = null;
        if (!TextUtils.isEmpty(str)) {
            // split drops trailing empty strings, so the newline after the last line adds no empty
            // entry; Arrays.asList returns a fixed-size list, which callers copy with addAll.
            logs = Arrays.asList(str.split("\n"));
        }
        return logs;
    }


}
