/*
 * On each broadcast, re-dispatches the first unfinished upload-log command through
 * CMDProcessor.addCMD, but only when the current network type meets the command's network
 * requirement.
 */
package com.evvatro.superapi.cmd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evvatro.superapi.log.Logger;
import com.evvatro.superapi.utils.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkChangeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        int currentNetwork = NetworkUtils.getNetworkType();
        Logger.t(TAG).d("currentNetwork:" + currentNetwork);

        // A type of -1 ends handling without touching any command.
        if (currentNetwork == -1){
            return;
        }

        CMDBean cmdBean = CMDProcessor.getUsefulUploadDebugCMD();
        if (cmdBean == null){
            return;
        }

        //网络满足cmd要求时才执行上传
        switch (cmdBean.network){
            // Requirement 1 needs a current type of exactly 1. Requirements 2 to 4 accept any
            // current type of 2 or more, so a command needing 3 runs on type 2. Any other
            // requirement never runs.
            case 1:
                if (cmdBean.network == currentNetwork) {
                    CMDProcessor.addCMD(cmdBean);
                }
                break;
            case 2:
            case 3:
            case 4:
                if (currentNetwork >= 2){
                    CMDProcessor.addCMD(cmdBean);
                }
                break;
            default:
                break;
        }

    }
}
