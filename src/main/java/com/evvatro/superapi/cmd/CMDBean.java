/*
 * Data record for one remote command, holding its type, status, network and log-level requirements
 * and timing. It also checks when the command expires, whether it may still run, and how its id is
 * read from its name.
 */
package com.evvatro.superapi.cmd;

import android.support.annotation.Keep;

/**
 * cmd实体
 */
@Keep
public final class CMDBean {
    public static final int TYPE_DEBUGLOG = 1;         //例行的log上传
    public static final int TYPE_UPLOADLOG = 2;       //文件
    public static final int TYPE_STOP = 3;              //停止接口

    /**
     * One day in milliseconds: 24*60*60*1000 = 86,400,000, which still fits in an int.
     */
    private static final int CMD_LIFE = 24*60 * 60 * 1000;     //1天都还存在

    public static final int APOCALYPSE_RECEIVED = 0;
    public static final int APOCALYPSE_SUCCESSED = 1;
    public static final int APOCALYPSE_FAILED = 2;

    public static final int LOGLEVEL_DEBUG = 1;
    public static final int LOGLEVEL_WARN = 2;
    public static final int LOGLEVEL_ERROR = 3;
    public static final int LOGLEVEL_CRASH = 4;

    public String cmdName;
    public String stopKey;
    public int cmdType;
    public int cmdStatus;       //执行状态

    public int network;        //网络
    public int level;
    public long timestamp;     //上传日志文件的本地时间
    public long timespan;      //从startTime起可运行的时长
    public long startTime;

    public static final int STATUS_WAITING = 2;//等待
    public static final int STATUS_RUNNING = 1;//运行中
    public static final int STATUS_FINISHED = 3;

    public static final int STATUS_UNEXISTED = 4; //还未有该任务

    public static final String PARAMS_NETWORK = "network";
    public static final String PARAMS_INSTRUCTION = "instruction";
    public static final String PARAMS_TIMESPAN = "timespan";
    public static final String PARAMS_LEVEL = "level";
    public static final String PARAMS_TIMESTAMP = "timestamp";


    public boolean needRemoving() {
        long currentTime = System.currentTimeMillis();
        // Age is measured from startTime, not from when the command was received.
        return currentTime - startTime >= CMD_LIFE;
    }

    public boolean needRunning() {
        if (cmdStatus == STATUS_FINISHED) {return false;}
        long currentTime = System.currentTimeMillis();
        // The window is inclusive: with startTime 1000 and timespan 5000, the command may run up
        // to time 6000.
        return currentTime - startTime <= timespan;
    }

    public String getCmdId(){
        String[] splits = cmdName.split("_");
        // Takes the fourth '_' piece. A name built as CMD_TIANQI_STOP + "_" + id splits into four
        // pieces with the id last, and a name with fewer pieces throws
        // ArrayIndexOutOfBoundsException.
        return splits[3];
    }

    @Override
    public String toString() {
        return "key:" + cmdName + "--type:" + cmdType;
    }
}
