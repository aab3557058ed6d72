/*
 * Hosts several child activities inside one screen, with a Gallery strip acting as the tab bar.
 * Subclasses call addTab once per tab, which appends to three parallel lists (icon states,
 * intents, titles) that must stay index-aligned. They then call setup, which attaches the adapter
 * and starts the currently selected tab. Tapping a gallery item, or receiving a broadcast for
 * ACTION_CHANGE_TAB, starts the child at that index through the LocalActivityManager and swaps its
 * decor view into the content layout. The broadcast receiver is registered only between onResume
 * and onPause.
 */
package com.zalrafen;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ovmobile.droidsysinfo.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryTabactivity extends ActivityGroup {
	private final String TAG = "GalleryTabactivity";
	private LinearLayout contentViewLayout;
	private Gallery bottomBar;
	private LinearLayout.LayoutParams contentViewLayoutParams;
	private LocalActivityManager activityManager;
	private List<Intent> intentList;
	private List<String> titleList;
	/**
	 * Each entry holds the icon id twice; the adapter reads only element 0.
	 */
	private List<int[]> states;

	private SliderBarActivityDelegate delegate;

	private ChangeTabBroadcastReceiver changeTabBroadcastReceiver;
	private IntentFilter changeTabIntentFilter;

	/**
	 * onResume builds its filter from whatever this field holds at that moment, so any change must
	 * happen before the activity resumes.
	 */
	public static String ACTION_CHANGE_TAB = "";
	/**
	 * Extras key from which the receiver reads the target tab index.
	 */
	public static String CURRENT_TAB_INDEX;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activityManager = this.getLocalActivityManager();

		setContentView(R.layout.gallery_tabhost);

		contentViewLayout = (LinearLayout) findViewById(R.id.contentViewLayout);
		bottomBar = (Gallery) findViewById(R.id.bottombar);
		// Items are spaced 5 pixels apart, and unselected items are drawn at half opacity so the
		// current tab stands out.
		bottomBar.setSpacing(5);
		bottomBar.setUnselectedAlpha(0.5f);

		bottomBar.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				setCurrentTab(position);
			}
		});
		intentList = new ArrayList<Intent>();
		titleList = new ArrayList<String>();
		states = new ArrayList<int[]>();

		contentViewLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	}

	@Override
	public void onResume() {
		// A new receiver is created and registered on every resume, and onPause unregisters it, so
		// the two calls stay paired across the lifecycle.
		changeTabIntentFilter = new IntentFilter(ACTION_CHANGE_TAB);
		changeTabBroadcastReceiver = new ChangeTabBroadcastReceiver();
		registerReceiver(changeTabBroadcastReceiver, changeTabIntentFilter);
		super.onResume();
	}

	@Override
	public void onPause() {
		unregisterReceiver(changeTabBroadcastReceiver);
		super.onPause();
	}

	public void startGroupActivity(String id, Intent intent) {
		// Clearing the container first keeps exactly one child's view on screen.
		contentViewLayout.removeAllViews();
		// The tab title is used as the activity id, so two tabs with the same title would share
		// one id in the manager.
		Window window = activityManager.startActivity(id, intent);
		View view = window.getDecorView();
		contentViewLayout.addView(view, contentViewLayoutParams);
	}

	public void setCurrentTab(int index) {
		// The index must be within the registered tabs, or List.get throws
		// IndexOutOfBoundsException.
		startGroupActivity(titleList.get(index), intentList
				.get(index));
	}

	protected void addTab(String title, int iconStateId, Intent intent) {
		int[] iconStates = { iconStateId, iconStateId };
		states.add(iconStates);

		intentList.add(intent);
		titleList.add(title);
	}

	/**
	 * Must run after every addTab call; with no tabs, getSelectedItemPosition returns -1 and
	 * setCurrentTab(-1) throws.
	 */
	protected void setup() {
		bottomBar.setAdapter(new ImageAdapter(this));
		setCurrentTab(bottomBar.getSelectedItemPosition());
	}

	public void setDelegate(SliderBarActivityDelegate delegate_) {
		this.delegate = delegate_;
	}

	/**
	 * Each item and its id are simply the position, and getView builds a fresh vertical layout,
	 * icon over title, on every call.
	 */
	public class ImageAdapter extends BaseAdapter {
		int mGalleryItemBackground;
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return states.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView iv = new ImageView(mContext);
			iv.setImageResource(states.get(position)[0]);
			iv.setBackgroundResource(R.drawable.gallery_item_background);

			TextView tv = new TextView(mContext);
			tv.setText(titleList.get(position));

			LinearLayout layout = new LinearLayout(mContext);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.addView(iv, new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			layout.addView(tv, new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			layout.setGravity(Gravity.CENTER);

			return layout;
		}
	}

	public class ChangeTabBroadcastReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {
			// Unlike a tap, this path also calls setSelection so the gallery highlight follows the
			// broadcast; an extra missing from the intent or an out-of-range index makes this
			// handler throw.
			int index = intent.getExtras().getInt(CURRENT_TAB_INDEX);
			Log.i(TAG, "onReceive index = " + index);
			bottomBar.setSelection(index);
			startGroupActivity(titleList.get(index), intentList
					.get(index));
		}
	}

	/**
	 * Base hook whose onTabChanged does nothing unless a subclass overrides it.
	 */
	public static abstract class SliderBarActivityDelegate {
		protected void onTabChanged(int tabIndex) {

		}
	}
}
