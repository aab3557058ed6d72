/*
 * Checks that JavapropActivity shows a Java system property as a row keyed and titled by its name,
 * with the value as summary.
 */
package com.zalrafen;

import static org.junit.Assert.assertEquals;

import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JavapropActivityTest {
	@Test
	public void showsASetPropertyUnderItsName() {
		// The property is set before the activity is built, so it exists when the activity reads
		// the properties during setup.
		System.setProperty("com.zalrafen.test", "a value");
		JavapropActivity activity = Robolectric.buildActivity(JavapropActivity.class).setup().get();
		Preference row = activity.findPreference("com.zalrafen.test");
		assertEquals("com.zalrafen.test", row.getTitle());
		assertEquals("a value", row.getSummary());
	}
}
