// Stand-in for the GrowingIO analytics SDK (not served by any registry): only the members this app calls;
// a marker annotation with no effect.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks classes and methods that the GrowingIO build plugin has instrumented. It has no effect at
 * run time.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
