/*
 * A network-detector event built with session id 0 and one static config shared by every instance.
 * It adds only the u_2.a value, as "actky".
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.u_2;
import com.tencent.wxop.stat.w_2;

import org.json.JSONObject;

import stat.JsonHelper;

public final class f_2 extends d_2
{
  public static final w_2 a = new w_2();

  static
  {
    // This runs once at class load, before any instance hands this config to d_2.
    a.a("YOUR_APP_KEY");
  }

  public f_2(Context context)
  {
    super(context, 0, a);
  }

  @Override
  public final boolean a(JSONObject json)
  {
    JsonHelper.putString(json, "actky", u_2.a(this.l));
    return true;
  }

  @Override
  public final e_2 b()
  {
    return e_2.NETWORK_DETECTOR;
  }
}
