package com.unionpay.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Sends two message types to its owner. For 1 it logs, then forwards arg1 and the String obj; for
 * 4000 it forwards the Bundle obj. Both first call removeMessages(4) on the owner's field i.
 * Returning false lets the Handler's own handleMessage run afterward.
 */
final class c_2
  implements Handler.Callback
{
  final b_2 a;

  c_2(b_2 owner)
  {
    this.a = owner;
  }

  @Override
  public final boolean handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
      this.a.i.removeMessages(4);
      com.unionpay.utils.h_2.b("uppay", "msg error");
      b_2.access$7400(this.a, paramMessage.arg1, (String)paramMessage.obj);
      break;
    case 4000:
      this.a.i.removeMessages(4);
      b_2.access$7500(this.a, (Bundle)paramMessage.obj);
      break;
    default:
      break;
    }
    return false;
  }
}
