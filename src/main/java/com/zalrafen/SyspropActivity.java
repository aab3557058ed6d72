/*
 * Builds a read-only list of device build values when the activity is created: onCreate sets up a
 * custom title bar, then createPreferenceHierarchy adds one category to the root screen loaded
 * from the XML resource and fills it through setStringContent, one row per value, in the order the
 * calls appear.
 */
package com.zalrafen;

import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.Window;
import android.widget.TextView;

import com.ovmobile.droidsysinfo.R;

/**
 * Lists the system properties that android.os.Build exposes, one row each, titled by the field
 * name.
 */
public class SyspropActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle icicle) {
		// The standard title has to be removed before super.onCreate and setContentView, because a
		// window feature can't be requested once content has been added; the layout's own titlebar
		// view takes its place.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		setContentView(R.layout.sysprop);
		TextView tv = (TextView) findViewById(R.id.titlebar);
		tv.setText(getResources().getString(R.string.sysprop));
		createPreferenceHierarchy();
	}

	private PreferenceScreen createPreferenceHierarchy() {
		addPreferencesFromResource(R.xml.sysprop);
		PreferenceScreen root = getPreferenceScreen();
		PreferenceCategory syspropPrefCat = new PreferenceCategory(this);
		syspropPrefCat.setTitle(R.string.sysprop);
		root.addPreference(syspropPrefCat);

		setStringContent("MODEL", Build.MODEL, syspropPrefCat);
		setStringContent("MANUFACTURER", Build.MANUFACTURER, syspropPrefCat);
		setStringContent("BRAND", Build.BRAND, syspropPrefCat);
		setStringContent("PRODUCT", Build.PRODUCT, syspropPrefCat);
		setStringContent("DEVICE", Build.DEVICE, syspropPrefCat);
		setStringContent("BOARD", Build.BOARD, syspropPrefCat);
		setStringContent("DISPLAY", Build.DISPLAY, syspropPrefCat);
		setStringContent("ID", Build.ID, syspropPrefCat);
		setStringContent("FINGERPRINT", Build.FINGERPRINT, syspropPrefCat);
		setStringContent("VERSION.RELEASE", Build.VERSION.RELEASE,
				syspropPrefCat);
		// SDK_INT is an int, so it is turned into text here; every other value passed in this
		// method is already a String.
		setStringContent("VERSION.SDK_INT",
				String.valueOf(Build.VERSION.SDK_INT), syspropPrefCat);
		setStringContent("VERSION.INCREMENTAL", Build.VERSION.INCREMENTAL,
				syspropPrefCat);
		return root;
	}

	/**
	 * Adds one read-only row; the name is both key and title, and the summary holds the value.
	 */
	private void setStringContent(String name, String summary,
			PreferenceCategory prefCat) {
		Preference pref = new Preference(this);
		// Using the name as key lets callers find the row with findPreference(name).
		pref.setKey(name);
		pref.setTitle(name);
		pref.setSummary(summary);
		prefCat.addPreference(pref);
	}
}
