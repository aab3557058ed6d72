/*
 * Stand-in for the Guohe ad SDK, which is an outside service and is not rebuilt here: a plain,
 * empty text view (it takes the background and text colours) where the SDK would show its banner.
 */
package com.guohead.sdk;

import android.content.Context;
import android.widget.TextView;

public class GuoheAdLayout extends TextView {
	public GuoheAdLayout(Context context) {
		super(context);
	}
}
