/*
 * Stand-in for the AdWhirl ad SDK, which is an outside service and is not rebuilt here: a plain,
 * empty view where the SDK would show its banner.
 */
package com.adwhirl;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdWhirlLayout extends FrameLayout {
	/**
	 * The key is ignored here, while AdWhirl uses it to fetch its ads.
	 */
	public AdWhirlLayout(Activity context, String keyAdWhirl) {
		super(context);
	}
}
