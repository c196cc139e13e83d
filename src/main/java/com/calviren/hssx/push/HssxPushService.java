/*
 * Posts a delayed local notification each time the service is started: onStartCommand spawns a
 * thread that sleeps HssxServiceUtil.PUSHTIME seconds, decodes an asset image as the large icon,
 * then posts an auto-cancelling notification.
 */
package com.calviren.hssx.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.calviren.hssx.sll.R;

public class HssxPushService extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null means clients cannot bind, so the service runs only through start
		// requests.
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		Log.e("t1", "--------------------------------");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		Log.e("hssx_service", "9999999999999999999999999");
		new Thread(() ->
		{
			try {
				// PUSHTIME is read as seconds, so a value of 30 sleeps 30000 ms.
				Thread.sleep(HssxServiceUtil.PUSHTIME * 1000);
				Log.e("t1", "--------------------------------" + HssxServiceUtil.PUSHTIME);

				NotificationManager notifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

				// A missing asset throws here and is only logged by the catch below, so no
				// notification appears.
				AssetFileDescriptor afd = getAssets().openFd("icon.jpg");
				Bitmap thumb = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor());
				afd.close();
				Notification mNotify = new NotificationCompat.Builder(getApplicationContext())
						.setLargeIcon(thumb)
						.setSmallIcon(R.drawable.ao).setTicker("活色生香").setContentInfo("活色生香")
						.setContentTitle("活色生香").setContentText("您的体力已满快来玩游戏吧!").setNumber(1)
						.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).build();
				// A fixed id means repeated starts replace the same notification instead of
				// stacking.
				int MyNotification = 1000;
				notifyMgr.notify(MyNotification, mNotify);

				Log.e("hssx_service", R.drawable.ao + " ======");
			}
			catch (Exception e)
			{
				Log.e("hssx_service", e.toString());
				e.printStackTrace();
			}
		}).start();

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Log.e("hssx_service", "push_service destroy");
	}
}
