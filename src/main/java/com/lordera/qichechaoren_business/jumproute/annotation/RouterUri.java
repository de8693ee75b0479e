/*
 * Runtime-visible method annotation carrying a route URI string, with an empty default when no
 * value is written.
 */
package com.lordera.qichechaoren_business.jumproute.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RouterUri {

    String value() default "";
}
