/*
 * Runs on its own thread, taking queued commands one at a time. A command whose name matches a
 * recorded stop key is answered with a failure and marked finished; every other command goes to
 * LogDebugProcessor. Stop and upload commands arrive through separate methods and run on the
 * caller's thread.
 */
package com.evvatro.superapi.cmd;

import android.text.TextUtils;

import com.evvatro.superapi.cmd.processor.LogDebugProcessor;
import com.evvatro.superapi.cmd.processor.LogUploadProcessor;
import com.evvatro.superapi.cmd.processor.StopProcessor;
import com.evvatro.superapi.http.OKHttpUtils;
import com.evvatro.superapi.log.Logger;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 读取CMDBean的Queue,并进行CMD分发
 */

public class CMDLooper implements Runnable {

    private static final String TAG = "CMDLooper";

    /**
     * Static and package-visible so that CMDProcessor can enqueue directly; take blocks while the
     * queue is empty.
     */
    static BlockingDeque<CMDBean> sCMDQueue = new LinkedBlockingDeque<>();

    /**
     * addStopCMD writes this list on the caller's thread while run iterates it on the looper
     * thread; copy-on-write lets that iteration go on without ConcurrentModificationException.
     */
    private List<String> mStopCMDKey = new CopyOnWriteArrayList<>();

    @Override
    public void run() {
        while (true) {
            try {
                CMDBean cmdBean = sCMDQueue.take();

                Logger.t(TAG).e("debug:" + cmdBean);

                //已被stop的cmd直接回复失败，其余交给debug处理
                boolean isStopCMD = false;
                for (String key : mStopCMDKey) {
                    if (!TextUtils.isEmpty(key) && TextUtils.equals(cmdBean.cmdName, key)) {
                        isStopCMD = true;
                        // The literals 0 and then 2 match APOCALYPSE_RECEIVED and
                        // APOCALYPSE_FAILED, so the replies report receipt and then failure, and
                        // the stored status is set to finished in between.
                        OKHttpUtils.replyApocalypse(cmdBean.getCmdId(), 0,"");
                        CMDProcessor.refreshCMDStatus(cmdBean.cmdName, CMDBean.STATUS_FINISHED);
                        OKHttpUtils.replyApocalypse(cmdBean.getCmdId(), 2,"failed by stop cmd");
                        break;
                    }
                }

                if (!isStopCMD) {
                    LogDebugProcessor processor = new LogDebugProcessor();
                    processor.processCMD(cmdBean);
                }

            } catch (Exception e) {

                // Any exception, InterruptedException included, is only logged, so the loop keeps
                // taking commands.
                Logger.t(TAG).w("cmdlooper run exception:"+e);
            }

        }

    }

    public void addStopCMD(CMDBean cmdBean) {
        // The key is recorded before StopProcessor runs, so a later queued command with that name
        // is refused.
        mStopCMDKey.add(cmdBean.stopKey);
        StopProcessor processor = new StopProcessor();
        processor.processCMD(cmdBean);
    }

    public void addUploadLogCMD(CMDBean cmdBean){
        LogUploadProcessor processor = new LogUploadProcessor();
        processor.processCMD(cmdBean);
    }

}
