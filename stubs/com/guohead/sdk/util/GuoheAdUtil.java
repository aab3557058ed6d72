/*
 * Stand-in for the Guohe ad SDK, which is an outside service and is not rebuilt here: it only holds
 * the application key that the app sets.
 */
package com.guohead.sdk.util;

public class GuoheAdUtil {
	public static String appKey;
}
