/*
 * Holds one static, mutable push setting that tests assign before starting the push service.
 */
package com.calviren.hssx.push;

public class HssxServiceUtil
{
	public static int PUSHTIME;
}
