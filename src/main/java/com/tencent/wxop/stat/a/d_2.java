/*
 * The shared base for statistics events. The constructor snapshots the time in seconds, the
 * session id, the values later written as "ky", "ch" and "av", user info and an event index, and a
 * non-null config can override three of those values. Subclasses add their own fields in
 * a(JSONObject) and name their kind in b(). g() writes the shared fields, calls that hook, and
 * returns the JSON text, or an empty string if building it throws.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import check.MidCheck;

import com.tencent.wxop.stat.an_2;
import com.tencent.wxop.stat.u_2;
import com.tencent.wxop.stat.w_2;

import org.json.JSONException;
import org.json.JSONObject;

import stat.JsonHelper;
import stat.StatUtil;
import stat.UserInfo;

public abstract class d_2
{
  /**
   * Static, so one value is shared by every event instance.
   */
  protected static String j = null;
  protected String b = null;
  protected UserInfo e = null;
  protected String g = null;
  protected String h = null;
  protected String i = null;
  protected boolean k = false;
  private w_2 a = null;
  protected Context l;
  protected long c;
  protected int d;
  protected int f;

  d_2(Context context, int sessionId, w_2 config)
  {
    this.l = context;
    // The time is stored in seconds, not milliseconds: 12345678 ms becomes 12345, written as "ts".
    this.c = (System.currentTimeMillis() / 1000L);
    this.d = sessionId;
    this.h = u_2.b(context);
    this.i = StatUtil.getAppVersion(context);
    this.b = u_2.a(context);
    // The config replaces each of the three values only where it has text, so an empty string
    // keeps the Context-derived value. Its e() flag always replaces k.
    if (config != null)
    {
      this.a = config;
      if (StatUtil.hasText(config.c()))
        this.b = config.c();
      if (StatUtil.hasText(config.d()))
        this.h = config.d();
      if (StatUtil.hasText(config.b()))
        this.i = config.b();
      this.k = config.e();
    }
    this.g = u_2.d(context);
    this.e = an_2.a(context).b(context);
    // Calling b() here runs the subclass override before the subclass fields are set, so overrides
    // must return a constant, as the ones here do. Network-detector events take the negative of
    // their type code instead of a regular index.
    if (b() != e_2.NETWORK_DETECTOR)
      this.f = StatUtil.getEventIndex(context);
    else
      this.f = (-e_2.NETWORK_DETECTOR.r());
    // j is refreshed from u_2.e only while MidCheck rejects it, and falls back to "0" when that
    // also yields no text.
    if ((!MidCheck.isValid(j)) && (!StatUtil.hasText(j = u_2.e(context))))
      j = "0";
  }

  /**
   * Writes the shared fields, then delegates to the subclass's a(JSONObject). Any Throwable from
   * either part is swallowed and reported as false.
   */
  private boolean b(JSONObject json)
  {
    boolean result = false;
    try
    {
      JsonHelper.putString(json, "ky", this.b);
      json.put("et", b().r());
      if (this.e != null)
      {
        json.put("ui", this.e.getUid());
        JsonHelper.putString(json, "mc", this.e.getMc());
        int userType = this.e.getUt();
        json.put("ut", userType);
        // "ia" is added only for user type 0 when the active state is 1.
        if ((userType == 0) && (StatUtil.getActiveState(this.l) == 1))
          json.put("ia", 1);
      }
      JsonHelper.putString(json, "cui", this.g);
      // Session-environment events leave out "av" and "ch".
      if (b() != e_2.SESSION_ENV)
      {
        JsonHelper.putString(json, "av", this.i);
        JsonHelper.putString(json, "ch", this.h);
      }
      if (this.k)
        json.put("impt", 1);
      JsonHelper.putString(json, "mid", j);
      json.put("idx", this.f);
      json.put("si", this.d);
      json.put("ts", this.c);
      json.put("dts", StatUtil.getDeviceTime(this.l, false));
      result = a(json);
    }
    catch (Throwable ignored)
    {
    }
    return result;
  }

  public abstract boolean a(JSONObject json)
    throws JSONException;

  public abstract e_2 b();

  public final long c()
  {
    return this.c;
  }

  public final w_2 d()
  {
    return this.a;
  }

  public final Context e()
  {
    return this.l;
  }

  public final boolean f()
  {
    return this.k;
  }

  public final String g()
  {
    String text = "";
    try
    {
      JSONObject json = new JSONObject();
      // The result of b is ignored, so if the subclass hook fails partway, the fields written so
      // far are still returned.
      b(json);
      text = json.toString();
    }
    catch (Throwable ignored)
    {
    }
    return text;
  }
}
