/*
 * Shows a location as text or collects one from the user, and picks its mode from whether the
 * launching intent carries "latitude". In view mode onCreate fills the display layout from the
 * extras and hides the address or radius rows when those extras are absent. In pick mode it shows
 * the input layout and prefills the coordinates from the system's last known fix. The menu's send
 * button then runs sendLocation, which checks the inputs and returns them with RESULT_OK.
 * onCreateOptionsMenu reads the pickMode flag that onCreate sets.
 */
package com.dalbevik.eduos.fsc.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;

/**
 * 位置。百度地图SDK不可用，此页只以文字显示位置：
 * 有 "latitude" 时为查看模式（latitude、longitude，以及 address 或 radius）；
 * 否则为选择模式，返回用户填写的 address、latitude、longitude（RESULT_OK）。
 */
public class BaiduMapActivity extends BaseCloseActivity {

	/**
	 * Set once in onCreate. The three inputs below are assigned only in pick mode and stay null
	 * otherwise, so only pick-mode code may use them.
	 */
	private boolean pickMode;
	private EditText addressInput;
	private EditText latitudeInput;
	private EditText longitudeInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baidu_map);
		Intent intent = getIntent();
		// Only the presence of the key matters: an intent whose latitude is 0.0 still opens in
		// view mode.
		pickMode = !intent.hasExtra("latitude");

		View showLayout = findViewById(R.id.map_show_layout);
		View pickLayout = findViewById(R.id.map_pick_layout);
		if (pickMode) {
			setTitle("选择位置");
			showLayout.setVisibility(View.GONE);
			pickLayout.setVisibility(View.VISIBLE);
			addressInput = (EditText) findViewById(R.id.map_address_input);
			latitudeInput = (EditText) findViewById(R.id.map_latitude_input);
			longitudeInput = (EditText) findViewById(R.id.map_longitude_input);
			fillLastLocation();
		} else {
			pickLayout.setVisibility(View.GONE);
			showLayout.setVisibility(View.VISIBLE);
			TextView address = (TextView) findViewById(R.id.map_address);
			TextView location = (TextView) findViewById(R.id.map_location);
			TextView radius = (TextView) findViewById(R.id.map_radius);
			String addressText = intent.getStringExtra("address");
			if (addressText == null) {
				address.setVisibility(View.GONE);
			} else {
				address.setText(addressText);
			}
			// A missing longitude extra is shown as 0.0 through the default value.
			location.setText("纬度 " + intent.getDoubleExtra("latitude", 0D) + "，经度 "
					+ intent.getDoubleExtra("longitude", 0D));
			if (intent.hasExtra("radius")) {
				radius.setText("范围 " + intent.getIntExtra("radius", 0) + " 米");
			} else {
				radius.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 用系统最近一次的定位预填经纬度
	 */
	private void fillLastLocation() {
		// Without fine-location permission the method returns quietly and the fields stay empty
		// for manual entry; no permission is requested here.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// The network provider is tried first, and GPS only when the network has no cached fix. If
		// both return null, nothing is prefilled.
		Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (location == null) {
			location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		if (location != null) {
			latitudeInput.setText(String.valueOf(location.getLatitude()));
			longitudeInput.setText(String.valueOf(location.getLongitude()));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Only pick mode gets a send button; view mode adds no action.
		if (pickMode) {
			setRightTxt("发送", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					sendLocation();
				}
			});
		}
		return super.onCreateOptionsMenu(menu);
	}

	private void sendLocation() {
		String address = addressInput.getText().toString().trim();
		// The text is trimmed first, so an address of only spaces counts as empty.
		if (address.length() == 0) {
			showToast("请输入位置");
			return;
		}
		double latitude;
		double longitude;
		try {
			// Only the number format is checked. For example "39.9" parses, while an empty field
			// or "abc" throws NumberFormatException and the toast below is shown.
			latitude = Double.parseDouble(latitudeInput.getText().toString().trim());
			longitude = Double.parseDouble(longitudeInput.getText().toString().trim());
		} catch (NumberFormatException e) {
			showToast("请输入正确的经纬度");
			return;
		}
		// The result uses the same keys that view mode reads: address, latitude and longitude.
		Intent data = new Intent();
		data.putExtra("address", address);
		data.putExtra("latitude", latitude);
		data.putExtra("longitude", longitude);
		setResult(RESULT_OK, data);
		finish();
	}
}
