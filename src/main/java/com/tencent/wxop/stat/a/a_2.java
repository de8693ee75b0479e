/*
 * A custom event that adds its fields after the shared ones written by d_2. It writes the event id
 * from the constructor as "ei" and a positive duration as "du". It then writes the holder's b
 * value as "ar" when that is set, and otherwise its c object as "kv".
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.v_2;
import com.tencent.wxop.stat.w_2;

import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 extends d_2
{
  protected b_2 a = new b_2();
  private long m = -1L;

  public a_2(Context context, int sessionId, String eventId, w_2 config)
  {
    super(context, sessionId, config);
    this.a.a = eventId;
  }

  public final b_2 a()
  {
    return this.a;
  }

  @Override
  public final boolean a(JSONObject json)
    throws JSONException
  {
    json.put("ei", this.a.a);
    // Only a positive value is written, so the initial -1 leaves "du" out.
    if (this.m > 0L)
      json.put("du", this.m);
    if (this.a.b == null)
    {
      if (this.a.a != null)
      {
        // Properties that v_2.a returns for this event id are copied key by key into a non-empty
        // c, overwriting matching keys. If c is empty or null, they become a new JSONObject
        // instead.
        Properties properties = v_2.a(this.a.a);
        if ((properties != null) && (properties.size() > 0))
        {
          if ((this.a.c != null) && (this.a.c.length() != 0))
          {
            for (Map.Entry<Object, Object> entry : properties.entrySet())
            {
              try
              {
                // A failing entry is logged and skipped, so the remaining entries still merge.
                this.a.c.put(entry.getKey().toString(), entry.getValue());
              }
              catch (JSONException e)
              {
                e.printStackTrace();
              }
            }
          }
          else
            this.a.c = new JSONObject(properties);
        }
      }
      // c may still be null here, and JSONObject.put with a null value removes the key, so the
      // payload then has no "kv".
      json.put("kv", this.a.c);
    }
    else
      json.put("ar", this.a.b);
    return true;
  }

  @Override
  public final e_2 b()
  {
    return e_2.CUSTOM;
  }
}
