/*
 * Keeps the command list in memory and in recorder.json under the app's data directory, and feeds
 * commands to one CMDLooper. init loads the file, drops commands older than a day, queues the ones
 * still inside their run window, rewrites the file if anything was dropped, then starts the looper
 * thread. addCMD stores and dispatches new commands, and each status change rewrites the whole
 * list as JSON.
 */
package com.evvatro.superapi.cmd;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.log.Logger;
import com.evvatro.superapi.utils.FileUtils;
import com.evvatro.superapi.utils.SuperUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 管理cmd：持久化到recorder.json，并交给CMDLooper分发执行
 */
public final class CMDProcessor {

    private static final String TAG = "CMDProcessor";

    private static final String FILE_NAME = "recorder.json";

    public static final String CMD_TIANQI = "qccr_apocalypse";                      //qccr_apocalypse_时间戳_cmdID
    public static final String CMD_TIANQI_STOP = CMD_TIANQI + "_stop";          //qccr_apocalypse_stop_cmdID
    public static final String CMD_TIANQI_LOGDEBUG = CMD_TIANQI + "_logdebug";     //qccr_apocalypse_logdebug_cmdID_V1_0_0
    public static final String CMD_TIANQI_LOGUPLOAD = CMD_TIANQI + "_logupload";     //qccr_apocalypse_logupload_cmdID_timestamp

    /**
     * Names of commands loaded or added, plus names checked through isCMDExisted; nothing in this
     * class removes an entry.
     */
    private static Set<String> sExistedCMD = new HashSet<>();
    private static List<CMDBean> sPersitentCMD = new ArrayList<>();         //只负责当前未删除到cmd

    private static CMDLooper sCmdLooper = new CMDLooper();

    public static void init() {
        if (initAndFindUsefulCMD()) {
            // Rewriting from the kept list is what removes expired entries from the file.
            refreshCMDFile(sPersitentCMD);
        }
        // Loaded commands are queued before the looper starts, so it takes them first.
        new Thread(sCmdLooper).start();
    }

    //保留未过期的cmd并启动需要运行的，返回是否有需要删除的
    private static boolean initAndFindUsefulCMD() {
        boolean needRefresh = false;
        List<CMDBean> list = readCMDFromFile();
        if (list != null && list.size() != 0) {
            for (CMDBean cmdBean : list) {
                // Each kept command is recorded as existing, whether or not it may still run.
                if (!cmdBean.needRemoving()) {
                    sPersitentCMD.add(cmdBean);
                    sExistedCMD.add(cmdBean.cmdName);
                    if (cmdBean.needRunning()) {
                        sCmdLooper.sCMDQueue.add(cmdBean);
                    }

                } else {
                    needRefresh = true;
                }
            }
        }
        return needRefresh;
    }

    private static void refreshCMDFile(List<CMDBean> cache) {
        // A null list leaves the file's current content untouched.
        if (cache == null) {
            return;
        }
        // The whole list is serialized each time, so after a successful write the file matches the
        // in-memory list.
        String content = new Gson().toJson(cache);

        try {
            FileUtils.writeUtf8(getCMDFile(), content);
        } catch (IOException e) {
            Logger.t(TAG).w(e.toString());
        }

    }

    public static synchronized CMDBean getUsefulUploadDebugCMD() {
        CMDBean cmdBean = null;
        for (CMDBean bean: sPersitentCMD){
            // Picks the first upload-log command in stored order that is not finished, or null if
            // there is none.
            if (bean.cmdType == CMDBean.TYPE_UPLOADLOG && bean.cmdStatus != CMDBean.STATUS_FINISHED){
                cmdBean = bean;
                break;
            }
        }
        return cmdBean;
    }

    public static synchronized void addCMD(CMDBean cmdBean) {
        sExistedCMD.add(cmdBean.cmdName);
        // Stored before it runs, so that the status its processor sets reaches it; a stored command
        // run again (NetworkChangeReceiver) is not added a second time.
        if (!sPersitentCMD.contains(cmdBean)) {
            sPersitentCMD.add(cmdBean);
        }
        if (cmdBean.cmdType == CMDBean.TYPE_STOP) {
            // Stop and upload-log commands run at once on the caller's thread while this lock is
            // held; all other types go through the looper queue.
            sCmdLooper.addStopCMD(cmdBean);
        } else if (cmdBean.cmdType == CMDBean.TYPE_UPLOADLOG){
            sCmdLooper.addUploadLogCMD(cmdBean);
        } else {
            sCmdLooper.sCMDQueue.add(cmdBean);
        }
        refreshCMDFile(sPersitentCMD);
    }

    public static boolean isCMDExisted(String cmdName) {
        // Set.add returns false for a name already present, so this both checks and records: the
        // first call with a new name returns false, and the next call returns true.
        if (!sExistedCMD.add(cmdName)) {
            return true;
        }
        return false;
    }


    /**
     * 更新状态
     */
    public static synchronized void refreshCMDStatus(String cmdName, int status) {
        for (CMDBean cmdBean : sPersitentCMD) {
            if (TextUtils.equals(cmdName, cmdBean.cmdName)) {
                cmdBean.cmdStatus = status;
                // The file is rewritten once for each match, and every command with that name gets
                // the new status.
                refreshCMDFile(sPersitentCMD);
            }
        }
    }


    /**
     * 获取状态
     */
    public static synchronized int getCMDStatus(String cmdName) {
        for (CMDBean cmdBean : sPersitentCMD) {
            if (TextUtils.equals(cmdName, cmdBean.cmdName)) {
                return cmdBean.cmdStatus;
            }
        }
        // STATUS_UNEXISTED (4) differs from the other status values, so a caller can tell an
        // unknown name apart.
        return CMDBean.STATUS_UNEXISTED;
    }


    private static File getCMDFile() {
        String filePath = SuperUtils.getApplication().getApplicationContext().getApplicationInfo().dataDir + File.separator + FILE_NAME;
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                // The file is created empty when it is missing; if that fails, the method logs and
                // returns null.
                file.createNewFile();
            }
        } catch (IOException e) {
            Logger.t(TAG).w("get cmd file failed:"+e);
            return null;
        }
        return file;
    }

    private static List<CMDBean> readCMDFromFile() {

        String content;
        List<CMDBean> finalList;
        try {
            content = FileUtils.readUtf8(getCMDFile());
            if (!TextUtils.isEmpty(content)) {
                Type type = new TypeToken<List<CMDBean>>() {
                }.getType();
                // The TypeToken keeps the List<CMDBean> element type for Gson, which type erasure
                // would otherwise lose.
                finalList = new Gson().fromJson(content, type);
            } else {
                finalList = new ArrayList<>();
            }
        } catch (IOException e) {
            Logger.t(TAG).w("read cmd from file:"+e);
            // A read failure gives null, which initAndFindUsefulCMD treats like an empty list.
            return null;
        }
        return finalList;
    }

}
