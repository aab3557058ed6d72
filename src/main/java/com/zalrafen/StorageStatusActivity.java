package com.zalrafen;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.format.Formatter;
import android.view.Window;
import android.widget.TextView;

import com.ovmobile.droidsysinfo.R;

import java.io.File;

/**
 * Shows the total and available sizes of the internal and the external storage, one category
 * each.
 */
public class StorageStatusActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle icicle) {
		// The window feature has to be requested before any content is set, or Android throws; the
		// layout's titlebar view takes the place of the system title.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		setContentView(R.layout.sysprop);
		TextView tv = (TextView) findViewById(R.id.titlebar);
		tv.setText(getResources().getString(R.string.storageinfo));
		createPreferenceHierarchy();
	}

	private PreferenceScreen createPreferenceHierarchy() {
		// The XML only supplies the root screen; both categories are built in code.
		addPreferencesFromResource(R.xml.sysprop);
		PreferenceScreen root = getPreferenceScreen();

		PreferenceCategory internalPrefCat = new PreferenceCategory(this);
		internalPrefCat.setTitle(R.string.storage_internal);
		root.addPreference(internalPrefCat);
		// The internal category is always filled, since the data directory needs no mount check.
		setSizeContent(Environment.getDataDirectory(), internalPrefCat);

		PreferenceCategory externalPrefCat = new PreferenceCategory(this);
		externalPrefCat.setTitle(R.string.storage_external);
		root.addPreference(externalPrefCat);
		// StatFs can't read the external path unless the media is mounted.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			setSizeContent(Environment.getExternalStorageDirectory(),
					externalPrefCat);
		} else {
			// A single title-only row, with no summary, stands in for the two size rows.
			Preference pref = new Preference(this);
			pref.setTitle(R.string.storage_unavailable);
			externalPrefCat.addPreference(pref);
		}
		return root;
	}

	/**
	 * Adds a total-size and an available-size row for the file system that holds the path.
	 */
	private void setSizeContent(File path, PreferenceCategory prefCat) {
		StatFs stat = new StatFs(path.getPath());
		// The int getters, since minSdkVersion is 9; widened before multiplying.
		long blockSize = stat.getBlockSize();

		Preference pref_total = new Preference(this);
		pref_total.setTitle(R.string.storage_total);
		// Example: 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which shows as "4.10
		// GB".
		pref_total.setSummary(Formatter.formatFileSize(this,
				stat.getBlockCount() * blockSize));
		prefCat.addPreference(pref_total);

		Preference pref_available = new Preference(this);
		pref_available.setTitle(R.string.storage_available);
		// Uses the available count, which leaves out blocks the file system keeps in reserve, not
		// the free count.
		pref_available.setSummary(Formatter.formatFileSize(this,
				stat.getAvailableBlocks() * blockSize));
		prefCat.addPreference(pref_available);
	}
}
