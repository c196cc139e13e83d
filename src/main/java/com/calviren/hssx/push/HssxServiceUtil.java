package com.calviren.hssx.push;

public class HssxServiceUtil
{
	// Seconds before HssxPushService posts.
	public static int PUSHTIME;
}
