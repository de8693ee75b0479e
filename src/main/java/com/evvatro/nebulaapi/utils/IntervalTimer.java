/*
 * Runs UploadUtils.upload(true) on a background Timer, first after one second and then at an
 * interval in seconds read from PrefStore when the timer starts. start and stop synchronize on the
 * class, start does nothing while a task is active, and restart picks up a changed interval.
 */
package com.evvatro.nebulaapi.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 上传日志定时任务
 * 如果不为空则认为定时任务正在执行
 * 关闭定时任务则置为空
 */
final class IntervalTimer {

    static Timer timer = null;
    static TimerTask timerTask = null;


    static void start() {
        synchronized (IntervalTimer.class) {
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override public void run() {
                        UploadUtils.upload(true);
                    }
                };
                timer = new Timer();
                int gap = PrefStore.get("pref_key_real_interval", 30);
                // 默认延迟1秒执行开始第一次，之后每X秒执行一次
                timer.schedule(timerTask, 1000L, gap * 1000);
            }
        }
    }

    static void stop() {
        synchronized (IntervalTimer.class) {
            if (timer != null) {
                timer.cancel();
            }
            if (timerTask != null) {
                timerTask.cancel();
            }

            // A cancelled Timer cannot schedule tasks again, so both fields are cleared and the
            // next start builds new ones.
            timerTask = null;
            timer = null;
        }
    }

    static void restart() {
        stop();
        start();
    }
}
