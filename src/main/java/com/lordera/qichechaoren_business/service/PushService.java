package com.lordera.qichechaoren_business.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service that the GeTui SDK asks the app to declare (PushManager.initialize in
 * BaseApplicationLike); the SDK runs its push connection in this service's process. It offers no
 * binding of its own. Messages arrive in PushIntentService.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
