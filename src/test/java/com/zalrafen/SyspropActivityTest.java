/*
 * Overrides three Build values through Robolectric, builds SyspropActivity and checks that each
 * value shows up as the summary of the row keyed by its field name.
 */
package com.zalrafen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SyspropActivityTest {
	@Test
	public void showsTheBuildValuesUnderTheirNames() {
		ShadowBuild.setModel("Model X1");
		ShadowBuild.setManufacturer("Maker Co");
		ShadowBuild.setVersionRelease("15.1");
		SyspropActivity activity = Robolectric.buildActivity(SyspropActivity.class).setup().get();
		assertEquals("Model X1", activity.findPreference("MODEL").getSummary());
		assertEquals("Maker Co", activity.findPreference("MANUFACTURER").getSummary());
		assertEquals("15.1", activity.findPreference("VERSION.RELEASE").getSummary());
		// SDK_INT is not overridden, so this string follows the API level the test runs under.
		assertEquals("35", activity.findPreference("VERSION.SDK_INT").getSummary());
	}
}
