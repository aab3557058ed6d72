/*
 * Builds the classic TabHost screen with five tabs: system properties, Java properties,
 * environment, device info and sensor info. Each tab takes its tag and indicator label from the
 * same string resource, has its own icon, and launches one activity. The order of the addTab calls
 * sets the tab order, and the first tab added is the one shown at start.
 */
package com.zalrafen;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TabHost;

import com.ovmobile.droidsysinfo.R;

public class MainActivity extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// TabActivity finds the TabHost inside the main layout, so that layout must hold one with
		// the standard tabhost id.
		TabHost tabHost = getTabHost();
		// The same string serves as both tag and label, so two tabs whose strings match would also
		// share a tag.
		tabHost.addTab(tabHost
				.newTabSpec(getResources().getString(R.string.tagSysprop))
				.setIndicator(
						getResources().getString(R.string.tagSysprop),
						getResources().getDrawable(R.drawable.sysprop))
				.setContent(new Intent(this, SyspropActivity.class)));
		tabHost.addTab(tabHost
				.newTabSpec(getResources().getString(R.string.tagJavaprop))
				.setIndicator(
						getResources().getString(R.string.tagJavaprop),
						getResources().getDrawable(R.drawable.javaprop))
				.setContent(new Intent(this, JavapropActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(getResources().getString(R.string.tagEnv))
				.setIndicator(getResources().getString(R.string.tagEnv),
						getResources().getDrawable(R.drawable.env))
				.setContent(new Intent(this, EnvActivity.class)));
		tabHost.addTab(tabHost
				.newTabSpec(getResources().getString(R.string.tagDeviceInfo))
				.setIndicator(
						getResources().getString(R.string.tagDeviceInfo),
						getResources().getDrawable(R.drawable.hwinfo))
				.setContent(new Intent(this, DevInfoActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(getResources().getString(R.string.tagSensorInfo))
				.setIndicator(getResources().getString(R.string.tagSensorInfo),
						getResources().getDrawable(R.drawable.sensor))
				.setContent(new Intent(this, SensorInfoActivity.class)));

		// query the screen metrics
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

	}
}
