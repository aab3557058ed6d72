/*
 * Drives MainLauncherActivity under Robolectric. Its gallery bottom bar lists six tabs, and the
 * chosen tab's activity is embedded in contentViewLayout. Tabs change by a tap or by an
 * ACTION_CHANGE_TAB broadcast, and the last child of the main layout is an ad banner that depends
 * on the locale.
 */
package com.zalrafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.guohead.sdk.GuoheAdLayout;
import com.ovmobile.droidsysinfo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainLauncherActivityTest {
	private ActivityController<MainLauncherActivity> controller;
	private MainLauncherActivity activity;

	@Before
	public void setUp() throws Exception {
		// This must run before the activity is built, or the embedded activities can't start under
		// Robolectric; each test gets a freshly built activity.
		SandboxFlagHostFix.apply();
		controller = Robolectric.buildActivity(MainLauncherActivity.class).setup();
		activity = controller.get();
	}

	/** The embedded screen: the child activity whose decor view fills contentViewLayout. */
	private Activity embedded() {
		LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentViewLayout);
		Activity current = activity.getLocalActivityManager().getCurrentActivity();
		// There must be exactly one child, so switching tabs has to replace the previous screen's
		// view rather than add one beside it.
		assertEquals(1, content.getChildCount());
		assertSame(current.getWindow().getDecorView(), content.getChildAt(0));
		return current;
	}

	@Test
	public void startsWithSixTabsAndTheSystemScreen() {
		Gallery gallery = (Gallery) activity.findViewById(R.id.bottombar);
		String[] titles = { "System", "Java", "Environment", "Device", "Sensors", "Storage" };
		assertEquals(titles.length, gallery.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			// Each gallery item is a LinearLayout whose second child, at index 1, is the TextView
			// that holds the tab title.
			LinearLayout item = (LinearLayout) gallery.getAdapter().getView(i, null, gallery);
			assertEquals(titles[i], ((TextView) item.getChildAt(1)).getText().toString());
		}
		assertTrue(embedded() instanceof SyspropActivity);
	}

	@Test
	public void switchesTabsByTapAndByBroadcast() {
		Gallery gallery = (Gallery) activity.findViewById(R.id.bottombar);
		// Position 2 is the Environment tab in the title order above.
		gallery.performItemClick(null, 2, 2);
		assertTrue(embedded() instanceof EnvActivity);

		activity.sendBroadcast(new Intent(GalleryTabactivity.ACTION_CHANGE_TAB)
				.putExtra(GalleryTabactivity.CURRENT_TAB_INDEX, 4));
		// The broadcast is delivered on the main looper, which has to be idled before the switch
		// takes effect. Index 4 maps to Sensors, and the gallery selection follows it.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(embedded() instanceof SensorInfoActivity);
		assertEquals(4, gallery.getSelectedItemPosition());
	}

	@Test
	public void showsTheAdWhirlBannerOutsideChinese() {
		LinearLayout main = (LinearLayout) activity.findViewById(R.id.main);
		assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof AdWhirlLayout);
	}

	/**
	 * The zh qualifier runs this test in a Chinese locale, which switches the banner from AdWhirl
	 * to Guohe.
	 */
	@Test
	@Config(qualifiers = "zh")
	public void showsTheGuoheBannerInChinese() {
		LinearLayout main = (LinearLayout) activity.findViewById(R.id.main);
		assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof GuoheAdLayout);
	}

	@Test
	public void pausesAndIsDestroyed() {
		controller.pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}
}
