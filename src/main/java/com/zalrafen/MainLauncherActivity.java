/*
 * Concrete gallery tab screen. onCreate registers six tabs in a fixed order, calls setup to
 * display the selected one, and then appends an ad banner to the main layout. The banner type
 * depends on the default locale: one SDK handles Chinese and the other handles every other
 * language. onDestroy tells the Guohe ad manager to finish, whichever banner was added.
 */
package com.zalrafen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;
import com.guohead.sdk.GuoheAdLayout;
import com.guohead.sdk.GuoheAdManager;
import com.guohead.sdk.util.GuoheAdUtil;
import com.ovmobile.droidsysinfo.R;

import java.util.Locale;

public class MainLauncherActivity extends GalleryTabactivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setDelegate(new SliderBarActivityDelegateImpl());

		// The order of these calls fixes each tab's gallery position, 0 through 5, which is also
		// the index that change-tab broadcasts must use.
		this.addTab(getResources().getString(R.string.tagSysprop),
				R.drawable.sysprop, new Intent(this, SyspropActivity.class));
		this.addTab(getResources().getString(R.string.tagJavaprop),
				R.drawable.dalvik, new Intent(this, JavapropActivity.class));
		this.addTab(getResources().getString(R.string.tagEnv), R.drawable.env,
				new Intent(this, EnvActivity.class));
		this.addTab(getResources().getString(R.string.tagDeviceInfo),
				R.drawable.hwinfo, new Intent(this, DevInfoActivity.class));
		this.addTab(getResources().getString(R.string.tagSensorInfo),
				R.drawable.sensor, new Intent(this, SensorInfoActivity.class));
		this.addTab(getResources().getString(R.string.tagStorageInfo),
				R.drawable.storage, new Intent(this,
						StorageStatusActivity.class));
		// setup is called only after all six tabs are added, because it attaches the adapter and
		// starts the tab at the gallery's selected position.
		super.setup();

		// The cast requires R.id.main in the gallery layout to be a LinearLayout; the banner is
		// appended after its existing children.
		LinearLayout ll = (LinearLayout) findViewById(R.id.main);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Only the language code is compared, so zh_CN and zh_TW both take the Chinese branch.
		if ("zh".equals(Locale.getDefault().getLanguage())) {
			// Chinese
			GuoheAdUtil.appKey = "YOUR_GUOHEAD_APP_KEY";
			GuoheAdLayout adView = new GuoheAdLayout(this);
			adView.setBackgroundColor(Color.BLACK);
			adView.setTextColor(Color.WHITE);
			ll.addView(adView, params);
		} else {
			// all other languages
			AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this,
					"YOUR_ADWHIRL_SDK_KEY");
			ll.addView(adWhirlLayout, params);
		}

	}

	/**
	 * Forwards onTabChanged to the empty base hook without adding any behaviour.
	 */
	private class SliderBarActivityDelegateImpl extends
			GalleryTabactivity.SliderBarActivityDelegate {
		@Override
		protected void onTabChanged(int tabIndex) {
			super.onTabChanged(tabIndex);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This call runs on every destroy, including when the AdWhirl branch was the one taken.
		GuoheAdManager.finish(this);
	}
}
