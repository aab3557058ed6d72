/*
 * Lists every Java system property as a preference row. onCreate sets up the custom title bar and
 * calls createPreferenceHierarchy. That method loads the base XML, adds one category, and appends
 * one Preference per property entry. Each row uses the property name as both key and title, with
 * its value as the summary.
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
import java.util.Map.Entry;
import java.util.Properties;

public class JavapropActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle icicle) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		setContentView(R.layout.sysprop);
		TextView tv = (TextView) findViewById(R.id.titlebar);
		tv.setText(getResources().getString(R.string.javainfo));		
		createPreferenceHierarchy();
	}

	private PreferenceScreen createPreferenceHierarchy() {
		addPreferencesFromResource(R.xml.javaprops);
		PreferenceScreen root = getPreferenceScreen();
		PreferenceCategory javapropPrefCat = new PreferenceCategory(this);
		javapropPrefCat.setTitle(R.string.javainfo);
		root.addPreference(javapropPrefCat);

		// System.getProperties returns the live Properties object, so any property set elsewhere
		// before this runs also appears in the list.
		Properties properties = System.getProperties();
		Iterator<Entry<Object, Object>> iter = properties.entrySet()
				.iterator();

		while (iter.hasNext()) {
			Entry<Object, Object> entry = iter.next();
			Preference pref = new Preference(this);
			// Keys and values are cast to String; an entry holding a non-String object would throw
			// ClassCastException here.
			pref.setKey((String) entry.getKey());
			pref.setTitle((String) entry.getKey());
			pref.setSummary((String) entry.getValue());
			javapropPrefCat.addPreference(pref);
		}
		return root;
	}
}
