/*
 * Feeds fake file-system stats and a mounted or removed external storage state to
 * StorageStatusActivity, then checks the sizes it shows or its unavailable row.
 */
package com.zalrafen;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.preference.PreferenceGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StorageStatusActivityTest {
	private PreferenceGroup category(int index) {
		// Each call builds a new activity, so the storage state and stats must be registered
		// before the first call.
		StorageStatusActivity activity = Robolectric.buildActivity(StorageStatusActivity.class)
				.setup().get();
		return (PreferenceGroup) activity.getPreferenceScreen().getPreference(index);
	}

	@Test
	public void showsTotalAndAvailableSizesOfBothStorages() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// ShadowStatFs counts blocks of 4096 bytes.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 600000, 500000);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 1000, 750);
		PreferenceGroup internal = category(0);
		assertEquals("Internal storage", internal.getTitle());
		// 1000000 × 4096 = 4,096,000,000 bytes, which shows as 4.10 GB in decimal units; available
		// 500000 × 4096 = 2,048,000,000 bytes, which shows as 2.05 GB.
		assertEquals("4.10 GB", internal.getPreference(0).getSummary());
		assertEquals("2.05 GB", internal.getPreference(1).getSummary());
		PreferenceGroup external = category(1);
		// 2000 × 4096 = 8,192,000 bytes shows as 8.19 MB, and 750 × 4096 = 3,072,000 bytes shows
		// as 3.07 MB.
		assertEquals("8.19 MB", external.getPreference(0).getSummary());
		assertEquals("3.07 MB", external.getPreference(1).getSummary());
	}

	@Test
	public void showsExternalStorageUnavailableWhenNotMounted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// Internal stats are still needed here, because the internal category is filled whatever
		// the external state is.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);
		PreferenceGroup external = category(1);
		assertEquals(1, external.getPreferenceCount());
		assertEquals("Not available", external.getPreference(0).getTitle());
	}
}
