/*
 * Builds MainActivity and walks its TabHost one tab at a time. For each tab it checks the tag, the
 * indicator label, the indicator icon resource and the activity class that the content intent
 * starts, against three parallel arrays.
 */
package com.zalrafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import com.ovmobile.droidsysinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void holdsFiveTabsInOrderWithLabelIconAndIntent() {
		TabHost tabHost = Robolectric.buildActivity(MainActivity.class).setup().get().getTabHost();
		// The arrays are indexed together, so a tab that is added, removed or moved in
		// MainActivity must be changed at the same position in all three.
		String[] labels = { "System", "Java", "Environment", "Device", "Sensors" };
		int[] icons = { R.drawable.sysprop, R.drawable.javaprop, R.drawable.env, R.drawable.hwinfo,
				R.drawable.sensor };
		Class<?>[] screens = { SyspropActivity.class, JavapropActivity.class, EnvActivity.class,
				DevInfoActivity.class, SensorInfoActivity.class };
		for (int i = 0; i < labels.length; i++) {
			tabHost.setCurrentTab(i);
			assertEquals(labels[i], tabHost.getCurrentTabTag());
			ShadowTabSpec spec = shadowOf(shadowOf(tabHost).getSpecByTag(labels[i]));
			assertEquals(labels[i], spec.getIndicatorLabel());
			assertEquals(icons[i], shadowOf(spec.getIndicatorIcon()).getCreatedFromResId());
			assertEquals(screens[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
		}
		// This is one past the last index; the test expects no current tag here, so it fails if a
		// sixth tab is added.
		tabHost.setCurrentTab(labels.length);
		assertNull(tabHost.getCurrentTabTag());
	}
}
