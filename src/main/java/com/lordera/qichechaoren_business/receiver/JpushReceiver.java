/*
 * Receives push broadcasts and acts on two of them. A received notification is rebroadcast as a
 * user-has-new-message intent. An opened notification launches MainActivity when a user is logged
 * in and SplashActivity otherwise, passing the push extras along.
 */
package com.lordera.qichechaoren_business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.lordera.qichechaoren_business.activity.MainActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.usercommon.activity.SplashActivity;

public class JpushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();

		if(JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction()))
		{

		}else if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()))
		{

		}else if(JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction()))
		{
			context.sendBroadcast(new Intent("android.intent.action.USER_HAS_NEW_MESSAGE"));

		}else if(JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Intent mainIntent;
			if(UserSession.isLogin()){
				mainIntent=new Intent(context,MainActivity.class);
			}else {
				mainIntent=new Intent(context,SplashActivity.class);
			}
			mainIntent.putExtras(bundle);
			// NEW_TASK is required to start an activity from a receiver context; CLEAR_TOP drops
			// any activities above an existing instance of the target.
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(mainIntent);
		}else if(JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {

		}else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {

		}
	}

}
