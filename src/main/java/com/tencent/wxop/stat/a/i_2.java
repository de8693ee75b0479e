/*
 * A session-environment event that adds the user type, an optional config object as "cfg", and an
 * "ncts" flag when StatUtil.isNctsEnabled holds. It then appends environment data from an
 * EnvReporter built at construction.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.w_2;

import org.json.JSONException;
import org.json.JSONObject;

import stat.EnvReporter;
import stat.StatUtil;

public final class i_2 extends d_2
{
  private JSONObject m = null;
  private EnvReporter a;

  public i_2(Context context, int sessionId, JSONObject config, w_2 appConfig)
  {
    super(context, sessionId, appConfig);
    this.a = new EnvReporter(context);
    this.m = config;
  }

  @Override
  public final boolean a(JSONObject json)
    throws JSONException
  {
    // d_2 already writes "ut" from the same user info, so this sets the same value again.
    if (this.e != null)
      json.put("ut", this.e.getUt());
    if (this.m != null)
      json.put("cfg", this.m);
    if (StatUtil.isNctsEnabled(this.l))
      json.put("ncts", 1);
    // appendTo gets a null thread here, unlike error events with code 2 or 3, which pass theirs.
    this.a.appendTo(json, null);
    return true;
  }

  @Override
  public final e_2 b()
  {
    return e_2.SESSION_ENV;
  }
}
