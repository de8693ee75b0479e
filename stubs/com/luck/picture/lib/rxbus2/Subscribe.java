// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// marks a method that receives picker events.
package com.luck.picture.lib.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that receives picker events, and the thread it runs on.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
