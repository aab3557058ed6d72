/*
 * Shows the process environment variables as a list. onCreate sets up the custom title bar and
 * calls createPreferenceHierarchy. That method loads a base preference XML, adds one category, and
 * appends one Preference per entry of System.getenv(). Each entry uses the variable name as both
 * key and title, with its value as the summary.
 */
package com.zalrafen;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.Window;
import android.widget.TextView;

import com.ovmobile.droidsysinfo.R;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class EnvActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle icicle) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		setContentView(R.layout.sysprop);
		TextView tv = (TextView) findViewById(R.id.titlebar);
		tv.setText(getResources().getString(R.string.linuxenvinfo));
		createPreferenceHierarchy();
	}

	private PreferenceScreen createPreferenceHierarchy() {
		// The base screen comes from the javaprops XML; the environment rows are added after it.
		addPreferencesFromResource(R.xml.javaprops);
		PreferenceScreen root = getPreferenceScreen();
		PreferenceCategory envPrefCat = new PreferenceCategory(this);
		envPrefCat.setTitle(R.string.linuxenvinfo);
		root.addPreference(envPrefCat);

		Map<String, String> env = System.getenv();
		// No sorting is applied, so rows appear in the environment map's own iteration order.
		Iterator<Entry<String, String>> iter = env.entrySet().iterator();
		while (iter.hasNext()) {
			Entry<String, String> entry = iter.next();
			Preference pref = new Preference(this);
			pref.setKey(entry.getKey());
			pref.setTitle(entry.getKey());
			pref.setSummary(entry.getValue());
			envPrefCat.addPreference(pref);
		}
		// onCreate ignores this return value; the hierarchy is already attached through
		// getPreferenceScreen.
		return root;
	}
}
