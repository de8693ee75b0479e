// Stand-in for Tencent MTA analytics (com.tencent.wxop.stat, not served by any registry): only the members
// the decompiled MTA event classes in the tree call, under their obfuscated names;
// the body of a custom event.
package com.tencent.wxop.stat.a;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Body of a custom event: event id a, argument list b, key-value map c.
 */
public class b_2 {
    public String a;
    public JSONArray b;
    public JSONObject c;
}
