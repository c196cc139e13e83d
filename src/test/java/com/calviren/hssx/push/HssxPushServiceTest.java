/*
 * Runs the push service under Robolectric. One test starts it twice and checks when its
 * notification appears and what it contains. The other test checks that the service refuses
 * binding and checks what it logs on create and on destroy.
 */
package com.calviren.hssx.push;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildService;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.calviren.hssx.sll.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HssxPushServiceTest
{
	@Test
	public void eachStartWaitsThenPostsTheOneNotification() throws Exception
	{
		// This is set before the service is built. With a value of 2, the test expects no
		// notification after one second and one notification after four.
		HssxServiceUtil.PUSHTIME = 2;
		HssxPushService service = buildService(HssxPushService.class).create().startCommand(0, 1).startCommand(0, 2).get();
		NotificationManager manager = service.getSystemService(NotificationManager.class);
		Thread.sleep(1000);
		assertEquals(0, shadowOf(manager).size());
		Thread.sleep(3000);
		// Both starts are expected to end in a single notification, found under id 1000.
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getNotification(1000);
		assertEquals("活色生香", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(R.drawable.ao, notification.icon);
	}

	@Test
	public void refusesBindingAndLogsCreationAndEnd()
	{
		HssxPushService service = buildService(HssxPushService.class).create().get();
		assertNull(service.onBind(null));
		service.onDestroy();
		// One entry is expected under tag t1 after creation, and the destroy message is expected
		// as the first hssx_service entry.
		assertEquals(1, ShadowLog.getLogsForTag("t1").size());
		assertEquals("push_service destroy", ShadowLog.getLogsForTag("hssx_service").get(0).msg);
	}
}
