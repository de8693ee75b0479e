package com.lordera.qichechaoren_business.librarypublic.utils.simple;

import android.animation.Animator;

/**
 * 描述: 空实现的{@link Animator.AnimatorListener}; a subclass overrides only the callbacks it needs.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
