/*
 * Routes log calls to ALog at debug, error, warn, info, verbose and assert levels, choosing ALog's
 * args-taking overload only when format args are passed. Error-level calls also build a formatted
 * message, wrap it in an ExceptionBean and hand it to FileUtil.writeExceptionLog before logging.
 * The short aliases (e, w, v, log, logError) and the exception and JSON helpers all lead into
 * these level methods, so every error path here both logs and records.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.text.TextUtils;

import com.evvatro.superapi.log.ALog;
import com.lordera.qichechaoren_business.librarypublic.bean.ExceptionBean;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Logger2 {

  private static final int jsonIndent = 4;
  /**
   * Checked by logJson; while false, logJson returns without logging anything.
   */
  private static boolean jsonLogEnabled = false;
  private Logger2() {

  }

  /**
   * Each level method passes args on only when there are some, so a message with no args goes to
   * ALog's message-only overload.
   */
  public static void debug(String message, Object... args) {
    if (args.length > 0){
      ALog.d(message, args);
    }else{
      ALog.d(message);
    }
  }

  public static void debugTag(String tag, String message, Object... args) {
    if (args.length > 0){
      ALog.dTag(tag, message, args);
    }else{
      ALog.dTag(tag, message);
    }
  }

  /**
   * Records before logging: the bean's class name is the fixed "business" and its message is the
   * already formatted text, e.g. error("code %d", 5) records "code 5", while ALog receives the
   * pattern and args separately.
   */
  public static void error(String message, Object... args) {
    //发送事件开始
    reportException("business", formatMessage(message, args), null);
    //发送事件结束
    if (args.length > 0){
      ALog.e(message, args);
    }else{
      ALog.e(message);
    }
  }

  /**
   * Same as error, except that the tag becomes the recorded class name.
   */
  public static void errorTag(String tag, String message, Object... args) {
    //发送事件开始
    reportException(tag, formatMessage(message, args), null);
    //发送事件结束
    if (args.length > 0){
      ALog.eTag(tag, message, args);
    }else{
      ALog.eTag(tag, message);
    }
  }

  public static void warn(String message, Object... args) {
    if (args.length > 0){
      ALog.w(message, args);
    }else{
      ALog.w(message);
    }
  }

  public static void warnTag(String tag, String message, Object... args) {
    if (args.length > 0){
      ALog.wTag(tag, message, args);
    }else{
      ALog.wTag(tag, message);
    }
  }

  public static void info(String message, Object... args) {
    if (args.length > 0){
      ALog.i(message, args);
    }else{
      ALog.i(message);
    }
  }

  public static void infoTag(String tag, String message, Object... args) {
    if (args.length > 0) {
      ALog.iTag(tag, message, args);
    } else {
      ALog.iTag(tag, message);
    }
  }

  public static void verbose(String message, Object... args) {
    if (args.length > 0){
      ALog.v(message, args);
    }else{
      ALog.v(message);
    }

  }

  public static void verboseTag(String tag, String message, Object... args) {
    if (args.length > 0){
      ALog.vTag(tag, message, args);
    }else{
      ALog.vTag(tag, message);
    }
  }

  public static void wtf(String message, Object... args) {
    if (args.length > 0){
      ALog.a(message, args);
    }else{
      ALog.a(message);
    }
  }

  public static void wtfTag(String tag, String message, Object... args) {
    if (args.length > 0){
      ALog.aTag(tag, message, args);
    }else{
      ALog.aTag(tag, message);
    }
  }

  /**
   * Pretty-prints JSON at debug level with a four-space indent; text starting with neither "{" nor
   * "[" produces no output, and text that fails to parse goes to errorTag together with the raw
   * json.
   */
  public static void logJson(String tag, String json) {
    if (jsonLogEnabled) {
      if (TextUtils.isEmpty(json)) {
        debugTag(tag, "Empty/Null json content");
        return;
      }

      try {
        if (json.startsWith("{")) {
          debugTag(tag, new JSONObject(json).toString(jsonIndent));
        } else if (json.startsWith("[")) {
          debugTag(tag, new JSONArray(json).toString(jsonIndent));
        }
      } catch (JSONException e) {
        errorTag(tag, e.getCause().getMessage() + "\n" + json);
      }
    }
  }

  /**
   * Builds the message from what is given: msg "load failed" with an IOException gives "load
   * failed : java.io.IOException", a null msg gives just the exception's toString, and both null
   * give a fixed placeholder. args still go to errorTag, so when args are present the combined
   * text is used as a format pattern.
   */
  public static void logException(String tag, Throwable ex, String msg, Object... args) {
    String errorMsg = msg;
    if (ex != null && msg != null) {
      errorMsg += " : " + ex.toString();
    }
    if (ex != null && errorMsg == null) {
      errorMsg = ex.toString();
    }

    errorTag(tag, errorMsg == null ? "No message/exception is set" : errorMsg, args);
  }

  /**
   * Logs only ex.toString(), without a stack trace; ex must be non-null because toString is called
   * on it directly.
   */
  public static void logException(String tag, Throwable ex, Object... args) {
    errorTag(tag, ex.toString(), args);
  }

  public static void e(String tag, String message, Object... args) {
    errorTag(tag, message, args);
  }

  public static void w(String tag, String message, Object... args) {
    warnTag(tag, message, args);
  }

  public static void v(String tag, String message, Object... args) {
    verboseTag(tag, message, args);
  }

  public static void log(String tag, String message, Object... args) {
    debugTag(tag, message, args);
  }

  public static void logError(String tag, Throwable ex, Object... args) {
    logException(tag, ex, args);
  }

  /**
   * Wraps a message for FileUtil.writeExceptionLog: with a throwable, the bean's msg is its full
   * printed stack trace and the msg argument is dropped; without one, the bean's msg is msg as
   * given.
   */
  private static void reportException(String className, String msg, Throwable throwable){
    ExceptionBean exceptionBean = new ExceptionBean();
    exceptionBean.className = className;
    if (throwable != null){
      StringWriter stringWriter = new StringWriter();
      PrintWriter printWriter = new PrintWriter(stringWriter);
      throwable.printStackTrace(printWriter);
      String stackTrace = stringWriter.toString();
      exceptionBean.msg = stackTrace;
    }else{
      exceptionBean.msg = msg;
    }
    FileUtil.writeExceptionLog(exceptionBean);

  }

  /**
   * Formats only when args exist, so a message holding a literal "%" with no args is returned
   * untouched instead of going through String.format.
   */
  private static String formatMessage(String message, Object... args) {
    return args.length == 0 ? message : String.format(message, args);
  }

}
