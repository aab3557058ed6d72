/*
 * Registers sensors on Robolectric's SensorManager and then sets up SensorInfoActivity. It checks
 * that there is one category per sensor, titled by the sensor name, with six rows in a fixed
 * order; with no sensors the screen stays empty.
 */
package com.zalrafen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorInfoActivityTest {
	private static Sensor sensor(int type, String name) {
		// Only the type, the name and a maximum range of 19.5 are set; every other value keeps its
		// default, which is why later rows expect 0, 0.0 and 0.00 mA.
		Sensor sensor = ShadowSensor.newInstance(type);
		shadowOf(sensor).setName(name);
		shadowOf(sensor).setMaximumRange(19.5f);
		return sensor;
	}

	private static String summary(PreferenceGroup category, int row) {
		return String.valueOf(category.getPreference(row).getSummary());
	}

	@Test
	public void showsOneCategoryPerSensor() {
		ActivityController<SensorInfoActivity> controller = Robolectric.buildActivity(
				SensorInfoActivity.class);
		SensorManager sm = (SensorManager) controller.get().getSystemService(
				Context.SENSOR_SERVICE);
		// Sensors must be added before setup(), because the categories are built when the activity
		// is created.
		shadowOf(sm).addSensor(sensor(Sensor.TYPE_ACCELEROMETER, "Test accelerometer"));
		shadowOf(sm).addSensor(sensor(Sensor.TYPE_STEP_COUNTER, "Test step counter"));
		PreferenceScreen root = controller.setup().get().getPreferenceScreen();

		assertEquals(2, root.getPreferenceCount());
		PreferenceGroup accelerometer = (PreferenceGroup) root.getPreference(0);
		assertEquals("Test accelerometer", accelerometer.getTitle());
		assertEquals(6, accelerometer.getPreferenceCount());
		assertEquals("Vendor", accelerometer.getPreference(0).getTitle());
		assertEquals("Accelerometer", summary(accelerometer, 1));
		assertEquals("0", summary(accelerometer, 2));
		assertEquals("0.0", summary(accelerometer, 3));
		assertEquals("19.5", summary(accelerometer, 4));
		// Row 5 formats its value with two decimals and a mA suffix, so the default zero reads
		// 0.00 mA.
		assertEquals("0.00 mA", summary(accelerometer, 5));
		PreferenceGroup stepCounter = (PreferenceGroup) root.getPreference(1);
		assertEquals("Test step counter", stepCounter.getTitle());
		// The step counter's type row reads Unknown, so the activity gives names to only some
		// sensor types and falls back to Unknown for the rest.
		assertEquals("Unknown", summary(stepCounter, 1));
	}

	@Test
	public void showsNoCategoryWithoutSensors() {
		SensorInfoActivity activity = Robolectric.buildActivity(SensorInfoActivity.class).setup()
				.get();
		assertEquals(0, activity.getPreferenceScreen().getPreferenceCount());
	}
}
