/*
 * Starts DevInfoActivity under Robolectric with telephony values set in advance. It then checks
 * that each value shows up as the summary of the row under its key, and how phone and network type
 * codes are named.
 */
package com.zalrafen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DevInfoActivityTest {
	private DevInfoActivity start(int phoneType, int networkType) {
		ActivityController<DevInfoActivity> controller = Robolectric.buildActivity(
				DevInfoActivity.class);
		// The values go on the shadow of the activity's own TelephonyManager before setup(), so
		// they are in place when the activity reads them during creation.
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) controller.get()
				.getSystemService(Context.TELEPHONY_SERVICE));
		tm.setLine1Number("+15550100");
		tm.setDeviceId("490154203237518");
		tm.setDeviceSoftwareVersion("07");
		tm.setSimSerialNumber("8901260");
		tm.setNetworkOperatorName("Operator");
		tm.setSimCountryIso("us");
		tm.setPhoneType(phoneType);
		tm.setNetworkType(networkType);
		return controller.setup().get();
	}

	private static String summary(DevInfoActivity activity, String key) {
		// String.valueOf turns the CharSequence summary into a String, so assertEquals compares
		// text rather than object types. A missing key makes findPreference return null, and the
		// test then fails with an exception.
		return String.valueOf(activity.findPreference(key).getSummary());
	}

	@Test
	public void showsTheTelephonyValuesUnderTheirKeys() {
		DevInfoActivity activity = start(TelephonyManager.PHONE_TYPE_GSM,
				TelephonyManager.NETWORK_TYPE_EDGE);
		assertEquals("+15550100", summary(activity, "MSISDN"));
		assertEquals("490154203237518", summary(activity, "IMEI"));
		assertEquals("07", summary(activity, "IMEISV"));
		assertEquals("8901260", summary(activity, "SIMSN"));
		assertEquals("Operator", summary(activity, "NETWORKOPERATORNAME"));
		assertEquals("us", summary(activity, "SIMCOUNTRY"));
		assertEquals("GSM", summary(activity, "PHONETYPE"));
		assertEquals("EDGE", summary(activity, "NETWORKTYPE"));
	}

	@Test
	public void namesPhoneAndNetworkTypesAndFallsBackToUnknown() {
		DevInfoActivity activity = start(TelephonyManager.PHONE_TYPE_CDMA,
				TelephonyManager.NETWORK_TYPE_EVDO_A);
		assertEquals("CDMA", summary(activity, "PHONETYPE"));
		assertEquals("EVDO", summary(activity, "NETWORKTYPE"));
		// A fresh activity is built for the second case. The test expects PHONE_TYPE_NONE and
		// NETWORK_TYPE_LTE both to be shown as Unknown, while EVDO_A above is shown as EVDO.
		activity = start(TelephonyManager.PHONE_TYPE_NONE, TelephonyManager.NETWORK_TYPE_LTE);
		assertEquals("Unknown", summary(activity, "PHONETYPE"));
		assertEquals("Unknown", summary(activity, "NETWORKTYPE"));
	}
}
