/*
 * An error event. The constructor turns a Throwable's stack trace into text and stores a type
 * code: 99 from the config constructor, 2 from the thread constructor. a(JSONObject) writes the
 * trace as "er" and the code as "ea", and adds environment data from EnvReporter for codes 2 and
 * 3.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.w_2;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

import stat.EnvReporter;
import stat.JsonHelper;

public final class c_2 extends d_2
{
  private String a;
  private int m;
  private int n = 100;
  private Thread o = null;

  public c_2(Context context, int sessionId, Throwable throwable, w_2 config)
  {
    super(context, sessionId, config);
    a(99, throwable);
  }

  public c_2(Context context, int sessionId, Throwable throwable, Thread thread)
  {
    // No config is passed, so d_2 keeps the values it reads from the Context.
    super(context, sessionId, null);
    a(2, throwable);
    this.o = thread;
  }

  private void a(int type, Throwable throwable)
  {
    // A null Throwable leaves the trace null and the code at 0, so "ea" is 0 and no environment
    // data is added.
    if (throwable != null)
    {
      StringWriter stringWriter = new StringWriter();
      PrintWriter printWriter = new PrintWriter(stringWriter);
      // Printing into a StringWriter captures the whole trace, causes included, as one string.
      throwable.printStackTrace(printWriter);
      this.a = stringWriter.toString();
      this.m = type;
      printWriter.close();
    }
  }

  @Override
  public final boolean a(JSONObject json)
    throws JSONException
  {
    JsonHelper.putString(json, "er", this.a);
    json.put("ea", this.m);
    // Only codes 2 and 3 attach environment data, passing the thread from the second constructor.
    // A code-99 event carries just the trace.
    if ((this.m == 2) || (this.m == 3))
      new EnvReporter(this.l).appendTo(json, this.o);
    return true;
  }

  @Override
  public final e_2 b()
  {
    return e_2.ERROR;
  }
}
