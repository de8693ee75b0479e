/*
 * Resolves texts that carry a leading "!" by passing a length-prefixed segment to E.decode and
 * storing the result in F under the marked text. Unmarked texts come back unchanged. Failures come
 * back prefixed with "[td]".
 */
package com.tencent.mm.sdk.b;

import codec.TextDecoder;

public final class d_2
{
  private TextDecoder E;
  private c_2<String, String> F;

  // Texts starting with "!" carry "<length>@<encoded part><plain rest>"; decoded results are cached
  public final String i(String text)
  {
    String body;
    try
    {
      if (!text.startsWith("!"))
        return text;
      // A text already stored in F is returned without decoding it again.
      if (this.F.a(text))
        return this.F.get(text);
      body = text.substring(1);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return "[td]" + text;
    }
    try
    {
      String[] parts = body.split("@");
      if (parts.length > 1)
      {
        String lengthPart = parts[0];
        int length = Integer.valueOf(parts[0]);
        // For example, the body "3@abcXYZ" gives the length part "3", the encoded part "abc"
        // (offset 2, three characters) and the rest "XYZ". A length past the end throws and yields
        // "[td]" plus the body.
        String encoded = body.substring(lengthPart.length() + 1, lengthPart.length() + 1 + length);
        String rest = body.substring(length + (lengthPart.length() + 1));
        String result = this.E.decode(encoded) + rest;
        this.F.put(text, result);
        return result;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return "[td]" + body;
    }
    // A body with no "@" is returned without its leading "!" and is not stored in F.
    return body;
  }
}
