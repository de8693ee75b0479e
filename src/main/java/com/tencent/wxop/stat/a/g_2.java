/*
 * A network-monitor event that writes the operator as "op", the x_2 value as "cn" and a caller-set
 * value as "sp". The operator is read once into a static field and reused by later instances.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.w_2;
import com.tencent.wxop.stat.x_2;

import org.json.JSONException;
import org.json.JSONObject;

import stat.JsonHelper;
import stat.StatUtil;

public final class g_2 extends d_2
{
  private static String a = null;
  private String m = null;
  private String n = null;

  public g_2(Context context, int sessionId, w_2 config)
  {
    super(context, sessionId, config);
    this.m = x_2.a(context).b();
    // Only the first instance queries StatUtil, and later ones reuse the stored result.
    if (a == null)
      a = StatUtil.getOperator(context);
  }

  public final void a(String value)
  {
    this.n = value;
  }

  @Override
  public final boolean a(JSONObject json)
    throws JSONException
  {
    JsonHelper.putString(json, "op", a);
    JsonHelper.putString(json, "cn", this.m);
    // If a(String) was never called, putting null leaves "sp" out of the payload.
    json.put("sp", this.n);
    return true;
  }

  @Override
  public final e_2 b()
  {
    return e_2.NETWORK_MONITOR;
  }
}
