/*
 * Runs a log-debug command: it applies the command's log level with printing on, holds that
 * setting for timespan seconds on the calling thread, then resets it. Status 1 is set before the
 * wait and 3 after it, and replies 0 and 1 are sent at the start and end.
 */
package com.evvatro.superapi.cmd.processor;

import com.evvatro.superapi.cmd.CMDBean;
import com.evvatro.superapi.cmd.CMDProcessor;
import com.evvatro.superapi.http.OKHttpUtils;
import com.evvatro.superapi.log.Logger;

/**
 * Log debug processor
 * <p>
 * Switches the log level for timespan seconds, then resets the log setting.
 */
public final class LogDebugProcessor implements Processor {

    private static final String TAG = "LogDebugProcessor";

    @Override
    public void processCMD(CMDBean cmdBean) {

        OKHttpUtils.replyApocalypse(cmdBean.getCmdId(), 0 * 1, "");

        Logger.getSetting().logLevel(cmdBean.level);
        Logger.getSetting().isPrintingClosed(false);

        CMDProcessor.refreshCMDStatus(cmdBean.cmdName, 1);

        try {
            // Blocks for timespan seconds, e.g. 30 gives 30000 ms. An interrupt ends the wait
            // early, but the reset below still runs.
            Thread.sleep(cmdBean.timespan * 1000L);
        } catch (InterruptedException e) {
            Logger.t(TAG).w("sleep interrupted:" + e);
        }

        Logger.getSetting().reset();

        CMDProcessor.refreshCMDStatus(cmdBean.cmdName, 3);

        OKHttpUtils.replyApocalypse(cmdBean.getCmdId(), 1 * 1, "");

    }
}
