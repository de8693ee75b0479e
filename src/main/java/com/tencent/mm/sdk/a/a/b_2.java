/*
 * Joins an optional text, a number, a suffix and a fixed constant, hashes characters 1 to 8 of
 * that string with HashUtil, and returns the hash text as bytes.
 */
package com.tencent.mm.sdk.a.a;

import codec.HashUtil;

public final class b_2
{
  public static byte[] a(String text, int number, String suffix)
  {
    StringBuffer buffer = new StringBuffer();
    if (text != null)
      buffer.append(text);
    buffer.append(number).append(suffix).append("mMcShCsTr");
    return HashUtil.hash(buffer.substring(1, 9).getBytes()).getBytes();
  }
}
