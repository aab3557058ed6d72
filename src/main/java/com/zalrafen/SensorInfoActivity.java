/*
 * Lists every sensor reported by SensorManager. Each sensor gets its own category titled with its
 * name, holding rows for vendor, type, version, resolution, maximum range and power.
 * getSensorTypeName turns the int type code into a string resource id that the type row then
 * displays.
 */
package com.zalrafen;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.Window;
import android.widget.TextView;

import com.ovmobile.droidsysinfo.R;

import java.util.List;

public class SensorInfoActivity extends PreferenceActivity {

	private SensorManager sm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sysprop);
		TextView tv = (TextView) findViewById(R.id.titlebar);
		tv.setText(getResources().getString(R.string.sensorinfo));
		createPreferenceHierarchy();
	}

	private PreferenceScreen createPreferenceHierarchy() {
		// The javaprops XML is reused only as the base screen; sensor categories are added
		// straight to its root.
		addPreferencesFromResource(R.xml.javaprops);
		PreferenceScreen root = getPreferenceScreen();
		// get sensor manager
		sm = (SensorManager) getSystemService(SENSOR_SERVICE);
		// get list of sensors
		List<Sensor> sensorList = sm.getSensorList(Sensor.TYPE_ALL);
		// A device reporting no sensors gets an empty screen. Two sensors with the same name
		// produce two categories with the same title.
		for (int index = 0; index < sensorList.size(); index++) {
			String name = sensorList.get(index).getName();

			PreferenceCategory sensorPrefCat = new PreferenceCategory(this);
			sensorPrefCat.setTitle(name);
			root.addPreference(sensorPrefCat);

			// get sensor's vendor
			Preference pref_vendor = new Preference(this);
			String vendor = sensorList.get(index).getVendor();

			// These rows have no key; they only display values.
			pref_vendor.setTitle(R.string.sensorinfo_vendor);
			pref_vendor.setSummary(vendor);
			sensorPrefCat.addPreference(pref_vendor);

			// get sensor type
			Preference pref_type = new Preference(this);
			pref_type.setTitle(R.string.sensorinfo_type);
			int type = sensorList.get(index).getType();
			// getSensorTypeName returns a resource id, so the setSummary(int) overload shows the
			// localized text.
			pref_type.setSummary(getSensorTypeName(type));
			sensorPrefCat.addPreference(pref_type);

			// get sensor version
			Preference pref_version = new Preference(this);
			int version = sensorList.get(index).getVersion();
			pref_version.setTitle(R.string.sensorinfo_version);
			// String.valueOf prints the plain number with no unit, so a version of 1 shows as "1".
			pref_version.setSummary(String.valueOf(version));
			sensorPrefCat.addPreference(pref_version);

			// get sensor resolution
			Preference pref_resolution = new Preference(this);
			float resolution = sensorList.get(index).getResolution();
			pref_resolution.setTitle(R.string.sensorinfo_resolution);
			pref_resolution.setSummary(String.valueOf(resolution));
			sensorPrefCat.addPreference(pref_resolution);

			// get sensor maximum_range
			Preference pref_range = new Preference(this);
			float range = sensorList.get(index).getMaximumRange();
			pref_range.setTitle(R.string.sensorinfo_range);
			pref_range.setSummary(String.valueOf(range));
			sensorPrefCat.addPreference(pref_range);

			// get sensor power
			Preference pref_power = new Preference(this);
			float power = sensorList.get(index).getPower();
			pref_power.setTitle(R.string.sensorinfo_power);
			// The resource must be a format pattern taking one float; String.format uses the
			// default locale, so a pattern of %.2f renders 1.5 as "1.50" in English but "1,50" in
			// German.
			pref_power.setSummary(String.format(getResources().getString(
					R.string.sensorinfo_powervalue), power));
			sensorPrefCat.addPreference(pref_power);
		}
		return root;
	}

	/**
	 * Returns a string resource id, not text. Unlisted type codes map to the unknown resource; for
	 * example, Sensor.TYPE_LIGHT gives R.string.sensor_type_light.
	 */
	private int getSensorTypeName(int sensorType) {
		int sensorTypeName;
		switch (sensorType) {
		case Sensor.TYPE_ACCELEROMETER:
			sensorTypeName = R.string.sensor_type_accelerometer;
			break;
		case Sensor.TYPE_GYROSCOPE:
			sensorTypeName = R.string.sensor_type_gyroscope;
			break;
		case Sensor.TYPE_LIGHT:
			sensorTypeName = R.string.sensor_type_light;
			break;
		case Sensor.TYPE_MAGNETIC_FIELD:
			sensorTypeName = R.string.sensor_type_magneticfield;
			break;
		case Sensor.TYPE_ORIENTATION:
			sensorTypeName = R.string.sensor_type_orientation;
			break;
		case Sensor.TYPE_PRESSURE:
			sensorTypeName = R.string.sensor_type_pressure;
			break;
		case Sensor.TYPE_TEMPERATURE:
			sensorTypeName = R.string.sensor_type_temperature;
			break;
		case Sensor.TYPE_PROXIMITY:
			sensorTypeName = R.string.sensor_type_proximity;
			break;
		case Sensor.TYPE_GRAVITY:
			sensorTypeName = R.string.sensor_type_gravity;
			break;
		case Sensor.TYPE_LINEAR_ACCELERATION:
			sensorTypeName = R.string.sensor_type_linear_acceleration;
			break;
		case Sensor.TYPE_ROTATION_VECTOR:
			sensorTypeName = R.string.sensor_type_rotation_vector;
			break;
		default:
			sensorTypeName = R.string.sensor_type_unknown;
			break;
		}
		return sensorTypeName;
	}
}
