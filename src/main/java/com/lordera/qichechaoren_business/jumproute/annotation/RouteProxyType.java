/*
 * Runtime-visible method annotation carrying a route type string, which defaults to
 * RouteTypes.TYPE_NATIVE when no value is written.
 */
package com.lordera.qichechaoren_business.jumproute.annotation;

import com.lordera.qichechaoren_business.jumproute.RouteTypes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RouteProxyType {

    String value() default RouteTypes.TYPE_NATIVE;
}
