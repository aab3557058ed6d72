/*
 * Stand-in for the Guohe ad SDK, which is an outside service and is not rebuilt here: the stand-in
 * holds no ad session, so there is nothing to release.
 */
package com.guohead.sdk;

import android.app.Activity;

public class GuoheAdManager {
	public static void finish(Activity activity) {
	}
}
