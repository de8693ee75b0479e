package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link CrashReporter} under the name ErrorReporter.
 */
public class ErrorReporter extends CrashReporter {
}
