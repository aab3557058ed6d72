/*
 * Builds a read-only list of telephony details for the device. onCreate hides the window title,
 * fills a custom title bar, loads a base preference screen from XML, and appends one category. It
 * then adds one Preference per value read from TelephonyManager. Numeric phone-type and
 * network-type codes pass through two mapping helpers that turn them into display strings.
 * setStringContent wraps each key, title and value into a Preference under that category, and all
 * of this runs once, with no later refresh.
 */
package com.zalrafen;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.TextView;

import com.ovmobile.droidsysinfo.R;

public class DevInfoActivity extends PreferenceActivity {
	private TelephonyManager mTM = null;

	@Override
	protected void onCreate(Bundle icicle) {
		// Window features must be requested before any content is added, so this call comes ahead
		// of super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		setContentView(R.layout.sysprop);
		TextView tv = (TextView) findViewById(R.id.titlebar);
		tv.setText(getResources().getString(R.string.devinfo));
		// Loading the XML first makes getPreferenceScreen return a root that the new category can
		// be appended to.
		addPreferencesFromResource(R.xml.sysprop);
		mTM = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		PreferenceScreen root = getPreferenceScreen();
		PreferenceCategory devPrefCat = new PreferenceCategory(this);
		devPrefCat.setTitle(getResources().getString(R.string.about_phone));
		// The category is attached to the root before any child is added, so each child is added
		// to a group that already sits in the hierarchy.
		root.addPreference(devPrefCat);

		// Each summary is whatever the TelephonyManager getter returns, passed on without a null
		// check; the first argument serves only as the preference key.
		setStringContent("MSISDN", getResources().getString(
				R.string.devinfo_phone_msisdn), mTM.getLine1Number(),
				devPrefCat);
		setStringContent("IMEI", getResources().getString(
				R.string.devinfo_phone_imei), mTM.getDeviceId(), devPrefCat);
		setStringContent("IMEISV", getResources().getString(
				R.string.devinfo_phone_imeisv), mTM.getDeviceSoftwareVersion(),
				devPrefCat);
		setStringContent("SIMSN", getResources().getString(
				R.string.devinfo_phone_simsn), mTM.getSimSerialNumber(),
				devPrefCat);
		setStringContent("NETWORKOPERATORNAME", getResources().getString(
				R.string.devinfo_phone_networkoperatorname),
				mTM.getNetworkOperatorName(), devPrefCat);
		setStringContent("SIMCOUNTRY", getResources().getString(
				R.string.devinfo_phone_simcountry), mTM.getSimCountryIso(),
				devPrefCat);
		// getPhoneType and getNetworkType return int codes, so these two rows go through the name
		// helpers instead of showing the raw number.
		setStringContent("PHONETYPE", getResources().getString(
				R.string.devinfo_phone_phonetype),
				getPhoneTypeName(mTM.getPhoneType()), devPrefCat);
		setStringContent("NETWORKTYPE", getResources().getString(
				R.string.devinfo_phone_networktype),
				getNetworkTypeName(mTM.getNetworkType()), devPrefCat);
	}

	/**
	 * @see android.telephony.TelephonyManager#PHONE_TYPE_NONE
	 * @see android.telephony.TelephonyManager#PHONE_TYPE_GSM
	 * @see android.telephony.TelephonyManager#PHONE_TYPE_CDMA
	 */
	private String getPhoneTypeName(int phoneType) {
		String phoneTypeName = null;
		// PHONE_TYPE_NONE shares the default branch, so any code not listed shows the localized
		// unknown text, while GSM and CDMA get fixed literals; for example, PHONE_TYPE_CDMA yields
		// "CDMA".
		switch (phoneType) {
		case TelephonyManager.PHONE_TYPE_NONE:
		default:
			phoneTypeName = getResources().getString(
					R.string.devinfo_phone_phonetype_unknown);
			break;
		case TelephonyManager.PHONE_TYPE_GSM:
			phoneTypeName = "GSM";
			break;
		case TelephonyManager.PHONE_TYPE_CDMA:
			phoneTypeName = "CDMA";
			break;
		}
		return phoneTypeName;
	}

	/**
	 * @see android.telephony.TelephonyManager#NETWORK_TYPE_UNKNOWN
	 * @see android.telephony.TelephonyManager#NETWORK_TYPE_GPRS
	 * @see android.telephony.TelephonyManager#NETWORK_TYPE_EDGE
	 * @see android.telephony.TelephonyManager#NETWORK_TYPE_UMTS
	 * @see android.telephony.TelephonyManager#NETWORK_TYPE_CDMA
	 * @see android.telephony.TelephonyManager#NETWORK_TYPE_EVDO_0
	 * @see android.telephony.TelephonyManager#NETWORK_TYPE_EVDO_A
	 * @see android.telephony.TelephonyManager#NETWORK_TYPE_1xRTT
	 */
	private String getNetworkTypeName(int networkType) {
		String networkTypeName = null;
		// EVDO_0 and EVDO_A fall through to the same "EVDO" label, and UNKNOWN or any unlisted
		// code gets the localized unknown string; for example, NETWORK_TYPE_EDGE yields "EDGE".
		switch (networkType) {
		case TelephonyManager.NETWORK_TYPE_UNKNOWN:
		default:
			networkTypeName = getResources().getString(
					R.string.devinfo_phone_networktype_unknown);
			break;
		case TelephonyManager.NETWORK_TYPE_GPRS:
			networkTypeName = "GPRS";
			break;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			networkTypeName = "EDGE";
			break;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			networkTypeName = "UMTS";
			break;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			networkTypeName = "CDMA";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			networkTypeName = "EVDO";
			break;
		case TelephonyManager.NETWORK_TYPE_1xRTT:
			networkTypeName = "1xRTT";
			break;
		}
		return networkTypeName;
	}

	/**
	 * Creates a Preference tied to this activity and appends it to the given category; keys are
	 * not checked for duplicates.
	 */
	private void setStringContent(String key, String title, String summary,
			PreferenceCategory prefCat) {
		Preference pref = new Preference(this);
		pref.setKey(key);
		pref.setTitle(title);
		pref.setSummary(summary);
		prefCat.addPreference(pref);
	}

}
