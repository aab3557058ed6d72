/*
 * Builds EnvActivity and checks that PATH gets a row keyed and titled PATH, whose summary is the
 * value the test process itself reads with System.getenv.
 */
package com.zalrafen;

import static org.junit.Assert.assertEquals;

import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnvActivityTest {
	@Test
	public void showsThePathVariable() {
		EnvActivity activity = Robolectric.buildActivity(EnvActivity.class).setup().get();
		Preference row = activity.findPreference("PATH");
		assertEquals("PATH", row.getTitle());
		assertEquals(System.getenv("PATH"), row.getSummary());
	}
}
