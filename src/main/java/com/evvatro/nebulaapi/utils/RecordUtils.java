/*
 * Persists event JSON lines to files in the app's data directory and manages the working files of
 * the two upload queues. Single events are appended on the write pool, batches are written
 * synchronously by writeLogs, and both end in appendToFile. getLogFile resolves a name to a file
 * under dataDir, creating it if it is missing, and deleteLogFile removes it; both hold the class
 * lock.
 */
package com.evvatro.nebulaapi.utils;

import android.text.TextUtils;

import com.evvatro.nebulaapi.page.IModel;
import com.evvatro.superapi.utils.FileUtils;
import com.evvatro.superapi.utils.SuperUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 这里保存两份，一个实时上报的nebula.json，一个历史上传的ready_nebula.json
 */
final class RecordUtils {
    // 实时上报队列
    static final String LOG_FILE = "nebula.json";
    static final String UPLOAD_FILE = "nebula_upload.json";
    static final String ARCHIVE_FILE = "nebula.gz";

    // 历史上报队列
    static final String READY_LOG_FILE = "ready_nebula.json";
    static final String READY_UPLOAD_FILE = "ready_nebula_upload.json";
    static final String READY_ARCHIVE_FILE = "ready_nebula.gz";

    private static final String TAG = "RecordUtils";

    private RecordUtils() {
    }

    /**
     * 记录事件
     */
    static void writeModel(IModel model) {
        // The JSON goes through NebulaUtils.recordJson rather than appendLog, so it also reaches
        // the in-memory pending queue.
        String json = model.toJson();
        if (!TextUtils.isEmpty(json)) {
            NebulaUtils.recordJson(json);
        }
    }

    /**
     * 读取文件
     */
    static String readFile(File file) throws IOException {
        String content = "";
        try {
            // A null file yields "", and an OutOfMemoryError while reading is logged and also
            // yields the empty content.
            content = file == null ? "" : FileUtils.readUtf8(file);
        } catch (OutOfMemoryError e) {
            ExternalLogger.log("Nebula-" + TAG, "内存溢出:" + e + "文件：" + file.getName());
        }
        return content;
    }

    /**
     * 写入设备的日志数据
     */
    static void appendLog(String content) {
        appendLogAsync(content, LOG_FILE);
    }

    /**
     * 将日志数据按行写入
     */
    static void writeLogs(List<String> logs, String fileName) {
        // Null or empty lists return before getLogFile, so no file is created.
        if (logs == null || logs.size() == 0) return;
        try {
            File nebulaFile = getLogFile(fileName);
            if (nebulaFile != null) {
                StringBuilder sb = new StringBuilder();
                for (String line : logs) {
                    // Every entry gets a trailing newline, which matches readLogLines splitting on
                    // "\n".
                    sb.append(line).append("\n");
                }
                ExternalLogger.log("Nebula-" + TAG, sb);
                appendToFile(nebulaFile, sb);
            }
        } catch (Exception e) {
            ExternalLogger.log("Nebula-writeLog failed:", e);
        }
    }

    /**
     * 写入一条新日志数据
     */
    static void appendLogAsync(final String text, final String fileName) {
        if (TextUtils.isEmpty(text)) return;
        ThreadPoolUtils.getInstance().executeWrite(new Runnable() {
            @Override
            public void run() {
                try {
                    File nebulaFile = getLogFile(fileName);
                    if (nebulaFile != null) {
                        StringBuilder sbLine = new StringBuilder();
                        sbLine.append(text).append("\n");
                        ExternalLogger.log("Nebula-" + TAG, sbLine);
                        appendToFile(nebulaFile, sbLine);
                        // The exit event is found by a substring match on the serialised JSON,
                        // with no spaces around the colon. After it is written, this write-pool
                        // thread sleeps one second and then forces a realtime upload that skips
                        // the canUpload and in-progress checks.
                        if (text.contains("\"et\":\"visit-exit\"")) {
                            // 退出事件写入后强制上传
                            Thread.sleep(1000);
                            UploadUtils.uploadLogs(true, true);
                        }
                    }
                } catch (Exception e) {
                    ExternalLogger.log("Nebula-writeLog failed:", e);
                }
            }
        });
    }

    /**
     * 每次往log文件的末尾添加内容
     * 如果文件存在则追加到文件末尾,否则新建文件再将内容写在里面
     *
     * @param nebulaFile 日志文件
     * @param sbLine     日志内容
     */
    static void appendToFile(File nebulaFile, StringBuilder sbLine) throws IOException {
        if (!nebulaFile.exists()) {
            nebulaFile.createNewFile();
        }
        FileUtils.appendUtf8(nebulaFile, sbLine);
    }

    /**
     * 获取保存数据的文件，失败时返回null
     */
    static File getLogFile(String fileName) {
        File nebulaFile = null;
        // deleteLogFile holds this same lock and calls getLogFile re-entrantly, so creating and
        // deleting a file cannot interleave.
        synchronized (RecordUtils.class) {
            try {
                // data/data/packname/fileName
                String dataDir = SuperUtils.getApplication().getApplicationContext().getApplicationInfo().dataDir;
                String path = (dataDir) + File.separator + fileName;
                nebulaFile = new File(path);
                if (!nebulaFile.exists()) {
                    // Files are created on demand, so deleteLogFile on a missing name creates the
                    // file and then deletes it.
                    nebulaFile.createNewFile();
                }
            } catch (IOException e) {
                ExternalLogger.log("Nebula-getNebulaFile failed:", e);
                nebulaFile = null;
            }
        }
        return nebulaFile;
    }

    /**
     * 删除文件
     */
    static void deleteLogFile(String fileName) {
        synchronized (RecordUtils.class) {
            try {
                File nebulaFile = getLogFile(fileName);
                if (nebulaFile != null && nebulaFile.exists()) {
                    nebulaFile.delete();
                }
            } catch (Exception e) {
                ExternalLogger.log("Nebula-deleteNebulaFile failed:", e);
            }
        }
    }


}
