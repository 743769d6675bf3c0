/*
 * Shows a QR code for the app's download address, on the same layout as the personal QR card. The
 * code is generated from Constants.DOWNLOAD_URL and written to a file under the temp path. Its
 * bytes are then displayed through ImgHandler, with the app name and a download tip above.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.zxing.encoding.GrCodeEncoding;
import com.dalbevik.elos.fsc.mina.code.Constants;

/**
 * 关于-扫码下载：显示应用下载地址的二维码（与我的二维码名片QrDialog用同一布局）
 */
public class ScanCodeActivity extends BaseCloseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qr_dialog);

		ImageView logo = (ImageView) findViewById(R.id.qr_portrait);
		Integer logoRes = BbiUtils.getSysPublicRes("SYS_FSC");
		// Falls back to the built-in drawable when no resource is registered under "SYS_FSC".
		logo.setImageResource(logoRes != null ? logoRes : R.drawable.we);

		TextView name = (TextView) findViewById(R.id.qr_name);
		name.setText(R.string.app_name);

		TextView tip = (TextView) findViewById(R.id.qr_mobile);
		tip.setText(R.string.scan_code_download_tip);

		ImageView qrImg = (ImageView) findViewById(R.id.qr_img);
		ImgHandler imgHandler = new ImgHandler(this);
		try {
			// On any failure the exception is only logged, and the QR image view stays empty.
			byte[] qrByte = GrCodeEncoding.encodeToImg(Constants.DOWNLOAD_URL, BbiUtils.getTmpPath() + "/download_qrcode.jpg");
			imgHandler.displayImage(qrByte, qrImg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
