/*
 * A page-view event that adds the page id as "pi" and the referrer as "rf". It also adds the
 * duration as "du" when one is given.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.w_2;

import org.json.JSONException;
import org.json.JSONObject;

import stat.JsonHelper;

public final class h_2 extends d_2
{
  Long a = null;
  String n;
  String m;

  public h_2(Context context, String referrer, String pageId, int sessionId, Long duration, w_2 config)
  {
    super(context, sessionId, config);
    this.n = referrer;
    this.m = pageId;
    this.a = duration;
  }

  @Override
  public final boolean a(JSONObject json)
    throws JSONException
  {
    JsonHelper.putString(json, "pi", this.m);
    JsonHelper.putString(json, "rf", this.n);
    // Only null omits "du", so a zero duration is still written.
    if (this.a != null)
      json.put("du", this.a);
    return true;
  }

  @Override
  public final e_2 b()
  {
    return e_2.PAGE_VIEW;
  }
}
