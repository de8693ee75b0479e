/*
 * Runs a stop command: if this command has a name and the command named by stopKey exists, it
 * resets the log setting and sets that command's status to 3. Its own status goes 1 then 3, with
 * replies 0 and 1.
 */
package com.evvatro.superapi.cmd.processor;

import android.text.TextUtils;

import com.evvatro.superapi.cmd.CMDBean;
import com.evvatro.superapi.cmd.CMDProcessor;
import com.evvatro.superapi.http.OKHttpUtils;
import com.evvatro.superapi.log.Logger;

/**
 * Stop processor
 * <p>
 * Resets the log setting and marks the command named by stopKey as processed.
 */
public final class StopProcessor implements Processor {

    @Override
    public void processCMD(CMDBean cmdBean) {

        OKHttpUtils.replyApocalypse(cmdBean.getCmdId(), 0 * 1, "");

        CMDProcessor.refreshCMDStatus(cmdBean.cmdName, 1);

        // An unknown stopKey skips the reset, yet this command still finishes with status 3.
        if (!TextUtils.isEmpty(cmdBean.cmdName) && CMDProcessor.isCMDExisted(cmdBean.stopKey)) {

            Logger.getSetting().reset();
            CMDProcessor.refreshCMDStatus(cmdBean.stopKey, 3);
        }

        CMDProcessor.refreshCMDStatus(cmdBean.cmdName, 3);

        OKHttpUtils.replyApocalypse(cmdBean.getCmdId(), 1 * 1, "");

    }
}
