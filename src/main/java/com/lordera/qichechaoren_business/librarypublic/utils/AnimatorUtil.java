/*
 * Builds float property animators through ObjectAnimator.ofFloat and attaches whichever of the
 * update and lifecycle listeners is non-null.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;

public class AnimatorUtil{
    private AnimatorUtil(){

    }

    public static ValueAnimator createFloatAnimator(@NonNull Object target, @NonNull String propertyName, ValueAnimator
            .AnimatorUpdateListener updateListener, Animator.AnimatorListener listener, float... values){
      // The animator is returned unstarted. The target needs a setter for propertyName, and the
      // values are visited in order.
      ValueAnimator anim = ObjectAnimator.ofFloat(target,propertyName,values);
        if (updateListener != null) {
            anim.addUpdateListener(updateListener);
        }
        if (listener != null) {
            anim.addListener(listener);
        }
        return anim;
    }
}
