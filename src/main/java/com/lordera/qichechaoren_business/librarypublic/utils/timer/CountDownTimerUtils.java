/*
 * Wraps Android's CountDownTimer behind chained setters that store the duration, the tick interval
 * (1000 ms by default) and optional listeners. start builds the inner timer on first use and
 * starts it, and cancel stops it and discards it. The inner timer reads the listener fields at
 * each callback, so listeners set after start still take effect. Duration and interval are fixed
 * when the timer is built.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.timer;

import android.os.CountDownTimer;

/**
 * 定时器辅助类
 */
public class CountDownTimerUtils {

    private OnFinishListener finishListener;
    private OnTickListener tickListener;

    private long millisInFuture;
    private long countDownInterval = 1000;

    private InnerCountDownTimer timer;

    public CountDownTimerUtils setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public CountDownTimerUtils setOnTickListener(OnTickListener tickListener) {
        this.tickListener = tickListener;
        return this;
    }

    public CountDownTimerUtils setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    /**
     * A second start without cancel reuses the existing timer, so changes to duration or interval
     * made since it was built are ignored.
     */
    public void start() {
        if (timer == null) {
            timer = new InnerCountDownTimer(millisInFuture, countDownInterval);
        }

        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Dropping the reference makes the next start build a fresh timer from the current
            // settings.
            timer = null;
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public interface OnTickListener {
        void onTick(long millisUntilFinished);
    }

    private final class InnerCountDownTimer extends CountDownTimer {

        InnerCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tickListener != null) {
                tickListener.onTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            if (finishListener != null) {
                finishListener.onFinish();
            }
        }
    }
}
